/*
 * Wraps one page of asset entries with its count, offset and page size for Gson; unlike those
 * entries, this wrapper is not a Realm object.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class WPAssetResponse(
    @SerializedName("count") @Expose var count: Int = 1,
    @SerializedName("offset") @Expose var offset: Int? = null,
    @SerializedName("pageSize") @Expose var pageSize: Int? = null,
    @SerializedName("points") @Expose var points: List<WPAssetItem>? = null
) {

}
