/*
 * Realm-stored point reference mapped by Gson.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Pairs a nullable numeric id with a nested name object, read from the keys id and name.
 */
open class WPCommentPointResponse(
    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("name")
    @Expose
    var name: WPCommentPointNameResponse ?= null
) : RealmObject()
