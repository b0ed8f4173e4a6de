/*
 * Presenter for the arm/disarm user screen, handling back navigation only. popFragment removes the
 * top back stack entry when there is one, and otherwise finishes the activity. The injected data
 * manager, schedulers and disposables are only passed to BasePresenter here.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ArmDisarmUserPresenter<V extends ArmDisarmUserMvpView> extends BasePresenter<V>
        implements ArmDisarmUserMvpPresenter<V> {
    private static final String TAG = "PostLogDetailPresenter";

    @Inject
    public ArmDisarmUserPresenter(DataManager mDataManager,
                                     SchedulerProvider mSchedulerProvider,
                                     CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void popFragment(ArmDisarmUserActivity activity) {
        // A null activity makes the call a no-op.
        if(activity != null) {
            if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                // An empty back stack means the initial fragment is showing, and it was added
                // without a back stack entry, so the whole screen closes.
                activity.finish();
            } else {
                // popBackStack is asynchronous, so the entry is removed when the fragment manager
                // next runs its pending operations, not before this returns.
                activity.getSupportFragmentManager().popBackStack();
            }
        }
    }
}
