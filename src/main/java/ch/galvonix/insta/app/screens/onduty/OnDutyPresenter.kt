package ch.galvonix.insta.app.screens.onduty

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Presenter for the on-duty screen that is built by injection and passes the data manager,
 * schedulers and disposable container to BasePresenter. It declares no behaviour of its own.
 */
class OnDutyPresenter<V : OnDutyMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    OnDutyMvpPresenter<V> {
}
