/*
 * Declares the presenter contract for the no-movement test screen, adding one call that stops the
 * running sensor test.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter

import android.content.Context

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkerNoMovingTestMvpPresenter<V : LoneWorkerNoMovingTestMvpView> : MvpPresenter<V> {
    fun stopSensorTest(context: Context)
}
