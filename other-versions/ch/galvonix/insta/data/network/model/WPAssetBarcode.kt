/*
 * Embedded Realm object, kept only inside a parent record and without its own primary key, holding
 * a note, a code and a nullable barcode.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class WPAssetBarcode(
    @Expose
    @SerializedName("note")
    var note: String = "",

    @Expose
    @SerializedName("code")
    var code: String = "",

    @Expose
    @SerializedName("barcode")
    var barcode: String? = null,


    ) : RealmObject() {

}
