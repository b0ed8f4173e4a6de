package ch.galvonix.insta.app.screens.onduty.ondutymain.presenter

import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.domain.interactor.DefaultDisposable
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyMainDataUseCase
import ch.galvonix.insta.domain.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import com.github.terrakok.cicerone.Router
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * OnDuty main presenter.
 *
 * @see OnDutyMainMvpPresenter
 * @see OnDutyMainMvpView
 *
 * @property getOnDutyMainDataUseCase the use case to get the on duty main data.
 * @property reactOnOnDutyRequestUseCase the use case to react on an on duty request.
 * @property requestViewMapper the mapper to map the [OnDutyRequestEntity] to the [OnDutyRequestViewEntity].
 * @property router the global router.
 */
class OnDutyMainPresenter<V : OnDutyMainMvpView>(
    private val getOnDutyMainDataUseCase: GetOnDutyMainDataUseCase,
    private val reactOnOnDutyRequestUseCase: ReactOnOnDutyRequestUseCase,
    private val handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
    private val requestViewMapper: Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>,
    private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
    private val router: Router,
) : BasePresenter<V>(),
    OnDutyMainMvpPresenter<V> {

    /**
     * Set from the first group's user when groups load, and reset to null when the group list is
     * empty. Until then showAllRequests does nothing.
     */
    private var userId: Long? = null

    /**
     * Handle error.
     *
     * @param response the response containing the error.
     * @param callbackFunction the function to run once the error has been handled, to reissue the api call.
     */
    private fun handleError(response: Response<*>, callbackFunction: () -> Unit) {
        Timber.d("handleError")
        // With no error body, nothing is shown and the call is not retried.
        response.errorBody()?.let {
            errorMapper.map(it).also { errorEntity ->
                var handled = false
                handleNetworkErrorUseCase.start(
                    errorEntity,
                    DefaultDisposable<Boolean>(
                        { result: Boolean ->
                            handled = result
                            if (!result) {
                                // A false result means the error was not handled, so its message
                                // goes to the view. On true, no message is shown.
                                mvpView?.onError(
                                    errorEntity.message,
                                )
                            }
                        },
                        { e: Throwable ->
                            mvpView?.onError(e.message)
                        },
                        {
                            // Passed as the completion handler of the error handling, so the
                            // original call is reissued from there once the error was handled.
                            if (handled) callbackFunction()
                        },
                    ),
                )
            }
        }
    }

    /**
     * Get api data.
     */
    override fun getApiData() {
        Timber.d("Get api data")
        getOnDutyMainDataUseCase.start(
            Unit,
            DefaultDisposable<GetOnDutyMainDataUseCase.Result>(
                { result: GetOnDutyMainDataUseCase.Result ->
                    if (result.groupsResponse.isSuccessful) {
                        result.requestsResponse.isSuccessful
                        result.groupsResponse.body()?.let {
                            mvpView?.updateGroupsData(it)
                            // The current user is taken from the first group only.
                            userId = it.firstOrNull()?.user?.id
                        }
                        // A missing body or item list becomes an empty list, so the view drops
                        // requests shown earlier.
                        result.requestsResponse.body()?.items?.map {
                            requestViewMapper.map(it)
                        }?.let {
                            mvpView?.updateRequestsData(it)
                        } ?: mvpView?.updateRequestsData(emptyList())
                    } else {
                        // Error handling is driven by the groups response only, and the retry
                        // reissues both loads through getApiData.
                        handleError(result.groupsResponse) { getApiData() }
                    }
                },
                { e: Throwable ->
                    Timber.e(e)
                },
                {
                    // Hides the indicator shown by callers such as reactOnRequest, since this
                    // method never shows it itself.
                    mvpView?.hideLoading()
                },
            ),
        )
    }

    /**
     * React on request.
     *
     * @param action the reaction action.
     */
    override fun reactOnRequest(action: ReactOnRequestEntity) {
        Timber.d("React on request")
        mvpView?.showLoading()
        reactOnOnDutyRequestUseCase.start(
            action,
            DefaultDisposable<Response<Void>>(
                { result: Response<*> ->
                    if (result.isSuccessful) {
                        Timber.d("Successful react on request")
                    } else {
                        // The retry goes back through reactOnRequest, so the loading indicator is
                        // shown again.
                        handleError(result) { reactOnRequest(action) }
                    }
                },
                { e: Throwable ->
                    Timber.e(e)
                    mvpView?.hideLoading()
                    mvpView?.onError(e.message)
                },
                {
                    mvpView?.hideLoading()
                    Timber.d("Update after reaction")
                    // Reloads groups and requests so the view reflects the reaction.
                    getApiData()
                },
            ),
        )
    }

    /**
     * Show all requests.
     */
    override fun showAllRequests() {
        Timber.d("Show all requests")
        // Navigation is skipped until groups have loaded and set userId.
        userId?.let { router.navigateTo(Screens.onDutyRequests(it)) }
    }

    /**
     * Show group details.
     *
     * @param groupId the group id to navigate to.
     * @param userId the user id to check if user is in group.
     */
    override fun showGroupDetails(groupId: Long, userId: Long) {
        Timber.d("Show group details")
        router.navigateTo(Screens.onDutyGroupDetails(groupId = groupId, userId = userId))
    }

    /**
     * Create request.
     *
     * @param type the onduty request type.
     * @param groupId Id of group to navigate to.
     * @param userId the users id to check if user is in group.
     */
    override fun createRequest(type: Int, groupId: Long, userId: Long) {
        Timber.d("Create request")
        router.navigateTo(Screens.onDutyCreateRequest(type = type, groupId = groupId, userId = userId))
    }
}
