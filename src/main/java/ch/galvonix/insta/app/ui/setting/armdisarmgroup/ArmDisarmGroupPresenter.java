/*
 * Presenter for the arm/disarm group activity. It passes the data manager, scheduler provider and
 * disposable container on to the base presenter, and adds only back navigation.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ArmDisarmGroupPresenter<V extends ArmDisarmGroupMvpView>
        extends BasePresenter<V> implements ArmDisarmGroupMvpPresenter<V> {

    private static final String TAG = "PostLogDetailPresenter";

    @Inject
    public ArmDisarmGroupPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void popFragment(ArmDisarmGroupActivity activity) {
        if (activity != null) {
            if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                activity.finish();
            } else {
                activity.getSupportFragmentManager().popBackStack();
            }
        }
    }
}
