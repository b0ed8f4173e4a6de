/*
 * Shows the given progress bar while the player buffers and hides it when playback is ready.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base

import android.view.View
import android.widget.ProgressBar

import com.google.android.exoplayer2.Player

class AudioPlayerListener(private val progressBar: ProgressBar) : Player.EventListener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Other states, such as idle or ended, leave the bar as it is; INVISIBLE keeps the bar's
        // layout space.
        when (playbackState) {
            Player.STATE_BUFFERING ->
                progressBar.visibility = View.VISIBLE
            Player.STATE_READY ->
                progressBar.visibility = View.INVISIBLE
        }
    }
}
