/*
 * Presents the lone-worker screen: on view initialization it passes menu visibility, label menu
 * and user settings to the view. It sends pause events through the data manager, and falls back to
 * storing them as cached alerts. The network subscription is held in the inherited
 * compositeDisposable.
 */
package ch.galvonix.insta.app.screens.loneworker

import android.content.Context
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.db.model.CachedAlert
import ch.galvonix.insta.app.data.prefs.model.loneworkerpause.LoneWorkerPauseRequest
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoneWorkerPresenter<V : LoneWorkerMvpView>
@Inject
internal constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), LoneWorkerMvpPresenter<V> {

    override fun onViewInitialized(context: Context?) {
        Timber.d("onViewInitialized")
        val menuVisibility = dataManager.menuVisibility
        val labelMenu = dataManager.labelMenu
        val userSetting = dataManager.userSettingPref
        // The view is updated only when a user setting is stored; otherwise the menu values are
        // read but not forwarded.
        if (userSetting != null)
            mvpView?.onNavMenuView(menuVisibility, labelMenu, userSetting)
    }

    override fun sendLoneWorkerPauseEvent(request: LoneWorkerPauseRequest) {
        // A null view counts as offline, because the safe call yields null, which is not equal to
        // true, so the event goes to the cache branch.
        if (mvpView?.isNetworkConnected() == true) {
            // The call runs on the IO scheduler and is disposed with the presenter. A failed send
            // is logged and cached.
            compositeDisposable.add(
                dataManager
                    .sendLoneWorkerPause(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ Timber.d(it) }, {
                        Timber.e(it)
                        dataManager.insertCachedAlert(
                            CachedAlert(request.type, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()), request.value)
                        )
                    })
            )
        } else
            dataManager.insertCachedAlert(
                CachedAlert(
                    request.type,
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                    request.value
                )
            )
    }

    override fun setLoneworkerPauseRequestSatisfied(isLoneworkerPauseRequestSatisfied: Boolean) {
        // Only stores the flag through the data manager; nothing is sent over the network here.
        dataManager.setLoneworkerPauseRequestSatisfied(isLoneworkerPauseRequestSatisfied)
    }
}
