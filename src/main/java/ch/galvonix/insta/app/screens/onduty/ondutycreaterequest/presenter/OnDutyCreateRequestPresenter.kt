/*
 * Drives the create-request screen by loading group details into the view, collecting chosen user
 * ids and submitting them as one request. The view reports each choice through selectUser,
 * selectAll and clearSelectedUsers, and these all edit one shared id set. createRequest reads that
 * set when it is called, so choices must be made first. On success it empties the set and leaves
 * the screen through the router. Unsuccessful HTTP responses from either call go through
 * handleError, which passes the mapped error to the network-error use case and, when that use case
 * completes, calls the original method again with the same arguments.
 */
package ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.domain.interactor.DefaultDisposable
import ch.galvonix.insta.domain.interactor.onduty.CreateOnDutyRequestUseCase
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyGroupDetailsUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.NewRequestData
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.NewRequestEntity
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity

import com.github.terrakok.cicerone.Router

import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

class OnDutyCreateRequestPresenter<V : OnDutyCreateRequestMvpView>(
    private val getOnDutyGroupDetailsUseCase: GetOnDutyGroupDetailsUseCase,
    private val createOnDutyRequestUseCase: CreateOnDutyRequestUseCase,
    private val handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
    private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
    private val preferencesHelper: PreferencesHelper,
    private val router: Router
) : BasePresenter<V>(),
    OnDutyCreateRequestMvpPresenter<V> {

    /**
     * A set, so repeated ids collapse: choosing 5 and then selectAll([5, 7]) leaves {5, 7}.
     * mutableSetOf keeps insertion order, so ids are sent in the order they were chosen.
     */
    private val userIds: MutableSet<Long> = mutableSetOf()

    /**
     * Acts only when the response has an error body; without one nothing is shown and no retry is
     * made. The message is shown unless the use case emits cancel = true. The callback runs on
     * completion.
     */
    private fun handleError(response: Response<*>, callbackFunction: () -> Unit) {
        Timber.d("handleError")
        response.errorBody()?.let { body ->
            val errorMessage = errorMapper.map(body)
            handleNetworkErrorUseCase.start(errorMessage, DefaultDisposable(
                onNext = { cancel: Boolean ->
                    if (!cancel) {
                        mvpView?.onError(errorMessage.message)
                    }
                },
                onError = { e ->
                    mvpView?.onError(e.message)
                },
                onComplete = {
                    callbackFunction()
                }
            ))
        }
    }

    override fun getToolbarColor(): String? {
        return preferencesHelper.getColorAppHeaderBg()
    }

    override fun getGroupData(groupId: Long) {
        Timber.d("Get group data")

        getOnDutyGroupDetailsUseCase.start(groupId, DefaultDisposable(
            onNext = { response ->
                if (response.isSuccessful) {
                    // A successful response with a null body is ignored, so the view is not
                    // updated.
                    val responseBody = response.body() as OnDutyGroupDetailsEntity?
                    responseBody?.let {
                        mvpView?.updateGroupData(responseBody)
                    }
                } else {
                    // The retry reloads the same groupId, so each failed attempt can start another
                    // one after the error handling completes.
                    handleError(response) { this@OnDutyCreateRequestPresenter.getGroupData(groupId) }
                }
            },
            onError = { e: Throwable ->
                Timber.e(e)
                mvpView?.hideLoading()
                mvpView?.onError(e.message)
            }
        ))
    }

    /**
     * Adding an id that is already present, or removing one that is absent, leaves the set
     * unchanged.
     */
    override fun selectUser(isSelected: Boolean, userId: Long) {
        if (isSelected) {
            Timber.d("User $userId added")
            userIds.add(userId)
        } else {
            Timber.d("User $userId removed")
            userIds.remove(userId)
        }
        Timber.d("Selected users: $userIds")
    }

    /**
     * Only adds ids, so ids chosen earlier that are not in idList stay selected.
     */
    override fun selectAll(idList: List<Long>) {
        Timber.d("Select all users")
        userIds.addAll(idList)
        Timber.d("Selected users: $userIds")
    }

    override fun clearSelectedUsers() {
        Timber.d("Unselect all users")
        userIds.clear()
        Timber.d("Selected users: $userIds")
    }

    override fun isAnyUserSelected(): Boolean {
        return userIds.isNotEmpty()
    }

    override fun createRequest(groupId: Long, type: Int) {
        Timber.d("Create request")

        // userIds.toList() copies the set as it is now, so choices made after this call do not
        // change the request already being sent.
        createOnDutyRequestUseCase.start(
            CreateOnDutyRequestUseCase.Params(
                groupId,
                NewRequestEntity(
                    type, data = NewRequestData(userIds = userIds.toList())
                )
            ), DefaultDisposable(
                onNext = { response ->
                    if (response.isSuccessful) {
                        // Clearing before exit means the set no longer holds the submitted ids if
                        // this presenter is used again.
                        clearSelectedUsers()
                        router.exit()
                    } else {
                        // The retry keeps groupId and type but builds the id list again from the
                        // current set.
                        handleError(response) { this@OnDutyCreateRequestPresenter.createRequest(groupId, type) }
                    }
                },
                onError = { e: Throwable ->
                    Timber.e(e)
                }
            ))
    }
}
