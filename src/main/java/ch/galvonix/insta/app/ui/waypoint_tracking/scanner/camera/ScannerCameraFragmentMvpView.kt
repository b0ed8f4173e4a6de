package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera

import ch.galvonix.insta.app.data.network.model.WPResponse
import ch.galvonix.insta.app.ui.base.MvpView

/**
 * Callbacks the camera presenter drives. The fragment ignores a null point response.
 */
interface ScannerCameraFragmentMvpView : MvpView {

    /**
     * Initializes callback
     */
    fun initCamera()

    /**
     * Called with the point found for the scanned barcode
     *
     * @param data response from server
     */
    fun onGetPointOfBarcodeSuccess(data: WPResponse?)


    /**
     * Called when the barcode is send from the network layer
     */
    fun onSendBarcodeSuccess()

    /**
     * Called when no asset belongs to the scanned barcode
     */

    fun receiveNoAsset()

    /**
     * Shows a dialog: accepting requests CAMERA, declining closes the camera fragment.
     */
    fun requestCameraPermission()
}
