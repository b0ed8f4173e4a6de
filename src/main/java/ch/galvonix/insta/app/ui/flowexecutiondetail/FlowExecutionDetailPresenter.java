/*
 * Handles back navigation for the detail activity: with an empty fragment back stack it finishes
 * the activity, otherwise it clears the action bar title and pops the top entry. The keyboard is
 * hidden first in either case.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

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
  public void popFragment(FlowExecutionDetailActivity activity) {
    if (activity != null){
      // The count is read before any change; with one entry, for example, the top fragment is
      // popped and the activity stays open.
      int count = activity.getSupportFragmentManager().getBackStackEntryCount();
      getMvpView().hideKeyboard();
      if (count == 0) {
        activity.finish();
      } else {
        activity.setTitleActionBar("");
        activity.getSupportFragmentManager().popBackStack();
      }
    }
  }
}
