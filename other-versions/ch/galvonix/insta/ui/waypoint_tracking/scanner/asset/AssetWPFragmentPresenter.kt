/*
 * Presenter for the asset point screen that adds no behavior of its own and passes its injected
 * data manager, scheduler provider and disposable container straight to BasePresenter.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset

import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.ui.base.BasePresenter
import ch.galvonix.insta.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class AssetWPFragmentPresenter<V : AssetWPFragmentMvpView>
@Inject constructor(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
) : BasePresenter<V>(
        dataManager = dataManager,
        schedulerProvider = schedulerProvider,
        compositeDisposable = compositeDisposable
), AssetWPFragmentMvpPresenter<V>
