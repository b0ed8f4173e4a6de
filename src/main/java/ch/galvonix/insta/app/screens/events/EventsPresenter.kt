/*
 * Sets up the app's background services once per stored initialization flag, hands navigation-menu
 * data to the view, and sends or locally caches lone-worker pause events. onServiceInitialized
 * reads the user settings, stops the offline-warning service, and then starts the MBO action. When
 * find-me is not active and lone working is both permitted and enabled, it starts the
 * accelerometer, lone-worker, battery and sensor-test services and asks for overlay permission for
 * SOS items. The flag it sets at the end makes later calls return at once.
 * sendLoneWorkerPauseEvent posts the request when the view reports a network, and otherwise stores
 * a CachedAlert in dataManager.
 */
package ch.galvonix.insta.app.screens.events

import android.app.Activity
import android.content.Context
import android.provider.Settings
import ch.galvonix.insta.app.common.LWType
import ch.galvonix.insta.app.common.LoneworkerPauseType
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.db.model.CachedAlert
import ch.galvonix.insta.app.data.prefs.model.loneworkerpause.LoneWorkerPauseRequest
import ch.galvonix.insta.app.screens.common.permissionrequests.RequestPermission
import ch.galvonix.insta.app.service.AccelerometerService
import ch.galvonix.insta.app.service.MboService
import ch.galvonix.insta.app.service.OfflineWarningService
import ch.galvonix.insta.app.service.sensortests.ObserveSensorTestBackgroundService
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.app.utils.LoneWorkerUtils
import ch.galvonix.insta.app.utils.loneworker.WarningStack
import ch.galvonix.insta.app.utils.rx.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class EventsPresenter<V : EventsMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
    ) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), EventsMvpPresenter<V> {

    /**
     * Read from dataManager on every access rather than cached, so a flag reset elsewhere is seen
     * by the next onServiceInitialized call.
     */
    private val isServiceInitialized: Boolean
        get() = dataManager.getIsServicesInitialized()

    override fun onServiceInitialized(context: Context) {
        if (isServiceInitialized) {
            return
        }
        Timber.d("onServiceInitialized")
        val setting = dataManager.userSettingPref
        // The offline-warning service is stopped before any branch runs, so it is stopped even
        // when settings are null.
        OfflineWarningService.stop(context)
        if (setting != null) {
            if (setting.flagMustBeOnline ||
                setting.flagOfflineWarning
            ) {
                // When the context is an Activity and the user must be online or wants offline
                // warnings, the MBO action runs only from the battery-optimization request's
                // callback. Any other context starts it directly.
                if (context is Activity) {
                    CommonUtils.requestIgnoreBatteryOptimizationsPermission(WeakReference(context)) {
                        CommonUtils.startMboAction(dataManager, context)
                    }
                } else {
                    CommonUtils.startMboAction(dataManager, context)
                }
            } else {
                CommonUtils.startMboAction(dataManager, context)
            }

            if (!dataManager.isFindMeActivated) {
                // Both the lone-worker permission and the flag must equal 1. With either one off,
                // none of the accelerometer, lone-worker, battery or sensor-test services are
                // started here.
                if (setting.permissionLoneWorker == 1 && setting.flagLoneWorker == 1) {
                    if (context is Activity) {
                        RequestPermission.exectAlarm(context)
                    }

                    val template = setting.template
                    // The pre-episode time is reset to 0 before any lone-worker start below.
                    WarningStack.setPreEpisodeTime(0)
                    // The lone worker starts if the charging permission is not granted, or if it
                    // is granted and lone working is not paused. Example: granted, paused, device
                    // not charging, pause type CHARGING fails this test but passes the next one.
                    if (setting.isPermissionDisableLwOnChargingGranted && !dataManager.isLoneworkerPaused ||
                        !setting.isPermissionDisableLwOnChargingGranted
                    ) {
                        AccelerometerService.startAccelerometerServiceLive(context)
                        LoneWorkerUtils.startLoneWorker(context, template)
                    } else if (!CommonUtils.isDeviceCharging(context) &&
                        (dataManager.loneworkerPauseDetails == null ||
                                (dataManager.loneworkerPauseDetails?.type == LoneworkerPauseType.CHARGING))
                    ) {
                        AccelerometerService.startAccelerometerServiceLive(context)
                        LoneWorkerUtils.startLoneWorker(context, template)
                    } else if (dataManager.isLoneworkerPaused) {
                        AccelerometerService.startAccelerometerServiceLive(context)
                    }
                    // start battery level if needed
                    template?.settings?.batterySettings?.notify?.let {
                        if (it == 1) {
                            Timber.d("START BATTERY")
                            AccelerometerService.startBatteryMonitoring(context)
                        }
                    }

                    // check sensor test
                    if (template?.flagSensorTestingDaily == 1) {
                        if (!CommonUtils.checkServiceIsRunning(
                                context,
                                ObserveSensorTestBackgroundService::class.java
                            )
                        ) {
                            ObserveSensorTestBackgroundService.start(context)
                        }
                    }

                    val items = template?.items
                    if (items != null) {
                        // The dialog can be requested once for each SOS item with status 1. It is
                        // skipped when the user chose to skip the check or overlays are already
                        // allowed.
                        for (item in items) {
                            if (item.type == LWType.SOS) {
                                if (item.status == 1 &&
                                    !dataManager.isSkipProtectedAppCheck &&
                                    !Settings.canDrawOverlays(context)
                                ) {
                                    CommonUtils.requestSystemAlertPermission(
                                        context,
                                        object :
                                            CommonUtils.ListenerDialog {
                                            override fun onPositiveButton() {
                                                mvpView?.requestSystemAlertPermission()
                                            }

                                            override fun onNegativeButton() {
                                            }

                                            // The checkbox state is persisted, so a checked skip
                                            // suppresses the dialog on later initializations.
                                            override fun onSkip(isChecked: Boolean) {
                                                dataManager.isSkipProtectedAppCheck = isChecked
                                            }
                                        })
                                }
                            }
                        }
                    }
                }
            }
        } else {
            MboService.stop(context)
        }
        // Set on every path, including null settings, so every later call returns early until the
        // flag is cleared.
        dataManager.setIsServicesInitialized(true)
    }

    override fun onViewInitialized(context: Context?) {
        Timber.d("onViewInitialized")
        val menuVisibility = dataManager.menuVisibility
        val labelMenu = dataManager.labelMenu
        val setting = dataManager.userSettingPref

        // With no stored settings, the view receives no menu data at all.
        if (setting != null) {
            mvpView?.onNavMenuView(menuVisibility, labelMenu, setting)
        }
    }

    override fun sendLoneWorkerPauseEvent(request: LoneWorkerPauseRequest) {
        val mvpView = mvpView
        if (mvpView != null && mvpView.isNetworkConnected) {
            // The request runs on the IO scheduler and its result is delivered on the main thread.
            // On failure the alert is cached with the request value and a timestamp in seconds,
            // e.g. 1700000000123 ms becomes 1700000000.
            val dispose =
                dataManager
                    .sendLoneWorkerPause(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ s: String? ->
                        Timber.d(s)
                    }) { x: Throwable? ->
                        Timber.e(x)
                        dataManager.insertCachedAlert(
                            CachedAlert(request.type, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()), request.value)
                        )
                    }
            // The subscription is kept in compositeDisposable so that it can be disposed together
            // with the presenter's other subscriptions.
            compositeDisposable.add(dispose)
        } else {
            // Without a view or a network, the alert is cached with only the type and the
            // timestamp in seconds.
            val alertTs = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            val cachedAlert = CachedAlert(request.type, alertTs)
            dataManager.insertCachedAlert(cachedAlert)
        }
    }

    override fun setLoneworkerPauseRequestSatisfied(isLoneworkerPauseRequestSatisfied: Boolean) {
        // Passes the flag straight to dataManager, with no other state kept in the presenter.
        dataManager.setLoneworkerPauseRequestSatisfied(isLoneworkerPauseRequestSatisfied)
    }
}
