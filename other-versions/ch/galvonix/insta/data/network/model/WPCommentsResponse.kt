/*
 * Holds one page of comment results from JSON: the total count, the page's points, and the offset
 * and pageSize used for paging.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class WPCommentsResponse(

        @SerializedName("count")
        @Expose
        var count: Int = 1,

        @SerializedName("points")
        @Expose
        var points: List<WPCommentResponse>? = null,

        @SerializedName("offset")
        @Expose
        var offset: Int = 1,

        @SerializedName("pageSize")
        @Expose
        var pageSize: Int = 30
)
