package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A group offered for an ad-hoc alarm with its users. isChecked is kept by the picker only.
 */
class AdHocGroupsResponse(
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
    @SerializedName("createdAt")
    var createdAt: Long? = null,

    @Expose
    @SerializedName("totalUsers")
    var totalUsers: Int? = null,

    @Expose
    @SerializedName("users")
    var users: MutableList<AdHocUserResponse>? = null,

    var isChecked: Boolean = false
)
