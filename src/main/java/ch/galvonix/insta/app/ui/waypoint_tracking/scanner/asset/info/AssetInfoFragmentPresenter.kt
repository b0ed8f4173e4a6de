/*
 * Presenter for the asset info screen that loads, refreshes and posts location point comments,
 * choosing between the network and local storage by dataManager.isWPOfflineMode. Each request
 * subscribes on the io scheduler, delivers on the ui scheduler and is added to
 * compositeDisposable. Normal loads end in updateData and refreshes in refreshData. In offline
 * mode comments are read from local storage, and a posted comment is written twice, once as a
 * request record and once as a comment record. Failures hide the loading state and pass ANError
 * responses to handleApiError.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.model.InputItemResponse
import ch.galvonix.insta.app.data.network.model.InputResponse
import ch.galvonix.insta.app.data.network.model.WPAssetItem
import ch.galvonix.insta.app.data.network.model.WPCommentDataRequest
import ch.galvonix.insta.app.data.network.model.WPCommentDataResponse
import ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse
import ch.galvonix.insta.app.data.network.model.WPCommentPointNameResponse
import ch.galvonix.insta.app.data.network.model.WPCommentPointResponse
import ch.galvonix.insta.app.data.network.model.WPCommentRequest
import ch.galvonix.insta.app.data.network.model.WPCommentResponse
import ch.galvonix.insta.app.data.network.model.WPCommentUserResponse
import ch.galvonix.insta.app.data.network.model.WPCommentsResponse
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList

import javax.inject.Inject

import timber.log.Timber

class AssetInfoFragmentPresenter<V : AssetInfoFragmentMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    AssetInfoFragmentMvpPresenter<V> {

    override fun getSpecialInput() {

        compositeDisposable.add(
            dataManager.getSpecialInputOM()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    Timber.d("getSpecialInput $data")

                    // The view always receives a list: it stays empty when data is empty, and only
                    // the first element, read as an InputResponse, is used, so later elements are
                    // ignored.
                    val responseList = ArrayList<InputItemResponse>()

                    if (data.size > 0) {
                        val response = data.first() as InputResponse?
                        response?.data?.toList()?.let {
                            responseList.addAll(it)
                        }
                    }
                    mvpView?.addSpecialInput(responseList)
                }, { throwable ->
                    mvpView?.apply {
                        hideLoading()
                        handleThrowable(throwable)
                    }
                })
        )
    }


    override fun getTextBlockByAssetID(assetID : Int) {

        compositeDisposable.add(
            dataManager.getBlockTextByAssetID(assetID)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    Timber.d("getTextBlockByAssetID $data")

                    // As in getSpecialInput, only the first element's textBlocks are used, and an
                    // empty list is passed on when data is empty or that element is null.
                    val responseList = ArrayList<String>()

                    if (data.size > 0) {
                        val response = data.first() as WPAssetItem?
                        response?.textBlocks?.toList()?.let {
                            responseList.addAll(it)
                        }
                    }
                    mvpView?.addTextBlock(responseList)
                }, { throwable ->
                    mvpView?.apply {
                        hideLoading()
                        handleThrowable(throwable)
                    }
                })
        )
    }

    override fun postComment(locationPointId: Int, comment: String) {

        Timber.d("postComment")

        // Offline, the comment is written locally under ids taken from the current time in
        // milliseconds, and success is reported at once without any network call.
        if (dataManager.isWPOfflineMode) {

            dataManager.insertCommentRequest(
                WPCommentRequest(
                    System.currentTimeMillis().toString(),
                    1,
                    3,
                    locationPointId,
                    WPCommentDataRequest(
                        comment,
                        "",
                        RealmList(),
                        WPCommentLocationResponse()
                    ),
                    System.currentTimeMillis()
                )
            )

            // Builds a comment shaped like a server response, with the current user's id and names
            // as author, an empty point name and an empty file list.
            dataManager.insertCommentData(
                WPCommentResponse().apply {
                    _id = System.currentTimeMillis().toString()
                    code = 3
                    type = 1
                    // createdAt is stored in seconds, unlike the millisecond ids; for example,
                    // 5,250 ms gives 5.
                    createdAt = System.currentTimeMillis() / 1000
                    point = WPCommentPointResponse()
                    point?.id = locationPointId
                    point?.name = WPCommentPointNameResponse()
                    point?.name?.DEF = ""
                    createdBy = WPCommentUserResponse()
                    createdBy?.id = dataManager.currentUserId.toInt()
                    createdBy?.firstName = dataManager.firstName
                    createdBy?.lastName = dataManager.lastName
                    data = WPCommentDataResponse()
                    data?.comment = comment
                    files = RealmList()
                })

            mvpView?.postCommentSuccess(comment)
        } else {

            // Online, the request id is left empty and only the comment text is sent; the view
            // hears of success only after the server call completes without error.
            val re = WPCommentRequest(
                "",
                1,
                3,
                locationPointId,
                WPCommentDataRequest(
                    comment
                )
            )
            compositeDisposable.add(
                dataManager.sendComment(re)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        Timber.d("postComment - subscribe")
                        mvpView?.postCommentSuccess(comment)
                    }, { throwable ->
                        mvpView?.apply {
                            hideLoading()
                            handleThrowable(throwable)
                        }
                    })
            )
        }
    }

    /**
     * Refreshes always end in refreshData. Offline, the limit is ignored and pointID must parse as
     * an Int, or toInt throws; online, pointID is sent as given.
     */
    override fun refreshInfoWP(pointID: String, offset: Int, limit: Int) {

        if (dataManager.isWPOfflineMode) {
            loadCommentsWPOfflineMode(
                pointID.toInt(),
                offset,
                isRefresh = true
            )
        } else {
            compositeDisposable.add(
                dataManager.getInfoWP(
                    pointID,
                    offset.toString(),
                    limit.toString()
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        mvpView?.apply {
                            // The response's toString text is parsed with Gson into
                            // WPCommentsResponse, so that text must be JSON of that shape.
                            val wpCommentsResponse = Gson().fromJson(
                                response?.toString(),
                                WPCommentsResponse::class.java
                            )
                            refreshData(wpCommentsResponse)
                        }
                    }, { throwable ->
                        mvpView?.apply {
                            hideLoading()
                            handleThrowable(throwable)
                        }
                    })
            )
        }
    }

    /**
     * Normal page loads end in updateData. pointID is parsed with toInt in both modes, so a
     * non-numeric id throws NumberFormatException here, before any request starts.
     */
    override fun getInfoWP(pointID: String, offset: Int, limit: Int) {
        if (dataManager.isWPOfflineMode) {
            loadCommentsWPOfflineMode(
                pointID.toInt(),
                offset,
                false
            )
        } else {
            loadCommentsWPOnline(
                pointID.toInt(),
                offset,
                limit
            )
        }
    }

    /**
     * Only ANError failures that carry a response or a nonzero error code reach handleApiError;
     * other throwables, and null, pass without further handling after the caller has hidden
     * loading.
     */
    private fun handleThrowable(throwable: Throwable?) {
        throwable?.let {
            if (throwable is ANError &&
                (throwable.response != null || throwable.errorCode != 0)
            ) {
                handleApiError(throwable)
            }
        }
    }

    /**
     * Unlike a refresh, a failed normal load also calls loadError, matching the view's contract
     * for a page that was not refreshing.
     */
    private fun loadCommentsWPOnline(
        pointID: Int,
        offset: Int,
        limit: Int
    ) {
        compositeDisposable.add(
            dataManager.getInfoWP(
                pointID.toString(),
                offset.toString(),
                limit.toString()
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    mvpView.updateData(response)
                    mvpView.hideLoading()
                }, { throwable ->
                    mvpView?.apply {
                        hideLoading()
                        loadError()
                        handleThrowable(throwable)
                    }
                })
        )
    }

    /**
     * Offline comments come from getCommentsByAssetID by point and offset, with no limit. Both
     * branches wrap them in a WPCommentsResponse whose count, offset and pageSize are set to 1.
     */
    private fun loadCommentsWPOfflineMode(
        pointID: Int,
        offset: Int,
        isRefresh : Boolean = false
    ) {

        Timber.e("loadCommentsWPOfflineMode - pointID = $pointID")

        compositeDisposable.add(
            dataManager.getCommentsByAssetID(pointID, offset)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    val frozenData = data.freeze()
                    Timber.e("loadCommentsWPOfflineMode - data " + frozenData)
                    val wpCommentsResponse = WPCommentsResponse().also {
                        it.count = 1
                        it.offset = 1
                        it.pageSize = 1
                    }
                    // A refresh fills a plain ArrayList when comments exist and an empty RealmList
                    // otherwise, then calls refreshData; a normal load always uses a RealmList and
                    // passes fromOffline = true to updateData.
                    if (isRefresh) {
                        mvpView?.apply {
                            if (frozenData.size > 0) {
                                wpCommentsResponse.points = ArrayList()
                                for (comment in frozenData) {
                                    wpCommentsResponse.points?.add(comment)
                                }
                            } else {
                                wpCommentsResponse.points = RealmList()
                            }
                            refreshData(wpCommentsResponse)
                        }
                    } else {
                        wpCommentsResponse.points = RealmList()

                        if (frozenData.size > 0) {
                            for (comment in frozenData) {
                                wpCommentsResponse.points?.add(comment)
                            }
                        }
                        mvpView.updateData(wpCommentsResponse, true)
                    }
                    // Loading is hidden only after either branch has handed the page to the view.
                    mvpView.hideLoading()
                }, { throwable ->
                    mvpView?.apply {
                        hideLoading()
                        handleThrowable(throwable)
                    }
                })
        )
    }
}
