/*
 * Click listener that ignores taps arriving within defaultInterval milliseconds of the last
 * accepted tap.
 */
package ch.galvonix.insta.ui.waypoint_tracking.listener

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 500 /* ms */, private val onSafeCLick: (View) -> Unit) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Rejected taps don't reset the timer: with 500 ms, taps at 1000, 1300 and 1600 fire at
        // 1000 and 1600.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) return
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
