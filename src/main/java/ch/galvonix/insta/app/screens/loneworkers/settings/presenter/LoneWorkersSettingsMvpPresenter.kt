/*
 * Declares what the lone-workers settings screen needs from its presenter: loading the saved
 * state, reacting to switch and picker changes, saving, and reading the menu labels and toolbar
 * colour.
 */
package ch.galvonix.insta.app.screens.loneworkers.settings.presenter

import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkersSettingsMvpPresenter<V : LoneWorkersSettingsMvpView> : MvpPresenter<V> {
    fun applyLastSavedStateOnView()
    fun updateIsAutoRefreshEnabledOnView(isEnabled: Boolean)
    fun updateSelectedTimeOnView(hours: Int, minutes: Int, seconds: Int)
    fun saveSettings()
    fun getMenuLabels(): LabelMenu?
    fun getToolbarColor(): String?
}
