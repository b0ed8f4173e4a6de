package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wrapper that lets Gson read a task component's stored data array.
 */
class TaskComponent(
    @Expose
    @SerializedName("data")
    var data: List<WPTaskComponentDataResponse>? = null
)
