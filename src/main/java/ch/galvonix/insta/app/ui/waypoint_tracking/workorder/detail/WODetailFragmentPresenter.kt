/*
 * Acts as the presenter for the work-order detail screen, choosing between a remote API path and
 * an offline path based on `dataManager.isWPOfflineMode`. Online, detail and log calls go through
 * Rx streams on the io scheduler, with results delivered on the ui scheduler. Offline, it builds a
 * `WODetailResponse` from `Singleton.woItem` plus filtered local asset queries, and one of three
 * `processAssets` variants decides which points and tasks appear. Every load path that reaches the
 * view calls `receivedWODetail` before `hideLoading`. Work-order status is stored locally as the
 * `WOType` ordinal.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail

import android.content.Context
import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.db.model.WOEntity
import ch.galvonix.insta.app.data.db.model.WOType
import ch.galvonix.insta.app.data.network.model.WODetailAssetResponse
import ch.galvonix.insta.app.data.network.model.WODetailResponse
import ch.galvonix.insta.app.data.network.model.WODetailTaskResponse
import ch.galvonix.insta.app.data.network.model.WOLogDataModel
import ch.galvonix.insta.app.data.network.model.WOLogModel
import ch.galvonix.insta.app.data.network.model.WPAssetItem
import ch.galvonix.insta.app.data.network.model.WPOFTaskResponse
import ch.galvonix.insta.app.data.network.model.WPOMTaskType
import ch.galvonix.insta.app.data.network.model.WPTaskResponse
import ch.galvonix.insta.app.data.network.model.WPWOLogRequest
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.AppUtils
import ch.galvonix.insta.app.utils.rx.SchedulerProvider
import com.androidnetworking.error.ANError
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import io.realm.RealmResults
import javax.inject.Inject
import timber.log.Timber

class WODetailFragmentPresenter<V : WODetailFragmentMvpView> @Inject constructor(
    dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable
) :

    BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), WODetailFragmentMvpPresenter<V> {

    override fun getIcon(context: Context): Int {
        return AppUtils.getNotificationIconId(context, dataManager)
    }

    /**
     * Looks up the stored work order by the string form of `groupID`; the result may be null when
     * no entry matches.
     */
    override fun getWO(groupID: Int): WOEntity? {
        return dataManager.getWO(groupID.toString())
    }

    /**
     * Writes a full entity, including `id`, so the data manager can target an existing row;
     * `startTime` and `duration` are taken as given rather than recomputed.
     */
    override fun updateWO(
        id: Long,
        groupID: Int,
        woType: WOType,
        startTime: Long,
        duration: Long
    ) {
        val woEntity = WOEntity()
        woEntity.id = id
        woEntity.workorderID = groupID.toString()
        // Status is persisted as the enum ordinal, so reordering `WOType` constants would change
        // the meaning of stored rows.
        woEntity.status = woType.ordinal
        woEntity.startTime = startTime
        woEntity.duration = duration
        dataManager.updateWOItem(woEntity)
    }

    /**
     * Unlike `updateWO`, this leaves `id` unset, stamps the current time as `startTime` and resets
     * `duration` to 0, so it records a fresh status entry.
     */
    override fun saveWOStatus(groupID: Int, woType: WOType) {
        Timber.d("saveWOStatus")
        val woEntity = WOEntity()
        woEntity.workorderID = groupID.toString()
        woEntity.status = woType.ordinal
        woEntity.startTime = System.currentTimeMillis()
        woEntity.duration = 0
        dataManager.saveWOItem(woEntity)
    }

    override fun sendWOLog(taskGroupId: Int, woType: WOType) {
        // Offline, the log is queued as a request record instead of being sent; online, it is
        // posted immediately.
        if (dataManager.isWPOfflineMode) {
            val woLogRequest = WPWOLogRequest()
            woLogRequest.setType(0)
            // `START`, `PAUSE` and `RESUME` each get their own code, and every other `WOType`
            // falls into the shared last code.
            when (woType) {
                WOType.START -> woLogRequest.setCode(1001)
                WOType.PAUSE -> woLogRequest.setCode(1002)
                WOType.RESUME -> woLogRequest.setCode(1003)
                else -> woLogRequest.setCode(1004)
            }

            // The timestamp is stored in whole seconds, not milliseconds, for example
            // 1700000000123 ms becomes 1700000000.
            woLogRequest.setTime(System.currentTimeMillis() / 1000)
            woLogRequest.setData(WOLogDataModel())
            // The data object is assigned just above, so these safe calls always find it non-null.
            woLogRequest.getData()?.taskGroupId = taskGroupId
            woLogRequest.getData()?.comment = ""
            dataManager.insertWOLogRequest(woLogRequest)
        } else {
            val model = WOLogModel(WOLogDataModel("comment", taskGroupId))
            // Success needs no UI update; on failure, loading is hidden and only API errors are
            // forwarded, and both are skipped if the view has detached.
            compositeDisposable.add(dataManager.sendWOLog(model, woType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                }, { throwable ->
                    mvpView?.let {
                        it.hideLoading()
                        handleThrowable(throwable)
                    }
                })
            )
        }
    }

    /**
     * Offline, only `name` and `filter` are used; online, only `offset`, `limit` and `id` are
     * used.
     */
    override fun getWODetail(offset: Int, limit: Int, id: Int, name: String, filter: WOFilterType) {
        Timber.d("getWODetail")
        if (dataManager.isWPOfflineMode) {
            loadWODetailOffline(name, filter)
        } else {
            loadWODetail(offset, limit, id)
        }
    }

    private fun loadWODetail(offset: Int, limit: Int, id: Int) {
        compositeDisposable.add(dataManager.getWODetail(offset, limit, id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({response ->
                mvpView?.let {
                    // The view receives the response before the loading indicator is hidden,
                    // matching the offline paths.
                    it.receivedWODetail(response)
                    it.hideLoading()
                }
            }, {throwable ->
                mvpView?.let {
                    it.hideLoading()
                    handleThrowable(throwable)
                }
            })
        )
    }

    /**
     * The asset stream is subscribed without `subscribeOn` or `observeOn`, so the callback runs on
     * whatever thread the data manager emits on.
     */
    override fun findTasks(pointID: Int, id: String, name: String, assetName: String?) {
        val assets = dataManager.getAssetsParentByAssetIDs(arrayOf(pointID))
        compositeDisposable.add(assets.subscribe({ realData ->
            Timber.d("getAssetsParentByAssetIDs - childrenAssets $realData")
            val listChoice: MutableList<WPTaskResponse> = mutableListOf()
            for (data in realData) {
                val asset = data as WPAssetItem
                val tasks = asset.tasks
                // One fixed `WPTaskResponse` is added per asset that has at least one task, so
                // `listChoice` has as many entries as assets with tasks, regardless of how many
                // tasks each has.
                if (tasks != null && tasks.size > 0) {
                    val task = WPTaskResponse(999, 0, "Name")
                    listChoice.add(task)
                }
            }
            mvpView?.receivedFindTasks(id, name, listChoice, assetName)
        }, { throwable ->
            mvpView?.let {
                it.hideLoading()
                handleThrowable(throwable)
            }
        }))
    }

    /**
     * Only an `ANError` that carries a response or a nonzero error code reaches `handleApiError`;
     * any other throwable gets no handling here beyond the caller's `hideLoading`.
     */
    private fun handleThrowable(throwable: Throwable) {
        if (throwable is ANError) {
            if (throwable.response != null || throwable.errorCode != 0) {
                handleApiError(throwable)
            }
        }
    }

    private fun loadWODetailOffline(name: String, filter: WOFilterType) {
        val realData = WODetailResponse()
        realData.points = arrayListOf()
        realData.tasks = arrayListOf()

        // Header fields are copied from the shared work order; if `Singleton.woItem` is null, they
        // all stay null while asset loading still proceeds.
        val woItem = Singleton.woItem
        realData.id = woItem?.id
        realData.name = woItem?.name
        realData.status = woItem?.status
        realData.type = woItem?.type
        realData.activeFrom = woItem?.activeFrom
        realData.activeTill = woItem?.activeTill

        // `ALL` ignores these point IDs; the other three filters need them and do nothing when
        // they are null, in which case `receivedWODetail` and `hideLoading` are not called.
        val pointsID = woItem?.pointIds
        when (filter) {
            WOFilterType.ALL -> {
                // The search name is passed wrapped in asterisks, the same way for every filter.
                val assets = dataManager.getAssetsForFilterAll("*${name}*")
                compositeDisposable.add(assets.subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe ({ assetsList ->
                            processAssets(assetsList, realData)
                        })
                )
            }
            WOFilterType.ASSIGNED -> {
                if (pointsID != null) {
                    // `subList(0, size)` spans the whole list, so the query gets every point ID of
                    // the work order as an array.
                    val verifyPointsID = pointsID.subList(0, pointsID.size).toTypedArray()
                    val assets = dataManager.getAssetsForFilterAssigned(verifyPointsID, "*${name}*")
                    compositeDisposable.add(assets.subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe ({ assetsList ->
                                processAssets(assetsList, realData)
                            })
                    )
                }
            }
            WOFilterType.OPEN_TASK -> {
                if (pointsID != null) {
                    val verifyPointsID = pointsID.subList(0, pointsID.size).toTypedArray()
                    val assets = dataManager.getAssetsForFilterOpenTask(verifyPointsID, "*${name}*")
                    compositeDisposable.add(assets.subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe ({ assetsList ->
                                processAssetsForOpen(assetsList, realData)
                            })
                    )
                }
            }
            WOFilterType.CRITICAL -> {
                if (pointsID != null) {
                    val verifyPointsID = pointsID.subList(0, pointsID.size).toTypedArray()
                    val assets = dataManager.getAssetsForFilterCriticalTask(verifyPointsID, "*${name}*")
                    compositeDisposable.add(assets.subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe ({ assetsList ->
                                processAssetsForCritical(assetsList, realData)
                            })
                    )
                }
            }

        }
    }

    /**
     * Every returned asset becomes a point, and every task of that asset is added to
     * `realData.tasks`; only the counters depend on the work order. Example: the asset has tasks
     * 5, 6 and 7, the work order lists 5 and 7 for this point, 5 is open with work times and 7 is
     * open without. The result is `countTask` 2, `existedCriticalTask` true, and three tasks
     * listed.
     */
    private fun processAssets(assetsList: RealmResults<WPAssetItem>, realData: WODetailResponse) {
        for (data in assetsList) {
            val asset = data as WPAssetItem

            val point = WODetailAssetResponse()
            point.id = asset.id
            point.name = convertName(asset.namePath)
            point.nameAsset = asset.name
            point.existedCriticalTask = false
            point.countTask = 0

            // The point is added before its counters are final; later updates still show because
            // the list holds this same object.
            realData.points?.add(point)

            val listAssetsTasks: MutableList<Int> = arrayListOf()
            val woItem = Singleton.woItem
            if (woItem != null) {
                val pointTaskIds = woItem.pointTaskIds
                if (pointTaskIds != null) {
                    // Entries whose `pointId` matches this asset are merged, so duplicate entries
                    // for one point contribute all their task IDs.
                    for (assetIDs in pointTaskIds) {
                        if (assetIDs.pointId == point.id) {
                            assetIDs.taskIds?.let { listAssetsTasks.addAll(it.toList()) }
                        }
                    }
                }
            }

            val tasks = asset.tasks

            if (tasks != null) {
                for (data in tasks) {
                    val task = data as WPOFTaskResponse

                    val aTask = WODetailTaskResponse()
                    aTask.id = task.taskId
                    aTask.name = ""
                    aTask.comment = task.comment
                    if (listAssetsTasks.contains(task.taskId) && task.statusPrivate == WPOMTaskType.OPEN.ordinal) {
                        point.countTask = point.countTask!! + 1
                        // Only a non-empty `workTime` marks the point as having a critical task;
                        // an empty or null `workTime` leaves the flag unchanged.
                        if (task.workTime == null || task.workTime!!.isEmpty()) {
                        } else {
                            point.existedCriticalTask = true
                        }
                    }

                    aTask.point = WODetailAssetResponse()
                    aTask.point!!.id = point.id
                    // The task's point name is the plain asset name, not the joined path stored in
                    // `point.name`.
                    aTask.point!!.name = point.nameAsset.toString()

                    realData.tasks?.add(aTask)
                }
            }
        }

        mvpView?.let {
            it.receivedWODetail(realData)
            it.hideLoading()
        }
    }

    /**
     * Keeps only tasks that the work order lists for this point and whose status is `OPEN`, and
     * drops points with no such task. Example: listed tasks 5 and 7, where 5 is open and 7 is not,
     * gives one task and a point with `countTask` 1.
     */
    private fun processAssetsForOpen(assetsList: RealmResults<WPAssetItem>, realData: WODetailResponse) {
        for (data in assetsList) {
            val asset = data as WPAssetItem

            val point = WODetailAssetResponse()
            point.id = asset.id
            point.name = convertName(asset.namePath)
            point.nameAsset = asset.name
            point.existedCriticalTask = false
            point.countTask = 0

            val listAssetsTasks: MutableList<Int> = arrayListOf()
            val woItem = Singleton.woItem
            if (woItem != null) {
                val pointTaskIds = woItem.pointTaskIds
                if (pointTaskIds != null) {
                    for (assetIDs in pointTaskIds) {
                        if (assetIDs.pointId == point.id) {
                            assetIDs.taskIds?.let { listAssetsTasks.addAll(it.toList()) }
                        }
                    }
                }
            }

            val tasks = asset.tasks

            if (tasks != null) {
                for (data in tasks) {
                    val task = data as WPOFTaskResponse

                    val aTask = WODetailTaskResponse()
                    aTask.id = task.taskId
                    aTask.name = ""
                    aTask.comment = task.comment
                    if (listAssetsTasks.contains(task.taskId)) {
                        if (task.statusPrivate == WPOMTaskType.OPEN.ordinal) {
                            point.countTask = point.countTask!! + 1
                            if (task.workTime == null || task.workTime!!.isEmpty()) {
                            } else {
                                point.existedCriticalTask = true
                            }
                            aTask.point = WODetailAssetResponse()
                            aTask.point!!.id = point.id
                            aTask.point!!.name = point.nameAsset.toString()

                            realData.tasks?.add(aTask)
                        }
                    }
                }
            }
            // A point is added only after its tasks are counted, so points left with zero matching
            // tasks are excluded.
            if (point.countTask!! > 0) {
                realData.points?.add(point)
            }
        }

        mvpView?.let {
            it.receivedWODetail(realData)
            it.hideLoading()
        }
    }

    /**
     * Counts listed tasks that have a non-empty `workTime`, whatever their status. Every point
     * that survives therefore has `existedCriticalTask` true and `countTask` equal to its number
     * of such tasks.
     */
    private fun processAssetsForCritical(assetsList: RealmResults<WPAssetItem>, realData: WODetailResponse) {
        for (data in assetsList) {
            val asset = data as WPAssetItem

            val point = WODetailAssetResponse()
            point.id = asset.id
            point.name = convertName(asset.namePath)
            point.nameAsset = asset.name
            point.existedCriticalTask = false
            point.countTask = 0

            val listAssetsTasks: MutableList<Int> = arrayListOf()
            val woItem = Singleton.woItem
            if (woItem != null) {
                val pointTaskIds = woItem.pointTaskIds
                if (pointTaskIds != null) {
                    for (assetIDs in pointTaskIds) {
                        if (assetIDs.pointId == point.id) {
                            assetIDs.taskIds?.let { listAssetsTasks.addAll(it.toList()) }
                        }
                    }
                }
            }

            val tasks = asset.tasks

            if (tasks != null) {
                for (data in tasks) {
                    val task = data as WPOFTaskResponse

                    val aTask = WODetailTaskResponse()
                    aTask.id = task.taskId
                    aTask.name = ""
                    aTask.comment = task.comment
                    if (listAssetsTasks.contains(task.taskId)) {
                        // A task counts as critical when it has work times
                        if (task.workTime == null || task.workTime!!.isEmpty()) {
                            // Skips listed tasks without work times, so they are neither counted
                            // nor added to `realData.tasks`.
                            continue
                        } else {
                            point.countTask = point.countTask!! + 1
                            point.existedCriticalTask = true

                            aTask.point = WODetailAssetResponse()
                            aTask.point!!.id = point.id
                            aTask.point!!.name = point.nameAsset.toString()

                            realData.tasks?.add(aTask)
                        }
                    }
                }
            }
            // Points without any listed task that has work times are dropped from the result.
            if (point.countTask!! > 0) {
                realData.points?.add(point)
            }
        }

        mvpView?.let {
            it.receivedWODetail(realData)
            it.hideLoading()
        }
    }

    // Joins the path segments with " > " and appends the given name
    private fun convertName(names: RealmList<String>?, name: String = ""): String {
        // Example: segments ["A", "B", "C"] give "A > B > C". A null list yields only `name`, and
        // callers here rely on the empty default.
        var namePath = ""
        if (names != null) {
            val maxPos = names.size
            names.forEachIndexed { index, s ->
                namePath += if (index < maxPos - 1) "$s > " else s
            }
        }
        namePath += name
        return namePath
    }
}
