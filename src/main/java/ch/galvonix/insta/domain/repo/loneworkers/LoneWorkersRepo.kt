/*
 * Declares a Retrofit call fetching one page of lone workers, chosen by limit and offset.
 */
package ch.galvonix.insta.domain.repo.loneworkers

import ch.galvonix.insta.domain.repo.loneworkers.entity.LoneWorkersResponse
import retrofit2.Call

interface LoneWorkersRepo {

    fun getLoneWorkers(
        url: String,
        limit: Long,
        offset: Long,
        headers: Map<String, String>
    ): Call<LoneWorkersResponse>
}
