/*
 * View contract for the activity; it declares nothing beyond MvpView.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface ArmDisarmGroupMvpView extends MvpView {

}
