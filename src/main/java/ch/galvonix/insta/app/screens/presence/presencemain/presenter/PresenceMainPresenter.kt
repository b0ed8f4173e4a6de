/*
 * Drives the presence main screen by loading perimeters into the view, sending presence requests
 * or opening other screens, and reading the menu labels and toolbar color from preferences. Use
 * case results arrive in DefaultDisposable callbacks. Successful responses update the view.
 * Unsuccessful ones go to handleError, which maps the error body, asks the global network-error
 * handler and re-runs the original call once that handler has taken the error. View calls go
 * through the nullable mvpView, so they are skipped while no view is attached.
 */
package ch.galvonix.insta.app.screens.presence.presencemain.presenter

import ch.galvonix.insta.R
import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.domain.interactor.DefaultDisposable
import ch.galvonix.insta.domain.interactor.presence.CreatePresencePerimeterRequestUseCase
import ch.galvonix.insta.domain.interactor.presence.GetPresenceMainDataUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterResponse
import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestAction
import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestActionData
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import com.github.terrakok.cicerone.Router
import java.util.Calendar
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

class PresenceMainPresenter<V : PresenceMainMvpView>(
        private val getPresenceMainDataUseCase: GetPresenceMainDataUseCase,
        private val createPresencePerimeterRequestUseCase: CreatePresencePerimeterRequestUseCase,
        private val handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
        private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
        private val preferencesHelper: PreferencesHelper,
        private val router: Router,
        private val dateFormatService: DateFormatService
) : BasePresenter<V>(), PresenceMainMvpPresenter<V> {

    /**
     * Maps the error body and passes it to the global network-error use case. A response without
     * an error body is ignored, so no message is shown and no retry runs.
     */
    private fun handleError(response: Response<*>, callbackFunction: () -> Unit) {
        Timber.d("handleError")

        response.errorBody()?.let {
            val error: RetrofitErrorEntity = errorMapper.map(it)

            // The message appears only when the global handler did not take the error. The retry
            // runs from complete, only when the global handler took the error.
            var isHandled = false
            // The flag is written in onNext and read in onComplete, so a retry needs onNext to run
            // before completion. The onError path never retries.
            handleNetworkErrorUseCase.start(error, DefaultDisposable(onNext = { isErrorHandledByGlobalErrorHandler ->
                isHandled = isErrorHandledByGlobalErrorHandler
                if (!isErrorHandledByGlobalErrorHandler) {
                    mvpView?.onError(error.message)
                }
            },
                    onError = { e ->
                        mvpView?.onError(e.message)
                    },
                    onComplete = {
                        if (isHandled) {
                            callbackFunction()
                        }
                    }
            ))
        }
    }

    /**
     * Type 3001 only navigates. Every other type is sent at once, and on success the view is asked
     * to reload perimeters only when the call came from the foreground.
     */
    override fun createRequest(type: Int, perimeterId: Long, userId: Long, isForegroundExecution: Boolean) {
        Timber.d("Create request")
        when (type) {
            // This request type is created on a separate screen
            3001 -> {
                router.navigateTo(Screens.presencePerimeterCreateRequest(type, perimeterId, userId))
            }
            else -> {
                // Current time in whole epoch seconds, with milliseconds truncated:
                // 1,700,000,000,999 ms becomes 1,700,000,000 s.
                val unixTimestamp = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis)
                createPresencePerimeterRequestUseCase.start(
                        PresenceRequestAction(perimeterId, 3, type, unixTimestamp, data = PresenceRequestActionData(0L)),
                        DefaultDisposable(onNext = { response ->
                            if (response.isSuccessful) {
                                mvpView?.showMessage(L.get(R.string.presence_request_sent))
                                if (isForegroundExecution) {
                                    mvpView?.getPerimetersData()
                                }
                            } else {
                                // The retry resends with the same arguments but takes a new
                                // timestamp. Errors that reach onError are only logged and show no
                                // message to the view.
                                handleError(response) {
                                    createRequest(type, perimeterId, userId, isForegroundExecution)
                                }
                            }
                        }, onError = { e ->
                            Timber.e(e)
                        }))
            }
        }
    }

    /**
     * Both formatters delegate to the date-format service: period formatting for a difference, and
     * duration formatting for a status time.
     */
    override fun formatPeriodTime(difference: Long): String {
        return dateFormatService.formatPeriodDateTime(difference)
    }

    override fun formatStatusTime(time: Long): String {
        return dateFormatService.formatDurationDateTime(time)
    }

    override fun getApiData() {
        Timber.d("Get api data")

        // Failures that reach the error callback are logged and reported to the view, without a
        // retry.
        getPresenceMainDataUseCase.start(Unit, DefaultDisposable(onNext = { result ->
            if (result.isSuccessful) {
                (result.body() as PresencePerimeterResponse?)?.let {
                    // Runs only with a non-null body. With a null body, neither the list nor the
                    // loading indicator is updated.
                    mvpView?.updatePerimetersData(it.locationAreas)
                    mvpView?.hideLoading()
                }
            } else {
                // Loading stays visible here. hideLoading comes only from a later successful retry
                // or from the error callback.
                handleError(result) {
                    getApiData()
                }
            }
        }, onError = { e ->
            Timber.e(e)
            mvpView?.hideLoading()
            mvpView?.onError(e.message)
        }))
    }

    /**
     * Both getters return the nullable values stored in preferences as they are.
     */
    override fun getMenuLabels(): LabelMenu? {
        return preferencesHelper.labelMenu
    }

    override fun getToolbarColor(): String? {
        return preferencesHelper.colorAppHeaderBg
    }

    override fun showPerimeterDetails(perimeterId: Long, userId: Long) {
        Timber.d("Show perimeter details")
        // Navigation goes through the Cicerone router, which pushes the details screen for this
        // perimeter and user.
        router.navigateTo(Screens.presencePerimeterDetails(perimeterId, userId))
    }
}
