/*
 * View contract for the arm/disarm user screen, adding nothing to MvpView.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface ArmDisarmUserMvpView extends MvpView {

}
