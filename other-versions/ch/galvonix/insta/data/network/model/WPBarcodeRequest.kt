/*
 * One barcode record for Gson and Realm, with type, code, a Long time and the nested object
 * holding the barcode string.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class WPBarcodeRequest(
    @SerializedName("type") @Expose var type: Int? = null,
    @SerializedName("code") @Expose var code: Int? = null,
    @SerializedName("time") @Expose var time: Long? = null,
    @SerializedName("data") @Expose var data: WPBarcodeDataRequest? = null
) : RealmObject() {

}
