/*
 * Sends data stored on the device while offline to the server and reports the outcome of each
 * stage to the attached view. Barcodes, work-order logs, comments with complaints, and task
 * details are read from the DataManager and copied into fresh request objects. Each type is then
 * uploaded in one call, or, at 999 items or more, in batches of up to 1000 that a per-type counter
 * tracks. Local image and task-detail files go up first through postFile, and their server paths
 * are written back through DataManager callbacks. Comments and task-detail records are sent from
 * here only when no such file is pending. Upload errors hide loading, report a sync error, and
 * pass network errors to handleApiError.
 */
package ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata

import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.data.network.model.FileRequest
import ch.galvonix.insta.data.network.model.UploadTaskRequest
import ch.galvonix.insta.data.network.model.WOLogDataModel
import ch.galvonix.insta.data.network.model.WPBarcodeDataRequest
import ch.galvonix.insta.data.network.model.WPBarcodeRequest
import ch.galvonix.insta.data.network.model.WPBarcodesRequest
import ch.galvonix.insta.data.network.model.WPCommentDataRequest
import ch.galvonix.insta.data.network.model.WPCommentGPSResponse
import ch.galvonix.insta.data.network.model.WPCommentLocationResponse
import ch.galvonix.insta.data.network.model.WPCommentRequest
import ch.galvonix.insta.data.network.model.WPCommentsRequest
import ch.galvonix.insta.data.network.model.WPOFTaskDetailDataRequest
import ch.galvonix.insta.data.network.model.WPOFTaskDetailItemRequest
import ch.galvonix.insta.data.network.model.WPOFTaskDetailRequest
import ch.galvonix.insta.data.network.model.WPWOLogRequest
import ch.galvonix.insta.data.network.model.WPWOLogsRequest
import ch.galvonix.insta.ui.base.BasePresenter
import ch.galvonix.insta.utils.rx.SchedulerProvider
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import java.io.File
import java.net.URLDecoder
import javax.inject.Inject
import timber.log.Timber

/**
 * The view type V is nullable, so every view call goes through mvpView?. and is skipped when no
 * view is set.
 */
class SyncWPFragmentPresenter<V: SyncWPFragmentMvpView?> @Inject constructor(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), SyncWPFragmentMvpPresenter<V> {

    /**
     * Delegates straight to the DataManager; nothing is uploaded and the view is not notified.
     */
    override fun deleteAllResponse() {
        Timber.d("deleteAllResponse")
        dataManager.deleteAllResponse()
    }

    override fun getComplaintImages() {
        Timber.d("getComplaintImages")
        // The stored image list is subscribed without scheduler changes, so its callback runs on
        // whatever thread the DataManager stream emits on. A non-empty list starts one upload per
        // image. An empty one moves straight on to uploading comments and complaints.
        compositeDisposable.add(dataManager.complaintImages
                .subscribe { complaintImages ->
                    if (complaintImages.size > 0) {

                        Timber.d("getOfflineComplaints - Start - size " + complaintImages.size)

                        for (request in complaintImages) {
                            Timber.d("getOfflineComplaints - ${request.fileLocalPrimary}")

                            // Images with an empty local path or a null id are skipped.
                            // uploadImage also skips files that do not exist on disk, without
                            // logging or telling the view.
                            if (request.fileLocalPrimary.isNotEmpty()) {
                                val file = File(request.fileLocalPrimary)
                                Timber.d("getOfflineComplaints - file ${file.absolutePath}")
                                request.id?.let { commentID ->
                                    uploadImage(file, commentID)
                                }
                            }
                        }

                        Timber.d("getOfflineComplaints End")

                    } else {
                        Timber.d("getOfflineComplaints size = 0")
                        uploadCommentsAndComplaints()
                    }
                })
    }

