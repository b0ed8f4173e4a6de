/*
 * Holds a point's name, read from the single JSON key DEF and persisted through Realm.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class WPCommentPointNameResponse(
        @Expose
        @SerializedName("DEF")
        var DEF: String? = null) : RealmObject() {
}
