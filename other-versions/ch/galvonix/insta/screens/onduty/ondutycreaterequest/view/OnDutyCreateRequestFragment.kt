/*
 * Shows one on-duty group so the signed-in member can pick other members and send them a request
 * of the type given in the arguments. onCreateView inflates the binding, injects dependencies,
 * attaches the presenter and, when online, asks it for the group; the presenter answers through
 * updateGroupData, which fills the header card and the candidate list. Because updateGroupData
 * uses views and the adapter assigned in setUp, setUp must have run before that answer arrives.
 * Check changes from the adapter go to the presenter and are mirrored in the shared users list,
 * which drives the send and select-all buttons.
 */
package ch.galvonix.insta.screens.onduty.ondutycreaterequest.view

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
import ch.galvonix.insta.GlideApp
import ch.galvonix.insta.R
import ch.galvonix.insta.data.network.ApiHelper
import ch.galvonix.insta.databinding.FragmentOnDutyCreateRequestBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupUsersEntity
import ch.galvonix.insta.screens.onduty.OnDutyActivity
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpView
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.view.adapter.UsersRecyclerAdapter
import ch.galvonix.insta.ui.base.BaseFragment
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
        private const val EXTRA_USER_ID = "extra_user_id"
        private const val EXTRA_GROUP_ID = "extra_group_id"
        private const val EXTRA_REQUEST_TYPE = "extra_request_type"

        /**
         * The three values are read back later with requireArguments, so the fragment must be
         * created through this method.
         */
        fun newInstance(requestType: Int, groupId: Long, userId: Long): OnDutyCreateRequestFragment {
            val args = Bundle()
            args.putInt(EXTRA_REQUEST_TYPE, requestType)
            args.putLong(EXTRA_GROUP_ID, groupId)
            args.putLong(EXTRA_USER_ID, userId)
            val fragment = OnDutyCreateRequestFragment()
            fragment.arguments = args
            return fragment
        }
    }


    @Inject
    lateinit var presenter: OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>

    @Inject
    lateinit var apiHelper: ApiHelper

    /**
     * Holds the last query so the unselect handler can tell whether the list is currently
     * filtered.
     */
    private var searchText = ""

    /**
     * The same instance is handed to the adapter, so it is changed in place and the adapter is
     * notified, never replaced.
     */
    private val users = ArrayList<OnDutyGroupUsersEntity>()

    private lateinit var usersAdapter: UsersRecyclerAdapter

    private lateinit var binding: FragmentOnDutyCreateRequestBinding
    private lateinit var onDutyActivity: OnDutyActivity
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var sendRequestBtn: Button
    private lateinit var usersRecyclerView: RecyclerView
    private lateinit var searchView: SearchView
    private lateinit var offlineUserAvatar: FrameLayout
    private lateinit var onlineUserAvatar: FrameLayout
    private lateinit var requestUserAvatar: FrameLayout
    private lateinit var offlineUserImage: CircleImageView
    private lateinit var onlineUserImage: CircleImageView
    private lateinit var requestUserImage: CircleImageView
    private lateinit var userCard: ConstraintLayout
    private lateinit var userName: TextView
    private lateinit var userStatus: TextView
    private lateinit var selectUsersTitle: TextView
    private lateinit var selectAllBtn: Button
    private lateinit var unselectAllBtn: Button

    override fun updateGroupData(group: OnDutyGroupDetailsEntity) {
        // Sending is possible only if some member has a status other than 0 or 1: statuses [0, 1]
        // disable the button, [0, 2] enable it.
        sendRequestBtn.isEnabled = group.users.any { it.status != 0 && it.status != 1 }

        // first throws NoSuchElementException if the user id from the arguments is not a member of
        // the group.
        val user = group.users.first { it.id == requireArguments().getLong(EXTRA_USER_ID) }
        (activity as OnDutyActivity).setTitleActionBar(group.name)

        userCard.visibility = View.VISIBLE

        userName.text = String.format(Language.getText(TextIds.ON_DUTY_ME.toString()), user.firstName, user.lastName)
        // Status 1 shows the online avatar and the off-duty request text; any other status shows
        // the offline avatar and the on-duty text.
        if (user.status == 1) {
            userStatus.text = Language.getText(TextIds.CREATING_OFF_DUTY_REQUEST.toString())
            onlineUserAvatar.visibility = View.VISIBLE
            offlineUserAvatar.visibility = View.GONE
            setImage(user.photo, onlineUserImage)
        } else {
            userStatus.text = Language.getText(TextIds.CREATING_ON_DUTY_REQUEST.toString())
            onlineUserAvatar.visibility = View.GONE
            offlineUserAvatar.visibility = View.VISIBLE
            setImage(user.photo, offlineUserImage)
        }

        users.clear()
        // Candidates exclude the current user and everyone sharing their status: with my status 1
        // and members at 0, 1 and 2, only the 0 and 2 members stay.
        users.addAll(group.users.filter { it.id != user.id && it.status != user.status })
        // sortBy is stable, so members with equal first names keep the group's order.
        users.sortBy { it.firstName }
        usersAdapter.notifyDataSetChanged()

        hideLoading()
    }

    override fun selectUser(isChecked: Boolean, userId: Long) {
        presenter.selectUser(isChecked, userId)

        //Keep the selection state in the full list, not only in the filtered (search) list
        val cachedUser = users.first {
            it.id == userId
        }
        // first throws if the id is not in the full list, which holds for any id the adapter took
        // from that list.
        cachedUser.isSelected = isChecked

        // The button mirrors the presenter's selection, and both branches refresh the select-all
        // buttons from the updated cache.
        if (presenter.isAnyUserSelected()) {
            sendRequestBtn.isEnabled = true
            updateSelectAllViews()
        } else {
            sendRequestBtn.isEnabled = false
            updateSelectAllViews()
        }
    }


    /**
     * Only sets label texts, so it needs the views assigned in setUp.
     */
    override fun initLocalization() {
        selectUsersTitle.text = Language.getText(TextIds.USER_SELECTION_SECTION_TITLE.toString())
        selectAllBtn.text = Language.getText(TextIds.SELECT_ALL.toString())
        unselectAllBtn.text = Language.getText(TextIds.DESELECT_ALL.toString())
        sendRequestBtn.text = Language.getText(TextIds.SEND_REQUEST_BUTTON.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        // The binding is created here, before setUp reads its views.
        binding = FragmentOnDutyCreateRequestBinding.inflate(inflater, container, false)
        onDutyActivity = activity as OnDutyActivity
        swipeRefreshLayout = binding.createRequestRefreshLayout
        //DI
        val applicationComponent = applicationComponent
        // Injection and presenter attachment only happen when the component is available.
        if (applicationComponent != null) {
            applicationComponent.inject(this)
            presenter.onAttach(this)
        }

        // Offline, nothing is requested and the list stays empty until a pull-to-refresh succeeds.
        if (onDutyActivity.isNetworkConnected) {
            showLoading()
            presenter.getGroupData(requireArguments().getLong(EXTRA_GROUP_ID))
        }

        return binding.root
    }


    override fun hideLoading() {
        super.hideLoading()
        // Also ends the pull-to-refresh spinner, so a refresh stops spinning once the group data
        // arrives.
        binding.createRequestRefreshLayout.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUp(view: View?) {
        sendRequestBtn = binding.sendRequestButton
        // Group id and request type come from the arguments at click time; the selected members
        // are held by the presenter.
        sendRequestBtn.setOnClickListener {
            presenter.createRequest(
                requireArguments().getLong(EXTRA_GROUP_ID),
                requireArguments().getInt(EXTRA_REQUEST_TYPE)
            )
        }

        swipeRefreshLayout.setOnRefreshListener {
            if (onDutyActivity.isNetworkConnected) {
                presenter.getGroupData(requireArguments().getLong(EXTRA_GROUP_ID))
            } else {
                // Offline, the spinner is stopped at once, since no data callback would ever call
                // hideLoading.
                swipeRefreshLayout.isRefreshing = false
                onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()))
            }
        }

        searchView = binding.searchView
        searchView.queryHint = Language.getText(TextIds.SEARCH.toString())
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Each keystroke refilters the adapter; returning false leaves the default SearchView
            // behaviour in place.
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
        val layoutManager = LinearLayoutManager(usersRecyclerView.context)
        usersRecyclerView.layoutManager = layoutManager
        // Passing this as the listener routes every checkbox change through selectUser.
        usersAdapter = UsersRecyclerAdapter(users, apiHelper, this)
        usersRecyclerView.adapter = usersAdapter

        unselectAllBtn.setOnClickListener {
            unselectAllUsers()
            sendRequestBtn.isEnabled = presenter.isAnyUserSelected()
            // Select all comes back only for an unfiltered list, so it is not offered while a
            // search hides some members.
            if (searchText.isEmpty()) {
                selectAllBtn.visibility = View.VISIBLE
            }
            unselectAllBtn.visibility = View.GONE
        }
        selectAllBtn.setOnClickListener {
            selectAllUsers()
            sendRequestBtn.isEnabled = presenter.isAnyUserSelected()
            unselectAllBtn.visibility = View.VISIBLE
            selectAllBtn.visibility = View.GONE
        }


        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one without the leading hash.
        presenter.getToolbarColor()?.let {
            searchView.setBackgroundColor(Color.parseColor(it))
        }

        searchView.visibility = View.VISIBLE
    }

    private fun selectAllUsers() {
        // Clearing first makes the presenter's selection exactly the set the adapter reports,
        // instead of adding to an older one.
        unselectAllUsers()

        presenter.selectAll(usersAdapter.selectAllUsers())
        sendRequestBtn.isEnabled = presenter.isAnyUserSelected()
    }

    private fun unselectAllUsers() {
        usersAdapter.unselectAllUsers()
        presenter.clearSelectedUsers()
        sendRequestBtn.isEnabled = presenter.isAnyUserSelected()
    }


    private fun updateSelectAllViews() {
        // An empty list counts as not all selected, so Select all stays visible when there are no
        // candidates.
        if (users.isEmpty() || !users.all { it.isSelected }) {
            selectAllBtn.visibility = View.VISIBLE
            unselectAllBtn.visibility = View.GONE
        } else {
            selectAllBtn.visibility = View.GONE
            unselectAllBtn.visibility = View.VISIBLE
        }
    }


    private fun setImage(path: String?, imageView: CircleImageView) {
        // Map.toList turns the headers into pairs and first takes only one of them, throwing if
        // the map is empty; that header is attached to the image request.
        apiHelper.header.toList().first().let { header ->
            GlideApp.with(imageView.context)
                .load(path?.let {
                    GlideUrl(it, LazyHeaders.Builder().addHeader(header.first, header.second).build())
                })
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_user)
                .fitCenter()
                .into(imageView)
        }
    }

}
