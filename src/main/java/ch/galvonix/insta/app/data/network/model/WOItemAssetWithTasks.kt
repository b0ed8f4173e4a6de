/*
 * Gson-mapped Realm record that pairs one point id with a RealmList of task ids. Both are
 * nullable, so missing JSON keys leave null.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm needs this class open and a no-arg constructor, which the all-default parameters give.
 */
open class WOItemAssetWithTasks (
    @Expose
    @SerializedName(value = "pointId")
    var pointId: Int? = null,
    @Expose
    @SerializedName(value = "taskIds")
    var taskIds: RealmList<Int>? = null,
) : RealmObject() {

}
