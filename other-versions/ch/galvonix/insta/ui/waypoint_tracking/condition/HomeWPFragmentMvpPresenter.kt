/*
 * Presenter contract for the waypoint home screen: waypoint condition checks that can show a
 * scanner dialog, an upload-data check, and boolean queries for admin, lone worker, camera and
 * offline state.
 */
package ch.galvonix.insta.ui.waypoint_tracking.condition

import android.content.Context
import ch.galvonix.insta.ui.base.MvpPresenter

interface HomeWPFragmentMvpPresenter<V : HomeWPFragmentMvpView> : MvpPresenter<V> {

    fun checkWPCondition(context: Context, showScannerDialog: Boolean = false)

    fun checkWPConditionOfflineMode(context: Context, showScannerDialog: Boolean = false)

    fun checkDataToUploadExists()

    fun isContactAdmin(): Boolean

    fun isEnableLW(): Boolean

    fun isLWPaused() : Boolean

    fun isCameraEnable(context: Context): Boolean

    fun checkOfflineMode(): Boolean
}
