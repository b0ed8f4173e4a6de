/*
 * Presenter contract for the arm/disarm user screen: load the current setting once the view is
 * ready, and save the chosen events with a time window.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser.fragment;

import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.util.List;

public interface ArmDisarmUserMvpPresenter<V extends ArmDisarmUserMvpView> extends MvpPresenter<V> {
    void onViewPrepared();

    void updateArmDisArmUsers(List<Event> events, long startTimestamp, long finishTimestamp);
}
