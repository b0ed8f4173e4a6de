/*
 * Callbacks the waypoint home presenter can invoke to change controls, show dialogs, request the
 * camera or navigate.
 */
package ch.galvonix.insta.ui.waypoint_tracking.condition

import ch.galvonix.insta.ui.base.MvpView

interface HomeWPFragmentMvpView : MvpView {

    fun showContactAdminDialog()

    fun showControls(showUpload: Boolean)

    fun requestCameraPermission()

    fun showEnableLWDialog()

    fun showLWPaused()

    fun showWPTrackingActivity(trackingType: Int = 0)

    fun showWorkOrderActivity()
}
