/*
 * Maps one page of tasks from JSON: count, offset and pageSize describe the page, and tasks holds
 * its entries; each stays null when its key is missing.
 */
package ch.galvonix.insta.app.data.network.model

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
    var tasks: MutableList<WPTaskResponse>? = null
)
