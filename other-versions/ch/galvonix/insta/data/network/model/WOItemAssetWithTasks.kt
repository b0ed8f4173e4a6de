/*
 * Realm-stored Gson model pairing one pointId with a list of taskIds; both stay null when the JSON
 * leaves them out.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class WOItemAssetWithTasks(

    @field:Expose
    @SerializedName("pointId")
    var pointId: Int? = null,


    @field:Expose
    @SerializedName("taskIds")
    var taskIds: RealmList<Int>? = null

): RealmObject()
