package ch.galvonix.insta.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.db.DbHelper;
import ch.galvonix.insta.data.db.model.Beacon;
import ch.galvonix.insta.data.db.model.CheckList;
import ch.galvonix.insta.data.db.model.Document;
import ch.galvonix.insta.data.db.model.DocumentFile;
import ch.galvonix.insta.data.db.model.Episode;
import ch.galvonix.insta.data.db.model.Event;
import ch.galvonix.insta.data.db.model.Folder;
import ch.galvonix.insta.data.db.model.Lang;
import ch.galvonix.insta.data.db.model.Recipient;
import ch.galvonix.insta.data.db.model.Sensor;
import ch.galvonix.insta.data.db.model.User;
import ch.galvonix.insta.data.db.model.UserCheckList;
import ch.galvonix.insta.data.db.model.WOEntity;
import ch.galvonix.insta.data.db.model.WOType;
import ch.galvonix.insta.data.network.ApiHeader;
import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.data.network.ApiSuccess;
import ch.galvonix.insta.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.data.network.model.AnswerCheckListRequest;
import ch.galvonix.insta.data.network.model.ApiError;
import ch.galvonix.insta.data.network.model.AppSettingRequest;
import ch.galvonix.insta.data.network.model.ArmDisarmGroupResponse;
import ch.galvonix.insta.data.network.model.ArmDisarmGroupStatusRequest;
import ch.galvonix.insta.data.network.model.ArmDisarmUserResponse;
import ch.galvonix.insta.data.network.model.AvatarRequest;
import ch.galvonix.insta.data.network.model.BaseResponse;
import ch.galvonix.insta.data.network.model.ChatMessageRequest;
import ch.galvonix.insta.data.network.model.ChecklistDataRequest;
import ch.galvonix.insta.data.network.model.ChecklistDetailRequest;
import ch.galvonix.insta.data.network.model.ConfirmAlarmRequest;
import ch.galvonix.insta.data.network.model.ConfirmAlarmResponse;
import ch.galvonix.insta.data.network.model.DocumentRequest;
import ch.galvonix.insta.data.network.model.DocumentsPageRequest;
import ch.galvonix.insta.data.network.model.EventDetailRequest;
import ch.galvonix.insta.data.network.model.FileRequest;
import ch.galvonix.insta.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.data.network.model.FireAlarmResponse;
import ch.galvonix.insta.data.network.model.FlowRequest;
import ch.galvonix.insta.data.network.model.GroupInEventRequest;
import ch.galvonix.insta.data.network.model.InputResponse;
import ch.galvonix.insta.data.network.model.LWInfoRequest;
import ch.galvonix.insta.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.data.network.model.LWSensorRequest;
import ch.galvonix.insta.data.network.model.ListUserRequest;
import ch.galvonix.insta.data.network.model.LogDownloadRequest;
import ch.galvonix.insta.data.network.model.LoginRequest;
import ch.galvonix.insta.data.network.model.LoginResponse;
import ch.galvonix.insta.data.network.model.MboRequest;
import ch.galvonix.insta.data.network.model.MuteStatusRequest;
import ch.galvonix.insta.data.network.model.OfflineWarningStatusRequest;
import ch.galvonix.insta.data.network.model.PageRequest;
import ch.galvonix.insta.data.network.model.PostLogResponse;
import ch.galvonix.insta.data.network.model.ResetPasswordRequest;
import ch.galvonix.insta.data.network.model.RespectSettingsStatusRequest;
import ch.galvonix.insta.data.network.model.StructureRequest;
import ch.galvonix.insta.data.network.model.StructureResponse;
import ch.galvonix.insta.data.network.model.TaskSimpleConfirmModel;
import ch.galvonix.insta.data.network.model.TestChannelRequest;
import ch.galvonix.insta.data.network.model.TokensResponse;
import ch.galvonix.insta.data.network.model.UpdateArmDisarmUserRequest;
import ch.galvonix.insta.data.network.model.UploadTaskRequest;
import ch.galvonix.insta.data.network.model.UserActionRequest;
import ch.galvonix.insta.data.network.model.UserInGroupRequest;
import ch.galvonix.insta.data.network.model.UserSettingRequest;
import ch.galvonix.insta.data.network.model.VerifyChannelRequest;
import ch.galvonix.insta.data.network.model.VerifyOneTimePasswordRequest;
import ch.galvonix.insta.data.network.model.WODetailResponse;
import ch.galvonix.insta.data.network.model.WOItem;
import ch.galvonix.insta.data.network.model.WOLogModel;
import ch.galvonix.insta.data.network.model.WOResponse;
import ch.galvonix.insta.data.network.model.WPAssetItem;
import ch.galvonix.insta.data.network.model.WPAssetResponse;
import ch.galvonix.insta.data.network.model.WPBarcodeDataRequest;
import ch.galvonix.insta.data.network.model.WPBarcodeRequest;
import ch.galvonix.insta.data.network.model.WPBarcodesRequest;
import ch.galvonix.insta.data.network.model.WPCommentDataRequest;
import ch.galvonix.insta.data.network.model.WPCommentDataResponse;
import ch.galvonix.insta.data.network.model.WPCommentRequest;
import ch.galvonix.insta.data.network.model.WPCommentResponse;
import ch.galvonix.insta.data.network.model.WPCommentUserResponse;
import ch.galvonix.insta.data.network.model.WPCommentsRequest;
import ch.galvonix.insta.data.network.model.WPCommentsResponse;
import ch.galvonix.insta.data.network.model.WPInformation;
import ch.galvonix.insta.data.network.model.WPOFTaskComponentResponse;
import ch.galvonix.insta.data.network.model.WPOFTaskDetailItemRequest;
import ch.galvonix.insta.data.network.model.WPOFTaskDetailRequest;
import ch.galvonix.insta.data.network.model.WPOFTaskResponse;
import ch.galvonix.insta.data.network.model.WPOFTasksResponse;
import ch.galvonix.insta.data.network.model.WPOFWorkTimeResponse;
import ch.galvonix.insta.data.network.model.WPOMTaskType;
import ch.galvonix.insta.data.network.model.WPResponse;
import ch.galvonix.insta.data.network.model.WPTaskDetailRequest;
import ch.galvonix.insta.data.network.model.WPTasksResponse;
import ch.galvonix.insta.data.network.model.WPWOLogRequest;
import ch.galvonix.insta.data.network.model.WPWOLogsRequest;
import ch.galvonix.insta.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.data.network.model.entity.CheckListUser;
import ch.galvonix.insta.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.data.network.model.entity.EventDetail;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.data.network.model.entity.Flow;
import ch.galvonix.insta.data.network.model.entity.Group;
import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.data.network.model.entity.Permission;
import ch.galvonix.insta.data.network.model.entity.Provider;
import ch.galvonix.insta.data.network.model.entity.TaskFile;
import ch.galvonix.insta.data.network.model.entity.Tenant;
import ch.galvonix.insta.data.network.model.entity.UserChannel;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.data.network.model.entity.WorkFlowAction;
import ch.galvonix.insta.data.network.model.entity.WorkFlowStep;
import ch.galvonix.insta.data.prefs.PreferencesHelper;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.di.ApplicationContext;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.ui.login.LoginActivity;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentPresenter;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.FontUtils;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.NetworkUtils;
import ch.galvonix.insta.utils.loneworker.WarningStack;
import ch.galvonix.insta.utils.openid.AuthStateManager;
import ch.galvonix.insta.utils.openid.Configuration;

import com.androidnetworking.error.ANError;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Single access point that combines DbHelper, the injected Realm, ApiHelper and PreferencesHelper.
 * It also owns the timer that keeps the server session alive.
 */
@Singleton
public class AppDataManager implements DataManager {

    /**
     * Retry count passed to RetryWithDelay for fireAlarm and sendUserAction.
     */
    private static final int FIRE_ALARM_RETRY_TIMES = 3;
    private static final String TAG = "AppDataManager";

    /**
     * Realm field paths. DATA_BARCODE_ARG goes through the linked data object.
     */
    private static final String NAME_PATH_ARG = "namePath";
    private static final String DATA_BARCODE_ARG = "data.barcode";

    /**
     * Application context injected at construction. It is used to build intents, show toasts, read
     * resources and look up AuthStateManager and Configuration. Because it is not an Activity,
     * every LoginActivity start from this class has to add FLAG_ACTIVITY_NEW_TASK.
     */
    public final Context mContext;
    /**
     * Owns the local models that are not waypoint data, such as checklists, documents, events,
     * episodes, beacons, sensors, users and work order entities. Each use of it in this class is a
     * direct delegation that returns the DbHelper result unchanged.
     */
    private final DbHelper mDbHelper;
    /**
     * Network layer. Besides sending requests, it holds the live ApiHeader, which setAccessToken,
     * setSessionId, setCurrentUserId and updateApiHeader change in place, so later requests pick
     * up the new values without a rebuild.
     */
    private final ApiHelper mApiHelper;
    /**
     * Persistent store for tokens, session id, user profile, lone-worker state and UI settings.
     * Most getters and setters in this class pass straight through to it.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Field-injected after construction, so it is not available inside the constructor. Per Realm,
     * a live instance may only be used on the thread that opened it. Frozen queries are the
     * exception.
     */
    @Inject
    Realm realm;
    /**
     * Replaced on every reActiveSession. reLogin adds to the current instance.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Assigned in refreshAccessToken. It must be set before performTokenRequest or
     * handleAccessTokenResponse reads it.
     */
    private AuthStateManager mStateManager;
    /**
     * A single thread, so scheduled reActiveSession runs never overlap with each other and never
     * run on the main thread.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * Handle to the periodic reActiveSession task. It is null whenever nothing is scheduled.
     */
    private ScheduledFuture<?> sessionHandle = null;


    /**
     * Dagger creates one instance for the application scope. Once construction finishes, the
     * scheduler thread exists but is idle, and nothing runs until resetActiveSessionSchedule is
     * called.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          DbHelper dbHelper,
                          PreferencesHelper preferencesHelper,
                          ApiHelper apiHelper) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }

    /**
     * Signs in to the FirebaseApp named by the protected API URL using the custom token from the
     * login response. The listener only reads isSuccessful, so the outcome changes no state here.
     */
    private void authenFirestore(LoginResponse response){
        // The FirebaseApp is looked up by name, and the name is the protected API URL.
        // FirebaseApp.getInstance(String) throws IllegalStateException when no app with that name
        // has been initialized.
        FirebaseApp app = FirebaseApp.getInstance(getApiHeader().getProtectedApiHeader().getUrl());
        // This is the auth instance bound to that named app, not to the default FirebaseApp.
        FirebaseAuth mAuth = FirebaseAuth.getInstance(app);
        // getFirebase() and its token must be non-null at this point. reLogin, the only caller,
        // checks both before it calls this method.
        mAuth.signInWithCustomToken(response.getFirebase().getToken())
                .addOnCompleteListener(Task::isSuccessful);
    }

