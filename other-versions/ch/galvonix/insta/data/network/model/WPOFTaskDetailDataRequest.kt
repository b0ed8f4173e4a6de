/*
 * Groups one task's detail items under an id, sent as JSON with the list under the key items and
 * stored in Realm.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class WPOFTaskDetailDataRequest(

        @SerializedName("id")
        @Expose
        var id: Int? = null,

        @SerializedName("items")
        @Expose
        var detailItems: RealmList<WPOFTaskDetailItemRequest>? = null
) : RealmObject()
