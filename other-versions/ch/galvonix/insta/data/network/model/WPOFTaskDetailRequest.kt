/*
 * Top-level task detail request, sent as JSON and stored in Realm, nesting its item list under
 * data.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class WPOFTaskDetailRequest(

        @SerializedName("code")
        @Expose
        var code: Int = 2,

        @SerializedName("type")
        @Expose
        var type: Int = 1,

        @SerializedName("locationPointId")
        @Expose
        var locationPointId: Int? = null,

        @SerializedName("data")
        @Expose
        var detailData: WPOFTaskDetailDataRequest? = null,

        @SerializedName("time")
        @Expose
        var timestamp: Long = 1
) : RealmObject()
