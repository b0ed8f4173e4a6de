/*
 * Callback interface with a single method, onFinish, taking no arguments.
 */
package ch.galvonix.insta.app.ui.base.listener;

public interface ReActiveSessionListener {
    void onFinish();
}
