/*
 * Presenter contract for the complaint screen: fetches a point's complaint and reports offline
 * mode.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info

import ch.galvonix.insta.ui.base.MvpPresenter

interface ComplaintInfoFragmentMvpPresenter<V : ComplaintInfoFragmentMvpView> : MvpPresenter<V> {
    fun getComplaintInfo(pointId: String)
    fun isWPOfflineMode(): Boolean
}
