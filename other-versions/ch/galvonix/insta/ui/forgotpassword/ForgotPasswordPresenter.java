/*
 * Sends a password-reset request for a given address and channel, reporting progress and result to
 * the attached view. onResetClick checks connectivity, shows loading, runs the request on the io
 * scheduler and handles the reply on the ui scheduler, keeping the subscription in the shared
 * CompositeDisposable.
 */
package ch.galvonix.insta.ui.forgotpassword;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.ResetPasswordRequest;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ForgotPasswordPresenter<V extends ForgotPasswordMvpView> extends BasePresenter<V> implements
        ForgotPasswordMvpPresenter<V> {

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
    public void onResetClick(String mEmail, String mChannel) {
        // Without a connection the view only gets an error, and no loading indicator is shown.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .resetPassword(new ResetPasswordRequest(mEmail, mChannel))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(apiResponse -> {
                    // The view may have detached while the request ran; in that case the reply is
                    // dropped.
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
                    // Only ANError failures reach handleApiError; any other throwable just hides
                    // the loading indicator.
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        handleApiError(error);
                    }
                }));
    }
}
