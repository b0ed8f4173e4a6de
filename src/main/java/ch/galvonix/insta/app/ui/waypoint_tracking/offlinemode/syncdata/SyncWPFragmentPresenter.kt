/*
 * Uploads data recorded while offline (barcode scans, work order logs, comments and complaints
 * with their images, and task details with their files) and reports each stage's outcome to the
 * attached view. Each list is read from DataManager and rebuilt as fresh request objects by the
 * generate helpers. A list of 1 to 999 entries is posted in one request; a larger one goes out in
 * chunks of 1000, with a per-type counter showing when every chunk has succeeded. File uploads run
 * first: each local file is posted and the returned server path is stored, and getComplaintImages
 * and getTaskDetailToUploadFile go straight on to the comment and task-detail uploads only when no
 * files are pending. Every failed upload hides loading, reports a sync error and passes network
 * errors on to handleApiError.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.model.FileRequest
import ch.galvonix.insta.app.data.network.model.UploadTaskRequest
import ch.galvonix.insta.app.data.network.model.WOLogDataModel
import ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest
import ch.galvonix.insta.app.data.network.model.WPBarcodeRequest
import ch.galvonix.insta.app.data.network.model.WPBarcodesRequest
import ch.galvonix.insta.app.data.network.model.WPCommentDataRequest
import ch.galvonix.insta.app.data.network.model.WPCommentGPSResponse
import ch.galvonix.insta.app.data.network.model.WPCommentLocationResponse
import ch.galvonix.insta.app.data.network.model.WPCommentRequest
import ch.galvonix.insta.app.data.network.model.WPCommentsRequest
import ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest
import ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest
import ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest
import ch.galvonix.insta.app.data.network.model.WPWOLogRequest
import ch.galvonix.insta.app.data.network.model.WPWOLogsRequest
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import java.io.File
import java.net.URLDecoder
import javax.inject.Inject
import timber.log.Timber

/**
 * Presenter for a view of type V. All Rx work is added to the shared compositeDisposable so it can
 * be cleared together with the presenter's other subscriptions, and callbacks reach the view only
 * through the nullable mvpView.
 */
