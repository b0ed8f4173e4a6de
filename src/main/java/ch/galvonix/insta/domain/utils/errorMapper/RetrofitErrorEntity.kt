/*
 * Gson target for an error JSON body, with each property bound to its same-named key.
 */
package ch.galvonix.insta.domain.utils.errorMapper

import com.google.gson.annotations.SerializedName

data class RetrofitErrorEntity(
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "message")
    val message: String,
    @SerializedName(value = "code")
    val code: Int,
    @SerializedName(value = "status")
    val status: Int
)
