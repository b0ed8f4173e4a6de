/*
 * Drives the perimeter detail screen by loading the perimeter's details and its active users
 * through use cases and pushing results into the attached view, and by sending a presence request
 * or opening a request screen. Each network call passes a DefaultDisposable whose onNext branches
 * on the Retrofit response. A success updates the view. A 403 goes through handleError, which
 * hands the mapped error body to the network-error use case and calls the same method again when
 * that use case completes. Other codes show an error and route back to the main presence screen.
 * Time formatting is delegated to DateFormatService.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter

import ch.galvonix.insta.R
import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.domain.interactor.DefaultDisposable
import ch.galvonix.insta.domain.interactor.presence.CreatePresencePerimeterRequestUseCase
import ch.galvonix.insta.domain.interactor.presence.GetPresencePerimeterActiveUsersUseCase
import ch.galvonix.insta.domain.interactor.presence.GetPresencePerimeterDetailsUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterActiveUsersResponse
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity
import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestAction
import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestActionData
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import com.github.terrakok.cicerone.Router
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.TimeUnit

class PresencePerimeterDetailsPresenter<V : PresencePerimeterDetailsMvpView>(
        private val getPresencePerimeterActiveUsersUseCase: GetPresencePerimeterActiveUsersUseCase,
        private val getPresencePerimeterDetailsUseCase: GetPresencePerimeterDetailsUseCase,
        private val createPresencePerimeterRequestUseCase: CreatePresencePerimeterRequestUseCase,
        private val handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
        private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
        private val preferencesHelper: PreferencesHelper,
        private val dateFormatService: DateFormatService,
        private val router: Router
) : BasePresenter<V>(), PresencePerimeterDetailsMvpPresenter<V> {

    /**
     * Re-read from preferences on every access, so a details response uses whatever setting is
     * stored when it arrives; a null here means details are never shown.
     */
    private val currentUser: UserSetting?
        get() = preferencesHelper.getUserSettingPref()

    /**
     * Does nothing when the response has no error body. Otherwise the body is mapped into an error
     * entity and passed to the network-error use case. A false result shows the entity's message,
     * a true result shows nothing, and a stream error shows the throwable's message. The caller's
     * callback is run as onComplete, and every caller uses it to repeat its original request.
     */
    private fun handleError(response: Response<*>, callbackFunction: () -> Unit) {
        Timber.d("handleError")
        response.errorBody()?.let {

            val errorEntity = this.errorMapper.map(it)

            this.handleNetworkErrorUseCase.start(
                    errorEntity,
                    DefaultDisposable(
                            onNext = {
                                when (it) {
                                    false -> mvpView?.onError(errorEntity.message)
                                    true -> {}
                                }
                            },
                            onError = {
                                mvpView?.onError(it.message)
                            },
                            onComplete = {
                                callbackFunction()
                            }
                    )
            )
        }

    }

    override fun createRequest(type: Int, perimeterId: Long, userId: Long) {
        Timber.d("createRequest")

        // custom status (3001) opens its own request screen
        if (type == 3001) {

            // No request is sent in this branch, so the loading indicator is hidden before
            // navigating.
            mvpView?.hideLoading()
            router.navigateTo(Screens.presencePerimeterCreateRequest(type, perimeterId, userId))


        } else {

            // Request timestamp in whole seconds since the epoch; toSeconds truncates, so
            // 1,500,999 ms becomes 1,500 s.
            val date = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis)

            // special request
            createPresencePerimeterRequestUseCase.start(
                    PresenceRequestAction(
                            perimeterId,
                            3,
                            type,
                            date,
                            PresenceRequestActionData(0L)
                    ),
                    DefaultDisposable(
                            onNext = {
                                when {
                                    // On success the user is told the status changed, and the
                                    // router goes back to the main presence screen.
                                    it.isSuccessful -> {
                                        mvpView.showMessage(L.get(R.string.transl_presence_message_status_changed))
                                        mvpView?.hideLoading()
                                        router.backTo(Screens.presenceMain())
                                    }
                                    else -> {

                                        // Every unsuccessful code, not only 403, goes through
                                        // error handling here, and the retry recomputes the
                                        // timestamp because it re-enters this method.
                                        handleError(it) { createRequest(type, perimeterId, userId) }
                                    }
                                }
                            },
                            onError = {
                                Timber.e(it)
                            }
                    )
            )

        }
    }

    /**
     * Both formatters pass the value straight to the date format service, so the output format is
     * decided there.
     */
    override fun formatPeriodTime(difference: Long): String {
        return dateFormatService.formatPeriodDateTime(difference)
    }

    override fun formatStatusTime(time: Long): String {
        return dateFormatService.formatDurationDateTime(time)
    }

    override fun getPerimeterActiveUsers(perimeterId: Long) {
        Timber.d("getPerimeterActiveUsers")

        getPresencePerimeterActiveUsersUseCase.start(perimeterId,
                DefaultDisposable(
                        onNext = {
                            when {
                                // A successful response with a null body leaves the view
                                // unchanged.
                                it.isSuccessful -> {
                                    it.body()?.let { response: PresencePerimeterActiveUsersResponse ->
                                        mvpView?.updatePerimeterActiveUsers(response.items)
                                    }
                                }
                                // Only 403 is retried; handleError calls this method again after
                                // the error use case completes, with the same perimeter id.
                                it.code() == 403 -> {

                                    handleError(it) { getPerimeterActiveUsers(perimeterId) }
                                }
                                else -> {
                                    mvpView?.onError(it.message()) ?: mvpView?.onError(L.get(R.string.transl_general_error_text))
                                    mvpView?.hideLoading()
                                    // Other failures replace the current screen with the main
                                    // presence screen rather than adding it on top.
                                    router.replaceScreen(Screens.presenceMain())
                                }
                            }
                        },
                        onError = {
                            Timber.e(it)
                        }
                )
        )
    }

    override fun getPerimeterDetails(perimeterId: Long) {
        Timber.d("getPerimeterDetails")

        getPresencePerimeterDetailsUseCase.start(perimeterId,
                DefaultDisposable(
                        onNext = {
                            when {
                                it.isSuccessful -> {
                                    // The view is updated only when both the response body and the
                                    // stored user setting are non-null.
                                    it.body()?.let { itItem: PresencePerimeterEntity ->

                                        currentUser?.let { itUser: UserSetting -> mvpView?.updatePerimeterDetails(itItem, itUser) }
                                    }
                                }
                                it.code() == 403 -> {

                                    // Same retry path as for active users: the details request is
                                    // repeated once the error use case completes.
                                    handleError(it) { getPerimeterDetails(perimeterId) }
                                }
                                else -> {
                                    mvpView?.onError(it.message()) ?: mvpView?.onError(L.get(R.string.transl_general_error_text))
                                    mvpView?.hideLoading()
                                    router.replaceScreen(Screens.presenceMain())
                                }
                            }
                        },
                        onError = {
                            Timber.e(it)
                        }
                )
        )
    }

    /**
     * Read from preferences on each access rather than cached, and null when nothing is stored.
     */
    override val toolbarColor: String?
        get() = this.preferencesHelper.getColorAppHeaderBg()
}
