/*
 * Realm record of status, startTime and duration for a workorderID, keyed by a fresh ObjectId
 * drawn for each new instance; startTime carries Firestore's Exclude marker.
 */
package ch.galvonix.insta.data.network.model

import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.bson.types.ObjectId

open class WOStatusModel(

    @PrimaryKey
    var _id: ObjectId = ObjectId(),
    @SerializedName("workorderID")
    var workorderID: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("startTime")
    @Exclude
    var startTime: Long? = null,
    @SerializedName("duration")
    var duration: Long? = null,

): RealmObject()
