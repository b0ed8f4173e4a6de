/*
 * Single callback handed the picked media as an untyped object.
 */
package ch.galvonix.insta.ui.base.listener;

public interface PickMediaListener {
    void onMediaPick(Object obj);
}
