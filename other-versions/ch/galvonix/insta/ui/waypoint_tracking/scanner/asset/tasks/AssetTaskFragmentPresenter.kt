/*
 * Loads and submits the tasks of one waypoint asset for an MVP view, choosing a server path or a
 * local offline path by DataManager.isWPOfflineMode. Online, getTasksWP fetches a WPTasksResponse
 * and hands it straight to receivedData. Offline, getWPTasksOfflineMode rebuilds the list from
 * stored assets: it sorts each asset's tasks into an assigned list and an other list, each headed
 * by a header row, then merges the two. receivedData gives single type-19 tasks their own UI type,
 * recomputes the shared Singleton.requestForSendingTask flag through checkValidate, and pushes the
 * list to the view. sendTasksWP either stores a completion record locally or posts it to the
 * server, then tells the view which item was checked.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks

import ch.galvonix.insta.Singleton
import ch.galvonix.insta.common.TaskPermission
import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.data.network.model.TaskSimpleConfirmModel
import ch.galvonix.insta.data.network.model.WPOFTaskDetailDataRequest
import ch.galvonix.insta.data.network.model.WPOFTaskDetailItemRequest
import ch.galvonix.insta.data.network.model.WPOFTaskDetailRequest
import ch.galvonix.insta.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.data.network.model.WPTaskResponse
import ch.galvonix.insta.data.network.model.WPTasksResponse
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.ui.base.BasePresenter
import ch.galvonix.insta.utils.CommonUtils
import ch.galvonix.insta.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList

import javax.inject.Inject

import timber.log.Timber

/**
 * Each subscription is added to the injected compositeDisposable, and every error callback hides
 * the loading indicator, when a view is present, before calling handleThrowable.
 */
