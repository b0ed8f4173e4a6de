package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera

import android.content.Context
import ch.galvonix.insta.app.data.network.model.WPInformation
import ch.galvonix.insta.app.ui.base.MvpPresenter

/**
 * Presenter for the scanner camera screen. Results come back through the
 * ScannerCameraFragmentMvpView callbacks.
 */
interface ScannerCameraFragmentMvpPresenter<V : ScannerCameraFragmentMvpView> : MvpPresenter<V> {

    /**
     * Checks if camera is available.
     */
    fun checkCamera(context: Context)

    /**
     * Checks if camera is enabled by the user
     * @return true if camera is enabled, otherwise false
     */
    fun isCameraEnable(context: Context): Boolean

    /**
     * Check whether or not the asset has already been scanned.
     * @param barcodeId The ID of the asset.
     * @return true if the asset has already been scanned, otherwise false.
     */
    fun isAlreadyScanned(barcodeId: String): Boolean

    /**
     * Sends barcode to server
     * when response is sent back
     * [ScannerCameraFragment.onSendBarcodeSuccess] is called
     *
     * @param wpInformation information holding the scanned barcode
     */
    fun sendBarcode(wpInformation: WPInformation)

    /**
     * The fragment calls this with the sent barcode text and handles the reply in
     * onGetPointOfBarcodeSuccess, where null data is ignored.
     */
    fun getPointID(barcode: String)
}
