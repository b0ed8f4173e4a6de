/*
 * Shows one on-duty group: the current user's status card, a list of pending requests and sorted
 * lists of the other on-duty and off-duty users. onCreateView injects dependencies, attaches the
 * presenter, reads the group and user ids from the arguments and, when online, asks the presenter
 * for the group details. setUp wires the views, the buttons and three adapters to lists owned by
 * this fragment. updateGroupDetails, called with the loaded group, refills those lists in place
 * and notifies the adapters. Button and list clicks go back to the presenter with numeric codes,
 * and onDestroyView detaches it.
 */
package ch.galvonix.insta.screens.onduty.ondutygroupdetails.view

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

import ch.galvonix.insta.GlideApp
import ch.galvonix.insta.R
import ch.galvonix.insta.data.network.ApiHelper
import ch.galvonix.insta.databinding.FragmentOnDutyGroupDetailsBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.screens.onduty.OnDutyActivity
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupUsersViewEntity
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpView
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.view.adapter.ActiveRequestsAdapter
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.view.adapter.OffDutyUsersAdapter
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.view.adapter.OnDutyUsersAdapter
import ch.galvonix.insta.ui.base.BaseFragment

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import timber.log.Timber

/**
 * Serves as the MVP view for the presenter and as the click listener handed to
 * ActiveRequestsAdapter, so reactions chosen in list rows arrive through reactOnRequest.
 */
