/*
 * Groups a list of item values under one id; Gson writes detailItems under the key items.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WPTaskDetailDataRequest(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("items")
    var detailItems: List<WPTaskDetailItemRequest>? = null
)
