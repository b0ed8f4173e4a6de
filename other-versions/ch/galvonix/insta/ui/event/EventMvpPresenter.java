/*
 * Declares what the event list screen asks of its presenter: loading events from the network or
 * the cache, sorting a list, caching it, and reading or storing the show-all filter.
 */
package ch.galvonix.insta.ui.event;

import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.util.List;

public interface EventMvpPresenter<V extends EventMvpView> extends MvpPresenter<V> {

    void getEvents(boolean showLoading, int orderType, boolean showAll);

    void getFilterEvents();

    void onViewPrepared(boolean showLoading, boolean showAll, int orderType);

    void onViewPreparedCache(boolean showAll, int orderType);

    void orderBy(int type, List<Event> eventList);

    void saveEventOnDataBaseForCache(List<Event> eventList);

    void setFilterEvents(boolean isShowAll);
}
