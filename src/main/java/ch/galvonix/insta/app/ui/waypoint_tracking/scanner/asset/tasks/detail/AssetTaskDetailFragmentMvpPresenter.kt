/*
 * Presenter contract for one task's detail screen. It loads the task's items by point and task id,
 * sends the filled-in request together with the items loaded first, uploads a file of a given
 * type, and reports offline mode.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail

import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.app.data.network.model.WPTaskDetailRequest
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base.WPBaseMvpPresenter

import java.io.File

interface AssetTaskDetailFragmentMvpPresenter<V: AssetTaskDetailFragmentMvpView> : WPBaseMvpPresenter<V> {
    fun getItemsOfTask(pointId: String, taskId: String)
    fun sendTasks(wpTaskDetailRequest: WPTaskDetailRequest, initialItems: List<WPTaskComponentResponse>?)
    fun uploadFile(file: File?, type: String?)
    fun isWPOfflineMode(): Boolean
}
