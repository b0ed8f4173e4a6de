/*
 * Declares what a work-order detail screen can ask of its presenter: loading detail by offset and
 * limit with a filter, finding tasks for a point, sending a log and saving status per group,
 * reading and updating a stored work order, and picking an icon from a Context.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail

import android.content.Context
import ch.galvonix.insta.app.data.db.model.WOEntity
import ch.galvonix.insta.app.data.db.model.WOType
import ch.galvonix.insta.app.ui.base.MvpPresenter

interface WODetailFragmentMvpPresenter<V : WODetailFragmentMvpView>: MvpPresenter<V> {

    fun getWODetail(offset: Int, limit: Int, id: Int, name: String = "", filter: WOFilterType)
    fun findTasks(pointID: Int, id: String, name: String, assetName: String?)
    fun sendWOLog(taskGroupId: Int, woType: WOType)
    fun getWO(groupID: Int): WOEntity?
    fun saveWOStatus(groupID: Int, woType: WOType)
    fun updateWO(id: Long, groupID: Int, woType: WOType, startTime: Long, duration: Long)
    fun getIcon(context: Context): Int
}
