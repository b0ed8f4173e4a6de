/*
 * View contract for the user selection page, adding nothing to MvpView.
 */
package ch.galvonix.insta.ui.alarm.fire;

import ch.galvonix.insta.ui.base.MvpView;

public interface AdHocUserInGroupMvpView extends MvpView {
}
