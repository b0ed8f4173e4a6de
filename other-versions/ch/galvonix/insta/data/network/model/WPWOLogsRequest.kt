/*
 * Groups log entries under the items key as a RealmList, so a batch can be stored in Realm and
 * sent as one JSON body.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class WPWOLogsRequest(items: RealmList<WPWOLogRequest>? = null) : RealmObject() {
    @Expose
    @SerializedName("items")
    var items: RealmList<WPWOLogRequest>?

    init {
        this.items = items
    }
}
