/*
 * Fetches work-order pages for the list screen and hands them to the view. On each call it
 * chooses, from the data manager's offline flag, between a local database query and a network
 * request. Both subscriptions go into the shared CompositeDisposable, and results are passed to
 * processData when appended or to processRefreshData when they replace the list. The network call
 * runs on the io scheduler and delivers on the ui scheduler; the database query sets no schedulers
 * itself.
 */
package ch.galvonix.insta.ui.waypoint_tracking.workorder.info

import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.data.network.model.WOResponse
import ch.galvonix.insta.ui.base.BasePresenter
import ch.galvonix.insta.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class WOInfoFragmentPresenter<V :WOInfoFragmentMvpView> @Inject constructor(
    dataManager: DataManager, schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
): BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), WOInfoFragmentMvpPresenter<V> {

    /**
     * Reads an offline page by offset only, so the number of rows returned is decided by the data
     * manager, not by PAGE_SIZE.
     */
    private fun getWOListDB(offset: Int, refresh: Boolean = false) {
        compositeDisposable.add(
            dataManager.getWOListDB(offset)
                .subscribe(
                    { data ->
                        Timber.e("getWOListDB $data")
                        // An empty result only hides loading, unless it refreshes: then an empty
                        // list replaces the shown one. Otherwise the view gets no callback, so its
                        // paging state is left unchanged.
                        if (data.isNotEmpty()) {
                            // Wraps the rows with count, offset and pageSize all set to 1. In the
                            // fragment, offset is already 25 after the first request, which is at
                            // least 1, so the first offline page marks the list as finished.
                            val response = WOResponse()
                            response.count = 1
                            response.offset = 1
                            response.pageSize = 1
                            response.groups = arrayListOf()
                            if (data.size > 0) {
                                data.forEach {
                                    response.groups?.add(it)
                                }
                                if (refresh) {
                                    processRefreshData(response)
                                } else {
                                    processData(response)
                                }
                            }
                        } else if (refresh)
                            processRefreshData(WOResponse())
                        else
                            mvpView?.hideLoading()
                    },
                    {
                        if (mvpView != null) {
                            mvpView!!.hideLoading()
                            if (it is ANError) {
                                val response = it.response
                                // Only reported when the server replied or an error code was set.
                                // An ANError with a null response and errorCode 0 is dropped after
                                // loading is hidden, and so is any other throwable.
                                if (response != null || it.errorCode != 0) {
                                    handleApiError(it)
                                }
                            }
                        }
                    }
                )
        )
    }

    /**
     * offset and limit are passed to the server unchanged. Subscribing on io keeps the call off
     * the main thread, and observing on ui lets the callbacks update views.
     */
    private fun getWOListOnline(offset: Int, limit: Int, refresh: Boolean = false) {
        compositeDisposable.add(
            dataManager.getWOList(offset, limit)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    if (mvpView != null) {
                        // The null check above drops replies that arrive after the view was
                        // detached.
                        if (refresh) {
                            processRefreshData(data)
                        } else {
                            processData(data)
                        }
                    }
                }) {
                    it?.printStackTrace()
                    if (mvpView != null) {
                        mvpView!!.hideLoading()
                        // Only paged loads make the fragment step its offset back; after a failed
                        // refresh the offset stays at PAGE_SIZE.
                        if (!refresh) {
                            mvpView!!.loadError()
                        }
                        if (it is ANError) {
                            val response = it.response
                            if (response != null || it.errorCode != 0) {
                                handleApiError(it)
                            }
                        }
                    }
                }
        )
    }

    private fun processData(response: WOResponse) {
        mvpView!!.receivedWOList(response)
        mvpView!!.hideLoading()
    }

    /**
     * No hideLoading here, because the fragment's refreshWOList stops the refresh spinner itself.
     */
    private fun processRefreshData(response: WOResponse) {
        mvpView!!.refreshWOList(response)
    }

    override fun getWOList(offset: Int, limit: Int) {
        // The offline flag is read on every call, so a change of mode applies from the next page
        // on.
        val isOfflineMode = dataManager.isWPOfflineMode()
        if (isOfflineMode) {
            getWOListDB(offset)
        } else {
            getWOListOnline(offset, limit)
        }
    }

    override fun refreshWOInfo(offset: Int, limit: Int) {
        val isOfflineMode = dataManager.isWPOfflineMode()
        if (isOfflineMode) {
            getWOListDB(offset, true)
        } else {
            getWOListOnline(offset, limit, true)
        }
    }
}
