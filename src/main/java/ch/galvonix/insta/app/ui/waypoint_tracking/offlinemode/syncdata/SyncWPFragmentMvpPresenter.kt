/*
 * Operations the sync fragment calls on its presenter: start each upload stream, continue the
 * image uploads, and clear stored responses once everything has finished.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface SyncWPFragmentMvpPresenter<V : SyncWPFragmentMvpView> : MvpPresenter<V> {
    fun getComplaintImages()
    fun getTaskDetailToUploadFile()
    fun checkUploadItems()
    fun checkUploadItemsForTaskDetail()
    fun getBarcode()
    fun getWOLog()
    fun deleteAllResponse()
    fun uploadAllDetailTasks()
}
