/*
 * Contract for the task detail presenter: load a task's items by point and task ID, send the
 * results with their components, upload a file, and report whether waypoint offline mode is on.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail

import ch.galvonix.insta.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.data.network.model.WPTaskDetailRequest
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base.WPBaseMvpPresenter
import java.io.File

interface AssetTaskDetailFragmentMvpPresenter<V : AssetTaskDetailFragmentMvpView> : WPBaseMvpPresenter<V> {
    fun getItemsOfTask(pointId: String, taskId: String)
    fun sendTasks(request: WPTaskDetailRequest, components: List<WPTaskComponentResponse>?)
    fun uploadFile(file: File?, filePath: String?)
    fun isWPOfflineMode(): Boolean
}
