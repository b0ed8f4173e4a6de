/*
 * Declares the callbacks through which a detail view receives presenter results.
 */
package ch.galvonix.insta.ui.waypoint_tracking.workorder.detail

import ch.galvonix.insta.data.network.model.WODetailResponse
import ch.galvonix.insta.data.network.model.WPTaskResponse
import ch.galvonix.insta.ui.base.MvpView

interface WODetailFragmentMvpView: MvpView {
    fun receivedWODetail(response : WODetailResponse)
    /**
     * Carries the name and status alongside the tasks; error is nullable.
     */
    fun receivedFindTasks(name: String, status:String, response: List<WPTaskResponse>, error:String?)
}
