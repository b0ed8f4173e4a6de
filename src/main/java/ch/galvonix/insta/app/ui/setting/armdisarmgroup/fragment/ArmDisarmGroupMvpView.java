/*
 * Declares view callbacks for showing a fetched event list and for reporting a status update's
 * outcome by event id.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment;

import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface ArmDisarmGroupMvpView extends MvpView {
    void updateArmDisarmGroup(List<Event> eventList);

    void updateViewArmDisarmGroupStatus(String eventId);
}
