/*
 * Carries barcode records under the JSON key items.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

/**
 * A plain class holding a RealmList; it is not itself a RealmObject.
 */
open class WPBarcodesRequest(
    @SerializedName("items")
    @Expose
    var items: RealmList<WPBarcodeRequest> ?= null
)
