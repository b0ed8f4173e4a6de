/*
 * Shows work orders as a paged list with pull-to-refresh. onCreateView injects and attaches the
 * presenter, and onViewCreated builds the adapter and requests the first page. Load-more and
 * refresh both call the presenter, which answers through receivedWOList, refreshWOList or
 * loadError. The offset field is shared by all these paths: each request advances it by PAGE_SIZE,
 * and each reply compares it with the reply's count to decide whether paging stops. Tapping an
 * item opens its detail in the host WaypointScannerActivity.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import ch.galvonix.insta.app.customview.PagingRecyclerView
import ch.galvonix.insta.app.data.network.model.WOItem
import ch.galvonix.insta.app.data.network.model.WOResponse
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnWOClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters.WOInfoAdapter
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base.WPFragmentBase
import ch.galvonix.insta.databinding.FragmentWoInfoBinding
import javax.inject.Inject
import timber.log.Timber

class WOInfoFragment : WPFragmentBase(), WOInfoFragmentMvpView {

    private var _binding: FragmentWoInfoBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var mPresenter: WOInfoFragmentPresenter<WOInfoFragmentMvpView>

    private var offset : Int = 0

    private lateinit var rvAdapter: WOInfoAdapter

    companion object {
        const val TAG = "WOInfoFragment"

        /**
         * Rows asked for per request and the step by which offset moves.
         */
        private const val PAGE_SIZE = 25

        fun newInstance(): WOInfoFragment {
            val args = Bundle()

            val fragment = WOInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // While this fragment is started, back presses go to this enabled callback, which only
        // logs them.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Timber.d("handleOnBackPressed")
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWoInfoBinding.inflate(inflater, container,false)
        // Must run before onAttach, because mPresenter is lateinit and reading it before injection
        // throws.
        applicationComponent?.inject(this)
        mPresenter.onAttach(this)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching disposes a request still running, so its reply never reaches the cleared binding.
        mPresenter.onDetach()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        binding.woList.layoutManager = layoutManager
        initAdapter()
        // Reset so that a recreated view starts again from the first page.
        offset = 0
        loadWOInfo()
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
        initRightIcon()
    }

    /**
     * Runs after offset has already been advanced for the request being answered. With count 60,
     * the third reply sees offset 75, which is at least 60, so the list is marked as on its last
     * page. With count 25, the first reply sees offset 25 and stops at once.
     */
    private fun checkAllowLoadMore(data:  WOResponse) {
        if (offset >= data.count) {
            binding.woList.setLastPage(true)
        }
        binding.woList.setLoading(false)
    }


    private fun initAdapter() {
        binding.refreshLayout.isRefreshing = false
        // The cast assumes the host is WaypointScannerActivity; any other host throws
        // ClassCastException.
        rvAdapter = WOInfoAdapter(ArrayList<WOItem>(), OnWOClickListener { item, title ->
            if (activity != null) {

                (activity as WaypointScannerActivity).showWODetailFragment(item, title)
            }
        })
        binding.woList.adapter = rvAdapter
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.woList.setOnLoadMoreListener(object : PagingRecyclerView.OnLoadMoreListener {
            override fun loadMoreAction() {
                Timber.d("loadMoreAction $offset")
                loadWOInfo()
            }
        })
    }

    private fun loadWOInfo() {
        showLoading()
        mPresenter.getWOList(offset, PAGE_SIZE)
        // Advances when the request is sent rather than when data arrives, so offset counts
        // requested rows; loadError steps it back when the request fails.
        offset += PAGE_SIZE
    }

    override fun loadError() {
        // The failed page is asked for again on the next load-more.
        offset -= PAGE_SIZE
        binding.woList.setLoading(false)
    }

    private fun refreshData() {
        refreshWOInfo()
    }

    /**
     * Clears the last-page flag so load-more works again after a list that had ended. Offset then
     * advances just as in loadWOInfo. No loading indicator is shown here, because the refresh
     * layout shows its own spinner.
     */
    private fun refreshWOInfo() {
        offset = 0
        binding.woList.setLastPage(false)
        mPresenter.refreshWOInfo(offset, PAGE_SIZE)
        offset += PAGE_SIZE
    }

    override fun receivedWOList(data: WOResponse) {
        Timber.d("receivedWOList")
        // The last-page check runs before the rows are appended; it depends only on offset and
        // count, not on how many rows are shown.
        checkAllowLoadMore(data)
        data.groups?.let { rvAdapter.addData(it) }
    }

    override fun refreshWOList(data: WOResponse) {
        Timber.d("refreshWOList")
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
        // The refreshed page replaces every row already shown instead of being appended.
        rvAdapter.clearData()
        data.groups?.let { rvAdapter.addData(it) }
        binding.woList.scrollToPosition(0)
        checkAllowLoadMore(data)
    }
}
