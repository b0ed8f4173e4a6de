/*
 * Runs a health check and reports a pass or a fail to the view. The check races a five-second
 * timer, which the caller starts separately through startTimeoutCountdownTimer. Any response or
 * error from the check cancels that timer, and if the timer finishes first the view is told the
 * test failed. A 403 goes to the network error use case, and when that completes the test runs
 * again.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter

import android.content.Context
import android.os.CountDownTimer
import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.domain.interactor.DefaultDisposable
import ch.galvonix.insta.domain.interactor.loneworker.CheckHealthUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * Converted to 5000 ms when the timer is built.
 */
private const val TEST_TIMEOUT = 5L // seconds

class LoneWorkerConnectionTestPresenter<V : LoneWorkerConnectionTestMvpView>(
    private val preferencesHelper: PreferencesHelper,
    private val checkHealthUseCase: CheckHealthUseCase,
    private val handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
    private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>
) : BasePresenter<V>(),
    LoneWorkerConnectionTestMvpPresenter<V> {

    /**
     * Null until the first timer starts, and cancelling while it is null does nothing.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun handleError(retrofitResponse: Response<*>, callbackFunction: () -> Unit) {
        Timber.d("handleError")
        val errorResponse = retrofitResponse.errorBody()
        // Without an error body, no message is shown and the callback never runs, so such a 403
        // ends with no test result.
        if (errorResponse != null) {
            val errorData: RetrofitErrorEntity = errorMapper.map(errorResponse)
            handleNetworkErrorUseCase.start(errorData,
                DefaultDisposable(
                    onNext = { isCancelled ->
                        if (!isCancelled) {
                            // When isCancelled is true, only this message is skipped.
                            mvpView?.onError(errorData.message)
                        }
                    },
                    onError = { mvpView?.onError(it.message) },
                    onComplete = { callbackFunction() }
                )
            )
        }
    }

    override fun cancelTimeoutCountdownTimer() {
        Timber.d("Timeout timer canceled")
        countDownTimer?.cancel()
    }

    override fun getAppHeaderFont(): String? {
        return preferencesHelper.appHeaderFont
    }

    override fun getColorHeader(): String? {
        return preferencesHelper.getColorAppHeaderBg()
    }

    override fun startConnectionTest(context: Context) {
        Timber.d("startConnectionTest")
        // Each outcome first cancels the timeout timer, so the timer does not also report a
        // failure after the check has answered.
        checkHealthUseCase.start(
            param = Unit,
            DefaultDisposable(onNext = { response: Response<*> ->
                cancelTimeoutCountdownTimer()

                if (response.isSuccessful) {
                    mvpView?.setTestResult(context, true)
                } else {
                    // A 403 is retried: once the error use case completes, the test starts again
                    // with the same context, and no result is shown in between.
                    if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        handleError(response) {
                            startConnectionTest(context)
                        }

                    } else {
                        // Any other non-success code shows the HTTP status message and then
                        // reports a failure.
                        mvpView?.onError(response.message())
                            ?: mvpView?.onError(L.get(R.string.test_not_checked))

                        mvpView?.setTestResult(context, false)
                    }
                }
            },
            onError = { it: Throwable ->
                cancelTimeoutCountdownTimer()
                mvpView?.setTestResult(context, false)
                Timber.e(it)
            })
        )
    }

    /**
     * The function logs a message and starts a countdown timer for 5 seconds until test failed
     */
    override fun startTimeoutCountdownTimer(context: Context) {
        // Cancels any earlier timer before its reference is overwritten, so that timer cannot fire
        // as well.
        cancelTimeoutCountdownTimer()

        Timber.d("initializeTimeoutCountdownTimer")

        val timeoutInMillis = TimeUnit.SECONDS.toMillis(TEST_TIMEOUT)
        // Total and interval are both 5000 ms, so the timer serves only for onFinish, and onTick
        // is left empty.
        countDownTimer = object : CountDownTimer(
            timeoutInMillis,
            timeoutInMillis,
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // Reached only if no cancel came within five seconds, that is, the check gave no
            // outcome in time.
            override fun onFinish() {
                Timber.d("Test failed: timeout")
                mvpView?.setTestResult(context, false)
            }
        }.start()
    }
}
