/*
 * Presenter for the detail activity that handles back navigation: popFragment hides the keyboard,
 * then either finishes the activity and publishes a refresh, or resets the title and pops one
 * back-stack entry.
 */
package ch.galvonix.insta.app.screens.events.detail;

import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DetailPresenter<V extends DetailMvpView> extends BasePresenter<V> implements DetailMvpPresenter<V> {
    private static final String TAG = "PostLogDetailPresenter";

    @Inject
    public DetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void popFragment(DetailActivity activity) {
        // A null activity makes the call do nothing, not even hide the keyboard.
        if (activity != null) {
            int fragmentCount = activity.getSupportFragmentManager().getBackStackEntryCount();
            // Relies on the view attached through onAttach in the activity's onCreate.
            getMvpView().hideKeyboard();
            // With an empty back stack, the activity finishes and SUBJECT_REFRESH is published.
            // Otherwise the title reverts to the intent name and one entry is popped.
            if (fragmentCount == 0) {
                activity.finish();
                RxBus.publish(RxBus.SUBJECT_REFRESH, true);
                return;
            }
            // The empty title makes setTitleActionBar fall back to the activity's intent name.
            // popBackStack is asynchronous, so the pop happens after this call returns.
            activity.setTitleActionBar("");
            activity.getSupportFragmentManager().popBackStack();
        }
    }
}
