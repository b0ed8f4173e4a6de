/*
 * Device log record mapped by Gson; each field uses the same JSON key as its name, and every field
 * may be null.
 */
package ch.galvonix.insta.data.network.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeviceLog(
    @SerializedName("id")
    @Expose
    var id: Long?,

    @SerializedName("type")
    @Expose
    var type: String?,

    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("feVersion")
    @Expose
    var feVersion: String?
)
