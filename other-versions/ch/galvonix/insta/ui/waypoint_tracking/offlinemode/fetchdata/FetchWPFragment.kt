/*
 * Screen that downloads work orders, assets and comments for offline use and reports when all
 * three have arrived. onViewCreated clears stored responses and starts three independent presenter
 * fetches. The presenter answers through the receive callbacks, and each callback raises its own
 * flag. Only when all three flags are set is offline mode enabled and the completed button shown.
 * Any failure goes to loadError instead, which clears stored responses again. The binding exists
 * only between onCreateView and onDestroyView, so every view access tolerates null.
 */
package ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.galvonix.insta.databinding.FragmentWpOfflineFetchBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.ui.waypoint_tracking.listener.setSafeOnClickListener
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base.WPFragmentBase
import timber.log.Timber
import javax.inject.Inject

class FetchWPFragment: WPFragmentBase(), FetchWPFragmentMvpView {
    @Inject
    lateinit var mPresenter: FetchWPFragmentPresenter<FetchWPFragmentMvpView>

    private var _binding: FragmentWpOfflineFetchBinding? = null
    private val binding get() = _binding

    private var isAssetsCompleted = false
    private var isCommentsCompleted = false
    private var isWOCompleted = false

    /**
     * Runs after each of the three callbacks. The first two calls do nothing, and the third,
     * whatever the order, enables offline mode and switches the screen to its finished state.
     */
    @Synchronized
    private fun checkSyncCompleted() {
        if (isAssetsCompleted && isCommentsCompleted && isWOCompleted) {
            mPresenter.setAllowOfflineMode()
            binding?.infoTxt?.text = Language.getText(TextIds.WP_OFFLINE_SYNC_FINISH.toString())
            binding?.progressBar?.visibility = View.GONE
            binding?.completedBtn?.visibility = View.VISIBLE
        }
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    override fun loadError() {
        Timber.e("loadError")
        // Each failing fetch calls this separately, so the clearing and the error text can happen
        // up to three times. The completed button still lets the user leave.
        mPresenter.deleteAllResponse()
        binding?.infoTxt?.text = Language.getText(TextIds.WP_OFFLINE_LOAD_ERROR_MODE.toString())
        binding?.progressBar?.visibility = View.GONE
        binding?.completedBtn?.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        _binding = FragmentWpOfflineFetchBinding.inflate(inflater, container, false)

        val v = binding?.root

        // Injection must come before onAttach. If applicationComponent is null, the lateinit
        // presenter stays unset and the next line throws.
        applicationComponent?.inject(this)
        mPresenter.onAttach(this)

        return v
    }

    override fun onDestroyView() {
        _binding = null
        mPresenter.onDetach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored responses are cleared before the fetches start, and each fetch begins at offset 0
        // with pages of PAGE_SIZE rows.
        mPresenter.deleteAllResponse()
        mPresenter.getWOList(0, PAGE_SIZE)
        mPresenter.getAllAssets(0, PAGE_SIZE)
        mPresenter.getAllComments(0, PAGE_SIZE)
    }

    override fun receivedAllComments() {
        Timber.e("receivedAllComments")
        isCommentsCompleted = true
        checkSyncCompleted()
    }

    override fun receivedAssets() {
        Timber.e("receivedAssets")
        isAssetsCompleted = true
        checkSyncCompleted()
    }

    override fun receivedWOList() {
        Timber.e("receivedWOList")
        isWOCompleted = true
        checkSyncCompleted()
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
        binding?.infoTxt?.text = Language.getText(TextIds.HOME_WP_LOADING.toString())
        binding?.completedBtn?.setSafeOnClickListener {
            val parent = activity
            if (parent is WaypointScannerActivity) {
                parent.closeFetchWPFragment()
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 4000

        const val TAG = "FetchWPFragment"
        fun newInstance(): FetchWPFragment {
            val args = Bundle()
            val fragment = FetchWPFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
