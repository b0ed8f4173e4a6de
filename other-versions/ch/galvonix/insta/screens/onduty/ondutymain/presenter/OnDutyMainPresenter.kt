/*
 * Drives the on-duty main screen: one use case loads groups and requests, another sends reactions
 * to requests, and the Cicerone router opens related screens. Failed responses go through
 * handleError, which maps the error body, lets the shared network error handling decide whether to
 * show a message, and then re-runs the original call. Each completed reaction is followed by a
 * full reload through getApiData. The user id taken from the loaded groups is kept so that the
 * all-requests screen can be opened later.
 */
package ch.galvonix.insta.screens.onduty.ondutymain.presenter

import ch.galvonix.insta.core.navigation.Screens
import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity
import ch.galvonix.insta.interactor.DefaultDisposable
import ch.galvonix.insta.interactor.onduty.GetOnDutyMainDataUseCase
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.ui.base.BasePresenter
import com.github.terrakok.cicerone.Router
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

class OnDutyMainPresenter<V: OnDutyMainMvpView>(
    private val getOnDutyMainDataUseCase: GetOnDutyMainDataUseCase,
    private val reactOnOnDutyRequestUseCase: ReactOnOnDutyRequestUseCase,
    private val handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
    private val requestViewMapper: Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>,
    private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
    private val router: Router,
) : BasePresenter<V>(), OnDutyMainMvpPresenter<V> {

    /**
     * Holds the user id of the first group from the last successful load. It stays null until
     * then, or when that list is empty, and showAllRequests does nothing while it is null.
     */
    private var userId: Long? = null

    // Maps the error body and lets the shared network error handling decide; runs the callback afterwards
    private fun handleError(response: Response<*>, callbackFunction: () -> Unit) {
        Timber.d("handleError")
        // Without an error body nothing is reported and the callback is not run, so no retry
        // happens.
        response.errorBody()?.let {
            val error = errorMapper.map(it)
            handleNetworkErrorUseCase.start(
                error,
                DefaultDisposable(
                    onSuccess = { handled ->
                        if (!handled) {
                            // The screen shows the mapped message only when the shared handler
                            // reports that it did not deal with the error.
                            getMvpView()?.onError(error.message)
                        }
                    },
                    onError = { getMvpView()?.onError(it.message) },
                    onComplete = { callbackFunction() }
                )
            )
        }
    }

    override fun createRequest(type: Int, groupId: Long, userId: Long) {
        Timber.d("Create request")
        router.navigateTo(Screens.createRequest(type, groupId, userId))
    }

    override fun getApiData() {
        Timber.d("Get api data")
        // getApiData never shows loading itself; it only hides it on completion, which pairs with
        // the showLoading call in reactOnRequest.
        getOnDutyMainDataUseCase.start(
            Unit,
            DefaultDisposable(
                {
                    // Success is judged by the groups response alone. A failed requests response
                    // has no body, so it still reaches the screen as an empty list.
                    if (it.groupsResponse.isSuccessful) {
                        val requestsLoaded = it.requestsResponse.isSuccessful

                        it.groupsResponse.body()?.let {
                            getMvpView()?.updateGroupsData(it)
                            userId = it.firstOrNull()?.user?.id
                        }

                        getMvpView()?.updateRequestsData(
                            it.requestsResponse.body()?.items?.map { requestViewMapper.map(it) } ?: listOf()
                        )
                    } else {
                        handleError(it.groupsResponse) {
                            // Retries the whole load once the error handling completes.
                            getApiData()
                        }
                    }
                },
                onError = {
                    Timber.e(it)
                },
                onComplete = {
                    getMvpView()?.hideLoading()
                }
            )
        )
    }

    override fun reactOnRequest(action: ReactOnRequestEntity) {
        Timber.d("React on request")
        // The loading indicator shown here is hidden in onComplete, which then reloads groups and
        // requests through getApiData.
        getMvpView()?.showLoading()
        reactOnOnDutyRequestUseCase.start(
            action,
            DefaultDisposable(
               onSuccess = {
                   if (it.isSuccessful) {
                       Timber.d("Successful react on request")
                   } else {
                       // Retries the same reaction after the error handling completes.
                       handleError(it) { reactOnRequest(action) }
                   }
               },
                onError = { Timber.e(it) },
                onComplete = {
                    getMvpView()?.hideLoading()
                    Timber.d("Update after reaction"); getApiData()
                },
            )
        )
    }

    override fun showAllRequests() {
        Timber.d("Show all requests")
        userId?.let {
            router.navigateTo(Screens.onDutyRequests(it))
        }
    }

    override fun showGroupDetails(groupId: Long, userId: Long) {
        Timber.d("Show group details")
        router.navigateTo(Screens.onDutyGroupDetails(groupId, userId))
    }
}
