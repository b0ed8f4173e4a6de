/*
 * Builds the health-check address by appending the version path to a caller-supplied base URL. It
 * hands the address to the Retrofit storage and returns the Call without executing it.
 */
package ch.galvonix.insta.data.repo.loneworker

import ch.galvonix.insta.domain.repo.loneworker.LoneWorkerRepo
import retrofit2.Call

internal class DefaultLoneWorkerRepo(private val loneWorkerStorage: LoneWorkerStorage) : LoneWorkerRepo {

    override fun checkHealth(
        url: String,
        headers: Map<String, String>
    ): Call<Void> {
        // The base URL is used exactly as given, so a trailing slash on it produces a double slash
        // before "system".
        return loneWorkerStorage.checkHealth("$url/system/version", headers)
    }
}
