/*
 * Presenter for the chat detail screen that adds only back navigation to BasePresenter.
 * popFragment hides the keyboard, then either finishes the activity when the fragment back stack
 * is empty or clears the action bar title and pops one entry.
 */
package ch.galvonix.insta.ui.chatdetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChatDetailPresenter<V extends ChatDetailMvpView> extends BasePresenter<V>
    implements ChatDetailMvpPresenter<V> {

  private static final String TAG = "MessagePresenter";

  @Inject
  public ChatDetailPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void popFragment(ChatDetailActivity activity) {
    if(activity != null){
      int count = activity.getSupportFragmentManager().getBackStackEntryCount();
      // Hides the keyboard before either branch, using the view attached in onAttach.
      getMvpView().hideKeyboard();
      // Example: with one back stack entry, the title is blanked and that entry popped; with zero
      // entries, the activity closes.
      if (count == 0) {
        activity.finish();
      }else{
        activity.setTitleActionBar("");
        activity.getSupportFragmentManager().popBackStack();
      }
    }
  }

}
