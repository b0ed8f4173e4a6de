/*
 * Callbacks that the presenter uses to hand a loaded event list to the screen and to tell it that
 * the saved status changed.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser.fragment;

import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface ArmDisarmUserMvpView extends MvpView {
    void updateStatus();

    void updateArmDisarmUser(List<Event> eventList);
}
