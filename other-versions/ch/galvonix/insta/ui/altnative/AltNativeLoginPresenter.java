/*
 * Drives the alternative login screen. It fetches identity providers and sends the email and
 * password to a given server url. On a successful response it stores the tenant's branding,
 * permissions, language, user settings and session timing in the DataManager, then sends the view
 * either to the permission screen or to the main screen chosen by the episode fetch. Network calls
 * run on the io scheduler, deliver results on the ui scheduler and are added to the shared
 * CompositeDisposable, and each result handler returns early once the view has detached. ANError
 * failures go to handleApiError, except a 401 server error, whose body is parsed for a message to
 * show.
 */
package ch.galvonix.insta.ui.altnative;

import android.app.Activity;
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

import net.openid.appauth.AuthState;

import org.json.JSONArray;

import timber.log.Timber;

public class AltNativeLoginPresenter<V extends AltNativeLoginMvpView> extends BasePresenter<V>
    implements AltNativeLoginMvpPresenter<V> {

  /**
   * The dependencies go straight to BasePresenter, which exposes them through getDataManager,
   * getSchedulerProvider and getCompositeDisposable.
   */
  @Inject
  public AltNativeLoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  /**
   * Signs in to the Firebase app registered under the protected API url as its name, so an app
   * with that name must already be initialized or FirebaseApp.getInstance throws.
   */
  private void authenticateFirestore(String token) {
    Timber.d("authenticateFirestore");
    FirebaseAuth.getInstance(FirebaseApp.getInstance(getDataManager().getApiHeader().getProtectedApiHeader().getUrl()))
        .signInWithCustomToken(token)
        .addOnCompleteListener(Task::isSuccessful);
  }

  /**
   * Stores everything the login response carries. It is called only from onServerLoginClick, after
   * a successful response, on the ui scheduler.
   */
  private void saveLoggedInfo(Activity activity, String email, LoginResponse loginResponse) {
    getDataManager().setLanguage(loginResponse.getLanguage());
    AppUtils.setDefaultLocale(activity, loginResponse.getLanguage());

    if (loginResponse.getTenant() != null) {
      // Because of these empty defaults, a tenant without config, colors or images still
      // overwrites the stored values with empty strings rather than keeping the earlier ones.
      String appHeaderBg = "", appItems = "", appMouseOver = "", appHeaderFont = "", appLogo = "", deactivationImage = "", deactivationMessage = "";

      if (loginResponse.getTenant().getConfig() != null) {

        // Icon Launcher
        int appIcon = loginResponse.getTenant().getConfig().getAppIcon();
        // The launcher icon is switched only when the tenant's icon id differs from the stored id,
        // so a repeated login to the same tenant does not trigger it again.
        if (getDataManager().getLauncherId() != appIcon) {
          NDKUtils.showMessageDynamicIconLauncher(
              getDataManager().getLauncherId(),
              appIcon,
              activity
          );
          getDataManager().setLauncherId(appIcon);
        }

        Color color = loginResponse.getTenant().getConfig().getColors();
        if (color != null) {
          appHeaderBg = color.getAppHeaderBg();
          appItems = color.getAppItems();
          appMouseOver = color.getAppMouseOver();
          appHeaderFont = color.getAppHeaderFont();
        }

        WLImage image = loginResponse.getTenant().getConfig().getImages();
        if (image != null) {
          appLogo = image.getAppLogo();
          deactivationImage = image.getEpisodeDeactivationLogo();
        }

        LabelMenu labelMenu = loginResponse.getTenant().getConfig().getLabels();
        if (labelMenu != null) {
          deactivationMessage = labelMenu.getEpisodeDeactivationText();
        }

        // Unlike the color and image strings, the labels object is passed on even when it is null.
        getDataManager().setLabelMenu(labelMenu);

        LabelFeature labelFeature = loginResponse.getTenant().getConfig().getFeatures();
        getDataManager().setLabelFeature(labelFeature);

        Permission permission = loginResponse.getTenant().getConfig().getPermissions();
        // A missing permissions block is replaced with a default Permission, so setPermission
        // always receives a non-null value.
        if (permission == null) {
          permission = new Permission();
        }
        getDataManager().setPermission(permission);
      }

      getDataManager().setColorAppHeaderBg(appHeaderBg);
      getDataManager().setColorAppItems(appItems);
      getDataManager().setColorAppMouseOver(appMouseOver);
      getDataManager().setAppHeaderFont(appHeaderFont);
      getDataManager().setAppLogo(appLogo);
      getDataManager().setEpisodeDeactivationImage(deactivationImage);
      getDataManager().setEpisodeDeactivationMessage(deactivationMessage);
      getDataManager().setLocationProvider(loginResponse.getTenant().getLocationProvider());
      getDataManager().setEpisodePostActivation(loginResponse.getTenant().getEpisodePostActivation());
    }

    // User info is stored before the per-user pin and touch settings below, which are keyed by
    // getCurrentUserId.
    getDataManager().updateUserInfo(loginResponse, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
    getDataManager().setUserSetting(loginResponse.getUserSetting());

    Visibility visibility = loginResponse.getUserSetting().getVisibility();

    if (visibility != null) {
      if (visibility.getMenu() != null) {
        getDataManager().setMenuVisibility(visibility.getMenu());
      }

      if (visibility.getFeatures() != null) {
        getDataManager().setFeatureVisibility(visibility.getFeatures());
        // Unless enhanced security is explicitly true, this user's stored pin and both touch
        // permissions are reset; a null flag counts as off.
        if (!Boolean.TRUE.equals(visibility.getFeatures().isEnhancedSecurity())) {
          getDataManager().clearPinCode(getCurrentUserId());
          getDataManager().setTouchPermissionEnhanceSecurity(getCurrentUserId(), false);
          getDataManager().setTouchPermissionEpisodeCode(getCurrentUserId(), false);
        }
      }
    }

    getDataManager().setFirebaseToken(email);
    // The session schedule is reset at two thirds of the stored expiry, for example an expiresIn
    // of 3600 gives 3600 / 1.5 = 2400. Without expiresIn, no schedule is reset.
    if (loginResponse.getExpiresIn() != null) {
      getDataManager().setExpiresIn(loginResponse.getExpiresIn());
      Long duration = (long) (getDataManager().getExpiresIn() / 1.5f);
      getDataManager().resetActiveSessionSchedule(duration);
    }
    GlobalUtils.setIsLoggedSession(true);

    getMvpView().hideLoading();

    // A user whose guide flag is not set goes to the permission screen; otherwise the episode
    // fetch decides how the main screen opens.
    if (!getDataManager().checkFirstGuideFlag(String.valueOf(getDataManager().getCurrentUserId()))) {
      getMvpView().openPermission();
    } else {
      getEpisodes();
    }

    // The chat token is stored even when there is no firebase block, as an empty string that
    // replaces any earlier token.
    String firebaseToken = "";

    if (loginResponse.getFirebase() != null) {
      firebaseToken = loginResponse.getFirebase().getToken();
      authenticateFirestore(firebaseToken);
    }

    getDataManager().setChatToken(firebaseToken);
  }

  /**
   * Opens the main screen whether the fetch succeeds or fails, and sets the enhanced-security
   * requirement first on both paths.
   */
  public void getEpisodes() {
    if (!isViewAttached()) {
      return;
    }
    getCompositeDisposable().add(getDataManager()
        .getActiveAlarmListApiCall()
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(episodes -> {
          if (!isViewAttached()) return;
          getMvpView().hideLoading();
          // A null list and an empty list both count as no episodes.
          boolean isThereEpisode = episodes != null && episodes.size() > 0;
          MvpApp.setIsRequireEnhanceSecurity(true);
          getMvpView().openMainActivity(isThereEpisode);
        }, e -> {
          if (!isViewAttached()) return;
          getMvpView().hideLoading();
          MvpApp.setIsRequireEnhanceSecurity(true);
          getMvpView().openMainActivity(false);
          // A failure that is not an ANError still opens the main screen, but shows no error.
          if (e instanceof ANError) {
            handleApiError((ANError) e);
          }
        }));
  }

  @Override
  public void getSpecialInput() {
    getCompositeDisposable().add(getDataManager().
        getSpecialInput()
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> {
              Timber.d("getSpecialInput " + response);
              if (! TextUtils.isEmpty(response)) {
                // A response that is not a JSON array throws here; RxJava then passes the
                // exception to the error consumer below, which only logs it.
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() > 0) {
                  InputResponse inputResponse =
                      new Gson().fromJson(jsonArray.get(0).toString(), InputResponse.class);
                  getDataManager().saveSpecialInput(inputResponse);
                }
              }
            },
            e -> {
              e.printStackTrace();
              Timber.e("getSpecialInput Exception");
            }
        ));

  }

  @Override
  public String getURL() {
    return getDataManager().getApiHeader().getProtectedApiHeader().getUrl();
  }

  @Override
  public void onGetIdentityProviders(String url) {
    // The loading indicator needs an attached view, but the request is sent either way.
    if (isViewAttached()) {
      getMvpView().showLoading();
    }
    getCompositeDisposable().add(getDataManager()
        .getIdentityProviders(url)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(providers -> {
          if (!isViewAttached()) return;
          getMvpView().hideLoading();
          // Only the first provider is used; an empty or null list is reported with the localized
          // alternative-login error.
          if (providers == null || providers.isEmpty()) {
            getMvpView().onError(Language.getText(TextIds.AlTERNATIVE_LOGIN_ERROR.toString()));
          } else {
            getMvpView().updateIdentityProviders(providers.get(0));
          }
        }, e -> {
          if (!isViewAttached()) return;
          getMvpView().hideLoading();
          if (e instanceof ANError) {
            handleApiError((ANError) e);
          }
        }));
  }

  @Override
  public void onServerLoginClick(Activity activity, String email, String password, String url) {
    if (isViewAttached()) {
      getMvpView().showLoading();
    }
    LoginRequest.ServerLoginRequest request = new LoginRequest.ServerLoginRequest(email, password);

    getCompositeDisposable().add(getDataManager()
        .doServerLoginApiCall(request, url)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> {
          if (!isViewAttached()) return;
          getMvpView().hideLoading();
          // loadSpecialInput is requested after every delivered response, whether or not isSuccess
          // is true.
          if (response.isSuccess()) {
            saveLoggedInfo(activity, email, response);
          }
          getMvpView().loadSpecialInput();
        }, e -> {
          if (!isViewAttached()) return;
          getMvpView().hideLoading();
          if (e instanceof ANError) {
            ANError anError = (ANError) e;
            // A 401 with the server-error detail carries a JSON body whose message is shown as it
            // is. If the body is not valid JSON, or is null so that getMessage throws, a generic
            // localized error is shown instead.
            if (anError.getErrorCode() == 401 && anError.getErrorDetail().equals("responseFromServerError")) {
              try {
                ApiError apiError = new Gson().fromJson(anError.getErrorBody(), ApiError.class);
                getMvpView().onError(apiError.getMessage());
              } catch (JsonSyntaxException | NullPointerException ignored) {
                Timber.d("onServerLoginClick - Exception");
                getMvpView().onError(Language.getText(TextIds.SOMETHING_WRONG_HAPPENED.toString()));
              }
            } else {
              // Every other ANError goes to the shared handleApiError.
              handleApiError(anError);
            }
          }
        }));
  }

  @Override
  public void saveFCMToken(String token) {
    getDataManager().setFCMToken(token);
  }

  @Override
  public void setAuthorized(AuthState authState) {
    getDataManager().saveAuthorized(authState);
  }
}
