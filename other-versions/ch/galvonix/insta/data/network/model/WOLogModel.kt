/*
 * Plain Gson wrapper placing one WOLogDataModel under the JSON key data.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WOLogModel(
    @Expose
    @SerializedName("data")
    var data: WOLogDataModel? = null,
)
