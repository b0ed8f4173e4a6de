/*
 * Presenter for the chat detail screen; its one action handles back navigation over the activity's
 * fragment back stack.
 */
package ch.galvonix.insta.app.ui.chatdetail;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChatDetailPresenter<V extends ChatDetailMvpView> extends BasePresenter<V> implements ChatDetailMvpPresenter<V> {

    private static final String TAG = "MessagePresenter";

    @Inject
    public ChatDetailPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void popFragment(ChatDetailActivity context) {
        if (context != null) {
            int count = context.getSupportFragmentManager().getBackStackEntryCount();
            // The keyboard is hidden through the attached view in both branches, so onAttach must
            // have run.
            getMvpView().hideKeyboard();
            if (count == 0) {
                context.finish();
            } else {
                context.setTitleActionBar("");
                // popBackStack is asynchronous, so the entry is removed after this returns; the
                // title is cleared beforehand.
                context.getSupportFragmentManager().popBackStack();
            }
        }
    }
}
