/*
 * A package-private, static-only helper. checkNotNull gives the log classes one place to reject
 * null arguments, with a NullPointerException that has no message.
 */
package ch.galvonix.insta.app.logger;

import androidx.annotation.NonNull;

/**
 * Small checks shared by the log classes.
 */
final class Utils {

    private Utils() {
    }

    /**
     * Returns the object itself, or throws when it is null.
     */
    @NonNull
    static <T> T checkNotNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
