/*
 * Presenter contract for the complaint info screen: fetch a complaint by point ID and report
 * offline mode.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface ComplaintInfoFragmentMvpPresenter<V : ComplaintInfoFragmentMvpView> : MvpPresenter<V> {
    fun getComplaintInfo(
            locationPointId: String
    )

    fun isWPOfflineMode(): Boolean
}
