/*
 * Sends a password reset request for the given email and channel off the main thread and reports
 * the outcome to the attached view. Without a network connection it shows an error and sends
 * nothing. Otherwise it shows loading, runs the request on the io scheduler, and handles the
 * result on the ui scheduler.
 */
package ch.galvonix.insta.app.ui.forgotpassword;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.ResetPasswordRequest;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ForgotPasswordPresenter<V extends ForgotPasswordMvpView> extends BasePresenter<V>
        implements ForgotPasswordMvpPresenter<V> {

    @Inject
    public ForgotPasswordPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    private void resetPasswordSuccess() {
        getMvpView().resetPasswordSuccess();
    }

    @Override
    public void onResetClick(String email, String channel) {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(L.Companion.get(R.string.msg_network_not_available));
        } else {
            getMvpView().showLoading();
            // The request is kept in the composite disposable so it can be disposed together with
            // the presenter's other subscriptions.
            getCompositeDisposable().add(getDataManager()
                    .resetPassword(new ResetPasswordRequest(email, channel))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(data -> {
                        // The response may arrive after the view has detached; in that case it is
                        // dropped without touching the view.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        resetPasswordSuccess();
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only ANError goes to handleApiError; any other failure just hides
                        // loading and shows no message.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }));
        }
    }
}
