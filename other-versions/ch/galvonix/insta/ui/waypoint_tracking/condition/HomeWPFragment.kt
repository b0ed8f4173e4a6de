/*
 * Drives the waypoint home screen: it inflates a view binding, gets its presenter by injection and
 * attaches itself as that presenter's view, then routes taps on the work order tile, scanner tile,
 * sync and upload buttons and the toolbar menu icon either to the presenter or to navigation
 * methods on MainActivity. Through the view interface the presenter can toggle which controls
 * show, raise notice dialogs, ask for the camera permission or open waypoint tracking. A global WP
 * feature flag is switched on in onViewCreated and off in onDestroyView, where the presenter is
 * also detached and this screen's tag is popped from the global screen list.
 */
package ch.galvonix.insta.ui.waypoint_tracking.condition

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import ch.galvonix.insta.R
import ch.galvonix.insta.Singleton
import ch.galvonix.insta.common.RxBus
import ch.galvonix.insta.databinding.FragmentHomeWpBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.ui.base.BaseFragment
import ch.galvonix.insta.ui.base.compoment.IGImageView
import ch.galvonix.insta.ui.main.MainActivity
import ch.galvonix.insta.ui.waypoint_tracking.listener.setSafeOnClickListener
import ch.galvonix.insta.utils.GlobalUtils
import es.dmoral.toasty.Toasty
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class HomeWPFragment : BaseFragment(), HomeWPFragmentMvpView {

    companion object {

        const val TAG = "HomeWPFragment"

        /**
         * Passed to requestPermissions and matched again in onRequestPermissionsResult, so results
         * carrying any other code are ignored here.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSION = 1010

        /**
         * The fragment takes no arguments, so no Bundle is attached before it is returned.
         */
        fun newInstance(): HomeWPFragment {
            val fragment = HomeWPFragment()
            return fragment
        }
    }

    // --- Fields ---
    @Inject
    lateinit var mPresenter: HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView>

    /**
     * Non-null only from onCreateView until onDestroyView clears it, so the view hierarchy is not
     * held after the view is gone.
     */
    private var _binding: FragmentHomeWpBinding? = null
    /**
     * Reading this outside that window throws a NullPointerException through !!, so presenter
     * callbacks that touch views must arrive while the view exists.
     */
    private val binding get() = _binding!!

    //region === INIT ===

    override fun initLocalization() {
        val activity = activity
        // Under any other host activity the action bar title is left as it was.
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity?
            if (mainActivity != null) {
                mainActivity.setTitleActionBar(Language.getText(TextIds.WAYPOINT_SCANNER_TITLE.toString()))
            }
        }
    }

    /**
     * Sets up the toolbar menu icon
     */
    private fun initRightIcon() {
        // The icon lives in the activity's toolbar rather than in this fragment's binding, so it
        // is looked up through requireActivity().
        val rightIcon =
            requireActivity().findViewById<IGImageView>(R.id.toolbar_nav_ivRightIcon)

        rightIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_wp_menu
            ))
        rightIcon.visibility = View.VISIBLE
        rightIcon.setOnClickListener {
            showWPMenuDialog()
        }
    }
    //endregion

    //region === LISTENERS ===
    /**
     * Show fetch data for offline mode activity
     */
    private fun showFetchDataForOfflineModeActivity() {
        Timber.d("showFetchDataForOfflineModeActivity")
        val activity = activity
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity?
            if (mainActivity != null) {
                mainActivity.showFetchDataForOfflineModeActivity()
            }
        }
    }

    /**
     * Show upload data from offline mode activity
     */
    private fun showUploadDataForOfflineModeActivity() {
        Timber.d("showUploadDataForOfflineModeActivity")
        val activity = activity
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity?
            if (mainActivity != null) {
                mainActivity.showUploadDataForOfflineModeActivity()
            }
        }
    }

    /**
     * Show waypoint menu dialog
     */
    private fun showWPMenuDialog() {

        Timber.d("showWPMenuDialog")

        // Get the layout inflater
        val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
        val inflater = layoutInflater
        // Inflating with a null parent means layout params declared on the dialog layout's root
        // are not applied.
        val dialogView = inflater.inflate(R.layout.dialog_complaint, null)
        builder.setView(dialogView)

        // UI
        val btnComplaint = dialogView.findViewById<AppCompatButton>(R.id.dialog_complaint)
        val btnScanner = dialogView.findViewById<AppCompatButton>(R.id.dialog_scanner)
        btnComplaint.text = Language.getText(TextIds.COMPLAINT_ADD.toString())
        btnScanner.text = Language.getText(TextIds.HARDWARE_SCANNER.toString())

        // Set up the buttons
        builder.setTitle(Language.getText(TextIds.COMPLAINT_MENU.toString()))

        // Create the AlertDialog object, title in bold
        val alertDialog: AlertDialog = builder.create()
        // The safe call means the title keeps its regular style when the title view is not found.
        val title: TextView? = alertDialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
        title?.setTypeface(null, Typeface.BOLD)
        alertDialog.show()

        // --- Listeners ---
        btnComplaint.setOnClickListener(View.OnClickListener {
            alertDialog.dismiss()

            // show wp tracking activity for complaints
            showWPTrackingActivity(1)
        })

        btnScanner.setOnClickListener(View.OnClickListener {
            alertDialog.dismiss()

            // check conditions
            activity?.let {
                // Passing true overrides the default false of showScannerDialog, the same as the
                // scanner tile in setUp.
                mPresenter.checkWPConditionOfflineMode(it, true)
            }
        })
    }
    //endregion

    //region === LIFE CYCLE ===
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // log
        Timber.d("onCreateView")

        // inflate layout
        _binding = FragmentHomeWpBinding.inflate(inflater, container, false)
        // Injection and attaching happen after inflation, so the presenter is attached only once
        // the binding exists.
        val view = binding.root

        // fragment component
        val fragmentComponent = applicationComponent
        // When applicationComponent is null injection is skipped, and the next line then reads the
        // lateinit mPresenter before assignment, which throws.
        fragmentComponent?.inject(this)
        // Attaching lets the presenter call the HomeWPFragmentMvpView methods below; onDestroyView
        // detaches it again.
        mPresenter.onAttach(this)
        return view
    }

    /**
     * Teardown order: clear the binding, detach the presenter, turn off the WP feature flag set in
     * onViewCreated, unregister from RxBus, call super, then pop this screen from the screen list.
     */
    override fun onDestroyView() {

        // nullify binding
        _binding = null

        // detach from MVP
        mPresenter.onDetach()

        // disable scan feature
        Singleton.setWPFeature(false)

        // UNSUBSCRIBE ONE instance of the class from events
        RxBus.unregister(this)
        super.onDestroyView()
        // Only the last entry is removed and only if it equals TAG, for example [A,
        // HomeWPFragment] becomes [A] while [HomeWPFragment, B] is left unchanged.
        if (GlobalUtils.getScreenList().isNotEmpty()) { // remove last item
            if (GlobalUtils.getScreenList()[GlobalUtils.getScreenList().size - 1].equals(TAG)) {
                GlobalUtils.getScreenList().removeAt(GlobalUtils.getScreenList().size - 1)
            }
        }
    }

    /**
     * Runs on each return to this screen, so the upload check is repeated after coming back from
     * another activity.
     */
    override fun onResume() {
        super.onResume()

        // log
        Timber.d("onResume")

        // check upload
        mPresenter.checkDataToUploadExists()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a matching request code with CAMERA as the first permission and a granted first
        // result opens tracking with type 0; a denial does nothing.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.CAMERA) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Timber.d("onRequestPermissionsResult")
                    showWPTrackingActivity(0)
                }
            }
        }
    }

    /**
     * The flag set here stays true for as long as this view exists.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // --- Localization ---
        binding.woItem.text = Language.getText(TextIds.WO_TITLE.toString())
        binding.uploadBtn.text = Language.getText(TextIds.HOME_WP_UPLOAD.toString())
        binding.syncBtn.text = Language.getText(TextIds.HOME_WP_SYNC.toString())

        // switch on temp feature
        Singleton.setWPFeature(true)
    }

    /**
     * [CONTROL] Show Request need to Permissions
     */
    override fun requestCameraPermission() {

        // log
        Timber.d("requestCameraPermission")

        // request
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
            }
            .show()
    }
    //endregion

    //region === OVERRIDE METHODS ===
    override fun setUp(view: View?) {

        // log
        Timber.d("setUp")

        // --- Inits ---
        initRightIcon()

        // --- Listeners ---

        // Work order
        binding.woLayout!!.setSafeOnClickListener {
            // WO
            showWorkOrderActivity()
        }

        // Hardware scanner
        binding.scannerLayout!!.setSafeOnClickListener {
            // check conditions
            context?.let {
                // Uses the fragment context, where the menu dialog passes the activity; both skip
                // the check when the fragment is detached.
                mPresenter.checkWPConditionOfflineMode(it, true)
            }
        }

        // Sync button
        binding.syncBtn!!.setSafeOnClickListener {
            // When connected, a confirmation dialog that back and outside taps cannot close offers
            // OK to start the offline fetch or Cancel to do nothing; otherwise an info toast asks
            // for a connection.
            if (isNetworkConnected()) {
                AlertDialog.Builder(context)
                    .setMessage(Language.getText(TextIds.WP_OFFLINE_INFO_SYNC.toString()))
                    .setCancelable(false)
                    .setPositiveButton(Language.getText(
                        TextIds.OK.toString()).uppercase(Locale.getDefault()
                    )) { _, _ ->
                        showFetchDataForOfflineModeActivity()
                    }
                    .setNegativeButton(
                        Language.getText(TextIds.CANCEL.toString()).uppercase(Locale.getDefault())
                    ) { _, _ ->
                    }
                    .show()
            } else {
                // After the fragment is detached the context is null and no toast is shown.
                context?.let {
                    Toasty.info(
                        it,
                        Language.getText(TextIds.PLEASE_CONNECT_TO_THE_INTERNET.toString()),
                        Toast.LENGTH_LONG,
                        true
                    ).show()
                }
            }
        }

        // Upload button
        binding.uploadBtn!!.setSafeOnClickListener {
            // Same pattern as the sync button, but OK opens the upload screen for data gathered in
            // offline mode.
            if (isNetworkConnected()) {
                AlertDialog.Builder(context)
                    .setMessage(Language.getText(TextIds.WP_OFFLINE_INFO_UPLOAD.toString()))
                    .setCancelable(false)
                    .setPositiveButton(
                        Language.getText(TextIds.OK.toString()).uppercase(Locale.getDefault())
                    ) { _, _ ->
                        // upload data
                        showUploadDataForOfflineModeActivity()
                    }
                    .setNegativeButton(
                        Language.getText(TextIds.CANCEL.toString()).uppercase(Locale.getDefault())
                    ) { _, _ ->
                    }
                    .show()
            } else {
                context?.let {
                    Toasty.info(
                        it,
                        Language.getText(TextIds.PLEASE_CONNECT_TO_THE_INTERNET.toString()),
                        Toast.LENGTH_LONG,
                        true
                    ).show()
                }
            }
        }
    }

    /**
     * [CONTROL] Contact Administrator
     */
    override fun showContactAdminDialog() {
        Timber.d("showContactAdminDialog")

        // Not cancelable, so the user must tap the single OK button, which only logs.
        AlertDialog.Builder(context)
            .setMessage(Language.getText(TextIds.WP_CONTACT_ADMINISTRATOR.toString()))
            .setCancelable(false)
            .setPositiveButton(
                Language.getText(TextIds.OK.toString())
                    .uppercase(Locale.getDefault())
            ) { _, _ ->
                Timber.d("showContactAdminDialog - setPositiveButton")
            }
            .show()
    }

    /**
     * [CONTROL] Show possible controls
     */
    override fun showControls(showUpload: Boolean) {
        // Offline mode shows the work order tile and online mode hides it; in both modes
        // enableLayout and the sync button are visible and the scanner tile is hidden.
        Timber.d("showControls")

        // show controls - show button and hide items
        if (mPresenter.checkOfflineMode()) { // offline
            // INVISIBLE keeps each hidden control's space in the layout, so the visible controls
            // keep their positions.
            binding.enableLayout!!.visibility = View.VISIBLE
            binding.woLayout!!.visibility = View.VISIBLE
            binding.scannerLayout!!.visibility = View.INVISIBLE
            binding.syncBtn!!.visibility = View.VISIBLE
        } else { // online
            binding.enableLayout!!.visibility = View.VISIBLE
            binding.woLayout!!.visibility = View.INVISIBLE
            binding.scannerLayout!!.visibility = View.INVISIBLE
            binding.syncBtn!!.visibility = View.VISIBLE
        }
        // Independent of the mode, for example offline with showUpload false gives a visible work
        // order tile and sync button but a hidden upload button.
        binding.uploadBtn!!.visibility = if (!showUpload) View.INVISIBLE else View.VISIBLE
    }

    /**
     * [CONTROL] Ask enable lone worker feature
     */
    override fun showEnableLWDialog() {
        Timber.d("showEnableLWDialog")

        // The positive button opens the lone worker screen only when the host is MainActivity; the
        // dialog cannot be dismissed any other way.
        AlertDialog.Builder(context)
            .setMessage(Language.getText(TextIds.WP_ENABLE_LW.toString()))
            .setCancelable(false)
            .setPositiveButton(
                Language.getText(TextIds.WP_ENABLE_LW_BTN.toString())
                    .uppercase(Locale.getDefault())
            ) { _, _ ->
                Timber.d("showEnableLWDialog - setPositiveButton")
                (activity as? MainActivity)?.showLoneWorkerFragment()
            }
            .show()
    }

    /**
     * [CONTROL] Ask enable lone worker feature
     */
    override fun showLWPaused() {
        Timber.d("showLWPaused")

        // Shows the same message and button text as showEnableLWDialog and takes the same action.
        AlertDialog.Builder(context)
            .setMessage(Language.getText(TextIds.WP_ENABLE_LW.toString()))
            .setCancelable(false)
            .setPositiveButton(
                Language.getText(TextIds.WP_ENABLE_LW_BTN.toString())
                    .uppercase(Locale.getDefault())
            ) { _, _ ->
                Timber.d("showLWPaused - setPositiveButton")
                (activity as? MainActivity)?.showLoneWorkerFragment()
            }
            .show()
    }

    override fun showWPTrackingActivity(trackingType: Int) {

        // log
        Timber.d("showWPTrackingActivity")

        // show wp tracking activity
        val activity = activity
        // The tracking type is passed through unchanged; any other host activity ignores the call.
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity?
            if (mainActivity != null) {
                mainActivity.showWPTrackingActivity(trackingType)
            }
        }
    }

    /**
     * The safe cast makes this a no-op when the host is not MainActivity.
     */
    override fun showWorkOrderActivity() {
        Timber.d("showWorkOrderActivity")

        // show work order activity
        (activity as? MainActivity)?.showWorkOrderActivity()
    }
    //endregion
}
