/*
 * Presenter for an alarm-response screen. It reads the current user's stored episode PIN and touch
 * permission from the DataManager, sends an alarm confirmation and chooses the screen title.
 * onSendConfirmAlarm runs the confirm request on the io scheduler and handles the result on the ui
 * scheduler. Both callbacks return early when the view is no longer attached. On success a
 * non-empty security code is saved as the user's episode PIN; on failure the ANError code decides
 * how the error is shown.
 */
package ch.galvonix.insta.app.ui.alarm.response;

import android.text.TextUtils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.ConfirmAlarmRequest;
import ch.galvonix.insta.app.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;
import ch.galvonix.insta.domain.common.api.AppConstants;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ResponseAlarmPresenter<V extends ResponseAlarmMvpView> extends BasePresenter<V>
        implements ResponseAlarmMvpPresenter<V> {


    @Inject
    public ResponseAlarmPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean getTouchPermissionEpisodeCode() {
        // Both stored values are read by getCurrentUserId(), so each user has their own flag and
        // PIN.
        return getDataManager().getTouchPermissionEpisodeCode(getCurrentUserId());
    }

    @Override
    public String onGetEpisodeCode() {
        return getDataManager().getPinCodeEpisode(getCurrentUserId());
    }

    @Override
    public void onSendConfirmAlarm(AlarmAction alarmAction, String pinCode) {
        // Loading is shown before the request starts, and each callback path that reaches an
        // attached view hides it again.
        getMvpView().showLoading();
        // The subscription joins the presenter's CompositeDisposable, so it is disposed together
        // with the presenter's other work.
        getCompositeDisposable().add(getDataManager().confirmAlarm(new ConfirmAlarmRequest(alarmAction, pinCode))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(confirmAlarmResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().displayConfirmAlarmSuccessful();
                    // Only a non-empty code is stored. A confirmation without a security code
                    // keeps the PIN saved earlier, and a null code is treated the same as an empty
                    // one.
                    if (!TextUtils.isEmpty(alarmAction.getSecurityCode())) {
                        getDataManager().setPinCodeEpisode(getCurrentUserId(), alarmAction.getSecurityCode());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // A throwable that is not an ANError only hides loading and shows no message.
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        // An error with no response and error code 0 means the request did not
                        // reach the server, so it is reported as an error.
                        if (error.getResponse() == null && error.getErrorCode() == 0) {
                            handleApiError(error);
                        } else if (error.getErrorCode() == AppConstants.SECURITY_CODE_REQUIRED || error.getErrorCode() == AppConstants.WRONG_SECURITY_CODE) {
                            getMvpView().onError(error.getMessage());
                        } else {
                            handleApiError(error);
                        }
                    }

                }));
    }

    @Override
    public void onViewInitialized() {
        // The localized default title stays unless a label feature exists and its event options
        // text is non-empty; a null feature or blank text keeps the default.
        String title = L.Companion.get(R.string.caption_EincharferAlarm);
        if (getDataManager().getLabelFeature() != null && !TextUtils.isEmpty(getDataManager().getLabelFeature().getEventOptions())) {
            title = getDataManager().getLabelFeature().getEventOptions();
        }
        getMvpView().onFeatureView(title);
    }

}
