/*
 * Drives the main screen: turns drawer clicks and push redirects into view calls, starts or stops
 * background services after login, and sends the device's messaging token to the server. Its
 * decisions read stored state from DataManager (menu visibility, user settings, logged-in mode)
 * and the shared screen history in GlobalUtils. A null Menu is treated throughout as every entry
 * being visible. Attaching a view while logged out sends the user to login, and
 * onServiceInitialized must run with a user setting stored for any service to start.
 */
package ch.galvonix.insta.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.core.navigation.Screens;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LoginRequest;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.service.DocumentsCleanerService;
import ch.galvonix.insta.service.MboService;
import ch.galvonix.insta.service.OfflineWarningService;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmFragment;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.AppUtils;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.LoneWorkerUtils;
import ch.galvonix.insta.utils.loneworker.WarningStack;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.github.terrakok.cicerone.Router;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import timber.log.Timber;

public class MainPresenter<V extends MainMvpView> extends BasePresenter<V>
        implements MainMvpPresenter<V> {

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor; only the type 8 push redirect uses it.
     */
    @Inject
    Router router;

    @Inject
    public MainPresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable
    ) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * The overlay-permission skip flag shares storage with the protected-app-check flag, so
     * setting one changes what isSkipProtectedAppCheck returns.
     */
    private boolean isSkipSystemAlertPermission() {
        return getDataManager().isSkipProtectedAppCheck();
    }

    private void setSkipSystemAlertPermission(boolean skipSystemAlertPermission) {
        getDataManager().setSkipProtectedAppCheck(skipSystemAlertPermission);
    }

    @Override
    public boolean checkAutoLoginMode() {
        return getDataManager().checkAutoLoginMode();
    }

    @Override
    public String getURL() {
        return getDataManager().getApiHeader().getProtectedApiHeader().getUrl();
    }

    @Override
    public void initMboWithLocation(Context context) {
        Timber.d("initMboWithLocation");
        UserSetting setting = getDataManager().getUserSettingPref();
        // The ping starts only when the stored setting demands being online and the service is not
        // already running, so repeated calls never start it twice.
        if (setting != null && setting.getFlagMustBeOnline()) {
            if (!CommonUtils.checkServiceIsRunning(context, MboService.class)) {
                MboService.startPing(context);
            }
        }
    }

    @Override
    public boolean isBatteryOptimizationsRequestRequired() {
        return getDataManager().isBatteryOptimizationsRequestRequired();
    }

    @Override
    public boolean isLoneworkerPauseRequestSatisfied() {
        return getDataManager().isLoneworkerPauseRequestSatisfied();
    }

    @Override
    public boolean isSkipProtectedAppCheck() {
        return getDataManager().isSkipProtectedAppCheck();
    }

    @Override
    public void onDrawerActiveAlarmListClick() {
        getMvpView().closeNavigationDrawer();
        getMvpView().showActiveAlarmListFragment();
    }

    @Override
    public void onDrawerChatClick() {
        getMvpView().closeNavigationDrawer();
        getMvpView().showChatsFragment();
    }

    @Override
    public void onDrawerFlowExecutionClick(ExecutedFlow selected) {
        getMvpView().closeNavigationDrawer();
        getMvpView().showFlowExecutionListFragment(selected);
    }

    @Override
    public void onDrawerFlowLogClick() {
        getMvpView().closeNavigationDrawer();
        getMvpView().showFlowLogFragment();
    }

    @Override
    public void onDrawerFlowsClick() {
        getMvpView().closeNavigationDrawer();
        getMvpView().showFlowsListFragment();
    }

    @Override
    public void onDrawerGroupListClick() {
        getMvpView().closeNavigationDrawer();
        getMvpView().showEventListFragment();
    }

    @Override
    public void onDrawerHelpClick() {
        getMvpView().closeNavigationDrawer();
        getMvpView().showHelpSupportFragment();
    }

    @Override
    public void onDrawerLogClick() {
        getMvpView().closeNavigationDrawer();
        getMvpView().showLogListFragment();
    }

    @Override
    public void onDrawerLoneWorkerClick() {
        getMvpView().closeNavigationDrawer();
        getMvpView().showLoneWorkerFragment();
    }

    @Override
    public void onDrawerProfileClick() {
        getMvpView().closeNavigationDrawer();
        getMvpView().showProfileFragment();
    }

    @Override
    public void onDrawerSettingClick() {
        getMvpView().closeNavigationDrawer();
        getMvpView().showSettingFragment();
    }

    @Override
    public void onDrawerWaypointTrackingClick() {
        Timber.d("onDrawerWaypointTrackingClick");
        getMvpView().closeNavigationDrawer();
        getMvpView().showWPFragment();
    }

    @Override
    public void onRedirectActiveSuccess() {
        // Opens the group list only when a menu exists and hides deactivation; with no menu, or
        // deactivation visible, it opens the active alarm list.
        Menu menu = getDataManager().getMenuVisibility();
        if (menu != null && !menu.isDeactivation())
            onDrawerGroupListClick();
        else
            onDrawerActiveAlarmListClick();
    }

    @Override
    public void onRedirectStartFlowSuccess(ExecutedFlow thisFlow) {
        // With no stored menu the flow-execution screen is assumed visible and opens with the
        // given flow.
        Menu menu = getDataManager().getMenuVisibility();
        if (menu == null || menu.isFlowExecution())
            onDrawerFlowExecutionClick(thisFlow);
        else
            onDrawerFlowsClick();
    }

    @Override
    public void onServiceInitialized(Context context) {
        UserSetting userSetting = getDataManager().getUserSettingPref();
        // The offline warning is stopped first on every call, including when no user setting is
        // stored.
        OfflineWarningService.stop(context);

        Timber.d("onServiceInitialized");
        // No stored setting means nothing to run, so the must-be-online service is also stopped.
        if (userSetting == null) {
            MboService.stop(context);
            return;
        } else {
            // An Activity context is needed to ask for the battery-optimization exemption; then
            // the service starts from that request's callback, otherwise it starts at once.
            if ((userSetting.getFlagMustBeOnline() || userSetting.getFlagOfflineWarning()) && context instanceof Activity) {
                CommonUtils.requestIgnoreBatteryOptimizationsPermission(new WeakReference<>(((Activity) context)), () -> CommonUtils.startMboAction(getDataManager(), context));
            } else
                CommonUtils.startMboAction(getDataManager(), context);
        }

        // Lone-worker setup runs only outside FindMe mode and when both the permission and the
        // flag equal 1.
        if (!MvpApp.isFindMe() && userSetting.getPermissionLoneWorker() == 1 && userSetting.getFlagLoneWorker() == 1) {

            LWTemplateModel template = userSetting.getTemplate();
            // The pre-episode time is reset to 0 before the lone worker may be started.
            WarningStack.setPreEpisodeTime(0);

            if (userSetting.getPermissionLoneWorker() == 1 && userSetting.getFlagLoneWorker() == 1) {
                // The full lone worker starts unless the charging-pause permission is granted, the
                // worker is paused and either the device charges or a pause of non-zero type is
                // stored; for example granted, paused and charging starts only the accelerometer.
                if (!userSetting.isPermissionDisableLwOnChargingGranted() ||
                        !getDataManager().isLoneworkerPaused() ||
                        (!CommonUtils.isDeviceCharging(context) && (getDataManager().getLoneworkerPauseDetails() == null || getDataManager().getLoneworkerPauseDetails().getType() == 0))) {
                    AccelerometerService.startAccelerometerServiceLive(context);
                    LoneWorkerUtils.startLoneWorker(context, template);
                } else if (getDataManager().isLoneworkerPaused()) {
                    AccelerometerService.startAccelerometerServiceLive(context);
                }
            }


            if (template != null) {
                for (LWTemplateItemModel lwTemplateModel : template.getItems()) {
                    // An active (status 1) template item of type 6 on Android 6 or later prompts
                    // for the draw-over-apps permission unless the user chose to skip it or it is
                    // already granted; each matching item opens its own dialog.
                    if (lwTemplateModel.getType() == 6 && lwTemplateModel.getStatus() == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isSkipSystemAlertPermission() && !Settings.canDrawOverlays(context)) {
                        CommonUtils.requestSystemAlertPermission(context, new CommonUtils.ListenerDialog() {
                            @Override
                            public void onPositiveButton() {
                                getMvpView().requestSystemAlertPermission();
                            }

                            @Override
                            public void onSkip(boolean isChecked) {
                                // The checkbox state is stored, so a checked box suppresses the
                                // prompt on later calls.
                                setSkipSystemAlertPermission(isChecked);
                            }

                            @Override
                            public void onNegativeButton() {

                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onViewDataPrepared(int pushEpisodeId) {
        // 0 means no episode came with the push.
        if (pushEpisodeId != 0) {
            getMvpView().showNewEpisode(pushEpisodeId);
        }
    }

    @Override
    public void onViewInitialized(Context ctx) {
        Timber.d("onViewInitialized");

        Menu menu = getDataManager().getMenuVisibility();
        LabelMenu labelMenu = getDataManager().getLabelMenu();
        UserSetting userSetting = getDataManager().getUserSettingPref();

        // The navigation menu is built only when a view is attached and a user setting exists;
        // menu and labels are passed on even when null.
        if (isViewAttached() && userSetting != null) {
            getMvpView().onNavMenuView(menu, labelMenu, userSetting);
        }
    }

    @Override
    public void onViewWillDestroyed(Context context) {
        Timber.d("onViewWillDestroyed");
        // Only a logged-out user gets the offline warning started and the must-be-online service
        // stopped, each according to its own flag.
        if (getDataManager().getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            UserSetting userSetting = getDataManager().getUserSettingPref();

            if (userSetting != null) {
                if (userSetting.getFlagOfflineWarning()) {
                    OfflineWarningService.startWarning(context);
                }

                if (userSetting.getFlagMustBeOnline()) {
                    MboService.stop(context);
                }
            }
        }
    }

    @Override
    public void redirectAutoStartup(Context context) {
        CommonUtils.redirectAutoStartup(context, getDataManager());
    }

    /**
     * Picks the screen for a push type: 99 lone worker, 0 episode, 2 chat, 6 or 7 profile, 8
     * on-duty group; each needs its menu entry visible. Branches that return end here, everything
     * else falls through to reopening a screen below.
     */
    @Override
    public void redirectMenuAction(int type, int pushEpisodeId, String thisPushChatId, int postLogType, boolean showActiveAlarm) {
        Timber.d("redirectMenuAction");
        final Menu menu = getDataManager().getMenuVisibility();
        if (type == 99 && (menu == null || menu.isLoneWorker())) {
            getMvpView().showLoneWorkerFragment();
            return;
        }
        if (type == 0) {
            // A missing episode id only shows an error; execution continues.
            if (pushEpisodeId == 0) {
                if (menu == null || menu.isDeactivation())
                    getMvpView().onError(Language.getText(TextIds.PUSH_EPISODE_NOT_FOUND.toString()));
            }
            // With no screen history, post-log type 3 opens the log list for this episode,
            // otherwise the active alarm list; with history, type 0 falls through to the last
            // shown screen.
            if (GlobalUtils.getScreenList().isEmpty()) {
                if (postLogType == 3 && (menu == null || menu.isPostLog())) {
                    getMvpView().showLogListFragment(String.valueOf(pushEpisodeId));
                    return;
                } else if (menu == null || menu.isDeactivation()) {
                    ActiveAlarmFragment.setIsViewPrepared(false);
                    getMvpView().showActiveAlarmListFragment();
                    return;
                }
            }

        } else if (type == 2 && (menu == null || menu.isChat())) {
            // The error is shown yet the chat screen still opens with the empty id.
            if (TextUtils.isEmpty(thisPushChatId))
                getMvpView().onError(Language.getText(TextIds.PUSH_CHAT_NOT_FOUND.toString()));
            getMvpView().showChatsFragment(thisPushChatId);
            return;
        } else if ((type == 6 || type == 7) && (menu == null || menu.isProfile())) {
            getMvpView().showProfileFragment();
            return;
        } else if (type == 8 && (menu == null || menu.isProfile())) {
            if (TextUtils.isEmpty(thisPushChatId)) {
                getMvpView().onError(Language.getText(TextIds.PUSH_ONDUTY_GROUP_NOT_FOUND.toString()));
                return;
            }
            // For type 8 thisPushChatId carries the on-duty group id; both it and the user id are
            // parsed as long, so a non-numeric value throws NumberFormatException. The chain puts
            // profile beneath the on-duty screen.
            router.newChain(Screens.INSTANCE.profile(), Screens.INSTANCE.onDutyActivity(true, Long.parseLong(thisPushChatId), Long.parseLong(getCurrentUserId())));
            return;
        }

        // Not handled above: reopen the last shown screen or the first visible menu entry
        if (showActiveAlarm) {
            getMvpView().showActiveAlarmListFragment();
        } else {
            // The last history entry is the latest screen; for ["EventFragment", "ChatFragment"]
            // size is 2, index 1 gives ChatFragment and the chat opens with thisPushChatId. A name
            // not matched below shows nothing.
            int pastActivity = GlobalUtils.getScreenList().size();
            if (pastActivity > 0) {
                if (GlobalUtils.getScreenList().get(pastActivity - 1).equals("EventFragment")) {
                    getMvpView().showEventListFragment();
                } else if (GlobalUtils.getScreenList().get(pastActivity - 1).equals("ActiveAlarmFragment")) {
                    getMvpView().showActiveAlarmListFragment();
                } else if (GlobalUtils.getScreenList().get(pastActivity - 1).equals("FlowsFragment")) {
                    getMvpView().showFlowsListFragment();
                } else if (GlobalUtils.getScreenList().get(pastActivity - 1).equals("FlowExecutionFragment")) {
                    getMvpView().showFlowExecutionListFragment(null);
                } else if (GlobalUtils.getScreenList().get(pastActivity - 1).equals("ChatFragment")) {
                    getMvpView().showChatsFragment(thisPushChatId);
                } else if (GlobalUtils.getScreenList().get(pastActivity - 1).equals("PostLogFragment")) {
                    getMvpView().showLogListFragment();
                } else if (GlobalUtils.getScreenList().get(pastActivity - 1).equals("SettingFragment")) {
                    getMvpView().showSettingFragment();
                } else if (GlobalUtils.getScreenList().get(pastActivity - 1).equals("HomeWPFragment")) {
                    getMvpView().showWPFragment();
                } else if (GlobalUtils.getScreenList().get(pastActivity - 1).equals("ProfileFragment")) {
                    getMvpView().showProfileFragment();
                } else if (GlobalUtils.getScreenList().get(pastActivity - 1).equals("LoneWorkerFragment")) {
                    getMvpView().showLoneWorkerFragment();
                } else if (GlobalUtils.getScreenList().get(pastActivity - 1).equals("HelpSupportFragment")) {
                    getMvpView().showHelpSupportFragment();
                }
            } else {
                // Without history the first visible entry in this fixed order opens, falling back
                // to an empty screen; no stored menu at all opens the event list.
                if (menu != null) {
                    if (menu.isActivation()) {
                        getMvpView().showEventListFragment();
                    } else if (menu.isDeactivation()) {
                        getMvpView().showActiveAlarmListFragment();
                    } else if (menu.isLoneWorker()) {
                        getMvpView().showLoneWorkerFragment();
                    } else if (menu.isPostLog()) {
                        getMvpView().showLogListFragment();
                    } else if (menu.isFlows()) {
                        getMvpView().showFlowsListFragment();
                    } else if (menu.isFlowExecution()) {
                        getMvpView().showFlowExecutionListFragment(null);
                    } else if (menu.isFlowLog()) {
                        getMvpView().showFlowLogFragment();
                    } else if (menu.isChat()) {
                        getMvpView().showChatsFragment();
                    } else if (menu.isProfile()) {
                        getMvpView().showProfileFragment();
                    } else if (menu.isSettings()) {
                        getMvpView().showSettingFragment();
                    } else if (menu.isHelp()) {
                        getMvpView().showHelpSupportFragment();
                    } else {
                        getMvpView().showEmptyFragment();
                    }
                } else {
                    getMvpView().showEventListFragment();
                }
            }
        }
    }

    @Override
    public void setBatteryOptimizationsRequestRequired(boolean batteryOptimizationsRequestRequired) {
        getDataManager().setBatteryOptimizationsRequestRequired(batteryOptimizationsRequestRequired);
    }

    @Override
    public void setDefaultLocale(Activity context) {
        AppUtils.setDefaultLocale(context, getDataManager().getLanguage());
    }


    @Override
    public void setLoneworkerPauseRequestSatisfied(boolean loneworkerPauseRequestSatisfied) {
        getDataManager().setLoneworkerPauseRequestSatisfied(loneworkerPauseRequestSatisfied);
    }

    @Override
    public void startDocumentsCleaning(Context context) {
        DocumentsCleanerService.start(context);
    }

    @Override
    public void updateDeviceInfo(String osVersion, String appVersion, String deviceInfo) {

        // The Firebase app is looked up by the server URL as its instance name, so one app must
        // have been registered under that name beforehand.
        FirebaseApp.getInstance(getURL()).get(FirebaseMessaging.class)
                .getToken().addOnCompleteListener(task -> {
            // On failure the token stored earlier is still sent, which may be null or stale.
            if (task.isSuccessful()) {
                getDataManager().setFCMToken(task.getResult());
            }
            LoginRequest.FCMTokenRequest request = new LoginRequest.FCMTokenRequest(
                    getDataManager().getFCMToken(), osVersion, appVersion, deviceInfo);
            // The request runs on the IO scheduler and its result comes back on the main thread,
            // where it is only logged; adding it to the composite lets the presenter dispose it.
            getCompositeDisposable().add(getDataManager().pushFCMKey(request, getDataManager().getCurrentUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> Timber.d("updateDeviceInfo - subscribe " + response),
                            throwable -> Timber.d("updateDeviceInfo - throwable")));
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void verifyLoneworkerState(Context context) {
        // Resumes only when the device is not charging and no pause is stored or the stored pause
        // has type 0, the same test used in onServiceInitialized.
        if (!CommonUtils.isDeviceCharging(context) && (getDataManager().getLoneworkerPauseDetails() == null || getDataManager().getLoneworkerPauseDetails().getType() == 0)) {
            resumeLoneworker();
        }
    }

    @Override
    public void onAttach(V mvpView) {
        // The base class must attach the view first, since getMvpView is used right after.
        super.onAttach(mvpView);

        if (getDataManager().getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            getMvpView().openLoginActivity();
        }
    }
}
