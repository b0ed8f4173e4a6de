/*
 * Runs a timed physical button test. Registering starts listening for button broadcasts and starts
 * a 20-second timeout. A press followed by a release reports success to the view. If the timer
 * expires first, it reports failure. Unregistering removes the receiver and cancels the timer.
 * Header styling values are read from stored preferences.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.os.CountDownTimer
import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.service.physicalbutton.PhysicalButtonAction
import ch.galvonix.insta.app.ui.base.BasePresenter
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Timeout in seconds; it is converted to milliseconds (20 → 20000) before the timer starts.
 */
private const val TEST_TIMEOUT = 20L

class LoneWorkerPhysicalButtonTestPresenter<V: LoneWorkerPhysicalButtonTestMvpView>(private val preferencesHelper: PreferencesHelper)
    : BasePresenter<V>(), LoneWorkerPhysicalButtonTestMvpPresenter<V>
{

    /**
     * Prevents double registration or unregistration, because Android throws when asked to
     * unregister a receiver that is not registered.
     */
    private var isBroadcastReceiverRegistered = false
    /**
     * A press sets this. The release that completes the test clears it, so a release with no
     * earlier press is ignored.
     */
    private var isButtonPressed = false

    /**
     * Null until the first start; replaced on every start.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun cancelTimeoutCountdownTimer(){
        Timber.d("Timeout timer canceled")
        countDownTimer?.cancel()
    }

    private fun startCountdownTimeout() {
        // Cancels any running timer first, so registering again restarts the countdown instead of
        // leaving two timers running.
        cancelTimeoutCountdownTimer()

        Timber.d("initializeTimeoutCountdownTimer")
        val timeoutMilliseconds = TimeUnit.SECONDS.toMillis(TEST_TIMEOUT)
        // The tick interval equals the full duration, so the timer matters only for onFinish.
        countDownTimer = object: CountDownTimer(timeoutMilliseconds, TimeUnit.SECONDS.toMillis(TEST_TIMEOUT)) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                Timber.d("Test failed: timeout")
                // If the view has detached before expiry, the safe call skips the result.
                mvpView?.setTestResult(false)
            }
        }.start()
    }

    override fun getAppHeaderFont(): String? {
        return preferencesHelper.appHeaderFont
    }

    override fun getColorHeader(): String? {
        return preferencesHelper.colorAppHeaderBg
    }

    override fun registerButtonEventListener(context: Context) {
        Timber.d("registerButtonEventListener")

        if (!isBroadcastReceiverRegistered) {
            // RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching this receiver.
            context.registerReceiver(buttonEventReceiver, PhysicalButtonAction.prepareIntentFilter(),
                Context.RECEIVER_NOT_EXPORTED
            )
            isBroadcastReceiverRegistered = true
        }

        // Runs even when the receiver is already registered, which restarts the 20-second window.
        startCountdownTimeout()
    }

    override fun unregisterButtonEventListener(context: Context) {
        Timber.d("unregisterButtonEventListener")

        if (isBroadcastReceiverRegistered) {
            context.unregisterReceiver(buttonEventReceiver)
            isBroadcastReceiverRegistered = false
        }

        // Stops the timeout so no failure is reported after listening has ended.
        cancelTimeoutCountdownTimer()
    }

    // The test succeeds only when a release follows a long press
    private val buttonEventReceiver: BroadcastReceiver = PhysicalButtonAction.getBroadcastReceiver (
        upCallback = {
            if (isButtonPressed) {
                // Reset here so a second release without a new press does not report success
                // again.
                isButtonPressed = false
                mvpView?.setTestResult(true)
            }
        },
        downCallback = {
            isButtonPressed = true

            mvpView?.updateInstructionsToRelease()
        }
    )

}
