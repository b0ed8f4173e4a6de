/*
 * View contract receiving loaded special input items and text block strings for display.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import ch.galvonix.insta.app.data.network.model.InputItemResponse
import ch.galvonix.insta.app.ui.base.MvpView

interface WPBaseMvpView : MvpView {

    fun addSpecialInput(items: List<InputItemResponse>)
    fun addTextBlock(items: List<String>)

}
