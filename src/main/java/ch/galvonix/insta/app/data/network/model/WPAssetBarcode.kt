/*
 * Realm-stored barcode record read from JSON by Gson. The note and code fields default to empty
 * strings, and barcode defaults to null.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * With embedded = true, Realm keeps each instance only inside a parent object, such as
 * WPAssetItem.data. It has no primary key, cannot be queried on its own and is removed with its
 * parent.
 */
@RealmClass(embedded = true)
open class WPAssetBarcode (
    @Expose
    @SerializedName(value = "note")
    var note: String = "",
    @Expose
    @SerializedName(value = "code")
    var code: String = "",
    @Expose
    @SerializedName(value = "barcode")
    var barcode: String? = null,
) : RealmObject() {
}
