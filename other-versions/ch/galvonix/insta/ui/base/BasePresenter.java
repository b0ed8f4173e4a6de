/*
 * Shared presenter base for an MVP layout. It holds the attached view, a data manager, a scheduler
 * provider and a composite disposable, and gives subclasses getters for them plus reads of user,
 * branding and security settings from the data manager. Views call onAttach before any view
 * callbacks and onDetach when leaving; onDetach disposes the subscriptions and clears the view, so
 * isViewAttached turns false. Rx network failures flow into handleApiError, which sorts each error
 * by transport state, HTTP code and a parsed JSON body, then shows a message or logs the user out
 * and redirects.
 */
package ch.galvonix.insta.ui.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.ApiError;
import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.utils.AppUtils;
import ch.galvonix.insta.utils.LoneWorkerUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    /**
     * Null until onAttach and again after onDetach; the unguarded getMvpView() calls in
     * handleApiError and sessionInvalid require an attached view.
     */
    private V mMvpView;
    private DataManager mDataManager;
    /**
     * Shared by every subscription started here. onDetach disposes it, and RxJava disposes
     * anything added to a disposed CompositeDisposable at once, so calls made after onDetach do
     * not run through it.
     */
    private CompositeDisposable mCompositeDisposable;
    private SchedulerProvider mSchedulerProvider;
    /**
     * Used by dependency injection; the no-argument constructor below leaves all three
     * collaborators null, so the matching getters return null for instances built that way.
     */
    @Inject
    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        mDataManager = dataManager;
        mSchedulerProvider = schedulerProvider;
        mCompositeDisposable = compositeDisposable;
    }

    public BasePresenter() {
    }

    /**
     * When someone is logged in and apiError.getCode() is outside the listed exemption set, the
     * user is logged out and sent to the token-expiry screen. In every case the server's message
     * is then shown. Example: a 403 body with getCode() 7 while logged in leads to logout,
     * redirect, then the message.
     */
    private void sessionInvalid(ApiError apiError) {
        if (getDataManager().getCurrentUserLoggedInMode()
                != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            if (apiError.getCode() != 1 && apiError.getCode() != 1111 && apiError.getCode() != 1104
                    && apiError.getCode() != 2201 && apiError.getCode() != 2140 && apiError.getCode() != 2186
                    && apiError.getCode() != 2187 && apiError.getCode() != 105 && apiError.getCode() != 2280) {

                setUserAsLoggedOut();
                getMvpView().openActivityOnTokenExpire();
            }
        }
        // Runs after the redirect too, so the message is shown on both branches.
        getMvpView().onError(apiError.getMessage());
    }

    @Override
    public boolean checkHaveEnhanceCode() {
        // True only when a non-empty enhanced-security PIN is stored for the current user id;
        // TextUtils.isEmpty also counts null as empty.
        return !TextUtils.isEmpty(getDataManager().getPinCodeEnhanceSecurity(getCurrentUserId()));
    }

    @Override
    public boolean checkIsLogged() {
        // Only the server logged-in mode counts; every other mode, logged out included, gives
        // false.
        return getDataManager().getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType();
    }

    @Override
    public void deleteAllRealmDB() {
        Timber.d("deleteAllRealmDB");
        mDataManager.deleteAllRealmDB();
    }

    @Override
    public String getAppHeaderFont() {
        return getDataManager().getAppHeaderFont();
    }

    @Override
    public String getAppLogo() {
        return getDataManager().getAppLogo();
    }

    @Override
    public String getColorAppItems() {
        return getDataManager().getColorAppItems();
    }

    @Override
    public String getColorHeader() {
        return getDataManager().getColorAppHeaderBg();
    }

    @Override
    public String getColorHover() {
        return getDataManager().getColorAppMouseOver();
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public String getCurrentUserId() {
        // Concatenating with an empty string turns the data manager's id into a String, which is
        // the key used by the PIN and touch-permission lookups.
        return "" + getDataManager().getCurrentUserId();
    }

    @Override
    public Image getCurrentUserProfilePicUrl() {
        return getDataManager().getCurrentUserProfilePicUrl();
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    @Override
    public void getEpisodes() {
        // Fetches active alarms on the io scheduler and handles them on the ui scheduler. A
        // non-empty list posts a MessageEvent on the default EventBus; an empty list does nothing.
        // Errors reach handleApiError only while a view is attached and only when the throwable is
        // an ANError; other throwables are dropped.
        getCompositeDisposable().add(getDataManager().getActiveAlarmListApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(alarmList -> {
                    if (alarmList.size() > 0) {
                        Timber.e("getEpisodes - publish " + alarmList.size());
                        EventBus.getDefault().post(new MessageEvent());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    if (isViewAttached()) {
                        if (throwable instanceof ANError) {
                            ANError error = (ANError) throwable;
                            handleApiError(error);
                        }
                    }
                }));
    }

    @Override
    public String getFirstName() {
        return getDataManager().getFirstName();
    }

    @Override
    public float getFontScale() {
        return getDataManager().getFontScale();
    }

    @Override
    public Map<String, String> getHeader() {
        return getDataManager().getHeader();
    }

    @Override
    public String getLastName() {
        return getDataManager().getLastName();
    }

    public V getMvpView() {
        return mMvpView;
    }


    @Override
    public LabelMenu getPageAndFeatureLabel() {
        return getDataManager().getLabelMenu();
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    @Override
    public String getSessionId() {
        return getDataManager().getSessionId();
    }

    @Override
    public boolean getTouchPermission() {
        return getDataManager().getTouchPermissionEnhanceSecurity(getCurrentUserId());
    }

    /**
     * The checks run in a fixed order, and the first match returns: null error, transport errors
     * with code 0 told apart by their detail text, an HTTP 401, a missing body, and finally a Gson
     * parse of the body whose errorCode picks the reaction. Example: 401 with detail
     * responseFromServerError while logged in shows the token-expired string, logs out and opens
     * login without reading the body.
     */
    @Override
    public void handleApiError(ANError error) {

        if (error == null) {
            if (getMvpView() != null) {
                getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
            }
            return;
        }

        if (error.getErrorCode() == 0 && error.getErrorDetail().equals("connectionError")) {
            if (getMvpView() != null) {
                getMvpView().onError(Language.getText(TextIds.NOT_PERMITTED_BY_NETWORK_SECURITY_POLICY.toString()));
            }
            return;
        }

        if (error.getErrorCode() == 0 && error.getErrorDetail().equals("requestCancelledError")) {
            if (getMvpView() != null) {
                getMvpView().onError(R.string.api_retry_error);
            }
            return;
        }

        // While already logged out, this branch returns without showing anything.
        if (error.getErrorCode() == 401 && error.getErrorDetail().equals("responseFromServerError")) {
            if (getDataManager().getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
                if (getMvpView() != null) {
                    getMvpView().onError(R.string.token_expired_error);
                    setUserAsLoggedOut();
                    getMvpView().openLoginActivity();
                }
            }
            return;
        }
        if (error.getErrorBody() == null) {
            if (getMvpView() != null) {
                getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
            }
            return;
        }
        // Only fields marked with Gson's Expose annotation are read; unannotated ApiError fields
        // keep their defaults.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        ApiError apiError = null;

        try {
            apiError = gson.fromJson(error.getErrorBody(), ApiError.class);

            // Gson yields null for an empty body. A parsed object without a message is treated the
            // same way, so the switch can rely on getMessage.
            if (apiError == null || apiError.getMessage() == null) {
                if (getMvpView() != null) {
                    getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                }
                return;
            }

            // 504 hands off to loadDataFromCache, an overridable hook that is empty here. 401 goes
            // to sessionInvalid only when no session id is stored; with one, the message is just
            // shown. 403 always goes to sessionInvalid.
            switch (apiError.getErrorCode()) {
                case 504:
                    loadDataFromCache();
                    break;
                case 500:
                    getMvpView().onError(R.string.internal_server_error);
                    break;
                case 401:
                    if (TextUtils.isEmpty(getSessionId())) {
                        sessionInvalid(apiError);
                    } else {
                        getMvpView().onError(apiError.getMessage());
                    }
                    break;
                case 403:
                    sessionInvalid(apiError);
                    break;
                default:
                    getMvpView().onError(apiError.getMessage());
                    break;
            }
        } catch (JsonSyntaxException | NullPointerException e) {
            Timber.e("handleApiError");
            if (getMvpView() != null) {
                getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
            }
        }
    }

    @Override
    public void loadDataFromCache() {

    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    @Override
    public void logoutUser(V mv) {
        // The server logout is sent, and both its result and its error are ignored. Local logout
        // and the login redirect happen right after subscribing, without waiting. The view is
        // passed in, so the redirect works without an attached view.
        getCompositeDisposable().add(getDataManager().doLogoutApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                }, throwable -> {
                }));
        setUserAsLoggedOut();
        if (mv != null) {
            mv.openLoginActivity();
        }
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // Disposing first cancels pending calls so their callbacks do not reach a leaving view;
        // hideLoading closes any spinner before the reference is dropped.
        mCompositeDisposable.dispose();
        if (mMvpView != null) {
            mMvpView.hideLoading();
        }
        mMvpView = null;
    }

    @Override
    public void pauseLoneworker(LoneworkerPauseDetails pauseDetails, Context context) {
        // Records the pause in the data manager, then applies it through LoneWorkerUtils with the
        // given context.
        mDataManager.pauseLoneworker(pauseDetails);
        LoneWorkerUtils.pauseProtection(context, pauseDetails);
    }

    @Override
    public void resumeLoneworker() {
        mDataManager.resumeLoneworker();
    }

    @Override
    public void setDefaultLocale(Activity activity) {
        AppUtils.setDefaultLocale(activity, mDataManager.getLanguage());
    }

    @Override
    public void setDisableOfflineMode() {
        mDataManager.setAllowWPOfflineMode(false);
    }

    @Override
    public void setUserAsLoggedOut() {
        AppUtils.setUserAsLoggedOut(getDataManager());
    }

    @Override
    public boolean verifyPinCode(String code) {
        // Checks the entered code against the one stored under the current user id.
        return getDataManager().enhanceSecurityPinCode(getCurrentUserId(), code);
    }
}
