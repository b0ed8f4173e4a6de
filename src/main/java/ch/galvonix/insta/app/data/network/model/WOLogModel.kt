/*
 * Plain Gson wrapper that nests one WOLogDataModel under the JSON key "data". Realm does not store
 * it.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WOLogModel(
    @Expose
    @SerializedName(value = "data")
    var `data`: WOLogDataModel? = null
)
