/*
 * Describes one task component parsed from JSON and stored in Realm; the raw data and value trees
 * stay in memory, while dataDB, valueDB, valueChanged and taskStatus hold local state.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Ignore

open class WPOFTaskComponentResponse(

        @SerializedName("id")
        @Expose
        var id: Int? = null,

        @SerializedName("sort")
        @Expose
        var sort: Int? = null,

        @SerializedName("type")
        @Expose
        var type: Int? = null,

        @SerializedName("flags")
        @Expose
        var flags: Int = 0,

        @SerializedName("name")
        @Expose
        var name: String? = null,

        @SerializedName("data")
        @Expose
        @Ignore
        var data: JsonElement? = null,

        @SerializedName("value")
        @Expose
        @Ignore
        var value: JsonElement? = null,

        // Local field
        var dataDB: String? = null,

        // Local field
        var valueDB: String? = null,

        var valueChanged: Boolean? = null,

        // local TaskStatus
        var taskStatus: Int? = null) : RealmObject()
