/*
 * Fetches one page of users from a caller-given base URL. The filters, scope and version are fixed
 * in the path string, while limit and offset go through the storage as query parameters.
 */
package ch.galvonix.insta.data.repo.loneworkers

import ch.galvonix.insta.domain.repo.loneworkers.LoneWorkersRepo
import ch.galvonix.insta.domain.repo.loneworkers.entity.LoneWorkersResponse
import retrofit2.Call

internal class DefaultLoneWorkersRepo(
    private val loneWorkersStorage: LoneWorkersStorage,
) : LoneWorkersRepo {

    override fun getLoneWorkers(
        url: String,
        limit: Long,
        offset: Long,
        headers: Map<String, String>,
    ): Call<LoneWorkersResponse> {
        // The bracketed filter names and comma list are embedded as written, and Retrofit appends
        // limit and offset after them, e.g. ...&version=2&limit=20&offset=40.
        return loneWorkersStorage.getLoneWorkers(
            "$url/users?filter[lwView]=1&filter[deviceType]=APS,GCM&scope=devices,contacts&version=2",
            limit,
            offset,
            headers
        )
    }
}
