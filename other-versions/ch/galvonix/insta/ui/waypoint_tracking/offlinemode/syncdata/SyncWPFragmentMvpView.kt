/*
 * Callbacks through which the presenter reports upload progress, completion of each stream, or
 * failure to the sync screen.
 */
package ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata

import ch.galvonix.insta.ui.base.MvpView

interface SyncWPFragmentMvpView : MvpView {

    fun receiveCommentsAndComplaintsSuccessful()
    fun receivedBarcodeSync()
    fun receivedTasksSync()
    fun receivedWOLogSync()
    fun uploadedImage()
    fun uploadedImageForTaskDetail()
    fun receiveErrorSync()
}
