/*
 * Declares the local Realm store for offline work. Its methods are grouped per model type: barcode
 * requests, work-order logs, comments and complaints, special inputs, task lists and details, work
 * orders and assets. Reads return a Flowable of RealmResults, which callers subscribe to instead
 * of getting a list back. Writes are insert or save calls without a return value, checks return a
 * Long, and deletes come in narrow and store-wide forms.
 */
package ch.galvonix.insta.data.db

import ch.galvonix.insta.data.network.model.InputResponse
import ch.galvonix.insta.data.network.model.WOItem
import ch.galvonix.insta.data.network.model.WPAssetItem
import ch.galvonix.insta.data.network.model.WPBarcodeRequest
import ch.galvonix.insta.data.network.model.WPCommentRequest
import ch.galvonix.insta.data.network.model.WPCommentResponse
import ch.galvonix.insta.data.network.model.WPOFTaskDetailRequest
import ch.galvonix.insta.data.network.model.WPOFTaskResponse
import ch.galvonix.insta.data.network.model.WPWOLogRequest
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentPresenter

import io.reactivex.Flowable
import io.realm.RealmResults

interface RealmHelper {
    /**
     * Barcode requests have a stream read, a Long check and a single insert. The work-order log
     * methods below follow the same trio.
     */
    fun getBarcodeRequest(): Flowable<RealmResults<WPBarcodeRequest>>
    fun checkNotUploadBarcode():Long
    fun insertBarcodeRequest(barcodeRequest: WPBarcodeRequest)

    fun getWOLogRequest(): Flowable<RealmResults<WPWOLogRequest>>
    fun checkNotUploadWOLog():Long
    fun insertWOLogRequest(woLogRequest: WPWOLogRequest)

    /**
     * Complaints reuse the comment models: WPCommentResponse for stored data and WPCommentRequest
     * for pending requests.
     */
    fun getComplaintByID(complaintID:String): Flowable<RealmResults<WPCommentResponse>>
    fun getComplaintImages(): Flowable<RealmResults<WPCommentRequest>>

    /**
     * Takes an offset as well as the asset ID, so results are read in slices. getWOListDB works
     * the same way.
     */
    fun getCommentsByAssetID(assetID:Int,offset:Int): Flowable<RealmResults<WPCommentResponse>>

    fun getAssetByBarcode(barcode:String): Flowable<RealmResults<WPAssetItem>>

    fun deleteAllComplaint()
    fun checkNotUploadComplaint():Long
    fun checkAllNotUploadComplaint():Long
    fun getAllComplaintRequest(): Flowable<RealmResults<WPCommentRequest>>

    fun saveSpecialInput(input:InputResponse)

    fun getSpecialInputOM():Flowable<RealmResults<InputResponse>>

    fun saveTaskList(tasks: List<WPOFTaskResponse>)
    /**
     * Looks tasks up by a whole array of IDs at once, as the asset lookups further down also do.
     */
    fun getTasksByTaskIDs(taskIDs: Array<Int>): Flowable<RealmResults<WPOFTaskResponse>>
    fun updateCompletedTask(taskID:Int,completeID:Int)
    fun insertTaskDetail(taskDetail: WPOFTaskDetailRequest)

    fun getAllCommentRequest(): Flowable<RealmResults<WPCommentRequest>>
    fun checkAllNotUploadCommentRequests():Long
    fun deleteAllCommentRequest()

    fun getAllCommentComplaintRequest(): Flowable<RealmResults<WPCommentRequest>>
    fun deleteAllCommentComplaintRequest()
    fun getCommentRequest(commentID: String): Flowable<RealmResults<WPCommentRequest>>
    fun deleteCommentRequest(commentID: String)
    /**
     * Returns nothing and takes an ICompletedUpload listener from the sync presenter, so the
     * outcome reaches the caller through that listener.
     */
    fun updateCommentRequest(commentID: String, comment: String, listener: SyncWPFragmentPresenter.ICompletedUpload)

    fun checkNotUploadTaskDetail():Long
    fun getTaskDetailOM(): Flowable<RealmResults<WPOFTaskDetailRequest>>
    fun deleteAllTaskDetail()

    fun checkNotUploadTaskDetailRequests():Long
    fun getTaskDetailToUploadFile(): Flowable<RealmResults<WPOFTaskDetailRequest>>
    fun getWOListDB(offset: Int): Flowable<RealmResults<WOItem>>
    fun getWOItemBasedAssetID(assetID: Int): Flowable<RealmResults<WOItem>>
    fun deleteAllResponse()
    fun getAssetsByAssetIDs(assetsID: Array<Int>): Flowable<RealmResults<WPAssetItem>>
    fun getBlockTextByAssetID(assetID: Int): Flowable<RealmResults<WPAssetItem>>
    fun getAssetsParentByAssetIDs(assetID: Array<Int>): Flowable<RealmResults<WPAssetItem>>
    fun saveWOList(woItems: List<WOItem>)
    fun saveCommentList(allWPComments: List<WPCommentResponse>)
    fun saveAssetList(allWPAssets: List<WPAssetItem>)

    /**
     * Clears the whole store, unlike the deleteAll methods scoped to one record type.
     */
    fun deleteAllRealmDB()
    /**
     * The first three filters keep to the given assigned asset IDs and also take a string.
     * getAssetsForFilterAll takes only the name.
     */
    fun getAssetsForFilterCriticalTask(allAssignedAssets: Array<Int>, criticalStr: String): Flowable<RealmResults<WPAssetItem>>
    fun getAssetsForFilterOpenTask(allAssignedAssets: Array<Int>, name: String): Flowable<RealmResults<WPAssetItem>>
    fun getAssetsForFilterAssigned(allAssignedAssets: Array<Int>, name: String): Flowable<RealmResults<WPAssetItem>>
    fun getAssetsForFilterAll(name: String): Flowable<RealmResults<WPAssetItem>>

    fun getSimpleConfirmation()
    fun insertSimpleConfirmation()

    /**
     * Writes one comment response or one comment request. saveCommentList handles a whole list.
     */
    fun insertCommentData(wpCommentResponse:WPCommentResponse)
    fun insertCommentRequest(wpCommentRequest:WPCommentRequest)
}
