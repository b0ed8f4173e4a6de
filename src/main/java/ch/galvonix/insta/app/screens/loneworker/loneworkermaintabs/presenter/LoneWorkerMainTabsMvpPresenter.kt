/*
 * Presenter contract for the lone-worker main tabs: a prealarm-waiting setter, the stored menu
 * visibility and user setting, the data manager and an SOS check.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.model.entity.Menu
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkerMainTabsMvpPresenter<V : LoneWorkerMainTabsMvpView> : MvpPresenter<V> {
  fun setIsWaitingForPrealarm(isWaitingForPrealarm: Boolean)
  fun getMenuVisibility(): Menu?
  fun getUserSetting(): UserSetting?
  fun getDataManager(): DataManager
  fun isHaveSOS(): Boolean
}
