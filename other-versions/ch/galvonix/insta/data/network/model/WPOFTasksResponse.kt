/*
 * Wraps one page of parsed tasks together with its count, offset and page size.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Not itself a Realm object; count is non-null and defaults to 1.
 */
class WPOFTasksResponse(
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
