/*
 * Empty abstract class with no members; it cannot be instantiated itself.
 */
package ch.galvonix.insta.app.logger;

public abstract class LogBaseFour {
}
