/*
 * Runs a continuous camera barcode scanner and turns each new scan into a waypoint lookup. A
 * decoded code goes to the presenter through sendBarcode. onSendBarcodeSuccess then asks for the
 * point using the stored content, and onGetPointOfBarcodeSuccess plays a sound, hands the result
 * to the hosting activity and pauses the scanner. The fields lastText and content, and the text of
 * the result field, decide which scans get sent. onCreateView must inject and attach the presenter
 * before onViewCreated and the callbacks use it.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ch.galvonix.insta.R
import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.data.network.model.BarcodeData
import ch.galvonix.insta.app.data.network.model.WPInformation
import ch.galvonix.insta.app.data.network.model.WPResponse
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.service.AudioService
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base.WPFragmentBase
import ch.galvonix.insta.databinding.FragmentScannerCameraBinding
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CompoundBarcodeView
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class ScannerCameraFragment : WPFragmentBase(), ScannerCameraFragmentMvpView {
    private var _binding: FragmentScannerCameraBinding? = null

    private var barcodeScannerView: CompoundBarcodeView? = null

    companion object {
        const val TAG = "ScannerCameraFragment"
        /**
         * Request code passed to requestPermissions, and the only code that
         * onRequestPermissionsResult acts on.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSION = 1010

        fun newInstance(): ScannerCameraFragment {
            return ScannerCameraFragment()
        }
    }

    @Inject
    lateinit var mPresenter: ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>

    private val binding: FragmentScannerCameraBinding?
        get() = _binding

    /**
     * Last decoded text; a scan equal to it is ignored, so a code held in front of the camera is
     * sent only once.
     */
    private var lastText: String = ""
    /**
     * Code most recently sent, reused by onSendBarcodeSuccess for the point lookup.
     */
    private var content: String = ""

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
    }

    private fun playScanSound(data: WPResponse) {
        // Null when the response has no id, which none of the branches below treats as true.
        val isAlreadyScanned = data.id?.let { mPresenter.isAlreadyScanned(it) }
        val tasksSize = data.tasks?.size ?: 0
        // Already scanned gives "alert". Otherwise "scan" plays only when the result is false and
        // there are no tasks; a null result or tasks present gives "funk". Example: an unscanned
        // id with 0 tasks compares false == false and plays "scan"; with 2 tasks it compares false
        // == true and plays "funk".
        if (isAlreadyScanned == true) {
            AudioService.playSound(context, "alert", 1)
        } else if (isAlreadyScanned == (tasksSize > 0)) {
            AudioService.playSound(context, "scan", 1)
        } else {
            AudioService.playSound(context, "funk", 1)
        }
    }

    override fun initCamera(){
        barcodeScannerView = binding?.zxingBarcodeScanner
        // decodeContinuous keeps invoking barcodeCallback for every decode until the view is
        // paused.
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

        val view: View? = binding?.root

        // Must precede any use of the lateinit mPresenter, which would otherwise throw on access.
        applicationComponent?.inject(this)
        mPresenter.onAttach(this)

        // Emptying the field lets the callback send again, though the same code stays blocked by
        // lastText.
        binding?.clearScanResultButton?.setOnClickListener(View.OnClickListener {
            binding?.scanResultValueField?.text = ""
        })


        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        RxBus.unregister(this)
    }

    override fun onDestroyView() {
        // Drops view references; every binding access in this class is null-safe, so late
        // callbacks do nothing.
        _binding = null
        mPresenter.onDetach()
        super.onDestroyView()
    }

    override fun onGetPointOfBarcodeSuccess(data: WPResponse?) {
        if (data != null) {
            if (getActivity() is WaypointScannerActivity) {
                playScanSound(data)

                (activity as WaypointScannerActivity).showAssetWPFragment(data)
                // Stops decoding while the asset fragment is shown; onResume or the resume subject
                // restarts it.
                barcodeScannerView?.pause()
                binding?.scanResultValueField?.text = ""
                // Resetting lastText allows the same code to be scanned and sent again later.
                lastText = ""
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        barcodeScannerView?.pause()
    }

    // check for user permission
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION && permissions.isNotEmpty() && permissions[0] == Manifest.permission.CAMERA) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("onRequestPermissionsResult")
                // Binds the scanner view and starts decoding only after the user grants the
                // camera.
                initCamera()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        barcodeScannerView?.resume()
    }

    /**
     * Called when the barcode is send from the network layer
     */
    override fun onSendBarcodeSuccess() {
        // Uses the code saved in barcodeCallback, since this callback carries no argument.
        mPresenter.getPointID(this.content)
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so the presenter is already injected and attached.
        activity?.let { mPresenter.checkCamera(it) }

        if (!isCameraPermissionGranted()) {
            // Set only when permission is missing; nothing shown here clears it after a later
            // grant.
            binding?.noCameraPermissionMessage?.text = L.get(R.string.no_camera_permission)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        Timber.d("onViewStateRestored")

    }

    override fun receiveNoAsset() {
        AudioService.playSound(context, "error", 1)
        // Not cancelable, so the user must press OK; the empty listener just lets the button
        // dismiss it.
        AlertDialog.Builder(context)
            .setMessage(L.get(R.string.camera_error))
            .setCancelable(false)
            .setPositiveButton(
                L.get(R.string.ok).uppercase(Locale.getDefault())
            ) { dialog, id -> }
            .show()
    }

    /**
     * Show camera permission alert dialog.
     */
    override fun requestCameraPermission() {
        Timber.d("requestCameraPermission")
        // OK starts the system permission prompt, whose answer arrives in
        // onRequestPermissionsResult; Cancel asks the activity to close this fragment.
        AlertDialog.Builder(context)
            .setMessage(L.get(R.string.camera_permission_needed))
            .setPositiveButton(
                L.get(R.string.ok).uppercase(Locale.getDefault())
            ) { dialog, id ->
                requestPermissions(
                    arrayOf(android.Manifest.permission.CAMERA),
                    REQUEST_CODE_CAMERA_PERMISSION
                )
            }
            .setNegativeButton(
                L.get(R.string.cancel).uppercase(Locale.getDefault())
            ) { dialog, id ->
                (activity as? WaypointScannerActivity)?.closeCameraFragment()
            }
            .show()
    }

    override fun setUp(view: View?) {
        // resume scanning when SUBJECT_RESUME_CAMERA arrives while this fragment is visible
        RxBus.unregister(RxBus.SUBJECT_RESUME_CAMERA)
        // Unregistering the subject first keeps repeated setUp calls from stacking subscriptions;
        // the isAdded and isHidden check keeps the scanner from resuming while hidden or detached.
        RxBus.subscribe(RxBus.SUBJECT_RESUME_CAMERA, this) { event ->
            if (isAdded && !isHidden) {
                barcodeScannerView?.resume()
            }
        }
    }

    /**
     * This callback object pass the scanned code to the whole data to the barcode response
     */
    private val barcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Null text and repeats of lastText are dropped silently.
            if (result.text == null || result.text == lastText) {
            } else {
                if (result.text != null) {
                    Timber.d("barcodeResult " + result.text)
                    lastText = result.text
                    val currentText = binding?.scanResultValueField?.text
                    // Sends only while the field is empty. Filling it blocks further sends until
                    // the clear button or a successful lookup empties it.
                    if (currentText.isNullOrEmpty()) {
                        content = result.text
                        binding?.scanResultValueField?.setText(content)
                        mPresenter.sendBarcode(
                            WPInformation(
                                1,
                                1,
                                BarcodeData(content),
                            ),
                        )
                    }
                }
            }
        }

        // Candidate points are not used.
        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {}
    }
}
