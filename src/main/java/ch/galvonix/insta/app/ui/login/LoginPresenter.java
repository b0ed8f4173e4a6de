/*
 * Drives the login screen: it builds a server login request from either credentials or just the
 * push token and device id, and on success copies tenant branding, permissions, user settings,
 * session expiry and tokens from the response into the DataManager before choosing the next
 * screen. Every network call runs on the io scheduler, is observed on the UI scheduler and is
 * added to the shared CompositeDisposable, and most result handlers return early once the view has
 * detached. A successful login continues into the permission screen or getEpisodes, an optional
 * custom Firebase config fetch and a Firestore sign-in with the returned token. saveURLServer sets
 * the new URL that login later checks before fetching that config.
 */
package ch.galvonix.insta.app.ui.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.ApiError;
import ch.galvonix.insta.app.data.network.model.InputResponse;
import ch.galvonix.insta.app.data.network.model.LoginRequest;
import ch.galvonix.insta.app.data.network.model.entity.Color;
import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.app.data.network.model.entity.Permission;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.data.network.model.entity.Visibility;
import ch.galvonix.insta.app.data.network.model.entity.WLImage;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.JsonService;
import ch.galvonix.insta.app.utils.NDKUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;
import ch.galvonix.insta.domain.common.api.CustomFirebaseConfig;

import com.androidnetworking.error.ANError;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONArray;

import timber.log.Timber;

