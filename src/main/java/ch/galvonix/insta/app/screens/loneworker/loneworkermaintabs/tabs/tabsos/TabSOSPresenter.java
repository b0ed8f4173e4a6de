/*
 * Backs the SOS tab. It reads the stored user setting to give the emergency phone number and
 * whether emergency calls are allowed, and passes the pending find-me flag to and from the data
 * manager. sendLoneWorkerSOS stores the alert locally when the view reports no network. Otherwise
 * it sends the request on the io scheduler and handles the answer on the ui scheduler. On success,
 * and on errors the server answered, it marks find-me disarm as available and publishes on the
 * SOS-sent subject. The subscription goes into the shared composite disposable, so it is disposed
 * with the presenter's other work.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos;

import android.content.Context;

import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.CachedAlert;
import ch.galvonix.insta.app.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.service.callservice.CallService;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class TabSOSPresenter<V extends TabSOSMvpView> extends BasePresenter<V>
        implements TabSOSMvpPresenter<V> {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    CallService callService;

    @Inject
    public TabSOSPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getEmergencyCallPhoneNumber() {
        UserSetting userSetting = getDataManager().getUserSettingPref();
        // Any link in this chain may be null, and any null link gives a null number, so callers
        // must handle null.
        if (userSetting != null && userSetting.getTemplate() != null && userSetting.getTemplate().getSettings() != null && userSetting.getTemplate().getSettings().getEmergencyCallSettings() != null)
            return userSetting.getTemplate().getSettings().getEmergencyCallSettings().getPhone();
        return null;
    }

    @Override
    public UserSetting getUserSetting() {
        return getDataManager().getUserSettingPref();
    }

    @Override
    public boolean hasFindMe() {
        return CommonUtils.hasFindMe(getDataManager());
    }

    @Override
    public Boolean isEmergencyCallEnabled() {
        UserSetting userSetting = getDataManager().getUserSettingPref();
        // Only an exact value of 1 enables the call, so 0 or 2 give false; a missing setting or
        // template also gives false, so this never returns null.
        if (userSetting != null && userSetting.getTemplate() != null)
            return userSetting.getTemplate().getAllowEmergencyCall() == 1;

        return false;
    }

    @Override
    public boolean isPendingFindme() {
        return getDataManager().getPendingFindMe();
    }

    @Override
    public void sendLoneWorkerSOS(Context context, LWSensorActionRequest request) {
        // With no view there is no way to check the network, so the alert is neither cached nor
        // sent.
        if (!isViewAttached()) return;

        Timber.d("sendLoneWorkerSOS");

        if (!getMvpView().isNetworkConnected()) {
            Timber.d("SOS request cached");
            // Only the request type and a Unix time in whole seconds are kept, so 1700000000123 ms
            // is stored as 1700000000; no loading indicator is shown in this branch.
            getDataManager().insertCachedAlert(new CachedAlert(request.getType(), TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
        } else {
            getMvpView().showLoading();

            Timber.d("[API] Send SOS event by click on SOS tab");
            getCompositeDisposable().add(getDataManager().putSensorAction(request)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(s -> {
                        // On success, the disarm flag and SUBJECT_SOS_ACTION_SENT are set before the view check,
                        // so both happen even if the view has detached.
                        getDataManager().setIsFindMeDisarmAvailable(true);
                        RxBus.publish(RxBus.SUBJECT_SOS_ACTION_SENT, true);
                        if (!isViewAttached()) return;
                        getMvpView().hideLoading();
                    }, e -> {
                        // Errors that are not ANError set no flag and skip handleApiError; they
                        // only hide the loading indicator.
                        if (e instanceof ANError) {
                            ANError anError = ((ANError) e);
                            // An error code of 0 or the "connectionError" detail is taken as the
                            // request not reaching the server; any other error, such as code 500,
                            // still counts as sent.
                            if (anError.getErrorCode() != 0 && !anError.getErrorDetail().equals("connectionError")) {
                                getDataManager().setIsFindMeDisarmAvailable(true);
                                RxBus.publish(RxBus.SUBJECT_SOS_ACTION_SENT, true);
                            }
                            handleApiError(anError);
                        }
                        // The answer can arrive after the view detached, so the attachment is
                        // checked again before the view is touched.
                        if (!isViewAttached()) return;
                        getMvpView().hideLoading();
                    }));

        }
    }

    @Override
    public void setPendingFindme(boolean pendingFindMe) {
        getDataManager().setPendingFindMe(pendingFindMe);
    }
}
