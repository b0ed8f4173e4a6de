/*
 * Loads and saves the user's disarm window and the events chosen for it. Requests go through the
 * DataManager on the io scheduler, and results come back on the ui scheduler. onViewPrepared
 * fetches the setting, copies its window and max hours into the stored UserSetting, and passes its
 * events to the view. updateArmDisArmUsers sends the ids of the chosen events with a window given
 * in milliseconds. On success it records that window both as current dates and, in seconds, in the
 * stored UserSetting. Each subscription is added to the shared CompositeDisposable.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser.fragment;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.UpdateArmDisarmUserRequest;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ArmDisarmUserPresenter<V extends ArmDisarmUserMvpView> extends BasePresenter<V>
        implements ArmDisarmUserMvpPresenter<V> {

    @Inject
    public ArmDisarmUserPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getUserSetting()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(setting -> {
                            // update model
                            UserSetting userSetting = getDataManager().getUserSettingPref();

                            // Only these three fields of the stored setting are overwritten, so
                            // its other locally kept values survive the refresh.
                            userSetting.setFinishDisarmAt(setting.getFinishDisarmAt());

                            userSetting.setStartDisarmAt(setting.getStartDisarmAt());

                            userSetting.setDisarmMaxHours(setting.getDisarmMaxHours());

                            getDataManager().setUserSetting(userSetting);

                            getMvpView().updateArmDisarmUser(setting.getEvent());
                            getMvpView().hideLoading();

                        }, throwable -> {
                            // The view may have detached while the request was in flight, and then
                            // nothing is shown.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // Only ANError failures go through the shared API error handling; any
                            // other throwable just ends the loading state.
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        }
                ));
    }

    @Override
    public void updateArmDisArmUsers(@NonNull List<Event> events, @NonNull long startTimestamp, @NonNull long finishTimestamp) {
        getMvpView().showLoading();

        UpdateArmDisarmUserRequest request = new UpdateArmDisarmUserRequest();
        // The list starts empty, so if no event has its disarm status set, the request carries an
        // empty id list rather than a null one.
        request.setDisarmEventId(new ArrayList<>());
        for (Event event : events) {
            if (event.getDisarmStatus()) {
                // Each id is sent in its string form.
                request.getDisarmEventId().add(event.getId() + "");
            }
        }

        // The timestamps arrive in milliseconds and are sent as whole seconds, and integer
        // division truncates: for example, 90500 ms is sent as 90.
        request.setStartDisarmAt(startTimestamp/1000);
        request.setFinishDisarmAt(finishTimestamp/1000);
        getCompositeDisposable().add(getDataManager().sendSettingArmDisArmUser(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                            getMvpView().hideLoading();
                            // The current dates keep full millisecond precision, while the stored
                            // setting below keeps seconds as text, so 90500 is stored as "90".
                            getDataManager().setCurrentStartDisarmAt(new Date(startTimestamp));
                            getDataManager().setCurrentFinishDisarmAt(new Date(finishTimestamp));
                            getMvpView().updateStatus();

                            UserSetting userSetting = getDataManager().getUserSettingPref();
                            userSetting.setStartDisarmAt(String.valueOf(startTimestamp/1000));
                            userSetting.setFinishDisarmAt(String.valueOf(finishTimestamp/1000));
                            getDataManager().setUserSetting(userSetting);

                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        }
                ));
    }
}
