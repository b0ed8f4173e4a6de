/*
 * Loads, refreshes and posts comments for one waypoint asset, and feeds the view special inputs
 * and text blocks. The load, refresh and post calls first check DataManager's offline flag:
 * offline reads and writes go to the local store, and online ones go through the network calls.
 * Each Rx chain does its work on the io scheduler, delivers on the ui scheduler and is kept in the
 * shared CompositeDisposable. On failure, the loading state is hidden and the error passes through
 * handleThrowable, which forwards only API errors.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info

import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.data.network.model.InputItemResponse
import ch.galvonix.insta.data.network.model.InputResponse
import ch.galvonix.insta.data.network.model.WPAssetItem
import ch.galvonix.insta.data.network.model.WPCommentDataRequest
import ch.galvonix.insta.data.network.model.WPCommentDataResponse
import ch.galvonix.insta.data.network.model.WPCommentLocationResponse
import ch.galvonix.insta.data.network.model.WPCommentPointNameResponse
import ch.galvonix.insta.data.network.model.WPCommentPointResponse
import ch.galvonix.insta.data.network.model.WPCommentRequest
import ch.galvonix.insta.data.network.model.WPCommentResponse
import ch.galvonix.insta.data.network.model.WPCommentUserResponse
import ch.galvonix.insta.data.network.model.WPCommentsResponse
import ch.galvonix.insta.ui.base.BasePresenter
import ch.galvonix.insta.utils.rx.SchedulerProvider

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
) : BasePresenter<V>(
        dataManager, schedulerProvider, compositeDisposable
), AssetInfoFragmentMvpPresenter<V> {

    /**
     * Only an ANError with a response or a non-zero error code reaches handleApiError; any other
     * throwable is dropped after the caller has hidden the loading state.
     */
    private fun handleThrowable(e: Throwable?) {
        if (e is ANError) {
            val error = (e as ANError?)!!
            if (error.response != null || error.errorCode != 0) {
                handleApiError(error)
            }
        }
    }

    /**
     * Reads the stored comments for the asset at the given offset. With refresh true the result
     * goes to refreshData; otherwise it goes to updateData flagged as offline.
     */
    private fun loadCommentsWPOfflineMode(pointId: Int, offset: Int, refresh: Boolean = false) {
        Timber.e("loadCommentsWPOfflineMode - pointID = $pointId")
        compositeDisposable.add(
                dataManager.getCommentsByAssetID(pointId, offset)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { data ->
                                    val frozenCopy = data.freeze()
                                    Timber.e("loadCommentsWPOfflineMode - data $frozenCopy")
                                    // Rows from the frozen Realm snapshot are wrapped in a fresh
                                    // response. Count, offset and pageSize are fixed at 1 here
                                    // rather than taken from the arguments.
                                    val wpCommentsResponse = WPCommentsResponse()
                                    wpCommentsResponse.count = 1
                                    wpCommentsResponse.offset = 1
                                    wpCommentsResponse.pageSize = 1
                                    if (refresh){
                                        if (mvpView != null) {
                                            // An empty snapshot still yields an empty points list,
                                            // so refreshData never gets null points from this
                                            // path.
                                            if (frozenCopy.size > 0) {
                                                wpCommentsResponse.points = ArrayList<WPCommentResponse>()
                                                for (wpCommentResponse in frozenCopy) {
                                                    wpCommentsResponse.points?.add(wpCommentResponse)
                                                }
                                            } else {
                                                wpCommentsResponse.points = RealmList()
                                            }
                                            mvpView.refreshData(wpCommentsResponse)
                                        }
                                    }else {
                                        // Here the list is created first and filled only when rows
                                        // exist, so zero rows also give an empty list.
                                        wpCommentsResponse.points = RealmList()
                                        if (frozenCopy.size > 0) {
                                            for (wpCommentResponse in frozenCopy) {
                                                wpCommentsResponse.points?.add(wpCommentResponse)
                                            }
                                        }
                                        mvpView.updateData(wpCommentsResponse, true)
                                    }
                                    // Loading is hidden after either branch has delivered its
                                    // data.
                                    mvpView.hideLoading()
                                },
                                { throwable ->
                                    mvpView?.let {
                                        it.hideLoading()
                                        handleThrowable(throwable)
                                    }
                                }
                        )
        )
    }

    /**
     * Sends pointId, offset and pageSize as strings; for example, 42, 20 and 10 become "42", "20"
     * and "10". On failure the view also gets loadError so it can react to the failed page.
     */
    private fun loadCommentsWPOnline(pointId: Int, offset: Int, pageSize: Int) {
        compositeDisposable.add(dataManager.getInfoWP(pointId.toString(), offset.toString(), pageSize.toString())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    mvpView.updateData(response)
                    mvpView.hideLoading()
                }, { throwable ->
                    mvpView?.let {
                        it.hideLoading()
                        it.loadError()
                        handleThrowable(throwable)
                    }
                }))
    }

    /**
     * The mode is checked on every call. pointID must be numeric, because toInt throws
     * NumberFormatException otherwise, and the offline path ignores pageSize.
     */
    override fun getInfoWP(pointID: String, offset: Int, pageSize: Int) {
        if (dataManager.isWPOfflineMode()) {
            loadCommentsWPOfflineMode(pointID.toInt(), offset)
        } else {
            loadCommentsWPOnline(pointID.toInt(), offset, pageSize)
        }
    }

    /**
     * Only the first stored InputResponse is read; an empty result or null data still delivers an
     * empty list to addSpecialInput. Success does not hide the loading state.
     */
    override fun getSpecialInput() {
        compositeDisposable.add(dataManager.getSpecialInputOM()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    Timber.d("getSpecialInput $data")
                    val inputs: ArrayList<InputItemResponse> = ArrayList<InputItemResponse>()
                    if(data.size > 0){
                        (data.first() as InputResponse?)?.data?.toList()?.let { inputs.addAll(it)}
                    }
                    mvpView?.addSpecialInput(inputs)
                }, { throwable ->
                    mvpView?.let {
                        it.hideLoading()
                        handleThrowable(throwable)
                    }
                }))
    }

    /**
     * Works the same way as getSpecialInput: it delivers the textBlocks of the first WPAssetItem,
     * or an empty list when none is stored.
     */
    override fun getTextBlockByAssetID(assetID: Int) {
        compositeDisposable.add(dataManager.getBlockTextByAssetID(assetID)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    Timber.d("getTextBlockByAssetID $data")
                    val inputs: ArrayList<String> = ArrayList<String>()
                    if(data.size > 0) {
                        (data.first() as WPAssetItem?)?.textBlocks?.toList()?.let { inputs.addAll(it) }
                    }
                    mvpView?.addTextBlock(inputs)
                }, { throwable ->
                    mvpView?.let {
                        it.hideLoading()
                        handleThrowable(throwable)
                    }
                }))

    }

    /**
     * Offline, the comment is queued as a request and also written as a local comment record so it
     * shows in offline lists. Online, it is sent, and success waits for the server's reply.
     */
    override fun postComment(pointId: Int, comment: String) {
        Timber.d("postComment")
        if(dataManager.isWPOfflineMode()){

            val request = WPCommentRequest(
                System.currentTimeMillis().toString(),
                1,
                3,
                pointId,
                WPCommentDataRequest(comment, "", RealmList(), WPCommentLocationResponse()),
                System.currentTimeMillis()
            )
            dataManager.insertCommentRequest(request)
            val response = WPCommentResponse()
            // The timestamps come from separate currentTimeMillis calls, so the request id and
            // this _id can differ by a few milliseconds.
            response._id = System.currentTimeMillis().toString()
            response.code = 3
            response.type = 1
            // createdAt is in seconds: 1234567 ms becomes 1234 through integer division.
            response.createdAt = System.currentTimeMillis() / 1000
            response.point = WPCommentPointResponse()
            response.point?.id = pointId
            response.point?.name = WPCommentPointNameResponse()
            response.point?.name?.DEF = ""
            response.createdBy = WPCommentUserResponse()
            // The author fields are filled from the current user values that DataManager holds.
            response.createdBy?.id = dataManager.getCurrentUserId().toInt()
            response.createdBy?.firstName = dataManager.getFirstName()
            response.createdBy?.lastName = dataManager.getLastName()
            response.data = WPCommentDataResponse()
            response.data?.comment = comment
            response.files = RealmList()
            dataManager.insertCommentData(response)

            // Success is reported right away; nothing here waits for the queued request to be
            // sent.
            mvpView?.postCommentSuccess(comment)
        }else {
            // The online request has an empty id string and no timestamp argument.
            val wpCommentRequest = WPCommentRequest("", 1, 3, pointId, WPCommentDataRequest(comment))
            compositeDisposable.add(
                dataManager.sendComment(wpCommentRequest)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            Timber.d("postComment - subscribe")
                            mvpView?.postCommentSuccess(comment)
                        },
                        { throwable ->
                            mvpView?.let {
                                it.hideLoading()
                                handleThrowable(throwable)
                            }
                        }
                    )
            )
        }
    }

    /**
     * Offline, this reuses the local loader with refresh true. Online, the response is turned into
     * its string form and parsed by Gson into a WPCommentsResponse for refreshData; this path
     * neither hides loading on success nor calls loadError on failure.
     */
    override fun refreshInfoWP(pointID: String, offset: Int, pageSize: Int) {
        if (dataManager.isWPOfflineMode()) {
            loadCommentsWPOfflineMode(pointID.toInt(), offset, true)
        } else {
            compositeDisposable.add(dataManager.getInfoWP(pointID, offset.toString(), pageSize.toString())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        if (mvpView != null) {
                            val wpCommentsResponse: WPCommentsResponse = Gson().fromJson(response?.toString(), WPCommentsResponse::class.java)
                            mvpView?.refreshData(wpCommentsResponse)
                        }
                    }, { throwable ->
                        mvpView?.let {
                            it.hideLoading()
                            handleThrowable(throwable)
                        }
                    }))
        }

    }

}
