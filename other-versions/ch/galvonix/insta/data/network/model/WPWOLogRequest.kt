/*
 * Stores one log entry as a Realm object that also serializes to JSON under the type, code, time
 * and data keys.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Realm needs model classes to be open and to extend RealmObject. The parameter defaults provide
 * the no-argument constructor Realm requires.
 */
open class WPWOLogRequest(
    type: Int? = null,
    code: Int? = null,
    time: Long? = null,
    data: WOLogDataModel? = null
) : RealmObject() {
    @Expose
    @SerializedName("type")
    var type: Int?

    @Expose
    @SerializedName("code")
    var code: Int?

    @Expose
    @SerializedName("time")
    var time: Long?

    @Expose
    @SerializedName("data")
    var data: WOLogDataModel?

    init {
        // The properties have no initializers, so this block is what assigns the constructor
        // arguments to them.
        this.type = type
        this.code = code
        this.time = time
        this.data = data
    }
}
