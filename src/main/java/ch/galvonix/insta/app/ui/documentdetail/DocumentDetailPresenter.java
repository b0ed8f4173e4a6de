/*
 * Presenter for the document screen with no behaviour of its own. Its injected constructor passes
 * the data manager, scheduler provider and disposable container straight to BasePresenter.
 */
package ch.galvonix.insta.app.ui.documentdetail;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DocumentDetailPresenter<V extends DocumentDetailMvpView> extends BasePresenter<V>
        implements DocumentDetailMvpPresenter<V> {

    @Inject
    public DocumentDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
