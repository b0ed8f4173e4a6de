/*
 * Carries one id and value pair of a task detail; value is Any, so any JSON shape serializes.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WPTaskDetailItemRequest(
        @Expose @SerializedName("id") var id: Int? = null,
        @Expose @SerializedName("value") var value: Any? = null
)
