/*
 * Wraps a list of comment requests as a JSON body under the key items.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WPCommentsRequest(

        @SerializedName("items")
        @Expose
        var items: List<WPCommentRequest>? = null
)
