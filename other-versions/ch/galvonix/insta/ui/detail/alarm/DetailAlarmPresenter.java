/*
 * Runs the alarm detail screen's logic on top of BasePresenter, reading feature flags, a
 * permission and the stored episode code from the data manager for the current user.
 * onSendConfirmAlarm sends a confirmation request on the io scheduler, switches back to the ui
 * scheduler, and reports success or an error to the attached view. Its subscription is added to
 * the shared composite disposable. After a success, a non-empty security code on the action is
 * saved as the user's episode code.
 */
package ch.galvonix.insta.ui.detail.alarm;

import android.text.TextUtils;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.ConfirmAlarmRequest;
import ch.galvonix.insta.data.network.model.ConfirmAlarmResponse;
import ch.galvonix.insta.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.common.ANConstants;
import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class DetailAlarmPresenter <V extends DetailAlarmMvpView > extends BasePresenter<V>
        implements DetailAlarmMvpPresenter<V> {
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
        // Keyed by the current user id, like the permission check above.
        return getDataManager().getPinCodeEpisode(getCurrentUserId());
    }

    @Override
    public void onSendConfirmAlarm(final AlarmAction alarmAction, final String securityCode) {
        // The loading indicator shown here is hidden in both subscriber branches, but only while
        // the view is still attached.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().confirmAlarm(new ConfirmAlarmRequest(alarmAction, securityCode))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ConfirmAlarmResponse>() {
                    @Override
                    public void accept(ConfirmAlarmResponse response) throws Exception {
                        // The view may have detached while the request ran; returning early avoids
                        // calling into it and also skips saving the security code.
                        if (!isViewAttached())
                            return;
                        getMvpView().hideLoading();
                        getMvpView().displayConfirmAlarmSuccessful(alarmAction);

                        // The code saved is read from the action object, not from the securityCode
                        // parameter; a null or empty one leaves the stored code as it was.
                        if (!TextUtils.isEmpty(alarmAction.getSecurityCode())) {
                            getDataManager().setPinCodeEpisode(getCurrentUserId(), alarmAction.getSecurityCode());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached())
                            return;
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;

                            // request completed but the body could not be parsed: treated as a successful confirmation
                            if (anError.getResponse() == null && anError.getErrorCode() == 0
                                    && ANConstants.PARSE_ERROR.equals(anError.getErrorDetail())) {
                                getMvpView().displayConfirmAlarmSuccessful(alarmAction);
                            } else if (anError.getErrorCode() == 2186 || anError.getErrorCode() == 2187) {
                                getMvpView().onError(anError.getMessage());
                            } else {
                                // Any other network error goes to BasePresenter's shared handler.
                                handleApiError(anError);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onViewInitialized() {
        // The label feature from the data manager is passed straight to the view.
        getMvpView().onFeatureView(getDataManager().getLabelFeature());
    }
}
