/*
 * View type for the arm/disarm group screen that adds nothing to MvpView.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup;

import ch.galvonix.insta.ui.base.MvpView;

public interface ArmDisarmGroupMvpView extends MvpView {


}
