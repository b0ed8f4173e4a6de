package ch.galvonix.insta.app.ui.waypoint_tracking.condition

import ch.galvonix.insta.app.ui.base.MvpView

/**
 * @description
 * This interface declares UI flow of UI module.
 * It is typically implemented by a View like an activity or fragment.
 */
interface HomeWPFragmentMvpView : MvpView {

    /**
     * @description Show Contact Admin dialog
     */
    fun showContactAdminDialog()

    /**
     * @description Show or hide appropriate icons
     */
    fun showControls(isDataToUploadExists: Boolean)

    /**
     * @description Show enable Lone Worker function alert
     */
    fun showEnableLWDialog()

    /**
     * The fragment shows the same message and button as showEnableLWDialog; the positive button
     * opens the Lone Worker screen through MainActivity.
     */
    fun showLWPaused()


    /**
     * Show alert dialog and request camera permission if it is denied before.
     */
    fun requestCameraPermission()

    /**
     * @description Opens Work order activity
     */
    fun showWorkOrderActivity()

    /**
     * @description Opens WP tracking activity
     */
    fun showWPTrackingActivity(typeOfFragment: Int = 0)

}
