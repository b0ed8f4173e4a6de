/*
 * Declares the local Realm storage used for offline work on work orders, assets, tasks, comments,
 * complaints and alerts. Reads return Flowable streams of RealmResults, and checkNotUpload methods
 * return counts as Long. Writes take model objects or lists, and update methods record a server
 * path for a stored request and report the outcome through
 * SyncWPFragmentPresenter.ICompletedUpload instead of a return value. Delete methods remove
 * records by type or, in deleteAllRealmDB, everything.
 */
package ch.galvonix.insta.app.data.db

import ch.galvonix.insta.app.data.db.model.CachedAlert
import ch.galvonix.insta.app.data.network.model.InputResponse
import ch.galvonix.insta.app.data.network.model.WOItem
import ch.galvonix.insta.app.data.network.model.WPAssetItem
import ch.galvonix.insta.app.data.network.model.WPBarcodeRequest
import ch.galvonix.insta.app.data.network.model.WPCommentRequest
import ch.galvonix.insta.app.data.network.model.WPCommentResponse
import ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest
import ch.galvonix.insta.app.data.network.model.WPOFTaskResponse
import ch.galvonix.insta.app.data.network.model.WPWOLogRequest
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentPresenter
import io.reactivex.Flowable
import io.realm.RealmResults

/**
 * Callers depend only on these signatures, so any implementation can be swapped in.
 */
interface RealmHelper {
    fun insertWOLogRequest(wpwoLogRequest: WPWOLogRequest)
    fun insertTaskDetail(wpofTaskDetailRequest: WPOFTaskDetailRequest)
    fun insertBarcodeRequest(wpBarcodeRequest: WPBarcodeRequest)
    fun insertCommentData(wpCommentResponse: WPCommentResponse)
    fun insertSimpleConfirmation()

    fun getWOLogRequest(): Flowable<RealmResults<WPWOLogRequest>>
    fun getTaskDetailOM(): Flowable<RealmResults<WPOFTaskDetailRequest>>
    fun getTaskDetailToUploadFile(): Flowable<RealmResults<WPOFTaskDetailRequest>>
    /**
     * Each checkNotUpload method returns a Long count of stored records of its kind.
     */
    fun checkNotUploadTaskDetailRequests(): Long
    fun checkNotUploadWOLog(): Long
    fun checkNotUploadBarcode(): Long
    fun getBarcodeRequest(): Flowable<RealmResults<WPBarcodeRequest>>
    /**
     * The offset parameter lets work orders be requested in portions rather than all at once.
     */
    fun getWOListDB(offset: Int): Flowable<RealmResults<WOItem>>
    fun getWOItemBasedAssetID(assetID: Int): Flowable<RealmResults<WOItem>>
    /**
     * Takes an array of asset IDs and emits the assets stored under them.
     */
    fun getAssetsByAssetIDs(assetIds: Array<Int>): Flowable<RealmResults<WPAssetItem>>
    fun getAssetByBarcode(barcode: String): Flowable<RealmResults<WPAssetItem>>

    fun getSimpleConfirmation()
    fun saveWOList(woItems: List<WOItem>)
    fun saveAssetList(assetItems: List<WPAssetItem>)
    fun getAssetsParentByAssetIDs(assetIds: Array<Int>): Flowable<RealmResults<WPAssetItem>>

    /** Input for OM  */
    fun getSpecialInputOM(): Flowable<RealmResults<InputResponse>>

    fun saveSpecialInput(response: InputResponse)
    /**
     * The task detail is found by the combination of point, detail data and detail item IDs. The
     * server path is what gets stored, and completion is signalled through the callback.
     */
    fun updateTaskDetail(pointId: Int, detailDataId: Int, detailItemId: Int, serverPath: String, completedUpload: SyncWPFragmentPresenter.ICompletedUpload)
    fun getBlockTextByAssetID(assetID: Int): Flowable<RealmResults<WPAssetItem>>
    fun getCommentRequest(commentID: String): Flowable<RealmResults<WPCommentRequest>>
    fun insertCommentRequest(wpCommentRequest: WPCommentRequest)
    /**
     * Combines an asset filter with an offset, so comments for one asset can be loaded in
     * portions.
     */
    fun getCommentsByAssetID(assetID: Int, offset: Int): Flowable<RealmResults<WPCommentResponse>>
    fun saveCommentList(commentResponses: List<WPCommentResponse>)
    fun getAllCommentComplaintRequest(): Flowable<RealmResults<WPCommentRequest>>
    fun getAllComplaintRequest(): Flowable<RealmResults<WPCommentRequest>>
    fun getAllCommentRequest(): Flowable<RealmResults<WPCommentRequest>>
    /**
     * Comment requests are keyed by a String ID, unlike most other records, which use Int IDs.
     */
    fun updateCommentRequest(commentID: String, serverPath: String, completedUpload: SyncWPFragmentPresenter.ICompletedUpload)
    fun deleteAllCommentComplaintRequest()
    fun deleteAllTaskDetail()
    fun deleteAllComplaint()
    fun deleteAllCommentRequest()
    fun deleteCommentRequest(commentID: String)
    fun deleteAllResponse()
    fun checkAllNotUploadCommentRequests(): Long
    fun checkNotUploadComplaint(): Long
    fun checkAllNotUploadComplaint(): Long
    fun checkNotUploadTaskDetail(): Long
    fun updateCompletedTask(pointId: Int, taskId: Int)
    fun insertCachedAlert(alert: CachedAlert)
    fun getCachedAlerts(): Flowable<RealmResults<CachedAlert>>
    fun deleteCachedAlerts()
    fun getComplaintByID(complaintID: String): Flowable<RealmResults<WPCommentResponse>>
    fun getTasksByTaskIDs(taskIDs: Array<Int>): Flowable<RealmResults<WPOFTaskResponse>>
    fun saveTaskList(taskResponseList: List<WPOFTaskResponse>)
    /**
     * The filter methods all take a name. The three that follow also take an asset ID array to
     * narrow the candidates.
     */
    fun getAssetsForFilterAll(name: String): Flowable<RealmResults<WPAssetItem>>
    fun getAssetsForFilterAssigned(assetIDs: Array<Int>, name: String): Flowable<RealmResults<WPAssetItem>>
    fun getAssetsForFilterOpenTask(assetIDs: Array<Int>, name: String): Flowable<RealmResults<WPAssetItem>>
    fun getAssetsForFilterCriticalTask(assetIDs: Array<Int>, name: String): Flowable<RealmResults<WPAssetItem>>
    fun getComplaintImages(): Flowable<RealmResults<WPCommentRequest>>
    fun deleteAllRealmDB()
}