class OnDutyGroupDetailsFragment : BaseFragment(), OnDutyGroupDetailsMvpView,
        ActiveRequestsAdapter.RequestClickListener {
    /**
     * Assigned in onCreateView; every view field below is read from it in setUp, so setUp must run
     * after onCreateView.
     */
    private lateinit var binding: FragmentOnDutyGroupDetailsBinding
    private lateinit var onDutyActivity: OnDutyActivity

    /** Group id  */
    private var groupId: Long? = null

    /** user id  */
    private var ownerId: Long? = null

    @Inject
    lateinit var presenter: OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>

    @Inject
    lateinit var apiHelper: ApiHelper

    /**
     * Header name and value used by setImage and passed to all three adapters; it is assigned in
     * onCreateView, and setUp reads it when building the adapters.
     */
    private lateinit var apiHeader: Pair<String, String>

    /** swipe to refresh the page  */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /** on duty user card   */
    private lateinit var userCard: ConstraintLayout
    private lateinit var onlineUserAvatar: FrameLayout
    private lateinit var onlineUserImage: CircleImageView
    private lateinit var requestUserAvatar: FrameLayout
    private lateinit var requestUserImage: CircleImageView
    private lateinit var offlineUserAvatar: FrameLayout
    private lateinit var offlineUserImage: CircleImageView
    private lateinit var userName: TextView
    private lateinit var userStatus: TextView

    /** active request list   */
    private lateinit var requestAdapter: ActiveRequestsAdapter
    private lateinit var activeRequestsTitle: TextView
    private lateinit var activeRequestsRecyclerView: RecyclerView

    /**
     * This list and the two below are given to their adapters once, by reference;
     * updateGroupDetails clears and refills them in place, so assigning new lists would leave the
     * adapters showing stale data.
     */
    private val usersWithRequests: ArrayList<OnDutyGroupUsersViewEntity> = ArrayList()

    /** related group user   */
    private lateinit var onDutyUsersTitle: TextView
    private lateinit var onDutyUsersRecyclerView: RecyclerView
    private lateinit var onDutyUsersAdapter: OnDutyUsersAdapter
    private val onDutyUsers: ArrayList<OnDutyGroupUsersViewEntity> = ArrayList()
    private lateinit var offDutyUsersAdapter: OffDutyUsersAdapter
    private lateinit var offDutyUsersTitle: TextView
    private lateinit var offDutyUsersRecyclerView: RecyclerView
    private val offDutyUsers: ArrayList<OnDutyGroupUsersViewEntity> = ArrayList()

    private lateinit var requestOnButton: Button
    private lateinit var requestOffButton: Button
    private lateinit var revokeButton: Button
    /**
     * requestOnBtn, requestOffBtn and revokeBtn point to the same views as the three fields above;
     * those fields get the listeners and visibility, and these get their text in initLocalization,
     * which throws if called before setUp assigns them.
     */
    private lateinit var requestOnBtn: Button
    private lateinit var requestOffBtn: Button
    private lateinit var revokeBtn: Button
    /**
     * Set only when an outgoing request is found. It is not cleared in the other branches, but the
     * revoke button is hidden there.
     */
    private var requestId: String? = null
    /**
     * Ids targeted by the current user's outgoing request, shared with ActiveRequestsAdapter; it
     * moves those users out of the on/off duty lists and into the active list.
     */
    private val targetUsersIds = ArrayList<Long>()

    /**
     * Set user avatar
     *
     */
    private fun setImage(photo: String?, view: CircleImageView) {
        // When photo is null no GlideUrl is built and null is passed to load, so no request
        // carries the header.
        val glideUrl = photo?.let {
            val headers = LazyHeaders.Builder()
                    .addHeader(apiHeader.first, apiHeader.second)
                    .build()
            GlideUrl(it, headers)
        }
        GlideApp.with(view.context)
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_user)
                .fitCenter().into(view)
    }

    override fun hideLoading() {
        super.hideLoading()
        // Also stops the swipe spinner, so one call ends both the first load and a
        // pull-to-refresh.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun initLocalization() {
        activeRequestsTitle.text = Language.getText(TextIds.ACTIVE_REQUESTS.toString())
        requestOnBtn.text = Language.getText(TextIds.REQUEST_ON_DUTY.toString())
        requestOffBtn.text = Language.getText(TextIds.REQUEST_OFF_DUTY.toString())
        revokeBtn.text = Language.getText(TextIds.REVOKE_BUTTON.toString())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        binding = FragmentOnDutyGroupDetailsBinding.inflate(inflater, container, false)
        // Throws ClassCastException if the host activity is not an OnDutyActivity.
        onDutyActivity = activity as OnDutyActivity
        swipeRefreshLayout = binding.groupDetailsRefreshLayout
        val appComponent = applicationComponent
        // If applicationComponent is null, neither injection nor onAttach happens, and the next
        // access to presenter or apiHelper throws because they are lateinit.
        appComponent?.let {
            it.inject(this)
            presenter.onAttach(this)
        }

        // retrieve passed groupId & userId
        ownerId = requireArguments().getLong(EXTRA_USER_ID)
        groupId = requireArguments().getLong(EXTRA_GROUP_ID)

        // first entry of the API header map is used for image requests
        apiHeader = apiHelper.header.toList().first()

        // When offline at creation, nothing is loaded and no loading indicator shows; pulling to
        // refresh then reports the error.
        if (onDutyActivity.isNetworkConnected()) {
            showLoading()
            presenter.getGroupDetails(groupId!!)
        }

        return binding.root
    }

    override fun setUp(view: View?) {
        // swipe to refresh
        swipeRefreshLayout.setOnRefreshListener {
            // No showLoading here because the swipe spinner is already visible; hideLoading stops
            // it once the data arrives.
            if (onDutyActivity.isNetworkConnected()) {
                presenter.getGroupDetails(groupId!!)
            } else {
                swipeRefreshLayout.isRefreshing = false
                onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()))
            }
        }

        // user card
        userCard = binding.userCard
        onlineUserAvatar = binding.onlineUserAvatar
        onlineUserImage = binding.onlineUserImage
        requestUserAvatar = binding.requestUserAvatar
        requestUserImage = binding.requestUserImage
        offlineUserAvatar = binding.offlineUserAvatar
        offlineUserImage = binding.offlineUserImage
        userName = binding.userName
        userStatus = binding.userStatus

        requestOnButton = binding.requestOnButton
        requestOnBtn = binding.requestOnButton
        // The presenter receives code 2 from this button, 1 from the off button below and 3 from
        // revoke. groupId and ownerId are non-null after onCreateView, because getLong returns a
        // primitive.
        requestOnButton.setOnClickListener { presenter.createRequest(2, groupId!!, ownerId!!) }

        requestOffButton = binding.requestOffButton
        requestOffBtn = binding.requestOffButton
        requestOffButton.setOnClickListener { presenter.createRequest(1, groupId!!, ownerId!!) }

        revokeButton = binding.revokeButton
        revokeBtn = binding.revokeButton
        // requestId!! throws if no update has yet found an outgoing request.
        revokeButton.setOnClickListener { presenter.reactOnRequest(3, requestId!!, groupId!!) }

        //request list
        activeRequestsTitle = binding.activeRequestsTitle
        activeRequestsRecyclerView = binding.activeRequestsRecyclerView
        activeRequestsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            // The adapter gets the same list instances that updateGroupDetails later refills, plus
            // the fragment as its click listener.
            requestAdapter = ActiveRequestsAdapter(
                    usersWithRequests,
                    targetUsersIds,
                    apiHeader,
                    this@OnDutyGroupDetailsFragment)
            adapter = requestAdapter
        }

        // on / off duty users
        onDutyUsersTitle = binding.onDutyUsersTitle
        onDutyUsersRecyclerView = binding.onDutyUsersRecyclerView
        onDutyUsersRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            onDutyUsersAdapter = OnDutyUsersAdapter(
                    onDutyUsers,
                    apiHeader)
            adapter = onDutyUsersAdapter
        }

        offDutyUsersTitle = binding.offDutyUsersTitle
        offDutyUsersRecyclerView = binding.offDutyUsersRecyclerView
        offDutyUsersRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            offDutyUsersAdapter = OffDutyUsersAdapter(
                offDutyUsers,
                apiHeader)
            adapter = offDutyUsersAdapter
        }

    }

    /**
     * React on a request
     *
     * @param reaction
     * @param requestId
     */
    override fun reactOnRequest(reaction: Int, requestId: String) {
        // Adds the group id, which the adapter does not know, before delegating to the presenter.
        presenter.reactOnRequest(reaction, requestId, groupId!!)
    }

    /**
     * fill data to the adapter
     *
     * @param group
     */
    override fun updateGroupDetails(group: OnDutyGroupDetailsViewEntity
                                    ) {
        // first throws NoSuchElementException if the owner id is not among the group's users.
        val currentUser = group.users.first { it.id == ownerId }
        // The outgoing request is the first request whose first action equals 3, the same code the
        // revoke button sends. first() throws if actions is a non-null empty list.
        val outcomingRequest = currentUser.requests.firstOrNull { it?.actions?.first() == 3 }

        (activity as OnDutyActivity).setTitleActionBar( group.name)

        userCard.visibility = View.VISIBLE
        userName.text = String.format(
            Language.getText(TextIds.ON_DUTY_ME.toString()),
            currentUser.firstName, currentUser.lastName)
        // An outgoing request takes precedence over status. If there is none and status is neither
        // 1 nor 0, no branch runs: the avatars and buttons keep their previous visibility and
        // targetUsersIds is not cleared.
        if (outcomingRequest != null) {
            // show request avatar & revoke button
            userStatus.text = if (currentUser.status == 1)
                Language.getText(TextIds.OUTCOMING_OFF_REQUEST_DESCRIPTION.toString())
            else Language.getText(TextIds.OUTCOMING_ON_REQUEST_DESCRIPTION.toString())
            requestUserAvatar.visibility = View.VISIBLE
            setImage(currentUser.photo, requestUserImage)

            onlineUserAvatar.visibility = View.GONE
            offlineUserAvatar.visibility = View.GONE

            revokeButton.visibility = View.VISIBLE
            requestOnButton.visibility = View.GONE
            requestOffButton.visibility = View.GONE

            // Keeps the id for the revoke button. When data is null, targetUsersIds stays empty
            // after the clear.
            requestId = outcomingRequest.id
            targetUsersIds.clear()
            outcomingRequest.data?.let { targetUsersIds.addAll(it.target) }

        } else if (currentUser.status == 1) {
            // show on-duty avatar
            userStatus.text = Language.getText(TextIds.ON_DUTY.toString())
            onlineUserAvatar.visibility = View.VISIBLE
            setImage(currentUser.photo, onlineUserImage)

            requestUserAvatar.visibility = View.GONE
            offlineUserAvatar.visibility = View.GONE

            revokeButton.visibility = View.GONE
            requestOnButton.visibility = View.GONE
            requestOffButton.visibility = View.VISIBLE

            // remove previous users which are already responding to outcoming request
            targetUsersIds.clear()
        } else if (currentUser.status == 0) {
            // show off-duty avatar
            userStatus.text = Language.getText(TextIds.OFF_DUTY.toString())
            offlineUserAvatar.visibility = View.VISIBLE
            setImage(currentUser.photo, offlineUserImage)

            requestUserAvatar.visibility = View.GONE
            onlineUserAvatar.visibility = View.GONE

            revokeButton.visibility = View.GONE
            requestOnButton.visibility = View.VISIBLE
            requestOffButton.visibility = View.GONE

            // remove previous users which are already responding to outcoming request
            targetUsersIds.clear()
        }

        //active requests list
        usersWithRequests.clear()
        // Keeps users other than the current one who are targeted by the outgoing request, or who
        // have at least one request with every status equal to 0. Example: statuses [0, 0] are
        // kept, [0, 1] are dropped, and no requests without being targeted is dropped. isNotEmpty
        // is needed because all returns true on an empty list.
        usersWithRequests.addAll(group.users.filter {
            it.id != currentUser.id &&
                (targetUsersIds.contains(it.id) ||
                        it.requests.isNotEmpty() && it.requests.all { request -> request?.status == 0 })
        })
        if (usersWithRequests.isNotEmpty()) {
            activeRequestsTitle.visibility = View.VISIBLE
            activeRequestsRecyclerView.visibility = View.VISIBLE
        } else {
            activeRequestsTitle.visibility = View.GONE
            activeRequestsRecyclerView.visibility = View.GONE
        }
        // The list was replaced wholesale, so the adapter is told that everything changed.
        requestAdapter.notifyDataSetChanged()

        //related users section
        // on-duty users, and not already targeted by an outcoming request
        onDutyUsers.clear()
        // Targeted users are excluded so they show only in the active list. A user with all
        // requests pending who is not targeted can appear both there and here.
        onDutyUsers.addAll(group.users.filter {
            it.status == 1
                    && it.id != currentUser.id
                    && !targetUsersIds.contains(it.id)
        }
        )

        onDutyUsers.sortBy { it.firstName }
        // The count excludes the current user from the total. Example: totalUsers 10 with 3 other
        // users on duty formats the text with 3 and 9.
        onDutyUsersTitle.text = String.format(
            Language.getText(TextIds.ON_DUTY_COUNT.toString()),
            onDutyUsers.size, (group.totalUsers - 1))
        onDutyUsersAdapter.notifyDataSetChanged()

        // off-duty users, and not already targeted by an outcoming request
        offDutyUsers.clear()
        // Same rule as the on-duty list, but for status 0.
        offDutyUsers.addAll(group.users.filter {
            it.status == 0
                    && it.id != currentUser.id
                    && !targetUsersIds.contains(it.id)
        }
        )

        offDutyUsers.sortBy { it.firstName }
        offDutyUsersTitle.text = String.format(
                Language.getText(TextIds.OFF_DUTY_COUNT.toString()),
                offDutyUsers.size, group.totalUsers - 1)
        offDutyUsersAdapter.notifyDataSetChanged()

        // Ends the loading state and the refresh spinner once all three lists and the card are
        // updated.
        hideLoading()
    }

    override fun onDestroyView() {
        // Pairs with onAttach in onCreateView, so the presenter is attached once per view.
        presenter.onDetach()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "OnDutyGroupDetails"
        private const val EXTRA_GROUP_ID = "extra_group_id"
        private const val EXTRA_USER_ID = "extra_user_id"

        /**
         * newInstance is where the two argument keys read in onCreateView are set; creating the
         * fragment another way leaves requireArguments to throw.
         */
        fun newInstance(
                groupId: Long,
                userId: Long
        ): OnDutyGroupDetailsFragment {
            val fragment = OnDutyGroupDetailsFragment()
            val bundle = Bundle().apply {
                putLong(EXTRA_GROUP_ID, groupId)
                putLong(EXTRA_USER_ID, userId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
