/*
 * Handles back navigation for the log detail screen; the data manager, scheduler and disposables
 * are passed straight to the BasePresenter constructor.
 */
package ch.galvonix.insta.ui.postlogdetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PostLogDetailPresenter<V extends PostLogDetailMvpView> extends BasePresenter<V> implements PostLogDetailMvpPresenter<V> {
    private static final String TAG = PostLogDetailPresenter.class.getSimpleName();

    @Inject
    public PostLogDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void popFragment(PostLogDetailActivity activity) {
        // A null activity makes this a no-op.
        if (activity != null) {
            // An empty back stack finishes the activity. Otherwise the title is reset to empty,
            // which setTitleActionBar turns into the event name, and the top fragment is popped.
            // The keyboard is hidden in both cases.
            int fragment = activity.getSupportFragmentManager().getBackStackEntryCount();
            getMvpView().hideKeyboard();
            if (fragment == 0) {
                activity.finish();
            } else {
                activity.setTitleActionBar("");
                activity.getSupportFragmentManager().popBackStack();
            }
        }
    }
}
