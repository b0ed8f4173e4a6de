/*
 * Empty event type with no fields; only its class identity can carry meaning.
 */
package ch.galvonix.insta.ui.base;

public class MessageEvent {
}
