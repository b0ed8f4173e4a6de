/*
 * Handles back navigation for the flow log detail screen. It hides the keyboard, then either
 * finishes the activity or pops one back stack entry and resets the toolbar title to the flow
 * name.
 */
package ch.galvonix.insta.ui.flowlogdetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FlowLogDetailPresenter<V extends FlowLogDetailMvpView> extends BasePresenter<V> implements FlowLogDetailMvpPresenter<V> {
    @Inject
    public FlowLogDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

    }


    @Override
    public void popFragment(FlowLogDetailActivity flowLogDetailActivity) {
        if (flowLogDetailActivity != null) {
            // A count of 0 means there is nothing to pop, so the activity finishes. With a count
            // of 2, one entry is popped and the count becomes 1 once the pop is carried out.
            int index = flowLogDetailActivity.getSupportFragmentManager().getBackStackEntryCount();
            getMvpView().hideKeyboard();
            if (index == 0) {
                flowLogDetailActivity.finish();
            } else {
                flowLogDetailActivity.setTitleActionBar("");
                flowLogDetailActivity.getSupportFragmentManager().popBackStack();
            }
        }
    }
}
