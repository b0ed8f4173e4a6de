/*
 * Realm-stored, Gson-mapped comment payload with comment text, a subject and a list of file
 * strings.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * It adds an optional location to the fields of the response form, and reuses the response
 * location type, whose nested gps holds the coordinates.
 */
open class WPCommentDataRequest(
    @SerializedName("comment")
    @Expose
    var comment: String? = null,

    @SerializedName("subject")
    @Expose
    var subject: String? = null,

    @SerializedName("files")
    @Expose
    var files: RealmList<String> ?= null,

    @SerializedName("location")
    @Expose
    var location: WPCommentLocationResponse? = null
) : RealmObject()
