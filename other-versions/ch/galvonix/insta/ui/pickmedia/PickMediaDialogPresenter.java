/*
 * Presenter for the media picker dialog with no behaviour of its own. Its constructor passes the
 * data manager, scheduler provider and composite disposable to BasePresenter, and is marked for
 * constructor injection.
 */
package ch.galvonix.insta.ui.pickmedia;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PickMediaDialogPresenter<V extends PickMediaDialogMvpView> extends BasePresenter<V>
        implements PickMediaDialogMvpPresenter<V> {

    public static final String TAG = "PickMediaDialogPresenter";

    @Inject
    public PickMediaDialogPresenter(DataManager mDataManager,
                                    SchedulerProvider mSchedulerProvider,
                                    CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

}
