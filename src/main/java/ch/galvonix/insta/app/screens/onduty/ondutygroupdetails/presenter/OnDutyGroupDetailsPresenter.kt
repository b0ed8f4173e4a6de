/*
 * Drives the on-duty group details screen: it loads a group through a use case, maps the entity
 * for the view, sends reactions to requests and navigates with the router. Each network call runs
 * in a DefaultDisposable whose onNext checks the Retrofit response. Failures go to handleError,
 * which maps the error body and passes it to the network-error use case with a callback. That
 * callback repeats the original call when the use case completes. A reaction is followed, on
 * completion, by a fresh getGroupDetails, and every view call is null-safe because the view may be
 * detached.
 */
package ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter

import ch.galvonix.insta.R
import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.domain.interactor.DefaultDisposable
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyGroupDetailsUseCase
import ch.galvonix.insta.domain.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import com.github.terrakok.cicerone.Router
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

class OnDutyGroupDetailsPresenter<V : OnDutyGroupDetailsMvpView>(
    private val getOnDutyGroupDetailsUseCase: GetOnDutyGroupDetailsUseCase,
    private val reactOnOnDutyRequestUseCase: ReactOnOnDutyRequestUseCase,
    private val handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
    private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
    private val groupsMapper: Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>,
    private val router: Router
) :
    BasePresenter<V>(), OnDutyGroupDetailsMvpPresenter<V> {

    /**
     * Routes a failed response through the network-error use case; if the response has no error
     * body, nothing is shown and callbackFunction never runs.
     */
    private fun handleError(response: Response<*>, callbackFunction: () -> Unit) {
        Timber.d("handleError")

        val errorBody = response.errorBody()

        errorBody?.let {
            //Map body
            val errorEntity = errorMapper.map(it)

            handleNetworkErrorUseCase.start(
                errorEntity,
                DefaultDisposable(
                    {
                        // The mapped error message is shown only when the use case emits false; a
                        // true value shows nothing here.
                        if (!it) {
                            mvpView?.onError(errorEntity.message)
                        }
                    },
                    {
                        // On error
                        mvpView?.onError(it.message)
                    },
                    {
                        // Runs when the network-error handling completes, which callers use to
                        // repeat their request.
                        callbackFunction()
                    }
                )
            )
        }
    }

    override fun createRequest(type: Int, groupId: Long, userId: Long) {
        Timber.d("Open create request fragment")
        // Only navigates; the new screen receives the type, group id and user id and handles
        // creation itself.
        router.navigateTo(Screens.onDutyCreateRequest(type, groupId, userId))
    }

    override fun getGroupDetails(groupId: Long) {
        Timber.d("getGroupDetails")

        getOnDutyGroupDetailsUseCase.start(
            groupId,
            DefaultDisposable(
                onNext = { response ->
                    if (response.isSuccessful) {
                        // A successful response with a null body leaves the view unchanged.
                        response.body()?.let {
                            mvpView?.updateGroupDetails(groupsMapper.map(it))
                        }
                    } else {
                        // If 403
                        if (response.code() == 403) {
                            // A 403 goes through error handling and then fetches the same group
                            // again; every other failure code takes the branch below.
                            handleError(response) {
                                // Refresh the call
                                getGroupDetails(groupId)
                            }
                        } else {
                            // For non-403 failures the response message is shown, loading is
                            // hidden and the current screen is replaced by the on-duty main
                            // screen, so the user leaves this group.
                            mvpView?.let { it.onError(response.message()) } ?: kotlin.run {
                                mvpView?.onError(L.get(R.string.error_unknown_title))
                            }

                            mvpView?.hideLoading()
                            router.replaceScreen(Screens.onDutyMain())
                        }
                    }
                },
                onError = {
                    // Failed to load group details
                    Timber.e(it)
                }
            )
        )
    }

    override fun reactOnRequest(action: Int, requestId: String, groupId: Long) {
        Timber.d("React on request")

        // Loading shown here is hidden in onError or onComplete of the reaction call.
        mvpView?.showLoading()

        // On completion, loading is hidden and the group details are reloaded so the view reflects
        // the reaction; a thrown error instead hides loading and shows its message.
        reactOnOnDutyRequestUseCase.start(
            ReactOnRequestEntity(requestId, action),
            DefaultDisposable(
                onNext = { response ->
                    if (response.isSuccessful) {
                        Timber.d("Successful react on request")
                    } else {
                        // A failed reaction goes through handleError, whose completion sends the
                        // same action and request id again.
                        handleError(response) {
                            // Refresh the call
                            reactOnRequest(action, requestId, groupId)
                        }
                    }
                },
                onError = {
                    // Failed to react on request
                    Timber.e(it)
                    mvpView?.hideLoading()
                    mvpView?.onError(it.message)
                },
                onComplete = {
                    mvpView?.hideLoading()

                    Timber.d("Update after reaction")
                    getGroupDetails(groupId)
                }
            )
        )
    }

}
