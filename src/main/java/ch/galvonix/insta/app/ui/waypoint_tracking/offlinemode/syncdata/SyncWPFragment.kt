/*
 * Drives the offline-data sync screen. Once the view exists and the network is up, it asks the
 * presenter to start four uploads, and the presenter reports back through the view callbacks. Each
 * success callback sets its own flag and then calls checkStatus, which finishes the sync only when
 * all four flags are true. The image-upload callbacks just call back into the presenter's
 * checkUploadItems methods. The presenter is injected and attached in onCreateView and detached in
 * onDestroyView, so calls to it belong between those two points.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata

import es.dmoral.toasty.Toasty
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.galvonix.insta.R
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base.WPFragmentBase
import ch.galvonix.insta.databinding.FragmentWpOfflineSyncBinding
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

const val PAGE_REQUEST = 999

class SyncWPFragment : WPFragmentBase(), SyncWPFragmentMvpView {

    companion object {

        const val TAG = "SyncWPFragment"


        fun newInstance(): SyncWPFragment {
            val args = Bundle()
            val fragment = SyncWPFragment()
            fragment.arguments = args
            return fragment
        }
    }



    private var _binding: FragmentWpOfflineSyncBinding? = null
    private val binding get() = _binding

    /**
     * One completion flag per sync stream. Each starts false, is set only by its matching callback
     * and is never cleared in this class.
     */
    private var isreceiveCommentsAndComplaintsSuccessful = false
    private var isDetailCompleted = false
    private var isBarcodeCompleted = false
    private var isWOLogCompleted = false

    @Inject
    lateinit var mPresenter: SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView>

    /**
     * Runs after every success callback. The order in which callbacks arrive does not matter, only
     * that all four have been seen. After that the spinner is hidden, the stored responses are
     * deleted and offline mode is switched off.
     */
    private fun checkStatus() {
        if (isreceiveCommentsAndComplaintsSuccessful && isDetailCompleted && isBarcodeCompleted && isWOLogCompleted) {
            binding?.progressBar?.visibility = View.GONE
            binding?.infoTxt?.text =
                L.get(R.string.offline_sync_info)
            mPresenter.deleteAllResponse()
            mPresenter.setDisableOfflineMode()
        }
    }

    override fun initLocalization() {
        Timber.d("initLocalization")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        _binding = FragmentWpOfflineSyncBinding.inflate(inflater, container, false)
        val view = binding?.root

        // Injection must come before onAttach, because mPresenter is lateinit and reading it
        // earlier throws UninitializedPropertyAccessException.
        applicationComponent?.inject(this)
        mPresenter.onAttach(this)
        return view
    }

    override fun onDestroyView() {
        // With the binding cleared, the safe calls in checkStatus skip the UI updates if a
        // callback arrives after the view is gone.
        _binding = null
        mPresenter.onDetach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.e("onViewCreated")
        // Without a connection no request is started, so no flag can become true and the screen
        // only shows the warning toast.
        if (isNetworkConnected()) {
            mPresenter.getComplaintImages()
            mPresenter.getTaskDetailToUploadFile()
            mPresenter.getBarcode()
            mPresenter.getWOLog()

        } else {
            context?.let {
                Toasty.warning(
                    it,
                    L.get(R.string.offline_sync_failed),
                    1,
                    true
                )
                    .show()
            }
        }
    }

    override fun receiveCommentsAndComplaintsSuccessful() {
        Timber.d("receiveCommentsAndComplaintsSuccessful")
        isreceiveCommentsAndComplaintsSuccessful=true
        checkStatus()
    }

    /**
     * The dialog only informs. Its OK button has no action, and the completion flags are left
     * unchanged.
     */
    override fun receiveErrorSync() {
        Timber.d("receiveErrorSync")
        val builder = AlertDialog.Builder(context)
        builder.setMessage(L.get(R.string.offline_sync_confirm))
            .setCancelable(false)
            .setPositiveButton(L.get(R.string.ok).uppercase(Locale.getDefault())) { _, _ -> }
            .show()
    }

    override fun receivedBarcodeSync() {
        Timber.d("receivedBarcodeSync")
        isBarcodeCompleted=true
        checkStatus()
    }

    override fun receivedTasksSync() {
        Timber.d("receivedTaskDetailSync")
        isDetailCompleted=true
        checkStatus()
    }

    override fun receivedWOLogSync() {
        Timber.d("receivedWOLogSync")
        isWOLogCompleted=true
        checkStatus()
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
    }

    /**
     * Image-upload notices set no flag; they only return control to the presenter.
     */
    override fun uploadedImage() {
        mPresenter.checkUploadItems()
    }

    override fun uploadedImageForTaskDetail() {
        mPresenter.checkUploadItemsForTaskDetail()
    }
}
