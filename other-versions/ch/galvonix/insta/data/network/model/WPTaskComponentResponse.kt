/*
 * Holds one task component read from JSON by Gson under the serialized names; every field is
 * nullable except flags, which defaults to 0.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WPTaskComponentResponse(
        @Expose @SerializedName("id") var id: Int? = null,
        @Expose @SerializedName("sort") var sort: Int? = null,
        @Expose @SerializedName("type") var type: Int? = null,
        @Expose @SerializedName("flags") var flags: Int = 0,
        @Expose @SerializedName("name") var name: String? = null,
        @Expose @SerializedName("data") var data: List<WPTaskComponentDataResponse>? = null,
        @Expose @SerializedName("value") var `value`: Any? = null,
        @Expose @SerializedName("taskStatus") var taskStatus: Int? = null
)
