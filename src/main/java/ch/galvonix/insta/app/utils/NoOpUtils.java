/*
 * Provides a static method that does nothing when called.
 */
package ch.galvonix.insta.app.utils;

public abstract class NoOpUtils {
    public static void doNothing() {
    }
}
