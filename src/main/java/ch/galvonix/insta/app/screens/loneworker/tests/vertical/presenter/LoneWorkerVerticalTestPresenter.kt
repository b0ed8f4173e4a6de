/*
 * Implements the contract by delegating everything: header styling comes from DataManager, and
 * stopping the test goes to AccelerometerService. The presenter keeps no state of its own beyond
 * what BasePresenter holds.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter

import android.content.Context

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.service.AccelerometerService
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The three injected dependencies go straight to BasePresenter, which supplies the dataManager
 * used below.
 */
class LoneWorkerVerticalTestPresenter<V : LoneWorkerVerticalTestMvpView> @Inject constructor(dataManager: DataManager,
                                                                                              schedulerProvider: SchedulerProvider,
                                                                                              compositeDisposable: CompositeDisposable)
    : BasePresenter<V>(
        dataManager,
        schedulerProvider,
        compositeDisposable
), LoneWorkerVerticalTestMvpPresenter<V> {


    /**
     * Both getters pass DataManager's nullable values through unchanged, so callers must handle
     * null.
     */
    override fun getAppHeaderFont(): String? {
        return dataManager.getAppHeaderFont()
    }

    override fun getColorHeader(): String? {
        return dataManager.getColorAppHeaderBg()
    }

    /**
     * Hands the caller's context and this presenter's dataManager to the service.
     */
    override fun stopSensorTest(context: Context) {
        AccelerometerService.stopSensorTest(context, dataManager)
    }

}
