/*
 * Shows the requests in a swipe-to-refresh recycler view and forwards user reactions to the
 * injected presenter. The fragment owns one mutable list that the adapter reads directly. The
 * presenter pushes new data through updateRequestsData, which refills that list and stops both
 * loaders. Loading starts in onCreateView when the network is available, and each swipe reloads.
 * For that reason refreshLayout must be set before a load can finish, and setUp must have built
 * the adapter before data arrives.
 */
package ch.galvonix.insta.app.screens.onduty.ondutyrequests.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ch.galvonix.insta.R
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.onduty.OnDutyActivity
import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.app.screens.onduty.ondutymain.view.adapter.RequestsRecyclerAdapter
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpView
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.databinding.FragmentOnDutyRequestsBinding
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.ReactOnRequestEntity

import javax.inject.Inject

import timber.log.Timber

/**
 * Fragment where users can get all new requests
 *
 */
class OnDutyRequestsFragment : BaseFragment(), OnDutyRequestsMvpView, RequestsRecyclerAdapter.RequestClickListener {

  private lateinit var binding: FragmentOnDutyRequestsBinding

  private lateinit var onDutyActivity: OnDutyActivity
  @Inject
  lateinit var presenter: OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>

  // recycler view part
  private lateinit var requestsRecyclerView: RecyclerView
  private lateinit var requestAdapter: RequestsRecyclerAdapter
  /**
   * This list is passed by reference to the adapter, so it must be refilled in place rather than
   * reassigned.
   */
  private val requests: ArrayList<OnDutyRequestViewEntity> = arrayListOf()
  private lateinit var refreshLayout: SwipeRefreshLayout

  /**
   * This also stops the swipe spinner, which a pull-to-refresh starts without calling showLoading.
   */
  override fun hideLoading() {
    super<BaseFragment>.hideLoading()
    refreshLayout.isRefreshing = false
  }

  override fun initLocalization() {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    Timber.d("onCreateView")

    // inject dependencies
    getApplicationComponent()?.let {
      // Injection must come before onAttach, because inject is what fills the presenter field.
      it.inject(this)
      presenter.onAttach(this)
    }

    binding = FragmentOnDutyRequestsBinding.inflate(inflater, container, false)

    onDutyActivity = (activity as OnDutyActivity)

    // This is set before the first load so that hideLoading can reset it when data or an error
    // returns.
    refreshLayout = binding.refreshLayout

    if (onDutyActivity.isNetworkConnected()) {
      showLoading()
      presenter.getAllRequests()
    } else {
      setTitleActionBar(L.get(R.string.no_connection))
    }

    return binding.root
  }

  override fun onResume() {
    super.onResume()

    (activity as OnDutyActivity).setTitleActionBar(L.get(R.string.on_duty_all_requests_toolbar_title))
  }

  /*
   * interface method
   * Forwards the user's reaction on a request to the presenter
   */
  override fun reactOnRequest(action: ReactOnRequestEntity) {
    presenter.reactOnRequest(action)
  }

  override fun setUp(view: View?) {
    requestsRecyclerView = binding.allRequestsRecyclerView

    // The adapter gets the user id from the arguments, and requireArguments throws if the fragment
    // has no arguments.
    requestsRecyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      // specify an adapter
      requestAdapter = RequestsRecyclerAdapter(
        requests,
        this@OnDutyRequestsFragment,
        requireArguments().getLong(EXTRA_USER_ID)
      )
      adapter = requestAdapter
      isNestedScrollingEnabled = false
    }

    refreshLayout.setOnRefreshListener {
      if (onDutyActivity.isNetworkConnected()) {
        presenter.getAllRequests()
      } else {
        // The swipe has already started the spinner, and no load runs to stop it, so it is stopped
        // here.
        refreshLayout.isRefreshing = false
        onError(L.get(R.string.error_connection))
      }
    }

  }

  /**
   * Fragment's companion object used for Fragment initialization and creation of extra bundle
   * if necessary.
   */
  companion object {
    const val TAG = "OnDutyRequestsFragment"
    private const val EXTRA_USER_ID = "extra_user_id"

    /**
     *
     * @return new instance of this fragment
     */
    fun newInstance(userId: Long): OnDutyRequestsFragment {
      // Stores the user id in the arguments so that it is kept when the fragment is recreated and
      // can be read in setUp.
      return OnDutyRequestsFragment().also {
        it.arguments = Bundle().apply {
          putLong(EXTRA_USER_ID, userId)
        }
      }
    }
  }

  override fun updateRequestsData(requestsList: List<OnDutyRequestViewEntity>) {
    Timber.d("Requests data updated")

    // Clearing and refilling keeps the adapter's list reference valid. For example, three old
    // items followed by two new ones leave exactly two items.
    requests.clear()
    requests.addAll(requestsList)
    requestAdapter.notifyDataSetChanged()
    hideLoading()
  }
}
