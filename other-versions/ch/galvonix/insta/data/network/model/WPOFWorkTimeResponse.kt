/*
 * Holds one task work-time entry as three nullable Long values read from JSON.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Open so Realm can subclass it for storage in a task's workTime list.
 */
open class WPOFWorkTimeResponse(
    @Expose
    @SerializedName("from")
    var from: Long? = null,
    @Expose
    @SerializedName("till")
    var till: Long? = null,
    @Expose
    @SerializedName("alert")
    var alert: Long? = null
) :
    RealmObject()
