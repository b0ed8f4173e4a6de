package ch.galvonix.insta

import ch.galvonix.insta.data.network.model.WOItem
import ch.galvonix.insta.data.network.model.WPTaskDetailItemRequest
import timber.log.Timber

object Singleton {

    private val wpTaskDetailItemsRequest: MutableList<WPTaskDetailItemRequest> = mutableListOf()

    /**
     * Returns the live list, so caller changes alter the shared state.
     */
    fun getTaskDetailItemsRequest(): MutableList<WPTaskDetailItemRequest> {
        return wpTaskDetailItemsRequest
    }

    fun addWPTaskDetailItemRequest(wpTaskDetailItemRequest: WPTaskDetailItemRequest) {
        Timber.e("addWPTaskDetailItemRequest")

        // Drop stored entries with the same id but a different value before adding the new one
        for (i in wpTaskDetailItemsRequest.size - 1 downTo 0) {
            // The range is fixed at the starting size, so this check stops indexing past the end
            // after a removal.
            if (i < wpTaskDetailItemsRequest.size) {
                if (wpTaskDetailItemsRequest[i].id == wpTaskDetailItemRequest.id) {
                    if (wpTaskDetailItemsRequest[i].value != wpTaskDetailItemRequest.value) {
                        wpTaskDetailItemsRequest.removeAt(i)
                    } else {
                        return
                    }
                }
            }
        }

        // An entry with the same id and an equal value is already held, so none is appended then.
        wpTaskDetailItemsRequest.add(wpTaskDetailItemRequest)
    }

    var isRequestForSendingTask=false
    var ignoreCameraFunction:Boolean? = false
    var woItem:WOItem?=null
    var isWPFeature=false
    var isWPDetailChangeData=false
    var locationPointId=""
}
