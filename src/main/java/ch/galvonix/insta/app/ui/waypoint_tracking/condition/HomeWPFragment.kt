package ch.galvonix.insta.app.ui.waypoint_tracking.condition

import es.dmoral.toasty.Toasty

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
import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.app.ui.main.MainActivity
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.setSafeOnClickListener
import ch.galvonix.insta.app.utils.GlobalUtils
import ch.galvonix.insta.databinding.FragmentHomeWpBinding

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [HomeWPFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HomeWPFragment : BaseFragment(), HomeWPFragmentMvpView {
    @Inject
    lateinit var mPresenter: HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView>
    private var _binding: FragmentHomeWpBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * show contact admin to enable work package function.
     */
    override fun showContactAdminDialog() {
        Timber.d("showContactAdminDialog")
        val builder = AlertDialog.Builder(context)
        builder.setMessage(L.get(R.string.ADMIN_CONTACT)).setCancelable(false)
            .setPositiveButton(L.get(R.string.BTN_OK).uppercase(Locale.getDefault())) { _, _ ->
                Timber.d("showContactAdminDialog - setPositiveButton")
            }
            .show()
    }


    /**
     * @description Show/hide controls
     */
    override fun showControls(isDataToUploadExists: Boolean) {
        Timber.d("showControls")
        // The scanner layout is INVISIBLE in both modes, and the work order entry only shows
        // offline. INVISIBLE keeps their space, so the other controls don't shift when the mode
        // changes.
        if (mPresenter.checkOfflineMode()) { //Offline mode
            //Show layouts
            binding.enableLayout.visibility = View.VISIBLE
            binding.woLayout.visibility = View.VISIBLE
            binding.scannerLayout.visibility = View.INVISIBLE
            binding.syncBtn.visibility = View.VISIBLE
        } else { //Online mode
            //hide layouts
            binding.enableLayout.visibility = View.VISIBLE
            binding.woLayout.visibility = View.INVISIBLE
            binding.scannerLayout.visibility = View.INVISIBLE
            binding.syncBtn.visibility = View.VISIBLE
        }

        //uploadBtn visibility
        binding.uploadBtn.visibility = if (!isDataToUploadExists) View.INVISIBLE else View.VISIBLE
    }

    /**
     * @description Show enable Lone Worker function alert
     */
    override fun showEnableLWDialog() {
        Timber.d("showEnableLWDialog")
        val builder = AlertDialog.Builder(context)
        builder.setMessage(L.get(R.string.ADMIN_INFO_ENABLE_LW))
            .setCancelable(false)
            .setPositiveButton(L.get(R.string.BTN_VIEW).uppercase(Locale.getDefault())) { _, _ ->
                Timber.d("showEnableLWDialog - setPositiveButton")
                // to main activity and show lonely worker screen
                val safeActivity = activity
                // The activity is null once detached, or may be another host type; either way the
                // button only closes the dialog.
                if (safeActivity is MainActivity) {
                    safeActivity.openLoneWorkerActivity()
                }
            }.show()
    }

    /**
     * Same message and navigation as showEnableLWDialog; only the log tag differs.
     */
    override fun showLWPaused() {
        Timber.d("showLWPaused")
        val builder = AlertDialog.Builder(context)
        builder.setMessage(L.get(R.string.ADMIN_INFO_ENABLE_LW))
            .setCancelable(false)
            .setPositiveButton(L.get(R.string.BTN_VIEW).uppercase(Locale.getDefault())) { _, _ ->
                Timber.d("showLWPaused - setPositiveButton")
                // to main activity and show lonely worker screen
                val safeActivity = activity
                if (safeActivity is MainActivity) {
                    safeActivity.openLoneWorkerActivity()
                }
            }.show()
    }

    /**
     * @description Show alert when user try to access Work package function but camera permission was denied.
     */
    override fun requestCameraPermission() {
        Timber.d("requestCameraPermission")
        val builder = AlertDialog.Builder(context)
        // The positive button asks the system with REQUEST_CODE_CAMERA_PERMISSION, and the answer
        // arrives in onRequestPermissionsResult. Cancel just closes the dialog.
        builder.setMessage(L.get(R.string.ACCESS_CAMERA_PERMISSION))
            .setPositiveButton(L.get(R.string.BTN_OK).uppercase(Locale.getDefault())) { _, _ ->
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_CODE_CAMERA_PERMISSION
                )
            }.setNegativeButton(L.get(R.string.BTN_CANCEL).uppercase(Locale.getDefault())) { _, _ ->
                // User cancel this action and will be back to home
            }.show()
    }

    /**
     * @description Set the title of the action bar
     */
    override fun initLocalization() {
        val safeActivity = activity
        if (safeActivity is MainActivity) {
            safeActivity.setTitleActionBar(L.get(R.string.WORK_PACKAGES))
        }
    }

    /**
     * Initialize right image
     */
    private fun initRightIcon() {
        // The header image lives in the activity layout, not in this fragment's binding.
        // requireActivity throws if called while detached.
        val headerRightImg =
            requireActivity().findViewById<IGImageView>(R.id.headerRightImg)!!
        headerRightImg.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_option_flag_gray
            )
        )
        headerRightImg.visibility = View.VISIBLE
        headerRightImg.setOnClickListener { showWPMenuDialog() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        // Inflate the layout for this fragment
        _binding = FragmentHomeWpBinding.inflate(inflater, container, false)
        val view : View = binding.root
        // If the component is null, nothing is injected, and the lateinit mPresenter access below
        // throws UninitializedPropertyAccessException.
        val safeComponent = applicationComponent
        if (safeComponent !== null) {
            safeComponent.inject(this)
        }
        // Attached before the view is returned and detached in onDestroyView, so presenter
        // callbacks only arrive while the view exists.
        mPresenter.onAttach(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.woItem.text = L.get(R.string.WORK_ORDER)
        binding.uploadBtn.text = L.get(R.string.BTN_UPLOAD)
        binding.syncBtn.text = L.get(R.string.BTN_SYNC)
        // The global flag is true while this view exists and is reset in onDestroyView.
        Singleton.isWPFeature = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only handles this fragment's camera request, and only when the first requested
        // permission is CAMERA.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION && permissions.isNotEmpty() && permissions[0] == Manifest.permission.CAMERA) {
            // On grant, opens tracking with the default typeOfFragment 0. A denial does nothing.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("onRequestPermissionsResult")
                showWPTrackingActivity()
            }
        }
    }

    override fun onDestroyView() {
        // The binding is dropped first; any view callback that runs after this and reads binding
        // will throw.
        _binding = null
        // Detach the presenter from the view
        mPresenter.onDetach()
        Singleton.isWPFeature = false
        RxBus.unregister(this)

        super.onDestroyView()

        // Remove screen from tracking
        if (GlobalUtils.getScreenList().isNotEmpty() && GlobalUtils.getScreenList()[GlobalUtils.getScreenList().size - 1] == TAG) {
            GlobalUtils.getScreenList().removeAt(GlobalUtils.getScreenList().size - 1)
        }

    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Refresh the controls depending on whether there is data to upload
        mPresenter.checkDataToUploadExists()
    }

    /**
     * @description Set up the header icon and the click listeners
     */
    override fun setUp(view: View?) {
        Timber.d("setUp")
        // Init right icon
        initRightIcon()

        // Add your listeners here.
        binding.woLayout.setSafeOnClickListener {
            showWorkOrderActivity()
        }

        binding.scannerLayout.setSafeOnClickListener {
            // Ignored while detached (context is null). Passing true makes the condition check go
            // on to open the tracking screen.
            context?.let { mPresenter.checkWPConditionOfflineMode(it, true) }
        }

        /**
         * @description Click handler for Sync Button
         */
        binding.syncBtn.setSafeOnClickListener {
            // Syncing needs a network and an explicit confirmation before the fetch screen opens.
            if (isNetworkConnected()) {
                val builder = AlertDialog.Builder(context)
                builder.setMessage(
                    L.get(R.string.ADMIN_CONFIRM_SYNC)
                )
                    .setCancelable(false)
                    .setPositiveButton(L.get(R.string.BTN_OK).uppercase(
                        Locale.getDefault())) { _, _ ->
                        // open sync activity
                        showFetchDataForOfflineModeActivity()
                    }
                    .setNegativeButton(
                        L.get(R.string.BTN_CANCEL).uppercase(
                            Locale.getDefault())) { _, _ ->
                        // User cancel this action
                    }
                    .show()
            } else {
                // Without a network only the ADMIN_NO_INTERNET message is shown, and only while
                // attached.
                context?.let { Toasty.info(it, L.get(R.string.ADMIN_NO_INTERNET), Toast.LENGTH_LONG, true).show() }
            }
        }

        /**
         * @description Click handler for Upload button
         */
        binding.uploadBtn.setSafeOnClickListener {
            if (isNetworkConnected()) {
                val builder = AlertDialog.Builder(context)
                builder.setMessage(
                    L.get(R.string.ADMIN_CONFIRM_UPLOAD)
                )
                    .setCancelable(false)
                    .setPositiveButton(L.get(R.string.BTN_OK).uppercase(
                        Locale.getDefault())) { _, _ ->
                        // opens Sync screen of offline mode
                        showUploadDataForOfflineModeActivity()
                    }
                    .setNegativeButton(
                        L.get(R.string.BTN_CANCEL).uppercase(
                            Locale.getDefault())) { _, _ ->
                        // User cancel this action
                    }
                    .show()
            } else {
                context?.let { Toasty.info(it, L.get(R.string.ADMIN_NO_INTERNET), Toast.LENGTH_LONG, true).show() }
            }
        }
    }

    /**
     * @description Start Work order activity
     */
    override fun showWorkOrderActivity() {
        Timber.d("showWorkOrderActivity")
        val safeActivity = activity
        if (safeActivity is MainActivity) {
            safeActivity.showWorkOrderActivity()
        }
    }

    /**
     * @description Start WP tracking activity
     */
    override fun showWPTrackingActivity(typeOfFragment: Int) {
        Timber.d("showWPTrackingActivity")
        val safeActivity = activity
        if (safeActivity is MainActivity) {
            safeActivity.showWPTrackingActivity(typeOfFragment)
        }
    }

    /**
     * @description Start the offline mode to display Sync screen
     */
    private fun showUploadDataForOfflineModeActivity() {
        Timber.d("showUploadDataForOfflineModeActivity")
        val safeActivity = activity
        if (safeActivity is MainActivity) {
            safeActivity.showUploadDataForOfflineModeActivity()
        }
    }

    /**
     * @description Start the offline mode to display Sync screen
     */
    private fun showFetchDataForOfflineModeActivity() {
        Timber.d("showFetchDataForOfflineModeActivity")
        val safeActivity = activity
        if (safeActivity is MainActivity) {
            safeActivity.showFetchDataForOfflineModeActivity()
        }
    }

    /**
     * Show the menu of workpackage, which user can click to open Stopped workpackage.
     */
    private fun showWPMenuDialog() {
        Timber.d("showWPMenuDialog")
        // Create AlertDialog.Builder
        val builder = AlertDialog.Builder(activity, R.style.CustomAlertDialog)

        // Inflate the custom layout
        val inflater = layoutInflater
        // Inflated with no parent because setView supplies the container.
        val dialogView = inflater.inflate(R.layout.dialog_custom, null)
        builder.setView(dialogView)

        // Find views in the custom layout
        val btnRight =
            dialogView.findViewById<AppCompatButton>(R.id.btnRight)!!
        val btnWPStart =
            dialogView.findViewById<AppCompatButton>(R.id.btnWPStart)!!

        btnRight.text = L.get(R.string.ALL_VIEW)
        btnWPStart.text = L.get(R.string.BTN_START)

        // Set the title
        builder.setTitle(
            L.get(R.string.WP_STOPPED_LIST)
        )

        // Create and show the dialog
        val dialog = builder.create()
        // Before show() the dialog's content may not be created yet, so this lookup can return
        // null. The bold style is applied only when the title is found.
        val title = dialog.findViewById<TextView>(R.id.alertTitle)
        if (title != null) {
            title.setTypeface(null, Typeface.BOLD)
        }
        dialog.show()

        // Set onClick listeners for buttons
        btnRight.setOnClickListener {
            // Dismiss the dialog after the click
            dialog.dismiss()
            // Uses typeOfFragment 1, whereas the camera permission path uses the default 0.
            showWPTrackingActivity(1)
        }

        btnWPStart.setOnClickListener {
            dialog.dismiss()
            // If the fragment is detached by the time of the click, the dialog is dismissed and no
            // check is made.
            mPresenter.checkWPConditionOfflineMode(activity ?: return@setOnClickListener, true)
        }
    }

    companion object {
        const val TAG = "HomeWPFragment"
        /**
         * Must match the check in onRequestPermissionsResult; any other request code is ignored
         * there.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSION = 1010

        /**
        Use this factory method to create a new instance of
        this fragment
         */
        fun newInstance(): HomeWPFragment {
            // Takes no arguments, so there is nothing to restore from a Bundle.
            return HomeWPFragment()
        }
    }
}
