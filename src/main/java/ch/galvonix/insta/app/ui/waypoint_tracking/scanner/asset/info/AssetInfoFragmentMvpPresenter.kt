/*
 * Presenter contract for asset info: post a comment on a location point, or load or refresh one
 * page of its comments.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info

import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base.WPBaseMvpPresenter

interface AssetInfoFragmentMvpPresenter<V : AssetInfoFragmentMvpView> : WPBaseMvpPresenter<V> {
    

    fun postComment(locationPointId : Int, comment: String)

    fun getInfoWP(pointID : String , offset : Int , limit : Int)

    fun refreshInfoWP(pointID : String, offset : Int, limit : Int)
}
