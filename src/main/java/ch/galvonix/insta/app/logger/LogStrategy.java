/*
 * Declares the final step that writes a message with its priority and optional tag.
 */
package ch.galvonix.insta.app.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogStrategy {

    void log(int priority, @Nullable String tag, @NonNull String message);
}
