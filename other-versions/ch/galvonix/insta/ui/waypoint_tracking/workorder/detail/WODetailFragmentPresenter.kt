/*
 * Runs the work-order detail screen: it stores work-order status rows locally, logs status
 * changes, and loads the work-order detail. Each of these follows either an offline path or an
 * online path, chosen by dataManager.isWPOfflineMode. Online, requests run on the io scheduler and
 * are observed on the ui scheduler. Results go to mvpView.receivedWODetail and then hideLoading.
 * Offline, a WODetailResponse is seeded from Singleton.woItem, and one of four asset queries fills
 * it through a process method. Every subscription is added to compositeDisposable, which comes
 * from BasePresenter.
 */
package ch.galvonix.insta.ui.waypoint_tracking.workorder.detail

import android.content.Context

import ch.galvonix.insta.Singleton
import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.data.db.model.WOEntity
import ch.galvonix.insta.data.db.model.WOType
import ch.galvonix.insta.data.network.model.WODetailAssetResponse
import ch.galvonix.insta.data.network.model.WODetailResponse
import ch.galvonix.insta.data.network.model.WODetailTaskResponse
import ch.galvonix.insta.data.network.model.WOLogDataModel
import ch.galvonix.insta.data.network.model.WOLogModel
import ch.galvonix.insta.data.network.model.WPAssetItem
import ch.galvonix.insta.data.network.model.WPOMTaskType
import ch.galvonix.insta.data.network.model.WPTaskResponse
import ch.galvonix.insta.data.network.model.WPWOLogRequest
import ch.galvonix.insta.ui.base.BasePresenter
import ch.galvonix.insta.utils.AppUtils
import ch.galvonix.insta.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError

import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import io.realm.RealmResults

import javax.inject.Inject

import timber.log.Timber

/**
 * The presenter is generic over the view type V, and it gets its three collaborators through
 * constructor injection.
 */
class WODetailFragmentPresenter<V : WODetailFragmentMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), WODetailFragmentMvpPresenter<V> {

    /**
     * Builds a new row with no id set. The start time is now in milliseconds and the duration is
     * zero. The status is stored as WOType's ordinal, so reordering the WOType constants would
     * change what stored values mean.
     */
    override fun saveWOStatus(workOrderId: Int, woType: WOType) {
        Timber.d("saveWOStatus")
        val woItem = WOEntity().apply {
            this.workorderID = workOrderId.toString()
            this.status = woType.ordinal
            this.startTime = System.currentTimeMillis()
            this.duration = 0
        }
        dataManager.saveWOItem(woItem)
    }

    /**
     * Unlike saveWOStatus, this sets the row id and uses the caller's startTime and duration, so
     * dataManager.updateWOItem gets a fully populated entity.
     */
    override fun updateWO(id: Long, workOrderId: Int, woType: WOType, startTime: Long, duration: Long) {
        val woItem = WOEntity().apply {
            this.id = id
            this.workorderID = workOrderId.toString()
            this.status = woType.ordinal
            this.startTime = startTime
            this.duration = duration
        }
        dataManager.updateWOItem(woItem)
    }

    /**
     * Work-order ids are stored as strings, so the Int group id is converted before the lookup,
     * and the result may be null.
     */
    override fun getWO(groupID: Int): WOEntity? = dataManager.getWO(groupID.toString())

