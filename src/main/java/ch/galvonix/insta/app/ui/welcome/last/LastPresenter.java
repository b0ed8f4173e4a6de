/*
 * Presenter for the last welcome page: it passes its dependencies straight to BasePresenter and,
 * on a start click, publishes true on the RxBus SUBJECT_FINISH_GUIDE subject without touching the
 * attached view.
 */
package ch.galvonix.insta.app.ui.welcome.last;

import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LastPresenter<V extends LastMvpView> extends BasePresenter<V>
        implements LastMvpPresenter<V> {

    @Inject
    public LastPresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Because nothing here reads the view, the result is the same whether or not a view is
     * attached.
     */
    @Override
    public void onStartClick() {
        // event type 4 on the bus signals that the welcome flow is finished
        RxBus.publish(RxBus.SUBJECT_FINISH_GUIDE, true);
    }
}
