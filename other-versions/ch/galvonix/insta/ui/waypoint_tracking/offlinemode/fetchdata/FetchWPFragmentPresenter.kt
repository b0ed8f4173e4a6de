/*
 * Downloads assets, comments and work orders through the data manager, stores them for offline use
 * and reports back to the attached view. Each fetch runs on the io scheduler and delivers on the
 * ui scheduler. Assets and comments page themselves by calling their own method again with a
 * larger offset until the reply's count no longer exceeds it. Work orders are fetched once. Every
 * request's subscription goes into the shared compositeDisposable, and an error ends that fetch's
 * chain with loadError on the view, if one is attached.
 */
package ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata

import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.ui.base.BasePresenter
import ch.galvonix.insta.utils.rx.SchedulerProvider
import com.androidnetworking.error.ANError
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FetchWPFragmentPresenter<V: FetchWPFragmentMvpView> @Inject internal constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    FetchWPFragmentMvpPresenter<V> {

    override fun deleteAllDB() {
        dataManager.deleteAllRealmDB()
    }

    override fun deleteAllResponse() {
        dataManager.deleteAllResponse()
    }

    /**
     * Each page is stored before the next is requested, so a failure leaves earlier pages already
     * passed to saveAssetList.
     */
    override fun getAllAssets(offset: Int, count: Int) {
        compositeDisposable.add(
            dataManager.getAllAssetsOfflineMode(offset, count)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        response.points?.size?.let { size ->
                            response.points?.subList(0, size)?.let { points ->
                                if (points.isNotEmpty()) {
                                    // Before saving, every task item gets string copies of its
                                    // data and value in dataDB and valueDB.
                                    points.forEach { point ->
                                        point.tasks?.forEach { task ->
                                            task.items?.forEach { item ->
                                                item.dataDB = item.data.toString()
                                                // Store JSON values as plain strings; primitives lose their quotes
                                                if (item.value != null) {
                                                    // When the value is null, valueDB keeps whatever it
                                                    // already had. A JSON null clears it, and objects or
                                                    // arrays are stored as their JSON text.
                                                    when {
                                                        item.value?.isJsonNull == true -> {
                                                            item.valueDB = null
                                                        }
                                                        item.value?.isJsonPrimitive == true -> {
                                                            // The primitive's own text is stored, so the JSON string
                                                            // "abc" is stored as abc, and quotes inside the text
                                                            // are kept.
                                                            item.valueDB =
                                                                item.value?.asString
                                                        }
                                                        else -> {
                                                            item.valueDB = item.value.toString()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // This runs even for an empty page, handing saveAssetList an empty
                                // list.
                                dataManager.saveAssetList(points.toMutableList())
                            }
                        }
                        // The next offset is offset plus count. If every reply reports count 9000
                        // with pages of 4000, requests go to offsets 0, 4000, 8000 and 12000, and
                        // only the reply at 12000 ends the chain.
                        if (offset < response.count) {
                            getAllAssets(offset + count, count)
                        } else {
                            // If no view is attached when the last page arrives, completion is not
                            // reported and hideLoading is skipped.
                            mvpView?.let {
                                mvpView?.receivedAssets()
                                mvpView?.hideLoading()
                            }
                        }
                    },
                    { err ->
                        mvpView?.let {
                            mvpView?.hideLoading()
                            // handleApiError runs only for an ANError that carries a response or a
                            // non-zero error code. Any other error goes straight to loadError.
                            if (err is ANError) {
                                if (err.response != null || err.errorCode != 0) {
                                    handleApiError(err)
                                }
                            }
                            mvpView?.loadError()
                        }
                    }
                )
        )
    }

    /**
     * Pages the same way as getAllAssets, but comments are saved without conversion, and each
     * point records the offset of the request that returned it.
     */
    override fun getAllComments(offset: Int, count: Int) {
        compositeDisposable.add(
            dataManager.getAllComments(offset, count)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        response.points?.forEach { point ->
                            point.offset = offset
                        }
                        response.points?.size?.let { size ->
                            response.points?.subList(0, size)?.let { dataManager.saveCommentList(it.toMutableList()) }
                        }

                        if (offset < response.count) {
                            getAllComments(offset + count, count)
                        } else {
                            mvpView?.let {
                                mvpView?.receivedAllComments()
                                mvpView?.hideLoading()
                            }
                        }
                    },
                    { err ->
                        err.printStackTrace()
                        // The stack trace is printed even when no view is attached. The rest
                        // matches the asset error path.
                        mvpView?.let {
                            mvpView?.hideLoading()
                            if (err is ANError) {
                                if (err.response != null || err.errorCode != 0) {
                                    handleApiError(err)
                                }
                            }
                            mvpView?.loadError()
                        }
                    }
                )
        )
    }

    /**
     * Makes a single request with the given offset and count, and reports receivedWOList after
     * that one page whatever the total.
     */
    override fun getWOList(offset: Int, count: Int) {
        compositeDisposable.add(
            dataManager.getWOListOfflineMode(offset, count)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        response.groups?.size?.let { size ->
                            response.groups?.subList(0, size)?.let { apiResponses ->
                                dataManager.saveWOList(apiResponses.toMutableList())
                            }
                        }
                        mvpView?.let {
                            mvpView?.receivedWOList()
                            mvpView?.hideLoading()
                        }
                    },
                    { err ->
                        mvpView?.let {
                            mvpView?.hideLoading()
                            if (err is ANError) {
                                if (err.response != null || err.errorCode != 0) {
                                    handleApiError(err)
                                }
                            }
                            mvpView?.loadError()
                        }
                    }
                )
        )
    }

    /**
     * Persists the flag through the data manager. FetchWPFragment calls this only after all three
     * downloads have reported.
     */
    override fun setAllowOfflineMode() {
        dataManager.setAllowWPOfflineMode(true)
    }
}
