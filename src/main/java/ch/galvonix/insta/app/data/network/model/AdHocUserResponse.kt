package ch.galvonix.insta.app.data.network.model

import ch.galvonix.insta.app.data.network.model.entity.Image
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A user offered for an ad-hoc alarm. groupID and isChecked are kept by the picker only: the group
 * the user is listed under (-1 for users outside any group) and whether the user is ticked.
 */
class AdHocUserResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("firstName")
    var firstName: String? = null,

    @Expose
    @SerializedName("lastName")
    var lastName: String? = null,

    @Expose
    @SerializedName("status")
    var status: Int? = null,

    var groupID: Int? = null,

    var isChecked: Boolean = false,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("photo")
    var photo: Image? = null
)
