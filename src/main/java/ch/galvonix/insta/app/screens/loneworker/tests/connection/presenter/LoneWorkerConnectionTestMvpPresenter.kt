/*
 * Declares what the connection test presenter must offer: start the test, and start or cancel the
 * timeout that can fail it.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter

import android.content.Context
import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkerConnectionTestMvpPresenter<V : LoneWorkerConnectionTestMvpView> : MvpPresenter<V> {
    fun startConnectionTest(context: Context)
    fun startTimeoutCountdownTimer(context: Context)
    fun cancelTimeoutCountdownTimer()
}
