/*
 * Presenter for the main screen that turns drawer clicks, redirects and incoming menu actions into
 * calls on the attached view. It reads the login mode, the stored Menu visibility flags, the label
 * menu and the user settings from DataManager. Most navigation goes through getMvpView(), but
 * action types 8 and 10 push screens on the injected Router instead. It also starts or stops
 * background services according to user-setting flags. Lone-worker pause events are sent to the
 * backend or, when offline or on failure, stored as cached alerts. The Firebase messaging token is
 * fetched and pushed for the current user.
 */
package ch.galvonix.insta.app.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.common.LoneworkerPauseType;
import ch.galvonix.insta.app.core.navigation.Screens;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.CachedAlert;
import ch.galvonix.insta.app.data.network.model.LoginRequest;
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.app.data.network.model.entity.Menu;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.data.prefs.model.loneworkerpause.LoneWorkerPauseRequest;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.DocumentsCleanerService;
import ch.galvonix.insta.app.service.MboService;
import ch.galvonix.insta.app.service.OfflineWarningService;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmFragment;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.github.terrakok.cicerone.Router;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class MainPresenter<V extends MainMvpView> extends BasePresenter<V> implements MainMvpPresenter<V> {
    /**
     * Set by field injection after the constructor has returned, through
     * MainPresenter_MembersInjector.injectRouter. Only redirectMenuAction reads it, for action
     * types 8 and 10.
     */
    @Inject
    Router router;

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

        // A logged-out user is sent to the login screen as soon as a view attaches; in any other
        // login mode attaching does nothing more here.
        if (getDataManager().getCurrentUserLoggedInMode() ==
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            getMvpView().openLoginActivity();
        }
    }

    @Inject
    public MainPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean checkAutoLoginMode() {
        return getDataManager().checkAutoLoginMode();
    }

    @Override
    public String getURL() {
        // updateDeviceInfo also uses this URL as the name of the FirebaseApp instance it looks up.
        return getDataManager().getApiHeader().getProtectedApiHeader().getUrl();
    }

    @Override
    public void initMboWithLocation(Context context) {
        Timber.d("initMboWithLocation");
        UserSetting setting = getDataManager().getUserSettingPref();
        // The ping service is started only when a stored setting demands being online. The running
        // check keeps startPing from being called again while the service is already up.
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
    public void onDrawerFlowExecutionClick(ExecutedFlow executedFlow) {
        getMvpView().closeNavigationDrawer();
        getMvpView().showFlowExecutionListFragment(executedFlow);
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

    /**
     * This handler, like the lone-worker, visualization and presence handlers, does not call
     * closeNavigationDrawer before navigating.
     */
    @Override
    public void onDrawerGroupListClick() {
        getMvpView().showEventList();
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
        getMvpView().openLoneWorkerActivity();
    }

    @Override
    public void onDrawerLoneWorkersVisualizationClick() {
        getMvpView().openLoneWorkersVisualizationActivity();
    }

    @Override
    public void onDrawerPresenceClick() {
        getMvpView().showPresenceScreen();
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
        Menu visibility = getDataManager().getMenuVisibility();

        // A stored Menu with deactivation off leads to the event list. No stored Menu, or
        // deactivation on, leads to the active alarm list.
        if (visibility != null && !visibility.isDeactivation()) {
            onDrawerGroupListClick();
        } else {
            onDrawerActiveAlarmListClick();
        }
    }

    @Override
    public void onRedirectStartFlowSuccess(ExecutedFlow executedFlow) {
        Menu visibility = getDataManager().getMenuVisibility();

        // A stored Menu with flow execution off falls back to the flows list. Otherwise the
        // execution list opens for the given flow.
        if (visibility != null && !visibility.isFlowExecution()) {
            onDrawerFlowsClick();
        } else {
            onDrawerFlowExecutionClick(executedFlow);
        }
    }

    @Override
    public void onViewDataPrepared(int episodeId) {
        // An id of 0 is skipped. Any other value, including a negative one, is passed on to
        // showNewEpisode.
        if (episodeId != 0) {
            getMvpView().showNewEpisode(episodeId);
        }
    }

    @Override
    public void onViewInitialized(Context context) {
        Timber.d("onViewInitialized");

        final Menu visibility = getDataManager().getMenuVisibility();
        final LabelMenu labelMenu = getDataManager().getLabelMenu();
        final UserSetting userSetting = getDataManager().getUserSettingPref();

        // The nav menu is built only while a view is attached and user settings exist. visibility
        // and labelMenu may still be null and are passed through unchanged.
        if (isViewAttached() && userSetting != null) {
            getMvpView().onNavMenuView(visibility, labelMenu, userSetting);
        }
    }

    @Override
    public void onViewWillDestroyed(Context context) {
        Timber.d("onViewWillDestroyed");

        // Acts only if the user is logged out when the view is destroyed. The offline warning
        // starts if its flag is set. The ping service that initMboWithLocation starts under the
        // must-be-online flag is stopped under that same flag.
        if (getDataManager().getCurrentUserLoggedInMode() ==
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            UserSetting setting = getDataManager().getUserSettingPref();
            if (setting != null) {
                if (setting.getFlagOfflineWarning()) {
                    OfflineWarningService.startWarning(context);
                }
                if (setting.getFlagMustBeOnline()) {
                    MboService.stop(context);
                }
            }
        }
    }

    @Override
    public void redirectAutoStartup(Context context) {
        CommonUtils.redirectAutoStartup(context, getDataManager());
    }

    @Override
    public void redirectMenuAction(int actionType, int relatedId, String chatId,
                                   int infoType, long[] recipients, boolean activeAlarm) {
        Timber.d("redirectMenuAction");

        // Checks run in this order, and each one returns once it navigates: the action-type
        // branches, then the activeAlarm flag, then the last entry of the screen list, and finally
        // the first enabled Menu flag. In the action-type checks a null Menu counts as every
        // feature being enabled. In the final fallback a null Menu goes straight to the event
        // list.
        final Menu visibility = getDataManager().getMenuVisibility();

        // Action type 99 opens the lone-worker screen when that feature is enabled or no Menu is
        // stored.
        if (actionType == 99 && (visibility == null || visibility.isLoneWorker())) {
            getMvpView().openLoneWorkerActivity();
            return;
        }

        if (actionType == 0) {
            // The error is shown, but processing still continues to the checks below.
            if (relatedId == 0 && (visibility == null || visibility.isDeactivation())) {
                getMvpView().onError(L.Companion.get(R.string.event_not_available));
            }
            // These two exits apply only while the screen list is empty. infoType 3 opens the log
            // list filtered by relatedId as text, so relatedId 42 gives "42". Otherwise, if
            // deactivation is allowed, the prepared flag of the active alarm fragment is reset and
            // that list is opened. If neither applies, control falls through.
            if (GlobalUtils.getScreenList().isEmpty()) {
                if (infoType == 3 &&
                        (visibility == null || visibility.isPostLog())) {
                    getMvpView().showLogListFragment(String.valueOf(relatedId));
                    return;
                } else if (visibility == null || visibility.isDeactivation()) {
                    ActiveAlarmFragment.setIsViewPrepared(false);
                    getMvpView().showActiveAlarmListFragment();
                    return;
                }
            }
        } else if (actionType == 2 && (visibility == null || visibility.isChat())) {
            if (TextUtils.isEmpty(chatId)) {
                getMvpView().onError(L.Companion.get(R.string.chat_not_found));
            }
            getMvpView().showChatsFragment(chatId);
            return;
        }
        // Action types 6, 7 and 8 are all gated by the profile flag. Types 6 and 7 both open the
        // profile fragment.
        if ((actionType == 6 || actionType == 7) &&
                (visibility == null || visibility.isProfile())) {
            getMvpView().showProfileFragment();
            return;
        } else if (actionType == 8 && (visibility == null || visibility.isProfile())) { // Open Duty Activity For Logged In User
            // chatId and the current user id are parsed with Long.parseLong, which throws
            // NumberFormatException on non-numeric text. Only emptiness is checked beforehand.
            if (TextUtils.isEmpty(chatId)) {
                getMvpView().onError(L.Companion.get(R.string.chat_open_error));
                return;
            }
            // The profile screen is opened, followed by the on-duty screen, as one chain. Going
            // back from on-duty therefore returns to the profile.
            router.newChain(Screens.INSTANCE.profile(), Screens.INSTANCE.onDutyActivity(true, Long.parseLong(chatId), Long.parseLong(getCurrentUserId())));
            return;
        } else if (actionType == 10 &&
                (visibility == null || visibility.isPresence())) {
            // The first argument is true only when recipients is non-null and non-empty and
            // infoType is 3002. For example, two recipients with infoType 3002 give true, while an
            // empty array gives false.
            router.navigateTo(Screens.INSTANCE.presenceActivity(recipients != null && recipients.length > 0 &&
                    infoType == 3002, Long.parseLong(getCurrentUserId()), recipients, infoType
            ));
            return;
        }

        // This is reached only when no action-type branch returned. The activeAlarm flag then
        // takes priority over both fallbacks below.
        if (activeAlarm) {
            getMvpView().showActiveAlarmListFragment();
            return;
        }

        // The last entry of the screen list is matched against fixed screen-name strings, and the
        // matching screen is reopened. A name that matches none of them leads to no navigation at
        // all.
        final int size = GlobalUtils.getScreenList().size();
        if (size > 0) {
            if (GlobalUtils.getScreenList().get(size - 1).equals("EventsActivity")) {
                getMvpView().showEventList();
            } else if (GlobalUtils.getScreenList().get(size - 1).equals("ActiveAlarmFragment")) {
                getMvpView().showActiveAlarmListFragment();
            } else if (GlobalUtils.getScreenList().get(size - 1).equals("FlowsFragment")) {
                getMvpView().showFlowsListFragment();
            } else if (GlobalUtils.getScreenList().get(size - 1).equals("FlowExecutionFragment")) {
                getMvpView().showFlowExecutionListFragment(null);
            } else if (GlobalUtils.getScreenList().get(size - 1).equals("ChatFragment")) {
                getMvpView().showChatsFragment(chatId);
            } else if (GlobalUtils.getScreenList().get(size - 1).equals("PostLogFragment")) {
                getMvpView().showLogListFragment();
            } else if (GlobalUtils.getScreenList().get(size - 1).equals("SettingFragment")) {
                getMvpView().showSettingFragment();
            } else if (GlobalUtils.getScreenList().get(size - 1).equals("HomeWPFragment")) {
                getMvpView().showWPFragment();
            } else if (GlobalUtils.getScreenList().get(size - 1).equals("ProfileFragment")) {
                getMvpView().showProfileFragment();
            } else if (GlobalUtils.getScreenList().get(size - 1).equals("LoneWorkerActivity")) {
                getMvpView().openLoneWorkerActivity();
            } else if (GlobalUtils.getScreenList().get(size - 1).equals("HelpSupportFragment")) {
                getMvpView().showHelpSupportFragment();
            }
        } else if (visibility != null) {
            if (visibility.isActivation()) {
                getMvpView().showEventList();
            } else if (visibility.isDeactivation()) {
                getMvpView().showActiveAlarmListFragment();
            } else if (visibility.isPresence()) {
                getMvpView().showPresenceScreen();
            } else if (visibility.isLoneWorker()) {
                getMvpView().openLoneWorkerActivity();
            } else if (visibility.isLoneWorkersVisualization()) {
                getMvpView().openLoneWorkersVisualizationActivity();
            } else if (visibility.isPostLog()) {
                getMvpView().showLogListFragment();
            } else if (visibility.isFlows()) {
                getMvpView().showFlowsListFragment();
            } else if (visibility.isFlowExecution()) {
                getMvpView().showFlowExecutionListFragment(null);
            } else if (visibility.isFlowLog()) {
                getMvpView().showFlowLogFragment();
            } else if (visibility.isChat()) {
                getMvpView().showChatsFragment();
            } else if (visibility.isProfile()) {
                getMvpView().showProfileFragment();
            } else if (visibility.isSettings()) {
                getMvpView().showSettingFragment();
            } else if (visibility.isHelp()) {
                getMvpView().showHelpSupportFragment();
            } else {
                getMvpView().showEmptyFragment();
            }
        } else {
            // With no screen history and no stored Menu, the event list is the default.
            getMvpView().showEventList();
        }
    }

    @Override
    public void sendLoneWorkerPauseEvent(LoneWorkerPauseRequest request) {
        // The request is sent only when a view is attached and reports a network connection.
        // Otherwise, and also when sending fails, the request's type and value are stored as a
        // CachedAlert. Its timestamp is the current time truncated to whole seconds, so 5,999 ms
        // becomes 5.
        if (getMvpView() != null && getMvpView().isNetworkConnected())
            getCompositeDisposable().add(getDataManager().sendLoneWorkerPause(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Timber::d, throwable -> {
                        Timber.e(throwable);
                        getDataManager().insertCachedAlert(new CachedAlert(request.getType(),
                                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                                request.getValue()));
                    }));
        else {
            // cache alert
            getDataManager().insertCachedAlert(new CachedAlert(request.getType(),
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                    request.getValue()));
        }
    }

    @Override
    public void setBatteryOptimizationsRequestRequired(boolean state) {
        getDataManager().setBatteryOptimizationsRequestRequired(state);
    }

    @Override
    public void setDefaultLocale(Activity activity) {
        L.Companion.setLocale(getDataManager().getLanguage());
    }

    @Override
    public void setLoneworkerPauseRequestSatisfied(boolean isSatisfied) {
        getDataManager().setLoneworkerPauseRequestSatisfied(isSatisfied);
    }

    @Override
    public void startDocumentsCleaning(Context context) {
        DocumentsCleanerService.start(context);
    }

    @Override
    public void updateDeviceInfo(String deviceId, String deviceType, String deviceOS) {
        // FirebaseApp.getInstance throws if no app was initialized under this URL name. The token
        // is saved only if the fetch succeeded. The stored token is then always pushed, so after a
        // failed fetch the previously saved token is sent instead.
        FirebaseApp.getInstance(getURL())
                .get(FirebaseMessaging.class)
                .getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        getDataManager().setFCMToken(task.getResult());
                    }
                    LoginRequest.FCMTokenRequest request = new LoginRequest.FCMTokenRequest(
                            getDataManager().getFCMToken(), deviceId, deviceType, deviceOS);
                    // The token is sent along with the device id, type and OS for the current user
                    // id read from DataManager.
                    getCompositeDisposable().add(getDataManager().pushFCMKey(request,
                            getDataManager().getCurrentUserId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(fcmKeyResponse -> {
                                Timber.d("updateDeviceInfo - subscribe " + fcmKeyResponse);
                            }, throwable -> {
                                // A failed push is only logged and is not retried here.
                                Timber.d("updateDeviceInfo - throwable");
                            }));
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void verifyLoneworkerState(Context context) {
        // Callers must be on API 23 or higher. Resuming happens only when the device is not
        // charging and either no pause is recorded or the pause type is CHARGING.
        if (!CommonUtils.isDeviceCharging(context)
                && (getDataManager().getLoneworkerPauseDetails() == null
                || getDataManager().getLoneworkerPauseDetails().getType() == LoneworkerPauseType.CHARGING)) {
            resumeLoneworker();
        }
    }
}
