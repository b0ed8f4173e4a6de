/*
 * Realm-stored Gson model carrying a comment and a taskGroupId, both null unless the JSON supplies
 * them.
 */
package ch.galvonix.insta.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class WOLogDataModel(


    @Expose
    @SerializedName("comment")
    var comment: String? = null,

    @Expose
    @SerializedName("taskGroupId")
    var taskGroupId: Int? = null

) : RealmObject()
