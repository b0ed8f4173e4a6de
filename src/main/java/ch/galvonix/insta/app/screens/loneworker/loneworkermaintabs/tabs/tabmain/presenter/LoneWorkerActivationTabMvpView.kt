/*
 * View callbacks for the activation tab: active state, starting or restarting the sensor test
 * service, opening the sensor test, and the remaining pause time in milliseconds.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter

import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkerActivationTabMvpView : MvpView {
  fun activeLoneWorker(isActive: Boolean)
  fun startSensorTestBackgroundService()
  fun restartSensorTestBackgroundService()
  fun goToTestSensor()
  fun onRemainingPauseTimeChanged(remainingMillis: Long)
}
