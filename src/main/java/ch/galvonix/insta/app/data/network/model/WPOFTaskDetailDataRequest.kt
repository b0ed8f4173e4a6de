/*
 * Models the data block of a task detail request, persisted by Realm and serialized by Gson, whose
 * items key carries detailItems.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class WPOFTaskDetailDataRequest(
    @SerializedName("id") @Expose var id: Int? = null,
    @SerializedName("items") @Expose var detailItems: RealmList<WPOFTaskDetailItemRequest>? = null,
) : RealmObject()
