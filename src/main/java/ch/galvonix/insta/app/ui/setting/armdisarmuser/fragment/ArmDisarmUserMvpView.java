/*
 * Callbacks the presenter uses to hand the loaded event list to the screen and to signal that a
 * change was saved.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment;

import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface ArmDisarmUserMvpView extends MvpView {

  void updateArmDisarmUser(List<Event> events);

  void updateStatus();
}