class SyncWPFragmentPresenter<V : SyncWPFragmentMvpView> @Inject constructor(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
        SyncWPFragmentMvpPresenter<V> {

    /**
     * Each counter holds the chunk uploads still awaiting success for one list type. It lives with
     * the presenter across calls, rises once per chunk sent and falls once per chunk acknowledged.
     * A failed chunk leaves its count raised until the next chunked upload resets it.
     */
    private var countBarcode: Int = 0
    private var countForCommentsAndComplaints: Int = 0
    private var countForTaskDetail: Int = 0
    private var countWOLog: Int = 0

    /**
     * Builds a new barcode request from a stored one, copying type, code, time and the nested
     * barcode value into a new data object, so the posted item is a new instance rather than the
     * stored one.
     */
    private fun generateBarcode(temporary: WPBarcodeRequest): WPBarcodeRequest {
        val barcodeRequest = WPBarcodeRequest()
        barcodeRequest.type = temporary.type
        barcodeRequest.code = temporary.code
        barcodeRequest.time = temporary.time
        barcodeRequest.data = WPBarcodeDataRequest()
        // Kotlin's toString() on a nullable value gives the text "null" when the stored data or
        // barcode is missing, so this field is never set to null.
        barcodeRequest.data?.barcode = temporary.data?.barcode.toString()
        return barcodeRequest
    }

    /**
     * Same copy pattern for work order logs: type, code and time, plus a new data model that
     * carries only the task group id and the comment.
     */
    private fun generateWOLog(temporary: WPWOLogRequest): WPWOLogRequest {
        val workOrderLogRequest = WPWOLogRequest()
        workOrderLogRequest.setType(temporary.getType())
        workOrderLogRequest.setCode(temporary.getCode())
        workOrderLogRequest.setTime(temporary.getTime())
        workOrderLogRequest.setData(WOLogDataModel())
        workOrderLogRequest.getData()?.taskGroupId = temporary.getData()?.taskGroupId
        workOrderLogRequest.getData()?.comment = temporary.getData()?.comment
        return workOrderLogRequest
    }

    /**
     * Rebuilds a comment or complaint. GPS accuracy, latitude and longitude are wrapped in new GPS
     * and location objects, and comment, subject and files are copied; a missing data, location or
     * gps part leaves the matching values null.
     */
    private fun generateWPCommentRequest(temporary: WPCommentRequest): WPCommentRequest {
        val locationPointCommentGpsT = WPCommentGPSResponse(temporary.data?.location?.gps?.accuracy, temporary.data?.location?.gps?.latitude, temporary.data?.location?.gps?.longitude)
        val locationPointCommentLocationT = WPCommentLocationResponse(locationPointCommentGpsT)

        val locationPointComment = temporary.data?.comment
        val locationPointSubject = temporary.data?.subject
        val locationPointFiles = temporary.data?.files
        val locationPointCommentData = WPCommentDataRequest(comment = locationPointComment, subject = locationPointSubject, files = locationPointFiles, location = locationPointCommentLocationT)

        // The id comes from the current time in milliseconds as text, so it is assigned when the
        // upload is built and is not taken from the stored request.
        val locationPointCommentId = System.currentTimeMillis().toString()
        // The stored timestamp is sent divided by 1000; for example 1234000 becomes 1234.
        return WPCommentRequest(locationPointCommentId, temporary.type, temporary.code, temporary.locationPointId, locationPointCommentData, temporary.timestamp / 1000)
    }

    /**
     * Copies a task detail with its identity fields and turns each item's stored string valueDB
     * into a typed value chosen by the shape of the parsed JSON. Arrays become lists, objects stay
     * JSON, and other values become decoded text.
     */
    private fun generateWPOfTaskDetailRequest(temporary: WPOFTaskDetailRequest): WPOFTaskDetailRequest {
        val taskDetailT = WPOFTaskDetailRequest()
        taskDetailT.code = temporary.code
        taskDetailT.type = temporary.type
        taskDetailT.locationPointId = temporary.locationPointId
        taskDetailT.timestamp = temporary.timestamp
        taskDetailT.detailData = WPOFTaskDetailDataRequest()
        taskDetailT.detailData?.id = temporary.detailData?.id
        // A fresh RealmList is always set, so a source with no items yields an empty list rather
        // than null.
        taskDetailT.detailData?.detailItems = RealmList()
        temporary.detailData?.detailItems?.let {
            for (detailItem in it) {
                val taskDetailItemT = WPOFTaskDetailItemRequest()
                taskDetailItemT.id = detailItem.id
                taskDetailItemT.valueDB = detailItem.valueDB
                Timber.d("valueDB: ${taskDetailItemT.valueDB}")
                try {
                    // Parsing here only classifies the text; the chosen branch then sets value,
                    // and any exception from parsing, Gson or decoding lands in the catch below.
                    val element: JsonElement = JsonParser.parseString(detailItem.valueDB)

                    // The JSON literal null maps to a null value, not to the text "null".
                    if (element.isJsonNull)  {
                        Timber.d("isJsonNull")
                        taskDetailItemT.value = null
                    }

                    else if (element.isJsonArray) {
                        Timber.d("isJsonArray")
                        // A TypeToken is needed because generic list types are erased at run time;
                        // for example ["a","b"] becomes a List<String> with two elements.
                        val listType = object : TypeToken<List<String?>?>() {}.type
                        val value: List<String> = Gson().fromJson(detailItem.valueDB, listType)
                        taskDetailItemT.value = value
                    }

                    else if (element.isJsonObject) {
                        Timber.d("isJsonObject")
                        // Objects are kept as the parsed JsonElement itself, not converted to a
                        // map or a string.
                        taskDetailItemT.value = element
                    }

                    else {
                        Timber.d("else")
                        // Remaining primitives have every double quote removed and are URL-decoded
                        // as UTF-8, so "\"a+b%2C\"" becomes a b, and a plain 42 stays 42.
                        taskDetailItemT.value =
                            URLDecoder.decode(detailItem.valueDB?.replace("\"", ""), "utf-8")
                    }
                }
                catch (ex: Exception) {
                    Timber.e("Exception")
                    // On any failure the raw stored string is sent unchanged, so a value that
                    // cannot be parsed still reaches the server.
                    taskDetailItemT.value = detailItem.valueDB
                }

                Timber.d("value: ${taskDetailItemT.value}")
                // Items are appended in the same order as the source list.
                taskDetailT.detailData?.detailItems?.add(taskDetailItemT)
            }
        }

        return taskDetailT
    }

    /**
     * Only an ANError that carries a response or a nonzero error code reaches handleApiError. A
     * null, any other Throwable, or an ANError with neither is dropped here, after the callers
     * have already shown the sync error.
     */
    private fun handleThrowable(error: Throwable?) {
        error?.let {
            if (it is ANError) {
                val anError: ANError = it
                // An ANError with no response and error code 0 is not passed on.
                if (anError.response != null || anError.errorCode != 0) {
                    handleApiError(anError)
                }
            }
        }
    }

    /**
     * Reads every stored comment and complaint and posts them. The stored set is deleted and the
     * view notified only after every request for this run has succeeded.
     */
    private fun uploadCommentsAndComplaints() {
        Timber.d("uploadCommentsAndComplaints")

        compositeDisposable.add(
           dataManager.getAllCommentComplaintRequest()
               .subscribe(
                   { commentAndComplaintList ->

                       if (commentAndComplaintList.size in 1..999) {
                           // Up to 999 entries go out as one request, and its single success both
                           // clears storage and notifies the view.
                           val commentAndComplaintRequest = WPCommentsRequest()
                           commentAndComplaintRequest.items = arrayListOf()

                           for (request in commentAndComplaintList) {
                               commentAndComplaintRequest.items?.add(generateWPCommentRequest(request))
                           }

                           Timber.d("uploadCommentsAndComplaints uploadCommentsRequest")
                           compositeDisposable.add(dataManager.uploadCommentsRequest(commentAndComplaintRequest)
                               .subscribeOn(schedulerProvider.io())
                               .observeOn(schedulerProvider.ui())
                               .subscribe(
                                   {
                                       Timber.d("uploadCommentsRequest $it")
                                       // Deletion happens only on success, so a failed post leaves
                                       // every entry stored for the next attempt.
                                       dataManager.deleteAllCommentComplaintRequest()
                                       mvpView?.receiveCommentsAndComplaintsSuccessful()
                                   },
                                   {
                                       // The error path neither deletes nor retries; the stored
                                       // entries remain.
                                       mvpView?.hideLoading()
                                       mvpView?.receiveErrorSync()
                                       handleThrowable(it)
                                   }
                               )
                           )
                       }

                       else if (commentAndComplaintList.size > 999) {
                           Timber.d("uploadCommentsAndComplaints - size ${commentAndComplaintList.size}")
                           // Reset before chunking, so a count left raised by an earlier failed
                           // run cannot delay this run's completion check.
                           countForCommentsAndComplaints = 0

                           val commentAndComplaintRequest = WPCommentsRequest()
                           commentAndComplaintRequest.items = arrayListOf()

                           // Large lists are sent in chunks; the counter tracks pending chunks
                           for ((index, request) in commentAndComplaintList.withIndex()) {
                               commentAndComplaintRequest.items?.add(generateWPCommentRequest(request))

                               // A chunk is sent once it holds 1000 items or at the last index.
                               // For example, 2500 entries give chunks ending at indexes 999, 1999
                               // and 2499, holding 1000, 1000 and 500 items, and the counter
                               // reaches 3.
                               if (commentAndComplaintRequest.items?.size?.let { it > 999 } == true || index == commentAndComplaintList.size - 1) {
                                   countForCommentsAndComplaints++

                                   compositeDisposable.add(dataManager.uploadCommentsRequest(commentAndComplaintRequest)
                                       .subscribeOn(schedulerProvider.io())
                                       .observeOn(schedulerProvider.ui())
                                       .subscribe(
                                           {
                                               Timber.d("uploadCommentsRequest $it")
                                               --countForCommentsAndComplaints

                                               // Storage is deleted and the view told only when the
                                               // last pending chunk succeeds; one failed chunk
                                               // keeps the count above zero, so nothing is deleted
                                               // in that run.
                                               if (countForCommentsAndComplaints <= 0) {
                                                   dataManager.deleteAllCommentComplaintRequest()
                                                   mvpView?.receiveCommentsAndComplaintsSuccessful()
                                               }
                                           },
                                           {
                                               mvpView?.hideLoading()
                                               mvpView?.receiveErrorSync()
                                               handleThrowable(it)
                                           }
                                       )
                                   )

                                   // The same request object is reused for the next chunk, so its
                                   // items are cleared right after the upload has been subscribed.
                                   commentAndComplaintRequest.items?.clear()
                               }
                           }
                       }

                       else {
                           // An empty list counts as success straight away.
                           mvpView?.receiveCommentsAndComplaintsSuccessful()
                       }

                   }
               )
        )
    }

    /**
     * Posts one local file for a task-detail item. On success the server path is handed to
     * updateTaskDetail, keyed by asset, task and item ids, and the view hears
     * uploadedImageForTaskDetail through the ICompletedUpload callback.
     */
    private fun uploadFileTaskDetail(assetID: Int, taskID: Int, itemID: Int, file: File?, type: String) {
        Timber.d("uploadFileTaskDetail")

        // A null file is logged as an error, while a non-null file that does not exist is skipped
        // with no log and no view callback.
        if (file != null) {
            if(file.exists()) {
                compositeDisposable.add(dataManager.postFile(FileRequest(file))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            // Once the view has detached, the returned path is not stored, so the
                            // item keeps its local path.
                            if (!isViewAttached) return@subscribe

                            Timber.d("uploadFileTaskDetail - subscribe ${it.path}")
                            it.type = type

                            Timber.d("uploadFileTaskDetail - updateTaskDetail")
                            dataManager.updateTaskDetail(
                                assetID, taskID, itemID, it.path,
                                object : ICompletedUpload {
                                    override fun onCompletedUpload() {
                                        mvpView?.uploadedImageForTaskDetail()
                                    }
                                })
                        },
                        {
                            Timber.e("postFile Exception")
                            mvpView?.hideLoading()
                            mvpView?.receiveErrorSync()
                            handleThrowable(it)
                        }
                    )
                )
            }
        }

        else {
            Timber.e("uploadFileTaskDetail Exception")
        }
    }

    /**
     * Same flow as uploadFileTaskDetail, but for a comment's image: updateCommentRequest stores
     * the returned path against the comment id, and the view hears uploadedImage. The type
     * defaults to image/jpeg.
     */
    private fun uploadImage(file: File?, commentID: String, type: String = "image/jpeg") {
        Timber.d("uploadImage")

        if (file != null) {
            if(file.exists()) {
                compositeDisposable.add(dataManager.postFile(FileRequest(file))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            // The same detached-view guard applies: no path is stored once the
                            // view is gone.
                            if (!isViewAttached) return@subscribe

                            Timber.d("uploadImage - subscribe ${it.path}")
                            it.type = type

                            Timber.d("uploadImage - updateCommentRequest")
                            dataManager.updateCommentRequest(
                                commentID, it.path,
                                object : ICompletedUpload {
                                    override fun onCompletedUpload() {
                                        mvpView?.uploadedImage()
                                    }
                                })
                            },
                        {
                            Timber.e("uploadImage Exception")
                            it.printStackTrace()
                            // A failed upload is reported to the view as a sync error.
                            mvpView?.hideLoading()
                            mvpView?.receiveErrorSync()
                            handleThrowable(it)
                        }
                    )
                )
            }
        }

        else {
            // Only a null file is logged; a missing file on disk produces no message.
            Timber.e("uploadImage Exception")
        }
    }

    /**
     * Starts the comment upload only when checkNotUploadComplaint returns 0; any other count
     * leaves the upload for a later call.
     */
    override fun checkUploadItems() {
        Timber.d("checkUploadItems")

        if (dataManager.checkNotUploadComplaint() == 0L) {
            uploadCommentsAndComplaints()
        }
    }

    /**
     * Same gate for task details: checkNotUploadTaskDetail must return 0 before
     * uploadAllDetailTasks runs.
     */
    override fun checkUploadItemsForTaskDetail() {
        Timber.d("checkUploadItemsForTaskDetail - checkNotUploadTaskDetail")

        if (dataManager.checkNotUploadTaskDetail() == 0L) {
            uploadAllDetailTasks()
        }
    }

    /**
     * The wipe of stored responses is left entirely to DataManager.
     */
    override fun deleteAllResponse() {
        Timber.d("deleteAllResponse")
        dataManager.deleteAllResponse()
    }

    /**
     * Reads stored barcode scans and posts them with the same split as comments: one request for 1
     * to 999 entries, otherwise chunks of 1000. Success ends in receivedBarcodeSync, and unlike
     * the comment path no stored data is deleted here.
     */
    override fun getBarcode() {
        Timber.d("getBarcode")
        compositeDisposable.add(dataManager.getBarcodeRequest()
            .subscribe(
                {
                    if (it.size in 1..999) {
                        val barcodeUpdateRequest = WPBarcodesRequest()
                        barcodeUpdateRequest.items = RealmList()

                        for (request in it) {
                            barcodeUpdateRequest.items?.add(generateBarcode(request))
                        }

                        compositeDisposable.add(dataManager.uploadBarcodesRequest(barcodeUpdateRequest)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe(
                                {
                                    Timber.d("uploadBarcodesRequest $it")
                                    mvpView?.receivedBarcodeSync()
                                },
                                {
                                    Timber.d("uploadBarcodesRequest Exception")
                                    mvpView?.hideLoading()
                                    mvpView?.receiveErrorSync()
                                    handleThrowable(it)
                                }
                            )
                        )
                    }

                    else if (it.size > 999) {
                        // Counter reset for this run, as in the comment upload.
                        countBarcode = 0
                        val barcodeUpdateRequest = WPBarcodesRequest()
                        barcodeUpdateRequest.items = RealmList()

                        for ((index, request) in it.withIndex()) {
                            barcodeUpdateRequest.items?.add(generateBarcode(request))

                            // Inside the let, it is the item count; outside it, it is still the
                            // barcode list, so the last-index test compares against the number of
                            // stored scans.
                            if (barcodeUpdateRequest.items?.size?.let { it > 999 } == true || index == it.size - 1) {
                                countBarcode++

                                compositeDisposable.add(dataManager.uploadBarcodesRequest(barcodeUpdateRequest)
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                                    .subscribe(
                                        {
                                            Timber.d("uploadBarcodesRequest $it")
                                            --countBarcode

                                            // The view hears of success once, after the last
                                            // pending chunk has been acknowledged.
                                            if (countBarcode <= 0) {
                                                mvpView?.receivedBarcodeSync()
                                            }
                                        },
                                        {
                                            Timber.d("uploadBarcodesRequest Exception")
                                            mvpView?.hideLoading()
                                            mvpView?.receiveErrorSync()
                                            handleThrowable(it)
                                        }
                                    )
                                )

                                barcodeUpdateRequest.items?.clear()
                            }
                        }
                    }

                    else {
                        // No stored scans are reported as synced immediately.
                        mvpView?.receivedBarcodeSync()
                    }
                },
                {
                    // A failure to read stored barcodes is only printed; the view gets no error
                    // callback and hideLoading is not called.
                    Timber.e("getBarcode Exception")
                    it.printStackTrace()
                }
            ))
    }

    /**
     * Posts each complaint image that has a local path and an id through uploadImage, one request
     * per file. With no images it goes directly to uploadCommentsAndComplaints.
     */
    override fun getComplaintImages() {
        Timber.d("getComplaintImages")

        compositeDisposable.add(dataManager.getComplaintImages()
            .subscribe(
                {

                    if (it.size > 0) {
                        Timber.d("getOfflineComplaints - Start - size ${it.size}")

                        for (response in it) {
                            Timber.d("getOfflineComplaints - ${response.fileLocalPrimary}")

                            // Entries with an empty local path, or with a null id, are skipped
                            // without any view callback.
                            if (response.fileLocalPrimary.isNotEmpty()) {
                                val file = File(response.fileLocalPrimary)

                                Timber.d("getOfflineComplaints - file ${file.absolutePath}")
                                response.id?.let { id -> uploadImage(file, id, "image/jpeg") }
                            }
                        }
                        Timber.d("getOfflineComplaints End")
                    }

                    else {
                        Timber.d("getOfflineComplaints size = 0")
                        // Only this empty case starts the comment upload from here; when images
                        // exist, the comment upload is not started by this method.
                        uploadCommentsAndComplaints()
                    }
                }
            )
        )
    }

    /**
     * Walks every stored task detail and every item inside it, uploading each item's file that has
     * a local path. The asset id comes from locationPointId, the task id from the detail data and
     * the item id from the item. With nothing stored it goes straight to uploadAllDetailTasks.
     */
    override fun getTaskDetailToUploadFile() {
        Timber.d("getTaskDetailToUploadFile Start")
        compositeDisposable.add(dataManager.getTaskDetailToUploadFile()
            .subscribe(
                {

                    if (it.size > 0) {
                        for (response in it) {
                            response.detailData?.let { detailData ->
                                detailData.detailItems?.let { detailItems ->
                                    for (responseOfTaskDetail in detailItems) {
                                        if (responseOfTaskDetail.pathLocalPrimary.isNotEmpty()) {
                                            val file = File(responseOfTaskDetail.pathLocalPrimary)

                                            Timber.d("getTaskDetailToUploadFile - file ${file.absolutePath}")
                                            // An item is uploaded only when all three ids are
                                            // present; if any is null, the item is skipped
                                            // silently.
                                            response.locationPointId?.let { assetID ->
                                                detailData.id?.let { taskID ->
                                                    responseOfTaskDetail.id?.let { itemID ->
                                                        uploadFileTaskDetail(assetID.toInt(), taskID.toInt(), itemID.toInt(), file, "")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        Timber.d("getTaskDetailToUploadFile End")
                    }

                    else {
                        Timber.d("getTaskDetailToUploadFile size = 0")
                        // As with images, only the empty case moves on to the task-detail upload
                        // from here.
                        uploadAllDetailTasks()
                    }
                }
            )
        )
    }

    /**
     * Work order logs follow the same read, split and post flow as barcodes, ending in
     * receivedWOLogSync; stored logs are not deleted here.
     */
    override fun getWOLog() {
        compositeDisposable.add(dataManager.getWOLogRequest()
            .subscribe(
                {
                    if (it.size in 1..999) {
                        val workOrderLogRequest = WPWOLogsRequest()
                        workOrderLogRequest.items = RealmList()

                        for (request in it) {
                            workOrderLogRequest.items?.add(generateWOLog(request))
                        }

                        compositeDisposable.add(dataManager.uploadWOLogRequest(workOrderLogRequest)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe(
                                {
                                    Timber.d("uploadWOLogRequest $it")
                                    mvpView?.receivedWOLogSync()
                                },
                                {
                                    it.printStackTrace()
                                    mvpView?.hideLoading()
                                    mvpView?.receiveErrorSync()
                                    handleThrowable(it)
                                }
                            )
                        )
                    }

                    else if (it.size > 999) {
                        // Counter reset before chunking this run's logs.
                        countWOLog = 0
                        val workOrderLogRequest = WPWOLogsRequest()
                        workOrderLogRequest.items = RealmList()

                        for ((index, request) in it.withIndex()) {
                            workOrderLogRequest.items?.add(generateWOLog(request))

                            // Same 1000-item chunk rule. For example, 1000 logs reach the size
                            // test at index 999, which is also the last index, so exactly one
                            // chunk is sent and the counter reaches 1.
                            if (workOrderLogRequest.items?.size?.let { it > 999 } == true || index == it.size - 1) {
                                countWOLog++

                                compositeDisposable.add(dataManager.uploadWOLogRequest(workOrderLogRequest)
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                                    .subscribe(
                                        {
                                            Timber.d("uploadWOLogRequest $it")
                                            --countWOLog

                                            if (countWOLog <= 0) {
                                                mvpView?.receivedWOLogSync()
                                            }
                                        },
                                        {
                                            it.printStackTrace()
                                            mvpView?.hideLoading()
                                            mvpView?.receiveErrorSync()
                                            handleThrowable(it)
                                        }
                                    )
                                )

                                workOrderLogRequest.items?.clear()
                            }
                        }
                    }

                    else {
                        // No stored logs are reported as synced.
                        mvpView?.receivedWOLogSync()
                    }

                },
                {
                    // A read failure is only logged and printed; the view is not told.
                    Timber.e("getWOLog Exception")
                    it.printStackTrace()
                }
            ))
    }

    /**
     * Loads the task details to upload, rebuilds them with generateWPOfTaskDetailRequest and posts
     * them, using one request for 1 to 999 entries or 1000-item chunks, then calls
     * receivedTasksSync once every chunk succeeds. Unlike the other loaders, the read runs on the
     * io scheduler and its result is handled on the ui scheduler, and a read failure is reported
     * to the view.
     */
    override fun uploadAllDetailTasks() {
        Timber.d("uploadAllDetailTasks")

        compositeDisposable.add(dataManager.getTaskDetailOM()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { list ->

                    if (list.size in 1..999) {
                        val uploadTaskRequest = UploadTaskRequest()
                        uploadTaskRequest.items = arrayListOf()

                        for (request in list) {
                            uploadTaskRequest.items?.add(generateWPOfTaskDetailRequest(request))
                        }

                        Timber.d("uploadTaskRequest")
                        compositeDisposable.add(dataManager.uploadTaskRequest(uploadTaskRequest)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe(
                                {
                                    Timber.d("uploadTaskOM $it")
                                    mvpView?.receivedTasksSync()
                                },
                                {
                                    it.printStackTrace()
                                    mvpView?.hideLoading()
                                    mvpView?.receiveErrorSync()
                                    handleThrowable(it)
                                }
                            )
                        )
                    }

                    else if (list.size > 999) {
                        // Counter reset so only this run's chunks are tracked.
                        countForTaskDetail = 0
                        val uploadTaskRequest = UploadTaskRequest()
                        uploadTaskRequest.items = arrayListOf()

                        for ((index, request) in list.withIndex()) {
                            uploadTaskRequest.items?.add(generateWPOfTaskDetailRequest(request))

                            // For example, 1001 details give a chunk of 1000 at index 999 and a
                            // chunk of 1 at index 1000, so the counter reaches 2.
                            if (uploadTaskRequest.items?.size?.let { it > 999 } == true || index == list.size - 1) {
                                countForTaskDetail++

                                Timber.d("uploadTaskRequest")
                                compositeDisposable.add(dataManager.uploadTaskRequest(uploadTaskRequest)
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                                    .subscribe(
                                        {
                                            Timber.d("uploadTaskRequest $it")
                                            --countForTaskDetail

                                            if (countForTaskDetail <= 0) {
                                                mvpView?.receivedTasksSync()
                                            }
                                        },
                                        {
                                            it.printStackTrace()
                                            mvpView?.hideLoading()
                                            mvpView?.receiveErrorSync()
                                            handleThrowable(it)
                                        }
                                    )
                                )

                                // The shared request object is emptied so the next chunk starts
                                // from zero items.
                                uploadTaskRequest.items?.clear()
                            }
                        }
                    }

                    else {
                        // No stored task details are reported as synced.
                        mvpView?.receivedTasksSync()
                    }
                },
                {
                    // A failure to read the stored details is handled like a failed upload.
                    mvpView?.hideLoading()
                    mvpView?.receiveErrorSync()
                    handleThrowable(it)
                }
            )
        )
    }

    /**
     * Callback passed to DataManager's updateTaskDetail and updateCommentRequest; the
     * implementations in this presenter only forward to the view.
     */
    interface ICompletedUpload {
        fun onCompletedUpload()
    }

}
