/*
 * Decides whether the waypoint tracking screen may open and reports the result to the attached
 * view. checkWPCondition runs a fixed chain of gates: user settings, then the lone-worker pause
 * flag, then the camera permission. Each path calls exactly one view method, or none. The other
 * methods read pending-upload counts and the offline-mode flags from DataManager.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.condition

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class HomeWPFragmentPresenter<V: HomeWPFragmentMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
)     : BasePresenter<V>(
    dataManager, schedulerProvider, compositeDisposable
) , HomeWPFragmentMvpPresenter<V>{
    /**
     * True when the lone-worker menu is hidden or permissionLoneWorker is 0. For example, a
     * visible menu with permission 1 gives false, which lets the chain go on.
     */
    override fun isContactAdmin(): Boolean {

        val userSetting = dataManager.userSettingPref
        return !userSetting.visibility.menu.isLoneWorker || userSetting.permissionLoneWorker == 0
    }

    override fun isEnableLW(): Boolean {
        val userSetting = dataManager.userSettingPref
        return  userSetting.flagLoneWorker == 1
    }

    override fun isLWPaused(): Boolean {
        return  dataManager.isLoneworkerPaused

    }

    /**
     * Gates run in the order admin, enabled, paused, camera, and an earlier gate's dialog stops
     * the rest, so a paused user never triggers a camera request.
     */
    override fun checkWPCondition(context: Context, isOpenWPActivity: Boolean) {
        if(isContactAdmin()){
            mvpView?.showContactAdminDialog()
        }else if(isEnableLW()){
            if(isLWPaused()){
                mvpView?.showLWPaused()
            }else{
                checkWPConditionOfflineMode(context, isOpenWPActivity)
            }
        }else{
            mvpView?.showEnableLWDialog()
        }
    }

    override fun checkWPConditionOfflineMode(context: Context, isOpenWPActivity: Boolean) {
        if(isCameraEnable(context)){

            // If the permission is granted and isOpenWPActivity is false, the view gets no call at
            // all.
            if(isOpenWPActivity)
            mvpView?.showWPTrackingActivity(0)
        }else{
            mvpView?.requestCameraPermission()

        }
    }

    override fun isCameraEnable(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    }

    override fun checkDataToUploadExists() {
        Timber.d("checkDataToUploadExists")
        mvpView?.showLoading()
        // The || chain short-circuits: once any count is non-zero, the later DataManager checks
        // are not queried and isExist stays true.
        var isExist = dataManager.checkAllNotUploadCommentRequests() != 0L
        isExist = isExist || dataManager.checkAllNotUploadComplaint() != 0L
        isExist = isExist || dataManager.checkNotUploadWOLog() != 0L
        isExist = isExist || dataManager.checkNotUploadBarcode() != 0L
        isExist = isExist || dataManager.checkNotUploadTaskDetail() != 0L
        isExist = isExist || dataManager.checkNotUploadTaskDetailRequests() != 0L
        mvpView?.hideLoading()
        mvpView?.showControls(isExist)
    }

    override fun checkOfflineMode():Boolean{
        return  dataManager.isWPOfflineMode && dataManager.allowWPOfflineMode()

    }
}
