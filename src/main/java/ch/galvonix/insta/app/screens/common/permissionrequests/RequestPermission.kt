/*
 * Helpers that send the user to system settings screens to grant exact-alarm scheduling and
 * drawing over other apps. Neither returns a result or waits for the user's choice, so callers
 * have to check the permission again afterwards. exectAlarm acts only on Android 12 and later,
 * while overlayPermission first asks the user to confirm in a non-cancellable dialog.
 */
package ch.galvonix.insta.app.screens.common.permissionrequests

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import ch.galvonix.insta.R
import ch.galvonix.insta.app.localization.L
import timber.log.Timber

object RequestPermission {

    /**
     * Does nothing below Android 12, and opens settings only when AlarmManager reports that exact
     * alarms cannot be scheduled.
     */
    fun exectAlarm(activity: Activity) {
        Timber.d("exectAlarm")
        // request permission to set exact timers
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Check if the app has the permission
            Timber.d("Request exect alarm permission")
            val alarmManager: AlarmManager? =
                ContextCompat.getSystemService(activity, AlarmManager::class.java)
            if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                // The permission is not granted, request it
                Timber.d("Permission not granted")
                val intent: Intent = Intent()
                intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                activity.startActivity(intent)
            } else {
                // The permission is granted
                Timber.d("Permission is granted")
            }
        }
    }

    /**
     * Shows the explanation dialog every time it is called, without checking whether overlay
     * permission is already granted.
     */
    fun overlayPermission(activity: Activity) {
        Timber.d("Request overlay permission")
        val alertBuilder = AlertDialog.Builder(activity)
        alertBuilder.setTitle(L.get(R.string.lable_overlay_permission_required))
        // Not cancellable, so the user can leave the dialog only through the OK button, which
        // opens settings.
        alertBuilder.setCancelable(false)
        alertBuilder.setMessage(L.get(R.string.overlayPermissionMsg))
        alertBuilder.setPositiveButton(
            L.get(R.string.labelOkay)
        ) { dialog: DialogInterface?, which: Int ->
            val intent: Intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // Starts the settings screen in a new task and clears any existing activities in that
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The package URI opens this app's own entry in the overlay permission settings.
            intent.setData(Uri.parse("package:" + activity.getPackageName()))
            activity.startActivity(intent)
            alertBuilder.create()
        }
        alertBuilder.show()
    }
}
