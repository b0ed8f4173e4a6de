/*
 * Builds the recovery Flowable for each error in a failing request, in the shape of an RxJava
 * retryWhen handler. An item emitted by the returned Flowable signals a retry, and an error ends
 * the stream. An ANError with 403 and a stored session id, or 401 with none, restores the session
 * unless the server's error code is on an exclusion list. If no access token is held, this is an
 * active-session API call; otherwise it is a call to reActiveSession. Error code 2 with a session
 * id triggers a full server login instead, and every other error is passed on unchanged.
 */
package ch.galvonix.insta.app.data;

import android.text.TextUtils;

import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.data.network.ApiSuccess;
import ch.galvonix.insta.app.data.network.model.ApiError;
import ch.galvonix.insta.app.data.network.model.LoginRequest;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.domain.common.api.AppConstants;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import timber.log.Timber;

public class RetryWithActiveSession implements Function<Flowable<? extends Throwable>, Flowable<?>> {

    private final ApiHelper mApiHelper;
    private final PreferencesHelper mPreferencesHelper;
    protected AppDataManager mAppDataManager;
    public RetryWithActiveSession(ApiHelper mApiHelper, PreferencesHelper mPreferencesHelper, AppDataManager mAppDataManager) {
        this.mApiHelper = mApiHelper;
        this.mPreferencesHelper = mPreferencesHelper;
        this.mAppDataManager = mAppDataManager;
    }

    @Override
    public Flowable<?> apply(Flowable<? extends Throwable> attempts) {
        // flatMap handles each failure on its own, and each one's returned Flowable decides
        // whether that attempt is retried.
        return attempts.flatMap(this::handleActiveSession);
    }

    protected Flowable handleActiveSession(Throwable throwable) {
        Timber.e("handleActiveSession");

       if (throwable instanceof ANError) {

           // The stored credentials and the public API key are read before parsing, because both
           // recovery branches send them.
           String userId = mPreferencesHelper.getCurrentUserEmail();
           String sessionId = mPreferencesHelper.getSessionId();
           String apiKey = mApiHelper.getApiHeader().getPublicApiHeader().getApiKey();
           String password = mPreferencesHelper.getCurrentUserPassword();
           // With this builder, Gson fills only fields marked @Expose when it reads the error
           // body.
           Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
           try {
               // A null or empty body parses to null, and a null error counts as renewable. For
               // example, a 401 with an empty session id and no body takes the renewal branch.
               ApiError error = gson.fromJson(((ANError) throwable).getErrorBody(), ApiError.class);
               // Renew the session on 403/401 unless the server reported one of the listed error codes
               if (((((ANError) throwable).getErrorCode() == 403 && !TextUtils.isEmpty(sessionId))||(((ANError) throwable).getErrorCode() == 401 && TextUtils.isEmpty(sessionId)))
                       && (error == null || error.getCode() != 1 && error.getCode() != AppConstants.EPISODE_CLOSED && error.getCode() != AppConstants.METHOD_NOT_ALLOWED && error.getCode() != AppConstants.EPISODE_IN_PROGRESS && error.getCode() != AppConstants.DEVICE_MUTE_NOT_ALLOWED
                       && error.getCode() != AppConstants.DISARM_NOT_ALLOWED && error.getCode() != AppConstants.WRONG_SECURITY_CODE && error.getCode() != AppConstants.SECURITY_CODE_REQUIRED && error.getCode() != AppConstants.NO_ACCESS_WORKFLOW_CODE)) {
                   if (TextUtils.isEmpty(mApiHelper.getApiHeader().getProtectedApiHeader().getAccessToken())) {
                       return mApiHelper.doActiveSessionApiCall(new LoginRequest.ActiveSessionRequest(
                               sessionId,
                               apiKey,
                               userId,
                               password
                       )).toFlowable();
                   } else {
                       // reActiveSession runs when this Flowable is subscribed to, and the true it
                       // then emits is the signal to retry.
                       return Flowable.fromCallable(() -> {
                           mAppDataManager.reActiveSession();
                           return true;
                       });
                   }
               } else if (error != null && error.getCode() == 2 && !TextUtils.isEmpty(mPreferencesHelper.getSessionId())) {
                   String firebaseToken = mAppDataManager.getFirebaseToken();
                   String fakeId = CommonUtils.getGsfAndroidId(mAppDataManager.getmContext());
                   LoginRequest.SessionRequest activeSession = new LoginRequest.SessionRequest(
                           apiKey,
                           userId,
                           password, firebaseToken, fakeId);
                   // On success, ApiSuccess is applied to the login result, and the emitted
                   // response also triggers the retry.
                   return mApiHelper.doServerLoginApiCall(activeSession, mApiHelper.getApiHeader().getProtectedApiHeader().getIdToken())
                           .doAfterSuccess(new ApiSuccess<>(mAppDataManager))
                           .toFlowable();
               } else {
                   return Flowable.error(throwable);
               }
           } catch (JsonSyntaxException e) {
               return Flowable.error(throwable);
           }
       }
        return Flowable.error(throwable);

    }
}
