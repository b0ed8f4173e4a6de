/*
 * Declares the presenter contract for the work order detail screen, bound to a view type that
 * extends the detail view interface; it covers loading detail, logging commands, updating and
 * reading work orders, and finding tasks.
 */
package ch.galvonix.insta.ui.waypoint_tracking.workorder.detail

import android.content.Context
import ch.galvonix.insta.data.db.model.WOEntity
import ch.galvonix.insta.data.db.model.WOType
import ch.galvonix.insta.ui.base.MvpPresenter

interface WODetailFragmentMvpPresenter<V : WODetailFragmentMvpView> : MvpPresenter<V> {

    fun getWODetail(woId: Int, groupId:Int, taskId: Int, filter: String = "", type: WOFilterType)
    fun sendWOLog(groupId: Int, command: WOType)
    fun updateWO(id:Long,status:Int , type: WOType, startTime:Long, endTime:Long)
    /**
     * The result is nullable, so callers must handle a missing entity.
     */
    fun getWO(groupID:Int): WOEntity?
    fun saveWOStatus(status:Int, type: WOType)
    fun findTasks(areaID: Int, areaName: String, status: String, location: String?)
    fun getIcon(context: Context): Int
}
