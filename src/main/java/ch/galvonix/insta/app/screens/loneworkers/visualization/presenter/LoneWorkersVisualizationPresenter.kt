/*
 * Drives the lone-workers list screen: it fetches one page or a run of pages through two use cases
 * and pushes each result into the view, either replacing the list and its record of loaded pages
 * or merging into it. An optional CountDownTimer, built from the stored auto-refresh settings,
 * periodically reloads every page up to the one the user has scrolled to (or all pages while
 * searching) and then scrolls back. The timer's tick time and the settings it read are shared with
 * getLoneWorkersPageIfNeeded, which uses them to skip requests for pages loaded since the last
 * tick, so it can only skip once registerTimerForAutoRefresh has run and ticked. Unsuccessful
 * responses go through handleError, which may show a message and retries the original call when
 * the error use case completes.
 */
package ch.galvonix.insta.app.screens.loneworkers.visualization.presenter

import android.os.CountDownTimer

import androidx.recyclerview.widget.LinearLayoutManager

import ch.galvonix.insta.R
import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.data.prefs.model.loneworkers.LoneWorkersSettingsDetails
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.domain.interactor.DefaultDisposable
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationDataUseCase
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationPageUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.repo.loneworkers.entity.LoneWorkersResponse
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity

import com.github.terrakok.cicerone.Router

import java.util.concurrent.TimeUnit

import kotlin.math.ceil

import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

