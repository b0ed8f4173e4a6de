/*
 * Realm-stored, Gson-parsed comment content with comment text, a subject and file strings.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * It matches the request form without the location field.
 */
open class WPCommentDataResponse(
    @SerializedName("comment")
    @Expose
    var comment: String? = null,

    @SerializedName("subject")
    @Expose
    var subject: String? = null,

    @SerializedName("files")
    @Expose
    var files: RealmList<String> ?= null
) : RealmObject()
