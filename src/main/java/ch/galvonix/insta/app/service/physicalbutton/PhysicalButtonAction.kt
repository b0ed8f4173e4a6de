/*
 * Turns hardware-button broadcasts from several device models into two callbacks, one for press
 * and one for release. One table, SUPPORTED_PHYSICAL_BUTTON_EVENTS, drives both sides:
 * prepareIntentFilter collects every action it names, and the receiver from getBroadcastReceiver
 * compares each incoming action with every entry. An entry with separate down and up actions fires
 * a callback directly, while an entry with one shared action passes the intent to a handler chosen
 * by deviceModel, which reads extras to tell the direction. Registering the receiver with that
 * filter limits it to these actions.
 */
package ch.galvonix.insta.app.service.physicalbutton

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import android.view.KeyEvent

import timber.log.Timber

object PhysicalButtonAction {

    /**
     * Shared action for the xcover entry; the direction comes from the key code and report type
     * extras, not from the action.
     */
    private const val X_COVER_KEY = "com.samsung.android.knox.intent.action.HARD_KEY_REPORT"

    private const val X_COVER_KNOX_KEY_UP_ACTION =
        "com.samsung.android.knox.intent.action.PTT_RELEASE"
    private const val X_COVER_KNOX_KEY_DOWN_ACTION =
        "com.samsung.android.knox.intent.action.PTT_PRESS"

    private const val X_COVER_EXTRA_KEY_CODE =
        "com.samsung.android.knox.intent.extra.KEY_CODE"

    /**
     * Matched against the key code extra in handleSamsungAction.
     */
    private const val X_COVER_KEY_CODE = 1015
    private const val X_COVER_PTT_KEY_CODE = 1079 // PTT
    private const val X_COVER_KEY_UP_REPORT_TYPE = 1 // UP
    private const val X_COVER_KEY_DOWN_REPORT_TYPE = 2

    private const val X_COVER_KEY_REPORT_TYPE =
        "com.samsung.android.knox.intent.extra.KEY_REPORT_TYPE"

    /**
     * Same string as the platform's standard key-event extra; it carries a KeyEvent parcelable
     * that handleISafeAction reads.
     */
    private const val I_SAFE_SOS_KEY_CODE = "android.intent.extra.KEY_EVENT"

    private const val I_SAFE_KODIAK_SOS_KEY = "com.kodiak.intent.action.KEYCODE_SOS"
    /**
     * Compared with KeyEvent.action, where the platform uses 0 for ACTION_DOWN and 1 for
     * ACTION_UP.
     */
    private const val I_SAFE_KODIAK_SOS_KEY_DOWN_ACTION_CODE = 0
    private const val I_SAFE_KODIAK_SOS_KEY_UP_ACTION_CODE = 1

    private const val I_SAFE_SOS_KEY_DOWN_ACTION = "android.intent.action.sos.down"
    private const val I_SAFE_SOS_KEY_UP_ACTION = "android.intent.action.sos.up"

    private const val I_SAFE_PTT_KEY_DOWN = "android.intent.action.PTT.down"
    private const val I_SAFE_PTT_KEY_UP = "android.intent.action.PTT.up"

    /**
     * Down and up arrive as separate actions, so no extras are read for these.
     */
    private const val ECOM_SMART_SOS_KEY_DOWN = "com.ecom.intent.action.SOS_BUTTON_DOWN"
    private const val ECOM_SMART_SOS_KEY_UP = "com.ecom.intent.action.SOS_BUTTON_UP"

    private const val ECOM_SMART_PTT_KEY_DOWN = "com.ecom.intent.action.PTT_BUTTON_DOWN"
    private const val ECOM_SMART_PTT_KEY_UP = "com.ecom.intent.action.PTT_BUTTON_UP"

