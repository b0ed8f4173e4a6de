/*
 * Presenter for the detail screen whose only behaviour beyond BasePresenter is back navigation
 * over the activity's fragment back stack.
 */
package ch.galvonix.insta.ui.detail;

import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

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
        // A null activity makes this a no-op.
        if (activity!= null) {
            int numberFragment = activity.getSupportFragmentManager().getBackStackEntryCount();
            // Hides the keyboard on the attached view before either branch, so a view must be
            // attached.
            getMvpView().hideKeyboard();
            // An empty back stack finishes the activity and publishes TRUE on subject 0. Otherwise
            // "" resets the title to the intent name and one entry is popped.
            if (numberFragment == 0) {
                activity.finish();
                RxBus.publish(0, Boolean.TRUE);
            } else {
                activity.setTitleActionBar("");
                activity.getSupportFragmentManager().popBackStack();
            }
        }
    }

}
