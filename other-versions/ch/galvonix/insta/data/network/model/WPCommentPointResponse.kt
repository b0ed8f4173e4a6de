/*
 * Describes the point a comment belongs to: a numeric id and a nested name object, both nullable
 * and stored through Realm.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class WPCommentPointResponse(
        @Expose
        @SerializedName("id")
        var id: Int? = null,

        @Expose
        @SerializedName("name")
        var name: WPCommentPointNameResponse? = null) : RealmObject() {
}
