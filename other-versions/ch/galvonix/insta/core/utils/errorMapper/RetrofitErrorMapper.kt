/*
 * Parses the JSON of an error response body into a RetrofitErrorEntity with Gson.
 */
package ch.galvonix.insta.core.utils.errorMapper

import ch.galvonix.insta.core.utils.Mapper

import com.google.gson.Gson

import okhttp3.ResponseBody

class RetrofitErrorMapper : Mapper<ResponseBody, RetrofitErrorEntity> {
    /**
     * string() reads the body to its end, so the body can't be read again afterwards. Malformed
     * JSON makes Gson throw.
     */
    override fun map(from: ResponseBody): RetrofitErrorEntity =
        Gson().fromJson(from.string(), RetrofitErrorEntity::class.java)
}
