/*
 * Loads events for the list screen and sends status changes back to the server. It runs each
 * request on the io scheduler and delivers results on the ui scheduler, and it keeps every
 * subscription in the shared CompositeDisposable. onViewPrepared shows loading, fetches the list,
 * hands it to the view and then stores a copy through saveDataForCache. updateArmDisarmGroupStatus
 * builds a request from an ArmDisarmGroupStatus, sends it, and afterwards tells the view which
 * event id to flip. It passes null when the request failed.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment;

import android.util.Log;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.ArmDisarmGroupStatusRequest;
import ch.galvonix.insta.data.network.model.entity.ArmDisarmGroupStatus;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArmDisarmGroupPresenter<V extends ArmDisarmGroupMvpView> extends BasePresenter<V>
        implements ArmDisarmGroupMvpPresenter<V> {

    public static final String TAG = "ArmDisarmGroupPresenter";

    @Inject
    public ArmDisarmGroupPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Turns each network Event into a database Event and saves the whole list, then only logs
     * whether the save succeeded. A null or empty input still saves an empty list.
     */
    private void saveDataForCache(List<Event> eventList) {
        List<ch.galvonix.insta.data.db.model.Event> eventEntities = new ArrayList<>();
        if (eventList != null && !eventList.isEmpty()) {
            for (Event event : eventList) {
                eventEntities.add(ch.galvonix.insta.data.db.model.Event.covertToEntity(event));
            }
        }
        getCompositeDisposable().add(getDataManager().saveEventList(eventEntities)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(isCache -> {
                    Log.d(ArmDisarmGroupPresenter.TAG, Boolean.TRUE.equals(isCache) ? "Cache success" : "Cache fail");
                }, throwable -> Log.e(ArmDisarmGroupPresenter.TAG, "Cache fail", throwable)));
    }


    @Override
    public void onViewPrepared() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getEventListApiCall(true)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(eventList -> {
                    getMvpView().hideLoading();
                    getMvpView().updateArmDisarmGroup(eventList);

                    // The view gets the list, even an empty or null one, before this check. Only a
                    // non-empty list is cached.
                    if (eventList == null || eventList.isEmpty()) {
                        return;
                    }
                    saveDataForCache(eventList);

                }, throwable -> {
                    // Errors that arrive after the view detached are dropped. Errors that are not
                    // ANError only hide the loading indicator.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void updateArmDisarmGroupStatus(ArmDisarmGroupStatus eventStatus) {
        // Integer.parseInt throws NumberFormatException, before any request is made, if the start
        // or finish value is not a decimal integer string. The boolean disarm status is sent as 1
        // for true and 0 for false.
        getCompositeDisposable().add(getDataManager().putArmDisarmGroup(new ArmDisarmGroupStatusRequest(Integer.parseInt(eventStatus.getStartDisarmAt()), Integer.parseInt(eventStatus.getFinishDisarmAt()),
                eventStatus.getCode(), eventStatus.getId(), eventStatus.getDisarmStatus() ? 1 : 0, null))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // The view flips the stored status of this event id itself, because the
                    // response body is not used.
                    getMvpView().updateViewArmDisarmGroupStatus(eventStatus.getId());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Null tells the view to change nothing and only redraw, which puts the switch
                    // back to the stored state.
                    getMvpView().updateViewArmDisarmGroupStatus(null);

                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        // An ANError with no response and error code 0 ends quietly after the
                        // redraw. Every other ANError goes to handleApiError.
                        if (anError.getResponse() == null && anError.getErrorCode() == 0) {
                            return;
                        } else {
                            handleApiError(anError);
                        }
                    }
                }));
    }
}
