/*
 * Forwards onClick's id, name and nullable image URL straight to the wrapped lambda.
 */
package ch.galvonix.insta.ui.waypoint_tracking.listener

class OnAssetClickListener(val clickListener: (String, String, String?) -> Unit) {

    fun onClick(id: String, name: String, imageUrl: String?) =
        clickListener(id, name, imageUrl)
}
