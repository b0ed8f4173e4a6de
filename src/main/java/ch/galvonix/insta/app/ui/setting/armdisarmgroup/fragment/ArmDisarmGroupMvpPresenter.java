/*
 * Declares the calls the arm/disarm group screen makes: loading its event list and sending one
 * group's new arm/disarm status.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment;

import ch.galvonix.insta.app.data.network.model.entity.ArmDisarmGroupStatus;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface ArmDisarmGroupMvpPresenter<V extends ArmDisarmGroupMvpView> extends MvpPresenter<V> {
    void onViewPrepared();

    void updateArmDisarmGroupStatus(ArmDisarmGroupStatus armDisarmStatus);
}
