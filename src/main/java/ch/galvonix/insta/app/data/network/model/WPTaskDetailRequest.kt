/*
 * Request body tying detail data to a location point; unless set, code is 2 and type is 1.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson sends detailData under the key data.
 */
data class WPTaskDetailRequest(
    @Expose
    @SerializedName("code")
    var code: Int = 2,
    @Expose
    @SerializedName("type")
    var type: Int = 1,
    @Expose
    @SerializedName("locationPointId")
    var locationPointId: Int? = null,
    @Expose
    @SerializedName("data")
    var detailData: WPTaskDetailDataRequest? = null
)
