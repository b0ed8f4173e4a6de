/*
 * Describes one task both as parsed from JSON and as a Realm object, so one class serves parsing
 * and local storage. Its component items and work-time windows are RealmList fields, which Realm
 * saves as linked objects together with the task.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class WPOFTaskResponse (
    @Expose
    @SerializedName("taskId")
    var taskId: Int? = null,
    @Expose
    @SerializedName("status")
    var status: Int? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("description")
    var description: String? = null,
    @Expose
    @SerializedName("type")
    var type: Int? = null,
    @Expose
    @SerializedName("active")
    var active: Int? = null,
    @Expose
    @SerializedName("createdAt")
    var createdAt: Long? = null,
    @Expose
    @SerializedName("createdBy")
    var createdBy: Long? = null,
    @Expose
    @SerializedName("priority")
    var priority: Int? = null,
    @Expose
    @SerializedName("comment")
    var comment: String? = null,
    @Expose
    @SerializedName("items")
    var items: RealmList<WPOFTaskComponentResponse>? = null,
    @Expose
    @SerializedName("workTime")
    var workTime: RealmList<WPOFWorkTimeResponse>? = null,
    var statusPrivate: Int = WPOMTaskType.OPEN.ordinal
) : RealmObject()