public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {

    /**
     * Injected constructor; the data manager, schedulers and disposable container are handed to
     * BasePresenter, which all methods here reach through its getters.
     */
    @Inject
    public LoginPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {

        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Looks up the FirebaseApp registered under the protected API URL as its name, so an app with
     * that name has to be initialized beforehand or getInstance throws IllegalStateException. The
     * completion listener only reads isSuccessful, so the sign-in outcome does not reach the
     * caller.
     */
    private void authenticateFirestore(String token) {
        Timber.d("authenticateFirestore");
        FirebaseApp firebaseApp = FirebaseApp.getInstance(getDataManager().getApiHeader().getProtectedApiHeader().getUrl());

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(firebaseApp);
        firebaseAuth.signInWithCustomToken(token)
                .addOnCompleteListener(Task::isSuccessful);
    }

    /**
     * Fetches the active alarm list and always ends in openMainActivity: true only for a non-null,
     * non-empty list, false on error. Both branches set the enhance-security flag before
     * navigating, and the error branch also passes an ANError to handleApiError after navigation.
     */
    @Override
    public void getEpisodes() {
        if (!isViewAttached()) {
            return;
        }
        getCompositeDisposable().add(getDataManager().getActiveAlarmListApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // For example, an empty list gives false, the same value the error branch
                    // passes.
                    boolean is_active_episodes = (response != null && response.size() > 0);
                    MvpApp.setIsRequireEnhanceSecurity(true);
                    getMvpView().openMainActivity(is_active_episodes);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    MvpApp.setIsRequireEnhanceSecurity(true);
                    getMvpView().openMainActivity(false);
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        handleApiError(error);
                    }
                }));
    }

    /**
     * Takes the response as JSON array text and saves only its first element as an InputResponse;
     * an empty string or an empty array saves nothing. This method never touches the view, so it
     * has no attach check, and a JSONException thrown inside the success consumer is routed by
     * RxJava to the error consumer, which only logs.
     */
    @Override
    public void getSpecialInput() {
        Timber.d("getSpecialInput");
        getCompositeDisposable().add(getDataManager().getSpecialInput()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            Timber.d("getSpecialInput " + response);
                            if (!TextUtils.isEmpty(response)) {
                                JSONArray jsonArray = new JSONArray(response);
                                if (jsonArray.length() > 0) {
                                    Gson gson = new Gson();
                                    // For a response holding two objects, only the first one is
                                    // parsed and stored.
                                    InputResponse inputResponse = gson.fromJson(jsonArray.get(0).toString(), InputResponse.class);
                                    getDataManager().saveSpecialInput(inputResponse);
                                }
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            Timber.e("getSpecialInput Exception");
                        }
                ));
    }

    /**
     * Same protected-header URL that authenticateFirestore uses as the FirebaseApp name.
     */
    @Override
    public String getURL() {
        return getDataManager().getApiHeader().getProtectedApiHeader().getUrl();
    }

    /**
     * These click handlers only forward to the view and, unlike the network callbacks, do not
     * check isViewAttached first.
     */
    @Override
    public void onAdvancedConfigClick() {
        getMvpView().openAdvancedConfigActivity();
    }

    @Override
    public void onAltLoginClick() {
        getMvpView().openAltNativeLoginActivity();
    }

    @Override
    public void onForgotPasswordClick() {
        getMvpView().openForgotPassword();
    }

    @Override
    public void onOpenInformationClick() {
        getMvpView().openInformationActivity();
    }

    @Override
    public void onRegisterClick() {
        getMvpView().openRegisterActivity();
    }

    /**
     * Loading is shown only if the view is attached. A blank email or password selects a
     * ServerLoginRequest carrying just the push token and device id; when both are present a
     * SessionRequest adds the public API key and the credentials. The idToken travels alongside
     * the request into the call.
     */
    @Override
    public void onServerLoginClick(Activity activity, String email, String password, String firebaseToken, String deviceId, String idToken) { // from only server and server + user

        if (isViewAttached()) {
            getMvpView().showLoading();
        }
        Timber.d("onServerLoginClick");

        LoginRequest.ServerLoginRequest request;
        // For example, email set but password empty still selects the token-only request, yet both
        // values are stored as given after a successful login.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            request = new LoginRequest.ServerLoginRequest(firebaseToken, deviceId);
        } else {
            request = new LoginRequest.SessionRequest(getDataManager().getApiHeader().getPublicApiHeader().getApiKey(), email, password, firebaseToken, deviceId);
        }

        getCompositeDisposable().add(getDataManager()
                .doServerLoginApiCall(request, idToken)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();

                    // A response that is not isSuccess only hides the loading indicator; nothing
                    // is stored and no screen is opened.
                    if (response.isSuccess()) {
                        Timber.d("onServerLoginClick - response.isSuccess");

                        // The language is stored and applied to the localization helper first, so
                        // strings shown later in this flow use the server's language.
                        getDataManager().setLanguage(response.getLanguage());
                        L.Companion.setLocale(response.getLanguage());

                        // Branding defaults are empty strings: when the tenant has no config,
                        // colors, images or labels, the setters below overwrite earlier values
                        // with empties instead of keeping them. With a null tenant all these
                        // setters are skipped and the old values stay.
                        String colorAppHeaderBg = "";
                        String colorAppItems = "";
                        String colorAppMouseOver = "";
                        String colorAppHeaderFont = "";
                        String imageAppLogo = "";
                        String mapEpisodeDeactivationImage = "";
                        String mapEpisodeDeactivationMessage = "";

                        if (null != response.getTenant()) {

                            if(null != response.getTenant().getConfig()){

                                int appIcon = response.getTenant().getConfig().getAppIcon();

                                // The launcher icon helper runs only when the stored id differs;
                                // the new id is stored afterwards, so logging in again with the
                                // same appIcon does nothing.
                                if(getDataManager().getLauncherId() != appIcon){
                                    NDKUtils.showMessageDynamicIconLauncher(getDataManager().getLauncherId(), appIcon, activity);
                                    getDataManager().setLauncherId(appIcon);
                                }

                                Color colors = response.getTenant().getConfig().getColors();

                                if(null != colors){
                                    colorAppHeaderBg = colors.getAppHeaderBg();
                                    colorAppItems = colors.getAppItems();
                                    colorAppMouseOver = colors.getAppMouseOver();
                                    colorAppHeaderFont = colors.getAppHeaderFont();
                                }

                                WLImage images = response.getTenant().getConfig().getImages();

                                if(null != images){
                                    imageAppLogo = images.getAppLogo();
                                    mapEpisodeDeactivationImage = images.getEpisodeDeactivationLogo();
                                }

                                LabelMenu labels = response.getTenant().getConfig().getLabels();

                                if(null != labels){
                                    mapEpisodeDeactivationMessage = labels.getEpisodeDeactivationText();
                                }

                                // Labels and features are stored even when null, whereas a missing
                                // permission block is replaced by a default Permission so later
                                // readers always get an object.
                                getDataManager().setLabelMenu(labels);

                                LabelFeature labelFeature = response.getTenant().getConfig().getFeatures();
                                getDataManager().setLabelFeature(labelFeature);

                                Permission permissions = response.getTenant().getConfig().getPermissions();

                                if (permissions == null) {
                                    permissions = new Permission();
                                }

                                getDataManager().setPermission(permissions);
                            }

                            getDataManager().setColorAppHeaderBg(colorAppHeaderBg);
                            getDataManager().setColorAppItems(colorAppItems);
                            getDataManager().setColorAppMouseOver(colorAppMouseOver);
                            getDataManager().setAppHeaderFont(colorAppHeaderFont);

                            getDataManager().setAppLogo(imageAppLogo);
                            getDataManager().setEpisodeDeactivationImage(mapEpisodeDeactivationImage);
                            getDataManager().setEpisodeDeactivationMessage(mapEpisodeDeactivationMessage);
                            // Location provider and post-activation are read from the tenant
                            // itself, so they are stored even when the tenant has no config.
                            getDataManager().setLocationProvider(response.getTenant().getLocationProvider());
                            getDataManager().setEpisodePostActivation(response.getTenant().getEpisodePostActivation());
                        }

                        // Session data is stored in server mode; email and password are saved even
                        // when empty, which is the token-only login case.
                        getDataManager().updateUserInfo(response, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
                        getDataManager().setCurrentUserEmail(email);
                        getDataManager().setCurrentUserPassword(password);

                        UserSetting userSetting = response.getUserSetting();

                        getDataManager().setUserSetting(userSetting);

                        // The custom Firebase config is fetched only after saveURLServer has set a
                        // new URL. An empty config string ends without touching environments; a
                        // non-empty one is parsed and saved before setConfigEnvironments runs, and
                        // on failure setConfigEnvironments still runs with whatever config is
                        // already stored.
                        if (!TextUtils.isEmpty(getDataManager().getApiHeader().getProtectedApiHeader().getNewUrl())) {

                            getCompositeDisposable().add(getDataManager()
                                    .getFirebaseConfig()
                                    .subscribeOn(getSchedulerProvider().io())
                                    .observeOn(getSchedulerProvider().ui())
                                    .subscribe(firebaseConfig -> {
                                        if (firebaseConfig.isEmpty()) {
                                            return;
                                        }
                                        Timber.d("Custom firebase config received");
                                        CustomFirebaseConfig customFirebaseConfig = JsonService.parseCustomFirebaseConfig(firebaseConfig);
                                        getDataManager().saveCustomFirebaseConfig(customFirebaseConfig);
                                        NDKUtils.setConfigEnvironments(getDataManager().getURLServer(), activity, getDataManager());
                                    }, throwable -> {
                                        Timber.e("Custom firebase config not found");
                                        NDKUtils.setConfigEnvironments(getDataManager().getURLServer(), activity, getDataManager());
                                    }));
                        }

                        // userSetting is dereferenced here, so a successful response has to carry
                        // it. Names are overwritten only when non-empty, so a blank server value
                        // keeps the stored name.
                        if (!TextUtils.isEmpty(userSetting.getFirstName())) {
                            getDataManager().setFirstName(userSetting.getFirstName());
                        }

                        if (!TextUtils.isEmpty(userSetting.getLastName())) {
                            getDataManager().setLastName(userSetting.getLastName());
                        }

                        // The view is asked to load special input once user settings have been
                        // saved.
                        getMvpView().loadSpecialInput();

                        Timber.e("getFlagLoneWorker " + response.getUserSetting().getFlagLoneWorker());
                        Timber.e("getPermissionLoneWorker " + response.getUserSetting().getPermissionLoneWorker());

                        // Menu and feature visibility are stored only when present; a missing
                        // block leaves earlier values in place.
                        Visibility visibility = response.getUserSetting().getVisibility();

                        if (visibility != null) {

                            if (visibility.getMenu() != null) {
                                getDataManager().setMenuVisibility(visibility.getMenu());

                                Timber.e("isLoneWorker " + response.getUserSetting().getVisibility().getMenu().isLoneWorker());
                                Timber.e("isLoneWorkerSettings " + response.getUserSetting().getVisibility().getMenu().isLoneWorkerSettings());
                            }

                            if (visibility.getFeatures() != null) {
                                getDataManager().setFeatureVisibility(visibility.getFeatures());

                                // Boolean.TRUE.equals treats null like false, so an absent or
                                // false enhanced-security flag clears the PIN and turns off both
                                // touch permissions for the current user.
                                if (!Boolean.TRUE.equals(visibility.getFeatures().isEnhancedSecurity())) {
                                    getDataManager().clearPinCode(getCurrentUserId());
                                    getDataManager().setTouchPermissionEnhanceSecurity(getCurrentUserId(), false);
                                    getDataManager().setTouchPermissionEpisodeCode(getCurrentUserId(), false);
                                }
                            }
                        }

                        getDataManager().setFirebaseToken(firebaseToken);
                        // Without expiresIn, the stored expiry and the session schedule are left
                        // unchanged; with it, the schedule is reset with 0L after the expiry is
                        // saved.
                        if (response.getExpiresIn() != null) {
                            getDataManager().setExpiresIn(response.getExpiresIn());
                            getDataManager().resetActiveSessionSchedule(0L);
                        }
                        GlobalUtils.setIsLoggedSession(true);
                        getMvpView().hideLoading();

                        // The first-guide flag is keyed by the current user id as a string. While
                        // it is unset the permission screen opens and getEpisodes is skipped, so
                        // the main activity is not opened from here.
                        if (!getDataManager().checkFirstGuideFlag(String.valueOf(getDataManager().getCurrentUserId()))) {
                            getMvpView().openPermission();
                        } else {
                            getEpisodes();
                        }

                        // The chat token defaults to an empty string, so a response without a
                        // Firebase block overwrites any earlier chat token with it; Firestore
                        // sign-in runs only when the block exists.
                        String token = "";
                        if (response.getFirebase() != null) {
                            token = response.getFirebase().getToken();
                            authenticateFirestore(token);
                        }

                        getDataManager().setChatToken(token);
                    }
                }, throwable -> {
                    // A 401 whose detail is "responseFromServerError" has its body parsed as an
                    // ApiError to show the server's message; a malformed body raises
                    // JsonSyntaxException and an empty one yields a null ApiError that raises
                    // NullPointerException, both falling back to the localized unexpected_response
                    // text. Other ANErrors go to handleApiError, and any other throwable only
                    // hides the loading indicator.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        if (error.getErrorCode() == 401 && error.getErrorDetail().equals("responseFromServerError")) {
                            try {
                                Gson gson = new Gson();
                                ApiError apiError = gson.fromJson(error.getErrorBody(), ApiError.class);
                                getMvpView().onError(apiError.getMessage());

                            } catch (JsonSyntaxException | NullPointerException e) {
                                Timber.e("JsonSyntaxException - NullPointerException");
                                getMvpView().onError(L.Companion.get(R.string.unexpected_response));
                            }
                        } else {
                            handleApiError(error);
                        }
                    }
                }));
    }

    /**
     * Prefills only the stored email and password that are non-empty, leaving blank fields
     * untouched.
     */
    @Override
    public void prepareView() {
        if (!TextUtils.isEmpty(getDataManager().getCurrentUserEmail())) {
            getMvpView().setEmail(getDataManager().getCurrentUserEmail());
        }

        if (!TextUtils.isEmpty(getDataManager().getCurrentUserPassword())) {
            getMvpView().setPassword(getDataManager().getCurrentUserPassword());
        }
    }

    @Override
    public void saveFCMToken(String firebaseToken) {
        getDataManager().setFCMToken(firebaseToken);
    }

    /**
     * Appends "/api/v2" unless the string already contains it anywhere: host becomes host/api/v2,
     * while a value with /api/v2 in the middle of its path is kept as is.
     */
    @Override
    public void saveURLServer(String urlServer, String apiKey, Context context) {
        Timber.e("saveURLServer");

        if (!urlServer.contains("/api/v2")) {
            urlServer = urlServer.concat("/api/v2");
        }

        // The URL goes to three places: the stored server URL, the protected header's new URL that
        // onServerLoginClick checks before fetching the Firebase config, and the data manager's
        // new URL.
        getDataManager().setURLServer(urlServer);
        getDataManager().getApiHeader().getProtectedApiHeader().setNewUrl(urlServer);
        getDataManager().setNewUrl(urlServer);

        // An empty apiKey keeps the current public header key, but updateAPIKey(true) is called
        // either way.
        if (!TextUtils.isEmpty(apiKey)) {
            getDataManager().getApiHeader().getPublicApiHeader().setApiKey(apiKey);
        }

        getDataManager().updateAPIKey(true);
    }

    @Override
    public void setServicesUninitialized() {
        getDataManager().setIsServicesInitialized(false);
    }
}
