/*
 * Abstract class with no body content; subclasses gain only the methods of Object.
 */
package ch.galvonix.insta.app.di.component;

public abstract class ComponentTemplate {

}
