/*
 * Pairs an id with one nested item model under the JSON key items.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * items holds a single object rather than a list, so Gson can only fill it from a JSON object.
 */
data class TaskSimpleConfirmDataModel(
    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("items")
    var items: TaskSimpleConfirmDataItemModel? = null
)
