package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info

import ch.galvonix.insta.data.network.model.WPCommentsResponse
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base.WPBaseMvpView

/**
 * updateData is called with offlineMode true only for results read from the local store. loadError
 * reports a page, other than a refresh, that failed to load.
 */
interface AssetInfoFragmentMvpView : WPBaseMvpView {
    fun updateData(response: WPCommentsResponse, offlineMode: Boolean = false)
    fun refreshData(response: WPCommentsResponse)
    fun postCommentSuccess(comment: String)

    fun focusInputOnCreate()
    fun loadError()
}
