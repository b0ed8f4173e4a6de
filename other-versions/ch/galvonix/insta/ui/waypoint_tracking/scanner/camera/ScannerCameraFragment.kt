/*
 * Runs a camera barcode scanner screen: decoded text is shown in a result field and sent to the
 * presenter, then resolved to a waypoint that the hosting WaypointScannerActivity displays.
 * Control moves in steps. onViewCreated asks the presenter to check the camera, and initCamera and
 * requestCameraPermission are the view entry points for starting decoding or asking for access.
 * Each new decode calls sendBarcode, onSendBarcodeSuccess calls getPointID with the stored
 * content, and onGetPointOfBarcodeSuccess plays a sound, hands the response to the activity and
 * pauses decoding. Decoding resumes through onResume or an RxBus event.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.camera

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import ch.galvonix.insta.common.RxBus
import ch.galvonix.insta.data.network.model.BarcodeData
import ch.galvonix.insta.data.network.model.WPInformation
import ch.galvonix.insta.data.network.model.WPResponse
import ch.galvonix.insta.databinding.FragmentScannerCameraBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.service.AudioService
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base.WPFragmentBase

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CompoundBarcodeView

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class ScannerCameraFragment : WPFragmentBase(), ScannerCameraFragmentMvpView {

    private var _binding: FragmentScannerCameraBinding? = null

    @Inject
    lateinit var mPresenter: ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>

    /**
     * Set only by initCamera and null until then, so the pause and resume calls do nothing before
     * the camera has been started.
     */
    private var barcodeScannerView: CompoundBarcodeView? = null
    /**
     * Barcode text last sent to the presenter; onSendBarcodeSuccess reads it to request the
     * waypoint, so it must still hold the value from the matching sendBarcode.
     */
    private var content: String = ""
    /**
     * Last decoded text, used to drop the repeated callbacks that continuous decoding gives for a
     * code still in view; reset after a successful lookup so the same code can be read again.
     */
    private var lastText: String = ""

    /**
     * Null outside the onCreateView to onDestroyView window, so every access goes through safe
     * calls and becomes a no-op once the view is gone.
     */
    private val binding: FragmentScannerCameraBinding?
        get() = _binding

    /**
     * Checks if camera permission is granted.
     */
    private val isCameraPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    companion object {
        const val TAG: String = "ScannerCameraFragment"
        private const val REQUEST_CODE_CAMERA_PERMISSION = 1010

        fun newInstance(): ScannerCameraFragment {
            return ScannerCameraFragment()
        }
    }

    /**
     * Callback for barcode scan results. Displays scanned content and sends it for processing.
     */
    private val barcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Example: reading "A" twice in a row passes it on once, while "A", "B", "A" passes
            // all three reads to the next check.
            if (result.text == null || result.text == lastText) {
                return
            }
            result.text?.let {
                Timber.d("barcodeResult $it")
                lastText = it
            }
            // A non-empty result field blocks sending until the clear button or a successful
            // lookup empties it; lastText is still updated above, so after the button clears the
            // field, the code read while blocked passes only once a different code has been read
            // in between.
            if (binding?.scanResultValueField?.text.isNullOrEmpty()) {
                content = result.text
                binding?.scanResultValueField?.text = content
                mPresenter.sendBarcode(WPInformation(1, 1, BarcodeData(content)))
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    /**
     * Plays a scan sound depending on the response status.
     * Checks if the waypoint was already scanned and if it has tasks.
     */
    private fun playScanSound(response: WPResponse) {
        // scanned stays null when the response has no id, so such a response skips the alert
        // branch.
        val scanned = response.id?.let { mPresenter.isAlreadyScanned(it) }
        val numberOfTasks = response.tasks?.size ?: 0

        // Order decides the sound: an already scanned waypoint gives "alert" even if it has tasks;
        // otherwise two tasks give "scan", and an empty or null task list gives "funk".
        when {
            scanned == true ->
                AudioService.playSound(context, "alert", 1)
            numberOfTasks > 0 ->
                AudioService.playSound(context, "scan", 1)
            else ->
                AudioService.playSound(context, "funk", 1)
        }
    }

    /**
     * Initializes the camera and begins continuous barcode decoding.
     */
    override fun initCamera() {
        barcodeScannerView = binding?.zxingBarcodeScanner
        // Decoding is continuous, so barcodeCallback fires for every decoded frame, not just once.
        barcodeScannerView?.decodeContinuous(barcodeCallback)
    }

    override fun initLocalization() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Timber.d("onCreateView")
        _binding = FragmentScannerCameraBinding.inflate(inflater, container, false)
        val view = binding?.root

        // Injection must come before onAttach, since mPresenter is lateinit and would throw if
        // read first.
        applicationComponent?.inject(this)

        mPresenter.onAttach(this)

        binding?.clearScanResultButton?.setOnClickListener {
            binding?.scanResultValueField?.text = ""
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        // Pairs with the subscription in setUp, which passes this fragment as the subscriber.
        RxBus.unregister(this)
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be freed while the fragment lives on; later
        // binding reads yield null.
        _binding = null
        mPresenter.onDetach()
        super.onDestroyView()
    }

    /**
     * Handles a successful response to the barcode scan.
     */
    override fun onGetPointOfBarcodeSuccess(response: WPResponse?) {
        // A null response or another host activity leaves the field and lastText as they were, so
        // sending stays blocked until the field is cleared.
        if (response != null && activity is WaypointScannerActivity) {
            playScanSound(response)
            (activity as WaypointScannerActivity).showAssetWPFragment(response)
            // Decoding stays paused until onResume or the RxBus event handled in setUp resumes it.
            barcodeScannerView?.pause()
            binding?.scanResultValueField?.text = ""
            lastText = ""
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        barcodeScannerView?.pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first entry is inspected, which matches the single CAMERA permission asked for
        // in requestCameraPermission.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION &&
            permissions.isNotEmpty() &&
            permissions[0] == Manifest.permission.CAMERA &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            Timber.d("onRequestPermissionsResult")
            initCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        barcodeScannerView?.resume()
    }

    override fun onSendBarcodeSuccess() {
        // Uses the stored content rather than the field text, which the user may already have
        // cleared.
        mPresenter.getPointID(content)
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { mPresenter.checkCamera(it) }

        // Only sets the message text; asking for the permission happens through
        // requestCameraPermission.
        if (!isCameraPermissionGranted) {
            binding?.noCameraPermissionMessage?.text =
                Language.getText(TextIds.NO_CAMERA_PERMISSION_MESSAGE.toString())
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Timber.d("onViewStateRestored")
    }

    /**
     * Displays error message when no valid asset is found.
     */
    override fun receiveNoAsset() {
        AudioService.playSound(context, "error", 1)

        // setCancelable(false) keeps back presses and outside taps from closing it, so the user
        // must press the OK button.
        val builder = AlertDialog.Builder(context)
            .setMessage(Language.getText(TextIds.WP_OFFLINE_NO_ASSET_FINISH.toString()))
            .setCancelable(false)
        builder.setPositiveButton(Language.getText(TextIds.OK.toString()).uppercase(Locale.getDefault())) { dialog, _ ->
    }.show()
    }

    /**
     * Displays dialog to inform user that camera permission is required.
     * Confirming requests the permission, cancelling closes the camera fragment.
     */

    override fun requestCameraPermission() {
        Timber.d("requestCameraPermission")
        // Cancelling uses a safe cast, so under any other activity the dialog just closes and the
        // camera stays uninitialized.
        AlertDialog.Builder(context)
            .setMessage(Language.getText(TextIds.CAMERA_PERMISSION_REQUEST_MESSAGE.toString()))
            .setPositiveButton(
                Language.getText(TextIds.OK.toString()).uppercase(Locale.getDefault())
            ) { _, _ ->
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_CODE_CAMERA_PERMISSION
                )
            }
            .setNegativeButton(
                Language.getText(TextIds.CANCEL.toString()).uppercase(Locale.getDefault())
            ) { _, _ ->
                (activity as? WaypointScannerActivity)?.closeCameraFragment()
            }
            .show()

    }

    /**
     * Initializes event subscriptions that are relevant for the fragment.
     */
    override fun setUp(view: View?) {
        RxBus.unregister(81)
        // The handler resumes decoding paused by onGetPointOfBarcodeSuccess, but only while the
        // fragment is added and not hidden, so a hidden scanner does not restart the camera.
        RxBus.subscribe(
            81,
            this
        ) { _ ->
            if (isAdded && !isHidden) {
                barcodeScannerView?.resume()
            }
        }
    }
}
