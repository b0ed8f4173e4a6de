/*
 * Declares the callbacks a presenter uses to report each finished fetch or a failure.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata

import ch.galvonix.insta.app.ui.base.MvpView

interface FetchWPFragmentMvpView: MvpView {
    fun receivedAllComments()
    fun receivedAssets()
    fun receivedWOList()
    fun loadError()
}
