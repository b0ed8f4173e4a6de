/*
 * Resolves scanned barcodes into waypoint data for the scanner camera view and reports each
 * outcome to the attached view. Both lookup and sending branch on the data manager's offline flag.
 * Offline, the asset is read from local storage and turned into a WPResponse; if it has no tasks,
 * findTasks checks its parent assets before reporting. Online, the request runs on the io
 * scheduler and its result comes back on the ui scheduler. Every subscription joins the shared
 * composite disposable, and the view is reached null-safely because it may be detached.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.data.network.model.WPBarcodeDataRequest
import ch.galvonix.insta.data.network.model.WPBarcodeRequest
import ch.galvonix.insta.data.network.model.WPInformation
import ch.galvonix.insta.data.network.model.WPResponse
import ch.galvonix.insta.data.network.model.WPTaskResponse
import ch.galvonix.insta.ui.base.BasePresenter
import ch.galvonix.insta.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError

import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList

import javax.inject.Inject

import timber.log.Timber

class ScannerCameraFragmentPresenter<V : ScannerCameraFragmentMvpView>
@Inject constructor(dataManager: DataManager,
                    schedulerProvider: SchedulerProvider,
                    compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager,
        schedulerProvider, compositeDisposable),
        ScannerCameraFragmentMvpPresenter<V> {

    /**
     * Read once when the presenter is built; isAlreadyScanned appends to this copy and then writes
     * the whole list back to the data manager.
     */
    private val scannedBarcodeList = dataManager.scannedBarcode

    /**
     * Uses the same test as isCameraEnable to decide between starting the camera and asking for
     * the permission.
     */
    override fun checkCamera(context: Context) {
        if (isCameraEnable(context)) {
            mvpView?.initCamera()
        } else {
            mvpView?.requestCameraPermission()
        }
    }

    /**
     * Joins the segments with " > " between them, so ["Site", "Hall"] with the default name gives
     * "Site > Hall". A null or empty list returns just name.
     */
    private fun convertName(names: RealmList<String>?, name:String=""): String {
        var path = ""
        var index = 0
        names?.run {
            val lastIndex = size - 1
            for (n in this) {
                if (index < lastIndex) {
                    path = "$path$n > "
                } else {
                    path = "$path$n"
                }
                index++
            }
        }
        return path + name
    }

    /**
     * Runs only when the locally found asset has no tasks of its own. A null id skips the query,
     * so the view gets no callback.
     */
    private fun findTasks(response: WPResponse) {
        response.id?.run {
            compositeDisposable.add(dataManager.getAssetsParentByAssetIDs(arrayOf(toInt()))
                .subscribe({ list ->
                    Timber.d("getAssetsParentByAssetIDs - childrenAssets $list")

                    // One placeholder task per parent asset that carries tasks
                    list.map {
                        it.tasks?.run {
                            if (this.size > 0) {
                                response.tasks?.add(WPTaskResponse(999, 0, "Name"))
                            }
                        }
                    }

                    // Called even when no parent carried tasks, so the view can receive a response
                    // whose task list is still empty.
                    mvpView?.onGetPointOfBarcodeSuccess(response)
                }, { error ->
                    error?.printStackTrace()
                    mvpView?.run {
                        hideLoading()
                        if (error is ANError) {
                            // The error is handed to handleApiError only when it has a response or
                            // a nonzero code; otherwise loading is just hidden.
                            if (error.response != null || error.errorCode != 0) {
                                handleApiError(error)
                            }
                        }
                    }
                }))
        }


    }

    override fun getPointID(barcode: String) {
        Timber.d("getPointID $barcode")
        if (dataManager.isWPOfflineMode) {
            compositeDisposable.add(dataManager.getAssetByBarcode(barcode).subscribe({ list ->
                Timber.e("getPointID $list")
                // No matching asset tells the view so and ends this callback.
                if (list.isEmpty()) {
                    mvpView?.receiveNoAsset()
                    return@subscribe
                }
                // Only the first match is used; a null entry produces no callback at all.
                val asset = list.first()
                asset?.run {
                    val response = WPResponse()
                    response.id = id.toString()
                    response.name = convertName(namePath)
                    response.assetName = name
                    response.parentId = parentId.toString()
                    response.sort = sort.toString()
                    response.status = status.toString()
                    // Starts empty so that findTasks can add to it; each copied task keeps only
                    // its taskId.
                    response.tasks = ArrayList()
                    tasks?.map {
                        val task = WPTaskResponse()
                        task.taskId = it.taskId
                        response.tasks?.add(task)
                    }
                    // An asset with tasks is reported at once; otherwise the parent lookup decides
                    // what is added before reporting.
                    if((response.tasks?.size ?: 0) > 0){
                        mvpView?.onGetPointOfBarcodeSuccess(response)
                    } else {
                        findTasks(response)
                    }
                }

            }, { error ->
                Timber.e("Exception")
                mvpView?.run {
                    hideLoading()
                    // Offline failures always report no asset; API errors are also handled when
                    // they carry a response or code.
                    receiveNoAsset()

                    if (error is ANError) {
                        if (error.response != null || error.errorCode != 0) {
                            handleApiError(error)
                        }
                    }
                }
            }))
        } else {
            compositeDisposable.add(
                dataManager.getWaypointID(barcode)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        // Online, the server response is passed to the view unchanged, without the
                        // local conversion or parent lookup.
                        mvpView?.onGetPointOfBarcodeSuccess(it)
                    }, { error ->
                        if (mvpView != null && error is ANError) {
                            handleApiError(error)
                        }
                    }))
        }

    }

    /**
     * The first call for an ID records and persists it, then returns false; later calls return
     * true. This means no ID is stored twice, and the check itself changes state.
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

    override fun isCameraEnable(context: Context): Boolean {
        // Runtime camera permission exists only from API 23 (M); on older versions it is treated
        // as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun sendBarcode(wpInformation: WPInformation) {
        Timber.d("sendBarcode")
        if (dataManager.isWPOfflineMode) {
            // Offline, the scan is queued locally with a timestamp in whole seconds since the
            // epoch and is then resolved through getPointID. onSendBarcodeSuccess is not called on
            // this path.
            dataManager.insertBarcodeRequest(WPBarcodeRequest().apply {
                type = 1
                code = 1
                time = System.currentTimeMillis() / 1000
                data = WPBarcodeDataRequest(wpInformation.barcodeData.barcode)
            })

            wpInformation.barcodeData?.barcode?.let {
                getPointID(it)
            }
        } else {
            // Online, success only notifies the view; failures that are not ANError are dropped.
            compositeDisposable.add(dataManager.sendWaypointInformation(
                wpInformation
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    mvpView?.onSendBarcodeSuccess()
                }, { error ->
                    if (mvpView != null && error is ANError) {
                        handleApiError(error)
                    }
                }))
        }
    }
}
