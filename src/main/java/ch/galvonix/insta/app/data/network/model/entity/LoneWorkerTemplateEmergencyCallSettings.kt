/*
 * Holds one nullable phone string, mapped by Gson to the JSON key "phone".
 */
package ch.galvonix.insta.app.data.network.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoneWorkerTemplateEmergencyCallSettings(
    @SerializedName("phone")
    @Expose
    val phone: String?
)
