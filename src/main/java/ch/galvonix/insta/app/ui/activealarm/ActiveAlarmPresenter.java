/*
 * Shows the list of active alarms and starts the background services that the stored user setting
 * asks for. onServiceInitialized reads the user setting from the DataManager, stops the offline
 * warning service and starts the MBO action. When find-me is off and lone worker is permitted and
 * flagged, it also starts lone worker, accelerometer, sensor test and battery monitoring, and may
 * ask for the overlay permission. It then sets the services-initialized flag, so later calls
 * return at once while that flag stays set. onViewPrepared fetches alarms from the network, writes
 * them to the episode cache and gives the view a sorted list, while onViewPreparedCache rebuilds
 * the list from that cache; both sort through orderList.
 */
package ch.galvonix.insta.app.ui.activealarm;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import ch.galvonix.insta.app.common.LWType;
import ch.galvonix.insta.app.common.LoneworkerPauseType;
import ch.galvonix.insta.app.common.OrderEpisode;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.Episode;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.screens.common.permissionrequests.RequestPermission;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.MboService;
import ch.galvonix.insta.app.service.OfflineWarningService;
import ch.galvonix.insta.app.service.sensortests.ObserveSensorTestBackgroundService;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.LoneWorkerUtils;
import ch.galvonix.insta.app.utils.loneworker.WarningStack;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ActiveAlarmPresenter<V extends ActiveAlarmMvpView> extends BasePresenter<V>
        implements ActiveAlarmMvpPresenter<V> {

    /**
     * Log tag for the cache read and cache write messages below.
     */
    public static final String TAG = "ActiveAlarmPresenter";

    /**
     * The three dependencies go straight to BasePresenter, which hands them back through
     * getDataManager, getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public ActiveAlarmPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
    /**
     * Read from the DataManager on each call rather than kept in a field.
     */
    private boolean isServiceInitialized() {
        return getDataManager().getIsServicesInitialized();
    }
    /**
     * The choice to skip the overlay permission dialog is stored under the DataManager's
     * protected-app-check setting, and both this getter and the setter below map onto it.
     */
    private boolean isSkipSystemAlertPermission() {
        return getDataManager().isSkipProtectedAppCheck();
    }
    private void setSkipSystemAlertPermission(boolean value) {
        getDataManager().setSkipProtectedAppCheck(value);
    }

    @Override
    public String getEpisodeDeactivationImage() {
        return getDataManager().getEpisodeDeactivationImage();
    }

    @Override
    public String getEpisodeDeactivationMessage() {
        return getDataManager().getEpisodeDeactivationMessage();
    }


    /**
     * Guarded by the services-initialized flag: returns at once when it is set, and sets it on
     * both exit paths below, so the work runs only once while the flag holds.
     */
    @Override
    public void onServiceInitialized(Context context) {
        if (isServiceInitialized()) return;

        Timber.d("onServiceInitialized");

        UserSetting userSetting = getDataManager().getUserSettingPref();

        //Stop the offline warning service, no matter whether there is a user setting or not
        OfflineWarningService.stop(context);

        // Without a user setting, the MBO service is stopped and nothing else starts, yet the flag
        // is still set so the check is not repeated.
        if (userSetting == null) {
            MboService.stop(context);
            getDataManager().setIsServicesInitialized(true);
            return;
        }

        // When the setting needs the device online or warns when offline, an Activity context
        // first shows the request to ignore battery optimisations and the MBO action is passed as
        // its callback; a non-Activity context cannot show that request, so the action starts
        // directly.
        if (userSetting.getFlagMustBeOnline() || userSetting.getFlagOfflineWarning()) {
            if (context instanceof Activity) {
                CommonUtils.requestIgnoreBatteryOptimizationsPermission(new WeakReference<>((Activity) context), () -> CommonUtils.startMboAction(getDataManager(), context));
            } else {
                CommonUtils.startMboAction(getDataManager(), context);
            }
        } else {
            CommonUtils.startMboAction(getDataManager(), context);
        }

        // Lone worker services start only when find-me is not active, the lone worker permission
        // is 1 and the lone worker flag is 1; in any other case control goes straight to setting
        // the flag.
        if (!getDataManager().getIsFindMeActivated()) {

            if (userSetting.getPermissionLoneWorker() == 1) {

                LWTemplateModel template = userSetting.getTemplate();

                if (userSetting.getFlagLoneWorker() == 1) {
                    //Reset pre warning when we restart timer
                    WarningStack.setPreEpisodeTime(0);

                    // Request android.permission.SCHEDULE_EXACT_ALARM
                    if (context instanceof Activity) {
                        RequestPermission.INSTANCE.exectAlarm((Activity) context);
                    }

                    // Lone worker starts fully unless the charging permission is granted, lone
                    // worker is paused, and either the device is charging or the pause type is
                    // not CHARGING. In that case only the accelerometer service starts.
                    if ((userSetting.isPermissionDisableLwOnChargingGranted() && !getDataManager().isLoneworkerPaused()) || !userSetting.isPermissionDisableLwOnChargingGranted() || (!CommonUtils.isDeviceCharging(context) && (getDataManager().getLoneworkerPauseDetails() == null || getDataManager().getLoneworkerPauseDetails().getType() == LoneworkerPauseType.CHARGING))) {
                        AccelerometerService.startAccelerometerServiceLive(context);
                        LoneWorkerUtils.startLoneWorker(context, template);
                    } else if (getDataManager().isLoneworkerPaused()) {
                        AccelerometerService.startAccelerometerServiceLive(context);
                    }

                    // With a null template, the sensor test, battery monitoring and overlay checks
                    // below are all skipped.
                    if (template != null) {

                        //start service for sensor test if feature activated
                        if (template.getFlagSensorTestingDaily() == 1) {
                            // Starts the service only if it is not already running, so repeated
                            // checks do not start it twice.
                            if (!CommonUtils.checkServiceIsRunning(context, ObserveSensorTestBackgroundService.class)) {
                                ObserveSensorTestBackgroundService.Companion.start(context);
                            }
                        }

                        //start battery service for battery monitoring on lw when feature is activated
                        if (template.getSettings() != null && userSetting.getTemplate().getSettings().getBatterySettings() != null && userSetting.getTemplate().getSettings().getBatterySettings().getNotify() != null && userSetting.getTemplate().getSettings().getBatterySettings().getNotify() == 1) {
                            AccelerometerService.startBatteryMonitoring(context);
                        }

                        //start service for sensor test if feature activated
                        if (template.getFlagSensorTestingDaily() == 1) {
                            if (!CommonUtils.checkServiceIsRunning(context, ObserveSensorTestBackgroundService.class)) {
                                ObserveSensorTestBackgroundService.Companion.start(context);
                            }
                        }

                        //Check if system alert permission is required for triggers
                        for (LWTemplateItemModel item : template.getItems()) {
                            // Each active SOS trigger needs the overlay permission. The dialog
                            // is skipped if it is already granted or the user chose to skip it.
                            if (item.getType() == LWType.SOS && item.getStatus() == 1 && !isSkipSystemAlertPermission() && !Settings.canDrawOverlays(context)) {
                                // No break follows, so each active SOS item reaches this call
                                // while the condition holds.
                                CommonUtils.requestSystemAlertPermission(context, new CommonUtils.ListenerDialog() {
                                    @Override
                                    public void onPositiveButton() {
                                        // The view may be gone by the time the user answers, so
                                        // the request goes to it only if it is still attached.
                                        if (isViewAttached()) {
                                            getMvpView().requestSystemAlertPermission();
                                        }
                                    }

                                    // Declining leaves the skip setting unchanged, so the dialog
                                    // can appear again on a later run.
                                    @Override
                                    public void onNegativeButton() {
                                    }

                                    // The checkbox state becomes the stored skip choice, which the
                                    // condition above reads on later checks.
                                    @Override
                                    public void onSkip(boolean isChecked) {
                                        setSkipSystemAlertPermission(isChecked);
                                    }
                                });
                            }
                        }
                    }

                }
            }
        }
        getDataManager().setIsServicesInitialized(true);
    }

    /**
     * showProgress only decides whether a loading indicator appears. The request runs on the io
     * scheduler, results arrive on the ui scheduler, and the subscription joins the shared
     * CompositeDisposable.
     */
    @Override
    public void onViewPrepared(int sortPosition, boolean showProgress) {
        if (showProgress) getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getActiveAlarmListApiCall().subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(activeAlarms -> {
                    // Results that arrive after the view has detached are dropped, and the cache
                    // is not written either.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();

                    List<ActiveAlarm> filterEpisode;
                    // A null response becomes an empty list, so the view is still updated and
                    // viewPrepared still fires; only a non-null list is cached.
                    if (activeAlarms != null) {
                        saveEpisodeOnDataBaseForCache(activeAlarms);
                        filterEpisode = activeAlarms;
                    } else {
                        filterEpisode = new ArrayList<>();
                    }

                    getMvpView().updateActiveAlarmList(orderList(sortPosition, filterEpisode));
                    getMvpView().viewPrepared(); //call when view prepared properly.

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Only ANError failures go to handleApiError; any other throwable just hides
                    // the loading indicator.
                    if (throwable instanceof ANError) handleApiError((ANError) throwable);
                }));
    }

    @Override
    public void onViewPreparedCache(int sortPosition) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        getCompositeDisposable().add(getDataManager().getAllEpisodes()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(episodes -> {
                    getMvpView().hideLoading();
                    // An empty cache leaves the list the view already shows; it is not replaced
                    // with an empty one.
                    if (!episodes.isEmpty()) {
                        //Rebuild the alarm list from the cached episodes
                        List<ActiveAlarm> episodeList = new ArrayList<>();
                        for (Episode episode : episodes) {
                            episodeList.add(gson.fromJson(episode.getJsonObject(), ActiveAlarm.class));
                        }
                        // orderBy sorts the rebuilt list in place and passes it to the view when
                        // one is set.
                        orderBy(sortPosition, episodeList);
                    }
                }, throwable -> Log.e(TAG, "Cache read failed", throwable)));
    }

    /**
     * Sorts in place through orderList and updates the view only when getMvpView returns non-null.
     */
    @Override
    public void orderBy(int sortPosition, List<ActiveAlarm> activeAlarms) {
        //No need to check if view is attached

        if (getMvpView() != null)
            getMvpView().updateActiveAlarmList(orderList(sortPosition, activeAlarms));
    }

    /**
     * Sorts activeAlarms in place and returns the same list. A sortPosition that matches none of
     * the four OrderEpisode values leaves the order as received.
     */
    private List<ActiveAlarm> orderList(int sortPosition, List<ActiveAlarm> activeAlarms) {
        if (sortPosition == OrderEpisode.OLDEST_ALARM_FIRST.value()) {
            // created at oldest alarm first (ASC)
            Collections.sort(activeAlarms, (alarm, t1) -> {
                // Both createdAt values go through Integer.valueOf, so the ordering is numeric.
                if (alarm.getCreatedAt() != null && t1.getCreatedAt() != null) {
                    return Integer.valueOf(alarm.getCreatedAt()).compareTo(Integer.valueOf(t1.getCreatedAt()));
                } else {
                    // An alarm with createdAt returns 1 against one without, so alarms lacking it
                    // sort first. Two without it compare as 0 and keep their input order, since
                    // Collections.sort is stable.
                    return alarm.getCreatedAt() != null ? 1 : (t1.getCreatedAt() != null ? -1 : 0);
                }
            });
        } else if (sortPosition == OrderEpisode.LAST_ALARM_FIRST.value()) {
            // created at last alarm first (DESC)
            Collections.sort(activeAlarms, (alarm, t1) -> {
                if (alarm.getCreatedAt() != null && t1.getCreatedAt() != null) {
                    return Integer.valueOf(t1.getCreatedAt()).compareTo(Integer.valueOf(alarm.getCreatedAt()));
                } else {
                    // This mirrors the ascending rule, so alarms without createdAt go last here.
                    return t1.getCreatedAt() != null ? 1 : (alarm.getCreatedAt() != null ? -1 : 0);
                }
            });
        } else if (sortPosition == OrderEpisode.A_Z.value()) {
            // A - Z
            Collections.sort(activeAlarms, (alarm, t1) -> {
                if (alarm.getName() != null && t1.getName() != null) {
                    // Case is ignored, so "alpha" and "Alpha" compare as equal and keep their
                    // input order.
                    return alarm.getName().compareToIgnoreCase(t1.getName());
                } else {
                    // Unnamed alarms sort first in A to Z.
                    return alarm.getName() != null ? 1 : (t1.getName() != null ? -1 : 0);
                }
            });
        } else if (sortPosition == OrderEpisode.Z_A.value()) {
            // Z - A
            Collections.sort(activeAlarms, (alarm, t1) -> {
                if (alarm.getName() != null && t1.getName() != null) {
                    return t1.getName().compareToIgnoreCase(alarm.getName());
                } else {
                    // Unnamed alarms sort last in Z to A.
                    return t1.getName() != null ? 1 : (alarm.getName() != null ? -1 : 0);
                }
            });
        }
        return activeAlarms;
    }

    /**
     * Converts every alarm with Episode.covertToEntity and saves the whole list in one call. The
     * result is only logged, so a failed save does not change what the view shows.
     */
    @Override
    public void saveEpisodeOnDataBaseForCache(List<ActiveAlarm> listItem) {
        List<Episode> cacheItems = new ArrayList<>();
        for (ActiveAlarm item : listItem) {
            cacheItems.add(Episode.covertToEntity(item));
        }

        getCompositeDisposable().add(getDataManager()
                .saveEpisodeList(cacheItems)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> Log.d(TAG, Boolean.TRUE.equals(aBoolean) ? "Cache success" : "Cache fail"),
                        throwable -> Log.e(TAG, "Cache fail", throwable))
        );
    }
}
