/*
 * Drives the alternative login screen. It looks up identity providers for a username, posts a
 * server login, and on success stores tenant branding, permissions, user settings, session expiry
 * and a chat token through DataManager, then routes to episode loading or the permission screen.
 * Each network call subscribes on the io scheduler, delivers on the ui scheduler and is added to
 * the shared CompositeDisposable. The result handlers in onGetIdentityProviders,
 * onServerLoginClick and getEpisodes return early when no view is attached. getEpisodes opens the
 * main activity on both success and failure.
 */
package ch.galvonix.insta.app.ui.altnative;

import android.app.Activity;
import android.text.TextUtils;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.ApiError;
import ch.galvonix.insta.app.data.network.model.InputResponse;
import ch.galvonix.insta.app.data.network.model.LoginRequest;
import ch.galvonix.insta.app.data.network.model.LoginResponse;
import ch.galvonix.insta.app.data.network.model.entity.Color;
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.app.data.network.model.entity.Permission;
import ch.galvonix.insta.app.data.network.model.entity.Provider;
import ch.galvonix.insta.app.data.network.model.entity.WLImage;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.NDKUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import net.openid.appauth.AuthState;

import org.json.JSONArray;

import timber.log.Timber;

public class AltNativeLoginPresenter<V extends AltNativeLoginMvpView> extends BasePresenter<V> implements AltNativeLoginMvpPresenter<V> {

