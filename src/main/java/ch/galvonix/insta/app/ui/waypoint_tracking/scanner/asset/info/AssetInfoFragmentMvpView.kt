/*
 * View callbacks that the asset info presenter drives: success of a posted comment, and comment
 * pages delivered through updateData for normal loads, flagged when read offline, or through
 * refreshData for refreshes.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info

import ch.galvonix.insta.app.data.network.model.WPCommentsResponse
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base.WPBaseMvpView

interface AssetInfoFragmentMvpView : WPBaseMvpView {


    fun focusInputOnCreate()

    fun postCommentSuccess(comment : String)


    fun updateData(wpCommentsResponse : WPCommentsResponse, fromOffline : Boolean = false)

    fun refreshData(wpCommentsResponse : WPCommentsResponse)

    /**
     * A page that was not refreshing failed to load.
     */
    fun loadError()
}
