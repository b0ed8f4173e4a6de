/*
 * Declares how a presenter hands an event list, its cache copy or the stored show-all flag back to
 * the view.
 */
package ch.galvonix.insta.ui.event;

import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface EventMvpView extends MvpView {

    void updateConfigurationChanged();

    void updateEventList(List<Event> eventList);

    void updateEventListCache(List<Event> eventList);

    void updateFilterEvents(boolean isShowAll);
}
