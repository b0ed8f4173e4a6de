/*
 * Downloads waypoint data for offline use and shows the progress. It clears stored responses, then
 * starts three independent fetches through the presenter: work orders, assets and comments. Each
 * fetch reports back through its own callback, and offline mode is allowed only once all three
 * have reported. Any failure clears stored data and shows an error instead.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.galvonix.insta.R
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.setSafeOnClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base.WPFragmentBase
import ch.galvonix.insta.databinding.FragmentWpOfflineFetchBinding

import javax.inject.Inject

import timber.log.Timber

class FetchWPFragment : WPFragmentBase(), FetchWPFragmentMvpView {

    companion object {
        const val TAG = "FetchWPFragment"

        /**
         * Used as the limit of each first request, and the presenter keeps the same limit for
         * later pages.
         */
        private const val PAGE_SIZE = 4000

        fun newInstance(): FetchWPFragment {
            val args = Bundle()
            val fragment = FetchWPFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var mPresenter: FetchWPFragmentPresenter<FetchWPFragmentMvpView>

    private var _binding: FragmentWpOfflineFetchBinding? = null

    /**
     * There is one flag per fetch, and each is only ever set to true, so a new sync needs a new
     * fragment instance.
     */
    private var isWOCompleted: Boolean = false
    private var isAssetsCompleted: Boolean = false
    private var isCommentsCompleted: Boolean = false

    private val binding: FragmentWpOfflineFetchBinding?
        get() = _binding

    @Synchronized
    private fun checkSyncCompleted() {
        // If any fetch fails, its flag stays false, so success is never shown after an error.
        if (isWOCompleted && isAssetsCompleted && isCommentsCompleted) {
            mPresenter.setAllowOfflineMode()
            binding?.infoTxt?.text = L.get(R.string.wp_sync_successful)
            binding?.progressBar?.visibility = View.GONE
            binding?.completedBtn?.visibility = View.VISIBLE
        }
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    override fun loadError() {
        Timber.e("loadError")
        // This drops whatever the fetches saved so far, so no partial data stays behind, and it
        // runs once for each failing fetch.
        mPresenter.deleteAllResponse()

        binding?.infoTxt?.text = L.get(R.string.wp_sync_error)
        binding?.progressBar?.visibility = View.GONE
        binding?.completedBtn?.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        _binding = FragmentWpOfflineFetchBinding.inflate(inflater, container, false)

        val rootView: View? = binding?.root

        // Injection must come before onAttach, because reading the lateinit mPresenter earlier
        // would throw.
        applicationComponent?.inject(this)
        mPresenter.onAttach(this)

        return rootView
    }

    override fun onDestroyView() {
        // Every use of binding is null-safe, so a callback arriving after this point updates
        // nothing.
        _binding = null
        mPresenter.onDetach()
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first means each sync starts from empty storage, and the three fetches then
        // finish in no fixed order.
        mPresenter.deleteAllResponse()
        mPresenter.getWOList(offset = 0, limit = PAGE_SIZE)
        mPresenter.getAllAssets(offset = 0, limit = PAGE_SIZE)
        mPresenter.getAllComments(offset = 0, limit = PAGE_SIZE)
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
        binding?.infoTxt?.text = L.get(R.string.wp_sync_data)

        binding?.completedBtn?.setSafeOnClickListener {
            activity?.let {
                // In any other host activity the button does nothing.
                if(it is WaypointScannerActivity) {
                    it.closeFetchWPFragment()
                }
            }
        }
    }
}
