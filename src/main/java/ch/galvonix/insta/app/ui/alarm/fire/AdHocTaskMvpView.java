/*
 * Empty view contract that adds nothing to MvpView.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface AdHocTaskMvpView extends MvpView {

}
