/*
 * Presenter for the help screen with no behaviour of its own. Everything it offers, including the
 * label the fragment reads, comes from BasePresenter through the data manager, scheduler provider
 * and disposable container passed to the constructor.
 */
package ch.galvonix.insta.app.ui.helpsupport;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class HelpSupportPresenter<V extends HelpSupportMvpView> extends BasePresenter<V> implements HelpSupportMvpPresenter<V> {

    private static final String TAG = "HelpSupportPresenter";

    @Inject
    public HelpSupportPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

}
