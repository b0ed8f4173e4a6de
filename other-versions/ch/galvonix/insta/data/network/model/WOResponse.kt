/*
 * Gson model of a paged response: a list of WOItem groups with offset and pageSize, not stored in
 * Realm.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every argument has a default, so when JSON lacks count it stays 1.
 */
open class WOResponse(

    @Expose
    @SerializedName("count")
    var count: Int = 1,

    @Expose
    @SerializedName("offset")
    var offset: Int? = null,

    @Expose
    @SerializedName("pageSize")
    var pageSize: Int? = null,

    @Expose
    @SerializedName("groups")
    var groups: List<WOItem>? = null

)
