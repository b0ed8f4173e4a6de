/*
 * Holds the author of a comment, with a numeric id and first and last names, read from JSON by
 * Gson and stored in Realm.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class WPCommentUserResponse(
        @Expose
        @SerializedName("id")
        var id: Int? = null,

        @Expose
        @SerializedName("firstName")
        var firstName: String? = null,

        @Expose
        @SerializedName("lastName")
        var lastName: String? = null) : RealmObject() {
}
