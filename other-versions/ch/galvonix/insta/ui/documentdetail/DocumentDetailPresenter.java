/*
 * Presenter for the document detail screen. It only passes its injected data manager, scheduler
 * provider and disposable container to BasePresenter, so all of its behaviour comes from that base
 * class.
 */
package ch.galvonix.insta.ui.documentdetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DocumentDetailPresenter<V extends DocumentDetailMvpView> extends BasePresenter<V>
        implements DocumentDetailMvpPresenter<V> {

    /* Constructs */

    @Inject
    public DocumentDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
