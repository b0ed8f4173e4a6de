/*
 * Drives an offline-data upload screen. When the view is created and the device is online, it asks
 * the presenter to start four uploads: complaint images, task details, barcodes and the WO log.
 * The presenter reports back through the view callbacks, and each success callback sets its own
 * flag and calls checkStatus. The image callbacks hand control back to the presenter so it can
 * check the remaining items. The presenter is injected and attached in onCreateView and detached
 * in onDestroyView.
 */
package ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import ch.galvonix.insta.databinding.FragmentWpOfflineSyncBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base.WPFragmentBase

import es.dmoral.toasty.Toasty

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

const val PAGE_REQUEST = 999

class SyncWPFragment : WPFragmentBase(), SyncWPFragmentMvpView {

    @Inject
    lateinit var mPresenter: SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView>

    private var _binding: FragmentWpOfflineSyncBinding? = null
    /**
     * This accessor is nullable, so callbacks that arrive after onDestroyView has cleared _binding
     * skip their UI updates through the safe calls.
     */
    private val binding get() = _binding
    /**
     * There is one completion flag per upload stream; this fragment only ever sets them to true,
     * never back to false.
     */
    private var isreceiveCommentsAndComplaintsSuccessful = false
    private var isBarcodeCompleted = false
    private var isDetailCompleted = false
    private var isWOLogCompleted = false

    companion object {
        const val TAG = "SyncWPFragment"

        fun newInstance(): SyncWPFragment {
            val args = Bundle()
            val fragment = SyncWPFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Finishes only when all four flags are true, whatever order they arrive in. For example, if
     * the WO log reports last, its callback triggers the finish. Any success callback after that
     * runs these steps again.
     */
    private fun checkStatus() {
        if (isreceiveCommentsAndComplaintsSuccessful && isDetailCompleted && isBarcodeCompleted && isWOLogCompleted) {
            binding?.progressBar?.visibility = View.GONE
            binding?.infoTxt?.text = Language.getText(TextIds.OM_UPLOAD_SUCCESS.toString())

            mPresenter.deleteAllResponse()
            mPresenter.setDisableOfflineMode()
        }
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        _binding = FragmentWpOfflineSyncBinding.inflate(inflater, container, false)

        val view = binding?.root

        // Injection must come before onAttach, because reading the lateinit mPresenter before it
        // is assigned throws.
        applicationComponent?.inject(this)
        mPresenter.onAttach(this)

        return view
    }


    override fun onDestroyView() {
        _binding = null
        mPresenter.onDetach()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.e("onViewCreated")


        // When offline, only a toast appears: no upload starts and no flag changes.
        if (isNetworkConnected()) {
            mPresenter.getComplaintImages()
            mPresenter.getTaskDetailToUploadFile()
            mPresenter.getBarcode()
            mPresenter.getWOLog()
        } else {
            context?.let {
                Toasty.warning(it, Language.getText(TextIds.PLEASE_CONNECT_TO_THE_INTERNET.toString()), Toast.LENGTH_LONG, true)
                    .show()
            }
        }
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
    }

    override fun receiveCommentsAndComplaintsSuccessful() {
        Timber.d("receiveCommentsAndComplaintsSuccessful")
        isreceiveCommentsAndComplaintsSuccessful = true
        checkStatus()
    }

    override fun receiveErrorSync() {
        Timber.d("receiveErrorSync")
        // The OK button only dismisses the dialog. No flag is reset and nothing is retried here.
        AlertDialog.Builder(context)
            .setMessage(Language.getText(TextIds.WP_OFLINE_UPLOAD_FAIL.toString()))
            .setCancelable(false)
            .setPositiveButton(
                Language.getText(TextIds.OK.toString())
                    .uppercase(Locale.getDefault())
            ) { _, _ -> }
            .show()
    }

    override fun receivedBarcodeSync() {
        Timber.d("receivedBarcodeSync")
        isBarcodeCompleted = true
        checkStatus()
    }

    override fun receivedTasksSync() {
        Timber.d("receivedTaskDetailSync")
        isDetailCompleted = true
        checkStatus()
    }

    override fun receivedWOLogSync() {
        Timber.d("receivedWOLogSync")
        isWOLogCompleted = true
        checkStatus()
    }

    /**
     * Each uploaded image returns control to the presenter so it can check what is left to upload.
     */
    override fun uploadedImage() {
        mPresenter.checkUploadItems()
    }

    override fun uploadedImageForTaskDetail() {
        mPresenter.checkUploadItemsForTaskDetail()
    }
}
