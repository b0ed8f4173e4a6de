/*
 * Drives a screen for creating an on-duty request: it loads group details into the view, tracks
 * which user ids are selected, and submits them with a request type. The selection lives in one
 * insertion-ordered set, which the select and clear methods change and which createRequest reads.
 * Both network calls pass unsuccessful responses to handleError, which maps the error body and may
 * re-run the same call after re-authentication. When a request is created successfully, the
 * selection is cleared and the router exits.
 */
package ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter

import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity
import ch.galvonix.insta.data.prefs.PreferencesHelper
import ch.galvonix.insta.interactor.DefaultDisposable
import ch.galvonix.insta.interactor.onduty.CreateOnDutyRequestUseCase
import ch.galvonix.insta.interactor.onduty.GetOnDutyGroupDetailsUseCase
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.repo.ondutyrequests.entity.NewRequestData
import ch.galvonix.insta.repo.ondutyrequests.entity.NewRequestEntity
import ch.galvonix.insta.ui.base.BasePresenter
import com.github.terrakok.cicerone.Router
import java.util.LinkedHashSet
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
) : BasePresenter<V>(), OnDutyCreateRequestMvpPresenter<V> {

    /**
     * Being a set, it stores duplicates from selectAll or repeated selectUser calls only once, and
     * its insertion order fixes the order of ids sent. For example, selecting 5, then 3, then 5
     * again gives [5, 3].
     */
    private val userIds = LinkedHashSet<Long>()

    private fun handleError(response: Response<*>, function: () -> Unit) {
        Timber.d("handleError")
        // If the failed response has no error body, nothing is shown and no retry happens.
        response.errorBody()?.let {
            errorMapper.map(it).apply {
                // The message is shown only when re-authentication is not needed. The retry in
                // function runs on completion, only when re-authentication was needed.
                var retry = false
                handleNetworkErrorUseCase.start(this, DefaultDisposable(onSuccess = { shouldAuthenticate ->
                    if (!shouldAuthenticate) {
                        mvpView?.onError(message)
                    } else {
                        retry = true
                    }
                }, onError = {
                    mvpView?.onError(it.message)
                }, onComplete = {
                    if (retry) {
                        function.invoke()
                    }
                }))
            }
        }
    }

    override fun clearSelectedUsers() {
        Timber.d("Unselect all users")
        userIds.clear()
        Timber.d("Selected users: $userIds")
    }

    override fun createRequest(groupId: Long, type: Int) {
        Timber.d("Create request")

        // The set is copied to a list when the request is built. Transport errors are only logged,
        // so unlike getGroupData the view gets no error message and no hideLoading call.
        createOnDutyRequestUseCase.start(CreateOnDutyRequestUseCase.Params(groupId, NewRequestEntity(type, data = NewRequestData(userIds.toList()))), DefaultDisposable(onSuccess = {
            if (it.isSuccessful) {
                // The selection is reset only on success. On failure the ids stay, so the retry
                // resends them.
                clearSelectedUsers()
                router.exit()
            } else {
                // The retry calls createRequest with the same group and type, and it reads the
                // current selection again.
                handleError(it) {
                    createRequest(groupId, type)
                }
            }
        }, onError = {
            Timber.e(it)
        }))
    }

    override fun getGroupData(groupId: Long) {
        Timber.d("Get group data")
        getOnDutyGroupDetailsUseCase.start(groupId, DefaultDisposable(onSuccess = {
            if (it.isSuccessful) {
                // A successful response with a null body leaves the view unchanged.
                it.body()?.let { groupDetails ->
                    mvpView?.updateGroupData(groupDetails)
                }
            } else {
                handleError(it) {
                    getGroupData(groupId)
                }
            }
        }, onError = {
            Timber.e(it)
            mvpView?.hideLoading()
            mvpView?.onError(it.message)
        }))
    }

    override fun getToolbarColor(): String? {
        // An empty stored colour is returned as null rather than as an empty string.
        return if (preferencesHelper.colorAppHeaderBg.isNotEmpty()) {
            preferencesHelper.colorAppHeaderBg
        } else {
            null
        }
    }

    override fun isAnyUserSelected(): Boolean {
        return userIds.isEmpty().not()
    }

    override fun selectAll(idList: List<Long>) {
        Timber.d("Select all users")
        // Adds to the current selection instead of replacing it. Ids that are already selected are
        // kept once.
        userIds.addAll(idList)
        Timber.d("Selected users: $userIds")
    }

    override fun selectUser(selected: Boolean, userId: Long) {
        if (selected) {
            Timber.d("User $userId added")
            userIds.add(userId)
        } else {
            Timber.d("User $userId removed")
            // Removing an id that is not selected changes nothing.
            userIds.remove(userId)
        }
        Timber.d("Selected users: $userIds")
    }
}
