/*
 * Wraps a batch of WPCommentRequest objects under the JSON key "items" so they are sent together.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WPCommentsRequest(
        @Expose
        @SerializedName("items")
        var items: MutableList<WPCommentRequest>? = null
)
