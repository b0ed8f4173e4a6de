/*
 * Realm-stored, Gson-mapped barcode record with a numeric type and code and a Long time.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The barcode text is not a field here; it sits in the nested data object, and every field may be
 * null.
 */
open class WPBarcodeRequest(
    @SerializedName("type")
    @Expose
    var type: Int? = null,

    @SerializedName("code")
    @Expose
    var code: Int? = null,

    @SerializedName("time")
    @Expose
    var time: Long? = null,

    @SerializedName("data")
    @Expose
    var data: WPBarcodeDataRequest? = null
) : RealmObject()
