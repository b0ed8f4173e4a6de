/*
 * Fetches special inputs and text blocks for the complaint screen, sends or stores a complaint,
 * and uploads an attached file, passing each result back to the attached view. Network work runs
 * as Rx streams on the io scheduler and delivers on the ui scheduler, and each subscription is
 * added to the shared compositeDisposable. The offline-mode flag from dataManager picks the path.
 * Offline, sendComplaint builds a request and a display record locally and stores both, and
 * uploadFile uploads nothing. Online, both call dataManager and wait for the response, and
 * failures hide loading and go to handleApiError in the cases each method selects.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation

import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.data.network.model.FileRequest
import ch.galvonix.insta.data.network.model.InputItemResponse
import ch.galvonix.insta.data.network.model.WPCommentDataRequest
import ch.galvonix.insta.data.network.model.WPCommentDataResponse
import ch.galvonix.insta.data.network.model.WPCommentGPSResponse
import ch.galvonix.insta.data.network.model.WPCommentLocationResponse
import ch.galvonix.insta.data.network.model.WPCommentPointResponse
import ch.galvonix.insta.data.network.model.WPCommentRequest
import ch.galvonix.insta.data.network.model.WPCommentResponse
import ch.galvonix.insta.data.network.model.WPCommentUserResponse
import ch.galvonix.insta.ui.base.BasePresenter
import ch.galvonix.insta.utils.rx.SchedulerProvider
import com.androidnetworking.error.ANError
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class ComplaintCreationFragmentPresenter<V : ComplaintCreationFragmentMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), ComplaintCreationFragmentMvpPresenter<V> {

    /**
     * Uses only the data of the first record in the emitted collection. An empty collection or a
     * null data list still gives the view an empty list, so an attached view hears back on every
     * success.
     */
    override fun getSpecialInput() {
        compositeDisposable.add(dataManager.getSpecialInputOM()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ specials ->
                Timber.d("getSpecialInput $specials")
                val result = ArrayList<InputItemResponse>()
                if (specials.size > 0) {
                    specials.first()?.data?.toList()?.let {
                        result.addAll(it)
                    }
                }
                mvpView?.addSpecialInput(result)
            }, { throwable ->
                if (mvpView != null) {
                    // Errors never reach the view as a list. Every failure hides loading, but only
                    // an ANError with a response or a non-zero errorCode goes on to
                    // handleApiError, and other failures end there.
                    mvpView.hideLoading()

                    if (throwable is ANError) {
                        if (throwable.response != null || throwable.errorCode != 0) {
                            handleApiError(throwable)
                        }
                    }
                }
            })
        )
    }

    /**
     * Follows the same pattern as getSpecialInput. For example, a first record with textBlocks [a,
     * b] gives [a, b], and no record or null blocks gives [].
     */
    override fun getTextBlockByAssetID(assetID: Int) {
        compositeDisposable.add(dataManager.getBlockTextByAssetID(assetID)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ specials ->
                Timber.d("getTextBlockByAssetID $specials")
                val result = ArrayList<String>()
                if (specials.size > 0) {
                    specials.first()?.let {
                        it.textBlocks?.let { block ->
                            result.addAll(block.toList())
                        }
                    }
                }
                mvpView?.addTextBlock(result)
            }, { throwable ->
                if (mvpView != null) {
                    mvpView.hideLoading()

                    if (throwable is ANError) {
                        if (throwable.response != null || throwable.errorCode != 0) {
                            handleApiError(throwable)
                        }
                    }
                }
            })
        )
    }

    /**
     * The flag is read from dataManager on each call, so this method, sendComplaint and uploadFile
     * all see the current setting.
     */
    override fun isWPOfflineMode() : Boolean {
        return dataManager.isWPOfflineMode
    }

    override fun sendComplaint(complaintModel: WPCommentRequest, locationPointId: String) {
        // The offline path runs synchronously on the caller's thread with no loading indicator, so
        // an exception from toInt or from dataManager reaches the caller directly.
        if (dataManager.isWPOfflineMode) {
            // insert complaint
            val dataComment = WPCommentDataRequest(subject = complaintModel.data?.subject, comment = complaintModel.data?.comment)
            // location and gps must exist before the assignments below, because each ?. assignment
            // is skipped when its receiver is null.
            dataComment.location = WPCommentLocationResponse()
            dataComment.location?.gps = WPCommentGPSResponse()
            dataComment.location?.gps?.accuracy = complaintModel.data?.location?.gps?.accuracy
            dataComment.location?.gps?.longitude = complaintModel.data?.location?.gps?.longitude
            dataComment.location?.gps?.latitude = complaintModel.data?.location?.gps?.latitude

            var commentRequest: WPCommentRequest? = null
            // The two branches differ only in pointId. A non-empty locationPointId must be
            // numeric: "42" gives pointId 42, while "p42" throws NumberFormatException.
            if (locationPointId.isEmpty()) {
                // id is the current time in milliseconds as text, read separately from timeStamp,
                // so the two can differ slightly.
                commentRequest = WPCommentRequest(
                    id = System.currentTimeMillis().toString(),
                    type = 0,
                    code = 1000,
                    data = dataComment,
                    timeStamp = System.currentTimeMillis(),
                    fileLocalPrimary = complaintModel.fileLocalPrimary
                )
            } else {
                commentRequest = WPCommentRequest(
                    id = System.currentTimeMillis().toString(),
                    type = 0,
                    code = 1000,
                    data = dataComment,
                    timeStamp = System.currentTimeMillis(),
                    fileLocalPrimary = complaintModel.fileLocalPrimary,
                    pointId = locationPointId.toInt()
                )
            }
            dataManager.insertCommentRequest(commentRequest)

            // insert data to be shown on MVP view
            val commentData = WPCommentResponse().apply {
                // This is another clock read, so it need not match commentRequest.id.
                _id = System.currentTimeMillis().toString()
                code = 1000
                type = 0
                // createdAt is in seconds while the other clock values are in milliseconds, so for
                // example 5_250 ms gives 5.
                createdAt = System.currentTimeMillis() / 1000
                files = RealmList()
                files?.add(complaintModel.fileLocalPrimary)
                // point is always set, and with an empty locationPointId its id keeps the default
                // of WPCommentPointResponse.
                point = WPCommentPointResponse().apply {
                    if (locationPointId.isNotEmpty()) {
                        id = locationPointId.toInt()
                    }
                }
                createdBy = WPCommentUserResponse().apply {
                    id = dataManager.getCurrentUserId().toInt()
                    firstName = dataManager.firstName
                    lastName = dataManager.lastName
                }
                data = WPCommentDataResponse().apply {
                    subject = complaintModel.data?.subject
                    comment = complaintModel.data?.comment
                }
            }

            dataManager.insertCommentData(commentData)

            // Completion is signalled right after both inserts, with no hideLoading call on this
            // path.
            mvpView?.sendComplaintCompleted()
        }
        else {
            // Online, complaintModel and locationPointId go to dataManager unchanged, and
            // completion reaches the view only when the response arrives while a view is attached.
            compositeDisposable.add(dataManager.sendComplaint(complaintModel, locationPointId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    Timber.d("sendComplaint $response")
                    mvpView?.sendComplaintCompleted()
                }, { throwable ->
                    if (mvpView != null) {
                        mvpView.hideLoading()

                        // Every failure is shown: the complaint was neither sent nor stored, and
                        // stays on screen to be sent again.
                        if (throwable is ANError) {
                            handleApiError(throwable)
                        } else {
                            handleApiError(null)
                        }
                    }
                })
            )
        }
    }

    /**
     * Offline, loading is not shown and uploadFinish is never called, so the view receives no
     * TaskFile.
     */
    override fun uploadFile(image: File?, type: String?) {
        Timber.d("uploadFile")
        if (dataManager.isWPOfflineMode) {
            // offline mode: the image is not uploaded
            Timber.e("uploadFile - save the image")
        }
        else { // online mode
            // Loading is shown before the null and exists checks, so every exit below hides it:
            // success, error, a missing file and a null image.
            mvpView.showLoading()

            // The elvis after this block runs only for a null image, because the block otherwise
            // yields a non-null value (the add result or Unit).
            image?.let {
                if (it.exists()) {
                    compositeDisposable.add(dataManager.postFile(FileRequest(it))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            if (!isViewAttached) {
                                return@subscribe
                            }

                            Timber.d("uploadFile - subscribe - uploadFinish")
                            // The caller's type is written onto the returned TaskFile before the
                            // view receives it.
                            response.type = type
                            mvpView.uploadFinish(response)
                            mvpView.hideLoading()
                        }, { throwable ->
                            if (!isViewAttached) {
                                return@subscribe
                            }

                            mvpView.hideLoading()

                            // As in the fetch methods, only an ANError with a response or a
                            // non-zero errorCode reaches handleApiError.
                            if (throwable is ANError) {
                                if (throwable.response != null || throwable.errorCode != 0) {
                                    handleApiError(throwable)
                                }
                            }
                        }))
                } else {
                    mvpView.hideLoading()
                }
            } ?: mvpView.hideLoading()
        }
    }
}
