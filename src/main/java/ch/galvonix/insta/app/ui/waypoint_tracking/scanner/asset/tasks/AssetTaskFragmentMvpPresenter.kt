/*
 * Presenter contract for the waypoint task list: getTasksWP loads the tasks of a point id, and
 * sendTasksWP submits a single task's confirmation.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks

import ch.galvonix.insta.app.data.network.model.TaskSimpleConfirmModel
import ch.galvonix.insta.app.ui.base.MvpPresenter

interface AssetTaskFragmentMvpPresenter<V : AssetTaskFragmentMvpView> : MvpPresenter<V> {
    fun getTasksWP(pointID: String)
    fun sendTasksWP(data: TaskSimpleConfirmModel)
}
