/*
 * Wraps one page of a task listing: the task list with its offset, page size and total count.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, count is non-null and defaults to 1.
 */
open class WPOFTasksResponse (
    @Expose
    @SerializedName("count")
    var count: Int = 1,
    @Expose
    @SerializedName("offset")
    var offset: Int? = null,
    @Expose
    @SerializedName("pageSize")
    var pageSize: Int? = null,
    @Expose
    @SerializedName("tasks")
    var tasks: List<WPOFTaskResponse>? = null
)
