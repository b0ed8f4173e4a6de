package ch.galvonix.insta.ui.waypoint_tracking.scanner.camera

import android.content.Context

import ch.galvonix.insta.data.network.model.WPInformation
import ch.galvonix.insta.ui.base.MvpPresenter

/**
 * Presenter for the camera scanner. sendBarcode is followed by getPointID once the view reports
 * success.
 */
interface ScannerCameraFragmentMvpPresenter<V : ScannerCameraFragmentMvpView?> :
    MvpPresenter<V> {
    /**
     * Checks whether the camera is available and works correctly
     */
    fun checkCamera(context: Context)

    /**
     * Returns whether the camera is enabled
     */
    fun isCameraEnable(context: Context): Boolean

    /**
     * @see ScannerCameraFragment.onSendBarcodeSuccess
     */
    fun sendBarcode(information: WPInformation)

    /**
     * @see ScannerCameraFragment.onSendBarcodeSuccess
     */
    fun getPointID(barcode: String)

    /**
     * The view calls this with the response id. A true result selects the "alert" scan sound.
     */
    fun isAlreadyScanned(barcodeId: String): Boolean
}
