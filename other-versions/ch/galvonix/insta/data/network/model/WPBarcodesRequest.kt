/*
 * Batches barcode records under the JSON key items; the wrapper itself is not a Realm object.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

open class WPBarcodesRequest(
    @SerializedName("items") @Expose var items: RealmList<WPBarcodeRequest>? = null
) {

}
