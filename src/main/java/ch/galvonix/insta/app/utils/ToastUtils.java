package ch.galvonix.insta.app.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Keeps the given Context for as long as this object lives.
 */
public class ToastUtils {
    private Context context;

    public ToastUtils(Context context) {
        this.context = context;
    }

    public void make(CharSequence text, int duration) {
        Toast.makeText(this.context, text, duration).show();
    }
}
