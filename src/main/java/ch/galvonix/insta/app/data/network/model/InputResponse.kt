package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * One data set of special inputs as /inputs/data_sets lists it; its items are offered as quick
 * values in task inputs. Kept in Realm for offline use.
 */
open class InputResponse(
    @Expose
    @SerializedName("data")
    var data: RealmList<InputItemResponse>? = null
) : RealmObject()
