/*
 * Realm-stored log payload holding a comment and a task group id, converted to and from JSON by
 * Gson.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Both fields default to null, so Realm and Gson get a no-arg constructor.
 */
open class WOLogDataModel (
    @Expose
    @SerializedName(value = "comment")
    var comment: String? = null,
    @Expose
    @SerializedName(value = "taskGroupId")
    var taskGroupId: Int? = null
) : RealmObject()
