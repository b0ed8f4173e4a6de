/*
 * One page of comments read from the server, with paging fields beside the list of points.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and a key missing from
 * the reply keeps count 1, offset 1 or pageSize 30.
 */
open class WPCommentsResponse(
        @Expose
        @SerializedName("count")
        var count: Int = 1,
        @Expose
        @SerializedName("points")
        var points: MutableList<WPCommentResponse>? = null,
        @Expose
        @SerializedName("offset")
        var offset: Int = 1,
        @Expose
        @SerializedName("pageSize")
        var pageSize: Int = 30
) {
    /** The JSON form: AssetInfoFragmentPresenter.refreshInfoWP parses the reply again from it. */
    override fun toString(): String = Gson().toJson(this)
}
