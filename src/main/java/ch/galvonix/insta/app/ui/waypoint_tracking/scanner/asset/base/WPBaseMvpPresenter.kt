/*
 * Presenter contract: load text blocks for an asset ID and special inputs.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import ch.galvonix.insta.app.ui.base.MvpView

interface WPBaseMvpPresenter<V : MvpView> {

    fun getTextBlockByAssetID(assetID : Int)
    fun getSpecialInput()

}
