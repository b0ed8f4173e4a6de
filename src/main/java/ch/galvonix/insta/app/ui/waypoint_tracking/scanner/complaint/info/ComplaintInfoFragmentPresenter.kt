/*
 * Fetches a complaint for a point ID and passes it to the attached view, choosing the source by
 * the data manager's offline flag. Offline, it subscribes to getComplaintByID and rebuilds a
 * WPCommentResponse from the first result; online, it calls getComplaint on the io scheduler and
 * delivers on the ui scheduler. Each subscription is added to compositeDisposable, and results are
 * dropped when no view is attached.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.model.WPCommentDataResponse
import ch.galvonix.insta.app.data.network.model.WPCommentResponse
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import com.androidnetworking.error.ANError

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class ComplaintInfoFragmentPresenter<V : ComplaintInfoFragmentMvpView> @Inject constructor(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
) :
        BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
        ComplaintInfoFragmentMvpPresenter<V> {
    override fun getComplaintInfo(
            locationPointId: String
    ) {

        Timber.d("getComplaintInfo " + locationPointId)

        if (dataManager.isWPOfflineMode()) {

            val realmResults = dataManager.getComplaintByID(locationPointId)

            // Subscribed without subscribeOn or observeOn, so results arrive on whichever thread
            // the source emits on, and each non-empty emission re-renders the view.
            compositeDisposable.add(realmResults
                    .subscribe { response ->

                        Timber.d("getComplaintInfo " + response)


                        // An empty result shows nothing; with several matches only the first is
                        // used, copied field by field into a new WPCommentResponse with a fresh
                        // data object.
                        if ((mvpView != null) && (response.size > 0)) {
                            mvpView.showComplaintInfo(
                                WPCommentResponse().apply {
                                    _id = response.first()?._id
                                    code = response.first()?.code
                                    type = response.first()?.type

                                    data = WPCommentDataResponse().apply {
                                        comment = response.first()?.data?.comment
                                        subject = response.first()?.data?.subject
                                    }

                                    files = response.first()?.files

                                }
                            )
                        }
                    })
        } else {
            compositeDisposable.add(
                dataManager
                    .getComplaint(locationPointId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(

                            { response: WPCommentResponse? ->
                        if (mvpView != null) {
                            Timber.d("getComplaintInfo " + response)
                            mvpView.showComplaintInfo(response!!)
                        }
                    }) { throwable ->
                        if (mvpView != null) {

                            // Loading is hidden for every error, but only ANError instances go on
                            // to handleApiError.
                            mvpView.hideLoading()

                            if (throwable !is ANError) {
                                return@subscribe
                            }

                            // getComplaintInfo HTTP Error


                            if (throwable.response != null || throwable.errorCode != 0) {
                                // Passed on only when the error carries a response or a non-zero
                                // error code.
                                handleApiError(throwable)
                            }
                        }
                    })
        }
    }

    /**
     * The fragment also reads this to choose its image-loading path.
     */
    override fun isWPOfflineMode(): Boolean {
        return dataManager.isWPOfflineMode()

    }
}
