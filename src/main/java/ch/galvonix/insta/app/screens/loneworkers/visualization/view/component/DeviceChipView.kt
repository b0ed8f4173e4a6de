/*
 * Provides a compound chip that shows a device's name with a leading icon and its battery level as
 * text. The constructor inflates the chip layout into this view, and callers then fill both labels
 * through the two setters.
 */
package ch.galvonix.insta.app.screens.loneworkers.visualization.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ch.galvonix.insta.R

class DeviceChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val deviceNameTextView: TextView
    private val deviceBatteryLevelTextView: TextView

    /**
     * Inflating with attachToRoot set to true puts the layout's children inside this
     * ConstraintLayout, so the findViewById lookups that follow can find them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_device_chip, this, true)
        deviceNameTextView = findViewById(R.id.device_chip_name)
        deviceBatteryLevelTextView = findViewById(R.id.device_chip_battery_level)
    }

    /**
     * The icon always sits on the start side, while the top, end and bottom drawables are cleared.
     */
    fun setDeviceName(deviceName: String, deviceType:String?) {
        deviceNameTextView.text = deviceName
        if(deviceType == "GCM") {
            deviceNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_android,
                0,
                0,
                0
            )
        }else{
            deviceNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_android,
                0,
                0,
                0
            )

        }
    }

    fun setDeviceBatteryLevel(batteryLevel: String) {
        deviceBatteryLevelTextView.text = batteryLevel
    }


}
