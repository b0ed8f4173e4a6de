/*
 * Stores an alert locally through Realm, and Gson maps its fields by the names type, startedAt and
 * value. Realm needs the class to be open and to have the no-argument constructor.
 */
package ch.galvonix.insta.app.data.db.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CachedAlert() : RealmObject() {

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("startedAt")
    @Expose
    var startedAt: Long? = null

    @SerializedName("value")
    @Expose
    var value: Int? = null

    constructor(type: String?, startedAt: Long?) : this() {
        this.type = type
        this.startedAt = startedAt
    }

    /**
     * Only this constructor sets value; the two-argument one leaves it null.
     */
    constructor(type: String?, startedAt: Long?, value: Int?) : this() {
        this.type = type
        this.startedAt = startedAt
        this.value = value
    }
}
