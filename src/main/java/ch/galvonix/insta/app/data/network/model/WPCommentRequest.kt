/*
 * Holds one outgoing comment, persisted in Realm and written to JSON by Gson, where timestamp goes
 * out under the key "time".
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class WPCommentRequest(
        var id: String = "",
        @Expose
        @SerializedName("type")
        var type: Int? = null,
        @Expose
        @SerializedName("code")
        var code: Int? = null,
        @Expose
        @SerializedName("locationPointId")
        var locationPointId: Int? = null,
        @Expose
        @SerializedName("data")
        var data: WPCommentDataRequest? = null,
        @Expose
        @SerializedName("time")
        var timestamp: Long = 1,
        var fileLocalPrimary: String = ""
) : RealmObject()
