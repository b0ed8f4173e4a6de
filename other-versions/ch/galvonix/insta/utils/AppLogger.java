/*
 * Static wrappers that pass log calls to Timber at debug, error, info and warn levels, with or
 * without a Throwable. Message and args are forwarded unchanged, so formatting follows Timber's
 * rules. init plants no tree, and Timber writes output only to trees that have been planted.
 */
package ch.galvonix.insta.utils;

import timber.log.Timber;

public class AppLogger {

    private AppLogger() {

    }

    public static void init() {

    }

    public static void d(final String message, final Object... args) {
        Timber.d(message, args);
    }

    public static void e(final String message, final Object... args) {
        Timber.e(message, args);
    }

    public static void i(final String message, final Object... args) {
        Timber.i(message, args);
    }

    public static void w(final String message, final Object... args) {
        Timber.w(message, args);
    }

    public static void d(final Throwable throwable, final String message, final Object... args) {
        Timber.d(throwable, message, args);
    }

    public static void e(final Throwable throwable, final String message, final Object... args) {
        Timber.e(throwable, message, args);
    }

    public static void i(final Throwable throwable, final String message, final Object... args) {
        Timber.i(throwable, message, args);
    }

    public static void w(final Throwable throwable, final String message, final Object... args) {
        Timber.w(throwable, message, args);
    }
}
