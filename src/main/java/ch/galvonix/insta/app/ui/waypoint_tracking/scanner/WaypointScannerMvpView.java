/*
 * View contract letting the presenter show the unsaved-changes exit prompt.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface WaypointScannerMvpView extends MvpView {
    void showDialogExitConfirm();
}
