/*
 * Declares the callbacks that the status presenter uses to tell its view to refresh, or to show a
 * status with an error text.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status;

import ch.galvonix.insta.data.network.model.entity.ArmDisarmGroupStatus;
import ch.galvonix.insta.ui.base.MvpView;

public interface ArmDisarmGroupStatusMvpView extends MvpView {
    void updateStatus();
    void updateView(ArmDisarmGroupStatus status, String errorString);
}
