/*
 * Methods a presenter calls to push event lists, the filter setting and configuration changes to
 * the screen.
 */
package ch.galvonix.insta.app.screens.events.eventslist;

import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface EventsListMvpView extends MvpView {
  void updateEventList(List<Event> events);

  void updateEventListCache(List<Event> events);

  void updateFilterEvents(boolean isShowAll);

  void updateConfigurationChanged();
}
