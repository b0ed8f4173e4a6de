/*
 * Presenter for the flow-detail screen whose one task of its own is back navigation. popFragment
 * hides the keyboard and then reads the activity's back stack. When the stack is empty it finishes
 * the activity; otherwise it clears the action bar title and pops the top entry.
 */
package ch.galvonix.insta.app.ui.flowdetail;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FlowDetailPresenter<V extends FlowDetailMvpView> extends BasePresenter<V>
        implements FlowDetailMvpPresenter<V> {

    private static final String TAG = "FlowDetailPresenter";

    @Inject
    public FlowDetailPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void popFragment(FlowDetailActivity activity) {
        // A null activity is ignored and nothing happens.
        if (activity != null) {
            int fragmentsOnStack = activity.getSupportFragmentManager().getBackStackEntryCount();
            getMvpView().hideKeyboard();

            if (fragmentsOnStack == 0) {
                activity.finish();
            } else {
                activity.setTitleActionBar("");
                // popBackStack is queued rather than run at once, so the stack count changes only
                // after the fragment manager runs its pending operations.
                activity.getSupportFragmentManager().popBackStack();
            }
        }
    }

}
