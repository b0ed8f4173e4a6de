/*
 * Realm-stored Gson model of one item with name, status, type, activeFrom and activeTill bounds,
 * and lists of point ids, task ids and WOItemAssetWithTasks entries, keyed by its integer id.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Because id is the primary key and defaults to 0, every item parsed without an id ends up with
 * key 0 in Realm.
 */
open class WOItem(

    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: Int = 0,

    @Expose
    @SerializedName("name")
    var name: String = "",

    @Expose
    @SerializedName("status")
    var status: Int? = null,

    @Expose
    @SerializedName("type")
    var type: Int? = null,

    @Expose
    @SerializedName("activeFrom")
    var activeFrom: Long? = null,

    @Expose
    @SerializedName("activeTill")
    var activeTill: Long? = null,

    @Expose
    @SerializedName("pointIds")
    var pointIds: RealmList<Int>? = null,

    @Expose
    @SerializedName("taskIds")
    var taskIds: RealmList<Int>? = null,

    @Expose
    @SerializedName("pointTaskIds")
    var pointTaskIds: RealmList<WOItemAssetWithTasks>? = null


) : RealmObject() {



}
