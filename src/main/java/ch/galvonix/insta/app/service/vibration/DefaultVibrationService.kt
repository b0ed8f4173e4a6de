/*
 * Vibrates the device once for a requested duration in milliseconds. On Android 12 and later it
 * gets the default vibrator through VibratorManager, and on earlier versions it uses the older
 * vibrator service. It does nothing when the device has no vibrator.
 */
package ch.galvonix.insta.app.service.vibration

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import ch.galvonix.insta.domain.service.vibration.VibrationService

class DefaultVibrationService(private val context: Context): VibrationService {


    override fun doSingleVibration(duration: Long) {
        // Vibrate the device once for a given duration.
        val v: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vm.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // Skips silently on hardware that reports no vibrator.
        if (v.hasVibrator()) {
            v.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }
}
