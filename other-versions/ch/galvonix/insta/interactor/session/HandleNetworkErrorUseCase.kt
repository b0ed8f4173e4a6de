package ch.galvonix.insta.interactor.session

import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity
import ch.galvonix.insta.interactor.UseCase
import ch.galvonix.insta.repo.preference.PreferenceRepo
import ch.galvonix.insta.repo.session.SessionRepo
import ch.galvonix.insta.repo.session.entity.ServerLoginRequest
import ch.galvonix.insta.repo.session.entity.SessionEntity
import ch.galvonix.insta.repo.session.entity.SessionRequestEntity
import ch.galvonix.insta.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

class HandleNetworkErrorUseCase constructor(private val sessionRepo: SessionRepo,
                                            private val preferenceRepo: PreferenceRepo,
                                            private val apiService: ApiService,
                                            private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
                                            backgroundScheduler: Scheduler,
                                            postExecutionScheduler: Scheduler) :
    UseCase<RetrofitErrorEntity, Boolean>(backgroundScheduler, postExecutionScheduler) {
    override fun buildUseCaseObservable(error: RetrofitErrorEntity): Observable<Boolean> {
        // Two status and session-id pairs lead to the restore call. For example, 403 with a stored
        // session id matches, and so does 401 with an empty id. A 401 with a stored id, or a 403
        // without one, does not match and goes on to the next check.
        return if ((preferenceRepo.sessionId.isNotEmpty() && error.status == HTTP_FORBIDDEN)
            || (error.status == HTTP_UNAUTHORIZED && preferenceRepo.sessionId.isEmpty())) {
            // execute() runs the request synchronously while the Observable is being built, so the
            // network call happens before anything subscribes.
            sessionRepo
                .doActiveSessionApiCall(apiService.url,
                    apiService.apiKey,
                    apiService.header,
                    SessionEntity(sessionId = preferenceRepo.sessionId,
                        apiKey = apiService.apiKey,
                        userEmail = preferenceRepo.userEmail,
                        userPassword = preferenceRepo.userPassword))
                .execute()
                .run {
                    if (this.isSuccessful) {
                        // isSuccessful is already true on this path, so the emitted value is
                        // always true and never false.
                        Observable.just(isSuccessful)
                    }
                    else {
                        // session could not be restored, log the user out.
                        apiService.setUserAsLoggedOut()

                        // The error message of the restore request becomes the message of the
                        // Throwable the subscriber receives.
                        Observable.error<Boolean>(Throwable(errorMapper.map(errorBody()!!).message))
                    }
                }
        } else if (error.code == 2 && preferenceRepo.sessionId.isNotEmpty()) {
            // The header carries the bearer access token when one is set and falls back to the
            // api_key header otherwise. Unlike the first branch, a failure here does not log the
            // user out.
            sessionRepo
                .doServerLoginApiCall(
                    url = apiService.url,
                    sessionRequestEntity = SessionRequestEntity(request = ServerLoginRequest(apiService.firebaseToken, apiService.gsfAndroidId),
                        apiKey = apiService.apiKey,
                        userEmail = preferenceRepo.userEmail,
                        userPassword = preferenceRepo.userPassword),
                    header = if (apiService.accessToken.isNullOrEmpty())
                        mutableMapOf("api_key" to apiService.apiKey) else mutableMapOf("Authorization" to "Bearer ${apiService.accessToken}"))
                .execute()
                .run {
                    if (this.isSuccessful) {
                        Observable.just(isSuccessful)
                    }
                    else {
                        Observable.error<Boolean>(Throwable(errorMapper.map(errorBody()!!).message))
                    }
                }
        } else {
            // Any other error is passed on with its own message, and no request is made.
            Observable.error<Boolean>(Throwable(error.message))
        }
    }
}
