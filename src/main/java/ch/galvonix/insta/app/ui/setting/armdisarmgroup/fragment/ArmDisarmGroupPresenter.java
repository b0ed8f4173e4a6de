/*
 * Loads the event list for the arm/disarm group screen from the API, shows it and caches it
 * locally, and sends a status change for one group back to the API. Both API calls and the cache
 * write run on the io scheduler and deliver their results on the ui scheduler. Each subscription
 * is added to the CompositeDisposable held by BasePresenter. Results, errors and loading state
 * reach the screen through the MvpView callbacks.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment;

import android.util.Log;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.ArmDisarmGroupStatusRequest;
import ch.galvonix.insta.app.data.network.model.entity.ArmDisarmGroupStatus;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArmDisarmGroupPresenter<V extends ArmDisarmGroupMvpView>
        extends BasePresenter<V>
        implements ArmDisarmGroupMvpPresenter<V> {

    public static final String TAG = "ArmDisarmGroupPresenter";

    @Inject
    public ArmDisarmGroupPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Converts each API event to the database model with covertToEntity and saves the list; a null
     * or empty input still saves an empty list. The outcome is only logged, and
     * Boolean.TRUE.equals makes a null result count as a failure.
     */
    private void saveDataForCache(List<Event> eventList) {
        List<ch.galvonix.insta.app.data.db.model.Event> eventLocalList = new ArrayList<>();
        if (eventList != null && !eventList.isEmpty()) {
            for (Event event : eventList) {
                ch.galvonix.insta.app.data.db.model.Event eventEntity = ch.galvonix.insta.app.data.db.model.Event.covertToEntity(event);
                eventLocalList.add(eventEntity);
            }
        }
        getCompositeDisposable().
                add(getDataManager().saveEventList(eventLocalList)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(result -> Log.d(TAG, Boolean.TRUE.equals(result) ? "Cache success" : "Cache fail"),
                                throwable -> Log.e(TAG, "Cache fail", throwable)));
    }

    @Override
    public void onViewPrepared() {
        // The loading indicator shown here is always hidden in the success branch, but in the
        // error branch only while the view is still attached.
        getMvpView().showLoading();
        // Get Data from API
        getCompositeDisposable()
                .add(getDataManager().getEventListApiCall(true)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(eventList -> {
                            getMvpView().hideLoading();
                            getMvpView().updateArmDisarmGroup(eventList);
                            // Only a non-empty list is cached, so an empty or null response
                            // triggers no cache write.
                            if (eventList != null && !eventList.isEmpty()) {
                                saveDataForCache(eventList);
                            }
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // Any other kind of throwable ends here, with the indicator hidden and
                            // nothing else reported.
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        }));
    }

    @Override
    public void updateArmDisarmGroupStatus(ArmDisarmGroupStatus armDisarmStatus) {
        getCompositeDisposable()
                .add(getDataManager().putArmDisarmGroup(new ArmDisarmGroupStatusRequest(Integer.parseInt(
                        armDisarmStatus.getStartDisarmAt()),
                        Integer.parseInt(armDisarmStatus.getFinishDisarmAt()),
                        armDisarmStatus.getCode(),
                        armDisarmStatus.getId(),
                        armDisarmStatus.getDisarmStatus() ? 1 : 0, null))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(id -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    // The view receives the group id that was sent, not the value
                                    // emitted by the call.
                                    getMvpView().updateViewArmDisarmGroupStatus(armDisarmStatus.getId());
                                },
                                throwable -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    getMvpView().updateViewArmDisarmGroupStatus(null);
                                    if (throwable instanceof ANError) {
                                        ANError error = (ANError) throwable;
                                        // handleApiError runs only when the error carries a
                                        // response or a non-zero error code. An ANError with
                                        // neither, like any other throwable, gets only the hidden
                                        // indicator and the null status callback.
                                        if (error.getResponse() != null || error.getErrorCode() != 0) {
                                            //handle result error here
                                            handleApiError((ANError) throwable);
                                        }
                                    }
                                }));
    }
}
