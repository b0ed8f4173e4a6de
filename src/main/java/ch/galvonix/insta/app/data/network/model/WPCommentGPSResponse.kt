/*
 * GPS fix stored in Realm and mapped by Gson.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Latitude and longitude are Double and accuracy is Float; each stays null when its key is absent.
 */
open class WPCommentGPSResponse(
    @SerializedName("accuracy")
    @Expose
    var accuracy: Float? = null,

    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null,

    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null
) : RealmObject()
