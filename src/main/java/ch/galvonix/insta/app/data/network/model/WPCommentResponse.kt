/*
 * Holds one comment as returned by the server and also stores it in Realm, with author, point and
 * data nested as Realm objects and files kept as a RealmList of strings.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class WPCommentResponse(
        @Expose
        @SerializedName("_id")
        var _id: String? = null,
        @Expose
        @SerializedName("code")
        var code: Int? = null,
        @Expose
        @SerializedName("type")
        var type: Int? = null,
        @Expose
        @SerializedName("point")
        var point: WPCommentPointResponse? = null,
        @Expose
        @SerializedName("createdBy")
        var createdBy: WPCommentUserResponse? = null,
        @Expose
        @SerializedName("createdAt")
        var createdAt: Long? = null,
        @Expose
        @SerializedName("data")
        var data: WPCommentDataResponse? = null,
        @Expose
        @SerializedName("files")
        var files: RealmList<String>? = null,
        var offset: Int = 0
) : RealmObject()
