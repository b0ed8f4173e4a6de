/*
 * Callbacks from the task list presenter: updateData delivers a point's tasks, and
 * updateCheckedItem reports the id of a confirmed task.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks

import ch.galvonix.insta.app.data.network.model.WPTasksResponse
import ch.galvonix.insta.app.ui.base.MvpView

interface AssetTaskFragmentMvpView : MvpView {
    fun updateData(wpTasksResponse: WPTasksResponse)

    fun updateCheckedItem(taskID: Int)
}
