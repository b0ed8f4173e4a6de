/*
 * Empty view contract extending MvpView; the group and user list pages implement it.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface AdHocUserInGroupMvpView extends MvpView {

}
