/*
 * Presenter for the flow execution detail screen whose one behavior beyond the base presenter is
 * back navigation. popFragment hides the keyboard and then either finishes the activity or pops
 * one fragment back stack entry.
 */
package ch.galvonix.insta.ui.flowexecutiondetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FlowExecutionDetailPresenter<V extends FlowExecutionDetailMvpView> extends BasePresenter<V>
    implements FlowExecutionDetailMvpPresenter<V> {

    private static final String TAG = "FlowExecutionDetailPresenter";

    @Inject
    public FlowExecutionDetailPresenter(DataManager dataManager,
                                        SchedulerProvider schedulerProvider,
                                        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void popFragment(FlowExecutionDetailActivity context) {
        // A null activity makes this a no-op; otherwise the view must be attached, since
        // hideKeyboard is called on getMvpView().
        if (context != null) {
            int count = context.getSupportFragmentManager().getBackStackEntryCount();
            getMvpView().hideKeyboard();
            // A count of 0 means no pushed fragment is left, so back closes the screen; with a
            // count of 2, one entry is popped and 1 remains.
            if (count == 0) {
                context.finish();
            } else {
                // The title is reset to empty on each pop, not restored to the previous fragment's
                // title.
                context.setTitleActionBar("");
                context.getSupportFragmentManager().popBackStack();
            }
        }
    }
}
