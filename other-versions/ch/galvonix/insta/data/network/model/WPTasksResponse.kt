/*
 * Wraps one page of tasks from JSON: count, offset and pageSize describe the paging, and tasks
 * holds the WPTaskResponse entries.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WPTasksResponse(
    @Expose
    @SerializedName("count")
    var count: Int? = null,
    @Expose
    @SerializedName("offset")
    var offset: Int? = null,
    @Expose
    @SerializedName("pageSize")
    var pageSize: Int? = null,
    @Expose
    @SerializedName("tasks")
    var tasks: List<WPTaskResponse>? = null
)
