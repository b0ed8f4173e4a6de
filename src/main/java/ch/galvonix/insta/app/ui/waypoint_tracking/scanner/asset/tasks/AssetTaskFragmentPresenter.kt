/*
 * Loads the tasks of an asset point for the view and records task confirmations. getTasksWP picks
 * the source. Online, it fetches a ready WPTasksResponse. In offline mode, it rebuilds one from
 * stored work-order items and assets, splitting tasks into an assigned group and an others group,
 * each led by a header row, and joins them in wpTasks. Both paths end in receivedData, which marks
 * single simple-confirmation tasks for the UI, recomputes the shared
 * Singleton.isRequestForSendingTask flag and pushes the data to the view. sendTasksWP either
 * stores a confirmation locally or sends it, then tells the view which item to check.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks

import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.common.TaskPermission
import ch.galvonix.insta.app.common.TaskType
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.model.TaskSimpleConfirmModel
import ch.galvonix.insta.app.data.network.model.WOItem
import ch.galvonix.insta.app.data.network.model.WPAssetItem
import ch.galvonix.insta.app.data.network.model.WPOFTaskDetailDataRequest
import ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest
import ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest
import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.app.data.network.model.WPTaskResponse
import ch.galvonix.insta.app.data.network.model.WPTasksResponse
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList

import javax.inject.Inject

import timber.log.Timber

/**
 * Presenter for the asset task screen. Each Rx subscription it starts is added to the inherited
 * compositeDisposable. The offline grouping state below lives on the instance and is reset at the
 * start of every offline load.
 */
