/*
 * Passes each WPTaskResponse given to onClick straight to the wrapped lambda, with no filtering.
 */
package ch.galvonix.insta.ui.waypoint_tracking.listener

import ch.galvonix.insta.data.network.model.WPTaskResponse

class OnTaskClickListener(val clickListener: (WPTaskResponse) -> Unit) {

    fun onClick(wpTaskResponse: WPTaskResponse) =
        clickListener(wpTaskResponse)

}
