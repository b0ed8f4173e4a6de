/*
 * Shows the user's presence perimeters in two lists and keeps them in step with data coming back
 * from the presenter. A fetch starts when the view is created and on pull-to-refresh. Results
 * arrive in updatePerimetersData, which splits them into the joined and available lists, toggles
 * placeholders and the search bar, and refreshes both adapters. Typing in the search view filters
 * both adapters at once. When the fragment was opened from a notification with action code 3002,
 * the first data update also shows a yes/no dialog that sends one request per matching perimeter.
 */
package ch.galvonix.insta.app.screens.presence.presencemain.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.presence.PresenceActivity
import ch.galvonix.insta.app.screens.presence.presencemain.presenter.PresenceMainMvpPresenter
import ch.galvonix.insta.app.screens.presence.presencemain.presenter.PresenceMainMvpView
import ch.galvonix.insta.app.screens.presence.presencemain.view.adapter.PerimeterRecyclerAdapter
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.databinding.FragmentPresenceMainBinding
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.UserPerimeterJoinState
import timber.log.Timber
import javax.inject.Inject

/**
 * Serves as the view for the presenter and as the click listener and date formatter for both
 * perimeter adapters. It passes clicks and time formatting straight on to the presenter.
 */
class PresenceMainFragment : BaseFragment(), PresenceMainMvpView,
    PerimeterRecyclerAdapter.PerimeterClickListener,
    PerimeterRecyclerAdapter.PerimeterDateFormatter {

    companion object {
        fun newInstance(): PresenceMainFragment {
            return PresenceMainFragment()
        }

        /**
         * Packs the notification payload into arguments, which onCreateView reads back. The
         * no-argument newInstance leaves arguments null, so every notification field keeps its
         * default and no dialog is shown.
         */
        fun newInstance(
            isNotificationRedirect: Boolean,
            perimeters: LongArray,
            code: Int,
            userId: Long
        ): PresenceMainFragment {
            val presenceMainFragment = PresenceMainFragment()
            val args = Bundle()
            args.putBoolean(IS_NOTIFICATION_REDIRECT, isNotificationRedirect)
            args.putLongArray(NOTIFICATION_PERIMETERS_EXTRA_KEY, perimeters)
            args.putInt(NOTIFICATION_CODE_EXTRA_KEY, code)
            args.putLong(EXTRA_USER_ID, userId)
            presenceMainFragment.arguments = args
            return presenceMainFragment
        }

        const val TAG: String = "PresenceMainFragment"
        const val IS_NOTIFICATION_REDIRECT = "is_notification_redirect_extra_key"
        const val NOTIFICATION_PERIMETERS_EXTRA_KEY = "notification_perimeters_extra_key"
        const val NOTIFICATION_CODE_EXTRA_KEY = "notification_code_extra_key"
        const val EXTRA_USER_ID = "extra_user_id"
    }

    private lateinit var binding: FragmentPresenceMainBinding

    private lateinit var perimetersContainer: ConstraintLayout
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var searchView: SearchView
    private lateinit var joinedPerimetersTitle: TextView
    private lateinit var joinedPerimetersRecyclerView: RecyclerView
    private lateinit var joinedPerimetersPlaceholder: LinearLayout
    private lateinit var joinedPerimetersPlaceholderText: TextView
    private lateinit var availablePerimetersTitle: TextView
    private lateinit var availablePerimetersRecyclerView: RecyclerView
    private lateinit var availablePerimetersPlaceholder: LinearLayout
    private lateinit var availablePerimetersPlaceholderText: TextView

    /**
     * Holds the latest query text. Both adapters are filtered with this same value, so the two
     * lists always show the same search.
     */
    private var searchText: String = ""
    /**
     * The adapter is built on this same list object, not a copy. updatePerimetersData therefore
     * refills it in place with clear and addAll before calling notifyDataSetChanged, and it must
     * not be reassigned.
     */
    private val joinedPerimeters: ArrayList<PresencePerimeterEntity> = ArrayList()
    private val availablePerimeters: ArrayList<PresencePerimeterEntity> = ArrayList()

    private lateinit var joinedPerimetersAdapter: PerimeterRecyclerAdapter
    private lateinit var availablePerimetersAdapter: PerimeterRecyclerAdapter

    /**
     * Set from the arguments and cleared after the first data update. A later refresh therefore
     * never shows the confirmation dialog again.
     */
    private var isNotificationRedirect = false
    private var perimeterIds: LongArray? = null
    /**
     * Bundle.getInt returns 0 when the key is absent, so this is never null once arguments exist.
     * A missing code simply fails the 3002 check.
     */
    private var actionCode: Int? = null
    private var userId: Long? = null

    private var presenceActivity: PresenceActivity? = null

    /**
     * Shows the loading state before asking the presenter for data. Loading is expected to end
     * through hideLoading.
     */
    override fun getPerimetersData() {
        showLoading()
        presenter.getApiData()
    }

    override fun createRequest(
        type: Int,
        perimeterId: Long,
        userId: Long,
        isForegroundExecution: Boolean
    ) {
        presenter.createRequest(type, perimeterId, userId, isForegroundExecution)
    }

    @Inject
    lateinit var presenter: PresenceMainMvpPresenter<PresenceMainMvpView>

    @Inject
    lateinit var apiHelper: ApiHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")

        // Injection and presenter attach only happen when the component is available. The injected
        // presenter and apiHelper are used everywhere below, including in setUp.
        val appComponent = applicationComponent
        if (appComponent != null) {
            appComponent.inject(this)
            presenter.onAttach(this)
        }

        binding = FragmentPresenceMainBinding.inflate(inflater, container, false)

        presenceActivity = activity as? PresenceActivity
        perimetersContainer = binding.perimetersContainer
        refreshLayout = binding.presenceMainRefreshLayout

        // Bundle.getLong defaults to 0, so a missing user id becomes 0 rather than null.
        arguments?.let {
            isNotificationRedirect = it.getBoolean(IS_NOTIFICATION_REDIRECT)
            perimeterIds = it.getLongArray(NOTIFICATION_PERIMETERS_EXTRA_KEY)
            actionCode = it.getInt(NOTIFICATION_CODE_EXTRA_KEY)
            userId = it.getLong(EXTRA_USER_ID)
        }

        // Without a connection nothing is fetched here. The lists then stay empty until the user
        // pulls to refresh.
        if (isNetworkConnected()) {
            getPerimetersData()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        presenceActivity?.let {
            // Uses the presenter's menu label when both the labels and their presence entry are
            // non-null. Otherwise it falls back to the localized default.
            val presence = presenter.getMenuLabels()?.presence ?: L.get(R.string.presence)
            it.setTitleActionBar(presence)
        }
    }

    override fun formatPeriodTime(difference: Long): String {
        return presenter.formatPeriodTime(difference)
    }

    override fun formatStatusTime(time: Long): String {
        return presenter.formatStatusTime(time)
    }

    /**
     * Writes into views that setUp assigns. It must run after setUp, or the lateinit properties
     * throw.
     */
    override fun initLocalization() {
        joinedPerimetersTitle.text = L.get(R.string.joined_perimeters)
        joinedPerimetersPlaceholderText.text = L.get(R.string.joined_perimeters_placeholder_text)
        availablePerimetersTitle.text = L.get(R.string.available_perimeters)
        availablePerimetersPlaceholderText.text = L.get(R.string.available_perimeters_placeholder_text)
    }

    override fun setUp(view: View?) {
        // The listener is registered before searchView is assigned further down. This works
        // because the lambda only reads searchView when a refresh happens, and by then setUp has
        // finished. When offline, the spinner is stopped by hand, since no fetch will end it
        // through hideLoading.
        refreshLayout.setOnRefreshListener {
            if (presenceActivity?.isNetworkConnected() == true) {
                showLoading()
                searchView.clearFocus()
                presenter.getApiData()
            } else {
                refreshLayout.isRefreshing = false
                onError(L.get(R.string.network_connection_error))
            }
        }

        searchView = binding.searchView
        searchView.queryHint = L.get(R.string.search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView itself. Filtering already
            // happens on each text change.
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                searchText = newText
                joinedPerimetersAdapter.filter.filter(searchText)
                availablePerimetersAdapter.filter.filter(searchText)
                return false
            }
        })

        // Placeholders are hidden while the search field has focus. On focus loss they are
        // restored from the unfiltered backing lists, not from the filtered adapter counts.
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                joinedPerimetersPlaceholder.visibility = GONE
                availablePerimetersPlaceholder.visibility = GONE
            } else {
                joinedPerimetersPlaceholder.visibility = if (joinedPerimeters.isEmpty()) VISIBLE else GONE
                availablePerimetersPlaceholder.visibility = if (availablePerimeters.isEmpty()) VISIBLE else GONE
            }
        }

        joinedPerimetersTitle = binding.joinedPerimetersTitle
        joinedPerimetersRecyclerView = binding.joinedPerimetersRecyclerView
        joinedPerimetersRecyclerView.layoutManager = LinearLayoutManager(joinedPerimetersRecyclerView.context)
        // Turning off nested scrolling makes the list move with its scrolling parent instead of
        // scrolling separately.
        joinedPerimetersRecyclerView.isNestedScrollingEnabled = false
        joinedPerimetersAdapter = PerimeterRecyclerAdapter(joinedPerimeters, apiHelper, this, this)
        joinedPerimetersRecyclerView.adapter = joinedPerimetersAdapter

        joinedPerimetersPlaceholder = binding.joinedPerimetersPlaceholder
        joinedPerimetersPlaceholderText = binding.joinedPerimetersPlaceholderText

        availablePerimetersTitle = binding.availablePerimetersTitle
        availablePerimetersRecyclerView = binding.availablePerimetersRecyclerView
        availablePerimetersRecyclerView.layoutManager = LinearLayoutManager(availablePerimetersRecyclerView.context)
        availablePerimetersRecyclerView.isNestedScrollingEnabled = false
        availablePerimetersAdapter = PerimeterRecyclerAdapter(availablePerimeters, apiHelper, this, this)
        availablePerimetersRecyclerView.adapter = availablePerimetersAdapter

        availablePerimetersPlaceholderText = binding.availablePerimetersPlaceholderText
        availablePerimetersPlaceholder = binding.availablePerimetersPlaceholder

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. A null
        // color leaves the default background.
        presenter.getToolbarColor()?.let { color ->
            searchView.setBackgroundColor(Color.parseColor(color))
        }

        // onChanged runs on notifyDataSetChanged. Each title therefore hides whenever its adapter
        // reports zero items, for example after a search matches nothing.
        joinedPerimetersAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                joinedPerimetersTitle.visibility = if (joinedPerimetersAdapter.itemCount == 0) GONE else VISIBLE
            }
        })

        availablePerimetersAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                availablePerimetersTitle.visibility = if (availablePerimetersAdapter.itemCount == 0) GONE else VISIBLE
            }
        })

        searchView.visibility = VISIBLE

        setupUI(perimetersContainer)
    }

    /**
     * Walks the view tree depth-first from the container. Every view that is not a text input gets
     * a touch listener that hides the keyboard and clears search focus. The listener returns
     * false, so the touch still reaches the view's normal handling.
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
     * Besides the base loading indicator, this also stops the swipe-refresh spinner that a pull
     * gesture started.
     */
    override fun hideLoading() {
        super<BaseFragment>.hideLoading()
        refreshLayout.isRefreshing = false
    }

    /**
     * Any state other than NOT_JOINED counts as joined. For example, three perimeters with one
     * NOT_JOINED give two joined and one available. An empty input shows both placeholders and
     * hides the search view.
     */
    override fun updatePerimetersData(perimeters: List<PresencePerimeterEntity>) {
        Timber.d("Requests data updated")
        val updJoinedPerimeters = perimeters.filter { it.user.state != UserPerimeterJoinState.NOT_JOINED }
        val updAvailablePerimeters = perimeters.filter { it.user.state == UserPerimeterJoinState.NOT_JOINED }

        val noPerimeterData = perimeters.isEmpty()
        val noJoinedPerimeters = updJoinedPerimeters.isEmpty()
        val noAvailablePerimeters = updAvailablePerimeters.isEmpty()

        joinedPerimetersPlaceholder.visibility = if (noJoinedPerimeters) VISIBLE else GONE
        joinedPerimetersRecyclerView.visibility = if (noJoinedPerimeters) GONE else VISIBLE

        availablePerimetersPlaceholder.visibility = if (noAvailablePerimeters) VISIBLE else GONE
        availablePerimetersRecyclerView.visibility = if (noAvailablePerimeters) GONE else VISIBLE

        searchView.visibility = if (noPerimeterData) GONE else VISIBLE

        joinedPerimeters.clear()
        joinedPerimeters.addAll(updJoinedPerimeters)
        joinedPerimetersAdapter.notifyDataSetChanged()

        availablePerimeters.clear()
        availablePerimeters.addAll(updAvailablePerimeters)
        availablePerimetersAdapter.notifyDataSetChanged()

        // Both titles are set visible after the notify calls. This overrides whatever the data
        // observers just decided for them.
        joinedPerimetersTitle.visibility = VISIBLE
        availablePerimetersTitle.visibility = VISIBLE

        // The id filter keeps only perimeters whose id is in the notification's array. If none
        // match, the dialog still appears, showing only its title line.
        if (isNotificationRedirect && actionCode == 3002) {
            perimeterIds?.let { perimeterIds ->
                actionCode?.let { actionCode ->
                    showActionConfirmDialog(
                        perimeters.filter { it.id in perimeterIds },
                        actionCode
                    )
                }
            }
            isNotificationRedirect = false
        }
    }

    /**
     * The message starts with the localized title. It then adds one formatted line per perimeter,
     * each ending in a newline.
     */
    private fun showActionConfirmDialog(
        perimeters: List<PresencePerimeterEntity>,
        actionCode: Int
    ) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        val stringBuilder = StringBuilder(L.get(R.string.confirm_confirmation_action_dialog_title)).apply {
            perimeters.forEach { perimeter ->
                append(String.format(L.get(R.string.confirm_action_dialog_message), perimeter.name))
                append('\n')
            }
        }
        builder.setMessage(stringBuilder)
        // Confirming sends one request per listed perimeter with the notification's action code
        // and the perimeter's own user id. isForegroundExecution is false, not the id passed in
        // the arguments. Declining just dismisses the dialog without sending anything.
        builder.setPositiveButton(L.get(R.string.yes)) { _, _ ->
            perimeters.forEach { perimeter ->
                presenter.createRequest(actionCode, perimeter.id, perimeter.user.id, false)
            }
        }
        builder.setNegativeButton(L.get(R.string.no)) { dialog, _ -> dialog.dismiss() }
        val alert = builder.create()
        alert.show()
    }

    override fun showPerimeterDetails(perimeterId: Long, userId: Long) {
        presenter.showPerimeterDetails(perimeterId, userId)
    }
}
