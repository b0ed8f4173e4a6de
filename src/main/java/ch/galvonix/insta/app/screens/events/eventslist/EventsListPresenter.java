/*
 * Loads events from the network or from a local database cache, sorts them, and pushes them to the
 * attached view. Each asynchronous call runs on the io scheduler, delivers its result on the ui
 * scheduler, and is added to the shared CompositeDisposable. orderBy is the single place where a
 * list reaches updateEventList, and it does so only when a view is present. The filter flag is
 * stored per current user through the DataManager.
 */
package ch.galvonix.insta.app.screens.events.eventslist;

import ch.galvonix.insta.app.common.OrderEvent;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EventsListPresenter<V extends EventsListMvpView> extends BasePresenter<V>
    implements EventMvpPresenter<V> {

  public static final String TAG = "EventPresenter";

  @Inject
  public EventsListPresenter(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }

  /**
   * Sorts the given list in place and returns that same list. An unknown type leaves the order
   * unchanged.
   */
  private List<Event> orderList(int type, List<Event> eventList) {
    if (type == OrderEvent.BY_PRIORITY.value()) {
      // Ascending by priority: events with priorities 3 and 1 end up in the order 1, 3.
      Collections.sort(eventList, (event, event2) -> Integer.compare(event.getPriority(), event2.getPriority()));
    } else if (type == OrderEvent.A_Z.value()) {
      // Both name orders pass the type on to CommonUtils.compare, so that comparator decides the
      // direction for A_Z and Z_A.
      Collections.sort(eventList, (o1, o2) -> CommonUtils.compare(o1.getName(), o2.getName(), type));
    } else if (type == OrderEvent.Z_A.value()) {
      Collections.sort(eventList, (o1, o2) -> CommonUtils.compare(o1.getName(), o2.getName(), type));
    }

    return eventList;
  }

  @Override
  public void getEvents(boolean isShowLoading, int orderType, boolean isShowAll) {
    if (isShowLoading) {
      getMvpView().showLoading();
    }

    getCompositeDisposable().add(
        getDataManager()
            .getEventListApiCall(isShowAll)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(response -> {
              // The response list is sorted in place by orderBy, so updateEventListCache gets the
              // list already sorted.
              getMvpView().hideLoading();
              orderBy(orderType, response);
              getMvpView().updateEventListCache(response);
            }, throwable -> {
              if (!isViewAttached()) {
                return;
              }

              getMvpView().hideLoading();

              // For any error that is not an ANError, the view only hides its loading indicator.
              if (throwable instanceof ANError) {
                handleApiError((ANError) throwable);
              }
            })
    );
  }

  @Override
  public void getFilterEvents() {
    // With no view attached, the stored filter is not read at all.
    if (getMvpView() != null) {
      getMvpView().updateFilterEvents(getDataManager().getFilterEvents(getCurrentUserId()));
    }
  }

  @Override
  public void loadDataFromCache() {
    super.loadDataFromCache();
    // The cached list is shown filtered (isShowAll false) and in A to Z order.
    onViewPreparedCache(false, OrderEvent.A_Z.value());
  }

  @Override
  public void onViewPrepared(boolean isShowSpinner, boolean isShowAll, int orderType) {
    Timber.d("onViewPrepared");
    getEvents(isShowSpinner, orderType, isShowAll);
  }

  @Override
  public void onViewPreparedCache(boolean isShowAll, int orderType) {
    // Only fields marked with @Expose are read back from each cached JSON string.
    Gson gson = new GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create();

    getCompositeDisposable().add(
        getDataManager()
            .getAllEvents()
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(eventList -> {
              getMvpView().hideLoading();
              List<Event> mList = new ArrayList<>();
              List<Event> originalList;

              // If the cache is empty, nothing is pushed to the view. Only the loading indicator
              // is hidden.
              if (!eventList.isEmpty()) {
                for (ch.galvonix.insta.app.data.db.model.Event event : eventList) {
                  Event failEvent = gson.fromJson(event.getJsonObject(), Event.class);
                  mList.add(failEvent);
                }

                // When isShowAll is true, originalList is the same object as mList.
                originalList = mList;

                // With isShowAll true, every cached event is shown without filtering.
                if (!isShowAll) {
                  originalList = new ArrayList<>();
                  for (Event e : mList) {
                    //Show events that have actions and whose disarm status is not 1
                    if (!e.getActions().isEmpty() && e.getDisarm().getStatus() != 1) {
                      originalList.add(e);
                    }
                  }
                }

                // The filtered list reaches the view only through orderBy, sorted by the given
                // type.
                orderBy(orderType, originalList);
              }
            }, throwable -> Timber.e(throwable, "Failed to load cached events"))
    );
  }

  @Override
  public void orderBy(int orderType, List<Event> eventList) {
    if (getMvpView() != null) {
      getMvpView().updateEventList(orderList(orderType, eventList));
    }
  }

  @Override
  public void saveEventOnDataBaseForCache(List<Event> eventList) {
    Timber.d("saveEventOnDataBaseForCache");
    // Each network event is converted to a database entity first, and the whole list is then saved
    // in one call on the io scheduler.
    List<ch.galvonix.insta.app.data.db.model.Event> saveDbEventList = new ArrayList<>();

    for (Event event : eventList) {
      saveDbEventList.add(ch.galvonix.insta.app.data.db.model.Event.covertToEntity(event));
    }

    getCompositeDisposable().add(
        getDataManager().saveEventList(saveDbEventList)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(aBoolean -> Timber.d("Cached"),
                throwable -> Timber.e(throwable, "Failed to cache events")));
  }

  @Override
  public void setFilterEvents(boolean isShowAll) {
    // The flag is stored under the current user id and is read back by getFilterEvents.
    getDataManager().setFilterEvents(getCurrentUserId(), isShowAll);
  }
}
