/*
 * Fetches the complaint for a point id and hands it to the attached view. It reads from local
 * storage when dataManager reports offline mode and from the network otherwise. Offline, the first
 * stored record is copied into a new WPCommentResponse. Online, the response is passed on
 * unchanged, and a failure hides the loading indicator before it may reach handleApiError. Each
 * subscription is added to compositeDisposable.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info

import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.data.network.model.WPCommentDataResponse
import ch.galvonix.insta.data.network.model.WPCommentResponse
import ch.galvonix.insta.ui.base.BasePresenter
import ch.galvonix.insta.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class ComplaintInfoFragmentPresenter<V : ComplaintInfoFragmentMvpView> @Inject internal constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    ComplaintInfoFragmentMvpPresenter<V> {

    /**
     * The fragment calls this to choose its image loader, so both sides follow the same
     * dataManager flag.
     */
    override fun isWPOfflineMode(): Boolean {
        return dataManager.isWPOfflineMode()
    }

    override fun getComplaintInfo(pointId: String) {

        Timber.d("getComplaintInfo $pointId")

        // The mode is read on each call, so a change takes effect with the next request.
        if(dataManager.isWPOfflineMode()){
            compositeDisposable.add(
                dataManager.getComplaintByID(pointId)
                    .subscribe { results ->
                        Timber.d("getComplaintInfo $results")
                        // An empty result or a detached view shows nothing; only the first record
                        // is used.
                        if (mvpView != null && results.size > 0) {
                            // Copy the stored complaint into a fresh response object
                            val wpCR = results.first()
                            // Only _id, code, type, subject, comment and files are copied; any
                            // other field keeps the default of a new WPCommentResponse.
                            val wpCRT = WPCommentResponse()
                            wpCRT._id = wpCR?._id
                            wpCRT.code = wpCR?.code
                            wpCRT.type = wpCR?.type
                            wpCRT.data = WPCommentDataResponse()
                            wpCRT.data?.comment = wpCR?.data?.comment
                            wpCRT.data?.subject = wpCR?.data?.subject
                            wpCRT.files = wpCR?.files
                            mvpView?.showComplaintInfo(wpCRT)
                        }
                    }

            )
        }
        else {
            // The network call runs on the io scheduler, and its callbacks run on the ui
            // scheduler, where the view can be touched.
            compositeDisposable.add(
                dataManager.getComplaint(pointId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        if (mvpView != null) {
                            Timber.d("getComplaintInfo $response")
                            mvpView?.showComplaintInfo(response)
                        }
                    }, { e ->
                        if (mvpView != null) {
                            mvpView?.hideLoading()
                            if (e is ANError) {
                                // An ANError with no response and error code 0, or any exception
                                // of another type, ends after hideLoading without reaching
                                // handleApiError.
                                if (e.response != null || e.errorCode != 0) {
                                    handleApiError(e)
                                }
                            }
                        }
                    })
            )
        }


    }
}
