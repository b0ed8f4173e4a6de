/*
 * Shows one member of an on-duty group and lets the user pick other members to include in a
 * request of a given type. The group id, the member id and the request type travel in the fragment
 * arguments, and the presenter loads the group and keeps the set of selected ids. updateGroupData
 * fills the member card and the shared users list that the adapter displays. Check events come
 * back through selectUser, and the send button's enabled state is re-read from the presenter after
 * every selection change. Views are bound in setUp, so initLocalization and updateGroupData depend
 * on setUp having run first.
 */
package ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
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
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpView
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.view.adapter.UsersRecyclerAdapter
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.databinding.FragmentOnDutyCreateRequestBinding
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupUsersEntity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject
import timber.log.Timber

class OnDutyCreateRequestFragment : BaseFragment(), OnDutyCreateRequestMvpView,
    UsersRecyclerAdapter.CheckListener {

    companion object {
        const val TAG = "OnDutyCreateRequestFragment"
        private const val EXTRA_REQUEST_TYPE = "extra_request_type"
        private const val EXTRA_GROUP_ID = "extra_group_id"
        private const val EXTRA_USER_ID = "extra_user_id"

        /**
         * Arguments are read with requireArguments, so a fragment created without this factory
         * fails on the first read. type goes to createRequest, groupId to getGroupData and
         * createRequest, and userId picks the member shown in the card.
         */
        fun newInstance(type: Int, groupId: Long, userId: Long): OnDutyCreateRequestFragment {
            val args = Bundle()
            val fragment = OnDutyCreateRequestFragment()
            args.putInt(EXTRA_REQUEST_TYPE, type)
            args.putLong(EXTRA_GROUP_ID, groupId)
            args.putLong(EXTRA_USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var apiHelper: ApiHelper

    @Inject
    lateinit var presenter: OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>

    private lateinit var binding: FragmentOnDutyCreateRequestBinding
    private lateinit var sendRequestBtn: Button
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var searchView: SearchView
    private lateinit var userCard: ConstraintLayout
    private lateinit var userName: TextView
    private lateinit var userStatus: TextView
    private lateinit var onlineUserAvatar: FrameLayout
    private lateinit var onlineUserImage: CircleImageView
    private lateinit var requestUserAvatar: FrameLayout
    private lateinit var requestUserImage: CircleImageView
    private lateinit var offlineUserAvatar: FrameLayout
    private lateinit var offlineUserImage: CircleImageView
    private lateinit var selectUsersTitle: TextView
    private lateinit var selectAllBtn: Button
    private lateinit var unselectAllBtn: Button
    private lateinit var usersAdapter: UsersRecyclerAdapter
    private lateinit var usersRecyclerView: RecyclerView

    private lateinit var onDutyActivity: OnDutyActivity

    /**
     * The same list instance is handed to the adapter in setUp, so it is refilled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private val users = arrayListOf<OnDutyGroupUsersEntity>()
    /**
     * Last query typed in the search box. Empty means no filter, which lets unselect-all restore
     * the select-all button.
     */
    private var searchText = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        binding = FragmentOnDutyCreateRequestBinding.inflate(inflater, container, false)
        // The cast throws if the host is not an OnDutyActivity.
        onDutyActivity = activity as OnDutyActivity
        swipeRefreshLayout = binding.createRequestRefreshLayout
        val applicationComponent: ApplicationComponent? = getApplicationComponent()
        // Without a component nothing is injected, and the later uses of presenter and apiHelper
        // would hit uninitialized lateinit fields.
        if (applicationComponent != null) {
            applicationComponent.inject(this)
            presenter.onAttach(this)
        }

        // While offline nothing is loaded, and the swipe-refresh listener shows the no-internet
        // error instead.
        if (onDutyActivity.isNetworkConnected()) {
            showLoading()
            presenter.getGroupData(requireArguments().getLong(EXTRA_GROUP_ID))
        }

        return binding.root
    }

    override fun initLocalization() {
        selectUsersTitle.text = L.get(R.string.select_users)
        selectAllBtn.text = L.get(R.string.select_all)
        unselectAllBtn.text = L.get(R.string.unselect_all)
        sendRequestBtn.text = L.get(R.string.send_request)
    }

    override fun setUp(view: View?) {

        sendRequestBtn = binding.sendRequestButton
        // Sends the group id and the request type. The selected users are held by the presenter,
        // not passed here.
        sendRequestBtn.setOnClickListener {
            presenter.createRequest(
                requireArguments().getLong(EXTRA_GROUP_ID),
                requireArguments().getInt(EXTRA_REQUEST_TYPE)
            )
        }
        swipeRefreshLayout.setOnRefreshListener {
            if (onDutyActivity.isNetworkConnected()) {
                presenter.getGroupData(requireArguments().getLong(EXTRA_GROUP_ID))
            } else {
                // The spinner started by the swipe gesture is stopped here, because no load will
                // reach hideLoading.
                swipeRefreshLayout.isRefreshing = false
                onError(L.get(R.string.no_internet))
            }
        }

        searchView = binding.searchView
        searchView.queryHint = L.get(R.string.search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false keeps SearchView's default submit handling. Filtering already
                // happens on every keystroke.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchText = newText
                usersAdapter.filter.filter(searchText)
                return false
            }

        })

        userCard = binding.userCard
        userName = binding.userName
        userStatus = binding.userStatus

        onlineUserAvatar = binding.onlineUserAvatar
        onlineUserImage = binding.onlineUserImage
        requestUserAvatar = binding.requestUserAvatar
        requestUserImage = binding.requestUserImage
        offlineUserAvatar = binding.offlineUserAvatar
        offlineUserImage = binding.offlineUserImage

        selectUsersTitle = binding.selectUsersTitle
        selectAllBtn = binding.selectAllButton
        unselectAllBtn = binding.unselectAllButton
        usersRecyclerView = binding.usersRecyclerView

        usersRecyclerView.layoutManager = LinearLayoutManager(usersRecyclerView.context)
        usersAdapter = UsersRecyclerAdapter(users, apiHelper, this)
        usersRecyclerView.adapter = usersAdapter

        // Select-all only comes back when no filter is active. While filtering, both buttons may
        // be hidden.
        unselectAllBtn.setOnClickListener {
            unselectAllUsers()
            sendRequestBtn.isEnabled = presenter.isAnyUserSelected()
            if (searchText.isEmpty())
                selectAllBtn.visibility = View.VISIBLE
            unselectAllBtn.visibility = View.GONE
        }
        selectAllBtn.setOnClickListener {
            selectAllUsers()
            sendRequestBtn.isEnabled = presenter.isAnyUserSelected()
            unselectAllBtn.visibility = View.VISIBLE
            selectAllBtn.visibility = View.GONE
        }

        // Color.parseColor expects a form such as #RRGGBB and throws on text it cannot parse.
        val hexColor = presenter.getToolbarColor()
        if (hexColor != null) {
            searchView.setBackgroundColor(Color.parseColor(hexColor))
        }

        searchView.visibility = View.VISIBLE
    }

    // User status: 1 is online, 0 is offline
    override fun updateGroupData(group: OnDutyGroupDetailsEntity) {
        // Enabled only if at least one group member has a status other than 1 or 0. For statuses
        // [1, 0] the button stays disabled, and for [1, 2] it is enabled.
        sendRequestBtn.isEnabled = !(
                group.users.none {
                    it.status != 1 && it.status != 0
                })
        for (user in group.users) {
            // Only the member whose id matches the argument is handled, and the method returns as
            // soon as it is processed.
            if (user.id == requireArguments().getLong(EXTRA_USER_ID)) {
                (activity as? OnDutyActivity)?.setTitleActionBar(group.name)
                userCard.visibility = View.VISIBLE
                userName.text = String.format(
                    L.get(R.string.full_name),
                    user.firstName, user.lastName
                )
                // Any status other than 1, including unexpected values, takes the offline branch.
                if (user.status == 1) {
                    userStatus.text = L.get(R.string.status_online)
                    onlineUserAvatar.visibility = View.VISIBLE
                    offlineUserAvatar.visibility = View.GONE
                    setImage(user.photo, onlineUserImage)
                } else {
                    userStatus.text = L.get(R.string.status_offline)
                    onlineUserAvatar.visibility = View.GONE
                    offlineUserAvatar.visibility = View.VISIBLE
                    setImage(user.photo, offlineUserImage)
                }

                users.clear()
                // The list keeps members whose status differs from the shown member's. For
                // example, if the shown member has status 1, members with status 0 or 2 stay and
                // other status-1 members are dropped.
                users.addAll(group.users.filter { it.id != user.id && it.status != user.status })
                users.sortBy { it.firstName }
                usersAdapter.notifyDataSetChanged()

                hideLoading()
                return
            }
        }
        // Reached only when no member matches the user-id argument, so a group without that member
        // ends in this exception.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Called by the adapter through CheckListener. The presenter's set and the item's isSelected
     * flag are updated together, so updateSelectAllViews sees the new state. first throws if
     * userId is not in users.
     */
    override fun selectUser(isSelected: Boolean, userId: Long) {
        presenter.selectUser(isSelected, userId)
        users.first { it.id == userId }.isSelected = isSelected
        sendRequestBtn.isEnabled = presenter.isAnyUserSelected()
        updateSelectAllViews()
    }

    override fun hideLoading() {
        // Also stops the swipe spinner, so every path that ends loading clears a pull-to-refresh.
        super<BaseFragment>.hideLoading()
        binding.createRequestRefreshLayout.isRefreshing = false
    }

    /**
     * Clears both the adapter's selection and the presenter's set, so the two do not drift apart.
     */
    private fun unselectAllUsers() {
        usersAdapter.unselectAllUsers()
        presenter.clearSelectedUsers()
        sendRequestBtn.isEnabled = presenter.isAnyUserSelected()
    }

    /**
     * Unselect-all shows only when the list is non-empty and every user is selected. For an empty
     * list, or three users with two selected, select-all is shown.
     */
    private fun updateSelectAllViews() {
        if (users.isNotEmpty() && users.all { it.isSelected}) {
            selectAllBtn.visibility = View.GONE
            unselectAllBtn.visibility = View.VISIBLE
        } else {
            selectAllBtn.visibility = View.VISIBLE
            unselectAllBtn.visibility = View.GONE
        }
    }

    private fun selectAllUsers() {
        // Clearing first means presenter.selectAll starts from an empty set rather than adding to
        // earlier picks.
        unselectAllUsers()
        // Whatever the adapter's selectAllUsers returns is passed straight to presenter.selectAll.
        usersAdapter.selectAllUsers().let {
            presenter.selectAll(it)
        }
        sendRequestBtn.isEnabled = presenter.isAnyUserSelected()
    }

    private fun setImage(imageUrl: String?, view: CircleImageView) {
        // Only the first header from getHeader is attached to the image request, and first throws
        // if the map is empty.
        val headerEntry = apiHelper.getHeader().entries.first()
        // With a null photo the model is null, and Glide shows a drawable instead of loading, so
        // the avatar keeps the profile placeholder.
        val url = imageUrl?.let {
            GlideUrl(
                it, LazyHeaders.Builder()
                    .addHeader(headerEntry.key, headerEntry.value)
                    .build()
            )
        }
        GlideApp.with(view.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.ic_profil_picture)
            .fitCenter()
            .into(view)
    }
}
