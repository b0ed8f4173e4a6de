/*
 * Presenter for the last welcome page; its only action is to publish on RxBus when start is
 * clicked.
 */
package ch.galvonix.insta.ui.welcome.last;

import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LastPresenter<V extends LastMvpView> extends BasePresenter<V> implements LastMvpPresenter<V> {

    @Inject
    public LastPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onStartClick() {
        // Publishes Boolean.TRUE with the first argument 4; whatever subscribes to RxBus for that
        // value reacts, not this presenter.
        RxBus.publish(4, Boolean.TRUE);
    }
}
