/*
 * Wraps a lambda so onClick forwards a WOItem and a title to it.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.listener

import ch.galvonix.insta.app.data.network.model.WOItem

class OnWOClickListener(val clickListener: (woItem: WOItem, title: String) -> Unit) {
    fun onClick(woItem: WOItem, title: String) = clickListener(woItem, title)
}
