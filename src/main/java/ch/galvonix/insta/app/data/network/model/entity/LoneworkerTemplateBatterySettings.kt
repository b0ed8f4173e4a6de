/*
 * Groups four nullable battery settings, three integers and one tone string, each mapped by Gson
 * to the JSON key of the same name.
 */
package ch.galvonix.insta.app.data.network.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null rather than a
 * default, and readers must check for it.
 */
data class LoneworkerTemplateBatterySettings(
    @SerializedName("level")
    @Expose
    val level: Int?,
    @SerializedName("step")
    @Expose
    val step: Int?,
    @SerializedName("notify")
    @Expose
    val notify: Int?,
    @SerializedName("tone")
    @Expose
    val tone: String?
)
