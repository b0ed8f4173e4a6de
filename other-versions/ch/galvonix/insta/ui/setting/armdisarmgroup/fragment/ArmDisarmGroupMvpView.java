/*
 * Callbacks for the list screen: show a whole new event list, or refresh after a status change for
 * one event id.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment;

import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface ArmDisarmGroupMvpView extends MvpView {

    void updateArmDisarmGroup(List<Event> eventList);

    void updateViewArmDisarmGroupStatus(String eventId);
}
