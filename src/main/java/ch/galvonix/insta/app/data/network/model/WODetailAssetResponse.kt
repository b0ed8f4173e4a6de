package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson keeps countTask 0 and type 3 when keys are absent.
 */
data class WODetailAssetResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    // HELP: Count task của tài sản
    var countTask: Int = 0,

    // HELP: Có task nào critical không
    var existedCriticalTask: Boolean = false,

    // HELP: Tên của tài sản
    var nameAsset: String? = null,

    var type: Int = 3
)
