/*
 * Declares what the main screen's presenter must offer: startup and auto-login checks, the
 * lone-worker pause and battery-optimization flags, device and location setup, and handling of
 * view lifecycle events. It also covers redirects triggered by menu actions and one click handler
 * per navigation-drawer entry. It is typed to MainMvpView, so an implementation can drive the
 * drawer, counter and fragment methods declared there.
 */
package ch.galvonix.insta.app.ui.main;

import android.content.Context;

import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.data.prefs.model.loneworkerpause.LoneWorkerPauseRequest;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

/**
 * The bound on V requires the view attached through MvpPresenter to be a MainMvpView.
 */
public interface MainMvpPresenter <V extends MainMvpView> extends MvpPresenter<V> {

    void redirectAutoStartup(Context context);

    boolean checkAutoLoginMode();

    boolean isSkipProtectedAppCheck();

    boolean isLoneworkerPauseRequestSatisfied();

    boolean isBatteryOptimizationsRequestRequired();

    void setLoneworkerPauseRequestSatisfied(boolean isSatisfied);

    void setBatteryOptimizationsRequestRequired(boolean state);

    String getURL();

    void updateDeviceInfo(String deviceId, String deviceType, String deviceOS);

    void initMboWithLocation(Context context);

    void startDocumentsCleaning(Context context);

    void onViewInitialized(Context context);

    void onViewWillDestroyed(Context context);

    /**
     * Takes an int episode id, the same kind of id that MainMvpView.showNewEpisode receives.
     */
    void onViewDataPrepared(int episodeId);

    /**
     * All six arguments describe a single redirect. recipients is an array, so callers can pass
     * it empty or null.
     */
    void redirectMenuAction(int actionType, int relatedId, String chatId, int infoType, long[] recipients, boolean activeAlarm);

    void onDrawerFlowExecutionClick(ExecutedFlow executedFlow);

    void onDrawerFlowsClick();

    void onDrawerGroupListClick();

    void onDrawerActiveAlarmListClick();

    void onDrawerLogClick();

    void onDrawerFlowLogClick();

    void onDrawerWaypointTrackingClick();

    void onDrawerChatClick();

    void onDrawerProfileClick();

    void onDrawerSettingClick();

    void onDrawerLoneWorkerClick();

    void onDrawerPresenceClick();

    void onDrawerLoneWorkersVisualizationClick();

    void onDrawerHelpClick();

    void onRedirectStartFlowSuccess(ExecutedFlow executedFlow);

    void onRedirectActiveSuccess();

    void sendLoneWorkerPauseEvent(LoneWorkerPauseRequest request);

    void verifyLoneworkerState(Context context);
}
