/*
 * Parses an OkHttp error response body into a RetrofitErrorEntity using Gson.
 */
package ch.galvonix.insta.domain.utils.errorMapper

import ch.galvonix.insta.domain.utils.Mapper

import com.google.gson.Gson

import okhttp3.ResponseBody

class RetrofitErrorMapper : Mapper<ResponseBody, RetrofitErrorEntity> {

    override fun map(from: ResponseBody): RetrofitErrorEntity {
        // string() reads the whole body and closes it, so it can be read only once.
        val valueAsString = from.string()
        return Gson().fromJson(valueAsString, RetrofitErrorEntity::class.java)
    }

}
