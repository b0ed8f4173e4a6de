/*
 * Author of a comment, read by Gson into the createdBy part of WPCommentResponse and kept in
 * Realm.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * All fields are nullable, so a missing JSON key leaves null.
 */
open class WPCommentUserResponse(
        @Expose
        @SerializedName("id")
        var id: Int? = null,
        @Expose
        @SerializedName("firstName")
        var firstName: String? = null,
        @Expose
        @SerializedName("lastName")
        var lastName: String? = null
) : RealmObject()
