/*
 * Shows one on-duty group for the current user: a card with the user's own duty state and request
 * buttons, then lists of colleagues with pending requests, on-duty colleagues and off-duty
 * colleagues. newInstance stores the group and user ids as arguments. onCreateView injects
 * dependencies, reads those ids and one API header, and asks the presenter for the group. setUp
 * binds views and builds three adapters over list fields that the fragment owns. The presenter
 * answers through updateGroupDetails, which refills those lists in place and notifies the
 * adapters. Button clicks and adapter callbacks go back to the presenter with the group id.
 */
package ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ch.galvonix.insta.R
import ch.galvonix.insta.app.GlideApp
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.di.component.ApplicationComponent
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.onduty.OnDutyActivity
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupUsersViewEntity
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpView
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view.adapter.ActiveRequestsAdapter
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view.adapter.OffDutyUsersAdapter
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view.adapter.OnDutyUsersAdapter
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.databinding.FragmentOnDutyGroupDetailsBinding

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import de.hdodenhof.circleimageview.CircleImageView

import timber.log.Timber

import javax.inject.Inject

class OnDutyGroupDetailsFragment : BaseFragment(), OnDutyGroupDetailsMvpView,
        ActiveRequestsAdapter.RequestClickListener {

    /**
     * The three user lists and targetUsersIds are handed to the adapters by reference in setUp, so
     * updateGroupDetails must clear and refill these same instances; assigning new lists would
     * leave the adapters showing stale data.
     */
    private val onDutyUsers = ArrayList<OnDutyGroupUsersViewEntity>()
    private val offDutyUsers = ArrayList<OnDutyGroupUsersViewEntity>()
    private val usersWithRequests = ArrayList<OnDutyGroupUsersViewEntity>()
    private lateinit var requestAdapter: ActiveRequestsAdapter
    private lateinit var onDutyUsersAdapter: OnDutyUsersAdapter
    private lateinit var offDutyUsersAdapter: OffDutyUsersAdapter
    private lateinit var onDutyActivity: OnDutyActivity
    /**
     * Ids taken from the current user's own pending request; they are shared with
     * ActiveRequestsAdapter and are kept out of the on-duty and off-duty lists.
     */
    private val targetUsersIds = ArrayList<Long>()
    private var groupId: Long? = null
    private var ownerId: Long? = null
    private lateinit var userCard: ConstraintLayout

    private lateinit var onlineUserAvatar: FrameLayout
    private lateinit var onlineUserImage: CircleImageView
    private lateinit var offlineUserAvatar: FrameLayout
    private lateinit var offlineUserImage: CircleImageView
    private lateinit var requestUserAvatar: FrameLayout
    private lateinit var requestUserImage: CircleImageView
    private lateinit var userName: TextView
    private lateinit var userStatus: TextView
    private lateinit var requestOnBtn: Button
    private lateinit var requestOffBtn: Button
    private lateinit var revokeBtn: Button
    private lateinit var requestOnButton: Button
    private lateinit var requestOffButton: Button
    private lateinit var revokeButton: Button

    private lateinit var activeRequestsTitle: TextView
    private lateinit var activeRequestsRecyclerView: RecyclerView
    private lateinit var onDutyUsersTitle: TextView
    private lateinit var onDutyUsersRecyclerView: RecyclerView
    private lateinit var offDutyUsersTitle: TextView
    private lateinit var offDutyUsersRecyclerView: RecyclerView

    /**
     * Id of the current user's own pending request, set in updateGroupDetails and read by the
     * revoke button.
     */
    private var requestId: String? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var binding: FragmentOnDutyGroupDetailsBinding
    /**
     * Header name and value attached to every avatar image request; it is set in onCreateView, so
     * setUp and setImage depend on that having run first.
     */
    private lateinit var apiHeader: Pair<String, String>

    @Inject
    lateinit var apiHelper: ApiHelper

    @Inject
    lateinit var presenter: OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>

    /**
     * Wraps the URL in a GlideUrl carrying apiHeader so that the image request sends the same
     * header as API calls; a null URL gives a null model.
     */
    private fun setImage(imageUrl: String?, view: CircleImageView) {
        val glideUrl = imageUrl?.let {
            GlideUrl(
                it, LazyHeaders.Builder()
                    .addHeader(apiHeader.first, apiHeader.second)
                    .build()
            )
        }

        // RESOURCE disk caching stores the decoded image, and the small avatar drawable stands in
        // while the load is pending.
        GlideApp.with(view.context)
            .load(glideUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(ch.galvonix.insta.R.drawable.account_avatar_32)
            .fitCenter()
            .into(view)
    }

    companion object {
        const val TAG = "OnDutyGroupDetails"
        private const val EXTRA_USER_ID = "extra_user_id"
        private const val EXTRA_GROUP_ID = "extra_group_id"

        /**
         * Both ids go into the arguments bundle so that onCreateView can read them back with
         * requireArguments.
         */
        fun newInstance(
            groupId: Long,
            userId: Long
        ): OnDutyGroupDetailsFragment {
            val args = Bundle()
            args.putLong(EXTRA_GROUP_ID, groupId)
            args.putLong(EXTRA_USER_ID, userId)

            val fragment = OnDutyGroupDetailsFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Stops loading state for pull-to-refresh view.
     */
    override fun hideLoading() {
        // Runs the base class's loading teardown, then also stops the pull-to-refresh spinner,
        // which the base class does not know about.
        super<BaseFragment>.hideLoading()

        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Writes to views that are assigned in setUp, so it needs setUp to have run first.
     */
    override fun initLocalization() {
        activeRequestsTitle.text = L.get(R.string.onduty_group_active_requests)
        requestOnBtn.text = L.get(R.string.onduty_request_on_request)
        requestOffBtn.text = L.get(R.string.onduty_request_off_request)
        revokeBtn.text = L.get(R.string.onduty_revoke_user_request)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        binding = FragmentOnDutyGroupDetailsBinding.inflate(inflater, container, false)

        onDutyActivity = activity as OnDutyActivity
        swipeRefreshLayout = binding.groupDetailsRefreshLayout

        val component: ApplicationComponent? = applicationComponent
        if (component != null) {
            component.inject(this)

            presenter.onAttach(this)
        }

        // getLong returns 0 when the key is absent, so a fragment created without newInstance gets
        // ids of 0 here rather than an exception.
        ownerId = requireArguments().getLong(EXTRA_USER_ID)
        groupId = requireArguments().getLong(EXTRA_GROUP_ID)
        // Takes the first entry of the helper's header as a name/value pair; it must be read
        // before setUp, which passes it to all three adapters.
        apiHeader = apiHelper.header.toList().first()

        // With no connection, no fetch starts here; the data then arrives only after a
        // pull-to-refresh once the connection is back.
        if (onDutyActivity.isNetworkConnected()) {
            showLoading()
            presenter.getGroupDetails(groupId!!)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Detaching before the view is torn down keeps later presenter callbacks from reaching
        // views that no longer exist.
        presenter.onDetach()
        super.onDestroyView()
    }

    /**
     * Callback from ActiveRequestsAdapter; it adds this fragment's group id and forwards the
     * action to the presenter.
     */
    override fun reactOnRequest(
        action: Int,
        requestId: String,
    ) {
        presenter.reactOnRequest(action, requestId, groupId!!)
    }

    override fun setUp(view: View?) {
        // Without a connection, the spinner is stopped at once and an error is shown, because no
        // presenter call will arrive to end it.
        swipeRefreshLayout.setOnRefreshListener {
            if (onDutyActivity.isNetworkConnected()) {
                presenter.getGroupDetails(groupId!!)
            } else {
                swipeRefreshLayout.isRefreshing = false
                onError(L.get(R.string.internet_connection_error))
            }
        }

        userCard = binding.userCard

        onlineUserAvatar = binding.onlineUserAvatar
        onlineUserImage = binding.onlineUserImage
        requestUserAvatar = binding.requestUserAvatar
        requestUserImage = binding.requestUserImage
        offlineUserAvatar = binding.offlineUserAvatar
        offlineUserImage = binding.offlineUserImage
        userName = binding.userName
        userStatus = binding.userStatus
        requestOnBtn = binding.requestOnButton
        requestOffBtn = binding.requestOffButton
        revokeBtn = binding.revokeButton
        requestOnButton = binding.requestOnButton
        // The request-on button passes 2 and the request-off button passes 1 to createRequest,
        // always for the current user in this group.
        requestOnButton.setOnClickListener {
            presenter.createRequest(2, groupId!!, ownerId!!)
        }
        requestOffButton = binding.requestOffButton
        requestOffButton.setOnClickListener {
            presenter.createRequest(1, groupId!!, ownerId!!)
        }
        revokeButton = binding.revokeButton
        revokeButton.setOnClickListener {
            // Revoking uses action 3 on the request id stored by updateGroupDetails. The button is
            // shown only in the branch that sets requestId.
            presenter.reactOnRequest(3, requestId!!, groupId!!)
        }

        activeRequestsTitle = binding.activeRequestsTitle
        activeRequestsRecyclerView = binding.activeRequestsRecyclerView
        activeRequestsRecyclerView.layoutManager = LinearLayoutManager(activeRequestsRecyclerView.context)
        activeRequestsRecyclerView.isNestedScrollingEnabled = false
        // The adapter gets the live usersWithRequests and targetUsersIds lists plus this fragment
        // as its click listener.
        requestAdapter = ActiveRequestsAdapter(usersWithRequests, targetUsersIds, apiHeader, this)
        activeRequestsRecyclerView.adapter = requestAdapter

        onDutyUsersTitle = binding.onDutyUsersTitle
        onDutyUsersRecyclerView = binding.onDutyUsersRecyclerView
        onDutyUsersRecyclerView.layoutManager = LinearLayoutManager(onDutyUsersRecyclerView.context)
        onDutyUsersRecyclerView.isNestedScrollingEnabled = false
        onDutyUsersAdapter = OnDutyUsersAdapter(onDutyUsers, apiHeader)
        onDutyUsersRecyclerView.adapter = onDutyUsersAdapter

        offDutyUsersTitle = binding.offDutyUsersTitle
        offDutyUsersRecyclerView = binding.offDutyUsersRecyclerView
        offDutyUsersRecyclerView.layoutManager = LinearLayoutManager(offDutyUsersRecyclerView.context)
        offDutyUsersRecyclerView.isNestedScrollingEnabled = false
        offDutyUsersAdapter = OffDutyUsersAdapter(offDutyUsers, apiHeader)
        offDutyUsersRecyclerView.adapter = offDutyUsersAdapter
    }

    override fun updateGroupDetails(group: OnDutyGroupDetailsViewEntity) {
        // first throws if the group has no user whose id equals ownerId. thisUserRequest is the
        // first request whose first action is 3, the same code the revoke button sends.
        val thisUser = group.users.first { it.id == ownerId }
        val thisUserRequest = thisUser.requests.firstOrNull { it?.actions?.first() == 3 }

        (activity as? OnDutyActivity)?.setTitleActionBar(group.name)

        userCard.visibility = View.VISIBLE
        userName.text = String.format(
            L.get(R.string.onduty_user_name),
            thisUser.firstName, thisUser.lastName
        )

        // With a pending request, the status text depends on status 1 versus anything else. Only
        // the request avatar and the revoke button stay visible, and the request's targets are
        // copied into targetUsersIds.
        if (thisUserRequest != null) {
            if (thisUser.status == 1)
                userStatus.text = L.get(R.string.onduty_status_request_on_duty)
            else
                userStatus.text = L.get(R.string.onduty_status_request_off_duty)
            requestUserAvatar.visibility = View.VISIBLE
            setImage(thisUser.photo, requestUserImage)
            onlineUserAvatar.visibility = View.GONE
            offlineUserAvatar.visibility = View.GONE
            revokeButton.visibility = View.VISIBLE
            requestOffButton.visibility = View.GONE
            requestOnButton.visibility = View.GONE

            requestId = thisUserRequest.id
            targetUsersIds.clear()
            thisUserRequest.data?.target?.let { targetUsersIds.addAll(it) }
        } else if (thisUser.status == 1) {
            userStatus.text = L.get(R.string.onduty_on_duty)
            onlineUserAvatar.visibility = View.VISIBLE
            setImage(thisUser.photo, onlineUserImage)
            requestUserAvatar.visibility = View.GONE
            offlineUserAvatar.visibility = View.GONE
            revokeButton.visibility = View.GONE
            requestOffButton.visibility = View.VISIBLE
            requestOnButton.visibility = View.GONE
            targetUsersIds.clear()
        } else if (thisUser.status == 0) {
            userStatus.text = L.get(R.string.onduty_off_duty)
            offlineUserAvatar.visibility = View.VISIBLE
            setImage(thisUser.photo, offlineUserImage)
            requestUserAvatar.visibility = View.GONE
            onlineUserAvatar.visibility = View.GONE
            revokeButton.visibility = View.GONE
            requestOffButton.visibility = View.GONE
            requestOnButton.visibility = View.VISIBLE
            targetUsersIds.clear()
        }

        // A colleague is listed here if the user's own request targets them, or if every one of
        // their requests has status 0. For example, with owner 5 and colleague 8 at status 0
        // holding one request with status 0, colleague 8 appears both here and in offDutyUsers.
        usersWithRequests.clear()
        usersWithRequests.addAll(group.users.filter {
            it.id != thisUser.id && (targetUsersIds.contains(it.id) ||
                    (it.requests.isNotEmpty() && it.requests.all { request -> request?.status == 0 }))
        })
        if (usersWithRequests.isNotEmpty()) {
            activeRequestsTitle.visibility = View.VISIBLE
            activeRequestsRecyclerView.visibility = View.VISIBLE
        } else {
            activeRequestsTitle.visibility = View.GONE
            activeRequestsRecyclerView.visibility = View.GONE
        }
        requestAdapter.notifyDataSetChanged()

        onDutyUsers.clear()
        // Excludes the owner and any targeted ids, and sorts by first name. The title shows count
        // against totalUsers - 1, the total without the owner; for example, 1 on duty out of 3
        // users reads as 1 of 2.
        onDutyUsers.addAll(group.users.filter { it.status == 1 && it.id != thisUser.id && !targetUsersIds.contains(it.id) })
        onDutyUsers.sortBy { it.firstName }
        onDutyUsersTitle.text = String.format(
            L.get(R.string.onduty_users_on_duty),
            onDutyUsers.size, group.totalUsers - 1
        )
        onDutyUsersAdapter.notifyDataSetChanged()

        offDutyUsers.clear()
        offDutyUsers.addAll(group.users.filter { it.status == 0 && it.id != thisUser.id && !targetUsersIds.contains(it.id) })
        offDutyUsers.sortBy { it.firstName }
        offDutyUsersTitle.text = String.format(
            L.get(R.string.onduty_users_off_duty),
            offDutyUsers.size, group.totalUsers - 1
        )
        offDutyUsersAdapter.notifyDataSetChanged()

        // Ends both the base loading state and the refresh spinner only after all lists and titles
        // have been updated.
        hideLoading()
    }
}
