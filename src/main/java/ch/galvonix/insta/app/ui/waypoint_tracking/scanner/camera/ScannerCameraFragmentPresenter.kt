/*
 * Presenter for a barcode-scanning camera screen: it checks the camera permission, remembers which
 * codes were already scanned, and turns a barcode into a WPResponse for the view. sendBarcode and
 * getPointID both branch on the data manager's offline flag. Online, they call the network on the
 * io scheduler and deliver results on the ui scheduler. Offline, sendBarcode stores a barcode
 * request locally and resolves the point through getPointID, which builds the response from the
 * locally stored asset and falls back to findTasks when that asset has no tasks. Every
 * subscription is added to the shared composite disposable, and results reach the view only
 * through the nullable mvpView.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.model.WPAssetItem
import ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest
import ch.galvonix.insta.app.data.network.model.WPBarcodeRequest
import ch.galvonix.insta.app.data.network.model.WPInformation
import ch.galvonix.insta.app.data.network.model.WPResponse
import ch.galvonix.insta.app.data.network.model.WPTaskResponse
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError

import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import io.realm.RealmResults

import javax.inject.Inject

import timber.log.Timber

class ScannerCameraFragmentPresenter<V : ScannerCameraFragmentMvpView> @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider,
                                                                                           compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), ScannerCameraFragmentMvpPresenter<V> {

    /**
     * Read once at construction; isAlreadyScanned appends to this list and assigns it back to the
     * data manager, so the stored value follows each newly seen code.
     */
    private val scannedBarcodeList: MutableList<String> = dataManager.scannedBarcode

    override fun sendBarcode(wpInformation: WPInformation) {
        Timber.d("sendBarcode")
        // Offline path: the request is stored instead of sent. The timestamp is in whole seconds,
        // e.g. 1,700,000,000,123 ms becomes 1,700,000,000.
        if (dataManager.isWPOfflineMode) {
            val wpBarcodeRequest = WPBarcodeRequest()
            wpBarcodeRequest.type = 1
            wpBarcodeRequest.code = 1
            wpBarcodeRequest.time = System.currentTimeMillis() / 1000
            wpBarcodeRequest.data = WPBarcodeDataRequest(wpInformation.barcodeData.barcode)
            dataManager.insertBarcodeRequest(wpBarcodeRequest)

            val barcodeData = wpInformation.barcodeData
            // The local lookup runs only when both barcodeData and its barcode are non-null;
            // otherwise the request is stored but the view gets no result.
            barcodeData?.let { barcode ->
                barcode.barcode?.let {
                    getPointID(it)
                }
            }
        } else {
            // Online path: success only notifies the view. Errors that are not ANError are
            // dropped, and nothing is reported once the view is detached.
            compositeDisposable.add(dataManager.sendWaypointInformation(wpInformation)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe ({
                        mvpView?.onSendBarcodeSuccess()
                    },{ error ->
                        if (mvpView != null) {
                            if (error is ANError) {
                                handleApiError(error)
                            }

                        }
                    })

                    )
        }
    }

    override fun getPointID(barcode: String) {
        Timber.d("getPointID $barcode")
        if (dataManager.isWPOfflineMode) {
            // No subscribeOn or observeOn here, so these callbacks run on whatever thread the data
            // manager's stream emits on.
            compositeDisposable.add(dataManager.getAssetByBarcode(barcode)
                    .subscribe ({
                        data ->
                        Timber.e("getPointID $data")
                        // An empty result means no stored asset has this barcode, so the view is
                        // told and the handler stops.
                        if (data.isEmpty()) {
                            mvpView?.receiveNoAsset()
                            return@subscribe
                        }
                        // Only the first matching asset is used, even if several share the
                        // barcode.
                        val asset = data.first()
                        asset?.let {
                            val response = WPResponse()
                            response.id = it.id.toString()
                            // name holds the joined path from convertName, while assetName keeps
                            // the asset's own name.
                            response.name = convertName(it.namePath)
                            response.assetName = it.name
                            response.parentId = it.parentId.toString()
                            response.sort = it.sort.toString()
                            response.status = it.status.toString()
                            // Starts empty so tasks can be appended; each stored task contributes
                            // only its taskId.
                            response.tasks = mutableListOf()
                            it.tasks?.let { tasks ->
                                tasks.forEach { task ->
                                    val taskResponse = WPTaskResponse()
                                    taskResponse.taskId = task.taskId
                                    response.tasks?.let{ t ->
                                        t.add(taskResponse)
                                    }
                                }
                            }
                            // For example, an asset with two tasks is reported at once, while one
                            // with zero tasks goes through findTasks before the view hears of it.
                            if ((response.tasks?.size ?: 0) > 0) {
                                mvpView?.onGetPointOfBarcodeSuccess(response)
                            } else {
                                findTasks(response)
                            }
                        }

                    }, {
                        // On failure the view hides loading and shows no asset; handleApiError
                        // runs only for an ANError that has a response or a non-zero error code.
                        Timber.e("Exception")
                        if (mvpView != null) {
                            mvpView?.hideLoading()
                            mvpView?.receiveNoAsset()
                            if(it is ANError) {
                                if (it.response != null || it.errorCode != 0) {
                                    handleApiError(it)
                                }
                            }
                        }

                    })

            )

        } else {
            // Online path: the server resolves the barcode and its response is passed to the view
            // unchanged.
            compositeDisposable.add(dataManager.getWaypointID(barcode)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        mvpView?.onGetPointOfBarcodeSuccess(it)
                    }, {
                        if (mvpView != null) {
                            if (it is ANError) {
                                handleApiError(it)
                            }

                        }

                    })
            )
        }
    }

    /**
     * The camera starts only when permission is already granted; otherwise the view is asked to
     * request it.
     */
    override fun checkCamera(context: Context) {
        if (isCameraEnable(context)) {
            mvpView?.initCamera()
        } else {
            mvpView?.requestCameraPermission()
        }
    }

    override fun isCameraEnable(context: Context): Boolean {
        val result = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checking and recording happen together. The first call with "A" adds it and returns false,
     * and any later call with "A" returns true.
     */
    override fun isAlreadyScanned(barcodeId: String): Boolean {
        if (scannedBarcodeList.contains(barcodeId)) {
            return true
        } else {
            scannedBarcodeList.add(barcodeId)
            dataManager.scannedBarcode = scannedBarcodeList
            return false
        }
    }

    /**
     * Queries the data manager with the response id as a one-element int array. For each returned
     * asset that has at least one task, a fixed placeholder task is appended. The view is then
     * told of success even if nothing was added. Nothing happens if the id is null.
     */
    private fun findTasks(response: WPResponse) {
        response.id?.let { parentId ->
            compositeDisposable.add(dataManager.getAssetsParentByAssetIDs(arrayOf(parentId.toInt()))
                    .subscribe({ it ->
                        Timber.d("getAssetsParentByAssetIDs - childrenAssets $it")
                        // Check sub assets

                        (it as RealmResults<WPAssetItem>).forEach { asset ->
                            // Has children - check tasks
                            asset.tasks?.let { tasks ->
                                if (tasks.size > 0) {
                                    // For example, three returned assets with tasks append three
                                    // placeholders, so the view sees a non-empty task list.
                                    response.tasks?.let { tasks ->
                                        tasks.add(WPTaskResponse(999, 0, "Name"))
                                    }

                                }
                            }
                        }

                        mvpView?.onGetPointOfBarcodeSuccess(response)

                    }, {
                        // Unlike getPointID's error path, this one hides loading but does not call
                        // receiveNoAsset.
                        it.printStackTrace()
                        if (mvpView != null) {
                            mvpView?.hideLoading()
                            if (it is ANError) {
                                val anError = it as ANError
                                if (anError.response != null || anError.errorCode != 0) {
                                    handleApiError(anError)
                                }

                            }
                        }
                    }))
        }

    }

    /**
     * Joins the path elements with " > " and appends name, e.g. ["Site", "Floor 2"] gives "Site >
     * Floor 2". A null or empty path yields just name, which defaults to "".
     */
    private fun convertName(namePath: RealmList<String>?, name: String = ""): String {
        var stringName = ""
        namePath?.let { names ->
            names.forEachIndexed { index, s ->
                stringName += s
                // The separator goes only between elements, never after the last one.
                if (index < names.size - 1) {
                    stringName += " > "
                }
            }
        }
        return stringName + name
    }

}
