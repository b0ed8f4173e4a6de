/*
 * Presenter contract whose single call closes the top screen, popping a fragment or finishing the
 * activity.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface WaypointScannerMvpPresenter<V extends WaypointScannerMvpView> extends MvpPresenter<V> {
    void closeVisibleScreen(WaypointScannerActivity activity, Boolean isPop);
}
