/*
 * Forwards each TaskSimpleConfirmModel given to onChecked unchanged to the wrapped lambda.
 */
package ch.galvonix.insta.ui.waypoint_tracking.listener

import ch.galvonix.insta.data.network.model.TaskSimpleConfirmModel

class OnCheckListener(val checkListener: (TaskSimpleConfirmModel) -> Unit) {

    fun onChecked(data: TaskSimpleConfirmModel) = checkListener(data)
}
