/*
 * Shows one presence perimeter: the current user's card with join and leave buttons, and a
 * searchable, name-sorted list of the other active users. onCreateView injects dependencies,
 * attaches the presenter, reads both ids from the arguments and, when online, asks for the
 * perimeter details. The presenter answers through updatePerimeterDetails, which fills the user
 * card and then requests the active users, and their arrival in updatePerimeterActiveUsers
 * refreshes the list and ends loading. Those callbacks use views assigned in setUp, so setUp must
 * have run before they arrive.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ch.galvonix.insta.R
import ch.galvonix.insta.app.GlideApp
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.presence.PresenceActivity
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter.PresencePerimeterDetailsMvpPresenter
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter.PresencePerimeterDetailsMvpView
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.view.adapter.ActiveUsersAdapter
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.databinding.FragmentPresencePerimeterDetailsBinding
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterUserEntity
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.UserPerimeterJoinState

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class PresencePerimeterDetailsFragment : BaseFragment(), PresencePerimeterDetailsMvpView,ActiveUsersAdapter.ActiveUserDateFormatter {

    @Inject
    lateinit var presenter: PresencePerimeterDetailsMvpPresenter<PresencePerimeterDetailsMvpView>

    @Inject
    lateinit var apiHelper: ApiHelper

    /**
     * Stays null when the host activity is not a PresenceActivity; the initial load and title
     * updates are then skipped.
     */
    private var presenceActivity: PresenceActivity? = null

    /**
     * Both ids come from the arguments set by newInstance. Bundle.getLong yields 0 for a missing
     * key, so they are null only when there are no arguments at all.
     */
    private var userId: Long? = null
    private var perimeterId: Long? = null

    private lateinit var binding: FragmentPresencePerimeterDetailsBinding

    private lateinit var refreshLayout: SwipeRefreshLayout

    private lateinit var perimeterDetailsContainer: ConstraintLayout

    private lateinit var searchView: SearchView
    /**
     * Holds the last query typed, which the adapter's filter is run with.
     */
    private var searchText = ""


    private lateinit var userCard: ConstraintLayout
    private lateinit var onlineUserAvatar: FrameLayout
    private lateinit var onlineUserImage: CircleImageView
    private lateinit var offlineUserAvatar: FrameLayout
    private lateinit var offlineUserImage: CircleImageView
    private lateinit var userName: TextView
    private lateinit var userTimeStatus: TextView

    private lateinit var joinButton: Button
    private lateinit var leaveButton: Button

    private lateinit var activeUsersTitle: TextView
    private lateinit var activeUsersRecyclerView: RecyclerView
    private lateinit var usersAdapter: ActiveUsersAdapter
    private lateinit var activeUsersPlaceholder: LinearLayout
    private lateinit var activeUsersPlaceholderText: TextView

    /**
     * The list handed to the adapter at construction; it is refilled in place and followed by
     * notifyDataSetChanged rather than swapped for a new list.
     */
    private val users = ArrayList<PresencePerimeterUserEntity>()


    /**
     * Loads an avatar with only the first API header attached. first() throws on an empty map, so
     * getHeader must return at least one entry. A null URL loads nothing, leaving the placeholder
     * shown.
     */
    private fun setImage(imageUrl: String?, view: CircleImageView, placeholder: Int) {
        val header = apiHelper.getHeader()
        val firstElement = header.entries.first()

        GlideApp.with(view.context).load(
            if (imageUrl != null) GlideUrl(
                imageUrl, LazyHeaders.Builder().addHeader(firstElement.key, firstElement.value).build()
            ) else null
        ).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(placeholder)
            .fitCenter()
            .into(view)
    }


    /**
     * Walks the view tree recursively so that touching any non-text view hides the keyboard and
     * drops search focus. The listener returns false, so the touch still reaches the view's own
     * handling. It relies on searchView already being assigned.
     */
    private fun setupUI(view: View) {
        if (view !is EditText && view !is SearchView) {
            view.setOnTouchListener { _, _ ->
                hideKeyboard()
                searchView.clearFocus()
                false
            }
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    /**
     * Fills the current user's card. Any state other than NOT_JOINED counts as joined and picks
     * the online avatar and hides Join. Leave appears only in the permanent-entry case.
     */
    private fun updateCurrentUserData(userSettings: UserSetting, user: PresencePerimeterUserEntity) {
        val isJoined = user.state != UserPerimeterJoinState.NOT_JOINED
        // state 1 with pending actions: the user is present and may leave
        val isEnterPermanent = user.state == 1 && user.actions.isNotEmpty()

        userCard.visibility = View.VISIBLE
        userName.text = String.format(L.get(R.string.presence_user_name), userSettings.firstName, userSettings.lastName)

        if (isEnterPermanent) {
            // timeTill is in seconds and is converted to milliseconds before comparing with now.
            // If it is 3600 s ahead, calcTime is 3,600,000 ms and a period text is added. If it is
            // in the past, the period part is an empty string. A null timeTill leaves the previous
            // status text in place.
            user.timeTill?.also { timeTill ->
                val calcTime =
                    TimeUnit.SECONDS.toMillis(timeTill) - Calendar.getInstance().timeInMillis
                val formatTime = presenter.formatStatusTime(timeTill)
                val fTime = if (calcTime > 0) presenter.formatPeriodTime(calcTime) else ""
                userTimeStatus.text = String.format(L.get(R.string.presence_time_status), formatTime, fTime)
            }
            userTimeStatus.visibility = View.VISIBLE

            // With the status line shown, the name's bottom constraint is removed so it sits above
            // the status. Otherwise it is pinned to the card's bottom.
            val params = userName.layoutParams as ConstraintLayout.LayoutParams
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        } else {
            userTimeStatus.visibility = View.GONE

            val params = userName.layoutParams as ConstraintLayout.LayoutParams
            params.bottomToBottom = userCard.id
        }

        onlineUserAvatar.visibility = if (isJoined) View.VISIBLE else View.GONE
        offlineUserAvatar.visibility = if (isJoined) View.GONE else View.VISIBLE
        val url = userSettings.photo?.url
        setImage(url, if (isJoined) onlineUserImage else offlineUserImage, R.drawable.ic_user_placeholder)

        joinButton.visibility = if (isJoined) View.GONE else View.VISIBLE
        leaveButton.visibility = if (isEnterPermanent) View.VISIBLE else View.GONE
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        binding = FragmentPresencePerimeterDetailsBinding.inflate(inflater, container, false)
        presenceActivity = activity as? PresenceActivity

        perimeterDetailsContainer = binding.perimeterDetailsContainer

        refreshLayout = binding.perimeterDetailsRefreshLayout

        // Injection and attaching happen only if the component is available. Later uses of
        // presenter and apiHelper assume they did.
        getApplicationComponent()?.let {
            it.inject(this)
            presenter.onAttach(this)
        }

        userId = arguments?.getLong(EXTRA_USER_ID)
        perimeterId = arguments?.getLong(EXTRA_PERIMETER_ID)

        // No request is made while offline; the user can retry with pull-to-refresh.
        presenceActivity?.apply {
            if (isNetworkConnected()) {
                perimeterId?.also {
                    showLoading()
                    // The qualified this is needed because inside apply the receiver is the
                    // activity, not the fragment.
                    this@PresencePerimeterDetailsFragment.presenter.getPerimeterDetails(it)
                }
            }
        }

        return binding.root
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")

        // When offline, the spinner must be stopped by hand, since no presenter callback will
        // arrive to call hideLoading.
        refreshLayout.setOnRefreshListener {
            if (presenceActivity?.isNetworkConnected() == true) {
                perimeterId?.also {
                    showLoading()
                    presenter.getPerimeterDetails(it)
                }
            } else {
                refreshLayout.isRefreshing = false
                onError(L.get(R.string.unexpected_response))
            }
        }


        searchView = binding.searchView
        searchView.queryHint = L.get(R.string.search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Each keystroke re-filters the adapter. Returning false leaves SearchView's default
            // handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                searchText = newText
                usersAdapter.filter.filter(searchText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                searchView.clearFocus()
                return false
            }
        })

        userCard = binding.userCard
        onlineUserAvatar = binding.onlineUserAvatar
        onlineUserImage = binding.onlineUserImage
        offlineUserAvatar = binding.offlineUserAvatar
        offlineUserImage = binding.offlineUserImage
        userName = binding.userName
        userTimeStatus = binding.userTimeStatus

        leaveButton = binding.leaveButton
        joinButton = binding.joinButton

        // request type 3001: join the perimeter
        joinButton.setOnClickListener {
            perimeterId?.also { perimeterId ->
                userId?.also { userId ->
                    presenter.createRequest(3001, perimeterId, userId)
                }
            }
        }

        // request type 3002: leave the perimeter
        leaveButton.setOnClickListener {
            perimeterId?.also { perimeterId ->
                userId?.also { userId ->
                    presenter.createRequest(3002, perimeterId, userId)
                }
            }
        }

        activeUsersTitle = binding.activeUsersTitle

        activeUsersRecyclerView = binding.activeUsersRecyclerView
        // Nested scrolling is off so the list scrolls with its parent rather than on its own.
        activeUsersRecyclerView.layoutManager = LinearLayoutManager(activeUsersRecyclerView.context)
        activeUsersRecyclerView.isNestedScrollingEnabled = false
        usersAdapter = ActiveUsersAdapter(users, apiHelper,this)
        activeUsersRecyclerView.adapter = usersAdapter

        activeUsersPlaceholder = binding.activeUsersPlaceholder
        activeUsersPlaceholderText = binding.activeUsersPlaceholderText

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // presenter's colour must be a valid colour string.
        presenter.toolbarColor?.also {
            searchView.setBackgroundColor(Color.parseColor(it))
        }

        // Runs last because the touch listeners it installs clear focus on searchView, which must
        // be assigned first.
        setupUI(perimeterDetailsContainer)

    }

    /**
     * Active users are requested only after the details arrive, so the card and the list load in
     * that order.
     */
    override fun updatePerimeterDetails(perimeter: PresencePerimeterEntity, userSetting: UserSetting) {
        Timber.d("updatePerimeterDetails")

        presenceActivity?.setTitleActionBar(perimeter.name)

        updateCurrentUserData(userSetting, perimeter.user)
        perimeterId?.also {
            presenter.getPerimeterActiveUsers(it)
        }
    }

    /**
     * Keeps users who are not NOT_JOINED and are not the current user. For example, with three
     * users where one is NOT_JOINED and one has the current userId, one remains and the title
     * shows 1. The placeholder and the list are shown exclusively, depending on whether any user
     * is left.
     */
    override fun updatePerimeterActiveUsers(activeUsers: List<PresencePerimeterUserEntity>) {
        users.clear()
        users.addAll(activeUsers.filter { it.state != UserPerimeterJoinState.NOT_JOINED && (userId == null || it.id != userId )})

        val usersEmpty = users.isEmpty()
        activeUsersPlaceholder.visibility = if (usersEmpty) View.VISIBLE else View.GONE
        activeUsersRecyclerView.visibility = if (usersEmpty.not()) View.VISIBLE else View.GONE

        if (usersEmpty.not()) { users.sortBy { it.firstName } }

        activeUsersTitle.visibility = View.VISIBLE
        activeUsersTitle.text = String.format(L.get(R.string.presence_active_users), users.size)
        // The whole list is redrawn because it was cleared, refilled and re-sorted. hideLoading
        // then ends both the loading indicator and any pull-to-refresh spinner.
        usersAdapter.notifyDataSetChanged()

        hideLoading()
    }

    /**
     * Sets only the static button and placeholder texts. The title and search hint are set
     * elsewhere.
     */
    override fun initLocalization() {
        Timber.d("initLocalization")
        joinButton.text = L.get(R.string.presence_join)
        leaveButton.text = L.get(R.string.presence_leave)
        activeUsersPlaceholderText.text = L.get(R.string.presence_no_active_users)
    }

    /**
     * Both formatters delegate to the presenter, so the adapter formats times the same way as the
     * user card.
     */
    override fun formatPeriodTime(difference: Long): String = presenter.formatPeriodTime(difference)

    override fun formatStatusTime(time: Long): String = presenter.formatStatusTime(time)

    override fun hideLoading() {
        // The qualifier selects BaseFragment's implementation among the supertypes. The swipe
        // spinner is then stopped too, so both indicators end together.
        super<BaseFragment>.hideLoading()
        refreshLayout.isRefreshing = false
    }

    companion object {

        const val TAG = "PresencePerimeterDetails"

        private const val EXTRA_PERIMETER_ID = "extra_perimeter_id"

        private const val EXTRA_USER_ID = "extra_user_id"

        /**
         * Packs both ids into the arguments, which onCreateView reads back when the fragment is
         * created or recreated.
         */
        fun newInstance(perimeterId: Long, userId: Long): PresencePerimeterDetailsFragment {
            val fragment = PresencePerimeterDetailsFragment()
            val args = Bundle()
            args.putLong(EXTRA_USER_ID, userId)
            args.putLong(EXTRA_PERIMETER_ID, perimeterId)
            fragment.arguments = args
            return fragment
        }
    }
}
