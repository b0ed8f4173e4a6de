/*
 * Forwards onClick's id and name directly to the wrapped two-argument lambda.
 */
package ch.galvonix.insta.ui.waypoint_tracking.listener

class OnClickListener(val clickListener: (String, String) -> Unit) {

    fun onClick(id: String, name: String) =
        clickListener(id, name)
}
