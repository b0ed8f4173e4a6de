/*
 * Presenter for the web-page screen, with no behaviour of its own. Its state and methods,
 * including the font scale the activity reads, come from BasePresenter. The constructor is marked
 * for injection so Dagger can build it from the three shared dependencies.
 */
package ch.galvonix.insta.ui.applink;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AppLinkPresenter<V extends AppLinkMvpView> extends BasePresenter<V>
    implements AppLinkMvpPresenter<V> {

    @Inject
    public AppLinkPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
