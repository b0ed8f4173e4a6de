/*
 * Declares the presenter contract for the arm/disarm group status screen, which has one operation:
 * sending a changed status.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status;

import ch.galvonix.insta.data.network.model.entity.ArmDisarmGroupStatus;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface ArmDisarmGroupStatusMvpPresenter<V extends ArmDisarmGroupStatusMvpView> extends MvpPresenter<V> {
    void updateArmDisarmGroupStatus(ArmDisarmGroupStatus status);
}
