/*
 * Realm-stored asset item parsed by Gson. It carries scalar fields, an embedded WPAssetBarcode
 * under "data", and RealmLists of strings and WPOFTaskResponse tasks. The barcode lives inside
 * this object and shares its lifetime.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class WPAssetItem (
    @Expose
    @SerializedName(value = "id")
    var id: Int? = null,
    @Expose
    @SerializedName(value = "name")
    var name: String = "",
    @Expose
    @SerializedName(value = "parentId")
    var parentId: Int? = null,
    @Expose
    @SerializedName(value = "sort")
    var sort: Int? = null,
    @Expose
    @SerializedName(value = "data")
    var data: WPAssetBarcode? = null,
    @Expose
    @SerializedName(value = "status")
    var status: Int? = null,
    @Expose
    @SerializedName(value = "textBlocks")
    var textBlocks: RealmList<String>? = null,
    @Expose
    @SerializedName(value = "namePath")
    var namePath: RealmList<String>? = null,
    @Expose
    @SerializedName(value = "tasks")
    var tasks: RealmList<WPOFTaskResponse>? = null,
    @Expose
    @SerializedName(value = "childCount")
    var childCount: Int? = null,
    var existedCriticalTask: Boolean = false
) : RealmObject() {

}
