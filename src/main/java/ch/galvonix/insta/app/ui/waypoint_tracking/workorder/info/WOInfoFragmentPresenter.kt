/*
 * Loads work-order pages either from the local database or from the network, choosing on each call
 * by dataManager.isWPOfflineMode(). Each result goes to the view either as an appended page or as
 * a refresh. Every subscription is added to compositeDisposable, so detaching the view disposes
 * any request still running. Errors hide the loading indicator and pass ANErrors that have a
 * response or a nonzero code to handleApiError.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.model.WOItem
import ch.galvonix.insta.app.data.network.model.WOResponse
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider
import com.androidnetworking.error.ANError
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class WOInfoFragmentPresenter<V: WOInfoFragmentMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), WOInfoFragmentMvpPresenter<V> {

    /**
     * Only offset reaches the database query; no page size is passed. The reply is wrapped with
     * count 1, so in the fragment offset (25 after the first load) is at least 1, and the list is
     * marked as on its last page after the first non-empty database page.
     */
    private fun getWOListDB(offset: Int, isRefresh: Boolean = false) {
        // No schedulers are set on this chain, so callbacks run on whatever thread the database
        // stream emits on.
        compositeDisposable.add(dataManager.getWOListDB(offset).subscribe({
            Timber.e("getWOListDB $it")
            // On an empty result only a refresh reaches the view, as an empty list that replaces
            // the shown one; otherwise its paging flags stay unchanged.
            if (it.isNotEmpty()) {
                val data = WOResponse().apply {
                    count = 1
                    this.offset = 1
                    pageSize = 1
                    with(ArrayList<WOItem>()) {
                        if (it.size > 0) {
                            it.forEach(this::add)
                            groups = this
                            if (isRefresh) {
                                processRefreshData(this@apply)
                            } else {
                                processData(this@apply)
                            }
                        }
                    }
                }
            } else if (isRefresh) {
                processRefreshData(WOResponse())
            } else {
                mvpView?.hideLoading()
            }
        }, {
            if (mvpView != null) {
                mvpView?.hideLoading()
                if (it is ANError) {
                    // An ANError with no response and error code 0 reaches neither handleApiError
                    // nor any other view callback beyond hideLoading.
                    if (it.response != null || it.errorCode != 0) {
                        handleApiError(it)
                    }
                }
            }
        }))
    }

    private fun getWOListOnline(offset: Int, pageSize: Int, isRefresh: Boolean = false) {
        // The request runs on the io scheduler, and results come back on the ui scheduler so the
        // view can be touched.
        compositeDisposable.add(dataManager.getWOList(offset, pageSize)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { data ->
                    if (mvpView != null) {
                        if (isRefresh) {
                            processRefreshData(data)
                        } else {
                            processData(data)
                        }
                    }
                },
                { error ->
                    error?.printStackTrace()
                    if (mvpView != null) {
                        mvpView?.hideLoading()
                        // Only page loads roll back the view's offset. After a failed refresh,
                        // offset stays at PAGE_SIZE.
                        if (!isRefresh) {
                            (mvpView as WOInfoFragmentMvpView).loadError()
                        }
                        if (error is ANError) {
                            if (error.response != null || error.errorCode != 0) {
                                handleApiError(error)
                            }
                        }
                    }
                }))
    }

    private fun processData(data: WOResponse) {
        (mvpView as WOInfoFragmentMvpView).receivedWOList(data)
        mvpView?.hideLoading()
    }

    /**
     * Unlike processData, this does not hide loading, because a refresh in the fragment never
     * calls showLoading.
     */
    private fun processRefreshData(data: WOResponse) {
        (mvpView as WOInfoFragmentMvpView).refreshWOList(data)
    }

    override fun getWOList(offset: Int, limit: Int) {
        if (dataManager.isWPOfflineMode()) {
            getWOListDB(offset)
        } else {
            getWOListOnline(offset, limit)
        }
    }

    override fun refreshWOInfo(offset: Int, limit: Int) {
        if (dataManager.isWPOfflineMode()) {
            getWOListDB(offset, true)
        } else {
            getWOListOnline(offset, limit, true)
        }
    }
}
