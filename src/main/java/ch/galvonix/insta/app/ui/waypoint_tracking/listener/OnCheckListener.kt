/*
 * Wraps a lambda so onChecked forwards the given TaskSimpleConfirmModel to it.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.listener

import ch.galvonix.insta.app.data.network.model.TaskSimpleConfirmModel

class OnCheckListener(val checkListener: (task: TaskSimpleConfirmModel) -> Unit) {
    fun onChecked(data: TaskSimpleConfirmModel) = checkListener(data)
}
