/*
 * Drives the on-duty group details screen. It loads a group by id, maps it with groupsMapper and
 * pushes it to the attached view, opens request creation, and sends a reaction on a request before
 * reloading the group. Failed responses with an error body go through the session error use case,
 * and its completion repeats the original call. View calls go through the nullable mvpView, so
 * they are skipped when it is null.
 */
package ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter

import ch.galvonix.insta.core.navigation.Screens
import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity
import ch.galvonix.insta.interactor.DefaultDisposable
import ch.galvonix.insta.interactor.onduty.GetOnDutyGroupDetailsUseCase
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity
import ch.galvonix.insta.ui.base.BasePresenter

import com.github.terrakok.cicerone.Router

import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

class OnDutyGroupDetailsPresenter<V : OnDutyGroupDetailsMvpView>(
        private val getOnDutyGroupDetails: GetOnDutyGroupDetailsUseCase,
        private val reactOnOnDutyRequestUseCase: ReactOnOnDutyRequestUseCase,
        private val handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
        private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
        private val groupsMapper: Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>,
        private val router: Router
) : BasePresenter<V>(), OnDutyGroupDetailsMvpPresenter<V> {

    /**
     * Maps the error body and hands it to the network error use case. Without an error body
     * nothing is reported and callbackFunction never runs. On onNext, false shows the mapped
     * message and true shows nothing; completion runs callbackFunction, which callers use to
     * repeat their request.
     */
    private fun handleError(response: Response<*>, callbackFunction: () -> Unit) {
        Timber.d("handleError")
        val error = response.errorBody()?.let { errorMapper.map(it) }
        error?.let {
            handleNetworkErrorUseCase.start(it, DefaultDisposable(
                    onNext = { if (!it) mvpView?.onError(error.message) },
                    onError = { mvpView?.onError(it.message) },
                    onComplete = { callbackFunction.invoke() }
            ))
        }
    }

    /**
     * Only navigates: the three ids go unchanged to the create request screen, and nothing is
     * loaded here.
     */
    override fun createRequest(type: Int, groupId: Long, id: Long) {
        Timber.d("Open create request fragment")
        router.navigateTo(Screens.createRequest(type, groupId, id))
    }

    /**
     * Only a 403 takes the retry path, and any other failure leaves the screen. A successful
     * response with a null body changes nothing. A stream error is only logged, without
     * hideLoading.
     */
    override fun getGroupDetails(groupId: Long) {
        Timber.d("getGroupDetails")
        getOnDutyGroupDetails.start(
                groupId,
                DefaultDisposable(
                        onNext = {
                            if (it.isSuccessful) {
                                it.body()?.let { group ->
                                    mvpView?.updateGroupDetails(groupsMapper.map(group))
                                }
                            } else if (it.code() == 403) {
                                // Let the session error handling run, then retry
                                handleError(it) { getGroupDetails(groupId) }
                            } else {
                                mvpView?.onError(it.message())
                                        ?: mvpView?.onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()))
                                mvpView?.hideLoading()
                                // Replacing rather than navigating takes this screen out of the
                                // back stack, so going back does not return to the failed group.
                                router.replaceScreen(Screens.onDutyMain())
                            }
                        },
                        onError = { Timber.e(it) }
                )
        )
    }

    override fun reactOnRequest(action: Int, requestId: String, groupId: Long) {
        Timber.d("React on request")
        // Each retry through handleError calls this method again, which shows loading again.
        mvpView?.showLoading()
        reactOnOnDutyRequestUseCase.start(
                ReactOnRequestEntity(requestId, action),
                DefaultDisposable(
                        onNext = {
                            if (it.isSuccessful) {
                                // No view update here. The refresh happens in onComplete, which
                                // hides loading and reloads groupId so the details show the
                                // reaction.
                                Timber.d("Successful react on request")
                            } else handleError(it) { reactOnRequest(action, requestId, groupId) }
                        },
                        onError = {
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
