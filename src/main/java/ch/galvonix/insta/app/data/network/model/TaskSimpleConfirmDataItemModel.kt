/*
 * Gson maps the JSON keys id and value onto these fields, and any missing key leaves its field
 * null.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.SerializedName

data class TaskSimpleConfirmDataItemModel(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("value")
    var value: Int? = null
)
