/*
 * Sends the new password and token to the data layer and reports the outcome back to the attached
 * view. Without a network connection it shows an error and sends nothing; otherwise it shows
 * loading, runs the call on the io scheduler and delivers the result on the ui scheduler.
 */
package ch.galvonix.insta.ui.changepassword;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LoginRequest;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChangePasswordPresenter<V extends ChangePasswordMvpView> extends BasePresenter<V> implements ChangePasswordMvpPresenter<V> {

    @Inject
    public ChangePasswordPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onConfirmChangePassword(String newPassword, String token) {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }

        getMvpView().showLoading();

        // The subscription is added to the shared CompositeDisposable so it is held with the
        // presenter's other work; the response body itself is never read.
        getCompositeDisposable().add(getDataManager()
                .doChangePasswordLoginApiCall(new LoginRequest.ChangePasswordRequest(newPassword, token))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The view may have detached while the request was in flight (the activity
                    // calls onDetach in onDestroy), so both callbacks return early instead of
                    // touching it.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().changePasswordSuccess();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    // Only an ANError goes to handleApiError; any other throwable just hides the
                    // loading indicator and shows nothing.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }
}
