/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package ch.galvonix.insta.app.ui.base;

public class MessageEvent {

}
