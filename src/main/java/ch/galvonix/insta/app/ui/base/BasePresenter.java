/*
 * Base presenter for the app's MVP screens: it holds the view between onAttach and onDetach and
 * gives subclasses the injected data manager, scheduler provider and disposable container. It
 * forwards most user, security and theme queries to the data manager, keyed by the current user.
 * Network work runs on the io scheduler and reports back on the ui scheduler, and each
 * subscription is added to the shared composite so onDetach can cancel it. Failed calls go to
 * handleApiError, which turns the error into a message on the view and, for some session errors,
 * logs the user out through AppUtils and opens a login screen.
 */
package ch.galvonix.insta.app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.UserPermission;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.ApiError;
import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.utils.AppUtils;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.LoneWorkerUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;
import ch.galvonix.insta.domain.common.api.AppConstants;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private DataManager mDataManager;
    private SchedulerProvider mSchedulerProvider;
    /**
     * Collects every subscription this presenter starts; it is disposed in onDetach.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Null before onAttach and after onDetach.
     */
    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    /**
     * Leaves every dependency null; only the injected constructor supplies them.
     */
    public BasePresenter() {
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // Disposing cancels pending calls, and a disposed CompositeDisposable also disposes
        // anything added to it later, so no new work can run here after detaching.
        mCompositeDisposable.dispose();
        // hideLoading runs before the view is dropped so no loading indicator stays on screen.
        if (mMvpView != null)
            mMvpView.hideLoading();
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    @Override
    public boolean getTouchPermission() {
        return getDataManager().getTouchPermissionEnhanceSecurity(getCurrentUserId());
    }

    @Override
    public boolean verifyPinCode(String pinCode) {
        return getDataManager().enhanceSecurityPinCode(getCurrentUserId(), pinCode);
    }

    @Override
    public boolean checkHaveEnhanceCode() {
        // TextUtils.isEmpty treats null and empty alike, so a user with no stored PIN yields
        // false.
        return !TextUtils.isEmpty(getDataManager().getPinCodeEnhanceSecurity(getCurrentUserId()));
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    @Override
    public boolean checkIsLogged() {
        // Only the server login mode counts as logged in; any other mode gives false.
        return getDataManager().getCurrentUserLoggedInMode() ==
                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType();
    }

    @Override
    public void deleteAllRealmDB() {
        Timber.d("deleteAllRealmDB");
        mDataManager.deleteAllRealmDB();
    }

    @Override
    public String getColorHover() {
        return getDataManager().getColorAppMouseOver();
    }

    @Override
    public String getColorHeader() {
        return getDataManager().getColorAppHeaderBg();
    }

    @Override
    public String getColorAppItems() {
        return getDataManager().getColorAppItems();
    }

    @Override
    public Map<String, String> getHeader() {
        return getDataManager().getHeader();
    }

    @Override
    public String getAppHeaderFont() {
        return getDataManager().getAppHeaderFont();
    }

    @Override
    public String getSessionId() {
        return getDataManager().getSessionId();
    }

    @Override
    public void setDisableOfflineMode() {
        mDataManager.setAllowWPOfflineMode(false);
    }

    @Override
    public String getCurrentUserId() {
        // Appending an empty string turns the stored id into the String key used by the per-user
        // security lookups above.
        return getDataManager().getCurrentUserId() + "";
    }

    @Override
    public String getFirstName() {
        return getDataManager().getFirstName();
    }

    @Override
    public String getLastName() {
        return getDataManager().getLastName();
    }

    @Override
    public String getAppLogo() {
        return getDataManager().getAppLogo();
    }

    @Override
    public Image getCurrentUserProfilePicUrl() {
        return getDataManager().getCurrentUserProfilePicUrl();
    }

    @Override
    public void handleApiError(ANError error) {
        // The checks run in a fixed order and each match returns, so only the first one that
        // applies reports. For example, an ANError with code 0 and detail connectionError yields
        // the no_response_error text and never reaches body parsing.
        if (error == null) {
            if (getMvpView() != null)
                getMvpView().onError(L.Companion.get(R.string.unexpected_response));
            return;
        }

        if (error.getErrorCode() == 0 && error.getErrorDetail().equals("connectionError")) {
            if (getMvpView() != null)
                getMvpView().onError(L.Companion.get(R.string.no_response_error));
            return;
        }

        if (error.getErrorCode() == 0 && error.getErrorDetail().equals("requestCancelledError")) {
            // This branch passes a resource id to the int overload of onError, while the others
            // pass text already resolved through L.
            if (getMvpView() != null)
                getMvpView().onError(R.string.api_retry_error);
            return;
        }

        // A 401 reported as a server response counts as an expired token: the message is shown,
        // the user is marked logged out and login opens. This happens only when the user is not
        // already logged out and a view is attached; otherwise nothing is reported.
        if (error.getErrorCode() == 401 && error.getErrorDetail().equals("responseFromServerError")) {
            if (getDataManager().getCurrentUserLoggedInMode() !=
                    DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
                if (getMvpView() != null) {
                    getMvpView().onError(R.string.token_expired_error);
                    setUserAsLoggedOut();
                    getMvpView().openLoginActivity();
                }
            }
            return;
        }

        // Without a body there is nothing to parse into ApiError.
        if (error.getErrorBody() == null) {
            if (getMvpView() != null)
                getMvpView().onError(L.Companion.get(R.string.unexpected_response));
            return;
        }

        // Only fields marked with Gson's Expose annotation are read from the body.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        ApiError er;
        try {
            er = gson.fromJson(error.getErrorBody(), ApiError.class);
            if (er != null && er.getMessage() != null) {
                // The switch uses the code inside the parsed body, which can differ from the HTTP
                // code checked above. For example, a body code of 403 always goes to
                // sessionInvalid, while 401 goes there only when no session id is stored.
                switch (er.getErrorCode()) {
                    case 401:
                        if (!TextUtils.isEmpty(getSessionId()))
                            getMvpView().onError(er.getMessage());
                        else
                            sessionInvalid(er);
                        break;
                    case 403:
                        sessionInvalid(er);
                        break;
                    case 500:
                        getMvpView().onError(R.string.internal_server_error);
                        break;
                    case 504:
                        // A gateway timeout falls back to loadDataFromCache, which does nothing
                        // here unless a subclass overrides it.
                        loadDataFromCache();
                        break;
                    default:
                        getMvpView().onError(er.getMessage());
                        break;
                }
            } else if (getMvpView() != null)
                getMvpView().onError(L.Companion.get(R.string.unexpected_response));
        } catch (JsonSyntaxException | NullPointerException e) {
            // Malformed JSON, or a null met while reading the parsed error, is logged and reported
            // as an unexpected response.
            Timber.e("handleApiError");
            if (getMvpView() != null)
                getMvpView().onError(L.Companion.get(R.string.unexpected_response));
        }
    }

    @Override
    public void logoutUser(V view) {
        // The server logout call is fire-and-forget: both its result and its error are dropped.
        // The local logout below runs at once without waiting for it.
        getCompositeDisposable().add(getDataManager()
                .doLogoutApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(sessionId -> {
                }, throwable -> {
                }));

        setUserAsLoggedOut();
        // The view is optional; with null the user is still logged out locally.
        if (view != null)
            view.openLoginActivity();
    }

    @Override
    public void setUserAsLoggedOut() {
        AppUtils.setUserAsLoggedOut(getDataManager());
    }

    @Override
    public void loadDataFromCache() {
    }

    @Override
    public float getFontScale() {
        return getDataManager().getFontScale();
    }

    @Override
    public LabelMenu getPageAndFeatureLabel() {
        return getDataManager().getLabelMenu();
    }

    /**
     * Shared by the 401-without-session and 403 branches of handleApiError. The message is always
     * shown. Logout and the token-expiry screen happen only when the user is not already logged
     * out and the body code is outside the listed set, so a body code of 1, for example, only
     * shows the message.
     */
    private void sessionInvalid(ApiError er) {
        if (getDataManager().getCurrentUserLoggedInMode() !=
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            // These server codes are reported without logging the user out
            if (er.getCode() != 1 && er.getCode() != AppConstants.DISARM_NOT_ALLOWED && er.getCode() != AppConstants.EPISODE_CLOSED
                    && er.getCode() != AppConstants.EPISODE_IN_PROGRESS && er.getCode() != AppConstants.DEVICE_MUTE_NOT_ALLOWED && er.getCode() != AppConstants.SECURITY_CODE_REQUIRED
                    && er.getCode() != AppConstants.WRONG_SECURITY_CODE && er.getCode() != AppConstants.METHOD_NOT_ALLOWED && er.getCode() != AppConstants.NO_ACCESS_WORKFLOW_CODE) {
                setUserAsLoggedOut();
                // The logged-out state is saved before the view navigates away.
                getMvpView().openActivityOnTokenExpire();
            }
        }

        getMvpView().onError(er.getMessage());
    }

    @Override
    public void getEpisodes() {
        Timber.d("getEpisodes");
        // Asks for the active alarm list. When at least one entry comes back, true is published on
        // the RxBus redirect subject; an empty or null list publishes nothing.
        getCompositeDisposable().add(
                getDataManager().getActiveAlarmListApiCall()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(episodes -> {
                            if (episodes != null && episodes.size() > 0) {
                                Timber.e("getEpisodes - isEpisodeScreen - true");
                                RxBus.publish(RxBus.SUBJECT_REDIRECT_ON_REPLY, true);
                            }
                        }, error -> {
                            // Errors are ignored once the view is gone, and only ANError instances
                            // go to handleApiError; other throwables are dropped.
                            if (!isViewAttached()) {
                                return;
                            }
                            if (isViewAttached() && error instanceof ANError) {
                                handleApiError((ANError) error);
                            }
                        }));
    }

    @Override
    public void pauseLoneworker(LoneworkerPauseDetails loneworkerPauseDetails, Context context) {
        // The details are stored first, then LoneWorkerUtils pauses protection with the same
        // details and context.
        mDataManager.pauseLoneworker(loneworkerPauseDetails);
        LoneWorkerUtils.pauseProtection(context, loneworkerPauseDetails);
    }

    @Override
    public void resumeLoneworker() {
        mDataManager.resumeLoneworker();
    }

    @Override
    public void setDefaultLocale(Activity activity) {
        // The locale for L comes only from the language stored in the data manager.
        L.Companion.setLocale(mDataManager.getLanguage());
    }

    @Override
    public boolean getIsFindMeActivated() {
        return mDataManager.getIsFindMeActivated();
    }

    @Override
    public boolean getIsFindMeDisarmAvailable() {
        return mDataManager.getIsFindMeDisarmAvailable();
    }

    @Override
    public boolean isPhoneRedactionEnabled() {
        // True when the tenant flags grant ALLOW_PHONE_REDACTION, as judged by
        // CommonUtils.checkPermission.
        return CommonUtils.checkPermission(UserPermission.ALLOW_PHONE_REDACTION, mDataManager.getTenantFlags());
    }
}
