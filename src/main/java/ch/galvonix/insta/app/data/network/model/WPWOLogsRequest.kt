/*
 * Wraps a list of WPWOLogRequest entries under the JSON key "items", so one object can be kept by
 * Realm and sent through Gson.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The class is open and has a default for its only parameter because Realm needs subclassable
 * models with a no-argument constructor.
 */
open class WPWOLogsRequest(
    @SerializedName("items")
    @Expose
    open var items: RealmList<WPWOLogRequest>? = null
) : RealmObject()