    /**
     * Each action string appears in one entry only, so a broadcast with a non-null action reaches
     * at most one branch per call. Entries without keyActionFilter rely on their separate down and
     * up actions alone.
     */
    val SUPPORTED_PHYSICAL_BUTTON_EVENTS: List<PhysicalButtonKeyEvent> =
        listOf(
            PhysicalButtonKeyEvent(
                deviceModel = "xcover",
                keyActionFilter = X_COVER_KEY,
                keyUpActionFilter = X_COVER_KNOX_KEY_UP_ACTION,
                keyDownActionFilter = X_COVER_KNOX_KEY_DOWN_ACTION,
                keyCodeExtra = X_COVER_EXTRA_KEY_CODE,
                keyCode = X_COVER_KEY_CODE,
                keyReportUpCode = X_COVER_KEY_UP_REPORT_TYPE,
                keyReportDownCode = X_COVER_KEY_DOWN_REPORT_TYPE,
                keyReportType = X_COVER_KEY_REPORT_TYPE,
            ),
            PhysicalButtonKeyEvent(
                deviceModel = "ecom",
                keyDownActionFilter = ECOM_SMART_SOS_KEY_DOWN,
                keyUpActionFilter = ECOM_SMART_SOS_KEY_UP,
            ),
            PhysicalButtonKeyEvent(
                deviceModel = "ecom",
                keyDownActionFilter = ECOM_SMART_PTT_KEY_DOWN,
                keyUpActionFilter = ECOM_SMART_PTT_KEY_UP,
            ),
            PhysicalButtonKeyEvent(
                deviceModel = "IS",
                keyActionFilter = I_SAFE_KODIAK_SOS_KEY,
                keyCodeExtra = I_SAFE_SOS_KEY_CODE,
                keyDownCodeExtra = I_SAFE_KODIAK_SOS_KEY_DOWN_ACTION_CODE,
                keyUpCodeExtra = I_SAFE_KODIAK_SOS_KEY_UP_ACTION_CODE,
            ),
            PhysicalButtonKeyEvent(
                deviceModel = "IS",
                keyDownActionFilter = I_SAFE_SOS_KEY_DOWN_ACTION,
                keyUpActionFilter = I_SAFE_SOS_KEY_UP_ACTION,
            ),
            PhysicalButtonKeyEvent(
                deviceModel = "IS",
                keyDownActionFilter = I_SAFE_PTT_KEY_DOWN,
                keyUpActionFilter = I_SAFE_PTT_KEY_UP,
            ),
        )

    /**
     * Same logic as handleISafeAction: reads the KeyEvent under keyCodeExtra and compares its
     * action with the entry's down and up codes; a missing or non-KeyEvent extra, or an action
     * matching neither code, does nothing.
     */
    private fun handleECOMAction(
        intent: Intent,
        supportedPhysicalButtonEvent: PhysicalButtonKeyEvent,
        upAction: () -> Unit,
        downAction: () -> Unit,
    ) {
        val keyEvent =
            intent.getParcelableExtra<Parcelable>(
                supportedPhysicalButtonEvent.keyCodeExtra,
            ) as? KeyEvent
        keyEvent?.let { keyEvent ->
            when {
                // downId is used when same key is used for up and down
                keyEvent.action == supportedPhysicalButtonEvent.keyDownCodeExtra -> {
                    downAction()
                }

                // upId is used when same key is used for up and down
                keyEvent.action == supportedPhysicalButtonEvent.keyUpCodeExtra -> {
                    upAction()
                }
            }
        }
    }

    /**
     * Example with the IS entry that uses I_SAFE_KODIAK_SOS_KEY: a KeyEvent with action
     * ACTION_DOWN (0) equals keyDownCodeExtra 0 and runs downAction, while ACTION_UP (1) runs
     * upAction.
     */
    private fun handleISafeAction(
        intent: Intent,
        supportedPhysicalButtonEvent: PhysicalButtonKeyEvent,
        upAction: () -> Unit,
        downAction: () -> Unit,
    ) {
        val keyEvent =
            intent.getParcelableExtra<Parcelable>(
                supportedPhysicalButtonEvent.keyCodeExtra,
            ) as? KeyEvent
        keyEvent?.let { keyEvent ->
            when {
                // downId is used when same key is used for up and down
                keyEvent.action == supportedPhysicalButtonEvent.keyDownCodeExtra -> {
                    downAction()
                }

                // upId is used when same key is used for up and down
                keyEvent.action == supportedPhysicalButtonEvent.keyUpCodeExtra -> {
                    upAction()
                }
            }
        }
    }

