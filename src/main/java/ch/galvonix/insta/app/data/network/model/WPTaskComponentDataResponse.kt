/*
 * Forms a tree of named entries, since each data list holds children of this same type, nesting as
 * deep as the JSON does.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WPTaskComponentDataResponse (
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("data")
    var data: List<WPTaskComponentDataResponse>? = null
)
