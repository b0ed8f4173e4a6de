/*
 * Handles back navigation for the flow detail screen by hiding the keyboard and either popping the
 * fragment back stack or finishing the activity.
 */
package ch.galvonix.insta.ui.flowdetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class
FlowDetailPresenter<V extends FlowDetailMvpView> extends BasePresenter<V>
        implements FlowDetailMvpPresenter<V> {

    private static final String TAG = "FlowDetailPresenter";


    @Inject
    public FlowDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void popFragment(FlowDetailActivity activity) {
        // A null activity makes this a no-op. The count is read before anything changes; with,
        // say, one entry the top fragment is popped and the title cleared, with zero the activity
        // finishes.
        if (activity != null) {
            int backStackEntryCount = activity.getSupportFragmentManager().getBackStackEntryCount();
            getMvpView().hideKeyboard();
            if (backStackEntryCount == 0) {
                // Nothing to go back to: close activity
                activity.finish();
            } else {
                // Go back to previous fragment
                activity.setTitleActionBar("");
                activity.getSupportFragmentManager().popBackStack();
            }
        }
    }
}
