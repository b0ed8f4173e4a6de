/*
 * Loads events for the event list screen and delivers them sorted to the view. The online path
 * fetches from the API, sorts and shows the list through orderBy, then hands it to the view, which
 * passes it back through saveEventOnDataBaseForCache to be stored. The offline path reads the
 * stored rows, rebuilds Event objects from their JSON, optionally filters them, and sorts them the
 * same way. Sorted lists reach the view only through orderBy and updateEventList. The show-all
 * flag is stored per current user through the data manager.
 */
package ch.galvonix.insta.ui.event;

import ch.galvonix.insta.common.OrderEvent;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EventPresenter<V extends EventMvpView> extends BasePresenter<V> implements EventMvpPresenter<V> {

    public static final String TAG = "EventPresenter";

    @Inject
    public EventPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Sorts the given list in place and returns that same list. Priority order is ascending, so
     * priorities 3, 1, 2 become 1, 2, 3. For name order the type is passed to CommonUtils.compare
     * to pick the direction. An unknown type leaves the order unchanged.
     */
    private List<Event> orderList(int type, List<Event> eventList) {
        if (type == OrderEvent.BY_PRIORITY.value()) {
            Collections.sort(eventList, (first, last) -> Integer.compare(first.getPriority(), last.getPriority()));
        } else if (type == OrderEvent.A_Z.value()) {
            Collections.sort(eventList, (first, last) -> CommonUtils.compare(first.getName(), last.getName(), type));
        } else if (type == OrderEvent.Z_A.value()) {
            Collections.sort(eventList, (first, last) -> CommonUtils.compare(first.getName(), last.getName(), type));
        }
        return eventList;
    }

    @Override
    public void getEvents(boolean showLoading, int orderType, boolean showAll) {
        if (showLoading) {
            getMvpView().showLoading();
        }
        getCompositeDisposable().add(getDataManager()
                .getEventListApiCall(showAll)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(eventList -> {
                    // On success the list is shown first and then handed to the view for caching.
                    // On error a detached view is skipped, only ANError failures go to
                    // handleApiError, and other errors just hide the loading indicator.
                    getMvpView().hideLoading();
                    orderBy(orderType, eventList);
                    getMvpView().updateEventListCache(eventList);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();

                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));
    }

    @Override
    public void getFilterEvents() {
        if (getMvpView() != null) {
            // Reads the stored flag for the current user and pushes it to the view, which reloads
            // with it.
            getMvpView().updateFilterEvents(getDataManager().getFilterEvents(getCurrentUserId()));
        }
    }

    @Override
    public void loadDataFromCache() {
        super.loadDataFromCache();
        // A cache load from this hook shows only filtered events, sorted A to Z.
        onViewPreparedCache(false, OrderEvent.A_Z.value());
    }

    @Override
    public void onViewPrepared(boolean showLoading, boolean showAll, int orderType) {
        Timber.d("onViewPrepared");
        getEvents(showLoading, orderType, showAll);
    }

    @Override
    public void onViewPreparedCache(boolean showAll, int orderType) {
        // Only fields marked @Expose are read back from each cached row's JSON.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        getCompositeDisposable().add(getDataManager()
                .getAllEvents()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(eventList -> {
                    getMvpView().hideLoading();
                    // An empty cache only hides the loading indicator and leaves the view's list
                    // as it was.
                    if (!eventList.isEmpty()) {
                        List<Event> eventGsonList = new ArrayList<>();
                        for (ch.galvonix.insta.data.db.model.Event event : eventList) {
                            eventGsonList.add(gson.fromJson(event.getJsonObject(), Event.class));
                        }

                        // Without show-all, only events with at least one action and a disarm
                        // status other than 1 are kept, the same test the fragment uses before
                        // opening the alarm dialog.
                        if (!showAll) {
                            List<Event> allEvents = new ArrayList<>();
                            for (Event event : eventGsonList) {
                                if (!event.getActions().isEmpty() && event.getDisarm().getStatus() != 1) {
                                    allEvents.add(event);
                                }
                            }
                            eventGsonList = allEvents;
                        }

                        orderBy(orderType, eventGsonList);
                    }
                }));
    }

    @Override
    public void orderBy(int type, List<Event> eventList) {
        if (getMvpView() != null) {
            getMvpView().updateEventList(orderList(type, eventList));
        }
    }

    @Override
    public void saveEventOnDataBaseForCache(List<Event> eventList) {
        List<ch.galvonix.insta.data.db.model.Event> events = new ArrayList<>();
        for (Event event : eventList) {
            // Each event is converted to a database row, then one saveEventList call stores them
            // all; completion is only logged.
            events.add(ch.galvonix.insta.data.db.model.Event.covertToEntity(event));
        }
        getCompositeDisposable().add(getDataManager().saveEventList(events)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> Timber.d("Cached")));
    }

    @Override
    public void setFilterEvents(boolean isShowAll) {
        getDataManager().setFilterEvents(getCurrentUserId(), isShowAll);
    }
}
