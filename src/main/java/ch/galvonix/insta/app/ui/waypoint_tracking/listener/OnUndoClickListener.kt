/*
 * Open wrapper whose onClick forwards a name to the lambda.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.listener

open class OnUndoClickListener(val clickListener: (name: String) -> Unit) {
    fun onClick(name: String) = clickListener(name)
}
