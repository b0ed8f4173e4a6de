/*
 * Comment payload with text, subject, file strings and location, for Gson and Realm.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Fields default to null, and Gson leaves null fields out unless serializeNulls is set.
 */
open class WPCommentDataRequest(
    @SerializedName("comment") @Expose var comment: String? = null,
    @SerializedName("subject") @Expose var subject: String? = null,
    @SerializedName("files") @Expose var files: RealmList<String>? = null,
    @SerializedName("location") @Expose var location: WPCommentLocationResponse? = null
) : RealmObject() {

}
