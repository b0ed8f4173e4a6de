/*
 * Reads the battery charge percent directly from the system BatteryManager, which is looked up
 * once at construction.
 */
package ch.galvonix.insta.app.service.device

import android.content.Context
import android.os.BatteryManager

import timber.log.Timber

class DefaultBatteryLevelService(context: Context) : BatteryLevelService {
    private var batteryManager: BatteryManager? = null

    init {
        val manager = context.getSystemService(Context.BATTERY_SERVICE)
        // Stays null if the system service is missing or of another type, and then every read
        // returns null.
        batteryManager = if (manager is BatteryManager) manager else null
    }

    override fun getCurrentBatteryLevel(): Int? {
        Timber.d("getCurrentBatteryLevel")
        // The capacity property is the remaining charge as a whole-number percent.
        return batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    companion object {
        const val TAG = "BatteryStatusService"
    }
}
