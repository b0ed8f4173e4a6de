package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base

import ch.galvonix.insta.ui.base.MvpView

/**
 * the MVP presenter interface of WaypointTracking
 */
interface WPBaseMvpPresenter<V : MvpView> {

    /**
     * Loads the text blocks that belong to the asset with this id.
     */
    fun getTextBlockByAssetID(assetId: Int)

    fun getSpecialInput()

}
