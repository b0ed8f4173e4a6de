/*
 * Empty abstract class with no fields or methods, so it adds no behavior.
 */
package ch.galvonix.insta.app.utils.openid;

public abstract class OpenIdSupport {
}
