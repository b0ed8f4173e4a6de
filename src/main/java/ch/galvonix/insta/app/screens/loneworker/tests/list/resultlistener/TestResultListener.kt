/*
 * Callback through which a finished test screen returns its updated test item.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener

import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel

interface TestResultListener {

    fun onResult(test: LWTemplateItemModel)
}
