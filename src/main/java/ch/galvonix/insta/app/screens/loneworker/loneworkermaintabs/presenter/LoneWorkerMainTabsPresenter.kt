/*
 * Implements the main-tabs presenter by reading menu visibility and user settings from the data
 * manager. It checks the user's template for an enabled SOS item and stores the prealarm-waiting
 * flag.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter

import ch.galvonix.insta.app.common.LWType
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoneWorkerMainTabsPresenter<V : LoneWorkerMainTabsMvpView> @Inject internal constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider,
                                                                                             compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), LoneWorkerMainTabsMvpPresenter<V> {

    override fun getMenuVisibility() = dataManager.menuVisibility
    override fun getUserSetting() = dataManager.userSettingPref
    /**
     * Returns true at the first template item whose type is LWType.SOS and whose status is 1. A
     * missing setting, a missing template or no matching item gives false.
     */
    override fun isHaveSOS(): Boolean {
        val userSetting = dataManager.userSettingPref
        if (userSetting != null && userSetting.template != null) {
            // type 6 marks the SOS item, status 1 means it is enabled
            for (items in userSetting.template!!.items)
                if (items.type == LWType.SOS && items.status == 1)
                    return true
        }
        return false
    }

    override fun setIsWaitingForPrealarm(isWaitingForPrealarm: Boolean) {
        // The flag is only stored; this presenter never reads it back.
        dataManager.setWaitingForPrealarm(isWaitingForPrealarm)
    }
}
