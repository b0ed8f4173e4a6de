/*
 * Runs the two registration network calls for the view. Each method shows loading, runs the
 * DataManager call on the io scheduler, delivers the result on the ui scheduler and adds the
 * subscription to the shared CompositeDisposable. Every callback first checks isViewAttached and
 * drops the result if the view is gone, including the hideLoading call. It then hides loading and
 * either reports success to the view or passes an ANError to handleApiError.
 */
package ch.galvonix.insta.ui.register;

import android.app.Activity;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LoginRequest;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.common.ANConstants;
import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RegisterPresenter<V extends RegisterMvpView> extends BasePresenter<V>
        implements RegisterMvpPresenter<V> {
    private final static String TAG = RegisterPresenter.class.getSimpleName();

    @Inject
    public RegisterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onActiveUser(Activity context, String email, String firstName, String lastName, String token) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doRegisterApiCall(
                new LoginRequest.RegisterRequest(email, firstName, lastName, token))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aVoid -> {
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
                    // An error that is not an ANError only hides loading; nothing else reaches the
                    // view.
                    if (throwable instanceof ANError) {
                        // レスポンスがなく解析エラーでerrorCodeが0の場合は成功として扱う。
                        ANError anError = (ANError) throwable;
                        // Only this exact combination counts as success: no response, error code 0
                        // and the library's parse-error detail. Any other ANError goes to
                        // handleApiError.
                        if (anError.getResponse() == null && anError.getErrorCode() == 0
                                && ANConstants.PARSE_ERROR.equals(anError.getErrorDetail())) {
                            getMvpView().activeUserSuccess();
                            return;
                        }
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void onVerifyToken(String token) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().
                doVerifyTokenApiCall(new LoginRequest.VerifyTokenRequest(token))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())

                .subscribe(user -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // The TokensResponse goes straight to the view, which fills or unlocks its
                    // fields from it.
                    getMvpView().setInfoUserToken(user);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));
    }
}