    /**
     * Offline, the log is queued locally as a WPWOLogRequest. Online, it is sent at once, and the
     * server response is not used.
     */
    override fun sendWOLog(taskGroupId: Int, woType: WOType) {
        if (dataManager.isWPOfflineMode) {
            val wpLog = WPWOLogRequest().apply {
                this.type = 0
                // Maps the status to a log code: START gives 1001, PAUSE gives 1002, RESUME gives
                // 1003, and any other WOType gives 1004.
                when (woType) {
                    WOType.START -> this.code = 1001
                    WOType.PAUSE -> this.code = 1002
                    WOType.RESUME -> this.code = 1003
                    else -> this.code = 1004
                }
                // The time is in whole seconds, not milliseconds; for example, 12345678 ms becomes
                // 12345.
                this.time = System.currentTimeMillis()/1000
                // The queued entry carries an empty comment, while the online path sends
                // "comment".
                this.data = WOLogDataModel("", taskGroupId)
            }
            dataManager.insertWOLogRequest(wpLog)
        } else {
            val log = WOLogModel(WOLogDataModel("comment", taskGroupId))
            // The success callback does nothing. Only failures reach the view, and only when it is
            // still attached.
            compositeDisposable.add(dataManager.sendWOLog(log, woType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                }, { throwable ->
                    if (mvpView != null) {
                        mvpView?.hideLoading()
                        if (throwable is ANError) {
                            // An ANError goes to handleApiError only if it has a response or a
                            // non-zero error code. Any other throwable just hides the loading
                            // indicator.
                            if (throwable.response != null || throwable.errorCode != 0) {
                                handleApiError(throwable)
                            }
                        }
                    }
                })
            )
        }
    }

    /**
     * The online path uses only workOrderId, page and take. The offline path uses only name and
     * filter.
     */
    override fun getWODetail(workOrderId: Int, page: Int, take: Int, name: String, filter: WOFilterType) {
        Timber.d("getWODetail")
        if (dataManager.isWPOfflineMode) {
            loadWODetailOffline(name, filter)
        } else {
            loadWODetail(workOrderId, page, take)
        }
    }

    override fun getIcon(context: Context): Int {
        return AppUtils.getNotificationIconId(context, dataManager)
    }

    // Joins the name path with " > " and appends the given name.
    private fun convertName(namePath: RealmList<String>?, name: String = ""): String {
        // For example, a path of ["A", "B"] with name "C" gives "A > BC", because no separator
        // goes before the appended name.
        var nameString = ""
        if(namePath != null) {
            val namePathCount = namePath.size
            var index = 0
            namePath.forEach {
                // Every element except the last is followed by " > ".
                nameString += if(index < namePathCount - 1) "${it} > "  else "${it}"
                index += 1
            }
        }
        return nameString+name
    }

    private fun loadWODetail(workOrderId: Int, page: Int, take: Int) {
        compositeDisposable.add(dataManager
            .getWODetail(workOrderId, page, take)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                mvpView?.receivedWODetail(response)
                // hideLoading is called after the view has received the detail, so the indicator
                // stays up until the data is delivered.
                mvpView?.hideLoading()
            }, { throwable ->
                if (mvpView != null) {
                    mvpView?.hideLoading()
                    if (throwable is ANError) {
                        if (throwable.response != null || throwable.errorCode != 0) {
                            handleApiError(throwable)
                        }
                    }
                }
            })
        )
    }

    private fun loadWODetailOffline(query: String, filter: WOFilterType) {

        // Starts from empty point and task lists, so the process methods can append to them.
        val responseOfflineWO = WODetailResponse().apply {
            this.points = arrayListOf()
            this.tasks = arrayListOf()
            // The header fields are copied from Singleton.woItem. If that is null, these fields
            // and pointIds are all null.
            this.id = Singleton.woItem?.id
            this.name = Singleton.woItem?.name
            this.status = Singleton.woItem?.status
            this.type = Singleton.woItem?.type
            this.activeFrom = Singleton.woItem?.activeFrom
            this.activeTill = Singleton.woItem?.activeTill
        }
        // When pointIds is null, the ASSIGNED, OPEN_TASK and CRITICAL branches subscribe to
        // nothing. In that case no result and no hideLoading reach the view.
        val pointIds = Singleton.woItem?.pointIds

        when (filter) {
            WOFilterType.ALL -> {
                // The query is wrapped in '*' on both sides, so "pump" is passed as "*pump*". Only
                // this filter ignores pointIds.
                compositeDisposable.add(
                    dataManager.getAssetsForFilterAll("*${query}*")
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe {
                            processAssets(it, responseOfflineWO)
                        })
            }
            WOFilterType.ASSIGNED -> {
                if(pointIds != null) {
                    // Copies the whole pointIds list into an array for the query.
                    val listPointIds = pointIds.subList(0, pointIds.size).toTypedArray()
                    compositeDisposable.add(
                        dataManager.getAssetsForFilterAssigned(listPointIds, "*${query}*")
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe {
                                processAssets(it, responseOfflineWO)
                            })
                }
            }
            WOFilterType.OPEN_TASK -> {
                if(pointIds != null) {
                    val listPointIds = pointIds.subList(0, pointIds.size).toTypedArray()
                    compositeDisposable.add(
                        dataManager.getAssetsForFilterOpenTask(listPointIds, "*${query}*")
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe {
                                // OPEN_TASK and CRITICAL results go to their own process methods,
                                // which drop assets that have no matching tasks.
                                processAssetsForOpen(it, responseOfflineWO)
                            })
                }
            }
            WOFilterType.CRITICAL -> {
                if(pointIds != null) {
                    val listPointIds = pointIds.subList(0, pointIds.size).toTypedArray()
                    compositeDisposable.add(
                        dataManager.getAssetsForFilterCriticalTask(listPointIds, "*${query}*")
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe {
                                processAssetsForCritical(it, responseOfflineWO)
                            })
                }
            }
            else -> {}
        }
    }

    /**
     * Every asset becomes a point, and every task on it is added to tasks. countTask counts only
     * tasks that the work order lists for this point and that are OPEN. existedCriticalTask is set
     * when such a task has a non-empty workTime. For example, take tasks 5, 6 and 7 where the work
     * order lists 5 and 6, task 5 is open with a workTime, and task 6 is closed. Then countTask is
     * 1, the critical flag is true, and all three tasks are added.
     */
    private fun processAssets(item: RealmResults<WPAssetItem>, responseOfflineWO: WODetailResponse) {
        item.forEach {
            val assetItem = WODetailAssetResponse().apply {
                this.id = it.id
                this.name = convertName(it.namePath)
                this.nameAsset = it.name
                this.existedCriticalTask = false
                this.countTask = 0
            }
            responseOfflineWO.points?.add(assetItem)
            // Gathers the task ids the work order lists for this point. If several entries share a
            // pointId, their ids are merged.
            var woTaskIds = arrayListOf<Int>()
            Singleton.woItem?.pointTaskIds?.forEach {
                if(it.pointId == assetItem.id) {
                    it.taskIds?.let { ids ->
                        woTaskIds.addAll(ids.toList())
                    }
                }
            }
            it.tasks?.forEach { taskIt ->
                val taskItem = WODetailTaskResponse().apply {
                    this.id = taskIt.taskId
                    this.name = ""
                    if(woTaskIds.contains(this.id) && taskIt.statusPrivate == WPOMTaskType.OPEN.ordinal) {
                        assetItem.countTask += 1
                        if(!taskIt.workTime.isNullOrEmpty()) assetItem.existedCriticalTask = true
                    }
                    // The nested point carries the asset's plain name, not the joined path that
                    // the point entry uses.
                    this.point = WODetailAssetResponse().apply {
                        this.id = assetItem.id
                        this.name = assetItem.nameAsset.toString()
                    }
                }
                responseOfflineWO.tasks?.add(taskItem)
            }
        }
        mvpView?.receivedWODetail(responseOfflineWO)
        mvpView?.hideLoading()
    }

    /**
     * Keeps a task when the work order lists it and its workTime is non-empty. The task status is
     * not checked here. countTask and the critical flag follow only from the kept tasks.
     */
    private fun processAssetsForCritical(item: RealmResults<WPAssetItem>, responseOfflineWO: WODetailResponse) {
        item.forEach {
            val assetItem = WODetailAssetResponse().apply {
                this.id = it.id
                this.name = convertName(it.namePath)
                this.nameAsset = it.name
                this.existedCriticalTask = false
                this.countTask = 0
            }
            var woTaskIds = arrayListOf<Int>()
            Singleton.woItem?.pointTaskIds?.forEach {
                if(it.pointId == assetItem.id) {
                    it.taskIds?.let { ids ->
                        woTaskIds.addAll(ids.toList())
                    }
                }
            }
            it.tasks?.forEach { taskIt ->
                val taskItem = WODetailTaskResponse().apply {
                    this.id = taskIt.taskId
                    this.name = ""
                    if(woTaskIds.contains(this.id) && !taskIt.workTime.isNullOrEmpty()) {
                        assetItem.countTask += 1
                        assetItem.existedCriticalTask = true
                        this.point = WODetailAssetResponse().apply {
                            this.id = assetItem.id
                            this.name = assetItem.nameAsset.toString()
                        }
                        // The task adds itself from inside apply, so only matching tasks reach the
                        // response.
                        responseOfflineWO.tasks?.add(this)
                    }
                }
            }
            // The asset is added after its tasks are counted, and only if at least one task
            // matched. Assets with none are left out.
            if(assetItem.countTask > 0) responseOfflineWO.points?.add(assetItem)
        }
        mvpView?.receivedWODetail(responseOfflineWO)
        mvpView?.hideLoading()
    }

    /**
     * Keeps a task only when the work order lists it and its status is OPEN. Among those, a
     * non-empty workTime also marks the asset critical.
     */
    private fun processAssetsForOpen(item: RealmResults<WPAssetItem>, responseOfflineWO: WODetailResponse) {
        item.forEach {
            val assetItem = WODetailAssetResponse().apply {
                this.id = it.id
                this.name = convertName(it.namePath)
                this.nameAsset = it.name
                this.existedCriticalTask = false
                this.countTask = 0
            }
            var woTaskIds = arrayListOf<Int>()
            Singleton.woItem?.pointTaskIds?.forEach {
                if(it.pointId == assetItem.id) {
                    it.taskIds?.let { ids ->
                        woTaskIds.addAll(ids.toList())
                    }
                }
            }
            it.tasks?.forEach { taskIt ->
                val taskItem = WODetailTaskResponse().apply {
                    this.id = taskIt.taskId
                    this.name = ""
                    // Tasks not listed for this point are skipped entirely and get no nested
                    // point.
                    if(woTaskIds.contains(this.id)) {
                        if(taskIt.statusPrivate == WPOMTaskType.OPEN.ordinal) {
                            assetItem.countTask += 1
                            if (!taskIt.workTime.isNullOrEmpty()) assetItem.existedCriticalTask = true
                            this.point = WODetailAssetResponse().apply {
                                this.id = assetItem.id
                                this.name = assetItem.nameAsset.toString()
                            }
                            responseOfflineWO.tasks?.add(this)
                        }
                    }
                }
            }
            // As with the critical filter, an asset is kept only when countTask is above zero.
            if(assetItem.countTask > 0) responseOfflineWO.points?.add(assetItem)
        }
        mvpView?.receivedWODetail(responseOfflineWO)
        mvpView?.hideLoading()
    }

    /**
     * No schedulers are applied here, so both callbacks run on whatever thread the stream emits
     * on.
     */
    override fun findTasks(taskID: Int, id: String, name: String, title: String?) {
        compositeDisposable.add(dataManager
            .getAssetsParentByAssetIDs(arrayOf(taskID))
            .subscribe({ item ->
                Timber.d("getAssetsParentByAssetIDs - childrenAssets "+item)
                // Gets one entry for each returned asset that has at least one task. So the list
                // size equals the number of such assets, and each entry is the fixed
                // WPTaskResponse(999, 0, "Name").
                val tasks = arrayListOf<WPTaskResponse>()
                item.forEach {
                    val childrenTasks = it.tasks
                    if(childrenTasks != null && childrenTasks.size > 0) {
                        tasks.add(WPTaskResponse(999, 0, "Name"))
                    }
                }
                // id, name and title are passed through unchanged from the caller.
                mvpView?.receivedFindTasks(id, name, tasks, title)
            },{ throwable ->
                throwable?.printStackTrace()
                // Handles failures the same way as the other requests, after printing the stack
                // trace.
                if (mvpView != null) {
                    mvpView?.hideLoading()
                    if (throwable is ANError) {
                        if (throwable.response != null || throwable.errorCode != 0) {
                            handleApiError(throwable)
                        }
                    }
                }
            }))
    }
}
