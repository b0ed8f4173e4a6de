/*
 * Presenter for the log detail screen; its only added behavior is back navigation, and its
 * dependencies pass straight to BasePresenter.
 */
package ch.galvonix.insta.app.ui.postlogdetail;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PostLogDetailPresenter<V extends PostLogDetailMvpView> extends BasePresenter<V>
        implements PostLogDetailMvpPresenter<V>{

    private static final String TAG = "PostLogDetailPresenter";

    @Inject
    public PostLogDetailPresenter(DataManager mDataManager,
                                  SchedulerProvider mSchedulerProvider,
                                  CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void popFragment(PostLogDetailActivity activity) {
        if(activity == null){
            return;
        }
        // The count is read before any pop. Zero means only fragments outside the back stack, such
        // as the initial detail fragment, are present, so the activity finishes. Otherwise one
        // entry is popped; for example, a count of 2 leaves 1.
        int mBackStackEntryCount = activity.getSupportFragmentManager().getBackStackEntryCount();
        getMvpView().hideKeyboard();
        if (mBackStackEntryCount == 0) {
            activity.finish();
        } else {
            // "" makes setTitleActionBar fall back to the event name; popBackStack itself runs
            // asynchronously.
            activity.setTitleActionBar("");
            activity.getSupportFragmentManager().popBackStack();
        }
    }
}
