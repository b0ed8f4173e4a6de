/*
 * Declares what the events list screen asks of its presenter: loading, the show-all filter,
 * reordering a held list by order type, and caching a list. The fragment calls onViewPrepared when
 * online and onViewPreparedCache otherwise.
 */
package ch.galvonix.insta.app.screens.events.eventslist;

import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;

public interface EventMvpPresenter<V extends EventsListMvpView> extends MvpPresenter<V> {

    void onViewPrepared(boolean isShowSpinner, boolean isShowAll, int orderType);

    void onViewPreparedCache( boolean isShowAll, int orderType);

    void getEvents(boolean isShowLoading, int orderType, boolean isShowAll);

    void getFilterEvents();

    void setFilterEvents(boolean isShowAll);

    void orderBy(int orderType, List<Event> eventList);

    void saveEventOnDataBaseForCache(List<Event> eventList);
}
