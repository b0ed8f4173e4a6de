/*
 * Sends an email and one-time password to the data layer for confirmation and reports the outcome
 * to the attached view. The request runs on the io scheduler and results come back on the ui
 * scheduler. The subscription joins the CompositeDisposable given to the constructor.
 */
package ch.galvonix.insta.app.ui.onetimepassword;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.VerifyOneTimePasswordRequest;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class OneTimePasswordPresenter<V extends OneTimePasswordMvpView> extends BasePresenter<V>
        implements OneTimePasswordMvpPresenter<V> {

    @Inject
    public OneTimePasswordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    private void verifyOTPSuccess() {
        getMvpView().onVerifyOTPSuccess();
    }

    @Override
    public void onVerifyOneTimePassword(String email, String password) {
        // Without a network connection the view only gets an error message, and no loading
        // indicator is shown.
        if(!getMvpView().isNetworkConnected()) {
            getMvpView().onError(L.Companion.get(R.string.no_network));
            return;
        }

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .confirmOTP(new VerifyOneTimePasswordRequest(email, password))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    // If the view detached while the request ran, the result is dropped and
                    // hideLoading is skipped too.
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    verifyOTPSuccess();
                    }, error -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    // Only an ANError is handed to handleApiError; any other error just hides the
                    // loading indicator.
                    if (error instanceof ANError)
                        handleApiError((ANError) error);
                }));
    }
}
