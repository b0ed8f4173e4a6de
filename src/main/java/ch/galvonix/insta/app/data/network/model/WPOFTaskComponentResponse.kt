package ch.galvonix.insta.app.data.network.model

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * Open with every parameter defaulted so Realm can subclass it and build it without arguments.
 * Ignored JSON fields are lost on reload from Realm; only the string copies persist.
 */
open class WPOFTaskComponentResponse(
    @SerializedName("id") @Expose var id: Int? = null,
    @SerializedName("sort") @Expose var sort: Int? = null,
    @SerializedName("type") @Expose var type: Int? = null,
    @SerializedName("flags") @Expose var flags: Int = 0,
    @SerializedName("name") @Expose var name: String? = null,
    @SerializedName("data") @Expose @Ignore var data: JsonElement? = null,
    @SerializedName("value") @Expose @Ignore var value: JsonElement? = null, // not stored in DB
    var dataDB: String? = null,// stored in DB in place of data
    var valueDB: String? = null,// stored in DB in place of value
    var valueChanged: Boolean? = null,
    @SerializedName("taskStatus") @Expose var taskStatus: Int? = null
) : RealmObject()
