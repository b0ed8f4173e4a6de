/*
 * Fetches waypoint data from the data manager off the UI thread, saves each result and reports
 * back to the attached view on the UI thread. Assets and comments are paged by calling their own
 * method again with offset + limit. Work orders are fetched in one request. Every subscription is
 * added to the shared composite disposable, and every error path hides loading and calls
 * loadError.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FetchWPFragmentPresenter<V : FetchWPFragmentMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), FetchWPFragmentMvpPresenter<V> {

    /**
     * Each page of assets is flattened and saved before the next page is requested. Paging stops
     * once offset is not below count: with count 9000 and limit 4000, requests go to offsets 0,
     * 4000, 8000 and 12000, and only the page at 12000 reports receivedAssets.
     */
    override fun getAllAssets(offset: Int, limit: Int) {
        compositeDisposable.add(
            dataManager.getAllAssetsOfflineMode(offset, limit)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ wpAssetResponse ->
                    if (wpAssetResponse.points != null) {

                        // subList from 0 to size covers the whole list, and toList below gives
                        // saveAssetList a separate list.
                        val to = wpAssetResponse.points?.size
                        if (to != null) {
                            val points = wpAssetResponse.points?.subList(0, to)
                            if (!points.isNullOrEmpty()) {
                                for (point in points) {
                                    point.tasks?.forEach {  task ->
                                        task.items?.forEach { item ->
                                            item.dataDB = item.data.toString()
                                            // A missing value leaves valueDB untouched, while JSON
                                            // null clears it and objects or arrays are kept as
                                            // JSON text.
                                            if (item.value != null) {
                                                if (item.value!!.isJsonNull) {
                                                    item.valueDB = null
                                                } else if (item.value!!.isJsonPrimitive) {
                                                    // The primitive's own text is stored, so the JSON
                                                    // string "abc" is stored as abc.
                                                    item.valueDB = item.value!!.asString
                                                } else {
                                                    item.valueDB = item.value.toString()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            points?.let {
                                dataManager.saveAssetList(it.toList())
                            }
                        }
                    }

                    // Keep paging until the offset reaches the total count
                    if(offset < wpAssetResponse.count) {
                        getAllAssets(offset + limit, limit)
                    } else {
                        // Only the final page reports completion to the view.
                        mvpView?.receivedAssets()
                        mvpView?.hideLoading()
                    }
                }) { throwable ->
                    mvpView?.let { view ->
                        view.hideLoading()
                        // An error on any page ends this chain, so no further pages are requested,
                        // and nothing reaches the view unless one is attached.
                        handleThrowable(throwable)
                        view.loadError()
                    }
                }
        )
    }

    override fun getAllComments(offset: Int, limit: Int) {
        compositeDisposable.add(
            dataManager.getAllComments(offset, limit)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    response.points?.forEach {
                        // Each comment point records the offset of the page it arrived in.
                        it.offset = offset
                    }
                    val to = response.points?.size
                    if (to != null) {
                        val points = response.points?.subList(0, to)
                        points?.let {
                            dataManager.saveCommentList(it.toList())
                        }
                    }

                    // Keep paging until the offset reaches the total count
                    if(offset < response.count) {
                        getAllComments(offset + limit, limit)
                    } else {
                        mvpView?.receivedAllComments()
                        mvpView?.hideLoading()
                    }
                }) { throwable ->
                    mvpView?.let { view ->
                        view.hideLoading()
                        handleThrowable(throwable)
                        view.loadError()
                    }
                }
        )
    }

    /**
     * Unlike the other fetches, count is not checked here, so only the single page at the given
     * offset and limit is saved.
     */
    override fun getWOList(offset: Int, limit: Int) {
        compositeDisposable.add(
            dataManager.getWOListOfflineMode(offset, limit)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (response.groups != null) {
                        val to = response.groups!!.size
                        val groups = response.groups?.subList(0, to)
                        groups?.let {
                            dataManager.saveWOList(it.toList())
                        }
                    }
                    // This is reported even when groups is null, so an empty response still counts
                    // as completed.
                    mvpView?.receivedWOList()
                    mvpView?.hideLoading()
                }) { throwable ->
                    mvpView?.let { view ->
                        view.hideLoading()
                        handleThrowable(throwable)
                        view.loadError()
                    }
                }
        )
    }

    /**
     * The fragment calls this only after all three fetches have reported.
     */
    override fun setAllowOfflineMode() {
        dataManager.setAllowWPOfflineMode(true)
    }

    override fun deleteAllResponse() {
        dataManager.deleteAllResponse()
    }

    override fun deleteAllDB() {
        dataManager.deleteAllRealmDB()
    }

    /**
     * Only an ANError with a response or a non-zero error code reaches handleApiError, and other
     * throwables are dropped here while the caller still calls loadError.
     */
    private fun handleThrowable(throwable: Throwable?) {
        if (throwable is ANError) {
            if (throwable.response != null || throwable.errorCode != 0) {
                handleApiError(throwable)
            }
        }
    }
}
