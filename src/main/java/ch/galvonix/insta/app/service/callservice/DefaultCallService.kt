/*
 * Places an outgoing call through an ACTION_CALL intent, asking for speakerphone and starting the
 * call screen in a fresh task, but only when both CALL_PHONE and READ_PHONE_STATE are already
 * granted.
 */
package ch.galvonix.insta.app.service.callservice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telecom.TelecomManager

import androidx.core.content.ContextCompat

import timber.log.Timber

class DefaultCallService: CallService {
    override fun doEmergencyCall(context: Context, phone: String) {
        Timber.e("doEmergencyCall")
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        intent.putExtra("android.intent.extra.USER_INITIATED", true)
        intent.putExtra(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, true)
        // NEW_TASK lets the call start from a non-activity Context, and CLEAR_TASK clears any
        // existing task for that activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // If either permission is missing, the method returns silently, so callers get no sign
        // that no call was placed.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        context.startActivity(intent)
    }
}
