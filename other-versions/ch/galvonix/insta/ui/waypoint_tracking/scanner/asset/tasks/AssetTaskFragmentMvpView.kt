/*
 * Calls the task list presenter makes back: mark one task as checked, or show a full task list.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks

import ch.galvonix.insta.data.network.model.WPTasksResponse
import ch.galvonix.insta.ui.base.MvpView

interface AssetTaskFragmentMvpView : MvpView {
    fun updateCheckedItem(taskId: Int)
    fun updateData(wpTasksResponse: WPTasksResponse)
}
