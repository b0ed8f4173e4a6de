/*
 * Stores the confirmed PIN for the current user and then tells the view it succeeded.
 */
package ch.galvonix.insta.app.ui.pincode;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PinCodePresenter<V extends PinCodeMvpView>  extends BasePresenter<V> implements PinCodeMvpPresenter<V> {

    private static final String TAG = "PinCodePresenter";

    @Inject
    public PinCodePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void enterPinCode(String pinCode, boolean isEpisodePinCode) {
        // False writes through setPinCodeEnhanceSecurity and true through setPinCodeEpisode, both
        // keyed by getCurrentUserId. The view is told synchronously right after, with no scheduler
        // involved.
        if (!isEpisodePinCode) {
            getDataManager().setPinCodeEnhanceSecurity(getCurrentUserId(), pinCode);
        } else {
            getDataManager().setPinCodeEpisode(getCurrentUserId(), pinCode);
        }
        getMvpView().enterSuccess();
    }
}
