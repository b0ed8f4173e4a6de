/*
 * Open wrapper whose onClick passes a single name string to the stored lambda.
 */
package ch.galvonix.insta.ui.waypoint_tracking.listener

open class OnTextBlockClickListener(val clickListener: (String) -> Unit) {

    fun onClick(name: String) = clickListener(name)

}
