/*
 * Keeps a Context so callers can show a toast through make(message, duration) without passing the
 * context each time.
 */
package ch.galvonix.insta.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private Context context;

    public ToastUtils(Context context) {
        this.context = context;
    }

    public void make(CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
