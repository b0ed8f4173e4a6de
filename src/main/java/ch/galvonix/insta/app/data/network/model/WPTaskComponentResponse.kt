/*
 * Holds one task component parsed by Gson, each property bound to its same-named JSON key.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters default, so a missing flags key leaves 0; value holds Gson's untyped form,
 * numbers as Double.
 */
data class WPTaskComponentResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("sort")
    var sort: Int? = null,
    @Expose
    @SerializedName("type")
    var type: Int? = null,
    @Expose
    @SerializedName("flags")
    var flags: Int = 0,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("data")
    var data: List<WPTaskComponentDataResponse>? = null,
    @Expose
    @SerializedName("value")
    var value: Any? = null,
    @Expose
    @SerializedName("taskStatus")
    var taskStatus: Int? = null
)