    /**
     * Callback for performTokenRequest. It is synchronized so that notifyAll below runs while
     * holding the same monitor the caller is waiting on. Calling notifyAll without the monitor
     * would throw IllegalMonitorStateException.
     */
    @WorkerThread
    private synchronized void handleAccessTokenResponse(@Nullable TokenResponse tokenResponse,
                                                        @Nullable AuthorizationException exception) {
        // When there is an exception, this branch never calls notifyAll, so the waiting
        // performTokenRequest only returns after its 10-second timeout.
        if (exception != null) {
            // Only this exception type leads to logout. Any other exception type changes no state
            // here.
            if (exception.type == 2) {
                // Lone-worker monitoring is stopped and its pause is cleared before the user is
                // marked logged out. Otherwise sensors and warnings would keep running with no
                // session.
                AccelerometerService.stop(mContext);
                // Sets the paused flag in preferences to false and stores null pause details, so a
                // later session does not start out paused.
                resumeLoneworker();
                // Detaches the lone-worker warning stack for this context, so no warning fires for
                // a user who is being logged out.
                WarningStack.getInstance(mContext).unregister();
                // Writes an empty LoginResponse through updateUserInfo. That also clears the
                // session id in the live protected header, while the stored access and refresh
                // tokens are left in place.
                setUserAsLoggedOut();
                Intent intent = LoginActivity.getStartIntent(mContext);
                // NEW_TASK is needed because the activity is started from a non-Activity context.
                // CLEAR_TASK combined with NEW_TASK empties the existing task, so Back cannot
                // return to a logged-in screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                mContext.startActivity(intent);
                // A transition can only be overridden on an Activity. With the injected
                // application context, this branch is skipped.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).overridePendingTransition(0, 0);
                }
            }
        } else {
            // exception is null on this path, so the token response is applied as a success.
            mStateManager.updateAfterTokenResponse(tokenResponse, exception);
            // Persists the new tokens and reschedules the session timer before any waiting caller
            // is released.
            saveAuthorized(mStateManager.getCurrent());
            // Wakes the caller blocked in performTokenRequest's wait(10000). Both methods
            // synchronize on this object, so the waiting thread can continue only after this
            // method returns and releases the monitor.
            notifyAll();
        }
    }

    /**
     * Runs a token request and blocks the caller until handleAccessTokenResponse calls notifyAll
     * or 10 seconds pass. The method is synchronized because wait() needs this object's monitor.
     * wait() releases that monitor, which lets the callback enter its own synchronized method. If
     * the client authentication method is unsupported, it returns at once and sends no request.
     */
    @MainThread
    private synchronized void performTokenRequest(
            TokenRequest request,
            AuthorizationService.TokenResponseCallback callback) {
        // Logged on entry. A matching log line with no later refresh result shows that the
        // 10-second wait ran out.
        Timber.d("performTokenRequest");
        ClientAuthentication clientAuthentication;
        try {
            // Reads the client authentication configured in the stored auth state. When the method
            // is unsupported, the request is abandoned before any AuthorizationService is created,
            // so no callback will ever arrive.
            clientAuthentication = mStateManager.getCurrent().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            Timber.e("performTokenRequest - UnsupportedAuthenticationMethod");
            return;
        }
        // The connection builder comes from the shared Configuration for this context, so the
        // token request uses whatever HTTP connection settings that object supplies.
        Configuration configuration = Configuration.getInstance(mContext);
        // A new AuthorizationService is built for each token request and is not kept in a field
        // after this method returns.
        AuthorizationService mAuthService = new AuthorizationService(
                mContext,
                new AppAuthConfiguration.Builder().setConnectionBuilder(configuration.getConnectionBuilder()).build());
        // The request is sent asynchronously. The callback reaches handleAccessTokenResponse,
        // which needs this object's monitor and can only get it once wait below releases it.
        mAuthService.performTokenRequest(
                request,
                clientAuthentication,
                callback);
        // Block until handleAccessTokenResponse notifies, or give up after 10 seconds
        try {
           // Caps the block at 10,000 ms. After a timeout the method just returns, so the caller
           // cannot tell whether the token was refreshed, failed, or is still in flight.
           wait(10000);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up the stack still sees the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Reloads AuthStateManager on every call, so handleAccessTokenResponse and performTokenRequest
     * always use the latest stored auth state. This blocks for up to 10 seconds inside
     * performTokenRequest.
     */
    @MainThread
    private void refreshAccessToken() {
        Timber.d("refreshAccessToken");
        // Reassigned before the request is sent, so handleAccessTokenResponse updates and saves
        // the same state instance this request was built from.
        mStateManager = AuthStateManager.getInstance(mContext);
        // createTokenRefreshRequest builds a refresh-token grant from the current stored state,
        // and handleAccessTokenResponse is passed as the callback through a method reference.
        performTokenRequest(mStateManager.getCurrent().createTokenRefreshRequest(),this::handleAccessTokenResponse);
    }

    @Override
    public boolean allowWPOfflineMode() {
        return mPreferencesHelper.allowWPOfflineMode();
    }

    /**
     * Single.defer makes every retry subscription build and send a new request.
     * RetryWithActiveSession retries through session reactivation, and ApiSuccess runs only after
     * a success. The other API wrappers in this class follow the same pattern.
     */
    @Override
    public Single<String> answerCheckList(AnswerCheckListRequest request) {
        mApiHelper.answerCheckList(request);
        return Single.defer(() -> mApiHelper.answerCheckList(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    /**
     * cancel(true) interrupts a run that is in progress, for example one blocked in
     * performTokenRequest's wait. Calling this again when nothing is scheduled does nothing.
     */
    @Override
    public void cancelActiveSessionSchedule() {
        // A null handle means no periodic task is scheduled, or that it has already been
        // cancelled.
        if (sessionHandle != null) {
            // Once cancelled, the periodic task never runs again. A run that has already started
            // is interrupted rather than left to finish.
            sessionHandle.cancel(true);
            // Clearing the handle lets resetActiveSessionSchedule schedule a fresh task without
            // leaving the cancelled one attached.
            sessionHandle = null;
        }
    }

    /**
     * freeze() gives a snapshot that can be read from any thread. The count reflects the moment of
     * the call, and asynchronous inserts that have not committed yet are not included.
     */
    @Override
    public long checkAllNotUploadCommentRequests() {
        // count() runs synchronously on the frozen snapshot and returns 0 when no row matches both
        // conditions.
        return realm.freeze().where(WPCommentRequest.class)
                .equalTo("type", 1).and()
                .equalTo("code", 3).count();
    }

    /**
     * Uses the same type/code filter as getAllComplaintRequest and deleteAllComplaint.
     */
    @Override
    public long checkAllNotUploadComplaint() {
        // Same query shape as checkAllNotUploadCommentRequests with the other type value, so no
        // row is counted by both methods.
        return realm.freeze().where(WPCommentRequest.class)
                .equalTo("type", 0).and()
                .equalTo("code", 1000).count();
    }

    @Override
    public boolean checkAutoLoginMode() {
        return mPreferencesHelper.checkAutoLoginMode();
    }

    @Override
    public boolean checkFirstGuideFlag(String flag) {
        return mPreferencesHelper.checkFirstGuideFlag(flag);
    }

    @Override
    public long checkNotUploadBarcode() {
        // No filter is applied, so every WPBarcodeRequest row counts until a delete method removes
        // it. Clearing rows through deleteAllResponse brings this back to 0.
        return realm.freeze().where(WPBarcodeRequest.class).count();
    }

    /**
     * Counts the complaints from checkAllNotUploadComplaint that still have a local file waiting
     * to upload.
     */
    @Override
    public long checkNotUploadComplaint() {
        // The extra non-empty file path condition means this result is never larger than
        // checkAllNotUploadComplaint. For example, 5 complaints of which 2 still have a local file
        // give 5 there and 2 here.
        return realm.freeze().where(WPCommentRequest.class)
                .equalTo("type", 0).and()
                .equalTo("code", 1000).and()
                .isNotEmpty("fileLocalPrimary").count();
    }

    /**
     * Counts individual detail items that still have a local file, not whole requests.
     */
    @Override
    public long checkNotUploadTaskDetail() {
        // An item leaves this count when updateTaskDetail sets its pathLocalPrimary to an empty
        // string after the file upload.
        return realm.freeze().where(WPOFTaskDetailItemRequest.class)
                .isNotEmpty("pathLocalPrimary").count();
    }

    @Override
    public long checkNotUploadTaskDetailRequests() {
        // Counts whole requests, each of which can hold a list of detail items, so this number can
        // be smaller than checkNotUploadTaskDetail.
        return realm.freeze().where(WPOFTaskDetailRequest.class).count();
    }

    @Override
    public long checkNotUploadWOLog() {
        // Every WPWOLogRequest row is counted, whether or not it has been uploaded, until a delete
        // removes it.
        return realm.freeze().where(WPWOLogRequest.class).count();
    }

    @Override
    public void clearPinCode(String key) {
        mPreferencesHelper.clearPinCode(key);
    }

    @Override
    public void clearVolume() {
        mPreferencesHelper.clearVolume();
    }

    @Override
    public Single<ConfirmAlarmResponse> confirmAlarm(ConfirmAlarmRequest request) {
        mApiHelper.confirmAlarm(request);
        return Single.defer(() -> mApiHelper.confirmAlarm(request))
               .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
               .doAfterSuccess(new ApiSuccess<>(this));
    }


    /**
     * Not wrapped in defer. The ApiHelper call runs once, when this method is called, and
     * retryWhen resubscribes to the Maybe it returned, so whether a retry sends the request again
     * depends on how ApiHelper built that Maybe.
     */
    @Override
    public Maybe<String> confirmChannel(String channelType, VerifyChannelRequest request) {
        return mApiHelper.confirmChannel(channelType, request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }


    @Override
    public Maybe<String> confirmOTP(VerifyOneTimePasswordRequest request) {
        // No retry and no ApiSuccess step, so any error goes straight to the subscriber.
        return mApiHelper.confirmOTP(request);
    }

    @Override
    public boolean deleteAll() {
        // Hands the wipe to DbHelper and returns its boolean unchanged. The Realm classes queried
        // in this class are cleared by deleteAllRealmDB and deleteAllResponse.
        return mDbHelper.deleteAll();
    }

    /**
     * Deletes every WPCommentRequest regardless of type or code, the same set as
     * deleteAllCommentRequest. The delete runs asynchronously, so this returns before it commits.
     */
    @Override
    public void deleteAllCommentComplaintRequest() {
        realm.executeTransactionAsync(realm -> {
            // This runs on Realm's background writer with the transaction's own Realm instance,
            // which hides the injected field of the same name inside the lambda.
            RealmResults<WPCommentRequest> results = realm.where(WPCommentRequest.class).findAll();
            if (results != null) {
                // An empty result makes deleteAllFromRealm do nothing, so calling this on an empty
                // table is harmless.
                results.deleteAllFromRealm();
            }
        });
    }

    /**
     * Returns at once. Until the asynchronous transaction commits, the count and live queries
     * still see the old rows.
     */
    @Override
    public void deleteAllCommentRequest() {
        // Removes every WPCommentRequest, not only the type 1 / code 3 ones counted by
        // checkAllNotUploadCommentRequests.
        realm.executeTransactionAsync(realm ->
                realm.delete(WPCommentRequest.class));
    }

    @Override
    public void deleteAllComplaint() {
        realm.executeTransactionAsync(realm -> {
            // Same type and code filter as checkAllNotUploadComplaint, so once this commits that
            // count reads 0, while the other WPCommentRequest rows stay.
            RealmResults<WPCommentRequest> results = realm.where(WPCommentRequest.class)
                    .equalTo("type", 0).and()
                    .equalTo("code", 1000).findAll();
            if (results != null) {
                results.deleteAllFromRealm();
            }
        });
    }

    /**
     * Clears every Realm class in one asynchronous transaction. This returns before the
     * transaction commits.
     */
    @Override
    public void deleteAllRealmDB() {
        realm.executeTransactionAsync(realm ->
                realm.deleteAll());
    }

    /**
     * Each class is cleared in its own asynchronous transaction. A reader can briefly see some
     * classes already empty while others still hold data.
     */
    @Override
    public void deleteAllResponse() {
        // Every line below submits a separate asynchronous transaction. A failure in one of them
        // does not undo the others that have already committed.
        realm.executeTransactionAsync(realm -> realm.delete(WOItem.class));
        realm.executeTransactionAsync(realm -> realm.delete(WPAssetItem.class));
        realm.executeTransactionAsync(realm -> realm.delete(WPCommentResponse.class));
        realm.executeTransactionAsync(realm -> realm.delete(WPCommentDataResponse.class));
        realm.executeTransactionAsync(realm -> realm.delete(WPCommentUserResponse.class));
        realm.executeTransactionAsync(realm -> realm.delete(WPOFTaskResponse.class));
        realm.executeTransactionAsync(realm -> realm.delete(WPOFTaskComponentResponse.class));
        realm.executeTransactionAsync(realm -> realm.delete(WPOFWorkTimeResponse.class));
        // The queued request classes are cleared along with the cached responses, so offline edits
        // that were not yet uploaded are discarded too.
        realm.executeTransactionAsync(realm -> realm.delete(WPOFTaskDetailRequest.class));
        realm.executeTransactionAsync(realm -> realm.delete(WPCommentRequest.class));
        realm.executeTransactionAsync(realm -> realm.delete(WPCommentDataRequest.class));
        realm.executeTransactionAsync(realm -> realm.delete(WPWOLogsRequest.class));
        realm.executeTransactionAsync(realm -> realm.delete(WPWOLogRequest.class));
        // The barcode request and its data class are cleared in separate transactions, so there is
        // a short window where one is empty and the other is not.
        realm.executeTransactionAsync(realm -> realm.delete(WPBarcodeRequest.class));
        realm.executeTransactionAsync(realm -> realm.delete(WPBarcodeDataRequest.class));
    }

    @Override
    public void deleteAllTaskDetail() {
        // Removes only the WPOFTaskDetailRequest class named here, asynchronously, and returns
        // before the commit.
        realm.executeTransactionAsync(realm ->
                realm.delete(WPOFTaskDetailRequest.class));
    }

    @Override
    public Maybe<String> deleteAvatar() {
        // No defer, so the ApiHelper call is made once. Failures retry through session
        // reactivation, and success runs ApiSuccess.
        return mApiHelper.deleteAvatar()
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public void deleteBeacon(List<Beacon> beaconList) {
        // This overload passes the given list to DbHelper. The overload without arguments below is
        // a separate DbHelper call.
        mDbHelper.deleteBeacon(beaconList);
    }

    @Override
    public void deleteBeacon() {
        mDbHelper.deleteBeacon();
    }

    /**
     * If no request has this id, nothing is deleted.
     */
    @Override
    public void deleteCommentRequest(@NonNull String id) {
        realm.executeTransactionAsync(realm -> {
            // Looks the row up by the id field inside the transaction. findFirst returns null when
            // no row has that id.
            WPCommentRequest comment = realm.where(WPCommentRequest.class).equalTo("id", id).findFirst();
            if (comment != null) {
                comment.deleteFromRealm();
            }
        });
    }

    @Override
    public void deleteDocumentFile(DocumentFile documentFile) {
        mDbHelper.deleteDocumentFile(documentFile);
    }

    /**
     * Not wrapped in RetryWithActiveSession. reActiveSession itself relies on this call.
     */
    @Override
    public Maybe<String> doActiveSessionApiCall(LoginRequest.ActiveSessionRequest request) {
        return mApiHelper.doActiveSessionApiCall(request);
    }

    @Override
    public Maybe<String> doChangePasswordLoginApiCall(LoginRequest.ChangePasswordRequest request) {
        // Retried through session reactivation but, unlike most calls here, with no ApiSuccess
        // step after success.
        return mApiHelper.doChangePasswordLoginApiCall(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this));
    }

    @Override
    public Maybe<String> doChatMessageApiCall(String url, ChatMessageRequest chatMessageRequest) {
        // The caller's URL and request pass straight through, with no retry, so a failure reaches
        // the subscriber directly.
        return mApiHelper.doChatMessageApiCall(url, chatMessageRequest);
    }

    @Override
    public Single<List<Image>> doGetGuideApiCall(int workFlowId) {
        mApiHelper.doGetGuideApiCall(workFlowId);
        // The lambda captures workFlowId, so every resubscription made by retryWhen asks for the
        // same guide again.
        return Single.defer(() -> mApiHelper.doGetGuideApiCall(workFlowId))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));

    }

    @Override
    public Maybe<String> doLogoutApiCall() {
        // Retries go through session reactivation and there is no ApiSuccess step.
        return mApiHelper.doLogoutApiCall()
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this));
    }

    @Override
    public  Maybe<String> doRegisterApiCall(LoginRequest.RegisterRequest request) {
        // No retry wrapper. A registration failure reaches the subscriber directly.
        return mApiHelper.doRegisterApiCall(request);
    }

    @Override
    public Single<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request, String token) {
        // No retry wrapper. reLogin subscribes to this directly and logs the user out on any
        // error.
        return mApiHelper.doServerLoginApiCall(request, token);
    }

    @Override
    public Single<TokensResponse> doVerifyTokenApiCall(LoginRequest.VerifyTokenRequest request) {
        // Not deferred. retryWhen resubscribes to the Single that ApiHelper returned when this
        // method was called.
        return mApiHelper.doVerifyTokenApiCall(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this));
    }

    @Override
    public Single<String> downloadDocument(DocumentRequest request) {
        mApiHelper.downloadDocument(request);
        // Deferred so that each retry builds a new download request from the same DocumentRequest.
        return Single.defer(() -> mApiHelper.downloadDocument(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<String> downloadLogFile(LogDownloadRequest request) {
        mApiHelper.downloadLogFile(request);
        // Same deferred, retried and ApiSuccess chain as downloadDocument, applied to the log file
        // request.
        return Single.defer(() -> mApiHelper.downloadLogFile(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    /**
     * Returns false when no PIN is stored for the event, so a missing PIN never matches. Otherwise
     * the comparison is exact and case-sensitive.
     */
    @Override
    public boolean enhanceSecurityPinCode(String eventId, String code) {
        // Reads the PIN stored for this event through getPinCodeEnhanceSecurity, which
        // setPinCodeEnhanceSecurity writes.
        String pinCode = getPinCodeEnhanceSecurity(eventId);
        if (TextUtils.isEmpty(pinCode)) return false;
        // A null code makes equals return false. For example, a stored PIN "1234" matches only the
        // code "1234", not "1234 " and not null.
        return pinCode.equals(code);
    }

    @Override
    public Maybe<String> executeFlowApiCall(int workFlowId, FlowRequest request) {
        // No retry or ApiSuccess, so a failed flow execution is reported to the subscriber
        // straight away.
        return mApiHelper.executeFlowApiCall(workFlowId, request);
    }

    /**
     * Uses RetryWithDelay with FIRE_ALARM_RETRY_TIMES (3) and a 1 ms delay, not the
     * session-reactivating retry that most other calls use.
     */
    @Override
    public Single<FireAlarmResponse> fireAlarm(FireAlarmRequest request, String secretToken) {
        mApiHelper.fireAlarm(request, secretToken);
        // request and secretToken are captured by the deferred lambda, so each of the up to
        // FIRE_ALARM_RETRY_TIMES retries sends the same values again.
        return Single.defer(() -> mApiHelper.fireAlarm(request, secretToken))
                .retryWhen(new RetryWithDelay(mApiHelper, mPreferencesHelper, this, FIRE_ALARM_RETRY_TIMES, 1, TimeUnit.MILLISECONDS ))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public String getAccessToken() {
        return mPreferencesHelper.getAccessToken();
    }

    @Override
    public Single<ActiveAlarmDetail> getActivatorLocationApiCall(EventDetailRequest request) {
        mApiHelper.getActivatorLocationApiCall(request);
        // Deferred with the same EventDetailRequest, so every retry asks for the same alarm's
        // activator location.
        return Single.defer(() -> mApiHelper.getActivatorLocationApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<ActiveAlarm>> getActiveAlarmListApiCall() {
        mApiHelper.getActiveAlarmListApiCall();
        // Method-reference form of the deferred call. There are no arguments to capture, so every
        // retry repeats the same list request.
        return Single.defer(mApiHelper::getActiveAlarmListApiCall)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<ExecutedFlow>> getActiveFlowsListApiCall() {
        // No retry wrapper, unlike getFlowExecutionListApiCall below.
        return mApiHelper.getActiveFlowsListApiCall();
    }

    @Override
    public boolean getActiveLoneWorker() {
        return mPreferencesHelper.getActiveLoneWorker();
    }

    @Override
    public Long getActiveSessionTime() {
        return mPreferencesHelper.getActiveSessionTime();
    }

    @Override
    public Single<ActiveAlarmDetail> getAlarmDetailApiCall(EventDetailRequest request) {
        mApiHelper.getAlarmDetailApiCall(request);
        // Same deferred, retried and ApiSuccess pattern, keyed by the event in the request.
        return Single.defer(() -> mApiHelper.getAlarmDetailApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<AlarmDetailLiveLog> getAlarmDetailLiveLogApiCall(EventDetailRequest request) {
        mApiHelper.getAlarmDetailLiveLogApiCall(request);
        // The live log is fetched with the same request object on each retry, so a retry can
        // return newer log entries than the first attempt would have.
        return Single.defer(() -> mApiHelper.getAlarmDetailLiveLogApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<WPAssetResponse> getAllAssetsOfflineMode(Integer page, Integer size) {
        // page and size are passed unchanged. There is no retry, so a failed page reaches the
        // caller, which decides whether to request it again.
        return mApiHelper.getAllAssetsOfflineMode(page, size);
    }

    @Override
    public Maybe<List<Beacon>> getAllBeacon() {
        return mDbHelper.getAllBeacon();
    }

    @Override
    public Observable<List<CheckList>> getAllCheckLists() {
        // Stream from DbHelper. Its threading and emission behaviour is defined there, not in this
        // class.
        return mDbHelper.getAllCheckLists();
    }

    @Override
    public Observable<List<CheckList>> getAllCheckListsBySetId(String setId) {
        return mDbHelper.getAllCheckListsBySetId(setId);
    }

    /**
     * A frozen query: per Realm, asFlowable on frozen results emits a single snapshot and then
     * completes. It never reflects later writes.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentRequest>> getAllCommentComplaintRequest() {
        return realm.freeze().where(WPCommentRequest.class)
                .findAll().asFlowable();
    }

    /**
     * A live query. findAllAsync needs a thread with a Looper, and the Flowable keeps emitting
     * after every change. It uses the same type/code filter as checkAllNotUploadCommentRequests.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentRequest>> getAllCommentRequest() {
        // Not frozen, so this has to be called on the thread that owns the injected Realm. Calling
        // it from another thread breaks Realm's thread confinement.
        return realm.where(WPCommentRequest.class)
                .equalTo("type", 1).and()
                .equalTo("code", 3)
                .findAllAsync().asFlowable();
    }

    @Override
    public Single<WPCommentsResponse> getAllComments(Integer page, Integer size) {
        // Paged comment fetch with no retry. The results are stored through saveCommentList by
        // whoever subscribes.
        return mApiHelper.getAllComments(page, size);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentRequest>> getAllComplaintRequest() {
        // Frozen, so it emits one snapshot. Unlike getAllCommentRequest, it does not emit again
        // after deleteAllComplaint commits.
        return realm.freeze().where(WPCommentRequest.class)
                .equalTo("type", 0).and()
                .equalTo("code", 1000)
                .findAll().asFlowable();
    }

    @Override
    public Observable<List<DocumentFile>> getAllDocumentFiles() {
        return mDbHelper.getAllDocumentFiles();
    }

    @Override
    public Observable<List<Document>> getAllDocuments() {
        return mDbHelper.getAllDocuments();
    }

    @Override
    public Single<List<DocumentFile>> getAllDocumentsApiCall(DocumentsPageRequest request) {
        // Paging is carried inside the request object. There is no retry wrapper.
        return mApiHelper.getAllDocumentsApiCall(request);
    }

    @Override
    public Observable<List<Document>> getAllDocumentsBySetId(String setId) {
        return mDbHelper.getAllDocumentsBySetId(setId);
    }

    @Override
    public Observable<List<Episode>> getAllEpisodes() {
        return mDbHelper.getAllEpisodes();
    }

    @Override
    public Observable<List<Event>> getAllEvents() {
        return mDbHelper.getAllEvents();
    }

    @Override
    public Observable<List<Folder>> getAllFolders() {
        return mDbHelper.getAllFolders();
    }

    @Override
    public Observable<List<Folder>> getAllFoldersBySetId(String setId) {
        return mDbHelper.getAllFoldersBySetId(setId);
    }

    @Override
    public Observable<List<Recipient>> getAllRecipients() {
        return mDbHelper.getAllRecipients();
    }

    @Override
    public Observable<List<Recipient>> getAllRecipientsBySetId(String setId) {
        return mDbHelper.getAllRecipientsBySetId(setId);
    }

    @Override
    public Single<WPOFTasksResponse> getAllTasksOfflineMode(Integer page, Integer size) {
        // Paged task fetch for offline mode, passed through without retry. saveTaskList is the
        // matching local write.
        return mApiHelper.getAllTasksOfflineMode(page, size);
    }

    @Override
    public Maybe<UserCheckList> getAllUserCheckListsByEpisode(String episodeId) {
        return mDbHelper.getAllUserCheckListsByEpisode(episodeId);
    }

    @Override
    public Observable<List<User>> getAllUsers() {
        return mDbHelper.getAllUsers();
    }

    @Override
    public Single<List<ch.galvonix.insta.data.network.model.entity.Recipient>> getAllUsersApiCall() {
        mApiHelper.getAllUsersApiCall();
        // Deferred with no arguments, so every retry refetches the full user list.
        return Single.defer(mApiHelper::getAllUsersApiCall)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public ApiHeader getApiHeader() {
        // The setters in this class change the protected header reached through this same
        // accessor, so a caller holding the returned header sees those changes if ApiHelper
        // returns the same object each time.
        return mApiHelper.getApiHeader();
    }

    @Override
    public String getAppHeaderFont() {
        return mPreferencesHelper.getAppHeaderFont();
    }

    @Override
    public String getAppLogo() {
        return mPreferencesHelper.getAppLogo();
    }

    @Override
    public Single<ArmDisarmGroupResponse> getArmDisarmGroupListApiCall() {
        mApiHelper.getArmDisarmGroupListApiCall();
        // Deferred method reference. Each retry re-requests the arm and disarm group list.
        return Single.defer(mApiHelper::getArmDisarmGroupListApiCall)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<ArmDisarmUserResponse> getArmDisarmUserListApiCall() {
        mApiHelper.getArmDisarmUserListApiCall();
        return Single.defer(mApiHelper::getArmDisarmUserListApiCall)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetByBarcode(@NonNull String barcode) {
        // Exact, case-sensitive match on the barcode of the linked data object. A barcode with no
        // asset still emits once, with an empty result.
        return realm.freeze().where(WPAssetItem.class)
                .equalTo(DATA_BARCODE_ARG, barcode)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NotNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetsByAssetIDs(Integer[] assetIds) {
        // Matches on the asset's own id. getAssetsParentByAssetIDs matches the same kind of array
        // against parentId instead.
        return realm.freeze().where(WPAssetItem.class)
                .in("id", assetIds)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetsForFilterAll(@NonNull String textSearch) {
        // like() uses Realm wildcards, where * matches any run of characters and ? matches one
        // character. No wildcards are added here, so for a substring search the caller must pass
        // something like *pump*.
        return realm.freeze().where(WPAssetItem.class)
                .like(NAME_PATH_ARG, textSearch, Case.INSENSITIVE)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    /**
     * This query is identical to getAssetsForFilterCriticalTask. The two only differ in the asset
     * ids each caller passes in.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetsForFilterAssigned(@NonNull Integer[] assetIds,
                                                                          @NonNull String textSearch) {
        // The id list and the name pattern must both match. textSearch follows the same wildcard
        // rules described in getAssetsForFilterAll.
        return realm.freeze().where(WPAssetItem.class)
                .in("id", assetIds).and()
                .like(NAME_PATH_ARG, textSearch, Case.INSENSITIVE)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    /**
     * This query is identical to getAssetsForFilterAssigned. The difference comes from the
     * caller's assetIds.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetsForFilterCriticalTask(@NonNull Integer[] assetIds,
                                                                              @NonNull String textSearch) {
        return realm.freeze().where(WPAssetItem.class)
                .in("id", assetIds).and()
                .like(NAME_PATH_ARG, textSearch, Case.INSENSITIVE)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    /**
     * Task status is stored as the WPOMTaskType ordinal, so reordering that enum changes what the
     * stored values mean. The condition goes through the to-many tasks link, so an asset matches
     * if any one of its tasks is OPEN.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetsForFilterOpenTask(@NonNull Integer[] assetIds,
                                                                          @NonNull String textSearch) {
        // Three conditions joined with and(). Because the query targets WPAssetItem, an asset with
        // several open tasks still appears only once.
        return realm.freeze().where(WPAssetItem.class)
                .in("id", assetIds).and()
                .equalTo("tasks" + ".statusPrivate", WPOMTaskType.OPEN.ordinal()).and()
                .like(NAME_PATH_ARG, textSearch, Case.INSENSITIVE)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    /**
     * The match is on parentId, not id. The barcode conditions use the nested data.barcode path.
     */
    @NotNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetsParentByAssetIDs(Integer[] assetIds) {
        // An asset counts as having no barcode when the linked value is null or an empty string.
        // beginGroup and endGroup keep the or() inside the group, so the parentId condition
        // applies to both branches.
        return realm.freeze().where(WPAssetItem.class)
                .in("parentId", assetIds).and()
                .beginGroup()
                .isNull(DATA_BARCODE_ARG).or()
                .isEmpty(DATA_BARCODE_ARG)
                .endGroup()
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPBarcodeRequest>> getBarcodeRequest() {
        // A frozen snapshot of every queued barcode request, for the sync code to read and upload
        // as one set.
        return realm.freeze().where(WPBarcodeRequest.class)
                .findAll().asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @Override
    public Single<List<String>> getBeaconListApiCall() {
        // Beacon identifiers come back as plain strings, without retry. saveBeaconList is the
        // local store.
        return mApiHelper.getBeaconListApiCall();
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getBlockTextByAssetID(int assetId) {
        // Queries by id but returns a list, so an unknown id gives an empty result rather than
        // null.
        return realm.freeze().where(WPAssetItem.class)
                .equalTo("id", assetId)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }


    @Override
    public String getChatToken() {
        return mPreferencesHelper.getChatToken();
    }

    @Override
    public Observable<CheckList> getCheckListById(String checkListId) {
        return mDbHelper.getCheckListById(checkListId);
    }

    @Override
    public Single<List<ch.galvonix.insta.data.network.model.entity.CheckList>> getCheckListDataApiCall(ChecklistDataRequest request) {
        mApiHelper.getCheckListDataApiCall(request);
        // The lambda captures the request, so retries ask for the same checklist data.
        return Single.defer(()-> mApiHelper.getCheckListDataApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<CheckListUser>> getCheckListOfEpisode(ChecklistDataRequest request) {
        mApiHelper.getCheckListOfEpisode(request);
        // Deferred with the same ChecklistDataRequest as getCheckListDataApiCall, but this one
        // returns the checklist users of an episode.
        return Single.defer(() -> mApiHelper.getCheckListOfEpisode(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<ch.galvonix.insta.data.network.model.entity.CheckList>> getChecklistDetailApiCall(ChecklistDetailRequest request) {
        mApiHelper.getChecklistDetailApiCall(request);
        // Same retry and ApiSuccess chain, applied to the checklist detail request.
        return Single.defer(() -> mApiHelper.getChecklistDetailApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public String getColorAppHeaderBg() {
        return mPreferencesHelper.getColorAppHeaderBg();
    }

    @Override
    public String getColorAppItems() {
        return mPreferencesHelper.getColorAppItems();
    }

    @Override
    public String getColorAppMouseOver() {
        return mPreferencesHelper.getColorAppMouseOver();
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentRequest>> getCommentRequest(@NonNull String id) {
        // A live async query. The isLoaded filter drops the first emission, which Realm may send
        // before the async query has finished.
        return realm.where(WPCommentRequest.class)
                .equalTo("id", id)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }


    /**
     * Comments are stored per page offset, so only the page at this offset is returned, newest
     * first.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentResponse>> getCommentsByAssetID(int assetId, int offset) {
        // The asset match goes through the comment's linked point, and offset must equal exactly
        // the value stored with that page.
        return realm.freeze().where(WPCommentResponse.class)
                .equalTo("point.id", assetId).and()
                .equalTo("offset", offset)
                .sort("createdAt", Sort.DESCENDING)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @Override
    public Single<WPCommentResponse> getComplaint(String idCompainer) {
        // Fetches one complaint from the server with no retry. getComplaintByID is the local
        // lookup.
        return mApiHelper.getComplaint(idCompainer);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentResponse>> getComplaintByID(@NonNull String complaintId) {
        // Matches on "_id", unlike the WPCommentRequest queries, which use "id". This is live and
        // async, so it needs a Looper thread.
        return realm.where(WPCommentResponse.class)
                .equalTo("_id", complaintId)
                .sort("createdAt", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentRequest>> getComplaintImages() {
        // Same filter as checkNotUploadComplaint, returned as a one-shot frozen snapshot without
        // the isLoaded filter the asset queries use.
        return realm.freeze().where(WPCommentRequest.class)
                .equalTo("type", 0).and()
                .equalTo("code", 1000).and()
                .isNotEmpty("fileLocalPrimary")
                .findAll().asFlowable();
    }

    @Override
    public String getCurrentFinishDisarmAt() {
        return mPreferencesHelper.getCurrentFinishDisarmAt();
    }

    @Override
    public String getCurrentStartDisarmAt() {
        return mPreferencesHelper.getCurrentStartDisarmAt();
    }

    @Override
    public String getCurrentUserEmail() {
        return mPreferencesHelper.getCurrentUserEmail();
    }

    @Override
    public Long getCurrentUserId() {
        return mPreferencesHelper.getCurrentUserId();
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        return mPreferencesHelper.getCurrentUserLoggedInMode();
    }

    @Override
    public String getCurrentUserPassword() {
        return mPreferencesHelper.getCurrentUserPassword();
    }

    @Override
    public Image getCurrentUserProfilePicUrl() {
        return mPreferencesHelper.getCurrentUserProfilePicUrl();
    }

    @Override
    public float getCustomFontScale() {
        return mPreferencesHelper.getCustomFontScale();
    }

    @Override
    public Long getDeviceId() {
        return mPreferencesHelper.getDeviceId();
    }

    @Override
    public Observable<Document> getDocumentById(String documentId) {
        return mDbHelper.getDocumentById(documentId);
    }

    @Override
    public String getEncryptionIv() {
        return mPreferencesHelper.getEncryptionIv();
    }

    @Override
    public Maybe<Episode> getEpisodeById(String episodeId) {
        return mDbHelper.getEpisodeById(episodeId);
    }

    @Override
    public String getEpisodeDeactivationImage() {
        return mPreferencesHelper.getEpisodeDeactivationImage();
    }

    @Override
    public String getEpisodeDeactivationMessage() {
        return mPreferencesHelper.getEpisodeDeactivationMessage();
    }

    @Override
    public EpisodePostActivation getEpisodePostActivation() {
        return mPreferencesHelper.getEpisodePostActivation();
    }

    @Override
    public Single<List<ch.galvonix.insta.data.network.model.entity.Task>> getEpisodeTask(String episodeId) {
        mApiHelper.getEventTask(episodeId);
        // The deferred episode task call is the one whose result is returned and retried.
        return Single.defer(()-> mApiHelper.getEpisodeTask(episodeId))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<Event> getEventById(String eventId) {
        return mDbHelper.getEventById(eventId);
    }

    @Override
    public Single<EventDetail> getEventDetailApiCall(EventDetailRequest request) {
        mApiHelper.getEventDetailApiCall(request);
        // Deferred, so each retry requests the event detail again with the same request.
        return Single.defer(() -> mApiHelper.getEventDetailApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<ch.galvonix.insta.data.network.model.entity.Event>> getEventListApiCall(boolean isLyingDown) {
        mApiHelper.getEventListApiCall(isLyingDown);
        // isLyingDown is captured, so every retry asks for the list with the same flag value.
        return Single.defer(() -> mApiHelper.getEventListApiCall(isLyingDown))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<ch.galvonix.insta.data.network.model.entity.Task>> getEventTask(String eventId) {
        mApiHelper.getEventTask(eventId);
        // Deferred on eventId, retried through session reactivation, with ApiSuccess after
        // success.
        return Single.defer(() -> mApiHelper.getEventTask(eventId))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<ch.galvonix.insta.data.network.model.entity.Recipient>> getEventUsersApiCall(EventDetailRequest request) {
        mApiHelper.getEventUsersApiCall(request);
        // Returns the network Recipient entity type, not the DB Recipient model of the same simple
        // name.
        return Single.defer(() -> mApiHelper.getEventUsersApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Long getExpiresIn() {
        return mPreferencesHelper.getExpiresIn();
    }

    @Override
    public String getFCMToken() {
        return mPreferencesHelper.getFCMToken();
    }

    @Override
    public Feature getFeatureVisibility() {
        return mPreferencesHelper.getFeatureVisibility();
    }

    @Override
    public boolean getFilterEvents(String eventId) {
        return mPreferencesHelper.getFilterEvents(eventId);
    }

    @Override
    public String getFirebaseToken() {
        return mPreferencesHelper.getFirebaseToken();
    }

    @Override
    public String getFirstName() {
        return mPreferencesHelper.getFirstName();
    }

    @Override
    public Single<List<ExecutedFlow>> getFlowExecutionListApiCall() {
        mApiHelper.getFlowExecutionListApiCall();
        // Deferred method reference, retried. The sibling flow list calls below have no retry.
        return Single.defer(mApiHelper::getFlowExecutionListApiCall)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<Flow>> getFlowListApiCall() {
        // Flow list with no retry. getFlowsListApiCall is the retried variant of a similar
        // request.
        return mApiHelper.getFlowListApiCall();
    }

    @Override
    public Single<ExecutedFlow> getFlowLogDetails(int executionId) {
        // Single flow log entry by execution id, passed through without retry.
        return mApiHelper.getFlowLogDetails(executionId);
    }

    @Override
    public Single<List<ExecutedFlow>> getFlowLogListApiCall(PageRequest request) {
        return mApiHelper.getFlowLogListApiCall(request);
    }

    @Override
    public Single<List<Flow>> getFlowsListApiCall() {
        mApiHelper.getFlowsListApiCall();
        // The retried counterpart of getFlowListApiCall, going through a different ApiHelper
        // method.
        return Single.defer(mApiHelper::getFlowsListApiCall)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Observable<Folder> getFolderById(String folderId) {
        return mDbHelper.getFolderById(folderId);
    }

    /**
     * Uses the system font scale when that option is on, and the stored custom scale otherwise.
     */
    @Override
    public float getFontScale() {
        return mPreferencesHelper.isUsingSystemFontScale()
                ? FontUtils.getSystemDefaultFontScale(mContext)
                : mPreferencesHelper.getCustomFontScale();
    }

    @Override
    public Single<List<AdHocGroupsResponse>> getGroupUser(String userId) {
        mApiHelper.getGroupUser(userId);
        // userId is captured, so retries ask for the same user's ad hoc groups.
        return Single.defer(() -> mApiHelper.getGroupUser(userId))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<Group>> getGroupsInEvent(GroupInEventRequest request) {
        // No retry wrapper, unlike getUserInGroup, which is retried.
        return mApiHelper.getGroupsInEvent(request);
    }

    @Override
    public Map<String, String> getHeader() {
        return mApiHelper.getHeader();
    }

    @Override
    public Single<List<Provider>> getIdentityProviders(String domain) {
        // The domain passes through unchanged and there is no retry, so a lookup failure reaches
        // the caller directly.
        return mApiHelper.getIdentityProviders(domain);
    }

    @Override
    public Single<WPCommentsResponse> getInfoWP(String waypointId, String timeStart,
                                                String timeFinish) {
        // The time bounds are passed as strings, exactly as the caller formatted them. There is no
        // retry.
        return mApiHelper.getInfoWP(waypointId, timeStart, timeFinish);
    }

    @Override
    public LabelFeature getLabelFeature() {
        return mPreferencesHelper.getLabelFeature();
    }

    @Override
    public LabelMenu getLabelMenu() {
        return mPreferencesHelper.getLabelMenu();
    }

    @Override
    public String getLanguage() {
        return mPreferencesHelper.getLanguage();
    }

    @Override
    public Observable<List<Lang>> getLanguages(String language) {
        return mDbHelper.getLanguages(language);
    }

    @Override
    public String getLastName() {
        return mPreferencesHelper.getLastName();
    }

    @Override
    public int getLauncherId() {
        return mPreferencesHelper.getLauncherId();
    }

    @Override
    public LocationProvider getLocationProvider() {
        return mPreferencesHelper.getLocationProvider();
    }

    @Override
    public Long getLoginTime() {
        return mPreferencesHelper.getLoginTime();
    }

    @Override
    public LoneworkerPauseDetails getLoneworkerPauseDetails() {
        return mPreferencesHelper.getLoneworkerPauseDetails();
    }

    @Override
    public Menu getMenuVisibility() {
        return mPreferencesHelper.getMenuVisibility();
    }

    /**
     * Maps the stored level linearly. Level 0 gives 0.025, level 2 gives 0.525 and level 4 gives
     * 1.025. The level is not clamped, so a negative level gives a negative value.
     */
    @Override
    public float getNomovingSensitivity() {
        int level = getNomovingSensitivityLevel();
        // Each level adds 0.25 to a base of 0.025, so level 1 gives 0.275 and level 3 gives 0.775.
        float ret = 0.025f + 0.25f * level;
        return ret;
    }

    @Override
    public int getNomovingSensitivityLevel() {
        return mPreferencesHelper.getNomovingSensitivityLevel();
    }

    @Override
    public int getOnlineTimeOut() {
        return mPreferencesHelper.getOnlineTimeOut();
    }

    @Override
    public Single<List<AdHocUserResponse>> getOtherGroup(String groupId) {
        mApiHelper.getOtherGroup(groupId);
        // groupId is captured, so retries fetch the same group's users.
        return Single.defer(() -> mApiHelper.getOtherGroup(groupId))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Permission getPermission() {
        return mPreferencesHelper.getPermission();
    }

    @Override
    public boolean getPhysicalButtonRunning() {
        return mPreferencesHelper.getPhysicalButtonRunning();
    }

    @Override
    public String getPinCodeEnhanceSecurity(String eventId) {
        // Stored per event id. enhanceSecurityPinCode compares user input against this value.
        return mPreferencesHelper.getPinCodeEnhanceSecurity(eventId);
    }


    @Override
    public String getPinCodeEpisode(String eventId) {
        // A separate per-event PIN store, independent of the enhanced-security PIN above.
        return mPreferencesHelper.getPinCodeEpisode(eventId);
    }

    @Override
    public Single<PostLogResponse> getPostLogListApiCall(PageRequest request) {
        mApiHelper.getPostLogListApiCall(request);
        // Deferred, so each retry requests the same page described by the PageRequest.
        return Single.defer(() -> mApiHelper.getPostLogListApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public LoginResponse.Pubnub getPubNub() {
        return mPreferencesHelper.getPubNub();
    }

    @Override
    public Observable<Recipient> getRecipientById(String recipientId) {
        return mDbHelper.getRecipientById(recipientId);
    }

    @Override
    public String getRefreshToken() {
        return mPreferencesHelper.getRefreshToken();
    }

    @Override
    public String getRegisterToken() {
        return mPreferencesHelper.getRegisterToken();
    }

    /**
     * Looks the index up in R.array.scan_delays. An index at or above the array length returns 0.
     * A negative index is not checked and throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public Long getScanDelay() {
        // The stored index selects one entry of the integer array resource.
        int scanDelayIdx = getScanDelayIdx();
        // The array is read from resources on every call. It is not cached.
        int[] scanDelays = mContext.getResources().getIntArray(R.array.scan_delays);
        // For example, with a four-entry array, index 3 returns the fourth value and index 4 falls
        // through to 0.
        if (scanDelayIdx < scanDelays.length) {
            return (long) scanDelays[scanDelayIdx];
        }
        return 0L;
    }

    @Override
    public int getScanDelayIdx() {
        return mPreferencesHelper.getScanDelayIdx();
    }

    @Override
    public List<String> getScannedBarcode() {
        return mPreferencesHelper.getScannedBarcode();
    }

    @Override
    public Maybe<Sensor> getSensorById(int sensorId) {
        return mDbHelper.getSensorById(sensorId);
    }

    @Override
    public Sensor getSensorByType(int type) {
        // Synchronous lookup by type, unlike getSensorById, which returns a Maybe.
        return mDbHelper.getSensorByType(type);
    }

    @Override
    public String getSessionId() {
        return mPreferencesHelper.getSessionId();
    }

    @Override
    public Maybe<String> getSpecialInput() {
        // No retry. saveSpecialInput and getSpecialInputOM are the local store and the local read
        // of the same data.
        return mApiHelper.getSpecialInput();
    }

    @NonNull
    @Override
    public Flowable<RealmResults<InputResponse>> getSpecialInputOM() {
        // Frozen snapshot of every InputResponse row. Because saveSpecialInput inserts without
        // replacing, more than one row can be present.
        return realm.freeze().where(InputResponse.class)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @Override
    public Single<List<StructureResponse>> getStructureApiCall(StructureRequest request) {
        mApiHelper.getStructureApiCall(request);
        // Deferred with the same StructureRequest, retried, with ApiSuccess after success.
        return Single.defer(() -> mApiHelper.getStructureApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public float getSystemFontScale() {
        // Always returns the system scale, whatever isUsingSystemFontScale says. getFontScale is
        // the method that checks that setting.
        return FontUtils.getSystemDefaultFontScale(mContext);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPOFTaskDetailRequest>> getTaskDetailOM() {
        // Returns every queued task detail request, including ones whose files are already
        // uploaded, and has no isLoaded filter.
        return realm.freeze().where(WPOFTaskDetailRequest.class)
                .findAll()
                .asFlowable();
    }

    /**
     * A request matches if any of its detail items still has a local file path.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WPOFTaskDetailRequest>> getTaskDetailToUploadFile() {
        return realm.freeze().where(WPOFTaskDetailRequest.class)
                .isNotEmpty("detailData.detailItems.pathLocalPrimary")
                .findAll().asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPOFTaskResponse>> getTasksByTaskIDs(@NonNull Integer[] taskIds) {
        // Matches on the taskId field. This is a separate id space from the asset ids used by the
        // asset queries.
        return realm.freeze().where(WPOFTaskResponse.class)
                .in("taskId", taskIds)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @Override
    public Single<WPTasksResponse> getTasksWP(String waypointId) {
        // Waypoint tasks fetched online, with no retry.
        return mApiHelper.getTasksWP(waypointId);
    }

    @Override
    public Maybe<String> getTasksWPDetail(String taskId, String waypointId) {
        return mApiHelper.getTasksWPDetail(taskId, waypointId);
    }

    @Override
    public int getTenantId() {
        return mPreferencesHelper.getTenantId();
    }

    @Override
    public boolean getTouchPermissionEnhanceSecurity(String eventId) {
        return mPreferencesHelper.getTouchPermissionEnhanceSecurity(eventId);
    }

    @Override
    public boolean getTouchPermissionEpisodeCode(String eventId) {
        return mPreferencesHelper.getTouchPermissionEpisodeCode(eventId);
    }

    @Override
    public String getURLServer() {
        return mPreferencesHelper.getURLServer();
    }

    @Override
    public Observable<User> getUser(Long Id) {
        return mDbHelper.getUser(Id);
    }

    @Override
    public Single<List<UserChannel>> getUserChannel() {
        mApiHelper.getUserChannel();
        // Deferred method reference, so each retry reloads the user's channels.
        return Single.defer(mApiHelper::getUserChannel)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<ch.galvonix.insta.data.network.model.entity.User>> getUserInGroup(UserInGroupRequest request) {
        mApiHelper.getUserInGroup(request);
        // Deferred with the same UserInGroupRequest, retried, with ApiSuccess after success.
        return Single.defer(() -> mApiHelper.getUserInGroup(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<ch.galvonix.insta.data.chat.model.User>> getUserListApiCall(ListUserRequest request) {
        // Returns the chat model User, which differs from both the DB User and the network entity
        // User used elsewhere in this class.
        return mApiHelper.getUserListApiCall(request);
    }

    @Override
    public Single<UserSetting> getUserSetting() {
        mApiHelper.getUserSetting();
        // Retried fetch of the user setting. setUserSetting and getUserSettingPref handle the
        // locally stored copy.
        return Single.defer(mApiHelper::getUserSetting)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public UserSetting getUserSettingPref() {
        return mPreferencesHelper.getUserSettingPref();
    }

    @Override
    public int getVolume() {
        return mPreferencesHelper.getVolume();
    }

    @Override
    public WOEntity getWO(String woId) {
        // Synchronous DbHelper lookup of one work order. The Maybe-returning getWOList below reads
        // all of them.
        return mDbHelper.getWO(woId);
    }

    @Override
    public Single<WODetailResponse> getWODetail(Integer id,
                                                Integer offset,
                                                Integer limit) {
        // offset and limit page the detail data, and all three values pass through with no retry.
        return mApiHelper.getWODetail(id, offset, limit);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WOItem>> getWOItemBasedAssetID(int assetId) {
        // pointTaskIds is a list link, so a work order matches when any one of its entries points
        // at this asset.
        return realm.freeze().where(WOItem.class)
                .equalTo("pointTaskIds.pointId", assetId)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @Override
    public Maybe<List<WOEntity>> getWOList() {
        return mDbHelper.getWOList();
    }

    @Override
    public Single<WOResponse> getWOList(Integer page, Integer size) {
        // This paged overload goes to the network. The overload without parameters above reads
        // DbHelper instead.
        return mApiHelper.getWOList(page, size);
    }

    /**
     * A live async query over all WOItem rows, which re-emits after every change.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WOItem>> getWOListDB(int mask) {
        return realm.where(WOItem.class)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @Override
    public Single<WOResponse> getWOListOfflineMode(Integer page, Integer size) {
        // Offline-mode paged work order fetch without retry. saveWOList is the matching local
        // write.
        return mApiHelper.getWOListOfflineMode(page, size);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPWOLogRequest>> getWOLogRequest() {
        // Frozen snapshot of every queued WO log request, which the sync code uploads.
        return realm.freeze().where(WPWOLogRequest.class)
                .findAll().asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @Override
    public Single<WPResponse> getWaypointID(String id) {
        return mApiHelper.getWaypointID(id);
    }

    @Override
    public Maybe<List<WorkFlowAction>> getWorkflowActions(int workflowId) {
        // The workflow endpoints here pass straight through, with no retry or ApiSuccess step.
        return mApiHelper.getWorkflowActions(workflowId);
    }

    @Override
    public Single<WorkFlowStep> getWorkflowContentStep(int workflowId) {
        return mApiHelper.getWorkflowContentStep(workflowId);
    }

    @Override
    public Single<WorkFlowStep> getWorkflowContentStep(int workflowId, int stepContentId) {
        // Overload that also selects one step content within the workflow.
        return mApiHelper.getWorkflowContentStep(workflowId, stepContentId);
    }

    @Override
    public Single<Flow> getWorkflowDetail(int workflowId) {
        return mApiHelper.getWorkflowDetail(workflowId);
    }

    @Override
    public Single<WorkFlow> getWorkflowExecution(int executionId) {
        return mApiHelper.getWorkflowExecution(executionId);
    }

    public Context getmContext() {
        // Returns the same application context that the public mContext field holds.
        return mContext;
    }

    /**
     * realm.insert adds new objects and does not merge into existing ones. The write commits
     * asynchronously after this returns.
     */
    @Override
    public void insertBarcodeRequest(@NonNull WPBarcodeRequest response) {
        realm.executeTransactionAsync(realm -> realm.insert(response));
    }

    @Override
    public void insertCommentData(@NonNull WPCommentResponse response) {
        // Same insert-only asynchronous write as insertBarcodeRequest, for a comment response.
        realm.executeTransactionAsync(realm -> realm.insert(response));
    }

    @Override
    public void insertCommentRequest(@NonNull WPCommentRequest response) {
        // Once this commits, getAllCommentRequest's live stream emits again if the row matches
        // that stream's type and code filter.
        realm.executeTransactionAsync(realm -> realm.insert(response));
    }

    @Override
    public void insertTaskDetail(@NonNull WPOFTaskDetailRequest response) {
        // After the commit, checkNotUploadTaskDetailRequests counts this request and
        // getTaskDetailOM includes it.
        realm.executeTransactionAsync(realm -> realm.insert(response));
    }

    @Override
    public Observable<Long> insertUser(User user) {
        return mDbHelper.insertUser(user);
    }

    @Override
    public void insertWOLogRequest(@NonNull WPWOLogRequest response) {
        // checkNotUploadWOLog and getWOLogRequest see the new row only after the asynchronous
        // commit.
        realm.executeTransactionAsync(realm -> realm.insert(response));
    }

    @Override
    public boolean isAPIKey() {
        return mPreferencesHelper.isAPIKey();
    }

    @Override
    public Boolean isBatteryOptimizationsRequestRequired() {
        return mPreferencesHelper.isBatteryOptimizationsRequestRequired();
    }

    @Override
    public boolean isLoneworkerPauseRequestSatisfied() {
        return mPreferencesHelper.isLoneworkerPauseRequestSatisfied();
    }

    @Override
    public boolean isLoneworkerPaused() {
        // The preference is read twice, once for this log line and once for the return value.
        Timber.e("isLoneworkerPaused " + mPreferencesHelper.isLoneworkerPaused());
        return mPreferencesHelper.isLoneworkerPaused();
    }

    @Override
    public Boolean isSkipEnableBluetooth() {
        return mPreferencesHelper.isSkipEnableBluetooth();
    }

    @Override
    public Boolean isSkipProtectedAppCheck() {
        return mPreferencesHelper.isSkipProtectedAppCheck();
    }

    @Override
    public Boolean isSkipSystemAlertPermission() {
        return mPreferencesHelper.isSkipSystemAlertPermission();
    }

    @Override
    public boolean isUsingSystemFontScale() {
        return mPreferencesHelper.isUsingSystemFontScale();
    }

    @Override
    public boolean isWPOfflineMode() {
        return mPreferencesHelper.isWPOfflineMode();
    }

    /**
     * Sets the paused flag and stores the details together. resumeLoneworker clears both.
     */
    @Override
    public void pauseLoneworker(LoneworkerPauseDetails details) {
        Timber.d("pauseLoneworker");
        mPreferencesHelper.setLoneworkerPaused(true);
        mPreferencesHelper.setLoneworkerPauseDetails(details);
    }

    @Override
    public Single<Image> postAvatar(AvatarRequest request) {
        mApiHelper.postAvatar(request);
        // Deferred, so each retry uploads the same AvatarRequest again.
        return Single.defer(() -> mApiHelper.postAvatar(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<TaskFile> postFile(FileRequest request) {
        mApiHelper.postFile(request);
        // Deferred file upload, retried through session reactivation. The resulting TaskFile is
        // what ApiSuccess receives.
        return Single.defer(() -> mApiHelper.postFile(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    /**
     * A deferred Maybe, so each retry sends the token again. Unlike most calls, it has no
     * ApiSuccess step.
     */
    @Override
    public Maybe<String> pushFCMKey(LoginRequest.FCMTokenRequest request, Long Id) {
        mApiHelper.pushFCMKey(request, Id);
        return Maybe.defer(() -> mApiHelper.pushFCMKey(request, Id))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this));
    }

    @Override
    public Maybe<String> putArmDisarmGroup(ArmDisarmGroupStatusRequest request) {
        // Not deferred. The group status request is retried through session reactivation.
        return mApiHelper.putArmDisarmGroup(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<String> putSensorAction(LWSensorActionRequest request) {
        return mApiHelper.putSensorAction(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<BaseResponse> putUser(ArmDisarmGroupStatusRequest request) {
        // Takes the same request type as putArmDisarmGroup but calls a different ApiHelper method
        // and returns a BaseResponse.
        return mApiHelper.putUser(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<String> putUserLWInfo(LWInfoRequest request) {
        // Lone-worker info update, with the same retry and success chain as the other put calls.
        return mApiHelper.putUserLWInfo(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<String> putUserSensor(LWSensorRequest request) {
        // Sensor settings update, retried through session reactivation.
        return mApiHelper.putUserSensor(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    /**
     * Keeps the server session alive. It is called periodically by the scheduler thread (see
     * resetActiveSessionSchedule) and can also be called directly. With a stored session id, the
     * session is re-activated with the stored email, password and API key. Without one, the OpenID
     * access token is refreshed instead.
     */
    @Override
    public void reActiveSession() {
        // A null or empty session id sends the call to the OpenID refresh in the else branch.
        if (!TextUtils.isEmpty(getSessionId())) {
            // This try catches exceptions thrown while building or subscribing the call. Failures
            // of the request itself reach the throwable handler below.
            try {
                // With no network, the call is skipped rather than treated as a failure. The next
                // scheduled run tries again.
                if (!NetworkUtils.isNetworkConnected(mContext)) {
                    return;
                }
                Timber.d("reActiveSession");
                // The email, session id, API key and password are read now and captured, so later
                // preference changes affect neither this request nor any reLogin it triggers.
                String email = mPreferencesHelper.getCurrentUserEmail();
                String sessionId = mPreferencesHelper.getSessionId();
                // The API key comes from the in-memory public header, not from preferences.
                String apiKey = getApiHeader().getPublicApiHeader().getApiKey();
                String password = mPreferencesHelper.getCurrentUserPassword();
                // A new container is made on each run. reLogin adds its subscription to whichever
                // container exists at that moment, so reLogin relies on reActiveSession having run
                // first.
                mCompositeDisposable = new CompositeDisposable();
                // The request runs on the IO scheduler and results are observed on the main
                // thread, so the toasts and activity starts below happen there.
                mCompositeDisposable.add(doActiveSessionApiCall(new
                        LoginRequest.ActiveSessionRequest(sessionId, apiKey, email, password))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // A successful reactivation changes no state. The schedule keeps its
                            // current period.
                            Timber.e("reActiveSession - subscribe");
                        }, throwable -> {
                            // Only ANError failures are handled. Any other throwable is ignored
                            // and leaves the session state unchanged.
                            if (throwable instanceof ANError) {
                                // The error body of the failed request is what decides between
                                // logging in again and logging out.
                                ANError error = (ANError) throwable;
                                // Only fields of ApiError marked with @Expose are read from the
                                // error body.
                                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                                try {
                                    // Gson returns null for a null body. data.getCode() then
                                    // throws NullPointerException, which the catch below handles
                                    // the same way as a body that cannot be parsed.
                                    ApiError data = gson.fromJson(error.getErrorBody(), ApiError.class);
                                    // For this error code the user is logged in again in the
                                    // background with a fresh FCM token. Every other code logs the
                                    // user out.
                                    if (data.getCode() == 2) {
                                        // Log in again with a fresh FCM registration token
                                        FirebaseApp app = FirebaseApp.getInstance(getApiHeader().getProtectedApiHeader().getUrl());
                                        if(app!=null){
                                            // Gets the messaging component of that named app.
                                            // getToken completes asynchronously, so reLogin runs
                                            // later from this listener.
                                            app.get(FirebaseMessaging.class).getToken()
                                                    .addOnCompleteListener(task -> {
                                                        if (!task.isSuccessful()) {
                                                            Log.e("AppDataManager", "Fetching FCM registration token failed", task.getException());
                                                            // When the token fetch fails, neither a logout nor a
                                                            // reLogin happens, and the next scheduled run tries
                                                            // the reactivation again.
                                                            return;
                                                        }

                                                        // Get new FCM registration token
                                                        String fcmToken = task.getResult();
                                                        // The email and password captured before the call
                                                        // are reused. If either is empty, reLogin falls back
                                                        // to a token-only login.
                                                        reLogin(email, password, fcmToken, CommonUtils.getGsfAndroidId(app.getApplicationContext()));
                                                    });
                                        }

                                    } else {
                                        // The server's message is shown to the user before the
                                        // logout.
                                        Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
                                        setUserAsLoggedOut();
                                        Intent intent = LoginActivity.getStartIntent(mContext);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                        // Same intent flags as the token-refresh logout path.
                                        // NEW_TASK is required because this is an application
                                        // context.
                                        mContext.startActivity(intent);
                                    }
                                } catch (JsonSyntaxException | NullPointerException e) {
                                    // The raw error body is shown when it cannot be read as an
                                    // ApiError.
                                    Toast.makeText(mContext, error.getErrorBody(), Toast.LENGTH_SHORT).show();
                                    setUserAsLoggedOut();
                                    Intent intent = LoginActivity.getStartIntent(mContext);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                    mContext.startActivity(intent);
                                }
                            }
                        }));
            } catch (Exception ex){
                // The exception is only logged. Because it is caught here, it does not escape the
                // scheduled run, so later runs still happen.
                Log.e("AppDataManager", "Failed to reactivate session", ex);
            }
        } else {
            // With no session id, the OpenID refresh path is used. On the scheduler thread this
            // blocks up to 10 seconds, and an exception thrown from it stops all later scheduled
            // runs.
            refreshAccessToken();
        }
    }

    /**
     * Logs in again. If both username and password are non-empty, a SessionRequest with the API
     * key is sent. Otherwise a ServerLoginRequest is sent with only the FCM token and device id,
     * authorized by the current OpenID access token. Any error logs the user out and opens the
     * login screen. A response whose isSuccess() is false changes nothing.
     */
    public void reLogin(String username, String password, String fcmToken, String gsfAndroidId) {
        Timber.d("reLogin");
        // A fresh lookup of the stored OpenID state, which does not depend on mStateManager.
        AuthStateManager stateManager = AuthStateManager.getInstance(mContext);
        LoginRequest.ServerLoginRequest request;
        // Both credentials must be non-empty. For example, a stored email with an empty password
        // takes the token-only branch.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            // SessionRequest is assigned to a ServerLoginRequest variable, so it is a subtype, and
            // doServerLoginApiCall accepts both branches' requests.
            request = new LoginRequest.SessionRequest(
                    getApiHeader().getPublicApiHeader().getApiKey(),
                    username,
                    password,
                    fcmToken,
                    gsfAndroidId);
        } else {
            request = new LoginRequest.ServerLoginRequest(
                    fcmToken,
                    gsfAndroidId);
        }

        // The current OpenID access token is sent in both branches, including the one that also
        // sends username and password.
        String accessToken = stateManager.getCurrent().getAccessToken();
        // mCompositeDisposable must already exist. Only reActiveSession creates it, so a reLogin
        // before any reActiveSession run throws NullPointerException here.
        mCompositeDisposable.add(doServerLoginApiCall(request, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Writes session id, user id, device id, language and the other login
                        // fields in server mode, and updates the live header as well.
                        updateUserInfo(response, LoggedInMode.LOGGED_IN_MODE_SERVER);
                        setUserSetting(response.getUserSetting());
                        // The expiry is stored first because the next line reads it back through
                        // getExpiresIn(). resetActiveSessionSchedule then derives the same value
                        // again for the period.
                        setExpiresIn(response.getExpiresIn());
                        // For example, expiresIn 900 gives an initial delay of 600 seconds, and
                        // every later run is also 600 seconds apart.
                        resetActiveSessionSchedule((long) (getExpiresIn()/1.5f));
                        // Firebase sign-in and the chat token are only updated when the response
                        // carries a non-empty Firebase token. Otherwise the previous chat token
                        // stays in place.
                        if (response.getFirebase() != null
                                && !TextUtils.isEmpty(response.getFirebase().getToken())) {
                            authenFirestore(response);
                            // The Firebase token is also stored as the chat token.
                            setChatToken(response.getFirebase().getToken());
                        }
                    }
                }, throwable -> {
                    // Any error, network failures included, logs the user out here.
                    // reActiveSession, by contrast, reacts only to ANError.
                    setUserAsLoggedOut();
                    Intent intent = LoginActivity.getStartIntent(mContext);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    mContext.startActivity(intent);
                })
        );
    }

    /**
     * Schedules reActiveSession repeatedly. milis is the initial delay, and TimeUnit.SECONDS
     * applies to it as well as to the period, so it is a value in seconds. The period is expiresIn
     * / 1.5, so renewal happens at about two thirds of the token lifetime. For example, expiresIn
     * 900 gives a period of 600.
     */
    @Override
    public void resetActiveSessionSchedule(Long milis){
        // Stores the reset moment in seconds, not milliseconds. For example, 12,345,678 ms is
        // stored as 12,345.
        setActiveSessionTime(Calendar.getInstance().getTimeInMillis()/1000);
        // Cancelling first guarantees that at most one periodic task exists.
        cancelActiveSessionSchedule();
        // The period is recomputed from the stored expiry and does not depend on milis. For
        // example, expiresIn 90 gives 60 seconds and expiresIn 2 gives 1.
        long sessionTime = (long)(getExpiresIn()/1.5f);
        // If expiresIn is 0 or 1, the division rounds down to 0, so nothing is scheduled. The
        // previous schedule is still cancelled. scheduleAtFixedRate also rejects a period of 0.
        if (sessionTime > 0L) {
            // Logged only when a task is actually scheduled, so a missing log line means the
            // period came out as 0.
            Timber.d("resetActiveSessionSchedule");
            // Per ScheduledExecutorService, an exception that escapes one run cancels every later
            // run of this task.
            sessionHandle = scheduler.scheduleAtFixedRate(this::reActiveSession,
                    milis,
                    sessionTime, TimeUnit.SECONDS);
        }
    }

    @Override
    public Maybe<String> resetPassword(ResetPasswordRequest request) {
        // No retry. A failure reaches the reset password screen's subscriber directly.
        return mApiHelper.resetPassword(request);
    }

    @Override
    public void resumeLoneworker() {
        Timber.d("resumeLoneworker");
        // Both writes happen even when the worker was never paused.
        mPreferencesHelper.setLoneworkerPaused(false);
        // Null details. pauseLoneworker is the call that sets them again.
        mPreferencesHelper.setLoneworkerPauseDetails(null);
    }

    @Override
    public void saveAssetList(@NonNull List<? extends WPAssetItem> records) {
        // The whole list is written in one asynchronous transaction. Like the single inserts,
        // insert adds objects and does not merge them.
        realm.executeTransactionAsync(realm -> realm.insert(records));
    }

    /**
     * Saves the tokens and turns the absolute expiry in milliseconds into a lifetime in seconds.
     * For example, an expiry 600,000 ms after now is stored as 600, and the first renewal is
     * scheduled 400 seconds later. If the expiry is missing or already past, the tokens are still
     * saved but the schedule is left unchanged.
     */
    @Override
    public void saveAuthorized(AuthState authState) {
        // Updates both the stored access token and the live protected header.
        setAccessToken(authState.getAccessToken());
        setRefreshToken(authState.getRefreshToken());
        // Absolute expiry in milliseconds since the epoch, or null when the auth state has none.
        Long expires = authState.getAccessTokenExpirationTime();
        if (expires != null) {
            Long current = Calendar.getInstance().getTimeInMillis();
            if (expires > current) {
                // Integer division drops leftover milliseconds. For example, 599,999 ms becomes
                // 599 seconds.
                setExpiresIn((expires - current)/1000);
                // The initial delay equals the period, so the first reactivation waits a full
                // period rather than running right away.
                resetActiveSessionSchedule((long) (getExpiresIn()/1.5f));
            }
        }
    }

    @Override
    public void saveBeaconList(List<Beacon> beaconList) {
        mDbHelper.saveBeaconList(beaconList);
    }

    @Override
    public Observable<Long> saveCheckList(CheckList checkList) {
        return mDbHelper.saveCheckList(checkList);
    }

    @Override
    public Observable<Boolean> saveCheckListList(List<CheckList> checkLists) {
        return mDbHelper.saveCheckListList(checkLists);
    }

    @Override
    public void saveCommentList(@NonNull List<? extends WPCommentResponse> list) {
        // Inserts the whole comment page in one asynchronous transaction.
        realm.executeTransactionAsync(realm -> realm.insert(list));
    }

    @Override
    public Observable<Long> saveDocument(Document document) {
        return mDbHelper.saveDocument(document);
    }

    @Override
    public void saveDocumentFile(DocumentFile documentFile) {
        mDbHelper.saveDocumentFile(documentFile);
    }

    @Override
    public Observable<Boolean> saveDocumentList(List<Document> documents) {
        return mDbHelper.saveDocumentList(documents);
    }

    @Override
    public Observable<Boolean> saveEpisode(Episode episode) {
        return mDbHelper.saveEpisode(episode);
    }

    @Override
    public Observable<Boolean> saveEpisodeList(List<Episode> episodes) {
        return mDbHelper.saveEpisodeList(episodes);
    }

    @Override
    public Observable<Boolean> saveEvent(Event event) {
        return mDbHelper.saveEvent(event);
    }

    @Override
    public Observable<Boolean> saveEventList(List<Event> event) {
        return mDbHelper.saveEventList(event);
    }

    @Override
    public Observable<Long> saveFolder(Folder folder) {
        return mDbHelper.saveFolder(folder);
    }

    @Override
    public Observable<Boolean> saveFolderList(List<Folder> folders) {
        return mDbHelper.saveFolderList(folders);
    }

    @Override
    public Observable<Long> saveRecipient(Recipient recipient) {
        return mDbHelper.saveRecipient(recipient);
    }

    @Override
    public Observable<Boolean> saveRecipientList(List<Recipient> recipients) {
        return mDbHelper.saveRecipientList(recipients);
    }

    @Override
    public void saveSensorList(List<Sensor> sensor) {
        mDbHelper.saveSensorList(sensor);
    }


    @Override
    public void saveSpecialInput(@NonNull InputResponse response) {
        // Every call inserts another InputResponse row rather than replacing the previous one.
        realm.executeTransactionAsync(realm -> realm.insert(response));
    }

    @Override
    public void saveTaskList(@NonNull List<? extends WPOFTaskResponse> records) {
        // Asynchronous bulk insert. getTasksByTaskIDs reads these rows once the transaction
        // commits.
        realm.executeTransactionAsync(realm -> realm.insert(records));
    }

    @Override
    public Observable<Boolean> saveUser(User user) {
        return mDbHelper.saveUser(user);
    }

    @Override
    public Observable<Long> saveUserCheckList(UserCheckList userCheckList) {
        return mDbHelper.saveUserCheckList(userCheckList);
    }

    @Override
    public void saveWOItem(WOEntity woEntity) {
        // Single work order write through DbHelper. updateWOItem is the separate update path.
        mDbHelper.saveWOItem(woEntity);
    }

    @Override
    public void saveWOList(@NonNull List<? extends WOItem> records) {
        // Bulk asynchronous insert. getWOListDB's live stream emits again after the commit.
        realm.executeTransactionAsync(realm -> realm.insert(records));
    }

    @Override
    public Maybe<String> sendAppSetting(AppSettingRequest request) {
        // Retried through session reactivation, with ApiSuccess after success.
        return mApiHelper.sendAppSetting(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<String> sendComment(WPCommentRequest
                                             request) {
        // No retry. If the upload fails, the comment stays queued in Realm until a delete method
        // removes it.
        return mApiHelper.sendComment(request);
    }

    @Override
    public Maybe<String> sendComplaint(WPCommentRequest request, String id) {
        // The id passes through unchanged together with the request. There is no retry.
        return mApiHelper.sendComplaint(request, id);
    }

    @Override
    public Maybe<String> sendLog(String eventId) {
        return mApiHelper.sendLog(eventId);
    }

    @Override
    public Maybe<String> sendMustBeOnlineStatus(MboRequest request) {
        // This status setter and the three below share the same retry and ApiSuccess chain.
        return mApiHelper.sendMustBeOnlineStatus(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<String> sendMuteSoundStatus(MuteStatusRequest request) {
        return mApiHelper.sendMuteSoundStatus(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<String> sendOfflineWarningStatus(OfflineWarningStatusRequest request) {
        return mApiHelper.sendOfflineWarningStatus(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<String> sendRespectSettingsStatus(RespectSettingsStatusRequest request) {
        return mApiHelper.sendRespectSettingsStatus(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<String> sendSettingArmDisArmUser(UpdateArmDisarmUserRequest request) {
        // No retry on this call. Only ApiSuccess is applied.
        return mApiHelper.sendSettingArmDisArmUser(request)
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<String> sendTask(TaskSimpleConfirmModel model) {
        // No retry. Task confirmations reach the subscriber on the first failure.
        return mApiHelper.sendTask(model);
    }

    @Override
    public Maybe<String> sendTasks(WPTaskDetailRequest request) {
        return mApiHelper.sendTasks(request);
    }

    /**
     * Uses the same retry policy as fireAlarm.
     */
    @Override
    public Maybe<String> sendUserAction(UserActionRequest request) {
        // Up to FIRE_ALARM_RETRY_TIMES retries 1 ms apart, with no session reactivation in
        // between.
        return mApiHelper.sendUserAction(request)
                .retryWhen(new RetryWithDelay(mApiHelper, mPreferencesHelper, this, FIRE_ALARM_RETRY_TIMES, 1, TimeUnit.MILLISECONDS))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<String> sendUserSetting(UserSettingRequest request) {
        // Retried through session reactivation, with ApiSuccess after success.
        return mApiHelper.sendUserSetting(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Maybe<String> sendWOLog(WOLogModel model, WOType type) {
        // The WOType selects the log kind passed to ApiHelper together with the model.
        return mApiHelper.sendWOLog(model, type);
    }

    @Override
    public Maybe<String> sendWaypointInformation(WPInformation request) {
        return mApiHelper.sendWaypointInformation(request);
    }

    /**
     * Writes both the stored preference and the in-memory API header, so requests use the new
     * token right away without reloading preferences.
     */
    @Override
    public void setAccessToken(String accessToken) {
        mPreferencesHelper.setAccessToken(accessToken);
        mApiHelper.getApiHeader().getProtectedApiHeader().setAccessToken(accessToken);
    }

    @Override
    public void setActiveLoneWorker(boolean value) {
        mPreferencesHelper.setActiveLoneWorker(value);
    }

    @Override
    public void setActiveSessionTime(Long timeInMilis) {
        // resetActiveSessionSchedule passes seconds here, despite the parameter name.
        mPreferencesHelper.setActiveSessionTime(timeInMilis);
    }

    @Override
    public void setAllowWPOfflineMode(boolean data) {
        mPreferencesHelper.setAllowWPOfflineMode(data);
    }

    @Override
    public void setAppHeaderFont(String fontName) {
        mPreferencesHelper.setAppHeaderFont(fontName);
    }

    @Override
    public void setAppLogo(String url) {
        mPreferencesHelper.setAppLogo(url);
    }

    @Override
    public void setAutoLoginMode(boolean data) {
        mPreferencesHelper.setAutoLoginMode(data);
    }

    @Override
    public void setBatteryOptimizationsRequestRequired(boolean batteryOptimizationsRequestRequired) {
        mPreferencesHelper.setBatteryOptimizationsRequestRequired(batteryOptimizationsRequestRequired);
    }

    @Override
    public void setChatToken(String chatToken) {
        mPreferencesHelper.setChatToken(chatToken);
    }

    @Override
    public void setColorAppHeaderBg(String colorAppHeaderBg) {
        mPreferencesHelper.setColorAppHeaderBg(colorAppHeaderBg);
    }

    @Override
    public void setColorAppItems(String colorAppItems) {
        mPreferencesHelper.setColorAppItems(colorAppItems);
    }

    @Override
    public void setColorAppMouseOver(String colorAppMouseOver) {
        mPreferencesHelper.setColorAppMouseOver(colorAppMouseOver);
    }

    @Override
    public void setCurrentFinishDisarmAt(Date date) {
        // Stored from a Date, while getCurrentFinishDisarmAt returns a String, so the conversion
        // happens in the preference layer.
        mPreferencesHelper.setCurrentFinishDisarmAt(date);
    }

    @Override
    public void setCurrentStartDisarmAt(Date date) {
        mPreferencesHelper.setCurrentStartDisarmAt(date);
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPreferencesHelper.setCurrentUserEmail(email);
    }

    @Override
    public void setCurrentUserId(Long userId) {
        mPreferencesHelper.setCurrentUserId(userId);
        // Also pushes the id into the live protected header, the same way setAccessToken does for
        // the token.
        mApiHelper.getApiHeader().getProtectedApiHeader().setUserId(userId);
    }

    @Override
    public void setCurrentUserLoggedInMode(LoggedInMode mode) {
        // Stored from the LoggedInMode enum, while getCurrentUserLoggedInMode returns an int.
        mPreferencesHelper.setCurrentUserLoggedInMode(mode);
    }

    @Override
    public void setCurrentUserPassword(String password) {
        mPreferencesHelper.setCurrentUserPassword(password);
    }

    @Override
    public void setCurrentUserProfilePicUrl(Image image) {
        mPreferencesHelper.setCurrentUserProfilePicUrl(image);
    }

    @Override
    public void setDeviceId(Long deviceId) {
        mPreferencesHelper.setDeviceId(deviceId);
    }

    @Override
    public void setEncryptionIv(String text) {
        mPreferencesHelper.setEncryptionIv(text);
    }

    @Override
    public void setEpisodeDeactivationImage(String episodeDeactivationImage) {
        mPreferencesHelper.setEpisodeDeactivationImage(episodeDeactivationImage);
    }

    @Override
    public void setEpisodeDeactivationMessage(String episodeDeactivationMessage) {
        mPreferencesHelper.setEpisodeDeactivationMessage(episodeDeactivationMessage);
    }

    @Override
    public void setEpisodePostActivation(EpisodePostActivation episodePostActivation) {
        mPreferencesHelper.setEpisodePostActivation(episodePostActivation);
    }

    @Override
    public void setExpiresIn(Long expiresIn) {
        // A lifetime in seconds, as written by saveAuthorized and reLogin.
        // resetActiveSessionSchedule derives its period from this value.
        mPreferencesHelper.setExpiresIn(expiresIn);
    }

    @Override
    public void setFCMToken(String FCMToken) {
        mPreferencesHelper.setFCMToken(FCMToken);
    }

    @Override
    public void setFeatureVisibility(Feature feature) {
        mPreferencesHelper.setFeatureVisibility(feature);
    }

    @Override
    public void setFilterEvents(String eventId, boolean flag) {
        mPreferencesHelper.setFilterEvents(eventId, flag);
    }

    @Override
    public void setFirebaseToken(String firebaseToken) {
        mPreferencesHelper.setFirebaseToken(firebaseToken);
    }

    @Override
    public void setFirstGuideFlag(String screen) {
        // checkFirstGuideFlag reads the flag set here for the same key.
        mPreferencesHelper.setFirstGuideFlag(screen);

    }

    @Override
    public void setFirstName(String firstName) {
        mPreferencesHelper.setFirstName(firstName);
    }

    @Override
    public void setFontScale(Float value) {
        // Stores the custom scale that getFontScale returns when the system scale is turned off.
        mPreferencesHelper.setFontScale(value);
    }

    @Override
    public void setIsWPOfflineMode(boolean value) {
        mPreferencesHelper.setIsWPOfflineMode(value);
    }

    @Override
    public void setLabelFeature(LabelFeature labelFeature) {
        mPreferencesHelper.setLabelFeature(labelFeature);
    }

    @Override
    public void setLabelMenu(LabelMenu labelMenu) {
        mPreferencesHelper.setLabelMenu(labelMenu);
    }

    /**
     * Also resets the default Language, so the localization layer switches at the same moment the
     * preference changes.
     */
    @Override
    public void setLanguage(String language) {
        mPreferencesHelper.setLanguage(language);
        Language.initDefault(language);
    }

    @Override
    public void setLastName(String lastName) {
        mPreferencesHelper.setLastName(lastName);
    }

    @Override
    public void setLauncherId(int id) {
        mPreferencesHelper.setLauncherId(id);
    }

    @Override
    public void setLocationProvider(LocationProvider locationProvider) {
        mPreferencesHelper.setLocationProvider(locationProvider);
    }

    @Override
    public void setLoginTime(Long loginTime) {
        mPreferencesHelper.setLoginTime(loginTime);
    }

    @Override
    public void setLoneworkerPauseDetails(LoneworkerPauseDetails details) {
        mPreferencesHelper.setLoneworkerPauseDetails(details);
    }

    @Override
    public void setLoneworkerPauseRequestSatisfied(boolean requestSatisfied) {
        mPreferencesHelper.setLoneworkerPauseRequestSatisfied(requestSatisfied);
    }

    @Override
    public void setLoneworkerPaused(boolean isPaused) {
        Timber.d("setLoneworkerPaused");
        mPreferencesHelper.setLoneworkerPaused(isPaused);
    }

    @Override
    public void setMenuVisibility(Menu menu) {
        mPreferencesHelper.setMenuVisibility(menu);
    }

    @Override
    public void setNomovingSensitivityLevel(int value) {
        // getNomovingSensitivity turns this level into a threshold with the formula 0.025 + 0.25 ×
        // level.
        mPreferencesHelper.setNomovingSensitivityLevel(value);
    }

    @Override
    public void setOnlineTimeOut(int data) {
        mPreferencesHelper.setOnlineTimeOut(data);

    }

    @Override
    public void setPermission(Permission permission) {
        mPreferencesHelper.setPermission(permission);
    }

    @Override
    public void setPhysicalButtonRunning(boolean running) {
        mPreferencesHelper.setPhysicalButtonRunning(running);
    }

    @Override
    public void setPinCodeEnhanceSecurity(String eventId, String code) {
        // enhanceSecurityPinCode compares against the value stored here, so storing an empty code
        // makes every check fail.
        mPreferencesHelper.setPinCodeEnhanceSecurity(eventId, code);
    }

    @Override
    public void setPinCodeEpisode(String eventId, String code) {
        mPreferencesHelper.setPinCodeEpisode(eventId, code);
    }

    @Override
    public void setPubNub(LoginResponse.Pubnub pubNub) {
        mPreferencesHelper.setPubNub(pubNub);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        mPreferencesHelper.setRefreshToken(refreshToken);
    }

    @Override
    public void setRegisterToken(String registerToken) {
        mPreferencesHelper.setRegisterToken(registerToken);
    }

    @Override
    public void setScanDelayIdx(int value) {
        // getScanDelay maps this index into R.array.scan_delays. No range check happens here.
        mPreferencesHelper.setScanDelayIdx(value);
    }

    @Override
    public void setScannedBarcode(List<String> barcodeList) {
        mPreferencesHelper.setScannedBarcode(barcodeList);
    }

    /**
     * Like setAccessToken, this also updates the live protected API header.
     */
    @Override
    public void setSessionId(String sessionId) {
        mPreferencesHelper.setSessionId(sessionId);
        mApiHelper.getApiHeader().getProtectedApiHeader().setSessionId(sessionId);
    }

    @Override
    public void setSkipEnableBluetooth(boolean result) {
        mPreferencesHelper.setSkipEnableBluetooth(result);
    }

    @Override
    public void setSkipProtectedAppCheck(boolean result) {
        mPreferencesHelper.setSkipProtectedAppCheck(result);
    }

    @Override
    public void setSkipSystemAlertPermission(boolean result) {
        mPreferencesHelper.setSkipSystemAlertPermission(result);
    }

    @Override
    public void setTenantId(int tenantId) {
        mPreferencesHelper.setTenantId(tenantId);
    }

    @Override
    public void setTouchPermissionEnhanceSecurity(String eventId, boolean permission) {
        mPreferencesHelper.setTouchPermissionEnhanceSecurity(eventId, permission);
    }

    @Override
    public void setTouchPermissionEpisodeCode(String eventId, boolean permission) {
        mPreferencesHelper.setTouchPermissionEpisodeCode(eventId, permission);
    }

    @Override
    public void setURLServer(String URLServer) {
        mPreferencesHelper.setURLServer(URLServer);
    }

    @Override
    public void setUseSystemFontScale(boolean value) {
        // getFontScale reads this flag to choose between the system scale and the custom scale.
        mPreferencesHelper.setUseSystemFontScale(value);
    }

    /**
     * Marks the user logged out by writing an empty LoginResponse through updateUserInfo. Session
     * id becomes "", device id, online timeout and login time become 0, and the current language
     * is carried over. The tenant is null, so tenant id and launcher id keep their old values.
     * Tokens, password and the session schedule are not touched here.
     */
    @Override
    public void setUserAsLoggedOut() {
        // The process-wide session flag is cleared before the preferences change.
        GlobalUtils.setIsLoggedSession(false);
        LoginResponse response = new LoginResponse();
        // The language is copied in so that updateUserInfo's setLanguage keeps the current
        // language instead of passing null.
        response.setLanguage(getLanguage());
        updateUserInfo(response, DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT);

    }

    @Override
    public void setUserSetting(UserSetting userSetting) {
        mPreferencesHelper.setUserSetting(userSetting);
    }

    @Override
    public void setVolume(int volume) {
        mPreferencesHelper.setVolume(volume);
    }

    @Override
    public Single<ExecutedFlow> startFlowApiCall(int workFlowId) {
        return mApiHelper.startFlowApiCall(workFlowId);
    }

    @Override
    public Maybe<String> testForTheChannel(String channelToTest, TestChannelRequest request) {
        return mApiHelper.testForTheChannel(channelToTest, request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public void updateAPIKey(boolean isAPIKey) {
        mPreferencesHelper.updateAPIKey(isAPIKey);
    }

    @Override
    public void updateApiHeader(Long userId, String accessToken) {
        // Updates only the in-memory header. Preferences are not written, unlike setAccessToken
        // and setCurrentUserId.
        mApiHelper.getApiHeader().getProtectedApiHeader().setUserId(userId);
        mApiHelper.getApiHeader().getProtectedApiHeader().setAccessToken(accessToken);
    }

    /**
     * After a file upload, this clears the comment's local file path and replaces its file list
     * with a single entry, the uploaded URL. The callback runs once the transaction commits, even
     * if no comment has this id.
     */
    @Override
    public void updateCommentRequest(@NonNull String id, @NonNull String fileUrl,
                                     SyncWPFragmentPresenter.ICompletedUpload iCompletedUpload) {
        realm.executeTransactionAsync(realm -> {
            // Looks up the comment by id on the transaction's own Realm.
            WPCommentRequest comment = realm.where(WPCommentRequest.class)
                    .equalTo("id", id).findFirst();
            if (comment != null) {
                // An empty local path drops the comment from checkNotUploadComplaint and
                // getComplaintImages.
                comment.setFileLocalPrimary("");
                WPCommentDataRequest dataRequest = comment.getData();
                if (dataRequest != null) {
                    // The new list replaces any earlier entries. For example, a comment that
                    // listed two files afterwards lists only fileUrl.
                    RealmList<String> files = new RealmList<>();
                    files.add(fileUrl);
                    dataRequest.setFiles(files);
                }
                realm.insertOrUpdate(comment);
            }
        }, iCompletedUpload::onCompletedUpload);
    }

    /**
     * Sets the matching task inside the asset to COMPLETED. The status is stored as an enum
     * ordinal. If nothing matches, nothing changes and only the log line runs.
     */
    @Override
    public void updateCompletedTask(int assetId, int taskId) {
        realm.executeTransactionAsync(realm -> {
            // The query requires the asset to contain the task, so an asset and task id pair that
            // do not belong together finds nothing.
            WPAssetItem asset = realm.where(WPAssetItem.class)
                    .equalTo("id", assetId).and()
                    .equalTo("tasks.taskId", taskId).findFirst();
            if (asset != null) {
                RealmList<WPOFTaskResponse> tasks = asset.getTasks();
                if (tasks != null && tasks.size() > 0) {
                    // tasks.where() searches only within this asset's task list, not the whole
                    // WPOFTaskResponse table.
                    WPOFTaskResponse task = tasks.where()
                            .equalTo("taskId", taskId)
                            .findFirst();
                    if (task != null) {
                        // Once none of the asset's tasks holds the OPEN ordinal any more,
                        // getAssetsForFilterOpenTask stops matching this asset.
                        task.setStatusPrivate(WPOMTaskType.COMPLETED.ordinal());
                    }
                    realm.insertOrUpdate(asset);
                }
            }
        }, () -> Timber.d("updateCompletedTask - onSuccess"));
    }

    /**
     * Marks one offline task detail item as uploaded. taskId is matched against locationPointId
     * and fieldId against detailData.id. The success callback runs even when no item matched,
     * because the transaction still commits.
     */
    @Override
    public void updateTaskDetail(int taskId, int fieldId, int fieldDetailId,
                                 @NonNull String fileUrl,
                                 @NonNull SyncWPFragmentPresenter.ICompletedUpload iCompletedUpload) {
        realm.executeTransactionAsync(realm -> {
            // Takes the first request whose locationPointId and detail data id both match. Any
            // later duplicates are not changed.
            WPOFTaskDetailRequest taskDetailRequest = realm.where(WPOFTaskDetailRequest.class)
                    .equalTo("locationPointId", taskId).and()
                    .equalTo("detailData.id", fieldId).and()
                    .findFirst();
            if (taskDetailRequest != null && taskDetailRequest.getDetailData() != null) {
                RealmList<WPOFTaskDetailItemRequest> details = taskDetailRequest.getDetailData().getDetailItems();
                if (details != null) {
                    // Every item carrying this id is updated, not only the first one.
                    for (int i=0; i<details.size(); i++) {
                        WPOFTaskDetailItemRequest detail = details.get(i);
                        if (detail != null
                                && detail.getId() != null) {
                            // The Integer id is unboxed here, which is only possible because null
                            // ids are skipped by the check above.
                            if (detail.getId() == fieldDetailId) {
                                TaskFile file = new TaskFile();
                                file.setPath(fileUrl);
                                // The path type must be read before it is cleared two lines below.
                                // Otherwise the stored TaskFile would lose its type.
                                file.setType(detail.getPathType());
                                // valueDB holds the TaskFile as JSON, with the uploaded URL as
                                // path and the previous path type as type.
                                detail.setValueDB(new Gson().toJson(file));
                                detail.setPathType("");
                                // Clearing the local path removes the item from
                                // checkNotUploadTaskDetail and getTaskDetailToUploadFile.
                                detail.setPathLocalPrimary("");
                                // Runs once for each matching item, all inside the same
                                // transaction.
                                realm.insertOrUpdate(taskDetailRequest);
                            }
                        }
                    }
                }
            }
        }, () -> {
            Timber.d("onSuccess");
            // Realm delivers this success callback to the thread that started the asynchronous
            // transaction.
            iCompletedUpload.onCompletedUpload();
        });
    }

    /**
     * Copies login data into preferences. Missing session id, device id, online timeout and time
     * fall back to "" or 0. Tenant and launcher id are only written when the response has them, so
     * otherwise the previous values remain.
     */
    @Override
    public void updateUserInfo(LoginResponse response, @NonNull LoggedInMode mode) {

        // setSessionId and setCurrentUserId also update the live protected API header, so requests
        // made afterwards use the new values.
        this.setSessionId(response.getSessionId() != null ? response.getSessionId() : "");
        // The user id gets no fallback, unlike the session id and device id, so null is passed as
        // is to both preferences and the header.
        this.setCurrentUserId(response.getUserId());
        this.setCurrentUserLoggedInMode(mode);
        // A missing device id is stored as 0.
        this.setDeviceId(response.getDeviceId() != null ? response.getDeviceId() : 0);
        // setLanguage also resets the default Language, so the localization layer follows this
        // response's language.
        this.setLanguage(response.getLanguage());
        // The online timeout is read from the user setting, and no setting gives 0.
        this.setOnlineTimeOut(response.getUserSetting() != null ? response.getUserSetting().getOnlineTimeout() : 0);
        // The Pubnub settings are stored exactly as received, including null.
        this.setPubNub(response.getPubnub());
        // A missing login time is stored as 0.
        this.setLoginTime(response.getTime() != null ? response.getTime() : 0);

        Tenant tenant = response.getTenant();

        // Without a tenant, both the tenant id and the launcher id keep their earlier values.
        if (tenant != null) {
            this.setTenantId(tenant.getId());
            if (tenant.getConfig() != null) {
                // The tenant config's appIcon becomes the launcher id. A tenant without a config
                // updates only the tenant id.
                this.setLauncherId(tenant.getConfig().getAppIcon());
            }
        }
    }

    @Override
    public void updateWOItem(WOEntity woEntity) {
        // Passes the entity to DbHelper's update path, separate from saveWOItem.
        mDbHelper.updateWOItem(woEntity);
    }

    @Override
    public Maybe<String> uploadBarcodesRequest(WPBarcodesRequest barcodesRequest) {
        // Bulk upload of the queued barcodes with no retry. A failure reaches the caller, and the
        // local rows stay until deleted.
        return mApiHelper.uploadBarcodesRequest(barcodesRequest);
    }

    @Override
    public Maybe<String> uploadCommentsRequest(WPCommentsRequest commentsRequest) {
        // Bulk comment upload, passed through without retry.
        return mApiHelper.uploadCommentsRequest(commentsRequest);
    }

    @Override
    public Maybe<String> uploadTaskRequest(UploadTaskRequest taskRequest) {
        // Bulk task upload, with no retry.
        return mApiHelper.uploadTaskRequest(taskRequest);
    }

    @Override
    public Maybe<String> uploadWOLogRequest(WPWOLogsRequest wpwoLogsRequest) {
        // Bulk WO log upload with no retry. The queued WPWOLogRequest rows are removed only by the
        // delete methods.
        return mApiHelper.uploadWOLogRequest(wpwoLogsRequest);
    }

    @Override
    public void getSimpleConfirmation() {

    }

    @Override
    public void insertSimpleConfirmation() {

    }
}
