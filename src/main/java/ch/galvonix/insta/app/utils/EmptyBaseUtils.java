/*
 * An abstract class with no members.
 */
package ch.galvonix.insta.app.utils;

public abstract class EmptyBaseUtils {
}
