package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * One special input value of a data set.
 */
open class InputItemResponse(
    @Expose
    @SerializedName("name")
    var name: String? = null
) : RealmObject()
