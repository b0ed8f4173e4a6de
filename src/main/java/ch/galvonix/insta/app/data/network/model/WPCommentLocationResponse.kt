/*
 * Realm-stored location wrapper.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Its only field is the gps fix, mapped from the JSON key gps.
 */
open class WPCommentLocationResponse(
    @SerializedName("gps")
    @Expose
    var gps: WPCommentGPSResponse? = null
): RealmObject()
