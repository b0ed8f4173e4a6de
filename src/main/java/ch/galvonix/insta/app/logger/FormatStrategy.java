/*
 * Declares the single log call that shapes a message from its priority and optional tag.
 */
package ch.galvonix.insta.app.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FormatStrategy {

    void log(int priority, @Nullable String tag, @NonNull String message);
}
