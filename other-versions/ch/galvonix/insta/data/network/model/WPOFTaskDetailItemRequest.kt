/*
 * Holds one detail item's id and value for a request; Realm cannot store an Any, so value is
 * ignored there and only the id and local string fields persist.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Ignore

open class WPOFTaskDetailItemRequest(

        @SerializedName("id")
        @Expose
        var id: Int? = null,

        @SerializedName("value")
        @Expose
        @Ignore
        var value: Any? = null,

        // Local Fields
        var valueDB: String? = null,
        var pathLocalPrimary: String = "",
        var pathType: String = "") : RealmObject()
