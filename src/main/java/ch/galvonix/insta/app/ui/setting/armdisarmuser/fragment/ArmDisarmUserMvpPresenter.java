/*
 * Contract for the arm/disarm user screen's presenter. It covers loading the current setting and
 * then sending the chosen events together with a time window.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment;

import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;

public interface ArmDisarmUserMvpPresenter<V extends ArmDisarmUserMvpView> extends MvpPresenter<V> {

  void onViewPrepared();

  void updateArmDisArmUsers(List<Event> events, long from, long util);

}
