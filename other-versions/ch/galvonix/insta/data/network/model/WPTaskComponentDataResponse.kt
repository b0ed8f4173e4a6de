/*
 * Parses a named entry whose data list holds entries of the same type, so entries can nest to any
 * depth.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Equality compares the whole nested tree.
 */
data class WPTaskComponentDataResponse(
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
