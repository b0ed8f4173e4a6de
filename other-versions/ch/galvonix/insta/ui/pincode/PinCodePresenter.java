/*
 * Saves a confirmed PIN for the current user through DataManager. The flag picks the episode
 * setter or the enhance-security setter. The presenter then tells the attached view it succeeded.
 */
package ch.galvonix.insta.ui.pincode;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PinCodePresenter<V extends PinCodeMvpView> extends BasePresenter<V> implements PinCodeMvpPresenter<V> {

    private static final String TAG = "PinCodePresenter";

    @Inject
    public PinCodePresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void enterPinCode(String pinCode, boolean isEpisode) {
        if (!isEpisode) {
            getDataManager().setPinCodeEnhanceSecurity(getCurrentUserId(), pinCode);
        } else {
            getDataManager().setPinCodeEpisode(getCurrentUserId(), pinCode);
        }
        // Runs right after the setter on the calling thread with no scheduler, so the view must
        // still be attached, as the activity does in onCreate.
        getMvpView().enterSuccess();
    }
}
