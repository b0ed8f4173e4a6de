/*
 * Presenter for the arm/disarm user screen. Its only own job is back navigation: given the
 * activity, it pops one fragment back stack entry, or finishes the activity when the back stack is
 * empty. No data is loaded here, although the DataManager, scheduler provider and disposable
 * container are passed on to BasePresenter.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ArmDisarmUserPresenter<V extends ArmDisarmUserMvpView> extends BasePresenter<V>
        implements ArmDisarmUserMvpPresenter<V> {

    private static final String TAG = "PostLogDetailPresenter";

    /**
     * Component constructor
     *
     * @param dataManager  DataManager
     * @param schedulerProvider SchedulerProvider
     */
    @Inject
    public ArmDisarmUserPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void popFragment(ArmDisarmUserActivity activity) {
        // A null activity is ignored.
        if(activity != null){
            // An empty back stack means only the initial fragment is showing, because it was added
            // without a back stack entry, so the screen closes. Otherwise only the top entry is
            // removed.
            if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                activity.finish();
            } else {
                activity.getSupportFragmentManager().popBackStack();
            }
        }
    }
}
