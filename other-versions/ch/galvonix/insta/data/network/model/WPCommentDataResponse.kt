/*
 * Comment data for Gson and Realm, using the same comment, subject and files keys as
 * WPCommentDataRequest but with no location.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class WPCommentDataResponse(
    @SerializedName("comment") @Expose var comment: String? = null,
    @SerializedName("subject") @Expose var subject: String? = null,
    @SerializedName("files") @Expose var files: RealmList<String>? = null
) : RealmObject() {

}
