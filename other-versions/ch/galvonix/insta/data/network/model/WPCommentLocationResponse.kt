/*
 * Wraps the optional gps object of a comment's location, so Realm stores it as a linked object.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class WPCommentLocationResponse(
        @Expose
        @SerializedName("gps")
        var gps: WPCommentGPSResponse? = null) : RealmObject() {
}
