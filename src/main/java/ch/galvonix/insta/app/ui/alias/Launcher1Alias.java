/*
 * Declares an empty public class; it has no declared members.
 */
package ch.galvonix.insta.app.ui.alias;

public class Launcher1Alias {
}
