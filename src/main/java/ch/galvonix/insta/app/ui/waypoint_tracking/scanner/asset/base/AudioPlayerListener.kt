/*
 * Shows the given progress bar while the player buffers and hides it once playback is ready.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import android.view.View
import android.widget.ProgressBar

import com.google.android.exoplayer2.Player

class AudioPlayerListener(private val progressBar: ProgressBar) : Player.EventListener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> progressBar.visibility = View.VISIBLE
            // INVISIBLE keeps the bar's layout space, and the other states (idle, ended) leave its
            // visibility as it was.
            Player.STATE_READY -> progressBar.visibility = View.INVISIBLE
            else -> {
            }
        }
    }
}