    private fun handleSamsungAction(
        intent: Intent,
        supportedPhysicalButtonEvent: PhysicalButtonKeyEvent,
        upAction: () -> Unit,
        downAction: () -> Unit,
    ) {
        // Both extras default to 0 when absent, and a 0 in either one means the intent is ignored.
        val keyCode = intent.getIntExtra(supportedPhysicalButtonEvent.keyCodeExtra, 0)
        val reportType = intent.getIntExtra(supportedPhysicalButtonEvent.keyReportType, 0)
        if (keyCode != 0 && reportType != 0) {
            // The key code may be the entry's own code or X_COVER_PTT_KEY_CODE. Traced: keyCode
            // 1079 with report type 1 runs downAction, keyCode 1015 with report type 2 runs
            // upAction, and any other report type does nothing.
            when {
                ((keyCode == supportedPhysicalButtonEvent.keyCode || keyCode == X_COVER_PTT_KEY_CODE) &&
                    reportType == supportedPhysicalButtonEvent.keyReportUpCode) -> {
                    downAction()
                }
                ((keyCode == supportedPhysicalButtonEvent.keyCode || keyCode == X_COVER_PTT_KEY_CODE) &&
                    reportType == supportedPhysicalButtonEvent.keyReportDownCode) -> {
                    upAction()
                }
            }
        }
    }

    /**
     * Each call builds a new receiver closed over the two callbacks; for direct-action entries a
     * down action runs downCallback and an up action runs upCallback.
     */
    fun getBroadcastReceiver(
        upCallback: () -> Unit,
        downCallback: () -> Unit,
    ): BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            // Every entry is checked, with no early exit after a match.
            SUPPORTED_PHYSICAL_BUTTON_EVENTS.forEach { supportedPhysicalButtonEvent ->
                when (intent.action) {
                    // Branches are tried in order: shared action first, then the down action, then
                    // the up action; only the first equal one runs for this entry.
                    supportedPhysicalButtonEvent.keyActionFilter -> {
                        // A deviceModel outside the three listed values falls through and nothing
                        // happens.
                        when (supportedPhysicalButtonEvent.deviceModel) {
                            "xcover" ->
                                handleSamsungAction(
                                    intent,
                                    supportedPhysicalButtonEvent,
                                    upCallback,
                                    downCallback,
                                )

                            "ecom" ->
                                handleECOMAction(
                                    intent,
                                    supportedPhysicalButtonEvent,
                                    upCallback,
                                    downCallback,
                                )

                            "IS" ->
                                handleISafeAction(
                                    intent,
                                    supportedPhysicalButtonEvent,
                                    upCallback,
                                    downCallback,
                                )
                        }
                    }

                    // Direct-action entries need no extras: the action itself tells press from
                    // release.
                    supportedPhysicalButtonEvent.keyDownActionFilter -> downCallback()
                    supportedPhysicalButtonEvent.keyUpActionFilter -> upCallback()
                }
            }
        }
    }

    /**
     * Adds every non-null action of every entry; the six entries give twelve actions, three of
     * them from the xcover entry.
     */
    fun prepareIntentFilter(): IntentFilter =
        run {
            Timber.d("prepareIntentFilter")
            val intentFilter = IntentFilter()
            SUPPORTED_PHYSICAL_BUTTON_EVENTS.forEach { supportedPhysicalButtonEvent ->
                supportedPhysicalButtonEvent.keyUpActionFilter?.let { upActionFilter ->
                    intentFilter.addAction(
                        upActionFilter,
                    )
                }
                supportedPhysicalButtonEvent.keyDownActionFilter?.let { downActionFilter ->
                    intentFilter.addAction(
                        downActionFilter,
                    )
                }
                supportedPhysicalButtonEvent.keyActionFilter?.let { actionFilter ->
                    intentFilter.addAction(
                        actionFilter,
                    )
                }
            }
            return@run intentFilter
        }
}
