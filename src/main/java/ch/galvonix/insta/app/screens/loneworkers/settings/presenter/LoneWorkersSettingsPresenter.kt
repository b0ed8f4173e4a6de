/*
 * Keeps the lone-workers auto-refresh flag and ping interval in memory, checks them, and writes
 * them to preferences. The fragment calls applyLastSavedStateOnView first, which reads preferences
 * into isAutoRefreshEnabled and pingInterval. After that, switch and picker events overwrite those
 * fields and push a new display state back through updateSettings. saveSettings stores the fields
 * only when they pass the range check, then shows a success or error message. The interval is held
 * in whole seconds and shown as text through DateFormatService.formatFullTime.
 */
package ch.galvonix.insta.app.screens.loneworkers.settings.presenter

import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.data.prefs.model.loneworkers.LoneWorkersSettingsDetails
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import timber.log.Timber
import java.util.concurrent.TimeUnit

class LoneWorkersSettingsPresenter<V : LoneWorkersSettingsMvpView>
    (private val preferencesHelper: PreferencesHelper, private val dateFormatService: DateFormatService) :
    BasePresenter<V>(), LoneWorkersSettingsMvpPresenter<V> {
    private var isAutoRefreshEnabled = false
    /**
     * Interval in seconds. It stays 0 until a valid stored or picked value is set, and 0 is below
     * the 2-second minimum, so it counts as invalid.
     */
    private var pingInterval: Long = 0
    private var settings: LoneWorkersSettingsDetails?

    private fun isValidInterval(interval: Long): Boolean
            = interval in MIN_PING_INTERVAL_SECONDS..MAX_PING_INTERVAL_SECONDS

    /**
     * Settings are valid when auto-refresh is off, whatever the interval, or when it is on with an
     * interval from 2 to 10800 seconds.
     */
    private fun isValidSettings(): Boolean
            = (isAutoRefreshEnabled && isValidInterval(pingInterval)) || !isAutoRefreshEnabled

    private fun syncLocalSettings() {
        settings = preferencesHelper.loneWorkersSettingsDetails
        isAutoRefreshEnabled = settings
            ?.isAutoRefreshEnabled
            ?: false
        // A stored interval outside the range is ignored, so pingInterval keeps its previous
        // value, which is 0 on first load.
        settings?.pingInterval?.toLong()?.let {
            if (isValidInterval(it)) {
                pingInterval = it
            }
        }
    }

    override fun applyLastSavedStateOnView() {
        Timber.d("getSettings")
        syncLocalSettings()

        if (isValidInterval(pingInterval)) {
            // Splits the seconds into picker fields. For example, 3725 gives 1 hour; the 125
            // seconds left give 2 minutes, and 5 seconds remain.
            val hours = TimeUnit.SECONDS.toHours(pingInterval)
            val minutes = TimeUnit.SECONDS.toMinutes(pingInterval - TimeUnit.HOURS.toSeconds(hours))
            val seconds =
                pingInterval - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)
            mvpView?.updatePickers(hours.toInt(), minutes.toInt(), seconds.toInt())
        }

        // Save is disabled right after loading, and the switch shows as on only when the loaded
        // interval is in range.
        mvpView?.updateSettings(
            false,
            if (isValidInterval(pingInterval)) isAutoRefreshEnabled else false,
            dateFormatService.formatFullTime(pingInterval)
        )
    }

    override fun updateIsAutoRefreshEnabledOnView(isEnabled: Boolean) {
        isAutoRefreshEnabled = isEnabled
        mvpView?.updateSettings(
            isValidSettings(),
            isAutoRefreshEnabled,
            dateFormatService.formatFullTime(pingInterval)
        )
    }


    override fun updateSelectedTimeOnView(hours: Int, minutes: Int, seconds: Int) {
        // For example, 0 h, 0 min and 1 s give 1 second, which is below the minimum, so Save is
        // disabled.
        pingInterval = TimeUnit.HOURS.toSeconds(hours.toLong()) +
                TimeUnit.MINUTES.toSeconds(minutes.toLong()) + seconds
        mvpView?.updateSettings(
            isValidInterval(pingInterval),
            isAutoRefreshEnabled,
            dateFormatService.formatFullTime(pingInterval)
        )
    }

    override fun saveSettings() {
        Timber.d("updateSettings")

        if (isValidSettings()) {
            // With auto-refresh off, an out-of-range interval is stored as 0.
            pingInterval = if (isValidInterval(pingInterval)) pingInterval else 0
            preferencesHelper.setLoneWorkersSettingsDetails(
                LoneWorkersSettingsDetails(isAutoRefreshEnabled, pingInterval)
            )
            mvpView?.updateSettings(
                false,
                isAutoRefreshEnabled,
                dateFormatService.formatFullTime(pingInterval)
            )
        }
        // The message is chosen by checking validity again after the save step.
        mvpView!!.showMessage(if (isValidSettings()) L.get(R.string.alert_msg_update_settings) else L.get(R.string.alert_msg_update_settings_err))
    }

    override fun getMenuLabels(): LabelMenu? = preferencesHelper.labelMenu

    override fun getToolbarColor(): String? = preferencesHelper.colorAppHeaderBg

    init {
        settings = preferencesHelper.loneWorkersSettingsDetails
    }
}

/**
 * 10800 seconds is exactly 3 hours.
 */
private const val MAX_PING_INTERVAL_SECONDS = 10800L
private const val MIN_PING_INTERVAL_SECONDS = 2L
