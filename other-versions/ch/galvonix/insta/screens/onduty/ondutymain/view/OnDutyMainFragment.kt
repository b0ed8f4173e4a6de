/*
 * Shows the on-duty screen: a list of groups and a list of requests, each with a title and an
 * empty-state placeholder, and passes user actions to the injected presenter. onCreateView injects
 * and attaches the presenter, inflates the binding and, when online, starts loading and asks the
 * presenter for API data. The presenter answers through updateGroupsData and updateRequestsData,
 * which refill the lists shared with the adapters and notify them. Swipe-to-refresh repeats the
 * fetch, and hideLoading stops both spinners. setUp has to have assigned the lateinit views before
 * localization or either update runs; otherwise the first access throws.
 */
package ch.galvonix.insta.screens.onduty.ondutymain.view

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

import ch.galvonix.insta.data.network.ApiHelper
import ch.galvonix.insta.databinding.FragmentOnDutyMainBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupEntity
import ch.galvonix.insta.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.screens.onduty.OnDutyActivity
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpView
import ch.galvonix.insta.screens.onduty.ondutymain.view.adapter.GroupsRecyclerAdapter
import ch.galvonix.insta.screens.onduty.ondutymain.view.adapter.RequestsRecyclerAdapter
import ch.galvonix.insta.ui.base.BaseFragment

import javax.inject.Inject

import timber.log.Timber

/**
 * Acts as the click listener for both adapters, so clicks on group and request items come back
 * here and go straight to the presenter.
 */