    override fun getBarcode() {
        Timber.d("getBarcode")

        compositeDisposable.add(dataManager.barcodeRequest
                .subscribe({ barcode ->
                    if (barcode?.size in 1..998) {
                        val wpBarcodesRequest = WPBarcodesRequest()
                        wpBarcodesRequest.items = RealmList<WPBarcodeRequest>()
                        for (temporaryBarcode in barcode) {
                            val requestBarcode = generateBarcode(temporaryBarcode)
                            wpBarcodesRequest.items?.add(requestBarcode)
                        }
                        // In this branch a single success is enough to tell the view that barcodes
                        // are done.
                        compositeDisposable.add(dataManager.uploadBarcodesRequest(wpBarcodesRequest)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                                .subscribe({ response ->
                                    Timber.d("uploadBarcodesRequest $response")
                                    mvpView?.receivedBarcodeSync()
                                },
                                        {
                                            Timber.d("uploadBarcodesRequest Exception")
                                            mvpView?.hideLoading()
                                            mvpView?.receiveErrorSync()
                                            handleThrowable(it)
                                        })
                        )
                    } else if (barcode?.size!! > 998) {
                        // Upload in batches of up to 1000 items
                        countBarcode = 0
                        val wpBarcodesRequest = WPBarcodesRequest()
                        wpBarcodesRequest.items = RealmList<WPBarcodeRequest>()
                        // A batch is sent when the list reaches 1000 items or when the last index
                        // is reached. For 2500 barcodes this happens at indexes 999, 1999 and
                        // 2499, for batches of 1000, 1000 and 500, and countBarcode rises to 3.
                        for ((index, temporaryBarcode) in barcode.withIndex()) {
                            val requestBarcode = generateBarcode(temporaryBarcode)
                            wpBarcodesRequest.items?.add(requestBarcode)
                            wpBarcodesRequest.items?.size?.let { size ->
                                if (size > 999 || index == barcode.size - 1) {
                                    // Counts batches in flight. Each success decrements it, and
                                    // the view hears receivedBarcodeSync only when it falls to
                                    // zero or below. A failed batch does not decrement it.
                                    countBarcode += 1
                                    compositeDisposable.add(dataManager.uploadBarcodesRequest(wpBarcodesRequest)
                                            .subscribeOn(schedulerProvider.io())
                                            .observeOn(schedulerProvider.ui())
                                            .subscribe({ response ->
                                                Timber.d("uploadBarcodesRequest $response")
                                                countBarcode -= 1
                                                if (countBarcode <= 0)
                                                            mvpView?.receivedBarcodeSync()
                                                    },
                                                    {
                                                        Timber.d("uploadBarcodesRequest Exception")
                                                        mvpView?.hideLoading()
                                                        mvpView?.receiveErrorSync()
                                                        handleThrowable(it)
                                                    })
                                    )
                                    // Clearing resets the size check, so the next batch is counted
                                    // from zero.
                                    wpBarcodesRequest.items?.clear()
                                }
                            }
                        }
                    } else mvpView?.receivedBarcodeSync()
                },
                        {
                            // A failure while reading stored barcodes is only logged; the view
                            // gets neither hideLoading nor receiveErrorSync.
                            Timber.e("getBarcode Exception")
                            it?.printStackTrace()
                        }))
    }

    /**
     * Work-order logs follow the same size rules and batching as getBarcode. Completion is
     * reported with receivedWOLogSync, and a read error is only logged.
     */
    override fun getWOLog() {
        compositeDisposable.add(dataManager.woLogRequest
                .subscribe({ wologs ->
                    if (wologs?.size in 1..998) {
                        val wpWOLogsRequest = WPWOLogsRequest()
                        wpWOLogsRequest.items = RealmList<WPWOLogRequest>()
                        for (temporaryWOLog in wologs) {
                            val requestWOLog = generateWOLog(temporaryWOLog)
                            wpWOLogsRequest.items?.add(requestWOLog)
                        }
                        compositeDisposable.add(dataManager.uploadWOLogRequest(wpWOLogsRequest)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                                .subscribe({ response ->
                                    Timber.d("uploadWOLogRequest $response")
                                    mvpView?.receivedWOLogSync()
                                },
                                        {
                                            it?.printStackTrace()
                                            mvpView?.hideLoading()
                                            mvpView?.receiveErrorSync()
                                            handleThrowable(it)
                                        })
                        )
                    } else if (wologs?.size!! > 998) {
                        // Reset before batching so that only the batches of this run are counted.
                        countWOLog = 0
                        val wpWOLogsRequest = WPWOLogsRequest()
                        wpWOLogsRequest.items = RealmList<WPWOLogRequest>()
                        // For 1200 logs, batches are sent at index 999 with 1000 items and at
                        // index 1199 with 200, so countWOLog reaches 2 and the view is told after
                        // both succeed.
                        for ((index, temporaryWOLog) in wologs.withIndex()) {
                            val requestWOLog = generateWOLog(temporaryWOLog)
                            wpWOLogsRequest.items?.add(requestWOLog)
                            wpWOLogsRequest.items?.size?.let { size ->
                                if (size > 999 || index == wologs.size - 1) {
                                    countWOLog += 1
                                    compositeDisposable.add(dataManager.uploadWOLogRequest(wpWOLogsRequest)
                                            .subscribeOn(schedulerProvider.io())
                                            .observeOn(schedulerProvider.ui())
                                            .subscribe({ response ->
                                                Timber.d("uploadWOLogRequest $response")
                                                countWOLog -= 1
                                                if (countWOLog <= 0)
                                                    mvpView?.receivedWOLogSync()
                                            },
                                                    {
                                                        it?.printStackTrace()
                                                        mvpView?.hideLoading()
                                                        mvpView?.receiveErrorSync()
                                                        handleThrowable(it)
                                                    })
                                    )
                                    wpWOLogsRequest.items?.clear()
                                }
                            }
                        }
                    } else mvpView?.receivedWOLogSync()
                },
                        {
                            // Read errors here are logged and printed only; the view is not
                            // notified.
                            Timber.e("getWOLog Exception")
                            it?.printStackTrace()
                        }))
    }