    @Inject
    public AltNativeLoginPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetIdentityProviders(String username) {
        // showLoading runs only with a view; the matching hideLoading sits in each result handler.
        if (isViewAttached()) {
            getMvpView().showLoading();
        }
        getCompositeDisposable().add(getDataManager()
                .getIdentityProviders(username)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((List<Provider> providers) -> {
                    // If the view detached while the request was running, the result is dropped
                    // and nothing on the view is touched.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Only the first provider is passed on; a null or empty list shows the
                    // localized error alert instead.
                    if (providers == null || providers.isEmpty()) {
                        getMvpView().onError(L.Companion.get(R.string.base_lb_error_alert));
                    } else {
                        getMvpView().updateIdentityProviders(providers.get(0));
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Throwables other than ANError only hide the spinner and show no message.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void onServerLoginClick(Activity activity, String firebaseToken, String deviceId, String idToken) {
        if (isViewAttached()) {
            getMvpView().showLoading();
        }
        // The request body carries the Firebase and device tokens; idToken is passed separately to
        // the API call.
        LoginRequest.ServerLoginRequest request = new LoginRequest.ServerLoginRequest(firebaseToken, deviceId);
        getCompositeDisposable().add(getDataManager()
                .doServerLoginApiCall(request, idToken)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Login data is stored only on success, but loadSpecialInput is called for any
                    // response that arrives.
                    if (response.isSuccess()) {
                        saveLoggedInfo(activity, firebaseToken, response);
                    }
                    getMvpView().loadSpecialInput();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        // A 401 with this detail has its body parsed as ApiError and the server
                        // message shown; a null body gives a null ApiError whose
                        // NullPointerException, like a JSON parse failure, falls back to the
                        // localized alert.
                        if (anError.getErrorCode() == 401 && anError.getErrorDetail().equals("responseFromServerError")) {
                            try {
                                Gson gson = new Gson();
                                ApiError apiError = gson.fromJson(anError.getErrorBody(), ApiError.class);
                                getMvpView().onError(apiError.getMessage());
                            } catch (JsonSyntaxException | NullPointerException e) {
                                Timber.d("onServerLoginClick - Exception");
                                getMvpView().onError(L.Companion.get(R.string.login_lb_base_link_alert));
                            }
                        } else {
                            // Every other ANError goes to the shared handler in the base
                            // presenter.
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }

    @Override
    public void saveFCMToken(String fcmToken) {
        getDataManager().setFCMToken(fcmToken);
    }

    /**
     * Stores the language first and switches the locale, then tenant settings, user info and user
     * settings, session expiry, then routes the view and finally stores the chat token.
     */
    private void saveLoggedInfo(Activity activity, String firebaseToken, LoginResponse response) {
        getDataManager().setLanguage(response.getLanguage());
        L.Companion.setLocale(response.getLanguage());

        // Common info
        String colorAppHeaderBg = "";
        String colorAppItems = "";
        String colorAppMouseOver = "";
        String colorAppHeaderFont = "";
        String appLogo = "";
        String episodeDeactivationMessage = "";
        String episodeDeactivationImage = "";
        if (response.getTenant() != null) {
            if (response.getTenant().getConfig() != null) {
                int newIcon = response.getTenant().getConfig().getAppIcon();
                // set icon
                int currentIcon = getDataManager().getLauncherId();
                // The launcher icon changes only when the tenant's icon differs from the stored
                // one; storing the new id afterwards stops the next login from switching again.
                if (currentIcon != newIcon) {
                    NDKUtils.showMessageDynamicIconLauncher(getDataManager().getLauncherId(),
                            newIcon, activity);
                    getDataManager().setLauncherId(newIcon);
                }

                // set app colors
                if (response.getTenant().getConfig().getColors() != null) {
                    Color color = response.getTenant().getConfig().getColors();
                    colorAppHeaderBg = color.getAppHeaderBg();
                    colorAppItems = color.getAppItems();
                    colorAppMouseOver = color.getAppMouseOver();
                    colorAppHeaderFont = color.getAppHeaderFont();
                }
                // set app logo
                if (response.getTenant().getConfig().getImages() != null) {
                    WLImage wlImage = response.getTenant().getConfig().getImages();
                    appLogo = wlImage.getAppLogo();
                    episodeDeactivationImage = wlImage.getEpisodeDeactivationLogo();
                }
                // set episode deactivation message
                if (response.getTenant().getConfig().getLabels() != null) {
                    LabelMenu labelMenu = response.getTenant().getConfig().getLabels();
                    episodeDeactivationMessage = labelMenu.getEpisodeDeactivationText();
                }
                // The labels are stored even when null, unlike the colors and images above.
                getDataManager().setLabelMenu(response.getTenant().getConfig().getLabels());
                // set Features
                getDataManager().setLabelFeature(response.getTenant().getConfig().getFeatures());
                // set Permissions
                Permission permission = response.getTenant().getConfig().getPermissions();
                // A missing permissions block is replaced by a default Permission, so the stored
                // value is not null here.
                if (permission == null) {
                    permission = new Permission();
                }
                getDataManager().setPermission(permission);
            }

            getDataManager().setColorAppHeaderBg(colorAppHeaderBg);
            getDataManager().setColorAppItems(colorAppItems);
            getDataManager().setColorAppMouseOver(colorAppMouseOver);
            getDataManager().setAppHeaderFont(colorAppHeaderFont);
            getDataManager().setAppLogo(appLogo);
            getDataManager().setEpisodeDeactivationImage(episodeDeactivationImage);
            getDataManager().setEpisodeDeactivationMessage(episodeDeactivationMessage);
            getDataManager().setLocationProvider(response.getTenant().getLocationProvider());
            // set episodePostActivation
            getDataManager().setEpisodePostActivation(response.getTenant().getEpisodePostActivation());
        }
        // Stores the user in server login mode; the per-user PIN and touch settings below are
        // keyed by getCurrentUserId() after this update.
        getDataManager().updateUserInfo(
                response,
                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);

        getDataManager().setUserSetting(response.getUserSetting());
        if (response.getUserSetting().getVisibility() != null) {
            if (response.getUserSetting().getVisibility().getMenu() != null) {
                getDataManager().setMenuVisibility(response.getUserSetting().getVisibility().getMenu());
            }
            if (response.getUserSetting().getVisibility().getFeatures() != null) {
                getDataManager().setFeatureVisibility(response.getUserSetting().getVisibility().getFeatures());
                // Boolean.TRUE.equals treats null as false, so unless enhanced security is
                // explicitly true the PIN is cleared and both touch permissions are turned off.
                if (!Boolean.TRUE.equals(response.getUserSetting().getVisibility().getFeatures().isEnhancedSecurity())) {
                    getDataManager().clearPinCode(getCurrentUserId());
                    getDataManager().setTouchPermissionEnhanceSecurity(getCurrentUserId(), false);
                    getDataManager().setTouchPermissionEpisodeCode(getCurrentUserId(), false);
                }
            }
        }

        getDataManager().setFirebaseToken(firebaseToken);
        if (response.getExpiresIn() != null) {
            getDataManager().setExpiresIn(response.getExpiresIn());
            // The refresh schedule runs at two thirds of the stored expiry, read back from
            // DataManager: 3600 gives 3600 / 1.5 = 2400 after truncation to long.
            Long expiresIn = (long) (getDataManager().getExpiresIn() / 1.5f);
            getDataManager().resetActiveSessionSchedule(expiresIn);
        }
        GlobalUtils.setIsLoggedSession(true);
        getMvpView().hideLoading();

        // Keyed by the user id as a string; when the flag check is true, getEpisodes opens the
        // main activity, otherwise the permission screen is shown.
        if (getDataManager().checkFirstGuideFlag(String.valueOf(getDataManager().getCurrentUserId()))) {
            getEpisodes();
        } else {
            getMvpView().openPermission();
        }

        // The token stays empty when the response has no Firebase block, and is stored either way,
        // replacing any earlier value.
        String chatToken = "";
        if (response.getFirebase() != null) {
            chatToken = response.getFirebase().getToken();
            authenticateFirestore(chatToken);
        }
        getDataManager().setChatToken(chatToken);
    }

    /**
     * Signs in to a FirebaseApp instance looked up by the protected API URL as its name; the
     * completion listener only calls isSuccessful, so the outcome does not change the login flow.
     */
    private void authenticateFirestore(String chatToken) {
        Timber.d("authenticateFirestore");
        String appName = getDataManager().getApiHeader().getProtectedApiHeader().getUrl();
        FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.getInstance(appName));
        auth.signInWithCustomToken(chatToken).addOnCompleteListener(Task::isSuccessful);
    }

    @Override
    public void setAuthorized(AuthState state) {
        getDataManager().saveAuthorized(state);
    }

    @Override
    public void getEpisodes() {
        // With no view attached the request is not sent at all.
        if (!isViewAttached()) {
            return;
        }
        getCompositeDisposable().add(getDataManager()
                .getActiveAlarmListApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // True only for a non-null list with at least one element.
                    boolean hasEpisodes = (list != null && list.size() > 0);
                    // The enhance-security flag is set before the main activity opens, in both the
                    // success and error paths.
                    MvpApp.setIsRequireEnhanceSecurity(true);
                    getMvpView().openMainActivity(hasEpisodes);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    MvpApp.setIsRequireEnhanceSecurity(true);
                    // On failure the main activity still opens, with no episodes, before any
                    // ANError is reported.
                    getMvpView().openMainActivity(Boolean.FALSE);
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void getSpecialInput() {
        // Neither handler touches the view, so no attachment check is made.
        getCompositeDisposable().add(getDataManager()
                .getSpecialInput()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    Timber.d("getSpecialInput " + response);
                    // A null or empty response is skipped; otherwise only the first array element
                    // is parsed into an InputResponse and saved. A JSON error thrown here goes to
                    // the error handler, which only logs it.
                    if (!TextUtils.isEmpty(response)) {
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0) {
                            Gson gson = new Gson();
                            InputResponse inputResponse = gson.fromJson(jsonArray.get(0).toString(), InputResponse.class);
                            getDataManager().saveSpecialInput(inputResponse);
                        }
                    }
                }, error -> {
                    error.printStackTrace();
                    Timber.e("getSpecialInput Exception");
                }));
    }

    @Override
    public String getURL() {
        // The same URL serves as the FirebaseApp name in authenticateFirestore.
        return getDataManager().getApiHeader().getProtectedApiHeader().getUrl();
    }
}
