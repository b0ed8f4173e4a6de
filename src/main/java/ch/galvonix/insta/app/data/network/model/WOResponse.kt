/*
 * Gson model of a paged response: a count, an optional offset and page size, and a list of WOItem
 * groups.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson then leaves count at 1
 * when the JSON lacks "count", and a missing offset, pageSize or groups stays null.
 */
open class WOResponse(
    @Expose
    @SerializedName(value = "count")
    var count: Int = 1,
    @Expose
    @SerializedName(value = "offset")
    var offset: Int? = null,
    @Expose
    @SerializedName(value = "pageSize")
    var pageSize: Int? = null,
    @Expose
    @SerializedName(value = "groups")
    var groups: List<WOItem>? = null,
) {

}
