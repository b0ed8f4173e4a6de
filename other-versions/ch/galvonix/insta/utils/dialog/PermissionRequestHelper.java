package ch.galvonix.insta.utils.dialog;

import android.app.Activity;

import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;

import java.lang.ref.WeakReference;

/**
 * Dialog based Permission Requests
 */
public class PermissionRequestHelper {
    /**
     * Informs user about the battery optimizations request.
     * @param weakActivity
     * @param dialogResultListener Listen to the alert diag result
     */
    public static void explainBatteryOptimizationsRequest(final WeakReference<Activity> weakActivity, DialogResultListener dialogResultListener)
    {
        // Activity != null
        // (activity should be most up to date UI reference here)
        if(weakActivity.get() != null)
        {
            // Dialog for User
            CustomDialog customDialog = new CustomDialog.Builder()
                    .body(Language.getText(TextIds.DISABLE_BATTERY_OPTIMIZATIONS_REQUEST_MESSAGE.toString()))
                    .positiveButtonLabel(Language.getText(TextIds.OK.toString()).toUpperCase())
                    .negativeButtonLabel(Language.getText(TextIds.CANCEL.toString()).toUpperCase())
                    .isCancellable(false)
                    .dialogActionListener(dialogResultListener)
                    .build();

            // When the activity is gone nothing is shown and the listener is never called. This
            // dialog is not cancellable, and its OK and CANCEL labels are upper-cased by the
            // default locale. The checkbox stays offered, so results carry its state.
            customDialog.show(weakActivity.get());
        }
    }

    /**
     * Informs user that notification permissions need to be allowed
     *
     * @param weakActivity
     * @param dialogResultListener Listen to the alert diag result
     */
    public static void explainNotificationsPermissionRequest(final WeakReference<Activity> weakActivity, DialogResultListener dialogResultListener)
    {
        // Activity != null
        // (activity should be most up to date UI reference here)
        if(weakActivity.get() != null)
        {
            // Dialog for User
            CustomDialog customDialog = new CustomDialog.Builder()
                                .body(Language.getText(TextIds.NOTIFICATIONS_PERMISSION_REQUEST.toString()))
                                .positiveButtonLabel(Language.getText(TextIds.OK.toString()).toUpperCase())
                                .isCancellable(false)
                                .setDontShowAgain(false)
                                .dialogActionListener(dialogResultListener)
                                .build();

            // Only an OK button and no checkbox, so every result reports the flag as false. With
            // cancelling off, the dialog closes only through OK.
            customDialog.show(weakActivity.get());
        }
    }

    /**
     * Explains to the user why notification permissions need to be allowed
     *
     * @param weakActivity
     * @param dialogResultListener Listen to the alert diag result
     */
    public static void explainNotificationsRequestRationale(final WeakReference<Activity> weakActivity, DialogResultListener dialogResultListener)
    {
        // Activity != null
        // (activity should be most up to date UI reference here)
        if(weakActivity.get() != null)
        {
            // Dialog for User
            CustomDialog customDialog = new CustomDialog.Builder()
                    .body(Language.getText(TextIds.NOTIFICATIONS_PERMISSION_REQUEST_RATIONALE.toString()))
                    .positiveButtonLabel(Language.getText(TextIds.OK.toString()).toUpperCase())
                    .isCancellable(false)
                    .setDontShowAgain(false)
                    .dialogActionListener(dialogResultListener)
                    .build();

            // Same shape as the permission dialog: one OK button, no checkbox, not cancellable.
            customDialog.show(weakActivity.get());
        }
    }
}
