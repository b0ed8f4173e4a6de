/*
 * Loads the detail of one task and hands it to the view as a WPTaskResponse. The data comes from
 * the local store in offline mode or from the network otherwise, and both paths end in
 * receivedItemsOfTask. The presenter also loads special inputs and text blocks, submits task
 * results and uploads files. In offline mode, submitting stores only the changed items; online, it
 * sends the whole request. Each request is added to the shared compositeDisposable, runs on the io
 * scheduler and delivers on the ui scheduler, and its error handler hides loading and passes the
 * error to handleThrowable.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.model.FileRequest
import ch.galvonix.insta.app.data.network.model.InputItemResponse
import ch.galvonix.insta.app.data.network.model.TaskComponent
import ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest
import ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest
import ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest
import ch.galvonix.insta.app.data.network.model.WPOFTaskResponse
import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.app.data.network.model.WPTaskDetailItemRequest
import ch.galvonix.insta.app.data.network.model.WPTaskDetailRequest
import ch.galvonix.insta.app.data.network.model.WPTaskResponse
import ch.galvonix.insta.app.data.network.model.entity.TaskFile
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList

import java.io.File

import javax.inject.Inject

import timber.log.Timber

class AssetTaskDetailFragmentPresenter<V : AssetTaskDetailFragmentMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) :
    BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    AssetTaskDetailFragmentMvpPresenter<V> {

    /**
     * Converts one submitted item into its offline form and appends it to the request's
     * detailItems. The value is stored as Gson JSON, so a null value becomes the text "null",
     * which the offline reader turns back into null. When the value is a TaskFile, its type and
     * path are also copied into pathType and pathLocalPrimary. If detailData or detailItems is
     * null, the item is dropped without notice.
     */
    private fun addTaskDetailItemRequest(
        it: WPTaskDetailItemRequest,
        wpOfTaskDetailRequest: WPOFTaskDetailRequest
    ) {
        Timber.d("addTaskDetailItemRequest")
        val wpOfTaskDetailItemRequest = WPOFTaskDetailItemRequest()
        wpOfTaskDetailItemRequest.id = it.id
        wpOfTaskDetailItemRequest.valueDB = Gson().toJson(it.value)
        if (it.value is TaskFile) {
            wpOfTaskDetailItemRequest.pathType = (it.value as TaskFile).type
            wpOfTaskDetailItemRequest.pathLocalPrimary = (it.value as TaskFile).path
        }
        wpOfTaskDetailRequest.detailData?.detailItems?.add(wpOfTaskDetailItemRequest)
    }

    /**
     * Offline load. The taskId is parsed with toInt before the query is built, so a non-numeric id
     * throws here rather than in the error handler. Only the first stored task is used.
     */
    private fun getItemsOfTaskOfflineMode(taskId: String) {
        Timber.d("getItemsOfTaskOfflineMode")
        compositeDisposable.add(
            dataManager.getTasksByTaskIDs(arrayOf(taskId.toInt()))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ wpOfTaskResponse ->
                    Timber.d("getItemsOfTaskOfflineMode - getTasksByTaskIDs")
                    // When the first result is null, the let block is skipped and the view
                    // receives neither data nor a hideLoading call.
                    val wpOfTaskDetailDataResponse = wpOfTaskResponse.first() as WPOFTaskResponse?
                    wpOfTaskDetailDataResponse?.let {
                        // Copies the stored task into the online response type so the view handles
                        // both modes alike.
                        val wpOfTaskResponse = WPTaskResponse()
                        wpOfTaskResponse.taskId = it.taskId
                        wpOfTaskResponse.status = it.status
                        wpOfTaskResponse.name = it.name
                        wpOfTaskResponse.description = it.description
                        wpOfTaskResponse.type = it.type
                        wpOfTaskResponse.active = it.active
                        wpOfTaskResponse.createdAt = it.createdAt
                        wpOfTaskResponse.priority = it.priority
                        wpOfTaskResponse.comment = it.comment
                        wpOfTaskResponse.items = ArrayList()

                        // Each stored component is rebuilt field by field, and its data and value
                        // are decoded from the JSON text they were saved as.
                        it.items?.forEach { wpOFTaskComponentResponse ->
                            val wpTaskComponentResponse = WPTaskComponentResponse()
                            wpTaskComponentResponse.id = wpOFTaskComponentResponse.id
                            wpTaskComponentResponse.sort = wpOFTaskComponentResponse.sort
                            wpTaskComponentResponse.type = wpOFTaskComponentResponse.type
                            wpTaskComponentResponse.flags = wpOFTaskComponentResponse.flags
                            wpTaskComponentResponse.name = wpOFTaskComponentResponse.name

                            // A dataDB that is a bare JSON array is wrapped so Gson can fill the
                            // data field of TaskComponent. For example, ["a","b"] becomes
                            // {"data":["a","b"]}. When dataDB is not an array, data is left unset.
                            if (JsonParser.parseString(wpOFTaskComponentResponse.dataDB).isJsonArray) {
                                val data = Gson().fromJson(
                                    "{\"data\":" + wpOFTaskComponentResponse.dataDB + "}",
                                    TaskComponent::class.java
                                ).data
                                wpTaskComponentResponse.data = data
                            }

                            // Rebuilds the value from its stored JSON. A null column or JSON null
                            // becomes null, an array becomes List<String> and a JSON string becomes
                            // the plain string. Any other element stays as the raw stored string.
                            // If parsing fails, the error is logged and the raw string is kept.
                            wpTaskComponentResponse.value = if (wpOFTaskComponentResponse.valueDB == null) null
                            else {
                                try {
                                    val element = JsonParser.parseString(wpOFTaskComponentResponse.valueDB)
                                    if (element.isJsonNull) {
                                        null
                                    } else {
                                        // Worked cases: ["x","y"] gives the list [x, y], "abc" in
                                        // quotes gives abc, and 12 or an object keeps the text
                                        // exactly as stored.
                                        if (element.isJsonArray) Gson().fromJson(
                                            wpOFTaskComponentResponse.valueDB,
                                            object : TypeToken<List<String>>() {}.type
                                        )
                                        else if (element.isJsonPrimitive && element.asJsonPrimitive.isString) element.asString
                                        else wpOFTaskComponentResponse.valueDB
                                    }
                                } catch (e: Exception) {
                                    Timber.e("Exception ${wpOFTaskComponentResponse.valueDB}")
                                    wpOFTaskComponentResponse.valueDB
                                }
                            }

                            wpTaskComponentResponse.taskStatus = wpOFTaskComponentResponse.taskStatus
                            wpOfTaskResponse.items?.add(wpTaskComponentResponse)
                        }

                        // The converted task goes through the same method that the online path
                        // uses.
                        receivedItemsOfTask(wpOfTaskResponse)
                    }
                }, { e ->
                    mvpView?.run {
                        hideLoading()
                        handleThrowable(e)
                    }
                }))
    }

    /**
     * Online load. The JSON returned by getTasksWPDetail is parsed straight into WPTaskResponse
     * with Gson.
     */
    private fun getItemsOfTaskOnline(pointId: String, taskId: String) {
        compositeDisposable.add(
            dataManager.getTasksWPDetail(pointId, taskId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ json ->
                    receivedItemsOfTask(Gson().fromJson(json, WPTaskResponse::class.java))
                }, { e ->
                    mvpView?.run {
                        hideLoading()
                        handleThrowable(e)
                    }
                }))
    }

    /**
     * Only ANError is passed to handleApiError, and only when it carries a response or a non-zero
     * error code. Other throwables, and an ANError with neither, produce nothing beyond the
     * hideLoading already done by the caller.
     */
    private fun handleThrowable(throwable: Throwable?) {
        if (throwable != null && throwable is ANError) {
            if (throwable.response != null)
                handleApiError(throwable)
            else if (throwable.errorCode != 0)
                handleApiError(throwable)
        }
    }

    /**
     * Shared end of both load paths. It pushes the task to the view first and then hides the
     * loading indicator.
     */
    private fun receivedItemsOfTask(taskDetail: WPTaskResponse) {
        Timber.e("receivedItemsOfTask")
        mvpView.updateData(taskDetail)
        mvpView.hideLoading()
    }

    /**
     * The offline flag is read on every call, so the source can change between loads.
     */
    override fun getItemsOfTask(pointId: String, taskId: String) {
        if (dataManager.isWPOfflineMode())
            getItemsOfTaskOfflineMode(taskId)
        else
            getItemsOfTaskOnline(pointId, taskId)
    }

    /**
     * On success the view always gets a list. The data of the first response is used, and an empty
     * response or null data gives an empty list.
     */
    override fun getSpecialInput() {
        compositeDisposable.add(
            dataManager.getSpecialInputOM()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ specialInputResponse ->
                    Timber.d("getSpecialInput $specialInputResponse")
                    val specialInputs: MutableList<InputItemResponse> = ArrayList()
                    if (specialInputResponse.isNotEmpty()) {
                        specialInputResponse.first()?.data?.let {
                            specialInputs.addAll(it.toList())
                        }
                    }
                    mvpView?.addSpecialInput(specialInputs)
                }, { e ->
                    mvpView?.run {
                        hideLoading()
                        handleThrowable(e)
                    }
                }))
    }

    /**
     * Same shape as getSpecialInput. Only the textBlocks of the first response are used, and an
     * empty response or null textBlocks yields an empty list.
     */
    override fun getTextBlockByAssetID(assetID: Int) {
        compositeDisposable.add(
            dataManager.getBlockTextByAssetID(assetID)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ blockTextResponse ->
                    Timber.d("getTextBlockByAssetID $blockTextResponse")

                    val blockTexts: MutableList<String> = ArrayList()
                    if (blockTextResponse.isNotEmpty()) {
                        blockTextResponse.first()?.let {
                            it.textBlocks?.let { textBlocks ->
                                blockTexts.addAll(textBlocks.toList())
                            }
                        }
                    }
                    mvpView?.addTextBlock(blockTexts)
                }, { e ->
                    mvpView?.run {
                        hideLoading()
                        handleThrowable(e)
                    }
                }))
    }

    override fun isWPOfflineMode(): Boolean {
        return dataManager.isWPOfflineMode()
    }

    /**
     * Offline mode is synchronous. It builds a local request, marks the task completed, stores the
     * request and reports success at once. Online mode sends the request as it is and reports
     * success when the call returns.
     */
    override fun sendTasks(
        wpTaskDetailRequest: WPTaskDetailRequest,
        initialItems: List<WPTaskComponentResponse>?
    ) {
        if (dataManager.isWPOfflineMode()) {
            val wpOfTaskDetailRequest = WPOFTaskDetailRequest()
            wpOfTaskDetailRequest.locationPointId = wpTaskDetailRequest.locationPointId
            // The timestamp is in seconds since the epoch, not milliseconds.
            wpOfTaskDetailRequest.timestamp = System.currentTimeMillis() / 1000
            wpOfTaskDetailRequest.detailData = WPOFTaskDetailDataRequest()
            wpOfTaskDetailRequest.detailData?.id = wpTaskDetailRequest.detailData?.id
            wpOfTaskDetailRequest.detailData?.detailItems = RealmList()
            // Only items whose value differs from the initial value are stored offline
            wpTaskDetailRequest.detailData?.detailItems?.forEach {
                // When initialItems is null or empty, no item is stored, so the saved request has
                // an empty detailItems. A submitted item whose id matches no initial item is also
                // skipped. An item is added once for each initial item with the same id.
                if (!initialItems.isNullOrEmpty()) {
                    initialItems.forEach { itemResponse ->
                        if (it.id == itemResponse.id) {
                            // Comparison rules: if both values are null, the item is skipped. If
                            // exactly one is null, it is added. If both are set, their toString
                            // results are compared, so the number 5 and the string "5" count as
                            // equal. For example, initial "a" and new "b" is added, while two
                            // lists that both print [x] are skipped.
                            if (!(it.value == null && itemResponse.value == null)) {
                                if (it.value != null && itemResponse.value != null) {
                                    if (it.value.toString() != itemResponse.value.toString()) {
                                        addTaskDetailItemRequest(it, wpOfTaskDetailRequest)
                                    }
                                } else if (it.value == null && itemResponse.value != null) {
                                    addTaskDetailItemRequest(it, wpOfTaskDetailRequest)
                                }
                                if (it.value != null && itemResponse.value == null) {
                                    addTaskDetailItemRequest(it, wpOfTaskDetailRequest)
                                }
                            }
                        }
                    }
                }
            }

            // The completed mark is set only when both the location point id and the detail id are
            // present. Either is converted with toInt.
            wpTaskDetailRequest.locationPointId?.let { locationPointId ->
                wpTaskDetailRequest.detailData?.id?.let { id ->
                    dataManager.updateCompletedTask(locationPointId.toInt(), id.toInt())
                }
            }

            // The request is stored even when no item changed.
            dataManager.insertTaskDetail(wpOfTaskDetailRequest)
            mvpView?.sendTasksSuccess()
        } else {
            // The response body is not used. On success the presenter does not hide loading; it
            // only calls sendTasksSuccess.
            compositeDisposable.add(
                dataManager.sendTasks(wpTaskDetailRequest)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ json ->
                        Timber.d("sendTasks")
                        mvpView?.run {
                            sendTasksSuccess()
                        }
                    }, { e ->
                        mvpView?.run {
                            hideLoading()
                            handleThrowable(e)
                        }
                    }))
        }
    }

    /**
     * Loading is shown before anything else, so every exit hides it: a null file, a file that does
     * not exist, success and error. The return inside run leaves uploadFile itself.
     */
    override fun uploadFile(file: File?, type: String?) {
        Timber.d("uploadFile")
        mvpView.showLoading()
        file?.run {
            if (!this.exists()) {
                mvpView.hideLoading()
                return
            }

            compositeDisposable.add(
                dataManager.postFile(FileRequest(this))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ taskFile ->
                        if (isViewAttached) {
                            // The result is handed to the view only while it is attached. It is
                            // tagged with the caller's type first, so the view receives the file
                            // with that type set.
                            Timber.d("uploadFile - subscribe - uploadFinish")
                            taskFile.type = type
                            mvpView.uploadFinish(taskFile)
                            mvpView.hideLoading()
                        }
                    }, { e ->
                        mvpView?.run {
                            hideLoading()
                            handleThrowable(e)
                        }
                    }))
        } ?: mvpView.hideLoading()
    }
}
