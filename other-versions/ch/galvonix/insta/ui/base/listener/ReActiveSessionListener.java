/*
 * Single callback with no arguments, invoked through onFinish.
 */
package ch.galvonix.insta.ui.base.listener;

public interface ReActiveSessionListener {
    void onFinish();
}
