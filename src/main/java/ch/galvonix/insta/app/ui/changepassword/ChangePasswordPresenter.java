/*
 * Sends a change-password request built from the new password and a token, then reports the
 * outcome to the attached view. The network check and the loading indicator come first. The
 * request runs on the io scheduler and its result is delivered on the ui scheduler. The
 * subscription goes into the composite disposable shared through BasePresenter, and both callbacks
 * return early if the view has gone, so a late response never touches a detached view.
 */
package ch.galvonix.insta.app.ui.changepassword;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.LoginRequest;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChangePasswordPresenter<V extends ChangePasswordMvpView> extends BasePresenter<V> implements
        ChangePasswordMvpPresenter<V> {

    @Inject
    public ChangePasswordPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onConfirmChangePassword(String password, String token) {
        // Checked before showLoading, so an offline attempt reports the error without ever showing
        // a loading indicator.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(L.Companion.get(R.string.network_unavailable));
            return;
        }

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .doChangePasswordLoginApiCall(new LoginRequest.ChangePasswordRequest(password,
                        token))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The request can outlive the screen; without this check getMvpView could be
                    // used after the view is detached.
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

                    // Only ANError failures go to handleApiError; any other throwable just hides
                    // the loading indicator.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }
}
