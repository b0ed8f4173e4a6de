/*
 * Decides how to recover after a network error, using the error's HTTP status and code together
 * with the stored session id, and emits true once recovery succeeds. Depending on the case it
 * re-checks the active session with the stored email and password, performs a fresh server login,
 * or gives up by emitting the original error message. A failed session check also marks the user
 * as logged out in the API service. Every call runs synchronously while the Observable is built.
 */
package ch.galvonix.insta.domain.interactor.session

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.preference.PreferenceRepo
import ch.galvonix.insta.domain.repo.session.SessionRepo
import ch.galvonix.insta.domain.repo.session.entity.ServerLoginRequest
import ch.galvonix.insta.domain.repo.session.entity.SessionEntity
import ch.galvonix.insta.domain.repo.session.entity.SessionRequestEntity
import ch.galvonix.insta.domain.service.api.ApiService
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response

class HandleNetworkErrorUseCase(private val sessionRepo: SessionRepo,
                                private val preferenceRepo: PreferenceRepo,
                                private val apiService: ApiService,
                                private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
                                backgroundScheduler: Scheduler,
                                postExecutionScheduler: Scheduler) : UseCase<RetrofitErrorEntity, Boolean>(backgroundScheduler, postExecutionScheduler) {

    @Throws(IOException::class)
    override fun buildUseCaseObservable(param: RetrofitErrorEntity): Observable<Boolean> {
        val status = param.status
        val sessionId = preferenceRepo.sessionId

        // Because && binds tighter than ||, this reads as 403 with a stored session id, or 401
        // without one. A 401 with a session id falls through to the code check, and the status
        // check takes precedence when both would match.
        if(status == 403 && sessionId.isNotEmpty() || status == 401 && sessionId.isNullOrEmpty()) {
            val response = sessionRepo.doActiveSessionApiCall(apiService.url, apiService.getApiKey(), apiService.header,
                    SessionEntity(sessionId, apiService.getApiKey(), preferenceRepo.userEmail, preferenceRepo.getUserPassword())).execute()

            //When there is still an active session then an active session call is sufficient
            return if (response.isSuccessful) {
                Observable.just(response.isSuccessful)
            } else {
                //Perform a logout and then report it
                apiService.setUserAsLoggedOut()
                // The emitted Throwable carries only the message that the error mapper extracts
                // from the error body.
                Observable.error(Throwable(errorMapper.map(response.errorBody()!!).message))
            }
        }
        else if(param.code == 2 && sessionId.isNotEmpty()) {
            // The login body carries the Firebase token and GSF Android id. The header is a Bearer
            // token when an access token exists, and the API key otherwise.
            val response = sessionRepo.doServerLoginApiCall(apiService.url,
                    SessionRequestEntity(
                            ServerLoginRequest(apiService.firebaseToken, apiService.gsfAndroidId),
                            apiService.getApiKey(),
                            preferenceRepo.userEmail,
                            preferenceRepo.getUserPassword()
                    ),
                    if (!apiService.accessToken.isNullOrEmpty())
                        mapOf("Authorization" to "Bearer ${apiService.idToken}")
                    else
                        mapOf("api_key" to apiService.getApiKey()) ).execute()

            return if (response.isSuccessful) {
                Observable.just(response.isSuccessful)
            } else {
                Observable.error(Throwable(errorMapper.map(response.errorBody()!!).message))
            }
        }
        else {
            return Observable.error(Throwable(param.message))
        }
    }
}
