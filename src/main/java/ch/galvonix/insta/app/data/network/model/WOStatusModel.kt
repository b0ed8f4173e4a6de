package ch.galvonix.insta.app.data.network.model

import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.bson.types.ObjectId

/*
* Holds the status of a work order and the time spent on it
* */
open class WOStatusModel(
    @PrimaryKey
    var _id: ObjectId = ObjectId(),
    @SerializedName(value = "workorderID")
    var workorderID: String? = null,
    @SerializedName(value = "status")
    var status: Int? = null,
    @Exclude
    @SerializedName(value = "startTime")
    var startTime: Long? = null,
    @SerializedName(value = "duration")
    var duration: Long? = null
) : RealmObject() {
}
