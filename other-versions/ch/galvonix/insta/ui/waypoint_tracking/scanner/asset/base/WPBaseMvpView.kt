/*
 * Declares two view callbacks for the waypoint asset screens, one taking text strings and one
 * taking input items.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base

import ch.galvonix.insta.data.network.model.InputItemResponse
import ch.galvonix.insta.ui.base.MvpView

/**
 * the MVP view interface of WaypointTracking
 */
interface WPBaseMvpView : MvpView {

   fun addTextBlock(language: MutableList<String>)

   fun addSpecialInput(language: List<InputItemResponse>)

}
