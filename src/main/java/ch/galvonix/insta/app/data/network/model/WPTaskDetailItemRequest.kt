/*
 * Pairs an id with a value of any type, which Gson writes using its runtime class.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WPTaskDetailItemRequest(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("value")
    var value: Any? = null
)
