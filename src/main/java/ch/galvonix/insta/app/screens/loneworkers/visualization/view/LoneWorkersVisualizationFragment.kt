/*
 * Shows a paged, searchable list of lone workers and keeps it in step with page responses from the
 * presenter. setUp binds the views, wires pull-to-refresh, search and scroll paging, and asks for
 * page 0. The presenter answers through setLoneWorkers, which replaces the whole list, or
 * updateLoneWorkers, which merges one page into it by id. The loneWorkers list, the isLoading flag
 * and the page counters are shared by these callbacks and the scroll listener. onCreateView must
 * run before setUp and onResume, because it creates the binding and the layout manager they use.
 */
package ch.galvonix.insta.app.screens.loneworkers.visualization.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersActivity
import ch.galvonix.insta.app.screens.loneworkers.visualization.presenter.LoneWorkersVisualizationMvpPresenter
import ch.galvonix.insta.app.screens.loneworkers.visualization.presenter.LoneWorkersVisualizationMvpView
import ch.galvonix.insta.app.screens.loneworkers.visualization.view.adapter.LoneWorkersRecyclerAdapter
import ch.galvonix.insta.app.screens.loneworkers.visualization.view.adapter.PaginationScrollListener
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.databinding.FragmentLoneWorkersVisualizationBinding
import ch.galvonix.insta.domain.repo.loneworkers.entity.LoneWorkerUserEntity
import ch.galvonix.insta.domain.repo.loneworkers.entity.LoneWorkersResponse

import javax.inject.Inject

import kotlin.math.ceil

import timber.log.Timber

const val VISIBLE_ITEM_COUNT = 5

