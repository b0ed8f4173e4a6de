/*
 * Runs the registration screen's two network calls: token verification and user activation. Each
 * shows the loading indicator, runs the call on the io scheduler, delivers the result on the ui
 * scheduler and adds the subscription to the shared composite disposable. A result is dropped when
 * no view is attached. Otherwise loading is hidden and the view receives setInfoUserToken or
 * activeUserSuccess, or the failure goes to the base API error handling.
 */
package ch.galvonix.insta.app.ui.register;

import android.app.Activity;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.LoginRequest;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RegisterPresenter<V extends RegisterMvpView> extends BasePresenter<V>
        implements RegisterMvpPresenter<V> {

    private static final String TAG = "RegisterPresenter";

    @Inject
    public RegisterPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onActiveUser(Activity activity, String email, String firstName,
                             String surName, String token) {
        // Called from the view's click handler, so a view is attached at this point.
        getMvpView().showLoading();
        // The token is used as the view passes it, which in the activity means with its dashes.
        getCompositeDisposable().add(getDataManager()
                .doRegisterApiCall(new LoginRequest.RegisterRequest(email, firstName, surName, token))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            // A reply that arrives after the view has detached is ignored,
                            // including hiding the loading indicator.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            getMvpView().activeUserSuccess();
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();
                            // A throwable that is not an ANError only hides the loading indicator.
                            if (throwable instanceof ANError) {
                                // An error without response and code from parsing the reply is
                                // treated as success
                                if (((ANError) throwable).getResponse() == null
                                        && ((ANError) throwable).getErrorCode() == 0
                                        && "parseError".equals(((ANError) throwable).getErrorDetail())) {
                                    getMvpView().activeUserSuccess();
                                } else {
                                    // Every other API failure, such as one with a response or a
                                    // nonzero error code, goes to the shared handler.
                                    handleApiError(((ANError) throwable));
                                }
                            }
                        }
                ));
    }

    @Override
    public void onVerifyToken(String token) {
        getMvpView().showLoading();
        // Uses the same threading as activation; on success, the reply's name and email decide
        // which fields the view fills or unlocks.
        getCompositeDisposable().add(getDataManager()
                .doVerifyTokenApiCall(new LoginRequest.VerifyTokenRequest(token))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(tokensResponse -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            getMvpView().setInfoUserToken(tokensResponse);
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                handleApiError(((ANError) throwable));
                            }
                        }
                ));
    }

}
