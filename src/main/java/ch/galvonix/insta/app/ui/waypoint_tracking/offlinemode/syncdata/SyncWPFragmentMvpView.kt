/*
 * Callbacks the presenter uses to report to the sync screen: one success signal per stream,
 * notices for image uploads, and a single error signal.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata

import ch.galvonix.insta.app.ui.base.MvpView

interface SyncWPFragmentMvpView : MvpView {
    fun receiveCommentsAndComplaintsSuccessful()
    fun uploadedImage()
    fun receivedTasksSync()
    fun receivedWOLogSync()
    fun uploadedImageForTaskDetail()
    fun receivedBarcodeSync()
    fun receiveErrorSync()

}
