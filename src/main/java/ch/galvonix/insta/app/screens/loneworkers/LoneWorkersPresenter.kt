/*
 * Once the view is set up, reads the stored menu visibility, menu labels and user settings from
 * DataManager and pushes them to the attached view.
 */
package ch.galvonix.insta.app.screens.loneworkers

import android.content.Context

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class LoneWorkersPresenter<V: LoneWorkersMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager,schedulerProvider,compositeDisposable),LoneWorkersMvpPresenter<V> {

    override fun onViewInitialized(context: Context?) {

        Timber.d("onViewInitialized")
        val menuVisibility = dataManager.menuVisibility
        val label = dataManager.labelMenu
        val userSetting = dataManager.userSettingPref
        // The menu is built only when user settings exist; the menu visibility and label passed
        // with them may still be null.
        if(userSetting!=null){
            mvpView?.onNavMenuView(menuVisibility,label,userSetting)
        }
        // The toolbar title comes from the label's loneWorkerVisualization text; without a label
        // the title stays unchanged.
        if(label!=null){
            mvpView?.setTitleActionBar(label.loneWorkerVisualization)

        }


    }
}
