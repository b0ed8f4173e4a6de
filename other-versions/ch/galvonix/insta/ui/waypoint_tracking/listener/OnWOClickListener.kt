/*
 * Forwards a WOItem and its title from onClick to the wrapped lambda as given.
 */
package ch.galvonix.insta.ui.waypoint_tracking.listener

import ch.galvonix.insta.data.network.model.WOItem

class OnWOClickListener(val clickListener: (WOItem, String) -> Unit) {

    fun onClick(woItem: WOItem, title: String) =
        clickListener(woItem, title)
}
