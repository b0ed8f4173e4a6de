/*
 * Models a task detail request, persisted by Realm and serialized by Gson, that wraps a data block
 * with location point and time.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Unless set, code is 2, type is 1 and timestamp is 1.
 */
open class WPOFTaskDetailRequest(
    @SerializedName("code") @Expose var code: Int = 2,
    @SerializedName("type") @Expose var type: Int = 1,
    @SerializedName("locationPointId") @Expose var locationPointId: Int? = null,
    @SerializedName("data") @Expose var detailData: WPOFTaskDetailDataRequest? = null,
    @SerializedName("time") @Expose var timestamp: Long =
        1L
) : RealmObject()
