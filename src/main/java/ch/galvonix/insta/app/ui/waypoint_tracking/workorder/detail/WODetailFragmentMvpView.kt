/*
 * Declares the callbacks through which a detail presenter returns results: the loaded work-order
 * detail, and the tasks found for an id and name with an optional asset name.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail

import ch.galvonix.insta.app.data.network.model.WODetailResponse
import ch.galvonix.insta.app.data.network.model.WPTaskResponse
import ch.galvonix.insta.app.ui.base.MvpView

interface WODetailFragmentMvpView: MvpView {

    fun receivedWODetail(
        data: WODetailResponse
    )

    fun receivedFindTasks(id: String, name: String, tasks: List<WPTaskResponse>, assetName: String?)
}
