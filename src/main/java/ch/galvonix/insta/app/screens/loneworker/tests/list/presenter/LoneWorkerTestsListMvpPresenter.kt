/*
 * Contract for building the sensor tests list and for saving the results that those tests write
 * into the template items.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.list.presenter

import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.ui.base.MvpPresenter

interface LoneWorkerTestsListMvpPresenter<V : LoneWorkerTestsListMvpView> : MvpPresenter<V> {

    fun initSensorTestsList()

    fun saveSensorTestingResult(isTestMode: Boolean, templateId: Int?, templateItemModels: List<LWTemplateItemModel>)
}
