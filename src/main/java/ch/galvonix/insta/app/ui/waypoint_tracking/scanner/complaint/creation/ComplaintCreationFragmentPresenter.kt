/*
 * Loads option lists for a complaint form, sends the complaint and uploads an attached file,
 * passing each result to the attached view. Every network call runs on the io scheduler, delivers
 * on the ui scheduler, and has its subscription added to the shared compositeDisposable. Failures
 * hide the loading state and pass ANError through handleApiError. sendComplaint checks the data
 * manager's offline flag: offline, it writes a pending request and a local comment record and
 * reports completion at once; online, it reports completion only after the server call succeeds.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.model.FileRequest
import ch.galvonix.insta.app.data.network.model.InputItemResponse
import ch.galvonix.insta.app.data.network.model.InputResponse
import ch.galvonix.insta.app.data.network.model.WPAssetItem
import ch.galvonix.insta.app.data.network.model.WPCommentDataRequest
import ch.galvonix.insta.app.data.network.model.WPCommentDataResponse
import ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse
import ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse
import ch.galvonix.insta.app.data.network.model.WPCommentPointResponse
import ch.galvonix.insta.app.data.network.model.WPCommentRequest
import ch.galvonix.insta.app.data.network.model.WPCommentResponse
import ch.galvonix.insta.app.data.network.model.WPCommentUserResponse
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError

import io.realm.RealmList
import io.reactivex.disposables.CompositeDisposable

import java.io.File

import javax.inject.Inject

import timber.log.Timber

class ComplaintCreationFragmentPresenter<V: ComplaintCreationFragmentMvpView>
@Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable):
    BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), ComplaintCreationFragmentMvpPresenter<V> {
    /**
     * Uses only the first emitted element and flattens its data entries. An empty emission or null
     * data gives an empty list, so addSpecialInput is always called with a list.
     */
    override fun getSpecialInput() {
        compositeDisposable.add(getDataManager().getSpecialInputOM().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui()).subscribe({
                Timber.d("getSpecialInput $it")
                val items: MutableList<InputItemResponse> = mutableListOf()
                if (it.size > 0) {
                    items.addAll((it.first() as InputResponse?)?.data?.toList() ?: listOf() )
                }

                getMvpView()?.addSpecialInput(items)

            }, {
                // Returns when the view has detached, so no UI call reaches a closed screen. An
                // ANError with no response and errorCode 0 only hides loading. Errors that are not
                // ANError also only hide loading.
                if(getMvpView() == null) return@subscribe

                getMvpView()?.hideLoading()
                if(it is ANError){
                    if(it.response != null || it.errorCode != 0){
                        handleApiError(it)
                    }
                }
            }))
    }

    /**
     * Works the same way as getSpecialInput, but reads the first WPAssetItem's textBlocks. An
     * empty emission gives the view an empty list.
     */
    override fun getTextBlockByAssetID(assetID: Int) {
        compositeDisposable.add(getDataManager().getBlockTextByAssetID(assetID).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui()).subscribe({
                Timber.d("getTextBlockByAssetID $it")
                val items: MutableList<String> = mutableListOf()
                if (it.size > 0) {
                    items.addAll((it.first() as WPAssetItem?)?.textBlocks?.toList() ?: listOf())
                }

                getMvpView()?.addTextBlock(items)

            }, {
                if(getMvpView() == null) return@subscribe

                getMvpView()?.hideLoading()
                if(it is ANError){
                    if(it.response != null || it.errorCode != 0){
                        handleApiError(it)
                    }
                }
            }))
    }

    override fun isWPOfflineMode(): Boolean {
        return dataManager.isWPOfflineMode()
    }

    /**
     * Both branches end in sendComplaintCompleted. Offline, completion is reported before anything
     * leaves the device. Online, it waits for the server call to succeed.
     */
    override fun sendComplaint(complaintModel: WPCommentRequest, locationPointId: String) {
        if(dataManager.isWPOfflineMode()){
            // offline: store the request for later sync and a local comment entry for display
            val commentData = WPCommentDataRequest()
            commentData.subject = complaintModel.data?.subject
            commentData.comment = complaintModel.data?.comment
            commentData.location = WPCommentLocationResponse()
            commentData.location?.gps = WPCommentGPSResponse()
            commentData.location?.gps?.accuracy = complaintModel.data?.location?.gps?.accuracy
            commentData.location?.gps?.longitude = complaintModel.data?.location?.gps?.longitude
            commentData.location?.gps?.latitude = complaintModel.data?.location?.gps?.latitude

            // The two branches differ only in the point argument: an empty id passes null, and any
            // other id is parsed with toInt, which throws on text that is not numeric. For
            // example, "42" becomes point 42. The request id is the current time in milliseconds,
            // written as a string.
            val data =
                if(locationPointId.isEmpty()) {
                    WPCommentRequest(
                        (System.currentTimeMillis()).toString()
                        , 0
                        , 1000
                        , null
                        , commentData
                        , System.currentTimeMillis()
                        , complaintModel.fileLocalPrimary
                    )
                } else {
                    WPCommentRequest(
                        (System.currentTimeMillis()).toString()
                        , 0
                        , 1000
                        , locationPointId.toInt()
                        , commentData
                        , System.currentTimeMillis()
                        , complaintModel.fileLocalPrimary
                    )
                }
            dataManager.insertCommentRequest(data)

            // This local record is built for display. Its type 0 and code 1000 match the stored
            // request. Its _id comes from a separate clock read, so it can differ from the request
            // id.
            val comment = WPCommentResponse()
            comment._id = (System.currentTimeMillis()).toString()
            comment.code = 1000
            comment.type = 0
            // The time is stored in seconds using integer division. For example, 1234567 ms
            // becomes 1234.
            comment.createdAt = System.currentTimeMillis() / 1000
            comment.files = RealmList()
            comment.files?.add(complaintModel.fileLocalPrimary)

            comment.point = WPCommentPointResponse()
            // With an empty id the point object is still attached, but its id is left unset.
            if(locationPointId.isNotEmpty()) {
                comment.point?.id = locationPointId.toInt()
            }

            comment.createdBy = WPCommentUserResponse()
            comment.createdBy?.id = dataManager.getCurrentUserId().toInt()
            comment.createdBy?.firstName = dataManager.getFirstName()
            comment.createdBy?.lastName = dataManager.getLastName()

            comment.data = WPCommentDataResponse()
            comment.data?.subject = complaintModel.data?.subject
            comment.data?.comment = complaintModel.data?.comment

            dataManager.insertCommentData(comment)

            // Notified directly on the calling thread, because no network call is made in offline
            // mode.
            if(getMvpView() != null) {
                getMvpView()?.sendComplaintCompleted()
            }

        } else {
            // Nothing is written locally on this path; the complaint is sent to the server only.
            compositeDisposable.add(getDataManager().sendComplaint(complaintModel, locationPointId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    Timber.d("sendComplaint $it")

                    if(getMvpView() != null) {
                        getMvpView()?.sendComplaintCompleted()
                    }

                }, {
                    if(getMvpView() == null) return@subscribe

                    getMvpView()?.hideLoading()
                    // every failure is shown: the complaint was neither sent nor stored, and stays
                    // on screen to be sent again
                    if(it is ANError){
                        handleApiError(it)
                    } else {
                        handleApiError(null)
                    }
                }))
        }
    }

    override fun uploadFile(file: File?, type: String?) {
        Timber.d("uploadFile")

        if(dataManager.isWPOfflineMode()) {
            Timber.e("uploadFile - save the image")

        } else {

            // Loading is shown before the file checks, and each branch below hides it again. The
            // only exception is a callback that arrives after the view has detached, which returns
            // first.
            getMvpView().showLoading()

            if(file != null) {
                if(file.exists()) {
                    compositeDisposable.add(getDataManager().postFile(FileRequest(file))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            // Upload results can arrive after the screen has gone. The
                            // isViewAttached check skips every view call in that case.
                            if (!isViewAttached()) {
                                return@subscribe
                            }

                            Timber.d("uploadFile - subscribe - uploadFinish")

                            // The requested type is written onto the server response before it is
                            // handed over. This lets uploadFinish tell apart uploads made with
                            // different types.
                            it.type = type

                            getMvpView().uploadFinish(it)
                            getMvpView().hideLoading()
                        }, {
                            if (!isViewAttached()) {
                                return@subscribe
                            }
                            getMvpView().hideLoading()

                            // Uses the same filter as the other calls: an ANError without a
                            // response and with errorCode 0 only hides loading.
                            if (it is ANError) {
                                if (it.response != null || it.errorCode != 0) {
                                    handleApiError(it)
                                }
                            }
                        }))
                } else {
                    // A file that does not exist on disk ends with loading hidden and no upload
                    // attempt. The view is not given any error or result.
                    getMvpView().hideLoading()
                }
            } else {
                getMvpView().hideLoading()
            }
        }
    }
}
