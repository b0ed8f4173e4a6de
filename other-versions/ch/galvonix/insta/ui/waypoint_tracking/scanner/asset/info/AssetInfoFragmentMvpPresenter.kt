/*
 * Declares the presenter calls for a waypoint's comment list: the first paged load, a paged reload
 * for refresh, and posting a new comment.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info

import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base.WPBaseMvpPresenter

interface AssetInfoFragmentMvpPresenter<V : AssetInfoFragmentMvpView>: WPBaseMvpPresenter<V> {
    fun getInfoWP(pointID: String, offset: Int, pageSize: Int)
    fun postComment(pointId: Int, comment: String)
    fun refreshInfoWP(pointID: String, offset: Int, pageSize: Int)
}
