/*
 * Models one request item; Realm ignores value and stores valueDB instead, while Gson writes id
 * and value under their named keys.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * The two path fields carry no Gson annotations.
 */
open class WPOFTaskDetailItemRequest(
    @SerializedName("id") @Expose var id: Int? = null,
    @SerializedName("value") @Expose @Ignore var value: Any? = null,
    var valueDB: String? = null,// stored in DB in place of value
    var pathLocalPrimary: String = "",
    var pathType: String = ""
) : RealmObject()
