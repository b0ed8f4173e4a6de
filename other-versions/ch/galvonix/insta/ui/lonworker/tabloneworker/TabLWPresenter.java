/*
 * Presenter for the lone-worker tab that reads and writes lone-worker settings through
 * DataManager, sends settings and pause requests to the server, and drives a per-second countdown
 * of the remaining pause. Network calls run on the io scheduler, deliver on the ui scheduler and
 * are added to the shared CompositeDisposable, and their callbacks first check that the view is
 * still attached. A successful settings call stores the three flags locally and then starts the
 * MBO action. The only state the presenter holds itself is one CountDownTimer.
 */
package ch.galvonix.insta.ui.lonworker.tabloneworker;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LWInfoRequest;
import ch.galvonix.insta.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.LoneWorkerUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import timber.log.Timber;

public class TabLWPresenter<V extends TabLWMvpView> extends BasePresenter<V> implements TabLWMvpPresenter<V> {

    /**
     * At most one countdown is kept: initializePauseCountdown cancels this timer before replacing
     * it, and stopPauseCountdown cancels it without clearing the reference.
     */
    private CountDownTimer remainingPauseCountdownTimer;

    @Inject
    public TabLWPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    private void autoTurnOnMBO(Context context) {

        UserSetting userSetting = getDataManager().getUserSettingPref();
        // The battery-optimization permission request needs an Activity, so it is tried only when
        // the context is one and the must-be-online or offline-warning flag is set; in that branch
        // the MBO action starts from the permission callback, otherwise at once.
        if ((userSetting.getFlagMustBeOnline() || userSetting.getFlagOfflineWarning())  && (context instanceof  Activity)) {
            CommonUtils.requestIgnoreBatteryOptimizationsPermission(new WeakReference<>((Activity) context), () -> {
                CommonUtils.startMboAction(getDataManager(), context);
            });
        } else {
            CommonUtils.startMboAction(getDataManager(), context);
        }
    }

    @Override
    public void checkDailySensorRequireTest(Context context) {
        // When the daily sensor test is due, the user is sent to it instead of turning lone-worker
        // mode on.
        if(LoneWorkerUtils.checkDailySensorRequireTest(getDataManager())) {
            getMvpView().gotoTestSensor();
        } else {
            // Each of the three arguments is 1; sendLoneWorkerUserInfo treats a request as
            // activation only when flagLoneWorker, flagMustBeOnline and flagOfflineWarning all
            // read back as 1.
            sendLoneWorkerUserInfo(context, new LWInfoRequest(1,1,1));
        }
    }

    @Override
    public boolean getActiveLoneWorker() {
        return getDataManager().getActiveLoneWorker();
    }

    @Override
    public LoneworkerPauseDetails getLoneworkerPauseDetails() {
        return getDataManager().getLoneworkerPauseDetails();
    }

    @Override
    public UserSetting getUserSetting() {
        return getDataManager().getUserSettingPref();
    }

