/*
 * Actions the list screen can request: load the event list, and send a changed arm/disarm status
 * for one event.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment;

import ch.galvonix.insta.data.network.model.entity.ArmDisarmGroupStatus;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface ArmDisarmGroupMvpPresenter<V extends ArmDisarmGroupMvpView> extends MvpPresenter<V> {

    void onViewPrepared();

    void updateArmDisarmGroupStatus(ArmDisarmGroupStatus eventStatus);
}