    override fun getTaskDetailToUploadFile() {
        Timber.d("getTaskDetailToUploadFile Start")
        // Uploads every stored task-detail file that has a local path; each finished upload
        // reports uploadedImageForTaskDetail. The detail records themselves are sent from here
        // only when the list is empty.
        compositeDisposable.add(dataManager.taskDetailToUploadFile.subscribe { taskDetailsMoreThanLocalPrimary ->
            if (taskDetailsMoreThanLocalPrimary.size > 0) {
                for (temporaryTaskDetail in taskDetailsMoreThanLocalPrimary) {
                    if (temporaryTaskDetail != null) {
                        val wpOFTaskDetail = temporaryTaskDetail.detailData
                        if (wpOFTaskDetail != null) {
                            val wpOFTaskDetailItems = wpOFTaskDetail.detailItems
                            if (wpOFTaskDetailItems != null) {
                                for (temporaryWPOFTaskDetailItem in wpOFTaskDetailItems) {
                                    // Items with an empty local path have no pending file and are
                                    // skipped.
                                    if (temporaryWPOFTaskDetailItem.pathLocalPrimary.isNotEmpty()) {
                                        val file = File(temporaryWPOFTaskDetailItem.pathLocalPrimary)
                                        Timber.d("getTaskDetailToUploadFile - file ${file.absolutePath}")

                                        // An item is uploaded only when the location point, detail
                                        // and item ids are all non-null. Each id is converted to
                                        // Int, and the file type is passed as an empty string.
                                        temporaryTaskDetail.locationPointId?.let { locationID ->
                                            wpOFTaskDetail.id?.let { detailID ->
                                                temporaryWPOFTaskDetailItem.id?.let { itemID ->
                                                    uploadFileTaskDetail(locationID.toInt(),
                                                            detailID.toInt(),
                                                            itemID.toInt(),
                                                            file,
                                                            "")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Timber.d("getTaskDetailToUploadFile End")

            } else {
                Timber.d("getTaskDetailToUploadFile size = 0")
                uploadAllDetailTasks()
            }
        })
    }

    override fun uploadAllDetailTasks() {
        Timber.d("uploadAllDetailTasks")
        // Unlike the other readers, stored task details are read on the io scheduler and handled
        // on the ui scheduler. A read error is reported to the view like an upload error.
        compositeDisposable.add(dataManager.taskDetailOM
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ task ->
                    if (task?.size in 1..998) {
                        val tasks = UploadTaskRequest()
                        tasks.items = ArrayList()
                        for (temporaryTask in task) {
                            // Each stored detail is rebuilt so that its item values are parsed
                            // from their stored JSON text before sending.
                            val requestTaskDetail = generateWPOfTaskDetailRequest(temporaryTask)
                            tasks.items?.add(requestTaskDetail)
                        }
                        Timber.d("uploadTaskRequest")
                        compositeDisposable.add(dataManager.uploadTaskRequest(tasks)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                                .subscribe({ taskOM ->
                                    Timber.d("uploadTaskOM $taskOM")
                                    mvpView?.receivedTasksSync()
                                }, {
                                    it?.printStackTrace()
                                    mvpView?.hideLoading()
                                    mvpView?.receiveErrorSync()
                                    handleThrowable(it)
                                }))
                    } else if (task?.size!! > 998) {
                        // Tracks task-detail batches in flight; it is incremented per batch sent
                        // and decremented per success.
                        countForTaskDetail = 0
                        val tasks = UploadTaskRequest()
                        tasks.items = java.util.ArrayList()
                        // For 1000 details, the single batch fills at index 999 and is sent once,
                        // so the counter reaches 1. For 1001 details, a second batch of one item
                        // is sent at index 1000.
                        for ((index, temporaryTask) in task.withIndex()) {
                            val requestTaskDetail = generateWPOfTaskDetailRequest(temporaryTask)
                            tasks.items?.add(requestTaskDetail)
                            tasks.items?.size?.let { size ->
                                if (size > 999 || index == task.size - 1) {
                                    countForTaskDetail += 1

                                    Timber.d("uploadTaskRequest")
                                    compositeDisposable.add(dataManager.uploadTaskRequest(tasks)
                                            .subscribeOn(schedulerProvider.io())
                                            .observeOn(schedulerProvider.ui())
                                            .subscribe({ response ->
                                                Timber.d("uploadTaskRequest $response")
                                                countForTaskDetail -= 1
                                                if (countForTaskDetail <= 0) mvpView?.receivedTasksSync()
                                            }, {
                                                it?.printStackTrace()
                                                mvpView?.hideLoading()
                                                mvpView?.receiveErrorSync()
                                                handleThrowable(it)
                                            }))
                                    tasks.items?.clear()
                                }
                            }
                        }
                    } else mvpView?.receivedTasksSync()
                }, {
                    mvpView?.hideLoading()
                    mvpView?.receiveErrorSync()
                    handleThrowable(it)
                }))
    }

    override fun checkUploadItemsForTaskDetail() {
        Timber.d("checkUploadItemsForTaskDetail - checkNotUploadTaskDetail")
        // Sends the task details only when the DataManager counts zero details still waiting for a
        // file upload; any other count returns without action.
        if (dataManager.checkNotUploadTaskDetail() == 0L) {
            uploadAllDetailTasks()
        }
    }

    override fun checkUploadItems() {
        Timber.d("checkUploadItems")
        // Sends comments and complaints only when the DataManager counts zero complaints still
        // waiting for an image upload; any other count returns without action.
        if (dataManager.checkNotUploadComplaint() == 0L) {
            uploadCommentsAndComplaints()
        }
    }

    /**
     * Copies type, code and time into a new request and wraps the barcode text in a new data
     * object, so only these fields reach the upload.
     */
    private fun generateBarcode(temporary: WPBarcodeRequest) : WPBarcodeRequest {
        val request = WPBarcodeRequest()
        request.type = temporary.type
        request.code = temporary.code
        request.time = temporary.time
        request.data = WPBarcodeDataRequest()
        request.data?.barcode = temporary.data?.barcode.toString()
        return request
    }

    /**
     * Copies type, code, time, task group id and comment into new objects; no other fields of the
     * stored log are carried over.
     */
    private fun generateWOLog(temporary: WPWOLogRequest) : WPWOLogRequest {
        val request = WPWOLogRequest()
        request.type = temporary.type
        request.code = temporary.code
        request.time = temporary.time
        request.data = WOLogDataModel()
        request.data?.taskGroupId = temporary.data?.taskGroupId
        request.data?.comment = temporary.data?.comment
        return request
    }

    private fun generateWPCommentRequest(temporary: WPCommentRequest) : WPCommentRequest {
        // The GPS accuracy, latitude and longitude are repacked into the nested location
        // structure. Any missing level leaves the matching value null.
        val commentGPSResponse = WPCommentGPSResponse(temporary.data?.location?.gps?.accuracy,
                temporary.data?.location?.gps?.latitude,
                temporary.data?.location?.gps?.longitude)

        val locationResponse = WPCommentLocationResponse(commentGPSResponse)

        // Comment, subject, file list and location become the data block of the outgoing comment.
        val data = WPCommentDataRequest(temporary.data?.comment,
                temporary.data?.subject,
                temporary.data?.files,
                locationResponse)

        // The first field is taken from the current clock in milliseconds at send time, not from
        // the stored record. The stored timestamp is divided by 1000, so 5432000 becomes 5432.
        return WPCommentRequest(System.currentTimeMillis().toString(),
                temporary.type,
                temporary.code,
                temporary.locationPointId,
                data,
                temporary.timestamp / 1000)
    }

    /**
     * Builds a copy of a stored task detail. Its item values are converted from the stored valueDB
     * text into the form sent to the server, while valueDB itself is copied unchanged.
     */
    private fun generateWPOfTaskDetailRequest(temporary: WPOFTaskDetailRequest) : WPOFTaskDetailRequest {
        val detailItems = temporary.detailData?.detailItems
        val request = WPOFTaskDetailRequest()
        request.code = temporary.code
        request.type = temporary.type
        request.locationPointId = temporary.locationPointId
        request.timestamp = temporary.timestamp
        request.detailData = WPOFTaskDetailDataRequest()
        request.detailData?.id = temporary.detailData?.id
        request.detailData?.detailItems = RealmList<WPOFTaskDetailItemRequest>()
        if (detailItems != null) {
            for (requestedItem in detailItems) {
                val item = WPOFTaskDetailItemRequest()
                item.id = requestedItem.id
                item.valueDB = requestedItem.valueDB

                Timber.d("valueDB: ${requestedItem.valueDB}")
                try {
                    // The stored text is parsed as JSON to choose the value's form. JSON null
                    // gives a null value, arrays become lists, objects stay as parsed elements,
                    // and primitives become decoded text.
                    val element = JsonParser.parseString(requestedItem.valueDB)
                    if (element.isJsonNull) {
                        Timber.d("isJsonNull")
                        item.value = null
                    } else if (element.isJsonArray) {
                        Timber.d("isJsonArray")
                        // Arrays are read back as a list of strings through Gson.
                        val measurements: List<String> = Gson().fromJson(requestedItem.valueDB,
                                object : TypeToken<List<String>>() {}.type)
                        item.value = measurements
                    } else if (element.isJsonObject) {
                        Timber.d("isJsonObject")
                        // Objects are sent as the parsed JSON element itself.
                        item.value = element
                    } else {
                        Timber.d("else")
                        // Primitives have their double quotes removed and are URL-decoded as
                        // UTF-8. For example, the stored text "a%20b" in quotes becomes a b, and
                        // 42 becomes the text 42.
                        item.value = URLDecoder.decode(requestedItem.valueDB?.replace("\"", ""), "utf-8")
                    }
                } catch (e: Exception) {
                    // Any parse or decode failure, such as text that is not valid JSON, falls back
                    // to the raw stored string.
                    Timber.e("Exception")
                    item.value = requestedItem.valueDB
                }
                Timber.d("value: ${item.value}")

                request.detailData?.detailItems?.add(item)
            }
        }
        return request
    }

    /**
     * Only ANError values reach handleApiError, and only when they carry a response or a non-zero
     * error code. Any other throwable is ignored here.
     */
    private fun handleThrowable(it: Throwable?) {
        if (it != null && it is ANError) {
            if (it.response != null || it.errorCode != 0) {
                handleApiError(it)
            }
        }
    }

    /**
     * Callback handed to the DataManager update methods; the presenter implements it inline so
     * that the view is notified once a file's server path is stored.
     */
    interface ICompletedUpload {
        fun onCompletedUpload()
    }

    /**
     * Uploads one complaint image and stores its server path against the comment id. The type
     * defaults to image/jpeg.
     */
    private fun uploadImage(file: File?, commentID: String, type: String = "image/jpeg") {
        Timber.d("uploadImage")
        if (file != null) {
            // A file that does not exist on disk is skipped without logging or reporting to the
            // view.
            if (file.exists()) {
                compositeDisposable.add(dataManager.postFile(FileRequest(file))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            if (!isViewAttached) return@subscribe

                            Timber.d("uploadImage - subscribe ${response.path}")

                            // This point is reached only while the view is attached; a result
                            // arriving after detach returns early, and the comment is not updated.
                            // The type is set on the response before the path is stored.
                            response.type = type
                            Timber.d("uploadImage - updateCommentRequest")
                            dataManager.updateCommentRequest(
                                    commentID,
                                    response.path,
                                    object : SyncWPFragmentPresenter.ICompletedUpload {
                                        override fun onCompletedUpload() {
                                            // Fires once the DataManager reports that the comment
                                            // now holds the server path.
                                            mvpView?.uploadedImage()
                                        }
                                    })
                        },  {
                            Timber.e("uploadImage Exception")
                            it?.printStackTrace()
                            // A failed upload is reported to the view as a sync error.
                            mvpView?.hideLoading()
                            mvpView?.receiveErrorSync()
                            handleThrowable(it)
                        }))
            }
        } else {
            Timber.e("uploadImage Exception")
        }
    }

    /**
     * Uploads one task-detail file and stores its server path on the item identified by the
     * location, detail and item ids.
     */
    private fun uploadFileTaskDetail(locationID: Int, detailID: Int, itemID: Int, file: File?, type: String) {
        Timber.d("uploadFileTaskDetail")
        if (file != null) {
            if (file.exists()) {
                compositeDisposable.add(dataManager.postFile(FileRequest(file))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            if (!isViewAttached) return@subscribe

                            Timber.d("uploadFileTaskDetail - subscribe ${response.path}")

                            // The only caller passes an empty string here.
                            response.type = type
                            Timber.d("uploadFileTaskDetail - updateTaskDetail")
                            // The update runs only while the view is attached, because a detached
                            // view returns early above.
                            dataManager.updateTaskDetail(
                                    locationID,
                                    detailID,
                                    itemID,
                                    response.path,
                                    object : SyncWPFragmentPresenter.ICompletedUpload {
                                        override  fun onCompletedUpload() {
                                            // Fires once the DataManager reports that the item now
                                            // holds the server path.
                                            mvpView?.uploadedImageForTaskDetail()
                                        }
                                    })
                        },  {
                            // As in uploadImage, a failed file upload is not retried. It is
                            // reported to the view as a sync error.
                            Timber.e("postFile Exception")
                            mvpView?.hideLoading()
                            mvpView?.receiveErrorSync()
                            handleThrowable(it)
                        }))
            }
        } else {
            Timber.e("uploadFileTaskDetail Exception")
        }
    }

    /**
     * Each counter holds the number of batches of its type that are sent but not yet successful.
     * Each is reset to zero when its batched branch starts, and completion is reported when it
     * falls to zero or below.
     */
    private var countBarcode = 0

    private var countForCommentsAndComplaints = 0
    private var countForTaskDetail = 0
    private var countWOLog = 0

    private fun uploadCommentsAndComplaints() {
        Timber.d("uploadCommentsAndComplaints")
        // Stored comments and complaints are read without scheduler changes, and this subscription
        // has no error callback.
        compositeDisposable.add(dataManager.allCommentComplaintRequest
                .subscribe({ comments ->
                    if (comments?.size in 1..998) {
                        val commentRequest = WPCommentsRequest()
                        commentRequest.items = java.util.ArrayList()
                        for (temporaryComment in comments) {
                            commentRequest.items?.add(generateWPCommentRequest(temporaryComment))
                        }
                        Timber.d("uploadCommentsAndComplaints uploadCommentsRequest")
                        compositeDisposable.add(dataManager.uploadCommentsRequest(commentRequest)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                                .subscribe({ response ->
                                    Timber.d("uploadCommentsRequest $response")
                                    // Stored comments and complaints are deleted only after the
                                    // server has accepted the request.
                                    dataManager.deleteAllCommentComplaintRequest()
                                    mvpView?.receiveCommentsAndComplaintsSuccessful()
                                }, {
                                    mvpView?.hideLoading()
                                    mvpView?.receiveErrorSync()
                                    handleThrowable(it)
                                }))
                    } else if (comments?.size!! > 998) {
                        Timber.d("uploadCommentsAndComplaints - size ${comments.size}")
                        countForCommentsAndComplaints = 0
                        val commentRequest = WPCommentsRequest()
                        commentRequest.items = java.util.ArrayList()
                        // For 2000 comments, batches of 1000 are sent at indexes 999 and 1999, and
                        // the counter reaches 2.
                        for ((index, temporaryComment) in comments.withIndex()) {
                            commentRequest.items?.add(generateWPCommentRequest(temporaryComment))
                            commentRequest.items?.size?.let { size ->
                                if (size > 999 || index == comments.size - 1) {
                                    countForCommentsAndComplaints += 1
                                    compositeDisposable.add(dataManager.uploadCommentsRequest(commentRequest)
                                            .subscribeOn(schedulerProvider.io())
                                            .observeOn(schedulerProvider.ui())
                                            .subscribe({ response ->
                                                Timber.d("uploadCommentsRequest $response")
                                                countForCommentsAndComplaints -= 1
                                                // Local deletion and the success report wait until
                                                // every batch sent so far has succeeded; a failed
                                                // batch leaves the stored records in place.
                                                if (countForCommentsAndComplaints <= 0) {
                                                    dataManager.deleteAllCommentComplaintRequest()
                                                    mvpView?.receiveCommentsAndComplaintsSuccessful()
                                                }
                                            }, {
                                                mvpView?.hideLoading()
                                                mvpView?.receiveErrorSync()
                                                handleThrowable(it)
                                            }))
                                    // Clearing lets the next batch fill from zero items.
                                    commentRequest.items?.clear()
                                }
                            }
                        }
                    } else mvpView?.receiveCommentsAndComplaintsSuccessful()
                }))
    }
}
