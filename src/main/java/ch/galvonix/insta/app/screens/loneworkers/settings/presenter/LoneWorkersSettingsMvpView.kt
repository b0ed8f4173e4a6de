/*
 * These are the callbacks the presenter uses to redraw the screen: one for the switch, the
 * Save-button state and the interval text, and one for the hour, minute and second pickers.
 */
package ch.galvonix.insta.app.screens.loneworkers.settings.presenter

import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkersSettingsMvpView : MvpView {
    fun updateSettings(
        isValid: Boolean,
        isAutoRefreshEnabled: Boolean,
        pingInterval: String,
    )

    fun updatePickers(
        hours: Int,
        minutes: Int,
        seconds: Int,
    )
}
