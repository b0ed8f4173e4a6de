/*
 * Confirm payload carrying a code, a type, a location point id and one nested data model, all
 * nullable.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a JSON key that is absent leaves its field null.
 */
data class TaskSimpleConfirmModel(
    @Expose
    @SerializedName("code")
    var code: Int? = null,

    @Expose
    @SerializedName("type")
    var type: Int? = null,

    @Expose
    @SerializedName("locationPointId")
    var locationPointId: Int? = null,

    @Expose
    @SerializedName("data")
    var data: TaskSimpleConfirmDataModel? = null
)
