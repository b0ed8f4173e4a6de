/*
 * Holds a pause request as a string type and an integer value, which Gson maps to the JSON keys
 * "type" and "value".
 */
package ch.galvonix.insta.app.data.prefs.model.loneworkerpause

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoneWorkerPauseRequest(
        @Expose @SerializedName("type") val type: String,
        @Expose @SerializedName("value") val value: Int)
