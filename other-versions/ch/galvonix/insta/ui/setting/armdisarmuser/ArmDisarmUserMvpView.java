/*
 * Marker view contract that declares no methods beyond those of MvpView.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser;

import ch.galvonix.insta.ui.base.MvpView;

public interface ArmDisarmUserMvpView extends MvpView {
}
