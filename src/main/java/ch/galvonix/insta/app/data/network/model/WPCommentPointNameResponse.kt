/*
 * Realm-stored point name.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Holds one nullable string mapped to the JSON key DEF.
 */
open class WPCommentPointNameResponse(
    @SerializedName("DEF")
    @Expose
    var DEF: String? = null
) : RealmObject()
