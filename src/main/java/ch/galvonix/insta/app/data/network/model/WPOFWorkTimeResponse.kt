/*
 * Holds one work-time window of a task, with from, till and alert as Long values, stored in Realm
 * within the task's workTime list.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class WPOFWorkTimeResponse (
    @Expose
    @SerializedName("from")
    var from: Long? = null,
    @Expose
    @SerializedName("till")
    var till: Long? = null,
    @Expose
    @SerializedName("alert")
    var alert: Long? = null
) : RealmObject()
