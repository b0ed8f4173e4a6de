/*
 * Extends the base presenter contract with one call that stops the sensor test.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter

import android.content.Context

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkerVerticalTestMvpPresenter<V : LoneWorkerVerticalTestMvpView> : MvpPresenter<V> {
    fun stopSensorTest(context: Context)
}
