package ch.galvonix.insta.app.ui.waypoint_tracking.condition

import android.content.Context

import ch.galvonix.insta.app.ui.base.MvpPresenter

/**
 * @description
 * This interface declares the presenter logic of the work package home screen.
 * It is implemented by the presenter of that screen.
 */
interface HomeWPFragmentMvpPresenter<V : HomeWPFragmentMvpView> : MvpPresenter<V> {

    /**
     * Check working pakcage feature. Check file installed, camera permission and customer data whether it is configured admin or not.
     */
    fun checkWPCondition(context: Context, isOpenWPActivity: Boolean = false)

    /**
     * Check working pakcage feature. Check file installed, camera permission and customer data whether it is configured admin or not.
     */
    fun checkWPConditionOfflineMode(context: Context, isOpenWPActivity: Boolean = false)

    /**
     * @description Check where is working in offline mode or not
     */
    fun checkOfflineMode() : Boolean

    /**
     * @description  Check camera permission was enable or not
     */
    fun isCameraEnable(context: Context): Boolean

    /**
     * @description Check customer data whether it is configured admin or not
     */
    fun isContactAdmin(): Boolean

    /**
     * Boolean query with no parameters; the view answers a false result with showEnableLWDialog,
     * which sends the user to the Lone Worker screen.
     */
    fun isEnableLW(): Boolean

    /**
     * Boolean query with no parameters; the view's counterpart is showLWPaused, which currently
     * uses the same dialog as the enable case.
     */
    fun isLWPaused(): Boolean


    /**
     * @description Check captured data was exists or not, then show upload button if it was true
     */
    fun checkDataToUploadExists()

}