class OnDutyMainFragment : BaseFragment(), OnDutyMainMvpView,
    GroupsRecyclerAdapter.GroupClickListener, RequestsRecyclerAdapter.RequestClickListener {

    @Inject
    lateinit var presenter: OnDutyMainMvpPresenter<OnDutyMainMvpView>

    @Inject
    lateinit var apiHelper: ApiHelper

    private lateinit var binding: FragmentOnDutyMainBinding
    private lateinit var onDutyActivity: OnDutyActivity
    private lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * This is the same list instance handed to GroupsRecyclerAdapter in setUp. It is changed in
     * place and never reassigned, so the adapter sees new contents once notified.
     */
    private val groups = ArrayList<OnDutyGroupEntity>()
    private lateinit var groupAdapter: GroupsRecyclerAdapter
    private lateinit var groupsRecyclerView: RecyclerView
    private lateinit var groupTitle: TextView
    private lateinit var groupsPlaceholder: LinearLayout
    private lateinit var groupsPlaceholderText: TextView


    /**
     * This is shared with RequestsRecyclerAdapter in the same way as groups.
     */
    private val requests = ArrayList<OnDutyRequestViewEntity>()
    private lateinit var requestAdapter: RequestsRecyclerAdapter
    private lateinit var requestsRecyclerView: RecyclerView
    private lateinit var requestTitle: TextView
    private lateinit var requestsPlaceholder: TextView
    private lateinit var showAllRequestsBtn: Button

    override fun createRequest(type: Int, firstId: Long, secondId: Long) {
        presenter.createRequest(type, firstId, secondId)
    }

    /**
     * refreshLayout is assigned in onCreateView, so a call before that throws.
     */
    override fun hideLoading() {
        super.hideLoading()
        refreshLayout.isRefreshing = false
    }

    /**
     * Every view set here is assigned in setUp, so setUp must run first.
     */
    override fun initLocalization() {
        groupTitle.text = Language.getText(TextIds.ON_DUTY_GROUPS_TITLE.toString())
        showAllRequestsBtn.text = Language.getText(TextIds.SHOW_ALL.toString())
        requestsPlaceholder.text = Language.getText(TextIds.NO_ACTIVE_REQUESTS.toString())
        requestTitle.text = Language.getText(TextIds.ON_DUTY_REQUESTS_TITLE.toString())
        groupsPlaceholderText.text = Language.getText(TextIds.EMPTY_GROUP_TEXT.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        // If no component is returned, presenter and apiHelper stay unassigned, and any later use
        // of them throws.
        getApplicationComponent()?.let {
            it.inject(this)
            presenter.onAttach(this)
        }
        binding = FragmentOnDutyMainBinding.inflate(inflater, container, false)
        // The cast throws unless the fragment is hosted by OnDutyActivity.
        onDutyActivity = activity as OnDutyActivity
        refreshLayout = binding.onDutyMainRefreshLayout
        // When offline, nothing is fetched and no loading is shown, so the lists stay empty until
        // a refresh succeeds.
        if (onDutyActivity.isNetworkConnected()) {
            showLoading()
            presenter.getApiData()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as OnDutyActivity).setTitleActionBar(Language.getText(TextIds.ON_DUTY.toString()))
    }

    override fun reactOnRequest(action: ReactOnRequestEntity) {
        presenter.reactOnRequest(action)
    }

    override fun setUp(view: View?) {
        // When offline, the swipe spinner is stopped at once and an error is shown instead of
        // fetching.
        refreshLayout.setOnRefreshListener {
            if (onDutyActivity.isNetworkConnected()) {
                showLoading()
                presenter.getApiData()
            } else {
                refreshLayout.isRefreshing = false
                onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()))
            }
        }

        requestTitle = binding.requestTitle
        showAllRequestsBtn = binding.showAllRequestsButton
        showAllRequestsBtn.setOnClickListener {
            presenter.showAllRequests()
        }
        requestsRecyclerView = binding.requestsRecyclerView
        requestsRecyclerView.layoutManager = LinearLayoutManager(requestsRecyclerView.context)
        requestsRecyclerView.isNestedScrollingEnabled = false
        // The adapter holds the requests list itself, so updateRequestsData only needs to refill
        // that list and notify.
        requestAdapter = RequestsRecyclerAdapter(requests, this)
        requestsRecyclerView.adapter = requestAdapter
        requestsPlaceholder = binding.requestsPlaceholder

        groupTitle = binding.groupTitle
        groupsRecyclerView = binding.groupsRecyclerView
        groupsRecyclerView.layoutManager = LinearLayoutManager(groupsRecyclerView.context)
        groupsRecyclerView.isNestedScrollingEnabled = false
        // apiHelper is injected in onCreateView, so it must be set before this adapter is built.
        groupAdapter = GroupsRecyclerAdapter(groups, apiHelper, this)
        groupsRecyclerView.adapter = groupAdapter
        groupsPlaceholder = binding.groupsPlaceholder
        groupsPlaceholderText = binding.groupsPlaceholderText
    }

    override fun showGroupDetails(firstId: Long, secondId: Long) {
        presenter.showGroupDetails(firstId, secondId)
    }

    override fun updateGroupsData(list: List<OnDutyGroupEntity>) {
        Timber.d("Groups data updated")
        groupTitle.visibility = View.VISIBLE
        // The show-all-requests button follows the groups list, not the requests list. For
        // example, no groups and three requests still hides the button.
        if (list.isEmpty()) {
            groupsPlaceholder.visibility = View.VISIBLE
            groupsRecyclerView.visibility = View.GONE
            showAllRequestsBtn.visibility = View.GONE
        } else {
            groupsPlaceholder.visibility = View.GONE
            groupsRecyclerView.visibility = View.VISIBLE
            showAllRequestsBtn.visibility = View.VISIBLE
        }
        // The list is cleared and refilled rather than replaced, which keeps the adapter's
        // reference valid.
        groups.clear()
        groups.addAll(list)
        // The groups are shown ordered by name, not in the order the presenter gave. For example,
        // an input of [B, A] is displayed as A, B.
        groups.sortBy { it.name }
        groupAdapter.notifyDataSetChanged()
    }

    /**
     * Unlike groups, requests keep the order given by the presenter.
     */
    override fun updateRequestsData(list: List<OnDutyRequestViewEntity>) {
        Timber.d("Requests data updated")
        requestTitle.visibility = View.VISIBLE
        if (list.isEmpty()) {
            requestsPlaceholder.visibility = View.VISIBLE
            requestsRecyclerView.visibility = View.GONE
        } else {
            requestsPlaceholder.visibility = View.GONE
            requestsRecyclerView.visibility = View.VISIBLE
        }
        requests.clear()
        requests.addAll(list)
        // The whole list is redrawn on each update.
        requestAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val TAG = "OnDutyMainFragment"

        fun newInstance(): OnDutyMainFragment {
            // Takes no arguments and sets none, so every instance starts with empty lists.
            return  OnDutyMainFragment()
        }
    }
}
