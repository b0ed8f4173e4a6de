/*
 * Receives a picked media item, passed as an untyped Object.
 */
package ch.galvonix.insta.app.ui.base.listener;

public interface PickMediaListener {

    public void onMediaPick(Object media);
}
