/*
 * Drives the login screen. saveURLServer fixes the server URL and API key in the data manager.
 * onServerLoginClick then sends either a session request or a device-only login request. On
 * success it copies tenant branding, permissions and user settings into the data manager, then
 * opens the permission screen or calls getEpisodes, which opens the main screen. Network calls run
 * on the io scheduler, deliver on the ui scheduler and join the shared CompositeDisposable, and
 * their callbacks check that a view is still attached before touching it.
 */
package ch.galvonix.insta.ui.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.ApiError;
import ch.galvonix.insta.data.network.model.InputResponse;
import ch.galvonix.insta.data.network.model.LoginRequest;
import ch.galvonix.insta.data.network.model.LoginResponse;
import ch.galvonix.insta.data.network.model.entity.Color;
import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.data.network.model.entity.Permission;
import ch.galvonix.insta.data.network.model.entity.Tenant;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.data.network.model.entity.Visibility;
import ch.galvonix.insta.data.network.model.entity.WLImage;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.AppUtils;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.NDKUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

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

public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V>
        implements LoginMvpPresenter<V> {

    @Inject
    public LoginPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Looks up the FirebaseApp named after the protected API header URL, the same value
     * saveURLServer writes. An app must already be registered under that exact name, or
     * getInstance throws. The completion listener only reads whether the task succeeded and acts
     * on nothing else.
     */
    private void authenticateFirestore(String token) {
        Timber.d("authenticateFirestore");
        FirebaseApp app = FirebaseApp.getInstance(getDataManager().getApiHeader().getProtectedApiHeader().getUrl());
        FirebaseAuth.getInstance(app).signInWithCustomToken(token).addOnCompleteListener(Task::isSuccessful);
    }

    @Override
    public void getEpisodes() {
        // With no view attached the method returns before subscribing, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        getCompositeDisposable().add(getDataManager().getActiveAlarmListApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(activeAlarmList -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    // A null or empty list gives false; a list of two alarms gives true.
                    boolean hasActiveAlarms = activeAlarmList != null && activeAlarmList.size() > 0;
                    // Success and failure both set the enhanced-security flag and open the main
                    // screen. While the view stays attached, calling this method always leaves the
                    // login screen.
                    MvpApp.setIsRequireEnhanceSecurity(true);
                    getMvpView().openMainActivity(hasActiveAlarms);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    MvpApp.setIsRequireEnhanceSecurity(true);
                    // On failure the main screen still opens, with false, as if no alarms were
                    // active. API errors are then also passed to handleApiError; other throwables
                    // are dropped.
                    getMvpView().openMainActivity(false);

                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }

                }));
    }

    @Override
    public void getSpecialInput() {
        Timber.d("getSpecialInput");
        // Runs without a view check because it only writes to the data manager, never to the view.
        getCompositeDisposable().add(getDataManager().getSpecialInput()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    Timber.d("getSpecialInput " + response);
                    // The body is read as a JSON array string, and only its first element is
                    // parsed into an InputResponse and saved. An empty string or an empty array
                    // leaves the stored special input unchanged. A malformed string makes the
                    // JSONArray constructor throw; RxJava passes that to the error consumer below,
                    // which only logs it.
                    if (!TextUtils.isEmpty(response)) {
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0) {
                            Gson gson = new Gson();
                            InputResponse inputResponse = gson.fromJson(jsonArray.get(0).toString(), InputResponse.class);
                            getDataManager().saveSpecialInput(inputResponse);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Timber.e("getSpecialInput Exception");
                }));
    }

    @Override
    public String getURL() {
        // Reads the in-memory protected header, so it returns whatever saveURLServer last set
        // there, including the appended "/api/v2".
        return getDataManager().getApiHeader().getProtectedApiHeader().getUrl();
    }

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

    @Override
    public void onServerLoginClick(Activity activity, String email, String password, String deviceToken, String deviceType, String deviceUId) {
        // Loading is shown only when a view is attached, but the request is sent either way.
        if (isViewAttached()) {
            getMvpView().showLoading();
        }

        Timber.d("onServerLoginClick");
        LoginRequest.ServerLoginRequest request;
        // A SessionRequest carrying the public API key needs both email and password to be
        // non-empty. If either is empty, for example an email with a blank password, a
        // ServerLoginRequest with only the device token and type is sent instead.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            request = new LoginRequest.SessionRequest(getDataManager().getApiHeader().getPublicApiHeader().getApiKey(),
                    email,
                    password,
                    deviceToken,
                    deviceType);
        } else {
            request = new LoginRequest.ServerLoginRequest(deviceToken, deviceType);
        }

        // deviceUId travels as a separate argument to the call, not inside the request object.
        getCompositeDisposable().add(getDataManager().doServerLoginApiCall(request, deviceUId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    // These defaults stay empty when the tenant has no config or a section is
                    // missing. They are still written below whenever a tenant is present, so
                    // missing branding overwrites earlier stored values with empty strings.
                    String primaryColor = "";
                    String iconColor = "";
                    String activeLinkColor = "";
                    String fontColor = "";
                    String logoUrl = "";
                    String imageEpisodeStop = "";
                    int appIcon = 0;
                    String episodeStopText = "";
                    // An unsuccessful response only hides the loading indicator; nothing is stored
                    // and no screen opens.
                    if (response.isSuccess()) {
                        Timber.d("onServerLoginClick - response.isSuccess");
                        getDataManager().setLanguage(response.getLanguage());
                        AppUtils.setDefaultLocale(activity, response.getLanguage());


                        if (response.getTenant() != null) {
                            if (response.getTenant().getConfig() != null) {
                                appIcon = response.getTenant().getConfig().getAppIcon();
                                // The launcher icon changes only when the tenant's appIcon differs
                                // from the stored launcher id. For example, with 0 stored and
                                // appIcon 2, NDKUtils gets 0 and 2, and then 2 is stored, so later
                                // logins with appIcon 2 skip the change.
                                if (getDataManager().getLauncherId() != appIcon) {
                                    NDKUtils.showMessageDynamicIconLauncher(getDataManager().getLauncherId(), appIcon, activity);
                                    getDataManager().setLauncherId(appIcon);
                                }

                                Color colorObject = response.getTenant().getConfig().getColors();
                                if (colorObject != null) {
                                    primaryColor = colorObject.getAppHeaderBg();
                                    iconColor = colorObject.getAppItems();
                                    activeLinkColor = colorObject.getAppMouseOver();
                                    fontColor = colorObject.getAppHeaderFont();
                                }
                                WLImage wlImage = response.getTenant().getConfig().getImages();
                                if (wlImage != null) {
                                    logoUrl = wlImage.getAppLogo();
                                    imageEpisodeStop = wlImage.getEpisodeDeactivationLogo();
                                }

                                LabelMenu labelMenu = response.getTenant().getConfig().getLabels();
                                if (labelMenu != null) {
                                    episodeStopText = labelMenu.getEpisodeDeactivationText();
                                }
                                // The label menu is stored even when null, replacing any earlier
                                // one.
                                getDataManager().setLabelMenu(labelMenu);

                                LabelFeature labelFeature = response.getTenant().getConfig().getFeatures();
                                getDataManager().setLabelFeature(labelFeature);

                                Permission permission = response.getTenant().getConfig().getPermissions();
                                // A missing permissions object is replaced by a default
                                // Permission, so later reads get a non-null object.
                                if (permission == null) {
                                    permission = new Permission();
                                }
                                getDataManager().setPermission(permission);
                            }
                            getDataManager().setColorAppHeaderBg(primaryColor);
                            getDataManager().setColorAppItems(iconColor);
                            getDataManager().setColorAppMouseOver(activeLinkColor);
                            getDataManager().setAppHeaderFont(fontColor);
                            getDataManager().setAppLogo(logoUrl);
                            getDataManager().setEpisodeDeactivationImage(imageEpisodeStop);
                            getDataManager().setEpisodeDeactivationMessage(episodeStopText);
                            // These two tenant fields are written whether or not the tenant has a
                            // config.
                            getDataManager().setLocationProvider(response.getTenant().getLocationProvider());
                            getDataManager().setEpisodePostActivation(response.getTenant().getEpisodePostActivation());
                        }

                        // The user info is updated from the response before the credentials are
                        // saved and before getCurrentUserId is used below.
                        getDataManager().updateUserInfo(response, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
                        getDataManager().setCurrentUserEmail(email);
                        getDataManager().setCurrentUserPassword(password);

                        UserSetting userSetting = response.getUserSetting();

                        getDataManager().setUserSetting(userSetting);

                        // First and last name are overwritten only when non-empty, so a blank name
                        // keeps the stored one.
                        if (!TextUtils.isEmpty(userSetting.getFirstName())) {
                            getDataManager().setFirstName(userSetting.getFirstName());
                        }

                        if (!TextUtils.isEmpty(userSetting.getLastName())) {
                            getDataManager().setLastName(userSetting.getLastName());
                        }

                        getMvpView().loadSpecialInput();

                        Timber.e("getFlagLoneWorker " + response.getUserSetting().getFlagLoneWorker());
                        Timber.e("getPermissionLoneWorker " + response.getUserSetting().getPermissionLoneWorker());

                        Visibility visibility = response.getUserSetting().getVisibility();
                        if (visibility != null) {
                            if (visibility.getMenu() != null) {
                                getDataManager().setMenuVisibility(visibility.getMenu());
                                Timber.e("isLoneWorker " + response.getUserSetting().getVisibility().getMenu().isLoneWorker());
                                Timber.e("isLoneWorkerSettings " + response.getUserSetting().getVisibility().getMenu().isLoneWorkerSettings());
                            }

                            if (visibility.getFeatures() != null) {
                                getDataManager().setFeatureVisibility(visibility.getFeatures());
                                // Unless enhanced security is explicitly true, a null or false
                                // value clears the current user's PIN and turns off both touch
                                // permissions for that user id.
                                if (!Boolean.TRUE.equals(visibility.getFeatures().isEnhancedSecurity())) {
                                    getDataManager().clearPinCode(getCurrentUserId());
                                    getDataManager().setTouchPermissionEnhanceSecurity(getCurrentUserId(), false);
                                    getDataManager().setTouchPermissionEpisodeCode(getCurrentUserId(), false);
                                }
                            }
                        }

                        // Stores the same device token that was sent in the request.
                        getDataManager().setFirebaseToken(deviceToken);
                        if ((response.getExpiresIn() != null)) {
                            getDataManager().setExpiresIn(response.getExpiresIn());
                            // The active-session schedule is reset only when the response carries
                            // an expiry.
                            getDataManager().resetActiveSessionSchedule(0L);
                        }
                        GlobalUtils.setIsLoggedSession(true);
                        getMvpView().hideLoading();

                        // The first-guide flag is keyed by the user id as a string. While it is
                        // unset the permission screen opens instead, so getEpisodes and its
                        // main-screen navigation run only for users who have passed the guide.
                        if (!getDataManager().checkFirstGuideFlag(String.valueOf(getDataManager().getCurrentUserId()))) {
                            getMvpView().openPermission();
                        } else {
                            getEpisodes();
                        }
                        // Without a firebase block the chat token is stored as an empty string,
                        // replacing any earlier one, and no Firestore sign-in happens.
                        String chatToken = "";
                        if(response.getFirebase() !=null) {
                            chatToken = response.getFirebase().getToken();
                            authenticateFirestore(chatToken);
                        }
                        getDataManager().setChatToken(chatToken);
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        // Only a 401 whose detail is "responseFromServerError" shows the server's
                        // own message. If the body is not valid JSON, Gson throws; if it is null
                        // or empty, the parse yields null and getMessage throws. Both cases fall
                        // back to the localized generic error. Other ANErrors go to
                        // handleApiError, and other throwables only hide the loading indicator.
                        if (error.getErrorCode() == 401 && error.getErrorDetail().equals("responseFromServerError")) {
                            try {
                                ApiError response = new Gson().fromJson(error.getErrorBody(), ApiError.class);
                                getMvpView().onError(response.getMessage());
                            } catch (JsonSyntaxException | NullPointerException e) {
                                Timber.e("JsonSyntaxException - NullPointerException");
                                getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
                            }
                        } else {
                            handleApiError(error);
                        }
                    }
                }));
    }

    @Override
    public void prepareView() {
        // Prefills the form from stored credentials, skipping any that are empty so the field
        // keeps its current text.
        if (!TextUtils.isEmpty(getDataManager().getCurrentUserEmail())) {
            getMvpView().setEmail(getDataManager().getCurrentUserEmail());
        }

        if (!TextUtils.isEmpty(getDataManager().getCurrentUserPassword())) {
            getMvpView().setPassword(getDataManager().getCurrentUserPassword());
        }
    }

    @Override
    public void saveFCMToken(String token) {

        getDataManager().setFCMToken(token);
    }


    @Override
    public void saveURLServer(String url, String apiKey, Context context) {
        Timber.e("saveURLServer");
        // Appends "/api/v2" to the given base, so a base "X" is stored as "X/api/v2". A URL that
        // already ends in the suffix gets it twice.
        String newApi = url + "/api/v2";
        getDataManager().setURLServer(newApi);
        // The persisted URL and the in-memory protected header are both updated, so getURL and
        // authenticateFirestore see the new value at once.
        getDataManager().getApiHeader().getProtectedApiHeader().setUrl(newApi);
        NDKUtils.setConfigEnvironments(newApi, context, getDataManager());
        // An empty apiKey keeps the previous public key; the API-key update flag is set either
        // way.
        if (!TextUtils.isEmpty(apiKey)) {
            getDataManager().getApiHeader().getPublicApiHeader().setApiKey(apiKey);
        }
        getDataManager().updateAPIKey(true);
    }

}