class AssetTaskFragmentPresenter<V : AssetTaskFragmentMvpView> @Inject constructor(dataManager: DataManager,
                                                                                   schedulerProvider: SchedulerProvider,
                        compositeDisposable: CompositeDisposable) :
        BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
        AssetTaskFragmentMvpPresenter<V> {

    /**
     * Combined offline result, holding the assigned rows and then the other rows, which
     * getWPTasksOfflineMode fills and passes to receivedData.
     */
    private val wpTasks = WPTasksResponse()
    /**
     * Offline rows whose task IDs the work-order data lists for their asset, preceded by one
     * Assigned header row.
     */
    private val wpTasksAssign = WPTasksResponse()
    /**
     * Offline rows not listed for their asset; in the branch with no work-order record, all of an
     * asset's tasks land here.
     */
    private val wpTasksOther = WPTasksResponse()
    /**
     * These two flags make sure each load adds at most one Assigned header and one Others header,
     * even though getWOItemBasedAssetID runs once for the point and once for each related asset;
     * getWPTasksOfflineMode resets both.
     */
    private var addedAssigned = false
    private var addedUnAssigned = false
    private var assetNote: String = ""

    /**
     * Only sets typeForUI to 2 on matching rows; other rows keep their value, and a null response
     * or a null task list is skipped.
     */
    private fun arrangeTypeOfTasks(tasks: WPTasksResponse?){
        tasks?.tasks?.forEach    {
            // a task made of a single type-19 component gets its own UI type
            val isTypeForUI = it.items?.size == 1 && it.items?.get(0)?.type == 19
            if (isTypeForUI){
                it.typeForUI = 2
            }
        }
    }

    /**
     * Sorts one asset's stored tasks into wpTasksAssign and wpTasksOther. It reads the work-order
     * record for woAssetId and collects the task IDs listed under that same point id, then loads
     * the asset and copies each of its tasks into a new WPTaskResponse. No scheduler is set on
     * these subscriptions, so the callbacks run wherever the DataManager sources emit.
     */
    private fun getWOItemBasedAssetID(woAssetId: Int) {
        val isSubscribe = dataManager.getWOItemBasedAssetID(woAssetId).subscribe({
            Timber.e("getWOItemBasedAssetID ${it}")
            if (it.size > 0){
                val allTasksOfAllAssetsSelected = arrayListOf<Int>()
                val woItemBasedAssetID = it.first()
                // Only the first record is read, and only entries for this asset count: with
                // woAssetId 7 and pointTaskIds {7: [3, 4]}, {8: [5]}, the collected IDs are 3 and
                // 4.
                woItemBasedAssetID?.pointTaskIds?.forEach {pointTaskID ->
                    if (pointTaskID.pointId == woAssetId){
                        val tasksIDs = pointTaskID.taskIds?.toList()
                        tasksIDs?.let { allTasksOfAllAssetsSelected.addAll(it) }
                    }
                }

                val isSubscribe = dataManager.getAssetsByAssetIDs(arrayOf(woAssetId)).subscribe({
                    Timber.d("getWPTasksOfflineMode-assets $it")
                    if (it.size > 0){
                        val allAssetsTasks = it.first()
                        // The Assigned header is added on the first asset load that has a
                        // work-order record, before any task is sorted, so it is present even when
                        // none of this asset's tasks match.
                        if (!addedAssigned){
                            Timber.e("Title Assigned")
                            val item = WPTaskResponse()
                            item.taskId = 1
                            item.name = Language.getText(TextIds.ASSIGNED.toString())
                            // section header row
                            item.typeForUI = 0
                            wpTasksAssign.tasks?.add(item)
                            addedAssigned = true
                        }
                        // Unmatched rows are buffered here so that the Others header, when it is
                        // needed, goes in front of them.
                        val otherTaskGroup = mutableListOf<WPTaskResponse>()

                        allAssetsTasks?.tasks?.forEach { task ->
                            val tasksFromGroup = WPTaskResponse()
                            // The task is copied into a new row rather than reused. workTime
                            // becomes a flag that is true only for a non-null, non-empty list, and
                            // assetName tags the row with the asset it came from.
                            tasksFromGroup.apply{
                                tasksFromGroup.taskId = task.taskId
                                tasksFromGroup.status = task.status
                                tasksFromGroup.name = task.name
                                tasksFromGroup.description = task.description
                                tasksFromGroup.type = task.type
                                tasksFromGroup.active = task.active
                                tasksFromGroup.createdAt = task.createdAt
                                tasksFromGroup.createdBy = task.createdBy
                                tasksFromGroup.priority = task.priority
                                tasksFromGroup.workTime = task.workTime?.isNotEmpty() == true
                                tasksFromGroup.assetName = allAssetsTasks.name
                                // assetNote is set only when the asset's data has a non-null note;
                                // otherwise the new row keeps its default.
                                allAssetsTasks.data?.note?.let { tasksFromGroup.assetNote = it }
                            }

                            // Only the first work time window of the list is formatted into
                            // timeCritical.
                            task.workTime?.let {workTimeItems ->
                                if (workTimeItems.isNotEmpty()) {
                                    // work time bounds are minutes since midnight
                                    val workTime = task.workTime?.first()
                                    // Each part stays null when its bound is null, and the
                                    // matching string below is then empty.
                                    val fromHours: Long? = if (workTime != null) workTime.from?.div(60) else null
                                    val fromMinutes: Long? = if (workTime != null) workTime.from?.rem(60) else null
                                    val tillHours: Long? = if (workTime != null) workTime.till?.div(60) else null
                                    val tillMinutes: Long? = if (workTime != null) workTime.till?.rem(60) else null

                                    // Example with from 540 and till 1050: 540 / 60 = 9 and 540 %
                                    // 60 = 0 give "09" and "00", so "09:00 AM". 1050 gives 17 and
                                    // 30, and because 17 is not below 12 it becomes "17:30 PM",
                                    // which makes "09:00 AM - 17:30 PM".
                                    val resultFromHours: String = if (fromHours != null) { if (fromHours < 12) "0%s".format(fromHours.toString()) else "%s".format(fromHours.toString()) } else ""
                                    val resultFromMinutes: String = if (fromMinutes != null) { if (fromMinutes < 10) "0%s".format(fromMinutes.toString()) else "%s".format(fromMinutes.toString()) } else ""
                                    val resultFromTime: String = if (fromHours != null) { if (fromHours < 12) resultFromHours+":"+resultFromMinutes+" AM" else resultFromHours+":"+resultFromMinutes+" PM" } else ""
                                    val resultTillHours: String = if (tillHours != null) { if (tillHours < 12) "0%s".format(tillHours.toString()) else "%s".format(tillHours.toString()) } else ""
                                    val resultTillMinutes: String = if (tillMinutes != null) { if (tillMinutes < 10) "0%s".format(tillMinutes.toString()) else "%s".format(tillMinutes.toString()) } else ""
                                    val resultTillTime: String = if (tillHours != null) { if (tillHours < 12) resultTillHours+":"+resultTillMinutes+" AM" else resultTillHours+":"+resultTillMinutes+" PM" } else ""

                                    // timeCritical is set only here; rows built in the no-record
                                    // branch below never get it.
                                    tasksFromGroup.timeCritical = "$resultFromTime - $resultTillTime"
                                }
                            }
                            // Components are copied one field at a time. Only these six fields are
                            // carried over; every other field keeps the default of a new
                            // WPTaskComponentResponse.
                            tasksFromGroup.items = mutableListOf<WPTaskComponentResponse>()
                            task.items?.let {itemsOfTask ->
                                itemsOfTask.forEach {
                                    val components = WPTaskComponentResponse()
                                    components.id = it.id
                                    components.sort = it.sort
                                    components.type = it.type
                                    components.flags = it.flags
                                    components.name = it.name
                                    components.taskStatus = it.taskStatus
                                    tasksFromGroup.items?.add(components)
                                }
                            }
                            // Membership in the collected IDs decides the section: in the example
                            // above, if the asset has tasks 3 and 5, task 3 goes to wpTasksAssign
                            // and task 5 to otherTaskGroup.
                            if (allTasksOfAllAssetsSelected.contains(task.taskId)){
                                Timber.e("Assigned")
                                wpTasksAssign.tasks?.add(tasksFromGroup)
                            } else {
                                Timber.e("Other")
                                otherTaskGroup.add(tasksFromGroup)
                            }
                        }
                        // The Others header is added once per load, the first time any asset
                        // yields an unmatched task; later assets append their rows after the
                        // earlier ones.
                        if (otherTaskGroup.isNotEmpty()){
                            if (!addedUnAssigned){
                                Timber.e("Title Others")
                                val item = WPTaskResponse()
                                item.taskId = 2
                                // This branch uses a fixed "Others" label, while the no-record
                                // branch takes the label from Language.
                                item.name = "Others"
                                item.typeForUI = 0
                                wpTasksOther.tasks?.add(item)
                                addedUnAssigned = true
                            }
                            wpTasksOther.tasks?.addAll(otherTaskGroup)
                        }
                    }
                }, {  error ->
                    error?.printStackTrace()
                    // The view hides its loading indicator and the error is handled only when
                    // mvpView is non-null.
                    mvpView?.let {
                        it.hideLoading()
                        handleThrowable(error)
                    }
                })
                compositeDisposable.add(isSubscribe)
            } else {
                // No work-order record exists for this asset, so it has no assigned task IDs and
                // no Assigned header is added here.
                Timber.e("This case we only have the other tasks")
                // othersTaskGroup is never filled, so the contains check at the end of the loop is
                // false for every task, and all of them go to otherTaskGroup.
                val othersTaskGroup = arrayListOf<Int>()
                val isSubscribe = dataManager.getAssetsByAssetIDs(arrayOf(woAssetId)).subscribe({
                    Timber.d("getWPTasksOfflineMode-assets $it")
                    if (it.size > 0){
                        val allAssetsTasks = it.first()
                        val otherTaskGroup = mutableListOf<WPTaskResponse>()

                        allAssetsTasks?.tasks?.forEach { task ->
                            val tasksFromGroup = WPTaskResponse()
                            tasksFromGroup.apply{
                                tasksFromGroup.taskId = task.taskId
                                tasksFromGroup.status = task.status
                                tasksFromGroup.name = task.name
                                tasksFromGroup.description = task.description
                                tasksFromGroup.type = task.type
                                tasksFromGroup.active = task.active
                                tasksFromGroup.createdAt = task.createdAt
                                tasksFromGroup.createdBy = task.createdBy
                                tasksFromGroup.priority = task.priority
                                tasksFromGroup.workTime = task.workTime?.isNotEmpty() == true
                                tasksFromGroup.assetName = allAssetsTasks.name
                                allAssetsTasks.data?.note?.let { tasksFromGroup.assetNote = it }
                            }
                            // This is the same component copy as above; rows built here get no
                            // timeCritical text.
                            tasksFromGroup.items = mutableListOf<WPTaskComponentResponse>()
                            task.items?.let {itemsOfTask ->
                                itemsOfTask.forEach lt@{
                                    val components = WPTaskComponentResponse()
                                    components.id = it.id
                                    components.sort = it.sort
                                    components.type = it.type
                                    components.flags = it.flags
                                    components.name = it.name
                                    components.taskStatus = it.taskStatus
                                    tasksFromGroup.items?.add(components)
                                }
                            }
                            if (othersTaskGroup.contains(task.taskId)){
                                Timber.e("Assigned")
                                wpTasksAssign.tasks?.add(tasksFromGroup)
                            } else {
                                Timber.e("Others")
                                otherTaskGroup.add(tasksFromGroup)
                            }
                        }
                        if (otherTaskGroup.isNotEmpty()){
                            if (!addedUnAssigned){
                                Timber.e("Title Others")
                                val item = WPTaskResponse()
                                item.taskId = 2
                                // The header label comes from the localized Language text here.
                                item.name = Language.getText(TextIds.OTHERS.toString())
                                item.typeForUI = 0
                                wpTasksOther.tasks?.add(item)
                                addedUnAssigned = true
                            }
                            wpTasksOther.tasks?.addAll(otherTaskGroup)
                        }
                    }
                }, {  error ->
                    error?.printStackTrace()
                    mvpView?.let {
                        it.hideLoading()
                        handleThrowable(error)
                    }
                })
                compositeDisposable.add(isSubscribe)
            }
        }, {   error ->
            error?.printStackTrace()
            mvpView?.let {
                it.hideLoading()
                handleThrowable(error)
            }
        })
        compositeDisposable.add(isSubscribe)
    }

    /**
     * Online path. The request runs on the IO scheduler and the result arrives on the UI
     * scheduler; a response is dropped if the view has detached.
     */
    private fun getWPTasks(pointID: String){
        compositeDisposable.add(
                dataManager
                        .getTasksWP(pointID)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { response ->
                                    if (mvpView != null) {
                                        receivedData(response)
                                    }
                                },
                                {  error ->
                                    if (mvpView != null) {
                                        mvpView?.hideLoading()
                                        handleThrowable(error)
                                    }
                                })
        )
    }
    /**
     * Offline path. All three lists and both header flags are reset first, so a repeated call
     * starts from empty lists instead of appending to the previous load.
     */
    private fun getWPTasksOfflineMode(pointID: String){
        Timber.e("getWPTasksOfflineMode - pointID $pointID")
        wpTasks.tasks = mutableListOf<WPTaskResponse>()
        wpTasksAssign.tasks = mutableListOf<WPTaskResponse>()
        wpTasksOther.tasks = mutableListOf<WPTaskResponse>()
        addedAssigned = false
        addedUnAssigned = false

        // The point's own tasks are requested first, then those of each asset that
        // getAssetsParentByAssetIDs returns.
        getWOItemBasedAssetID(pointID.toInt())

        val isSubscribe = dataManager.getAssetsParentByAssetIDs(arrayOf(pointID.toInt())).subscribe({
            Timber.d("getAssetsParentByAssetIDs - childrenAssets $it")
            // Assets without an id are skipped.
            it.forEach { asset ->
                val assetID = asset.id
                assetID?.let { assetID ->
                    Timber.d("getAssetsParentByAssetIDs-getWOItemBasedAssetID id $assetID")
                    getWOItemBasedAssetID(assetID)
                }
            }
            // Assigned rows are placed before other rows in wpTasks. The merge reads whatever the
            // nested subscriptions have added to the two lists by the time this callback runs.
            wpTasksAssign.tasks?.let { wpTasks.tasks?.addAll(it) }
            wpTasksOther.tasks?.let { wpTasks.tasks?.addAll(it) }
            if (mvpView != null) {
                receivedData(wpTasks)
            }
        },{ error ->
            error?.printStackTrace()
            mvpView?.let {
                it.hideLoading()
                handleThrowable(error)
            }
        })
        compositeDisposable.add(isSubscribe)
    }

    /**
     * Only an ANError is passed on, and only when it carries a response or a non-zero error code.
     * Other throwables, including null, go no further than the caller's stack trace and
     * hideLoading.
     */
    private fun handleThrowable(throwable: Throwable?) {
        if (throwable != null && throwable is ANError) {
            val error = throwable as ANError
            if (error.response != null || error.errorCode != 0) {
                handleApiError(error)
            }
        }
    }

    /**
     * The order of steps matters: typeForUI is set and the send flag is computed before the view
     * receives the list.
     */
    private fun receivedData(tasks: WPTasksResponse?){
        arrangeTypeOfTasks(tasks)
        checkValidate(tasks?.tasks)
        mvpView?.updateData(tasks)
        mvpView?.hideLoading()
    }

    /**
     * Recomputes the shared Singleton.requestForSendingTask flag, starting from false. The first
     * single type-19 task whose component checkTaskPermission reports as REQUIRED, and whose value
     * is null or anything other than 1, sets the flag to true. That task also ends the whole
     * method, because return inside the inline forEach returns from checkValidate. Example:
     * required tasks with values 1 and then 0 give false and then true, and any later task is not
     * examined. Tasks that are not single type-19, or not required, leave the flag as it is.
     */
    fun checkValidate(tasks: List<WPTaskResponse>?){
        Singleton.requestForSendingTask = false
        tasks?.let {
            it.forEach {
                val isBreakVal = it.items?.size == 1 && it.items?.get(0)?.type == 19
                if (isBreakVal) {
                    val component = it.items?.get(0)
                    component?.let {
                        val isReq = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, it.flags)
                        if (isReq) {
                            if (component.value == null){
                                Singleton.requestForSendingTask = true
                                return
                            } else if (component.value != 1){
                                Singleton.requestForSendingTask = true
                                return
                            } else {
                                Singleton.requestForSendingTask = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The mode is checked on each call, so switching isWPOfflineMode takes effect on the next
     * load.
     */
    override fun getTasksWP(pointID: String) {
        if (dataManager.isWPOfflineMode){
            getWPTasksOfflineMode(pointID)
        } else {
            getWPTasks(pointID)
        }
    }

    /**
     * Fire-and-forget: on success the response is only logged, and an error is ignored when no
     * view is attached.
     */
    override fun sendTaskLog(data: String){

        compositeDisposable.add(
                dataManager.sendLog(data)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { response ->
                                    Timber.d("sendTaskLog $response")
                                                },
                                {   error ->
                                    if (!isViewAttached) {
                                        return@subscribe
                                    }
                                    mvpView?.hideLoading()
                                    handleThrowable(error)
                                })

        )
    }

    /**
     * Records a confirmed task. Offline, it builds a WPOFTaskDetailRequest, marks the task
     * completed and stores the request locally. Online, it posts the model and updates the view
     * only after the server call succeeds.
     */
    override fun sendTasksWP(data: TaskSimpleConfirmModel) {

        if (dataManager.isWPOfflineMode){
            val wpOFTaskDetailRequest = WPOFTaskDetailRequest()
            wpOFTaskDetailRequest.let {
                it.type = 1
                it.code = 2
                it.locationPointId = data.locationPointId
                // The timestamp is in whole seconds, because integer division drops the
                // milliseconds: for example, 12_345 ms becomes 12.
                it.timestamp = System.currentTimeMillis() / 1000
                it.detailData = WPOFTaskDetailDataRequest()
                // Inside this block, it refers to the detailData object and shadows the request,
                // so id is set on detailData.
                it.detailData?.let {
                    it.id = data.data?.id
                }
                it.detailData?.detailItems = RealmList()

                // A single detail item carries the component id, with its value serialized to JSON
                // by Gson into valueDB.
                val wpTaskDetailItemRequest = WPOFTaskDetailItemRequest()
                wpTaskDetailItemRequest.id = data.data?.items?.id
                wpTaskDetailItemRequest.valueDB = Gson().toJson(data.data?.items?.value)

                it.detailData?.detailItems?.add(wpTaskDetailItemRequest)
            }

            // updateCompletedTask runs only when both the point id and the task id convert to Int;
            // insertTaskDetail below runs either way.
            data.locationPointId?.toInt()?.let {
                data.data?.id?.toInt()?.let { id ->
                    dataManager.updateCompletedTask(it, id)
                }
            }

            dataManager.insertTaskDetail(wpOFTaskDetailRequest)
            // Offline, the view is updated right away, without waiting for any stored result.
            data.data?.id?.toInt()?.let {
                mvpView?.updateCheckedItem(it)
            }
        } else {
            compositeDisposable.add(
                    dataManager.sendTask(data)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe(
                                    { response ->
                                        Timber.e("sendTasksWP")
                                        // Online, the item is checked only after the server
                                        // accepts it; on an error, updateCheckedItem is not
                                        // called.
                                        data.data?.id?.toInt()?.let {
                                            mvpView?.updateCheckedItem(it)
                                        }
                                    },
                                    {   error ->
                                        if (!isViewAttached) {
                                            return@subscribe
                                        }
                                        mvpView?.hideLoading()
                                        handleThrowable(error)
                                    })

            )
        }
    }
}
