/*
 * Lists the presenter calls the sync screen makes to start uploads, continue image uploads and
 * clear stored responses.
 */
package ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata

import ch.galvonix.insta.ui.base.MvpPresenter

interface SyncWPFragmentMvpPresenter<V : SyncWPFragmentMvpView> : MvpPresenter<V> {

    fun getComplaintImages()
    fun checkUploadItems()
    fun getTaskDetailToUploadFile()
    fun uploadAllDetailTasks()
    fun checkUploadItemsForTaskDetail()
    fun getBarcode()
    fun deleteAllResponse()
    fun getWOLog()
}
