/*
 * Empty abstract class; only a subclass can be instantiated, and that subclass gains nothing.
 */
package ch.galvonix.insta.app.di.component;

public abstract class ComponentStub {

}
