/*
 * Retry handler for RxJava's retryWhen contract: it maps each upstream error to a Flowable, where
 * an emitted item resubscribes the failed call and an error ends it. Only ANError failures are
 * examined. A 403 with a stored session id, or a 401 without one, triggers a session refresh
 * unless the parsed ApiError code is on the give-up list. An ApiError carrying SESSION_DEL_CODE
 * with a session id triggers a full login. Credentials and session id come from PreferencesHelper,
 * and the API key and access token come from the ApiHelper headers.
 */
package ch.galvonix.insta.data;

import android.text.TextUtils;

import ch.galvonix.insta.common.api.AppConstants;
import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.data.network.ApiSuccess;
import ch.galvonix.insta.data.network.model.ApiError;
import ch.galvonix.insta.data.network.model.LoginRequest;
import ch.galvonix.insta.data.prefs.PreferencesHelper;
import ch.galvonix.insta.utils.CommonUtils;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.net.ssl.HttpsURLConnection;

import timber.log.Timber;

public class RetryWithActiveSession implements Function<Flowable<? extends Throwable>, Flowable<?>> {
    private final ApiHelper mApiHelper;
    private final PreferencesHelper mPreferencesHelper;
    protected AppDataManager mAppDataManager;

    public RetryWithActiveSession(ApiHelper apiHelper, PreferencesHelper preferenceHelper, AppDataManager appDataManager) {
        this.mApiHelper = apiHelper;
        this.mPreferencesHelper = preferenceHelper;
        this.mAppDataManager = appDataManager;
    }

    @Override
    public Flowable<?> apply(Flowable<? extends Throwable> observable) {
        return observable.flatMap(this::handleActiveSession);
    }

    protected Flowable handleActiveSession(Throwable throwable) {
        Timber.e("handleActiveSession");
        if (throwable instanceof ANError) {
            String email = mPreferencesHelper.getCurrentUserEmail();
            String sessionId = mPreferencesHelper.getSessionId();
            String apiKey = mApiHelper.getApiHeader().getPublicApiHeader().getApiKey();
            String password = mPreferencesHelper.getCurrentUserPassword();
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create();
            // Gson reads only @Expose fields and returns null for a null or empty body, so every
            // later use of anError checks for null first.
            ApiError anError = gson.fromJson(((ANError) throwable).getErrorBody(), ApiError.class);
            // Example: 403 while a session id is stored, or 401 when none is stored, enters this
            // branch; a 403 with no session id skips it and can only reach the SESSION_DEL_CODE
            // check below.
            if (((ANError) throwable).getErrorCode() == HttpsURLConnection.HTTP_FORBIDDEN && !TextUtils.isEmpty(sessionId)
                    || (((ANError) throwable).getErrorCode() == HttpsURLConnection.HTTP_UNAUTHORIZED && TextUtils.isEmpty(sessionId))) {

                // don't refresh the session for these error codes
                if (anError != null && (anError.getCode() == AppConstants.NO_PERMISSION
                        || anError.getCode() == AppConstants.EPISODE_CLOSED
                        || anError.getCode() == AppConstants.METHOD_NOT_ALLOWED
                        || anError.getCode() == AppConstants.EPISODE_IN_PROGRESS
                        || anError.getCode() == AppConstants.DEVICE_MUTE_NOT_ALLOWED
                        || anError.getCode() == AppConstants.DISARM_NOT_ALLOWED
                        || anError.getCode() == AppConstants.WRONG_SECURITY_CODE
                        || anError.getCode() == AppConstants.SECURITY_CODE_REQUIRED
                        || anError.getCode() == AppConstants.NO_ACCESS_WORKFLOW_CODE)) {
                    return Flowable.error(throwable);
                }

                // With an access token present, the session is revived synchronously inside
                // fromCallable, and the emitted true makes the caller resubscribe.
                if (!TextUtils.isEmpty(mApiHelper.getApiHeader().getProtectedApiHeader().getAccessToken())) {
                    return Flowable.fromCallable(() -> {
                        mAppDataManager.reActiveSession();
                        return true;
                    });
                }

                // Without a token, the stored session is reactivated through the API; its response
                // triggers the retry, and its failure ends the retry with that new error.
                return mApiHelper.doActiveSessionApiCall(new LoginRequest.ActiveSessionRequest(sessionId, apiKey, email, password))
                        .toFlowable();
            }
            // Reached only when the status pair above did not match, because that branch always
            // returns.
            if (anError != null && anError.getCode() == AppConstants.SESSION_DEL_CODE) {
                if (!TextUtils.isEmpty(mPreferencesHelper.getSessionId())) {
                    String fcmToken = mAppDataManager.getFirebaseToken();
                    String gsfId = CommonUtils.getGsfAndroidId(mAppDataManager.getmContext());
                    // The login result is passed to ApiSuccess after success, before the emitted
                    // response triggers the resubscription.
                    return mApiHelper.doServerLoginApiCall(
                                    new LoginRequest.SessionRequest(apiKey, email, password, fcmToken, gsfId),
                                    mApiHelper.getApiHeader().getProtectedApiHeader().getAccessToken())
                            .doAfterSuccess(new ApiSuccess<>(mAppDataManager))
                            .toFlowable();
                }
            }
        }
        return Flowable.error(throwable);
    }
}
