/*
 * Holds the four fields of a JSON error body, which Gson fills from the SerializedName keys.
 */
package ch.galvonix.insta.core.utils.errorMapper

import com.google.gson.annotations.SerializedName

data class RetrofitErrorEntity(
    @SerializedName("name") val name: String,
    @SerializedName("message") val message: String,
    @SerializedName("code") val code: Int,
    @SerializedName("status") val status: Int
)
