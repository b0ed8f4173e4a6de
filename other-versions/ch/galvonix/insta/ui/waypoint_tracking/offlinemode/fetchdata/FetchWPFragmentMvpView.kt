/*
 * Callbacks a presenter uses to report each completed download or a failure.
 */
package ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata

import ch.galvonix.insta.ui.base.MvpView

interface FetchWPFragmentMvpView : MvpView {

    fun loadError()

    fun receivedAllComments()

    fun receivedAssets()

    fun receivedWOList()
}
