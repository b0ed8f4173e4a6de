/*
 * Four event callbacks, each receiving the same pair of int values.
 */
package ch.galvonix.insta.ui.base.listener;

public interface IGAccelListener {
    void onVerticalEvent(int stringValue, int floatingValue);

    void onNoMovingEvent(int stringValue, int floatingValue);

    void onMovingEvent(int stringValue, int floatingValue);

    void onFallingEvent(int stringValue, int floatingValue);
}
