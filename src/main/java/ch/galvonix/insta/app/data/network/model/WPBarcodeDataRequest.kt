/*
 * Realm-stored, Gson-mapped holder for one barcode string, which defaults to empty rather than
 * null.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class WPBarcodeDataRequest(
    @SerializedName("barcode")
    @Expose
    var barcode: String = ""
) : RealmObject()
