/*
 * Holds one page of points parsed by Gson, together with count, offset and page size; count starts
 * at 1 unless the JSON supplies it.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class WPAssetResponse(
    @SerializedName("count")
    @Expose
    var count: Int = 1,

    @SerializedName("offset")
    @Expose
    var offset: Int? = null,

    @SerializedName("pageSize")
    @Expose
    var pageSize: Int? = null,

    @SerializedName("points")
    @Expose
    var points: List<WPAssetItem> ?= null
)
