/*
 * Feeds the presence screen from stored data: when the view is initialized it reads menu
 * visibility, menu labels and user settings from DataManager and pushes them to the attached view.
 */
package ch.galvonix.insta.app.screens.presence

import android.content.Context

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class PresencePresenter<V : PresenceMvpView> @Inject constructor(
    dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), PresenceMvpPresenter<V> {
    override fun onViewInitialized(context: Context?) {
        Timber.d("onViewInitialized")
        val menuVisibility = dataManager.menuVisibility
        val labelMenu = dataManager.labelMenu
        val userSettingPref = dataManager.getUserSettingPref()
        // The menu is built only when user settings exist, and the title is set only when labels
        // exist; if no view is attached, both calls are skipped.
        userSettingPref?.let { mvpView?.onNavMenuView(menuVisibility, labelMenu, it) }
        labelMenu?.let {
            mvpView?.setTitleActionBar(labelMenu.presence)
        }
    }
}
