/*
 * Holds app-wide mutable state in one object: flags, the current WOItem, a location point id and a
 * list of WPTaskDetailItemRequest entries that addWPTaskDetailItemRequest updates by id.
 */
package ch.galvonix.insta.app

import ch.galvonix.insta.app.data.network.model.WOItem
import ch.galvonix.insta.app.data.network.model.WPTaskDetailItemRequest
import timber.log.Timber

object Singleton {
    var isRequestForSendingTask = false
    var isWPFeature = false
    var woItem: WOItem? = null
    private val wpTaskDetailItemsRequest = mutableListOf<WPTaskDetailItemRequest>()
    /**
     * Returns the private list itself rather than a copy, so callers see every later change to it.
     */
    val taskDetailItemsRequest get() = wpTaskDetailItemsRequest
    fun addWPTaskDetailItemRequest(wpTaskDetailItemRequest: WPTaskDetailItemRequest) {
        Timber.e("addWPTaskDetailItemRequest")
        // The range runs up to size inclusive, so the i < size check guards each read; an entry
        // with the same id but another value is removed so that the new request takes its place.
        for (i in 0..wpTaskDetailItemsRequest.size) {
            if (i < wpTaskDetailItemsRequest.size && wpTaskDetailItemsRequest[i].id ==
                wpTaskDetailItemRequest.id
            ) {
                if (wpTaskDetailItemsRequest[i].value !=
                    wpTaskDetailItemRequest.value
                ) {
                    wpTaskDetailItemsRequest.removeAt(i)
                } else {
                    return
                }
            }
        }
        // The new request is appended unless an entry with the same id and the same value
        // is already held.
        wpTaskDetailItemsRequest.add(wpTaskDetailItemRequest)
    }

    var locationPointId: String = ""
    var ignoreCameraFunction: Boolean? = false
    var isWPDetailChangeData = false
}
