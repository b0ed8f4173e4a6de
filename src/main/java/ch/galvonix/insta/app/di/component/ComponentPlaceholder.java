/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package ch.galvonix.insta.app.di.component;

public abstract class ComponentPlaceholder {

}
