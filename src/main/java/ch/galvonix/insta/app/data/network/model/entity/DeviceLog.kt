/*
 * Carries a device's id, type, name and feVersion as nullable fields that Gson maps to JSON keys
 * of the same names.
 */
package ch.galvonix.insta.app.data.network.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * None of these var fields has a default, so each must be passed when building one, though null is
 * accepted.
 */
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
