/*
 * View contract that receives the template id together with the tests to display.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.list.presenter

import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.ui.base.MvpView

interface LoneWorkerTestsListMvpView : MvpView {

    fun updateTestsList(id: Int?, testsList: List<LWTemplateItemModel>)
}
