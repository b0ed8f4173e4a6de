/*
 * Marker view contract for the ad hoc message and task pages; it adds nothing to MvpView.
 */
package ch.galvonix.insta.ui.alarm.fire;

import ch.galvonix.insta.ui.base.MvpView;

public interface AdHocAppMessageMvpView extends MvpView {
}
