/*
 * Writes a message to Android's logcat through Log.println, after passing the message to
 * Utils.checkNotNull.
 */
package ch.galvonix.insta.app.logger;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogcatLogStrategy implements LogStrategy {

    static final String DEFAULT_TAG = "NO_TAG";

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        Utils.checkNotNull(message);

        // A null tag is replaced by NO_TAG before printing.
        if (tag == null) {
            tag = DEFAULT_TAG;
        }

        Log.println(priority, tag, message);
    }
}
