/*
 * Callbacks the task detail presenter uses to show a task, pass on the validation result, report
 * an uploaded file and signal a successful send.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail

import ch.galvonix.insta.data.network.model.WPTaskResponse
import ch.galvonix.insta.data.network.model.entity.TaskFile
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base.WPBaseMvpView

interface AssetTaskDetailFragmentMvpView : WPBaseMvpView {

    fun updateData(response: WPTaskResponse?)

    fun checkValidateToSend(valid: Boolean)

    fun uploadFinish(path: TaskFile)

    fun sendTasksSuccess()

}
