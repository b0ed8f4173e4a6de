/*
 * Shows the on-duty screen with two lists, the user's on-duty groups and the on-duty requests, and
 * passes list clicks and refreshes to the injected presenter. The presenter is attached in
 * onCreateView, and a first load starts there when the activity reports a network connection.
 * setUp assigns the view references, adapters and listeners, and initLocalization sets texts on
 * those references. When data arrives, the presenter calls updateGroupsData and
 * updateRequestsData. These refill the lists given to the adapters in place and toggle
 * placeholders. Adapter callbacks (createRequest, reactOnRequest, showGroupDetails) are passed
 * straight to the presenter.
 */
package ch.galvonix.insta.app.screens.onduty.ondutymain.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.onduty.OnDutyActivity
import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.app.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter
import ch.galvonix.insta.app.screens.onduty.ondutymain.presenter.OnDutyMainMvpView
import ch.galvonix.insta.app.screens.onduty.ondutymain.view.adapter.GroupsRecyclerAdapter
import ch.galvonix.insta.app.screens.onduty.ondutymain.view.adapter.RequestsRecyclerAdapter
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.databinding.FragmentOnDutyMainBinding
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.ReactOnRequestEntity

import javax.inject.Inject

import timber.log.Timber

class OnDutyMainFragment : BaseFragment(), OnDutyMainMvpView,
    GroupsRecyclerAdapter.GroupClickListener, RequestsRecyclerAdapter.RequestClickListener {

    companion object {
        const val TAG = "OnDutyMainFragment"

        fun newInstance(): OnDutyMainFragment {
            return OnDutyMainFragment()
        }
    }

    @Inject
    lateinit var apiHelper: ApiHelper

    @Inject
    lateinit var presenter: OnDutyMainMvpPresenter<OnDutyMainMvpView>

    private lateinit var binding: FragmentOnDutyMainBinding

    private lateinit var onDutyActivity: OnDutyActivity

    /**
     * Backing list for requestAdapter. Only updateRequestsData clears and refills it, so the
     * object handed to the adapter in setUp is never replaced.
     */
    private val requests: ArrayList<OnDutyRequestViewEntity> = ArrayList()
    private lateinit var requestTitle: TextView
    private lateinit var requestsPlaceholder: TextView
    private lateinit var requestsRecyclerView: RecyclerView
    private lateinit var requestAdapter: RequestsRecyclerAdapter
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var showAllRequestsBtn: Button

    /**
     * Backing list for groupAdapter. updateGroupsData refills it and keeps it sorted by name.
     */
    private val groups: ArrayList<OnDutyGroupEntity> = ArrayList()
    private lateinit var groupTitle: TextView
    private lateinit var groupsPlaceholder: LinearLayout
    private lateinit var groupsPlaceholderText: TextView
    private lateinit var groupsRecyclerView: RecyclerView
    private lateinit var groupAdapter: GroupsRecyclerAdapter

    override fun createRequest(
        type : Int,
        groupId : Long,
        userId : Long
    ) {
        presenter.createRequest(
            type,
            groupId,
            userId
        )
    }

    /**
     * Also stops the swipe-refresh spinner. refreshLayout is assigned in onCreateView, so calling
     * this before then throws for the uninitialized lateinit property.
     */
    override fun hideLoading() {
        super<BaseFragment>.hideLoading()
        refreshLayout.isRefreshing = false
    }

    /**
     * Every view written here is assigned in setUp, so this must run after setUp or the lateinit
     * access throws.
     */
    override fun initLocalization() {
        groupTitle.text = L.get(R.string.on_duty_groups)
        showAllRequestsBtn.text = L.get(R.string.show_all)
        requestsPlaceholder.text = L.get(R.string.no_requests)
        requestTitle.text = L.get(R.string.on_duty_requests)
        groupsPlaceholderText.text = L.get(R.string.groups_placeholder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        // Injection and presenter attachment happen only when a component is returned. Without
        // one, presenter and apiHelper stay uninitialized and any later use throws.
        getApplicationComponent()?.let {
            it.inject(this)
            presenter.onAttach(this)
        }
        binding = FragmentOnDutyMainBinding.inflate(inflater, container, false)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        onDutyActivity = activity as OnDutyActivity
        refreshLayout = binding.onDutyMainRefreshLayout
        // When offline, no loading indicator is shown and nothing is fetched. The lists stay
        // hidden until a pull-to-refresh succeeds.
        if (onDutyActivity.isNetworkConnected) {
            showLoading()
            presenter.getApiData()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as OnDutyActivity).setTitleActionBar(L.get(R.string.on_duty_title))
    }

    override fun reactOnRequest(action: ReactOnRequestEntity) {
        presenter.reactOnRequest(action)
    }

    override fun setUp(view: View?) {
        //set up listener on refresh layout widget
        refreshLayout.setOnRefreshListener {
            // A refresh repeats the initial load: the loading indicator is shown and the presenter
            // fetches again.
            if (onDutyActivity.isNetworkConnected) {
                showLoading()
                presenter.getApiData()
            } else {
                // The swipe gesture has already started the spinner, and no load will reach
                // hideLoading, so it is cleared here before the error is shown.
                refreshLayout.isRefreshing = false
                onError(L.get(R.string.unexpected_response))
            }
        }

        //set up requests data
        requestTitle = binding.requestTitle
        showAllRequestsBtn = binding.showAllRequestsButton
        // Handled entirely by the presenter. The button's visibility follows the groups list, not
        // the requests list.
        showAllRequestsBtn.setOnClickListener {
            presenter.showAllRequests()
        }
        requestsRecyclerView = binding.requestsRecyclerView
        requestsRecyclerView.layoutManager = LinearLayoutManager(requestsRecyclerView.context)
        // Nested scrolling is turned off so both lists scroll with their parent rather than on
        // their own.
        requestsRecyclerView.isNestedScrollingEnabled = false
        requestAdapter = RequestsRecyclerAdapter(requests, this)
        requestsRecyclerView.adapter = requestAdapter
        requestsPlaceholder = binding.requestsPlaceholder

        //set up groups data
        groupTitle = binding.groupTitle
        groupsRecyclerView = binding.groupsRecyclerView
        groupsRecyclerView.layoutManager = LinearLayoutManager(groupsRecyclerView.context)
        groupsRecyclerView.isNestedScrollingEnabled = false
        // Unlike the requests adapter, this one also receives apiHelper.
        groupAdapter = GroupsRecyclerAdapter(groups, apiHelper, this)
        groupsRecyclerView.adapter = groupAdapter
        groupsPlaceholder = binding.groupsPlaceholder
        groupsPlaceholderText = binding.groupsPlaceholderText
    }

    override fun showGroupDetails(
        groupId: Long,
        userId: Long
    ) {
        presenter.showGroupDetails(
            groupId,
            userId)
    }

    override fun updateGroupsData(groups: List<OnDutyGroupEntity>) {
        Timber.d("Groups data updated")
        groupTitle.visibility = View.VISIBLE
        // An empty groups list shows the placeholder and also hides the show-all-requests button.
        if (groups.isEmpty()) {
            groupsPlaceholder.visibility = View.VISIBLE
            groupsRecyclerView.visibility = View.GONE
            showAllRequestsBtn.visibility = View.GONE
        } else {
            groupsPlaceholder.visibility = View.GONE
            groupsRecyclerView.visibility = View.VISIBLE
            showAllRequestsBtn.visibility = View.VISIBLE
        }
        this.groups.clear()
        this.groups.addAll(groups)
        // Sorts in place by name, so groups named "B" then "A" are displayed as "A", "B". The
        // order returned by the presenter is not kept.
        this.groups.sortBy { it.name }
        // The whole list is rebound because it was cleared and refilled rather than changed item
        // by item.
        this.groupAdapter.notifyDataSetChanged()
    }

    override fun updateRequestsData(requests: List<OnDutyRequestViewEntity>) {
        Timber.d("Requests data updated")
        requestTitle.visibility = View.VISIBLE
        // An empty result shows the no-requests placeholder instead of the list. The title stays
        // visible in both cases.
        if (requests.isEmpty()) {
            requestsPlaceholder.visibility = View.VISIBLE
            requestsRecyclerView.visibility = View.GONE
        } else {
            requestsPlaceholder.visibility = View.GONE
            requestsRecyclerView.visibility = View.VISIBLE
        }
        // The list is cleared and refilled rather than reassigned, keeping the object the adapter
        // was built with.
        this.requests.clear()
        this.requests.addAll(requests)
        this.requestAdapter.notifyDataSetChanged()
    }
}
