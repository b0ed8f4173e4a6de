/*
 * Presenter for the app-link screen that adds no behaviour of its own. The data manager, scheduler
 * provider and disposable container pass straight to BasePresenter, which supplies the attach and
 * font-scale calls the activity uses.
 */
package ch.galvonix.insta.app.ui.applink;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AppLinkPresenter<V extends AppLinkMvpView> extends BasePresenter<V> implements AppLinkMvpPresenter<V> {
    @Inject
    public AppLinkPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
