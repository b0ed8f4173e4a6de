/*
 * Callbacks on the fragment: updateView redraws a given status, and updateStatus confirms a save
 * and resets the change baseline.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status;

import ch.galvonix.insta.app.data.network.model.entity.ArmDisarmGroupStatus;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface ArmDisarmGroupStatusMvpView extends MvpView {
    void updateView(ArmDisarmGroupStatus armDisarmGroupStatus, String message);

    void updateStatus();
}
