/*
 * Shows a paged list of work-order groups and fills it through an injected presenter that answers
 * via the WOInfoFragmentMvpView callbacks. The binding is inflated and the presenter attached in
 * onCreateView, then onViewCreated builds the adapter and requests the first page. A single offset
 * field, shared by the first load, load-more and pull-to-refresh, holds the start of the next
 * page: it moves forward by PAGE_SIZE when a request is sent and back when a paged load fails.
 * receivedWOList appends rows, refreshWOList replaces them, and both mark the last page once
 * offset reaches the response count.
 */
package ch.galvonix.insta.ui.waypoint_tracking.workorder.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager

import ch.galvonix.insta.customview.PagingRecyclerView
import ch.galvonix.insta.data.network.model.WOItem
import ch.galvonix.insta.data.network.model.WOResponse
import ch.galvonix.insta.databinding.FragmentWoInfoBinding
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnWOClickListener
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters.WOInfoAdapter
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base.WPFragmentBase

import javax.inject.Inject

import timber.log.Timber

class WOInfoFragment : WPFragmentBase(), WOInfoFragmentMvpView {

    private var _binding: FragmentWoInfoBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that span _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var mPresenter: WOInfoFragmentPresenter<WOInfoFragmentMvpView>
    /**
     * Start index of the next page to ask for: 0 before the first load, then 25, 50 and so on.
     */
    private var offset: Int = 0

    private lateinit var rvAdapter: WOInfoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWoInfoBinding.inflate(inflater, container, false)
        // Injection has to come before onAttach, because mPresenter is lateinit and reading it
        // earlier would throw.
        getApplicationComponent()?.inject(this)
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
        binding.woList.setLayoutManager(layoutManager)
        initAdapter()
        // The fragment instance can outlive its view, so offset is reset and a recreated view
        // starts again from the first page.
        offset = 0
        loadWOInfo()
    }

    /**
     * Because offset was already advanced when the request went out, it marks the end of the page
     * just received. With count 60, the third request leaves offset at 75, which is at least 60,
     * so no further load-more is triggered.
     */
    private fun checkAllowLoadMore(response: WOResponse) {
        if (offset >= response.count) {
            binding.woList.setLastPage(true)
        }
        /**
         * must set here to make sure loading variable will be false
         */

        binding.woList.setLoading(false)
    }

    private fun initAdapter() {
        binding.refreshLayout.isRefreshing = false
        rvAdapter = WOInfoAdapter(
            arrayListOf(),
            OnWOClickListener { wo : WOItem, title : String ->
                activity?.let { (it as WaypointScannerActivity).showWODetailFragment(wo, title) }
            }
        )
        binding.woList.setAdapter(rvAdapter)
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.woList.setOnLoadMoreListener(object: PagingRecyclerView.OnLoadMoreListener {
            override fun loadMoreAction() {
                Timber.d("loadMoreAction ${offset}")
                loadWOInfo()
            }
        })
    }

    private fun loadWOInfo() {
        showLoading()
        mPresenter.getWOList(offset, PAGE_SIZE)
        // Incremented when the request is sent; loadError steps it back when the request fails.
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
     * Paging restarts at 0 and the last-page flag is cleared so load-more works again. Afterwards
     * offset points past the first page, as after a normal load. A failed refresh does not step
     * offset back, because the presenter sends loadError only for paged loads.
     */
    private fun refreshWOInfo() {
        offset = 0
        binding.woList.setLastPage(false)
        mPresenter.refreshWOInfo(offset, PAGE_SIZE)
        offset += PAGE_SIZE
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
        initRightIcon()
    }

    override fun receivedWOList(data: WOResponse) {
        Timber.d("receivedWOList")
        checkAllowLoadMore(data)
        data.groups?.let { rvAdapter.addData(it) }
    }

    override fun refreshWOList(data: WOResponse) {
        Timber.d("refreshWOList")
        // Stops the pull-to-refresh spinner. Old rows are cleared before the new groups are added.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
        rvAdapter.clearData()
        data.groups?.let { rvAdapter.addData(it) }
        binding.woList.scrollToPosition(0)
        // Runs after the new rows are in place, with offset already at PAGE_SIZE from
        // refreshWOInfo.
        checkAllowLoadMore(data)
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, the enabled callback takes back
        // presses while the fragment is started. A back press then only logs and neither pops nor
        // closes anything.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.d("handleOnBackPressed")
            }
        })
    }

    companion object {
        const val TAG: String = "WOInfoFragment"
        /**
         * Used both as the request limit and as the step for offset.
         */
        private const val PAGE_SIZE: Int = 25
        fun newInstance(): WOInfoFragment {
            val fragment = WOInfoFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
