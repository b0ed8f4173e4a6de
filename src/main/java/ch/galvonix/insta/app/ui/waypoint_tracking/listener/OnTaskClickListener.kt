/*
 * Wraps a lambda so onClick forwards the given WPTaskResponse to it.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.listener

import ch.galvonix.insta.app.data.network.model.WPTaskResponse

class OnTaskClickListener(val clickListener: (wpTaskResponse: WPTaskResponse) -> Unit) {
    fun onClick(wpTaskResponse: WPTaskResponse) = clickListener(wpTaskResponse)
}
