package ch.galvonix.insta.ui.waypoint_tracking.scanner.camera

import ch.galvonix.insta.data.network.model.WPResponse
import ch.galvonix.insta.ui.base.MvpView

/**
 * View callbacks for the camera scanner, in scan order: send, then lookup, then the point result.
 */
interface ScannerCameraFragmentMvpView : MvpView {
    /**
     * Starts scanner. Camera must be accessible
     */
    fun initCamera()

    /**
     * Asks the user for camera permission
     */
    fun requestCameraPermission()

    /**
     * Is called after successful sending
     */
    fun onSendBarcodeSuccess()

    /**
     * @see ScannerCameraFragment.onGetPointOfBarcodeSuccess
     */
    fun onGetPointOfBarcodeSuccess(response: WPResponse?)

    /**
     * Called when no asset matches. The fragment plays an error sound and shows a dialog that
     * cannot be cancelled.
     */
    fun receiveNoAsset()
}
