/*
 * Builds and shows a non-cancellable dialog explaining the battery optimization request, with
 * upper-cased positive and close labels, and forwards each result to the caller's listener. The
 * activity is held weakly, and nothing is shown once it has been cleared.
 */
package ch.galvonix.insta.app.utils.dialog;

import android.app.Activity;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;

import java.lang.ref.WeakReference;

public class PermissionRequestHelper {

    public static void explainBatteryOptimizationsRequest(WeakReference<Activity> wActivity, DialogResultListener listener) {
        if (wActivity.get() != null) {
            new CustomDialog.Builder()
                    .body(L.Companion.get(R.string.global_battery_management_explanation))
                    .positiveButtonLabel(L.Companion.get(R.string.global_battery_management_button_positive).toUpperCase())
                    .negativeButtonLabel(L.Companion.get(R.string.global_close).toUpperCase())
                    .isCancellable(false)
                    .dialogActionListener(listener)
                    .build()
                    .show(wActivity.get());
        }
    }
}
