/*
 * Holds one asset entry that Gson maps from JSON keys and Realm stores, with nested barcode data,
 * text blocks, name path and task list.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class WPAssetItem(
    @SerializedName("id") @Expose var id: Int? = null,
    @SerializedName("name") @Expose var name: String = "",
    @SerializedName("parentId") @Expose var parentId: Int? = null,
    @SerializedName("sort") @Expose var sort: Int? = null,
    @SerializedName("data") @Expose  var data: WPAssetBarcode? = null,
    @SerializedName("status") @Expose var status: Int? = null,
    @SerializedName("textBlocks") @Expose var textBlocks: RealmList<String>? = null,
    @SerializedName("namePath") @Expose var namePath: RealmList<String>? = null,
    @SerializedName("tasks") @Expose var tasks: RealmList<WPOFTaskResponse>? = null,
    @SerializedName("childCount") @Expose var childCount: Int? = null,
    var existedCriticalTask: Boolean = false
) : RealmObject() {

}
