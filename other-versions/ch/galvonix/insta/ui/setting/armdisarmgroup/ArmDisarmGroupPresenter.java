/*
 * Presenter for the arm/disarm group screen. Its only behavior of its own is back navigation on
 * the activity's fragment stack.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ArmDisarmGroupPresenter<V extends ArmDisarmGroupMvpView> extends BasePresenter<V>
        implements ArmDisarmGroupMvpPresenter<V> {

    private static final String TAG = "PostLogDetailPresenter";

    @Inject
    public ArmDisarmGroupPresenter(DataManager dataManager, SchedulerProvider provider, CompositeDisposable compositeDisposable) {
        super(dataManager, provider, compositeDisposable);
    }

    @Override
    public void popFragment(ArmDisarmGroupActivity mvpView) {
        // A null activity is ignored.
        if (mvpView == null)
            return;
        // An empty back stack means only the fragment added without a back-stack entry remains, so
        // the activity closes. Otherwise the top entry is popped; with one entry, for example, the
        // pop returns to that first fragment.
        if (mvpView.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            mvpView.finish();
        } else {
            mvpView.getSupportFragmentManager().popBackStack();
        }
    }
}
