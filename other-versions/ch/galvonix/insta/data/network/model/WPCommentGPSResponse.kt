/*
 * Holds one GPS fix of a comment's location, read from JSON by Gson and kept in Realm; fields
 * absent from the JSON stay null.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class WPCommentGPSResponse(
        @Expose
        @SerializedName("accuracy")
        var accuracy: Float? = null,

        @Expose
        @SerializedName("latitude")
        var latitude: Double? = null,

        @Expose
        @SerializedName("longitude")
        var longitude: Double? = null) : RealmObject() {
}
