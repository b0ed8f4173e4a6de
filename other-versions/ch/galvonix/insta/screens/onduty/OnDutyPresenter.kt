/*
 * Presenter for the on-duty host screen, created by injection from a data manager, a scheduler
 * provider and a disposable container. It passes all three unchanged to the base presenter and
 * adds no logic of its own.
 */
package ch.galvonix.insta.screens.onduty

import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.ui.base.BasePresenter
import ch.galvonix.insta.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnDutyPresenter <V : OnDutyMvpView> @Inject
constructor(dataManager: DataManager,
            schedulerProvider: SchedulerProvider,
            compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager,
    schedulerProvider, compositeDisposable), OnDutyMvpPresenter<V> {


}
