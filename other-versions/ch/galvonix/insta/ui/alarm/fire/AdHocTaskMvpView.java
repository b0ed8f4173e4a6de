/*
 * Marker view contract extending MvpView with no methods of its own.
 */
package ch.galvonix.insta.ui.alarm.fire;

import ch.galvonix.insta.ui.base.MvpView;

public interface AdHocTaskMvpView extends MvpView {
}
