/*
 * Request body that Gson serialises as one integer field, flagLoneWorker.
 */
package ch.galvonix.insta.app.data.network.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The default of 1 lets callers build it without arguments.
 */
data class LWSensorsRetestedRequest(
    @SerializedName("flagLoneWorker")
    @Expose
    val flagLoneWorker: Int = 1
)
