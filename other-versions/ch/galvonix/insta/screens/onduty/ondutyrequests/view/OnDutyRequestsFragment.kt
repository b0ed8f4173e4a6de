/*
 * Shows the on-duty requests in a swipe-to-refresh list and passes the user's reactions on to an
 * injected presenter. onCreateView injects and attaches the presenter, inflates the binding and,
 * when online, starts the first load. setUp builds the adapter over the shared requests list and
 * wires the refresh gesture. Results arrive through updateRequestsData, which refills that list in
 * place and ends loading.
 */
package ch.galvonix.insta.screens.onduty.ondutyrequests.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ch.galvonix.insta.databinding.FragmentOnDutyRequestsBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.screens.onduty.OnDutyActivity
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.screens.onduty.ondutymain.view.adapter.RequestsRecyclerAdapter
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpView
import ch.galvonix.insta.ui.base.BaseFragment

import javax.inject.Inject

import timber.log.Timber

class OnDutyRequestsFragment :
    BaseFragment(),
    OnDutyRequestsMvpView,
    RequestsRecyclerAdapter.RequestClickListener {
    companion object {
        const val TAG = "OnDutyRequestsFragment"
        private const val EXTRA_USER_ID = "extra_user_id"

        /**
         * The user id goes into the arguments Bundle so it is kept when the fragment is recreated.
         * setUp reads it back with requireArguments, which throws if the fragment was not built
         * through this method.
         */
        fun newInstance(userId: Long): OnDutyRequestsFragment {
            val fragment = OnDutyRequestsFragment()
            val args = Bundle().apply {
                putLong(EXTRA_USER_ID, userId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var requestsRecyclerView: RecyclerView

    private lateinit var requestAdapter: RequestsRecyclerAdapter

    /**
     * The adapter holds this same list object, so it is changed in place and never reassigned. A
     * new list here would leave the adapter showing stale items.
     */
    private val requests: ArrayList<OnDutyRequestViewEntity> = ArrayList()

    private lateinit var refreshLayout: SwipeRefreshLayout

    private lateinit var binding: FragmentOnDutyRequestsBinding

    @Inject
    lateinit var presenter: OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>

    private lateinit var onDutyActivity: OnDutyActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        // Injection has to happen before any presenter call below, because presenter is a lateinit
        // field that is filled only here.
        getApplicationComponent()?.let {
            it.inject(this)
            presenter.onAttach(this)
        }

        binding = FragmentOnDutyRequestsBinding.inflate(inflater, container, false)
        // The host must be an OnDutyActivity, or this cast fails.
        onDutyActivity = activity as OnDutyActivity
        refreshLayout = binding.refreshLayout

        // When offline, no load starts and only a title is set. onResume then replaces that title
        // with the history title.
        if (onDutyActivity.isNetworkConnected()) {
            showLoading()
            presenter.getAllRequests()
        } else {
            setTitleActionBar(Language.getText(TextIds.ON_DUTY.toString()))
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as OnDutyActivity).setTitleActionBar(
            Language.getText(
                TextIds.ON_DUTY_HISTORY_TITLE.toString()
            )
        )
    }

    override fun hideLoading() {
        super.hideLoading()
        // This also stops the swipe spinner, so both the first load and a pull-to-refresh end
        // here.
        refreshLayout.isRefreshing = false
    }

    override fun setUp(view: View?) {
        requestsRecyclerView = binding.allRequestsRecyclerView

        requestsRecyclerView.let {
            val mLayoutManager = LinearLayoutManager(it.context)
            it.layoutManager = mLayoutManager
            val currentUserId = requireArguments().getLong(EXTRA_USER_ID)
            requestAdapter = RequestsRecyclerAdapter(requests, this, currentUserId)
            it.adapter = requestAdapter
            it.isNestedScrollingEnabled = false
        }

        // Set up swipe refresh listener
        refreshLayout.setOnRefreshListener {
            if (onDutyActivity.isNetworkConnected()) {
                presenter.getAllRequests()
            } else {
                // When offline, the spinner is cleared at once, because no response will come back
                // through updateRequestsData to clear it.
                refreshLayout.isRefreshing = false
                onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()))
            }
        }
    }

    override fun initLocalization() {
    }

    /**
     * The old items are dropped, the new ones are added, and a full data change is notified. An
     * empty list leaves the screen empty.
     */
    override fun updateRequestsData(requestsList: List<OnDutyRequestViewEntity>) {
        Timber.d("Requests data updated")
        requests.run {
            clear()
            addAll(requestsList)
            requestAdapter.notifyDataSetChanged()
        }
        hideLoading()
    }

    /**
     * The adapter calls this as its click listener, and the action is passed to the presenter
     * unchanged.
     */
    override fun reactOnRequest(action: ReactOnRequestEntity) {
        presenter.reactOnRequest(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
