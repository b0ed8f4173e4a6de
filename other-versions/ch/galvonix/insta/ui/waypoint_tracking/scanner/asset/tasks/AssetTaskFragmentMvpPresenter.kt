/*
 * Lets the task list load a waypoint's tasks, send a task log note and send one task confirmation.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks

import ch.galvonix.insta.data.network.model.TaskSimpleConfirmModel
import ch.galvonix.insta.ui.base.MvpPresenter

interface AssetTaskFragmentMvpPresenter<V : AssetTaskFragmentMvpView> : MvpPresenter<V> {
    fun getTasksWP(pointId: String)
    fun sendTaskLog(note: String)
    fun sendTasksWP(data: TaskSimpleConfirmModel)
}
