/*
 * Request body that sends task detail entries as one JSON array under items.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A null list stays null, and Gson leaves null fields out of its output by default.
 */
data class UploadTaskRequest(
    @Expose
    @SerializedName("items")
    var items: MutableList<WPOFTaskDetailRequest>? = null
)
