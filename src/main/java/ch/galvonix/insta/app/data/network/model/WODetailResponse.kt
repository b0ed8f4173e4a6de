package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A work order with its points and their tasks. Offline it is filled from the stored WOItem and
 * assets instead of the server.
 */
data class WODetailResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("status")
    var status: Int? = null,

    @Expose
    @SerializedName("type")
    var type: Int? = null,

    @Expose
    @SerializedName("activeFrom")
    var activeFrom: Long? = null,

    @Expose
    @SerializedName("activeTill")
    var activeTill: Long? = null,

    @Expose
    @SerializedName("points")
    var points: MutableList<WODetailAssetResponse>? = null,

    @Expose
    @SerializedName("tasks")
    var tasks: MutableList<WODetailTaskResponse>? = null
)
