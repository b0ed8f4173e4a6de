/*
 * View contract: the presenter hands a complete WPCommentResponse to showComplaintInfo for
 * display.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info

import ch.galvonix.insta.app.data.network.model.WPCommentResponse
import ch.galvonix.insta.app.ui.base.MvpView

interface ComplaintInfoFragmentMvpView : MvpView {
    fun showComplaintInfo(wpCommentResponse: WPCommentResponse)
}
