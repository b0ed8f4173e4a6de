/*
 * Presenter for the media picker dialog. It only passes the DataManager, scheduler provider and
 * disposable container to BasePresenter and adds no behavior of its own.
 */
package ch.galvonix.insta.app.ui.pickmedia;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PickMediaDialogPresenter<V extends PickMediaDialogMvpView>
        extends BasePresenter<V> implements PickMediaDialogMvpPresenter<V> {
    public static final String TAG = "PickMediaDialogPresenter";

    /**
     * Marked for injection, so the dependency graph can build it from its three collaborators.
     */
    @Inject
    public PickMediaDialogPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
