/*
 * Callbacks for the task detail screen: it receives the loaded task, which may be null, whether
 * sending is allowed, a successful send, and each finished file upload as a TaskFile.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail

import ch.galvonix.insta.app.data.network.model.WPTaskResponse
import ch.galvonix.insta.app.data.network.model.entity.TaskFile
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base.WPBaseMvpView

interface AssetTaskDetailFragmentMvpView: WPBaseMvpView {
    fun updateData(detailResponse: WPTaskResponse?)

    fun checkValidateToSend(isAllow: Boolean)
    fun sendTasksSuccess()
    fun uploadFinish(taskFile: TaskFile)
}
