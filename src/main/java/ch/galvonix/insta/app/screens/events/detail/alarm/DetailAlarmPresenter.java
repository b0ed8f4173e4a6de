/*
 * Runs the alarm detail screen's logic on top of DataManager. Reads go straight through, keyed by
 * the current user id where needed. onSendConfirmAlarm sends the confirmation on the io scheduler
 * and reports on the ui scheduler. After a confirmation carrying a non-empty security code
 * succeeds, that code is stored as the user's episode code, which onGetEpisodeCode then returns.
 */
package ch.galvonix.insta.app.screens.events.detail.alarm;

import android.text.TextUtils;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.ConfirmAlarmRequest;
import ch.galvonix.insta.app.data.network.model.ConfirmAlarmResponse;
import ch.galvonix.insta.app.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;
import ch.galvonix.insta.domain.common.api.AppConstants;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DetailAlarmPresenter<V extends DetailAlarmMvpView> extends BasePresenter<V> implements DetailAlarmMvpPresenter<V> {

    @Inject
    public DetailAlarmPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public Feature getFeatureVisibility() {
        return getDataManager().getFeatureVisibility();
    }

    @Override
    public boolean getTouchPermissionEpisodeCode() {
        return getDataManager().getTouchPermissionEpisodeCode(getCurrentUserId());
    }

    @Override
    public String onGetEpisodeCode() {
        return getDataManager().getPinCodeEpisode(getCurrentUserId());
    }

    @Override
    public void onSendConfirmAlarm(AlarmAction alarmAction, String episodeId) {

        getMvpView().showLoading();
        // The subscription is added to the presenter's composite disposable so it can be cleared
        // together with the presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager().confirmAlarm(new ConfirmAlarmRequest(alarmAction, episodeId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((ConfirmAlarmResponse response) -> {

                    // The view may have detached while the request ran. Returning here also skips
                    // storing the security code.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().displayConfirmAlarmSuccessful(alarmAction);

                    // A null or empty security code leaves the previously stored episode code
                    // unchanged.
                    if (!TextUtils.isEmpty(alarmAction.getSecurityCode()))
                        getDataManager().setPinCodeEpisode(getCurrentUserId(), alarmAction.getSecurityCode());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    // A throwable that is not an ANError only hides the loading indicator, and
                    // nothing else is shown.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        // No response together with error code 0 is treated as a connection
                        // failure, and the view is told the alarm was confirmed.
                        if (anError.getResponse() == null && anError.getErrorCode() == 0) {
                            //silent connection error
                            getMvpView().displayConfirmAlarmSuccessful(alarmAction);
                        } else if (anError.getErrorCode() == AppConstants.SECURITY_CODE_REQUIRED || anError.getErrorCode() == AppConstants.WRONG_SECURITY_CODE) {
                            // Security-code errors show the server's message through onError
                            // instead of going to handleApiError.
                            getMvpView().onError(anError.getMessage());

                        } else
                            handleApiError(anError);

                    }
                }));

    }

    @Override
    public void onViewInitialized() {

        // Passes the stored label feature straight to the view without changing it.
        getMvpView().onFeatureView(getDataManager().getLabelFeature());

    }
}
