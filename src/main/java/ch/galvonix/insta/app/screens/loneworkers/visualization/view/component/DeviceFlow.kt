/*
 * Builds one DeviceChipView per lone-worker device and lets this Flow helper arrange the chips
 * inside the parent ConstraintLayout. Each call to setup removes the chips from the last call,
 * adds new ones with generated ids, and hands those ids to the Flow so it lays them out.
 */
package ch.galvonix.insta.app.screens.loneworkers.visualization.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout

import ch.galvonix.insta.domain.repo.loneworkers.entity.LoneWorkerDevice

/**
 * This placeholder is shown when a device, its agent name or its battery level is null.
 */
private const val UNDEFINED = "N/A"

class DeviceFlow(context: Context, attrs: AttributeSet?) : Flow(context, attrs) {

    private fun createChip(device: LoneWorkerDevice?): ConstraintLayout {
        val deviceChipView = DeviceChipView(context)
        deviceChipView.setDeviceName(device?.agent ?: UNDEFINED, device?.pnsType)
        // The battery value is truncated rather than rounded, so 57.8 becomes "57%".
        deviceChipView.setDeviceBatteryLevel(device?.batteryLevel?.let { "${it.toInt()}%" } ?: UNDEFINED)

        return deviceChipView
    }

    fun setup(parentView: ViewGroup, items: List<LoneWorkerDevice>) {
        val ids = IntArray(items.size)
        // The old chips must be removed while referencedIds still holds their ids, because that
        // array is replaced below.
        referencedIds.forEach {
            parentView.removeView(parentView.findViewById(it))
        }
        items.forEachIndexed { i, device ->
            val view = createChip(device)
            view.id = View.generateViewId()
            parentView.addView(view)
            ids[i] = view.id
        }
        // With an empty list the Flow references nothing and the parent keeps no chips from this
        // helper.
        referencedIds = ids
    }

}
