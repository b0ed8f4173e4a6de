/*
 * Presenter for the no-movement test screen that reads the header background colour and header
 * font strings from DataManager and stops the accelerometer test on request. The fragment reads
 * both strings when it styles its dialog. It calls stopSensorTest on cancel, on the back key and
 * when any bus result arrives.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter

import android.content.Context

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.service.AccelerometerService
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class LoneWorkerNoMovingTestPresenter<V : LoneWorkerNoMovingTestMvpView> @Inject constructor(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), LoneWorkerNoMovingTestMvpPresenter<V> {

    override fun getColorHeader(): String? =
        dataManager.colorAppHeaderBg
    override fun getAppHeaderFont(): String? =
        dataManager.appHeaderFont

    override fun stopSensorTest(context: Context) {
        AccelerometerService.stopSensorTest(context, dataManager)
    }
}
