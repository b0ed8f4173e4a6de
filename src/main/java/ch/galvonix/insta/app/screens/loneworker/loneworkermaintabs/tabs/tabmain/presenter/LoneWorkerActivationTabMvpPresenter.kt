/*
 * Presenter contract for the lone-worker activation tab. It covers the status message for a
 * template, sending pause requests and user info, and sensor retesting. It also covers a pause
 * countdown that is started from saved pause details and can be stopped. Flags cover the active
 * lone worker, paused protection, the emergency call and skipping the system alert permission.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter

import android.content.Context
import ch.galvonix.insta.app.data.network.model.LWInfoRequest
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateModel
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails
import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkerActivationTabMvpPresenter<V : LoneWorkerActivationTabMvpView> : MvpPresenter<V> {
  fun getLoneworkerStatusMessage(templateModel: LWTemplateModel?): String
  fun sendLoneworkerPauseRequest(context: Context?, isPause: Boolean)
  fun putLWSensorsRetested()

  /**
   * The nullable result can be passed straight to initializePauseCountdown, which also accepts
   * null.
   */
  fun getLoneworkerPauseDetails(): LoneworkerPauseDetails?

  fun initializePauseCountdown(loneworkerPauseDetails: LoneworkerPauseDetails?)
  fun stopPauseCountdown()
  fun  getActiveLoneWorker(): Boolean

  fun setActiveLoneWorker(active: Boolean)

  fun setSkipSystemAlertPermission(isSkip: Boolean)
  fun isSkipSystemAlertPermission(): Boolean

  fun sendLoneWorkerUserInfo(context: Context?, request: LWInfoRequest?)
  fun getUserSetting(): UserSetting?

  fun isEmergencyCallActivated(): Boolean
  fun setLoneworkerProtectionPaused(isLoneworkerProtectionPaused: Boolean)
  fun isLoneWorkerActive(): Boolean
  fun isLoneworkerPaused(): Boolean
}