class LoneWorkersVisualizationFragment : BaseFragment(), LoneWorkersVisualizationMvpView,
    LoneWorkersRecyclerAdapter.LoneWorkerDateFormatter {

    companion object {
        const val TAG :String = "LoneWorkersVisualizationFragment"
        fun newInstance(): LoneWorkersVisualizationFragment {
            return LoneWorkersVisualizationFragment()
        }
    }
    @Inject
    lateinit var apiHelper: ApiHelper

    @Inject
    lateinit var presenter: LoneWorkersVisualizationMvpPresenter<LoneWorkersVisualizationMvpView>

    private lateinit var  binding : FragmentLoneWorkersVisualizationBinding

    private lateinit var loneWorkersContainer : ConstraintLayout

    private lateinit var refreshLayout : SwipeRefreshLayout

    private lateinit var loneWorkersPlaceHolder : LinearLayout

    private lateinit var loneWorkersPlaceHolderText : TextView

    private lateinit var activeLoneWorkersTitle : TextView

    private lateinit var loneWorkersRecyclerView : RecyclerView

    private lateinit var searchView : SearchView

    /**
     * Null when the host is another activity. Every use goes through a safe call, so the title and
     * right icon are skipped, and the network check compares null to true, so pull-to-refresh
     * always takes the error branch.
     */
    private var loneWorkersActivity: LoneWorkersActivity? = null

    private lateinit var linearLayoutManager : LinearLayoutManager

    private lateinit var loneWorkersAdapter : LoneWorkersRecyclerAdapter

    private lateinit var recyclerviewOnScrollListener: PaginationScrollListener

    /**
     * Lets only one scroll-driven request run at a time: the scroll callback sets it, and
     * setLoneWorkers, updateLoneWorkers or the callback's no-op branch clear it.
     */
    private var isLoading = false

    private var isLastPage = false

    private var currentVisiblePage = 0

    /**
     * Zero-based index of the furthest page asked for or received, derived as offset / pageSize.
     */
    private var lastLoadedPage = 0

    /**
     * Latest query text, kept so applySearchFilter can run the filter again after new data
     * arrives.
     */
    private var searchText = ""

    private var rightIcon : IGImageView? = null

    /**
     * Passed to the adapter in setUp; every change made here is followed by a notify call so the
     * list view stays consistent.
     */
    private val loneWorkers : ArrayList<LoneWorkerUserEntity> = ArrayList()

    /**
     * Page index mapped to a time in milliseconds that the presenter records. A repeated page
     * overwrites its old time, an unknown page reads as null, and resetLoadedPage empties the map.
     */
    private val loadedPages : MutableMap<Int,Long> = mutableMapOf()

    /**
     * Looks up the host's right icon only once, then shows it with the filter drawable; tapping it
     * hides the keyboard before opening settings. onPause looks it up again to hide it.
     */
    private fun initRightIcon() {
        Timber.d("initRightIcon")
        if(rightIcon == null) {
            loneWorkersActivity?.let {
                rightIcon = it.findViewById(R.id.right_icon)
            }
        }
        rightIcon?.let {
            loneWorkersActivity?.let { activity ->
                it.visibility = View.VISIBLE
                it.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_settings_filter))
                it.setOnClickListener {
                    hideKeyboard()
                    presenter.goToSettingsScreen()
                }
            }
        }
    }

    /**
     * Walks the view tree recursively, so every non-text view, including container views,
     * dismisses the keyboard and clears search focus on touch; returning false lets the touch
     * continue to the view's own handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText && view !is SearchView) {
            view.setOnTouchListener { _, _ ->
                hideKeyboard()
                searchView.clearFocus()
                false
            }
        }
        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    override fun addLoadedPage(page: Int, timeMillis: Long) {
        loadedPages.put(page,timeMillis)
    }

    /**
     * The filter callback receives the number of matches, which replaces the total count in the
     * title.
     */
    override fun applySearchFilter() {
        loneWorkersAdapter.filter.filter(searchText) {
            activeLoneWorkersTitle.visibility = View.VISIBLE
            activeLoneWorkersTitle.text = String.format(L.get(R.string.lone_workers_active_title),it)
        }
    }

    override fun formatLastVisitTime(time: Long): String {
        return presenter.formatLastVisitDateToString(time)
    }

    /**
     * The spinner is shown only on request; hideLoading, reached through setLoneWorkers,
     * updateLoneWorkers or onError, removes it.
     */
    override fun getLoneWorkersPage(page: Int,isLoaderNeeded: Boolean) {
        Timber.d("getLoneWorkers")
        if(isLoaderNeeded) {
            showLoading()
        }
        presenter.getLoneWorkersPage(page)
    }


    override fun getPageRefreshTime(page: Int): Long? {
        return loadedPages[page]
    }

    /**
     * Also stops the swipe indicator, which otherwise keeps spinning after a pull-to-refresh.
     */
    override fun hideLoading() {
        super<BaseFragment>.hideLoading()
        refreshLayout.isRefreshing = false
    }

    override fun initLocalization() {
        loneWorkersPlaceHolderText.text = L.get(R.string.lone_workers_place_holder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        // Injection and presenter attachment happen only when an application component is
        // available; the presenter is attached before any view exists.
        getApplicationComponent()?.let {
            it.inject(this)
            presenter.onAttach(this)
        }
        binding = FragmentLoneWorkersVisualizationBinding.inflate(layoutInflater,container,false)
        loneWorkersActivity = if(activity is LoneWorkersActivity) activity as LoneWorkersActivity else null
        // Created here rather than in setUp because onResume hands the same instance to the
        // presenter's refresh timer.
        linearLayoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        presenter.unregisterTimerForAutoRefresh()
        super.onDestroy()
    }

    override fun onError(message: String?) {
        super<BaseFragment>.onError(message)
        hideLoading()
    }

    override fun onPause() {
        Timber.d("onPause")
        super.onPause()
        // The timer is unregistered on pause and again in onDestroy, so no refresh runs while the
        // screen is hidden.
        presenter.unregisterTimerForAutoRefresh()
        // The icon is hidden while paused; initRightIcon shows it again on resume.
        loneWorkersActivity?.let {
            rightIcon = it.findViewById(R.id.right_icon)
            rightIcon?.visibility = View.GONE
        }
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        loneWorkersActivity?.let {
            // Falls back to the localized label when the presenter has no menu labels or no label
            // for this screen.
            val title : String = presenter.getMenuLabels()?.loneWorkerVisualization ?: L.get(R.string.lone_workers_menu_label)
            it.setTitleActionBar(title)
        }
        initRightIcon()
        presenter.registerTimerForAutoRefresh(linearLayoutManager)
    }

    override fun resetLoadedPage() {
        loadedPages.clear()
    }

    override fun scrollTo(position: Int) {
        // A position of -1 is ignored.
        if(position != -1) {
            Timber.e("Scroll to $position")
            loneWorkersRecyclerView.smoothScrollToPosition(position)
        }
    }

    /**
     * Replaces the list with one page. Example: offset 40, pageSize 20, count 95 gives
     * lastLoadedPage 2 and isLastPage false, since 95 / 20 is 4; offset 80 gives true. A pageSize
     * of 0 leaves the paging state unchanged and avoids dividing by zero.
     */
    override fun setLoneWorkers(response: LoneWorkersResponse) {
        if(response.pageSize != 0) {
            lastLoadedPage = response.offset / response.pageSize
            isLastPage = lastLoadedPage == (response.count / response.pageSize)
        }
        loneWorkers.clear()
        loneWorkersRecyclerView.removeAllViews()
        loneWorkers.addAll(response.users)

        // An empty result shows the placeholder and hides both the list and the search field.
        val state = response.count == 0
        loneWorkersPlaceHolder.visibility = if (state) View.VISIBLE else View.GONE
        loneWorkersRecyclerView.visibility = if (!state) View.VISIBLE else View.GONE
        searchView.visibility = if (!state) View.VISIBLE else View.GONE
        // While a search is active the filter callback owns the title, so the total count is
        // written only outside search.
        if(!presenter.isSearchActive()) {
            activeLoneWorkersTitle.visibility = View.VISIBLE
            activeLoneWorkersTitle.text = String.format(L.get(R.string.lone_workers_active_title),response.count)
        }
        hideLoading()
        loneWorkersAdapter.notifyDataSetChanged()
        // Cleared last so the scroll listener can ask for the next page.
        isLoading = false
        Timber.d("set lone workers")
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
        loneWorkersContainer = binding.loneWorkersContainer
        refreshLayout = binding.loneWorkersRefreshLayout
        loneWorkersPlaceHolder = binding.loneWorkersPlaceHolder
        loneWorkersPlaceHolderText = binding.loneWorkersPlaceHolderText
        activeLoneWorkersTitle = binding.activeLoneWorkers
        loneWorkersRecyclerView = binding.loneWorkersRecyclerView
        searchView = binding.searchView

        // With a connection, reloads from page 0 with the spinner; without one, stops the swipe
        // indicator itself, because no response will do it, and shows an error.
        refreshLayout.setOnRefreshListener {
            if(loneWorkersActivity?.isNetworkConnected() == true) {
                searchView.clearFocus()
                getLoneWorkersPage(0, true)
            } else {
                refreshLayout.isRefreshing = false
                onError(L.get(R.string.root_screen_network_error))
            }
        }
        searchView.queryHint = L.get(R.string.lone_workers_search_hint)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Each keystroke filters the loaded list locally, and search counts as active only
            // while the text is non-blank. Returning false leaves SearchView's default handling in
            // place.
            override fun onQueryTextChange(newText: String): Boolean {
                searchText = newText
                loneWorkersAdapter.filter.filter(searchText) {
                    activeLoneWorkersTitle.visibility = View.VISIBLE
                    activeLoneWorkersTitle.text = String.format(L.get(R.string.lone_workers_active_title),it)
                }
                presenter.setSearchActive(searchText.isNotBlank())
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

        })
        // Gaining focus marks search active and asks the presenter to load all pages, so the
        // filter can work on every worker. Losing focus keeps search active only for non-blank
        // text and shows the placeholder again when the list is empty.
        searchView.setOnQueryTextFocusChangeListener() { _, b ->
            if(b) {
                showLoading()
                loneWorkersPlaceHolder.visibility = View.GONE
                presenter.setSearchActive(true)
                presenter.getAllLoneWorkers(presenter.getAllPages(),false,true)
            } else {
                presenter.setSearchActive(searchText.isNotBlank())
                loneWorkersPlaceHolder.visibility = if(loneWorkers.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
        loneWorkersRecyclerView.apply {
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = true
            loneWorkersAdapter = LoneWorkersRecyclerAdapter(loneWorkers, apiHelper,this@LoneWorkersVisualizationFragment)

            adapter = loneWorkersAdapter
            recyclerviewOnScrollListener = object : PaginationScrollListener() {
                override fun scrollCallback(isScrolledUp: Boolean) {
                    // Nothing is requested while a request is in flight or a search is active; the
                    // flag is set before the branches, and each branch that requests nothing
                    // clears it again.
                    if (!isLoading && !presenter.isSearchActive()) {
                        isLoading = true
                        // Case 1: auto refresh off, scrolling down and near the end. With 40 items
                        // and last visible position 36, 40 - 36 = 4 ≤ 5, so page lastLoadedPage +
                        // 1 is requested unless the last page is already loaded.
                        if (!presenter.isAutoRefreshEnabled() && !isScrolledUp && (loneWorkers.size - linearLayoutManager.findLastVisibleItemPosition() <= 5)) {
                            Timber.d("case 1")
                            if (isLastPage) {
                                return
                            }
                            lastLoadedPage++
                            presenter.getLoneWorkersPageIfNeeded(lastLoadedPage)
                        } else if(presenter.isAutoRefreshEnabled() && !isScrolledUp && !isLastPage && (loneWorkers.size - linearLayoutManager.findLastVisibleItemPosition() <= 5)) {
                            // With auto refresh on, scrolling down near the end asks for the
                            // following page. The presenter decides whether it is needed.
                            Timber.d("case 2")
                            // Incremented before the response arrives, so updateLoneWorkers
                            // measures isLastPage against the requested page.
                            lastLoadedPage++
                            presenter.getLoneWorkersPageIfNeeded(lastLoadedPage)
                        } else if (presenter.isAutoRefreshEnabled()) {
                            // Case 3: auto refresh on but not near the end, so a neighbouring page
                            // is refreshed. With pageSize 20 and last fully visible position 45,
                            // ceil(45 / 20) = 3, so scrolling up asks for page 2 and scrolling
                            // down for page 4.
                            Timber.d("case 3")

                            currentVisiblePage = ceil(linearLayoutManager.findLastCompletelyVisibleItemPosition().toDouble() / presenter.getLoneWorkersPageSize()).toInt()
                            val pageToRefresh = if (isScrolledUp) {
                                currentVisiblePage - 1
                            } else {
                                currentVisiblePage + 1
                            }
                            presenter.getLoneWorkersPageIfNeeded(pageToRefresh)
                        } else {
                            // Auto refresh off and not near the end: nothing is requested, so the
                            // flag is released at once.
                            isLoading = false
                        }
                    }
                }
            }

            addOnScrollListener(recyclerviewOnScrollListener)
        }
        presenter.getToolbarColor()?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            searchView.setBackgroundColor(Color.parseColor(it))
        }
        loneWorkersAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Runs only on full data changes such as notifyDataSetChanged, not on the per-item
            // notifications in updateLoneWorkers; it hides the title when the adapter shows no
            // rows.
            override fun onChanged() {
                super.onChanged()
                activeLoneWorkersTitle.visibility = if(loneWorkersAdapter.itemCount == 0) View.GONE else View.VISIBLE
            }
        })
        searchView.visibility = View.VISIBLE
        // Called after all views are bound and listeners are set, so the whole container dismisses
        // the keyboard on touch.
        setupUI(loneWorkersContainer)
        getLoneWorkersPage(0,true)
    }

    /**
     * Merges one page into the list by id: known ids are replaced in place and new ones are
     * inserted just after the last user handled. Example: offset 20, new user A, then user B found
     * at index 5 — A goes to index 20, B replaces index 5, and a following new user goes to index
     * 6.
     */
    override fun updateLoneWorkers(response: LoneWorkersResponse) {
        if(response.pageSize != 0) {
            isLastPage = lastLoadedPage == (response.count / response.pageSize)
        }
        // Starts one before the offset so the first new user lands at the offset. This needs
        // offset ≤ loneWorkers.size, otherwise ArrayList.add throws IndexOutOfBoundsException.
        var lastUpdatedUserIndex = response.offset - 1
        Timber.d("Start lastUpdatedUserIndex: $lastUpdatedUserIndex")
        response.users.forEach { loneWorker ->
            Timber.d("find user ${loneWorker.id}")
            Timber.d("lastUpdatedUserIndex: $lastUpdatedUserIndex")
            Timber.d("[before]loneWorkers.size: ${loneWorkers.size}")

            // A linear search by id for each user in the response.
            val foundItem = loneWorkers.find {
                it.id == loneWorker.id
            }
            foundItem?.let {
                lastUpdatedUserIndex = loneWorkers.indexOf(it)
                loneWorkers[lastUpdatedUserIndex] = loneWorker
                loneWorkersAdapter.notifyItemChanged(lastUpdatedUserIndex)
            } ?: kotlin.run {
                loneWorkers.add(++lastUpdatedUserIndex,loneWorker)
                loneWorkersAdapter.notifyItemInserted(lastUpdatedUserIndex)
            }
            Timber.d("[after]loneWorkers.size: ${loneWorkers.size}")
        }
        hideLoading()
        isLoading = false
        Timber.d("updateLoneWorkers")
    }
}
