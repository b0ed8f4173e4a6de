package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A task of a work order, with the point it belongs to.
 */
data class WODetailTaskResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("comment")
    var comment: String? = null,

    @Expose
    @SerializedName("point")
    var point: WODetailAssetResponse? = null
)
