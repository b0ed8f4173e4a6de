/*
 * Wraps a lambda so onClick forwards an id and a name.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.listener

class OnClickListener(val clickListener: (id: String, name: String) -> Unit) {
    fun onClick(id: String, name: String) = clickListener(id, name)
}
