/*
 * Presenter for the lone-worker activation tab. It reads and writes lone-worker state through
 * DataManager. Server calls run on the io scheduler, report back on the ui scheduler, and are
 * collected in compositeDisposable. A successful call updates the locally stored UserSetting and
 * starts follow-up work: a sensor retest refetches settings and restarts the sensor test service,
 * and an activation change starts the MBO action. A single CountDownTimer field drives the pause
 * countdown: initializePauseCountdown starts it, and stopPauseCountdown or a new initialization
 * cancels it.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer

import ch.galvonix.insta.R
import ch.galvonix.insta.app.common.LWType
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.db.model.CachedAlert
import ch.galvonix.insta.app.data.network.model.LWInfoRequest
import ch.galvonix.insta.app.data.network.model.LWSensorActionRequest
import ch.galvonix.insta.app.data.network.model.entity.LWSensorsRetestedRequest
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateModel
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Tick interval for the pause countdown, so the view is updated about once per second.
 */
private const val COUNT_DOWN_INTERVAL = 1000L // ms

class LoneWorkerActivationTabPresenter<V : LoneWorkerActivationTabMvpView>
    @Inject constructor(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), LoneWorkerActivationTabMvpPresenter<V> {

    /**
     * Holds at most one live countdown, because initializePauseCountdown cancels the old timer
     * before replacing it. Null until the first countdown is created.
     */
    private var remainingPauseCountdownTimer: CountDownTimer? = null

    /**
     * Either online flag, with an Activity context, routes the MBO start through the
     * battery-optimization permission callback. The early return keeps the MBO action from also
     * being started directly.
     */
    private fun autoTurnOnMBO(context: Context?) {
        Timber.d("autoTurnOnMBO")
        val userSetting = dataManager.getUserSettingPref()
        if ((userSetting.flagMustBeOnline || userSetting.flagOfflineWarning) && context is Activity) {
            CommonUtils.requestIgnoreBatteryOptimizationsPermission(WeakReference(context)) {
                CommonUtils.startMboAction(dataManager, context)
            }
            return
        }

        CommonUtils.startMboAction(dataManager, context)
    }

    // Enabled items of type 1, 2, 3 or 8
    private fun getPausableTemplates(allTemplateModels: List<LWTemplateItemModel?>): List<LWTemplateItemModel> {
        val pausableTemplates = mutableListOf<LWTemplateItemModel>()
        // Null entries are dropped and input order is kept, so the sensor names in the status
        // message follow the template's item order.
        for (item in allTemplateModels.filterNotNull()) {
            if (item.type == LWType.WIFI ||
                item.type == LWType.NO_MOVING ||
                item.type == LWType.NO_ACTION ||
                item.type == LWType.VERTICAL
            ) {
                if (item.status == 1) pausableTemplates.add(item)
            }
        }
        return pausableTemplates
    }

    private fun updateUserSettings() {
        // Only lwStartedAt is taken from the server copy. Every other field of the locally stored
        // setting stays as it was.
        val call = dataManager.getUserSetting().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
        compositeDisposable.add(call.subscribe({ userSetting ->
            val tmpUserSetting = dataManager.getUserSettingPref()
            tmpUserSetting.lwStartedAt = userSetting.lwStartedAt
            dataManager.setUserSetting(tmpUserSetting)

            mvpView?.restartSensorTestBackgroundService()
            // Hides the loading that putLWSensorsRetested left showing on its success path.
            mvpView?.hideLoading()
        }, { throwable ->
            if (throwable is ANError) handleApiError(throwable)
            mvpView?.hideLoading()
        }))
    }

    override fun getActiveLoneWorker(): Boolean {
        val isActive = dataManager.getActiveLoneWorker()
        Timber.d("getActiveLoneWorker: $isActive")
        return isActive
    }

    override fun getLoneworkerPauseDetails(): LoneworkerPauseDetails? {
        Timber.d("getLoneworkerPauseDetails")
        return dataManager.getLoneworkerPauseDetails()
    }

    /**
     * Example: enabled WIFI and VERTICAL items, in that order, give the active text, then the
     * pausable-sensors text, then "<wifi>, <man down>." A null template, or one with no enabled
     * pausable items, gives only the first string.
     */
    override fun getLoneworkerStatusMessage(templateModel: LWTemplateModel?): String {
        Timber.d("getLoneworkerStatusMessage")
        val message = StringBuilder()
        message.append(L.get(R.string.lw_protection_active))

        templateModel?.let {
            val pausableTemplates = getPausableTemplates(it.items)
            if (pausableTemplates.isNotEmpty()) {
                val templateNames = mutableListOf<String>()
                pausableTemplates.forEach { pausableTemplate ->
                    val name = when (pausableTemplate.type) {
                        LWType.VERTICAL -> L.get(R.string.lw_man_down)
                        LWType.NO_MOVING -> L.get(R.string.lw_no_movement)
                        LWType.WIFI -> L.get(R.string.lw_wifi)
                        LWType.NO_ACTION -> L.get(R.string.reaction_none)
                        else -> null
                    }
                    name?.let { itemName -> templateNames.add(itemName) }
                }

                message.append(L.get(R.string.lw_pausable_sensors))
                message.append(templateNames.joinToString(", ") + ".")
            }
        }

        return message.toString()
    }

    override fun getUserSetting(): UserSetting? {
        Timber.d("getUserSetting")
        return dataManager.getUserSettingPref()
    }

    override fun initializePauseCountdown(loneworkerPauseDetails: LoneworkerPauseDetails?) {
        Timber.d("initializePauseCountdown")
        // A pausedAt of 0 is treated as having no pause start, so no countdown is created.
        if (loneworkerPauseDetails != null && loneworkerPauseDetails.pausedAt != 0L) {
            remainingPauseCountdownTimer?.cancel()

            // Example: a duration of 600000 ms paused 120000 ms ago leaves 480000 ms. When the
            // elapsed time is at least the duration, no timer starts, the previous one is already
            // cancelled, and the view gets no closing 0 from here.
            val remainingPauseTime = loneworkerPauseDetails.pauseDurationMilliseconds -
                (System.currentTimeMillis() - loneworkerPauseDetails.pausedAt)
            if (remainingPauseTime > 0) {
                remainingPauseCountdownTimer = object : CountDownTimer(remainingPauseTime, COUNT_DOWN_INTERVAL) {

                    override fun onTick(millisUntilFinished: Long) {
                        mvpView.onRemainingPauseTimeChanged(millisUntilFinished)
                    }

                    override fun onFinish() {
                        // Reports 0 so the view can show that the pause has run out.
                        mvpView.onRemainingPauseTimeChanged(0L)
                    }
                }
                remainingPauseCountdownTimer?.start()
            }
        }
    }

    override fun isEmergencyCallActivated(): Boolean {
        // A missing setting or template gives false, as does any value other than 1.
        return dataManager.getUserSettingPref()?.template?.allowEmergencyCall == 1
    }

    override fun isLoneWorkerActive(): Boolean {
        // flagLoneWorker is set to 1 when protection starts and to 0 when it stops.
        return dataManager.getUserSettingPref()?.flagLoneWorker == 1
    }

    override fun isLoneworkerPaused(): Boolean {
        val isPaused = dataManager.isLoneworkerPaused()
        Timber.d("isLoneworkerPaused: $isPaused")
        return isPaused
    }

    override fun isSkipSystemAlertPermission(): Boolean {
        val isSkip = dataManager.isSkipProtectedAppCheck()
        Timber.d("isSkipSystemAlertPermission: $isSkip")
        return dataManager.isSkipProtectedAppCheck()
    }

    override fun putLWSensorsRetested() {
        Timber.d("putLWSensorsRetested")
        mvpView?.showLoading()
        val call = dataManager.putLWSensorsRetested(LWSensorsRetestedRequest()).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        // Loading stays visible on success until updateUserSettings hides it.
        compositeDisposable.add(call.subscribe({
            updateUserSettings()
        }, { throwable ->
            handleApiError(throwable as? ANError)
            mvpView?.hideLoading()
        }))
    }

    override fun sendLoneworkerPauseRequest(context: Context?, isPause: Boolean) {
        Timber.d("sendLoneworkerPauseRequest")
        val request = LWSensorActionRequest()
        request.type = "loneWorkerPause"
        request.value = if (isPause) 1 else 0

        // With no view attached, the pause action is neither sent nor cached.
        if (!isViewAttached()) {
            return
        }

        // Offline: store the action as a cached alert instead of sending it
        if (!mvpView.isNetworkConnected()) {
            // The timestamp is whole seconds, truncated from milliseconds, e.g. 5999 ms becomes 5
            // s.
            val cachedAlert = CachedAlert(
                request.type,
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                request.value
            )
            dataManager.insertCachedAlert(cachedAlert)
            return
        }

        mvpView.showLoading()
        val call = dataManager.putSensorAction(request).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        compositeDisposable.add(call.subscribe({
            // The response can arrive after the view detaches, so the view is checked before it is
            // touched.
            if (!isViewAttached()) return@subscribe

            mvpView.hideLoading()
        }, { throwable ->
            if (!isViewAttached()) return@subscribe

            mvpView.hideLoading()
            if (throwable is ANError) handleApiError(throwable)
        }))
    }

    override fun setActiveLoneWorker(active: Boolean) {
        Timber.d("setActiveLoneWorker: $active")
        dataManager.setActiveLoneWorker(active)
    }

    override fun sendLoneWorkerUserInfo(context: Context?, request: LWInfoRequest?) {
        Timber.d("sendLoneWorkerUserInfo")
        // Only a view that reports no network stops the call here. A null view does not match
        // false and falls through.
        if (mvpView?.isNetworkConnected() == false) {
            mvpView?.onError(L.get(R.string.no_network))
            return
        }

        mvpView.showLoading()
        val call = dataManager.putUserLWInfo(request).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        compositeDisposable.add(call.subscribe({
            Timber.d("sendLoneWorkerUserInfo - subscribe")
            if (!isViewAttached()) return@subscribe

            mvpView.hideLoading()

            val tmpUserSetting = dataManager.getUserSettingPref()
            // Status is 1 only when all three request flags are 1. Any other mix, including a null
            // request, gives 0, and the three local flags are then set to that single value.
            val status = if (request?.flagLoneWorker == 1 && request.flagMustBeOnline == 1 && request.flagOfflineWarning == 1) 1 else 0

            tmpUserSetting.flagLoneWorker = status
            tmpUserSetting.setFlagMustBeOnline(status)
            tmpUserSetting.setFlagOfflineWarning(status)
            // Stopping protection clears the start time, so no stale lwStartedAt survives into the
            // next activation.
            if (status == 0) tmpUserSetting.lwStartedAt = null
            dataManager.setUserSetting(tmpUserSetting)

            // Runs after the settings are saved, because autoTurnOnMBO reads the stored flags.
            // Activation therefore takes the permission path when the context is an Activity.
            autoTurnOnMBO(context)
            mvpView.activeLoneWorker(status != 0)
        }, { throwable ->
            if (!isViewAttached()) return@subscribe

            mvpView.hideLoading()
            if (throwable is ANError) handleApiError(throwable)
        }))
    }

    override fun setLoneworkerProtectionPaused(isLoneworkerProtectionPaused: Boolean) {
        Timber.d("setLoneworkerProtectionPaused: $isLoneworkerProtectionPaused")
        dataManager.setLoneworkerPaused(isLoneworkerProtectionPaused)
    }

    override fun setSkipSystemAlertPermission(isSkip: Boolean) {
        Timber.d("setSkipSystemAlertPermission: $isSkip")
        dataManager.setSkipProtectedAppCheck(isSkip)
    }

    override fun stopPauseCountdown() {
        Timber.d("stopPauseCountdown")
        // Cancelling does not call onFinish, so the view gets no final 0. The field keeps the
        // cancelled timer until the next initialization replaces it.
        remainingPauseCountdownTimer?.cancel()
    }
}