    @Override
    public void initializePauseCountdown(LoneworkerPauseDetails loneworkerPauseDetails) {
        // A pausedAt of 0 is treated as no recorded pause, so no countdown is started and any
        // running one is left alone.
        if (loneworkerPauseDetails == null || loneworkerPauseDetails.getPausedAt() == 0L)
            return;

        Timber.d("initializePauseCountdown");
        // Cancelled before the remaining time is checked, so a pause that has already run out
        // still stops the countdown from an earlier call.
        if (remainingPauseCountdownTimer != null)
            remainingPauseCountdownTimer.cancel();

        // Remaining time is the pause length minus the time since pausedAt; a 600000 ms pause
        // started 120000 ms ago leaves 480000 ms. A zero or negative result starts no timer and
        // sends the view nothing.
        long remainingPauseMilliseconds = loneworkerPauseDetails.getPauseDurationMilliseconds() - (System.currentTimeMillis() - loneworkerPauseDetails.getPausedAt());
        if (remainingPauseMilliseconds > 0L) {
            remainingPauseCountdownTimer = new CountDownTimer(remainingPauseMilliseconds, 1000L) {
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 479999 ms shows as 479 seconds; the final 0
                    // comes from onFinish.
                    int remainingSeconds = (int) (millisUntilFinished / 1000L);
                    getMvpView().onRemainingPauseTimeChanged(remainingSeconds);
                }

                public void onFinish() {
                    getMvpView().onRemainingPauseTimeChanged(0);
                }
            };
            remainingPauseCountdownTimer.start();
        }
    }

    @Override
    public boolean isLoneworkerPaused() {
        return getDataManager().isLoneworkerPaused();
    }

    @Override
    public boolean isSkipSystemAlertPermission() {
        // Backed by the protected-app-check flag in DataManager, the same one
        // setSkipSystemAlertPermission writes.
        return getDataManager().isSkipProtectedAppCheck();
    }

    @Override
    public void sendLoneWorkerUserInfo(Context context, LWInfoRequest lwInfoRequest) {
        // Without a connection the user sees the localized no-internet message and no request is
        // sent, so stored settings stay unchanged.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }

        Timber.d("sendLoneWorkerUserInfo");
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .putUserLWInfo(lwInfoRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A result arriving after the view detached is dropped entirely, so the stored
                    // flags and the MBO start are skipped too.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    UserSetting userSetting = getDataManager().getUserSettingPref();

                    // All three flags must be 1 for activation; any other mix, such as 1, 0, 1,
                    // sets all three to 0 and reports the worker as inactive.
                    if (lwInfoRequest.getFlagLoneWorker() == 1 && lwInfoRequest.getFlagMustBeOnline() == 1 && lwInfoRequest.getFlagOfflineWarning() == 1) {
                        Timber.d("sendLoneWorkerUserInfo - subscribe");
                        getMvpView().activeLoneWorker(true);
                        userSetting.setFlagLoneWorker(1);
                        userSetting.setFlagMustBeOnline(1);
                        userSetting.setFlagOfflineWarning(1);
                    } else {
                        getMvpView().activeLoneWorker(false);
                        userSetting.setFlagLoneWorker(0);
                        userSetting.setFlagMustBeOnline(0);
                        userSetting.setFlagOfflineWarning(0);
                    }
                    // Saved before autoTurnOnMBO because that method reads the settings back to
                    // decide whether to ask for the battery permission.
                    getDataManager().setUserSetting(userSetting);
                    autoTurnOnMBO(context);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Only ANError failures reach handleApiError; any other throwable just hides
                    // the loading indicator.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));
    }

    @Override
    public void sendLoneworkerPauseRequest(Context context, boolean isPause) {
        // The pause choice travels as 1 or 0 under the type loneWorkerPause; this method changes
        // no stored state, which setLoneworkerProtectionPaused does separately, and the success
        // response is not read.
        LWSensorActionRequest sensorReq = new LWSensorActionRequest();
        sensorReq.setType("loneWorkerPause");
        sensorReq.setValue(isPause ? 1 : 0);

        if (!isViewAttached()) {
            return;
        }
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .putSensorAction(sensorReq)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();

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
    public void setActiveLoneWorker(boolean enabled) {
        getDataManager().setActiveLoneWorker(enabled);
    }

    @Override
    public void setLoneworkerProtectionPaused(boolean isPause) {
        Timber.d("setLoneworkerProtectionPaused");
        // Stores the paused flag locally only; the server is told through
        // sendLoneworkerPauseRequest.
        getDataManager().setLoneworkerPaused(isPause);
    }

    @Override
    public void setSkipSystemAlertPermission(boolean skipSystemAlertPermission) {
        getDataManager().setSkipProtectedAppCheck(skipSystemAlertPermission);
    }

    @Override
    public void stopPauseCountdown() {
        // Does nothing when no countdown was ever started; the view gets no final 0 here because
        // cancel skips onFinish.
        if (remainingPauseCountdownTimer != null)
            remainingPauseCountdownTimer.cancel();
    }

}