class AssetTaskFragmentPresenter<V : AssetTaskFragmentMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) :
    BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    AssetTaskFragmentMvpPresenter<V> {

    /**
     * Set once the assigned header row has been appended to wpTasksAssign. getWOItemBasedAssetID
     * runs for the point and for each asset from the parent lookup, so this guard keeps that
     * header to one per load; getWPTasksOfflineMode resets it.
     */
    private var addedAssigned = false
    /**
     * Same guard for the others header in wpTasksOther, reset together with addedAssigned.
     */
    private var addedUnAssigned = false
    /**
     * Combined offline result, with the assigned group followed by the others group; this is the
     * object handed to receivedData.
     */
    private val wpTasks = WPTasksResponse()
    /**
     * Assigned group: a header row with taskId 1, then tasks whose ids appear in the work-order
     * item for their point.
     */
    private val wpTasksAssign = WPTasksResponse()
    /**
     * Others group: a header row with taskId 2, then every remaining task; its list is replaced
     * with a new ArrayList at the start of each offline load.
     */
    private val wpTasksOther = WPTasksResponse()
    private var assetNote = ""

    /**
     * Sets the row type for the view. A task with exactly one item of type
     * TYPE_SIMPLE_CONFIRMATION gets typeForUI 2, and every other task keeps its typeForUI. The
     * header rows built offline set typeForUI 0 and no items, so they stay as they are; a null
     * tasks list does nothing.
     */
    private fun arrangeTypeOfTasks(wpTasksResponse: WPTasksResponse) {
        wpTasksResponse.tasks?.let { tasks ->
            for (taskResponse in tasks) {
                // A task with zero items, several items or a null items list fails this size check
                // and is skipped.
                if (taskResponse.items?.size == 1) {
                    when (taskResponse.items?.get(0)?.type) {
                        TaskType.TYPE_SIMPLE_CONFIRMATION -> {
                            taskResponse.typeForUI = 2
                        }
                    }

                }
            }
        }
    }

    /**
     * Offline step for one asset id. It first reads the work-order items for pointId and gathers
     * the task ids assigned to that point. It then reads the asset with the same id, converts each
     * of its tasks to a WPTaskResponse, and files it under assigned when its id is in that list,
     * else under others. Results are appended to the shared wpTasksAssign and wpTasksOther rather
     * than returned.
     */
    private fun getWOItemBasedAssetID(pointId: Int) {
        compositeDisposable.add(
            dataManager.getWOItemBasedAssetID(pointId)
                .subscribe({
                    Timber.d("getWOItemBasedAssetID $it")
                    // Only the first element is used, and only when it is a WOItem; any other type
                    // gives null, leaves assignTaskIDList empty, and so sends every task to
                    // others.
                    if (it.size > 0) {
                        val assignTaskIDList = ArrayList<Int>()
                        val woItem = it.first() as? WOItem
                        woItem?.let { item ->
                            item.pointTaskIds?.let {
                                for (pointAssetTask in it) {
                                    // Only pointTaskIds entries for this exact pointId count. For
                                    // example, entries {pointId 5, taskIds [3,7]} and {pointId 6,
                                    // [9]} with pointId 5 give assignTaskIDList [3,7]. Duplicate
                                    // ids are kept, which does not affect contains().
                                    if (pointAssetTask.pointId == pointId) {
                                        pointAssetTask.taskIds?.let { taskIds ->
                                            taskIds.toList()?.let { taskIDIntArray ->
                                                assignTaskIDList.addAll(
                                                   taskIDIntArray
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The asset lookup starts inside the work-order callback, so
                        // assignTaskIDList is complete before any task is sorted.
                        compositeDisposable.add(
                            dataManager.getAssetsByAssetIDs(arrayOf(pointId))
                                .subscribe({
                                    Timber.d("getWPTasksOfflineMode-assets $it")
                                    // An empty asset list adds nothing to either group, not even a
                                    // header.
                                    if (it.size > 0) {
                                        val wpAssetItem = it.first() as? WPAssetItem
                                        // The assigned header is appended as soon as the asset
                                        // list is non-empty, whether or not any task later turns
                                        // out to be assigned.
                                        if (!addedAssigned) {
                                            Timber.d("Title Assigned")
                                            wpTasksAssign.tasks?.add(
                                                WPTaskResponse().apply {
                                                    this.taskId = 1
                                                    this.name = L.get(R.string.location_wp_tasks_assigned)
                                                    this.typeForUI = 0
                                                }
                                            )
                                            addedAssigned = true
                                        }
                                        // Collected per asset so the others header is added before
                                        // the first of these tasks, and only when there is at
                                        // least one.
                                        val tempListOther = ArrayList<WPTaskResponse>()
                                        wpAssetItem?.tasks?.let { tasks ->
                                            for (task in tasks) {
                                                val wpTaskResponse = WPTaskResponse()
                                                wpTaskResponse.taskId = task.taskId
                                                wpTaskResponse.status = task.status
                                                wpTaskResponse.name = task.name
                                                wpTaskResponse.description = task.description
                                                wpTaskResponse.type = task.type
                                                wpTaskResponse.active = task.active
                                                wpTaskResponse.createdAt = task.createdAt
                                                wpTaskResponse.createdBy = task.createdBy
                                                wpTaskResponse.priority = task.priority
                                                wpTaskResponse.comment = task.comment
                                                // On the response, workTime only flags whether the
                                                // source task has any work-time entries; the
                                                // readable text goes into timeCritical below.
                                                wpTaskResponse.workTime = !task.workTime.isNullOrEmpty()
                                                // The asset name and note are copied onto every task
                                                // row. The note stays unchanged when data or note is
                                                // null.
                                                wpTaskResponse.assetName = wpAssetItem.name
                                                wpAssetItem.data?.let { assetBarcode ->
                                                    assetBarcode.note?.let { note ->
                                                        wpTaskResponse.assetNote = note
                                                    }
                                                }
                                                if (!task.workTime.isNullOrEmpty()) {
                                                    // Format the first work time window as hours and minutes with an AM/PM suffix
                                                    val workTimeResponse =
                                                        task.workTime?.first()
                                                    // Only the first work-time entry is used. from and
                                                    // till are split by 60 into a whole part and a
                                                    // remainder. For example, from 545 gives fh 9 and fm
                                                    // 5, and till 1030 gives th 17 and tm 10.
                                                    val fh: Long? = workTimeResponse?.from?.div(60)
                                                    val fm: Long? = workTimeResponse?.from?.rem(60)
                                                    val th: Long? = workTimeResponse?.till?.div(60)
                                                    val tm: Long? = workTimeResponse?.till?.rem(60)
                                                    // Values under 10 get a leading zero, so 9 becomes
                                                    // "09" and 5 becomes "05". A null from leaves both
                                                    // strings empty, since fh and fm come from the same
                                                    // value.
                                                    val fhStr = if (fh != null) {
                                                        if (fh < 10) String.format(
                                                            "0%s",
                                                            fh.toString()
                                                        )
                                                        else String.format("%s", fh.toString())
                                                    } else ""
                                                    val fmStr = if (fm != null) {
                                                        if (fm < 10) String.format(
                                                            "0%s",
                                                            fm.toString()
                                                        )
                                                        else String.format("%s", fm.toString())
                                                    } else ""
                                                    // The suffix depends only on whether the hour is
                                                    // below 12, and the hour itself is left as computed.
                                                    // The example gives "09:05 AM" for from and "17:10
                                                    // PM" for till.
                                                    val format1Value = if (fh != null) {
                                                        if (fh < 12) "$fhStr:$fmStr AM" else "$fhStr:$fmStr PM"
                                                    } else ""
                                                    val thStr = if (th != null) {
                                                        if (th < 10) String.format(
                                                            "0%s",
                                                            th.toString()
                                                        )
                                                        else String.format("%s", th.toString())
                                                    } else ""
                                                    val tmStr = if (tm != null) {
                                                        if (tm < 10) String.format(
                                                            "0%s",
                                                            tm.toString()
                                                        )
                                                        else String.format("%s", tm.toString())
                                                    } else ""
                                                    val format2Value = if (th != null) {
                                                        if (th < 12) "$thStr:$tmStr AM" else "$thStr:$tmStr PM"
                                                    } else ""
                                                    // For the example this yields "09:05 AM - 17:10 PM".
                                                    // A null from or till leaves that side empty, e.g. "
                                                    // - 17:10 PM".
                                                    wpTaskResponse.timeCritical =
                                                        "$format1Value - $format2Value"
                                                }
                                                // A fresh list is set even when the source task has
                                                // no items, so offline rows always carry a non-null
                                                // items list. Components are copied field by field
                                                // into new WPTaskComponentResponse objects.
                                                wpTaskResponse.items = ArrayList()
                                                task.items?.let { itemsOfTask ->
                                                    for (wpOfTaskComponent in itemsOfTask) {
                                                        val item = WPTaskComponentResponse()
                                                        item.id = wpOfTaskComponent.id
                                                        item.sort = wpOfTaskComponent.sort
                                                        item.type = wpOfTaskComponent.type
                                                        item.flags = wpOfTaskComponent.flags
                                                        item.name = wpOfTaskComponent.name
                                                        item.taskStatus =
                                                            wpOfTaskComponent.taskStatus
                                                        wpTaskResponse.items?.add(item)
                                                    }
                                                }

                                                // Assigned tasks go straight into wpTasksAssign
                                                // after its header; the rest wait in tempListOther.
                                                if (assignTaskIDList.contains(task.taskId)) {
                                                    Timber.e("Assigned")
                                                    wpTasksAssign.tasks?.add(wpTaskResponse)
                                                } else {
                                                    Timber.e("Other")
                                                    tempListOther.add(wpTaskResponse)
                                                }
                                            }
                                        }
                                        // The others header is added once per load, then this
                                        // asset's remaining tasks follow. With several assets,
                                        // each asset's batch is appended after the previous one.
                                        if (tempListOther.isNotEmpty()) {
                                            if (!addedUnAssigned) {
                                                Timber.e("Title Others")
                                                wpTasksOther.tasks?.add(
                                                    WPTaskResponse().apply {
                                                        this.taskId = 2
                                                        // This header uses a fixed name, while the branch
                                                        // without work-order items takes its name from the
                                                        // localized string resource.
                                                        this.name = "Others"
                                                        this.typeForUI = 0
                                                    }
                                                )
                                                addedUnAssigned = true
                                            }
                                            wpTasksOther.tasks?.addAll(tempListOther)
                                        }
                                    }
                                }, { throwable ->
                                    mvpView?.let {
                                        it.hideLoading()
                                        handleThrowable(throwable)
                                    }
                                })
                        )
                    } else {
                        Timber.w("This case we only have the other tasks")
                        // There is no work-order item, so this list stays empty. The contains
                        // check below never matches, and every task of the asset is filed under
                        // others.
                        val assignTaskIDList = ArrayList<Int>()
                        compositeDisposable.add(
                            dataManager.getAssetsByAssetIDs(arrayOf(pointId))
                                .subscribe({
                                    Timber.d("getWPTasksOfflineMode-assets $it")
                                    if (it.size > 0) {

                                        // Same conversion as the branch above, except that no
                                        // assigned header and no timeCritical text are built.
                                        val wpAssetItem = it.first() as? WPAssetItem
                                        val tempListOther = ArrayList<WPTaskResponse>()
                                        wpAssetItem?.tasks?.let { tasks ->
                                            for (task in tasks) {
                                                val wpTaskResponse = WPTaskResponse()
                                                wpTaskResponse.taskId = task.taskId
                                                wpTaskResponse.status = task.status
                                                wpTaskResponse.name = task.name
                                                wpTaskResponse.description = task.description
                                                wpTaskResponse.type = task.type
                                                wpTaskResponse.active = task.active
                                                wpTaskResponse.createdAt = task.createdAt
                                                wpTaskResponse.createdBy = task.createdBy
                                                wpTaskResponse.priority = task.priority
                                                wpTaskResponse.comment = task.comment
                                                wpTaskResponse.workTime = !task.workTime.isNullOrEmpty()
                                                wpTaskResponse.assetName = wpAssetItem.name
                                                wpAssetItem.data?.let { assetBarcode ->
                                                    assetBarcode.note?.let { note ->
                                                        wpTaskResponse.assetNote = note
                                                    }
                                                }
                                                wpTaskResponse.items = ArrayList()
                                                task.items?.let { itemsOfTask ->
                                                    for (wpOfTaskComponent in itemsOfTask) {
                                                        val item = WPTaskComponentResponse()
                                                        item.id = wpOfTaskComponent.id
                                                        item.sort = wpOfTaskComponent.sort
                                                        item.type = wpOfTaskComponent.type
                                                        item.flags = wpOfTaskComponent.flags
                                                        item.name = wpOfTaskComponent.name
                                                        item.taskStatus =
                                                            wpOfTaskComponent.taskStatus
                                                        wpTaskResponse.items?.add(item)
                                                    }
                                                }

                                                if (assignTaskIDList.contains(task.taskId)) {
                                                    Timber.d("Assigned")
                                                    wpTasksAssign.tasks?.add(wpTaskResponse)
                                                } else {
                                                    Timber.d("Others")
                                                    tempListOther.add(wpTaskResponse)
                                                }
                                            }
                                        }
                                        // Same once-per-load guard as above; both branches share
                                        // addedUnAssigned, so only one others header appears,
                                        // whichever branch adds it first.
                                        if (tempListOther.isNotEmpty()) {
                                            if (!addedUnAssigned) {
                                                Timber.d("Title Others")
                                                wpTasksOther.tasks?.add(
                                                    WPTaskResponse().apply {
                                                        this.taskId = 2
                                                        this.name =
                                                            L.get(R.string.location_wp_tasks_others)
                                                        this.typeForUI = 0
                                                    }
                                                )
                                                addedUnAssigned = true
                                            }
                                            wpTasksOther.tasks?.addAll(tempListOther)
                                        }
                                    }
                                }, { throwable ->
                                    mvpView?.let {
                                        it.hideLoading()
                                        handleThrowable(throwable)
                                    }
                                })
                        )
                    }
                }, { throwable ->
                    mvpView?.let {
                        it.hideLoading()
                        handleThrowable(throwable)
                    }
                })
        )
    }

    /**
     * Online path: fetches the whole task list for the point on the io scheduler and delivers it
     * on the ui scheduler. The null check skips receivedData when the view has detached.
     */
    private fun getWPTasks(pointID: String) {
        compositeDisposable.add(
            dataManager.getTasksWP(pointID)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (mvpView != null) {
                            receivedData(it)
                        }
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
     * Offline load. pointID must be a decimal integer string, or toInt() throws
     * NumberFormatException. It resets the three lists and both header guards, loads the point's
     * own tasks, then runs the parent lookup and loads tasks for each asset it returns.
     */
    private fun getWPTasksOfflineMode(pointID: String) {
        Timber.e("getWPTasksOfflineMode - pointID $pointID")
        wpTasks.tasks = ArrayList()
        wpTasksAssign.tasks = ArrayList()
        wpTasksOther.tasks = ArrayList()
        addedAssigned = false
        addedUnAssigned = false
        // The point itself goes through the same two-step load as the other assets, sharing the
        // same groups and header guards.
        getWOItemBasedAssetID(pointID.toInt())
        compositeDisposable.add(
            dataManager.getAssetsParentByAssetIDs(arrayOf(pointID.toInt()))
                .subscribe({
                    Timber.d("getAssetsParentByAssetIDs - childrenAssets $it")
                    for (wpAsset in it) {
                        // Each asset from the parent lookup is loaded the same way; entries with a
                        // null id are skipped.
                        wpAsset.id?.let {
                            Timber.d("getAssetsParentByAssetIDs-getWOItemBasedAssetID id $it")
                            getWOItemBasedAssetID(it.toInt())
                        }
                    }
                    // The groups are joined here, assigned first and others second, from whatever
                    // wpTasksAssign and wpTasksOther hold when this callback runs. For example:
                    // [Assigned header, task 3, task 7, Others header, task 4]. wpTasks.tasks was
                    // replaced at the start of the load, so earlier loads are not repeated.
                    wpTasksAssign.tasks?.let {
                        wpTasks.tasks?.addAll(it)
                    }
                    wpTasksOther.tasks?.let {
                        wpTasks.tasks?.addAll(it)
                    }
                    // If the view is gone when the result arrives, nothing is delivered.
                    if (mvpView != null) {
                        receivedData(wpTasks)
                    }
                }, { throwable ->
                    throwable?.printStackTrace()
                    mvpView?.let {
                        it.hideLoading()
                        handleThrowable(throwable)
                    }
                })
        )
    }

    /**
     * Entry point from the view. dataManager.isWPOfflineMode is read on every call, so a mode
     * change takes effect on the next load.
     */
    override fun getTasksWP(pointID: String) {
        if (dataManager.isWPOfflineMode) {
            getWPTasksOfflineMode(pointID)
        } else {
            getWPTasks(pointID)
        }
    }

    /**
     * Records a simple confirmation. Offline, it builds a detail request holding the task id and
     * the item value as JSON, stores it, marks the task complete and checks the item at once.
     * Online, it sends the model and checks the item only after the call succeeds.
     */
    override fun sendTasksWP(data: TaskSimpleConfirmModel) {
        if (dataManager.isWPOfflineMode) {
            val wpofTaskDetailRequest =
                WPOFTaskDetailRequest()
            // type and code are fixed values stored with every offline request.
            wpofTaskDetailRequest.type = 1
            wpofTaskDetailRequest.code = 2
            wpofTaskDetailRequest.locationPointId = data.locationPointId
            // Seconds since the epoch, from the millisecond clock divided by 1000.
            wpofTaskDetailRequest.timestamp = System.currentTimeMillis() / 1000
            wpofTaskDetailRequest.detailData =
                WPOFTaskDetailDataRequest()
            wpofTaskDetailRequest.detailData?.id =
                data.data?.id
            wpofTaskDetailRequest.detailData?.detailItems =
                RealmList()
            val newDetailItem =
                WPOFTaskDetailItemRequest()
            newDetailItem.id = data.data?.items?.id
            // The value is stored as a JSON string; for example, a value of 1 becomes "1" and null
            // becomes "null".
            newDetailItem.valueDB =
                Gson().toJson(data.data?.items?.value)

            wpofTaskDetailRequest.detailData?.detailItems?.add(
                newDetailItem
            )

            // The task is marked complete only when both the location point id and the task id are
            // present and convert to Int. The detail request is stored either way.
            data.locationPointId?.toInt()?.let {
                data.data?.id?.toInt()
                    ?.let { it1 -> dataManager.updateCompletedTask(it, it1) }
            }
            dataManager.insertTaskDetail(wpofTaskDetailRequest)
            // Offline, the view is updated immediately, without waiting for any network result.
            data.data?.id?.toInt()?.let { mvpView.updateCheckedItem(it) }
        } else {
            compositeDisposable.add(
                dataManager.sendTask(data)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            Timber.d("sendTasksWP")
                            // A null task id leaves the view unchanged after a successful send.
                            data.data?.id?.let { taskId ->
                                mvpView.updateCheckedItem(taskId.toInt())
                            }
                        },
                        { throwable ->
                            if (!isViewAttached) {
                                return@subscribe
                            }
                            mvpView.hideLoading()
                            handleThrowable(throwable)
                        }
                    )
            )
        }
    }

    /**
     * Only an ANError with a response or a non-zero errorCode reaches handleApiError. Null, other
     * exception types, and an ANError with neither are not reported further; callers have already
     * hidden loading.
     */
    private fun handleThrowable(throwable: Throwable?) {
        if (throwable != null) {
            if (throwable is ANError) {
                if (throwable.response != null || throwable.errorCode != 0) {
                    handleApiError(throwable)
                }
            }
        }
    }

    /**
     * typeForUI is set and the send flag recomputed before the view receives the data, so the view
     * sees both; loading is hidden last.
     */
    private fun receivedData(wpTasks: WPTasksResponse) {
        arrangeTypeOfTasks(wpTasks)
        checkValidate(wpTasks.tasks)
        mvpView.updateData(wpTasks)
        mvpView.hideLoading()
    }

    /**
     * Recomputes Singleton.isRequestForSendingTask. It becomes true when any task whose single
     * item is a REQUIRED simple confirmation has a value other than 1, null included; otherwise it
     * is false. It stops at the first such task. For example, two required tasks with values [1,
     * null]: the first keeps false, the second sets true and returns.
     */
    fun checkValidate(tasks: List<WPTaskResponse>?) {
        // Reset first, so a null list or a list with no matching task leaves the flag false.
        Singleton.isRequestForSendingTask = false
        tasks?.let { tasks ->
            for (task in tasks) {
                if (task.items != null) {
                    if (task.items?.size == 1) {
                        when (task.items?.get(0)?.type) {
                            TaskType.TYPE_SIMPLE_CONFIRMATION -> {
                                val item = task.items?.get(0)
                                // Items without the REQUIRED permission in their flags are
                                // skipped, whatever their value.
                                if (item != null &&
                                    CommonUtils.checkTaskPermission(
                                        TaskPermission.REQUIRED,
                                        item.flags
                                    )
                                ) {
                                    if (item.value == null) {
                                        Singleton.isRequestForSendingTask = true
                                        return
                                    } else {
                                        if (item.value != 1) {
                                            Singleton.isRequestForSendingTask = true
                                            return
                                        }
                                        // A value of 1 keeps the flag false, and the loop moves on
                                        // to the next task.
                                        Singleton.isRequestForSendingTask = false
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
