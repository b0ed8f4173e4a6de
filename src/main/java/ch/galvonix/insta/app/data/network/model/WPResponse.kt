/*
 * Models one node of a hierarchy read from JSON, linked to its parent through parentId and
 * carrying its tasks in a mutable list.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * assetName has no JSON annotations and starts as an empty string, not null; as a data class,
 * equality and copy include it.
 */
data class WPResponse (
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("parentId")
    var parentId: String? = null,
    @Expose
    @SerializedName("sort")
    var sort: String? = null,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("tasks")
    var tasks: MutableList<WPTaskResponse>? = null,
var assetName: String? = ""
)
