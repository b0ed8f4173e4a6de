/*
 * Carries a single barcode string under the JSON key barcode, storable in Realm.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class WPBarcodeDataRequest(
    @SerializedName("barcode") @Expose var barcode: String = ""
) : RealmObject() {

}