class LoneWorkersVisualizationPresenter<V : LoneWorkersVisualizationMvpView>(
    private val getLoneWorkersVisualizationDataUseCase: GetLoneWorkersVisualizationDataUseCase,
    private val getLoneWorkersVisualizationPageUseCase: GetLoneWorkersVisualizationPageUseCase,
    private val handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
    private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
    private val preferencesHelper: PreferencesHelper,
    private val dateFormatService: DateFormatService,
    private val router: Router
) : BasePresenter<V>(),
    LoneWorkersVisualizationMvpPresenter<V> {

    /**
     * Kept so unregisterTimerForAutoRefresh can cancel the running auto-refresh timer.
     */
    private var timer: CountDownTimer? = null
    /**
     * Epoch milliseconds of the next expected tick, set on every tick; null until the first tick,
     * which makes getLoneWorkersPageIfNeeded always fetch.
     */
    private var nextRefreshTimeSec: Long? = null
    /**
     * Cached copy of the stored settings, reloaded by registerTimerForAutoRefresh and
     * isAutoRefreshEnabled; its pingInterval is the freshness window in
     * getLoneWorkersPageIfNeeded.
     */
    private var settings: LoneWorkersSettingsDetails? = null
    /**
     * Last completely visible adapter position seen at the latest tick, reused after a reload to
     * scroll the list back to where it was.
     */
    private var visibleElement: Int? = null
    private var isSearchFieldActive: Boolean = false
    /**
     * Number of pages covering the visible rows at the latest tick, passed as the page count for
     * the refresh.
     */
    private var currentPage: Int? = null

    override fun goToSettingsScreen() {
        router.navigateTo(Screens.loneWorkersVisualizationSettings())
    }

    override fun formatLastVisitDateToString(time: Long) = dateFormatService.formatLastSeenTime(time)

    override fun getToolbarColor(): String? = preferencesHelper.colorAppHeaderBg

    override fun getMenuLabels(): LabelMenu? = preferencesHelper.getLabelMenu()

    override fun getLoneWorkersPageSize(): Long = super.getLoneWorkersPageSize()

    /**
     * Nothing is scheduled unless auto-refresh is enabled and pingInterval is set; the layout
     * manager is captured so each tick can read the current scroll position.
     */
    override fun registerTimerForAutoRefresh(layoutManager: LinearLayoutManager) {
        settings = preferencesHelper.getLoneWorkersSettingsDetails()
        if (settings?.isAutoRefreshEnabled == true) {
            settings?.let {
                Timber.d("Register timer for AutoRefresh")

                it.pingInterval?.let { timeout ->
                    timer =
                        object : CountDownTimer(Long.MAX_VALUE, TimeUnit.SECONDS.toMillis(timeout.toLong())) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Recorded before loading so getLoneWorkersPageIfNeeded can tell
                                // whether a page was loaded before or after this tick.
                                nextRefreshTimeSec = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(timeout.toLong())
                                visibleElement = layoutManager.findLastCompletelyVisibleItemPosition()
                                // -1 means no row is completely visible, so only the first page is
                                // reloaded.
                                if (visibleElement == -1) {
                                    getLoneWorkersPage(0)
                                } else {
                                    // Example with a page size of 20: position 45 gives ceil(2.25)
                                    // = 3, position 40 gives exactly 2, and position 0 gives 0.
                                    currentPage =
                                        ceil(layoutManager.findLastCompletelyVisibleItemPosition() / getLoneWorkersPageSize().toDouble()).toInt()
                                    Timber.e("\n\n isSearchActive - ${isSearchActive()} - currentPage ${currentPage.toString()} \n\n")
                                    // While a search is active every page is reloaded so the
                                    // filter runs over the full list; either way the reload is a
                                    // hard update followed by a scroll back.
                                    currentPage?.let { getAllLoneWorkers(numberOfPages = if (isSearchActive()) getAllPages() else it, isScroll = true, isHardUpdate = true) }
                                }
                            }

                            override fun onFinish() {
                            }
                        }
                        .start()
                }
            }
        }
    }

    override fun unregisterTimerForAutoRefresh() {
        Timber.d("Unregister timer for AutoRefresh")
        timer?.cancel()
    }

    /**
     * Rereads the stored settings, which also refreshes the cached settings used by
     * getLoneWorkersPageIfNeeded.
     */
    override fun isAutoRefreshEnabled(): Boolean {
        settings = preferencesHelper.getLoneWorkersSettingsDetails()
        return settings?.isAutoRefreshEnabled == true
    }

    override fun getLoneWorkersPage(page: Int, isScroll: Boolean, isHardUpdate: Boolean) {
        Timber.d("getLoneWorkersPage | Page: $page")
        val view = getMvpView()
        if (view != null && view.isNetworkConnected()) {
            getLoneWorkersVisualizationDataUseCase.start(
                param = page,
                observer =
                DefaultDisposable(
                    onNext = { response ->
                        if (response.isSuccessful) {
                            response.body()?.let {
                                // A hard update clears the view's loaded-page record and replaces
                                // the list; otherwise the page is merged into what is already
                                // shown.
                                if (isHardUpdate) {
                                    getMvpView()?.resetLoadedPage()

                                    getMvpView()?.setLoneWorkers(it)
                                } else {
                                    getMvpView()?.updateLoneWorkers(it)
                                }

                                // Stamps the page with its load time, which
                                // getLoneWorkersPageIfNeeded later reads through
                                // getPageRefreshTime.
                                getMvpView()?.addLoadedPage(page, System.currentTimeMillis())

                                if (isScroll) {
                                    visibleElement?.let { getMvpView()?.scrollTo(it) }
                                }
                            }
                        } else {
                            handleError(response = response) {
                                // Retries through the same method, so the retry always uses its
                                // default flags rather than this call's isScroll and isHardUpdate.
                                getLoneWorkersPage(page)
                            }
                        }
                    },
                    onError = {
                        Timber.e(it)
                    }
                )
            )
        } else {
            // When offline the list is emptied with a zero-count response before the no-network
            // message is shown.
            getMvpView()?.setLoneWorkers(LoneWorkersResponse(0, ArrayList(), 0, 0))
            getMvpView()?.onError(L.get(R.string.lone_workers_visualization_alert_no_network))
        }
    }

    override fun getLoneWorkersPageIfNeeded(page: Int, isScroll: Boolean) {
        Timber.d("getLoneWorkersPageIfNeeded | Page: $page")

        // Each of the three fallbacks below loads the page as a merge when freshness cannot be
        // judged: the page was never loaded, no ping interval is known, or the timer has not
        // ticked yet.
        val pageLoadingTime = getMvpView()?.getPageRefreshTime(page) ?: run {
            getLoneWorkersPage(page, isHardUpdate = false)
            return
        }
        val interval =
            settings?.pingInterval?.toLong()?.let { TimeUnit.SECONDS.toMillis(it) } //Real interval time in milliseconds for new data refresh request
                ?: run {
                    getLoneWorkersPage(page, isHardUpdate = false)
                    return
                }

        val nextUpdateTime = nextRefreshTimeSec ?: run {
            getLoneWorkersPage(page, isHardUpdate = false)
            return
        }

        // A gap larger than one interval means the page was loaded before the last tick. Example
        // with a 30000 ms interval and the next tick at 100000: a page loaded at 60000 gives 40000
        // and is fetched again, while one loaded at 80000 gives 20000 and is left as it is.
        val nextTimeMinusLoadPageTime = nextUpdateTime - pageLoadingTime

        if (nextTimeMinusLoadPageTime > interval) {
            val view = getMvpView()
            if (view != null && view.isNetworkConnected()) {
                getLoneWorkersVisualizationDataUseCase.start(
                    param = page,
                    observer =
                    DefaultDisposable(
                        onNext = { response ->
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    // Always a merge without scrolling, since this path only
                                    // refreshes a page the user is scrolling onto.
                                    getMvpView()?.updateLoneWorkers(it)

                                    getMvpView()?.addLoadedPage(page, System.currentTimeMillis())
                                }
                            } else {
                                handleError(response = response) {
                                    getLoneWorkersPage(page)
                                }
                            }
                        },
                        onError = {
                            Timber.e(it)
                        }
                    )
                )
            } else {
                getMvpView()?.setLoneWorkers(LoneWorkersResponse(0, ArrayList(), 0, 0))
                getMvpView()?.onError(L.get(R.string.lone_workers_visualization_alert_no_network))
            }
        } else {
            // The page is still fresh: an empty update ends the scroll's wait without a request.
            getMvpView()?.updateLoneWorkers(LoneWorkersResponse(0, ArrayList(), 0, 0))
        }
    }

    override fun getAllLoneWorkers(numberOfPages: Int, isScroll: Boolean, isHardUpdate: Boolean) {
        val view = getMvpView()
        if (view != null && view.isNetworkConnected()) {
            getLoneWorkersVisualizationPageUseCase.start(
                param = numberOfPages,
                observer =
                DefaultDisposable(
                    onNext = { response ->
                        if (response.isSuccessful) {
                            response.body()?.let {
                                if (isHardUpdate) {
                                    getMvpView()?.resetLoadedPage()
                                    getMvpView()?.setLoneWorkers(it)
                                } else {
                                    getMvpView()?.updateLoneWorkers(it)
                                }

                                // IntRange is inclusive, so numberOfPages = 3 stamps pages 0 to 3,
                                // four entries, all with the same time.
                                for (pageIndex in IntRange(0, numberOfPages)) {
                                    getMvpView()?.addLoadedPage(pageIndex, System.currentTimeMillis())
                                }

                                // Replacing or merging the list would otherwise show unfiltered
                                // rows while a search is typed in.
                                if (isSearchActive())
                                    getMvpView()?.applySearchFilter()

                                if (isScroll) {
                                    visibleElement?.let { getMvpView()?.scrollTo(it.toInt()) }
                                }
                            }
                        } else {
                            handleError(response = response) {
                                // Unlike the single-page retry, this retry keeps the original page
                                // count and flags.
                                getAllLoneWorkers(numberOfPages, isScroll, isHardUpdate)
                            }
                        }
                    },
                    onError = {
                        Timber.e(it)
                        getMvpView()?.onError(L.get(R.string.lone_workers_visualization_alert_visualization_error))
                    }
                )
            )
        } else {
            // Unlike getLoneWorkersPage, an offline refresh keeps the current list and only shows
            // the message.
            getMvpView()?.onError(L.get(R.string.lone_workers_visualization_alert_no_network))
        }
    }

    override fun isSearchActive(): Boolean = isSearchFieldActive

    override fun setSearchActive(value: Boolean) {
        isSearchFieldActive = value
    }

    override fun getAllPages(): Int = super.getAllPages()

    /**
     * Does nothing when the response has no error body, so neither a message nor a retry happens
     * in that case.
     */
    private fun handleError(response: Response<*>, callbackFunction: () -> Unit) {
        Timber.d("handleError")

        response.errorBody()?.let {
            val errorMapped = errorMapper.map(it)
            handleNetworkErrorUseCase.start(
                param = errorMapped,
                observer = DefaultDisposable(
                    onNext = {
                        if (!it) {
                            // A false result from the network-error use case means it did not
                            // handle the error itself, so the mapped server message is shown.
                            getMvpView()?.onError(errorMapped.message)
                        }
                    },
                    onError = {
                        getMvpView()?.onError(it.message)
                    },
                    onComplete = {
                        callbackFunction()
                    }
                )
            )
        }
    }
}
