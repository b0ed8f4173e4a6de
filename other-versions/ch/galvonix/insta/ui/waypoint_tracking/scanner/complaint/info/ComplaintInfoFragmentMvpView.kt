/*
 * View contract for the complaint screen; the presenter delivers a loaded complaint through
 * showComplaintInfo.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info

import ch.galvonix.insta.data.network.model.WPCommentResponse
import ch.galvonix.insta.ui.base.MvpView

interface ComplaintInfoFragmentMvpView : MvpView {

    fun showComplaintInfo(wpCommentResponse: WPCommentResponse)
}
