/*
 * Wraps a lambda so onClick forwards the id, the name and an optional asset name.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.listener

class OnAssetClickListener(val clickListener: (id: String, name: String, assetName: String?) -> Unit) {
    fun onClick(id: String, name: String, assetName: String?) = clickListener(id, name, assetName)
}
