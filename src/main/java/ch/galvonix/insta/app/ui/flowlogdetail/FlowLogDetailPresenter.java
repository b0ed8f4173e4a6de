/*
 * Handles back navigation for the flow-log detail screen. popFragment hides the keyboard, then
 * finishes the activity when its fragment back stack is empty, or otherwise resets the title and
 * pops the top entry.
 */
package ch.galvonix.insta.app.ui.flowlogdetail;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FlowLogDetailPresenter<V extends FlowLogDetailMvpView> extends BasePresenter<V>
        implements FlowLogDetailMvpPresenter<V> {
    @Inject
    public FlowLogDetailPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void popFragment(FlowLogDetailActivity flowLogDetailActivity) {
        // A null activity makes the call a no-op, and the keyboard is not hidden either.
        if(flowLogDetailActivity!=null) {
            // The count is read before anything changes; e.g. with one added entry it is 1, so the
            // pop branch runs, and the next back press sees 0 and finishes.
            int backStackEntityCount = flowLogDetailActivity.getSupportFragmentManager().getBackStackEntryCount();
            getMvpView().hideKeyboard();

            if (backStackEntityCount == 0) {
                flowLogDetailActivity.finish();
            } else {
                // The empty string makes setTitleActionBar fall back to the flow name.
                flowLogDetailActivity.setTitleActionBar("");
                flowLogDetailActivity.getSupportFragmentManager().popBackStack();
            }
        }
    }

}
