/*
 * Loads a task's items, submits task results and uploads files for a task detail screen, switching
 * on the data manager's waypoint offline mode. In offline mode, stored task records are rebuilt
 * into a WPTaskResponse, and submissions are diffed and written locally. Online, the same calls go
 * through the data manager's network requests. Each Rx chain runs on the io scheduler, delivers on
 * the ui scheduler and is added to the shared compositeDisposable. Every error handler hides
 * loading and passes the throwable to handleThrowable.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail

import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.data.network.model.FileRequest
import ch.galvonix.insta.data.network.model.InputItemResponse
import ch.galvonix.insta.data.network.model.InputResponse
import ch.galvonix.insta.data.network.model.TaskComponent
import ch.galvonix.insta.data.network.model.WPAssetItem
import ch.galvonix.insta.data.network.model.WPOFTaskDetailDataRequest
import ch.galvonix.insta.data.network.model.WPOFTaskDetailItemRequest
import ch.galvonix.insta.data.network.model.WPOFTaskDetailRequest
import ch.galvonix.insta.data.network.model.WPOFTaskResponse
import ch.galvonix.insta.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.data.network.model.WPTaskDetailItemRequest
import ch.galvonix.insta.data.network.model.WPTaskDetailRequest
import ch.galvonix.insta.data.network.model.WPTaskResponse
import ch.galvonix.insta.data.network.model.entity.TaskFile
import ch.galvonix.insta.ui.base.BasePresenter
import ch.galvonix.insta.utils.rx.SchedulerProvider
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class AssetTaskDetailFragmentPresenter<V : AssetTaskDetailFragmentMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(
    dataManager, schedulerProvider, compositeDisposable
), AssetTaskDetailFragmentMvpPresenter<V> {

    /**
     * Adds one changed field to an offline submission. The value is stored as Gson JSON, so a
     * String value "abc" is stored as "\"abc\"", which the offline reader below turns back into
     * abc. When the value is a TaskFile, its type and local path are also copied so the file can
     * be found later. The item is dropped if detailData or detailItems is null; sendTasks sets
     * both before calling this.
     */
    private fun addTaskDetailItemRequest(
        itemRequest: WPTaskDetailItemRequest,
        wpofTaskDetailRequest: WPOFTaskDetailRequest
    ) {
        val item = WPOFTaskDetailItemRequest()
        item.id = itemRequest.id
        item.valueDB = Gson().toJson(itemRequest.value)
        (itemRequest.value as? TaskFile)?.let {
            item.pathType = it.type
            item.pathLocalPrimary = it.path
        }
        wpofTaskDetailRequest.detailData?.detailItems?.add(item)
    }

    /**
     * Reads the stored task for taskId, which must be an integer string. Only the first returned
     * record is used, and only if it is a WPOFTaskResponse. In that case it is copied into the
     * online response shape so the view handles both modes the same way.
     */
    private fun getItemsOfTaskOfflineMode(taskId: String) {
        Timber.d("getItemsOfTaskOfflineMode")
        compositeDisposable.add(
            dataManager.getTasksByTaskIDs(arrayOf(taskId.toInt()))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    Timber.d("getItemsOfTaskOfflineMode - getTasksByTaskIDs")
                    (it.first() as? WPOFTaskResponse)?.let { wpofTask ->
                        var wpTaskResponse = WPTaskResponse().apply {
                            taskId = wpofTask.taskId
                            status = wpofTask.status
                            name = wpofTask.name
                            description = wpofTask.description
                            type = wpofTask.type
                            active = wpofTask.active
                            createdAt = wpofTask.createdAt
                            priority = wpofTask.priority
                            // A fresh list is needed because the loop below appends to items
                            // through a safe call that would skip a null list.
                            items = ArrayList()
                        }
                        wpofTask.items?.let { list ->
                            for (item in list) {
                                // One WPTaskComponentResponse is built per stored item, keeping
                                // the stored order.
                                var dataList = WPTaskComponentResponse().apply {
                                    this.id = item.id
                                    this.sort = item.sort
                                    this.type = item.type
                                    this.flags = item.flags
                                    this.name = item.name
                                    // Only an array in dataDB is decoded. It is wrapped as an
                                    // object so TaskComponent's data field can be reused:
                                    // ["a","b"] becomes {"data":["a","b"]}, and data is taken from
                                    // the result. Any other dataDB leaves data unset.
                                    if (JsonParser.parseString(item.dataDB).isJsonArray) {
                                        this.data = Gson().fromJson<TaskComponent>(
                                            "{\"data\":" + item.dataDB + "}",
                                            TaskComponent::class.java
                                        )?.data
                                    }

                                    // A JSON null becomes null, an array becomes List<String> and
                                    // a JSON string becomes the plain string. Any other JSON stays
                                    // as the raw stored text. For example, ["a","b"] gives a
                                    // two-element list, while "x" gives x without quotes.
                                    this.value = item.valueDB?.let {
                                        // Text that cannot be parsed as JSON is logged, and the
                                        // raw stored text is kept as the value.
                                        try {
                                            val elem = JsonParser.parseString(item.valueDB)
                                            if (elem.isJsonNull) {
                                                null
                                            } else {
                                                if (elem.isJsonArray) {
                                                    Gson().fromJson<List<String>?>(item.valueDB, object : TypeToken<List<String>>() {}.type)
                                                } else if (elem.isJsonPrimitive && elem.asJsonPrimitive.isString) {
                                                    elem.asString
                                                } else {
                                                    item.valueDB
                                                }
                                            }
                                        } catch (ex: Exception) {
                                            Timber.e("Exception " + item.valueDB)
                                            item.valueDB
                                        }
                                    }

                                    this.taskStatus = item.taskStatus
                                }
                                wpTaskResponse.items?.add(dataList)
                            }
                        }

                        // The offline path ends in the same handler as the online path, so the
                        // view is updated and loading is hidden in one place.
                        receivedItemsOfTask(wpTaskResponse)
                    }
                }, {
                    Timber.e("Exception")
                    mvpView?.let { view ->
                        view.hideLoading()
                        handleThrowable(it)
                    }
                })
        )
    }

    private fun getItemsOfTaskOnline(pointId: String, taskId: String) {
        compositeDisposable.add(
            dataManager.getTasksWPDetail(pointId, taskId).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({
                    // Gson maps the detail response directly onto WPTaskResponse, with no
                    // per-field conversion as in offline mode.
                    receivedItemsOfTask(Gson().fromJson(it, WPTaskResponse::class.java))
                }, {
                    mvpView?.let { view ->
                        view.hideLoading()
                        handleThrowable(it)
                    }
                })
        )
    }

    /**
     * Only an ANError that has a response or a non-zero error code reaches handleApiError. An
     * ANError with code 0 and no response, or any other throwable, is ignored here; callers have
     * already hidden loading.
     */
    private fun handleThrowable(it: Throwable?) {
        if (it is ANError) {
            if (it.response != null || it.errorCode != 0) {
                handleApiError(it)
            }
        }
    }

    /**
     * Both load paths end here. The view gets the data first, then loading is hidden.
     */
    private fun receivedItemsOfTask(response: WPTaskResponse) {
        Timber.e("receivedItemsOfTask")
        mvpView.updateData(response)
        mvpView.hideLoading()
    }

    /**
     * The mode is read on every call. pointId is used only online, because offline lookup uses
     * taskId alone.
     */
    override fun getItemsOfTask(pointId: String, taskId: String) {
        if (dataManager.isWPOfflineMode()) {
            getItemsOfTaskOfflineMode(taskId)
        } else {
            getItemsOfTaskOnline(pointId, taskId)
        }
    }

    /**
     * Only the first result is read, and only if it is an InputResponse. Otherwise, including an
     * empty result, the view receives an empty list and is still called.
     */
    override fun getSpecialInput() {
        compositeDisposable.add(
            dataManager.getSpecialInputOM()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ inputItems ->
                    Timber.d("getSpecialInput " + inputItems)
                    val input = ArrayList<InputItemResponse>()
                    if (inputItems.size > 0) {
                        (inputItems.first() as? InputResponse)?.data?.let { list ->
                            input.addAll(list.toList())
                        }
                    }
                    mvpView?.addSpecialInput(input)
                }, {
                    mvpView?.let { view ->
                        view.hideLoading()
                        handleThrowable(it)
                    }
                })
        )
    }

    /**
     * Follows the same first-result rule as getSpecialInput, using the first WPAssetItem's
     * textBlocks. The view always receives a list, which may be empty.
     */
    override fun getTextBlockByAssetID(assetId: Int) {
        compositeDisposable.add(
            dataManager.getBlockTextByAssetID(assetId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ inputItems ->
                    Timber.d("getTextBlockByAssetID " + inputItems)
                    val input = ArrayList<String>()
                    if (inputItems.size > 0) {
                        (inputItems.first() as? WPAssetItem)?.textBlocks?.let { list ->
                            input.addAll(list.toList())
                        }
                    }
                    mvpView?.addTextBlock(input)
                }, {
                    mvpView?.let { view ->
                        view.hideLoading()
                        handleThrowable(it)
                    }
                })
        )
    }

    override fun isWPOfflineMode(): Boolean {
        return dataManager.isWPOfflineMode()
    }

    /**
     * list holds the values the items had before editing. Offline, only fields that changed are
     * stored. Online, the whole request is sent unchanged.
     */
    override fun sendTasks(wpTaskDetailRequest: WPTaskDetailRequest, list: List<WPTaskComponentResponse>?) {
        if (dataManager.isWPOfflineMode()) {
            val wofRequest = WPOFTaskDetailRequest().apply {
                locationPointId = wpTaskDetailRequest.locationPointId
                // The timestamp is in seconds: 1700000000123 ms divided by 1000 gives 1700000000.
                timestamp = System.currentTimeMillis() / 1000
                detailData = WPOFTaskDetailDataRequest().apply {
                    id = wpTaskDetailRequest.detailData?.id
                    detailItems = RealmList()
                }
            }
            // An item is kept only if list has an entry with the same id and exactly one of the
            // two values is null, or their toString forms differ. Both null means unchanged. A
            // value 5 against "5" also counts as unchanged, because both print as 5. Items with no
            // id match, or any item when list is null or empty, are not stored.
            wpTaskDetailRequest.detailData?.detailItems?.forEach {
                if (!list.isNullOrEmpty()) {
                    list.forEach { item ->
                        if (it.id == item.id) {
                            if (it.value != null && item.value != null) {
                                if (it.value.toString() != item.value.toString()) {
                                    addTaskDetailItemRequest(it, wofRequest)
                                }
                            } else if (it.value == null && item.value != null) {
                                addTaskDetailItemRequest(it, wofRequest)
                            } else if (it.value != null && item.value == null) {
                                addTaskDetailItemRequest(it, wofRequest)
                            }
                        }
                    }
                }
            }
            // The task is marked completed only when both the point id and the detail id are
            // present. This happens even when no item changed.
            wpTaskDetailRequest.locationPointId?.toInt()?.let { pointId ->
                wpTaskDetailRequest.detailData?.id?.toInt()?.let { detailId ->
                    dataManager.updateCompletedTask(pointId, detailId)
                }
            }
            // The offline save is direct, not an Rx chain, so success is reported right after the
            // insert, on the calling thread.
            dataManager.insertTaskDetail(wofRequest)
            mvpView?.sendTasksSuccess()
        } else {
            compositeDisposable.add(
                dataManager.sendTasks(wpTaskDetailRequest).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui()).subscribe({
                        Timber.d("sendTasks")
                        mvpView?.sendTasksSuccess()
                    }, {
                        mvpView?.let { view ->
                            view.hideLoading()
                            handleThrowable(it)
                        }
                    })
            )
        }
    }

    /**
     * Loading is shown first, and every branch hides it: a null file, a missing file, success, and
     * failure while a view is attached.
     */
    override fun uploadFile(file: File?, type: String?) {
        Timber.d("uploadFile")
        mvpView.showLoading()
        if (file == null) {
            mvpView.hideLoading()
        } else {
            if (file.exists()) {
                compositeDisposable.add(
                    dataManager.postFile(FileRequest(file))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            // The upload may finish after the view detaches, so the result is
                            // dropped in that case before mvpView is used.
                            if (!isViewAttached()) {
                                return@subscribe
                            }
                            Timber.d("uploadFile - subscribe - uploadFinish")
                            // The caller's type is attached to the upload result so the view can
                            // tell which input the file belongs to.
                            it.type = type
                            mvpView.uploadFinish(it)
                            mvpView.hideLoading()
                        }, {
                            mvpView?.let { view ->
                                view.hideLoading()
                                handleThrowable(it)
                            }
                        })
                )
            } else {
                mvpView.hideLoading()
            }
        }
    }
}
