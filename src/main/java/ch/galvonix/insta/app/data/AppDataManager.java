/*
 * Acts as the single data entry point for the app: it forwards preference reads and writes to
 * PreferencesHelper, local model storage to DbHelper and server calls to ApiHelper, and it queries
 * and writes the offline waypoint data directly through an injected Realm. Many network calls are
 * wrapped so that RetryWithActiveSession receives their error stream and controls resubscription,
 * and ApiSuccess receives each successful value. Session upkeep runs on a one-thread scheduler:
 * resetActiveSessionSchedule repeatedly calls reActiveSession, which either re-activates a server
 * session and falls back to reLogin, or refreshes the OpenID access token through
 * performTokenRequest and handleAccessTokenResponse. Access token, id token, session id and user
 * id are written both to preferences and to the live protected API header. When renewal cannot
 * recover, the user is marked logged out and the login screen is started on a cleared task.
 */
package ch.galvonix.insta.app.data;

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
import ch.galvonix.insta.app.data.db.DbHelper;
import ch.galvonix.insta.app.data.db.model.Beacon;
import ch.galvonix.insta.app.data.db.model.CachedAlert;
import ch.galvonix.insta.app.data.db.model.CheckList;
import ch.galvonix.insta.app.data.db.model.Document;
import ch.galvonix.insta.app.data.db.model.DocumentFile;
import ch.galvonix.insta.app.data.db.model.Episode;
import ch.galvonix.insta.app.data.db.model.Event;
import ch.galvonix.insta.app.data.db.model.Folder;
import ch.galvonix.insta.app.data.db.model.Lang;
import ch.galvonix.insta.app.data.db.model.Recipient;
import ch.galvonix.insta.app.data.db.model.Sensor;
import ch.galvonix.insta.app.data.db.model.User;
import ch.galvonix.insta.app.data.db.model.UserCheckList;
import ch.galvonix.insta.app.data.db.model.WOEntity;
import ch.galvonix.insta.app.data.db.model.WOType;
import ch.galvonix.insta.app.data.network.ApiHeader;
import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.data.network.ApiSuccess;
import ch.galvonix.insta.app.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.app.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.app.data.network.model.AnswerCheckListRequest;
import ch.galvonix.insta.app.data.network.model.ApiError;
import ch.galvonix.insta.app.data.network.model.AppSettingRequest;
import ch.galvonix.insta.app.data.network.model.ArmDisarmGroupResponse;
import ch.galvonix.insta.app.data.network.model.ArmDisarmGroupStatusRequest;
import ch.galvonix.insta.app.data.network.model.ArmDisarmUserResponse;
import ch.galvonix.insta.app.data.network.model.AvatarRequest;
import ch.galvonix.insta.app.data.network.model.BaseResponse;
import ch.galvonix.insta.app.data.network.model.CachedAlertsRequest;
import ch.galvonix.insta.app.data.network.model.ChatMessageRequest;
import ch.galvonix.insta.app.data.network.model.ChecklistDataRequest;
import ch.galvonix.insta.app.data.network.model.ChecklistDetailRequest;
import ch.galvonix.insta.app.data.network.model.ConfirmAlarmRequest;
import ch.galvonix.insta.app.data.network.model.ConfirmAlarmResponse;
import ch.galvonix.insta.app.data.network.model.DocumentRequest;
import ch.galvonix.insta.app.data.network.model.DocumentsPageRequest;
import ch.galvonix.insta.app.data.network.model.EventDetailRequest;
import ch.galvonix.insta.app.data.network.model.EventsUsersRequest;
import ch.galvonix.insta.app.data.network.model.EventsUsersResponse;
import ch.galvonix.insta.app.data.network.model.FileRequest;
import ch.galvonix.insta.app.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.app.data.network.model.FireAlarmResponse;
import ch.galvonix.insta.app.data.network.model.FlowRequest;
import ch.galvonix.insta.app.data.network.model.GroupInEventRequest;
import ch.galvonix.insta.app.data.network.model.InputResponse;
import ch.galvonix.insta.app.data.network.model.LWInfoRequest;
import ch.galvonix.insta.app.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.app.data.network.model.LWSensorRequest;
import ch.galvonix.insta.app.data.network.model.ListUserRequest;
import ch.galvonix.insta.app.data.network.model.LogDownloadRequest;
import ch.galvonix.insta.app.data.network.model.LoginRequest;
import ch.galvonix.insta.app.data.network.model.LoginResponse;
import ch.galvonix.insta.app.data.network.model.MboRequest;
import ch.galvonix.insta.app.data.network.model.MuteStatusRequest;
import ch.galvonix.insta.app.data.network.model.NewBeaconsRequest;
import ch.galvonix.insta.app.data.network.model.OfflineWarningStatusRequest;
import ch.galvonix.insta.app.data.network.model.PageRequest;
import ch.galvonix.insta.app.data.network.model.PostLogResponse;
import ch.galvonix.insta.app.data.network.model.ResetPasswordRequest;
import ch.galvonix.insta.app.data.network.model.RespectSettingsStatusRequest;
import ch.galvonix.insta.app.data.network.model.StructureRequest;
import ch.galvonix.insta.app.data.network.model.StructureResponse;
import ch.galvonix.insta.app.data.network.model.TaskSimpleConfirmModel;
import ch.galvonix.insta.app.data.network.model.TestChannelRequest;
import ch.galvonix.insta.app.data.network.model.TokensResponse;
import ch.galvonix.insta.app.data.network.model.UpdateArmDisarmUserRequest;
import ch.galvonix.insta.app.data.network.model.UploadTaskRequest;
import ch.galvonix.insta.app.data.network.model.UserActionRequest;
import ch.galvonix.insta.app.data.network.model.UserInGroupRequest;
import ch.galvonix.insta.app.data.network.model.UserSettingRequest;
import ch.galvonix.insta.app.data.network.model.VerifyChannelRequest;
import ch.galvonix.insta.app.data.network.model.VerifyOneTimePasswordRequest;
import ch.galvonix.insta.app.data.network.model.WODetailResponse;
import ch.galvonix.insta.app.data.network.model.WOItem;
import ch.galvonix.insta.app.data.network.model.WOLogModel;
import ch.galvonix.insta.app.data.network.model.WOResponse;
import ch.galvonix.insta.app.data.network.model.WPAssetItem;
import ch.galvonix.insta.app.data.network.model.WPAssetResponse;
import ch.galvonix.insta.app.data.network.model.WPBarcodeDataRequest;
import ch.galvonix.insta.app.data.network.model.WPBarcodeRequest;
import ch.galvonix.insta.app.data.network.model.WPBarcodesRequest;
import ch.galvonix.insta.app.data.network.model.WPCommentDataRequest;
import ch.galvonix.insta.app.data.network.model.WPCommentDataResponse;
import ch.galvonix.insta.app.data.network.model.WPCommentRequest;
import ch.galvonix.insta.app.data.network.model.WPCommentResponse;
import ch.galvonix.insta.app.data.network.model.WPCommentUserResponse;
import ch.galvonix.insta.app.data.network.model.WPCommentsRequest;
import ch.galvonix.insta.app.data.network.model.WPCommentsResponse;
import ch.galvonix.insta.app.data.network.model.WPInformation;
import ch.galvonix.insta.app.data.network.model.WPOFTaskComponentResponse;
import ch.galvonix.insta.app.data.network.model.WPOFTaskDetailItemRequest;
import ch.galvonix.insta.app.data.network.model.WPOFTaskDetailRequest;
import ch.galvonix.insta.app.data.network.model.WPOFTaskResponse;
import ch.galvonix.insta.app.data.network.model.WPOFTasksResponse;
import ch.galvonix.insta.app.data.network.model.WPOFWorkTimeResponse;
import ch.galvonix.insta.app.data.network.model.WPOMTaskType;
import ch.galvonix.insta.app.data.network.model.WPResponse;
import ch.galvonix.insta.app.data.network.model.WPTaskDetailRequest;
import ch.galvonix.insta.app.data.network.model.WPTasksResponse;
import ch.galvonix.insta.app.data.network.model.WPWOLogRequest;
import ch.galvonix.insta.app.data.network.model.WPWOLogsRequest;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.app.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.app.data.network.model.entity.CheckListUser;
import ch.galvonix.insta.app.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.app.data.network.model.entity.EventDetail;
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.data.network.model.entity.Flow;
import ch.galvonix.insta.app.data.network.model.entity.Group;
import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.data.network.model.entity.LWSensorsRetestedRequest;
import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.app.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.app.data.network.model.entity.Menu;
import ch.galvonix.insta.app.data.network.model.entity.Permission;
import ch.galvonix.insta.app.data.network.model.entity.Provider;
import ch.galvonix.insta.app.data.network.model.entity.TaskFile;
import ch.galvonix.insta.app.data.network.model.entity.Tenant;
import ch.galvonix.insta.app.data.network.model.entity.UserChannel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlowAction;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlowStep;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.app.data.prefs.model.loneworkerpause.LoneWorkerPauseRequest;
import ch.galvonix.insta.app.data.prefs.model.loneworkers.LoneWorkersSettingsDetails;
import ch.galvonix.insta.app.di.ApplicationContext;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService;
import ch.galvonix.insta.app.service.network.DefaultNetworkService;
import ch.galvonix.insta.app.service.network.NetworkService;
import ch.galvonix.insta.app.service.sensortests.ObserveSensorTestBackgroundService;
import ch.galvonix.insta.app.ui.login.LoginActivity;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentPresenter;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.FontUtils;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.loneworker.WarningStack;
import ch.galvonix.insta.app.utils.openid.AuthStateManager;
import ch.galvonix.insta.app.utils.openid.Configuration;
import ch.galvonix.insta.domain.common.api.CustomFirebaseConfig;

import com.androidnetworking.error.ANError;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import net.openid.appauth.AppAuthConfiguration;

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

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Scoped as a singleton, so the scheduler, sessionHandle, mStateManager and mCompositeDisposable
 * are shared by every caller. A second instance would run its own independent renewal timer next
 * to this one.
 */
@Singleton
public class AppDataManager implements DataManager {

    /**
     * Log tag for the android.util.Log calls in reActiveSession.
     */
    private static final String TAG = "AppDataManager";

    /**
     * Realm field path matched with like() in the asset name filters. Realm resolves it only when
     * the query runs, so renaming the WPAssetItem field without changing this string fails at run
     * time, not at compile time.
     */
    private static final String NAME_PATH_ARG = "namePath";
    /**
     * Dotted path into the nested data object of WPAssetItem. It is used for the exact barcode
     * lookup in getAssetByBarcode and for the null-or-empty barcode test in
     * getAssetsParentByAssetIDs.
     */
    private static final String DATA_BARCODE_ARG = "data.barcode";
    /**
     * Passed to RetryWithDelay by both fireAlarm and sendUserAction, so changing it changes the
     * retry setting of both calls.
     */
    private static final int FIRE_ALARM_RETRY_TIMES = 3;

    /**
     * Application context supplied by Dagger. It starts services and LoginActivity, reads
     * resources and shows toasts, which is why every intent started from here carries
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public final Context mContext;

    private final DbHelper mDbHelper;

    private final PreferencesHelper mPreferencesHelper;

    private final ApiHelper mApiHelper;

    /**
     * Built in the constructor rather than injected. Only reActiveSession reads it, to skip
     * session renewal while the device has no connection.
     */
    private NetworkService networkService;

    /**
     * Field-injected, so it is assigned only after the constructor has returned and must not be
     * used in the constructor. Every direct Realm query and asynchronous transaction in this class
     * goes through this one instance.
     */
    @Inject
    Realm realm;

    /**
     * Replaced by each reActiveSession run. reLogin adds its subscription to whichever instance is
     * current, so reLogin depends on reActiveSession having created one first.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * One worker thread, so reActiveSession runs off the main thread and scheduled runs never
     * overlap each other.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * Handle of the single periodic reActiveSession task. It is null when nothing is scheduled,
     * and cancelActiveSessionSchedule returns it to null.
     */
    private ScheduledFuture<?> sessionHandle = null;

    /**
     * Assigned only in refreshAccessToken. performTokenRequest and handleAccessTokenResponse both
     * read it, so they work only after a refresh has set it.
     */
    private AuthStateManager mStateManager;

    /**
     * Deletes only the beacons in the list. The no-argument overload further down clears all
     * stored beacons.
     */
    @Override
    public void deleteBeacon(List<Beacon> beaconList) {
        mDbHelper.deleteBeacon(beaconList);
    }

    /**
     * Reads work orders from local storage through DbHelper. The two-argument overload below
     * fetches one page from the server instead.
     */
    @Override
    public Maybe<List<WOEntity>> getWOList() {
        return mDbHelper.getWOList();
    }

    /**
     * Loads a workflow step by its own id. The overload below addresses a step by workflow id plus
     * step number.
     */
    @Override
    public Single<WorkFlowStep> getWorkflowContentStep(int stepId) {
        return mApiHelper.getWorkflowContentStep(stepId);
    }

    @Override
    public void deleteBeacon() {
        mDbHelper.deleteBeacon();
    }

    @Override
    public Single<WOResponse> getWOList(Integer offset, Integer limit) {
        return mApiHelper.getWOList(offset, limit);
    }

    @Override
    public Single<WorkFlowStep> getWorkflowContentStep(int workflowId, int stepNo) {
        return mApiHelper.getWorkflowContentStep(workflowId, stepNo);
    }

    /**
     * Stores the three helpers that nearly every method delegates to and builds the connectivity
     * checker that reActiveSession consults.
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

        networkService = new DefaultNetworkService(context);
    }

    /**
     * Signs in to Firebase Auth on the FirebaseApp registered under the protected API URL, using
     * the custom token from the login response. The completion listener only calls isSuccessful
     * and discards the result, so a failed sign-in is not passed back to the caller. reLogin calls
     * this only when that token is non-empty.
     */
    private void authenFirestore(LoginResponse loginResponse) {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(
                FirebaseApp.getInstance(getApiHeader().getProtectedApiHeader().getUrl()));

        firebaseAuth.signInWithCustomToken(loginResponse.getFirebase().getToken())
                .addOnCompleteListener(Task::isSuccessful);
    }

    /**
     * Token-endpoint callback that refreshAccessToken hands to performTokenRequest. It
     * synchronizes on the same object as performTokenRequest, which is parked in wait(); wait
     * releases the monitor so this method can enter. On success it stores the new tokens and calls
     * notifyAll to wake the waiter early. On an exception it never calls notifyAll, so the waiting
     * thread resumes only when its 10-second timeout runs out.
     */
    @WorkerThread
    private synchronized void handleAccessTokenResponse(
            @Nullable TokenResponse tokenResponse,
            @Nullable AuthorizationException authException) {

        Timber.e("handleAccessTokenResponse");

        // Only TYPE_OAUTH_TOKEN_ERROR leads to logout. Any other exception type, such as a network
        // failure, leaves the stored tokens and login state as they were.
        if (authException != null) {
            // token error: stop the services, log out and return to the login screen
            if (authException.type == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR) {
                AccelerometerService.stop(mContext);
                BatteryLevelBackgroundService.Companion.stop(mContext);
                ObserveSensorTestBackgroundService.Companion.stop(mContext);
                // Clears the lone-worker pause flag and its details before logout, so a paused
                // state is not still stored when the next user logs in.
                resumeLoneworker();
                WarningStack.getInstance(mContext).unregister();
                // Runs before the login screen is started, so preferences already hold the
                // logged-out mode when it opens.
                setUserAsLoggedOut();
                Intent intent = LoginActivity.getStartIntent(mContext);
                // CLEAR_TASK together with NEW_TASK removes the existing back stack. NEW_TASK is
                // also needed because mContext is the application context, not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(intent);

                // overridePendingTransition exists only on Activity, so the transition is
                // suppressed only when the context is one.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).overridePendingTransition(0, 0);
                }
            }
        } else {
            Timber.e("AUTH STATE ACCESS TOKEN received");
            // authException is always null on this branch, so the state manager records a
            // successful token response.
            AuthState authState = mStateManager.updateAfterTokenResponse(tokenResponse, authException);
            // Writes the access, id and refresh tokens to preferences and the API header. When an
            // expiry is known, it also reschedules session renewal.
            saveAuthorized(authState);

            // Wakes the thread waiting in performTokenRequest as soon as the tokens are stored,
            // instead of after the full timeout.
            notifyAll();
        }
    }

    /**
     * Sends a token request, then blocks the calling thread for at most 10 seconds until
     * handleAccessTokenResponse calls notifyAll. Both methods synchronize on this object. While
     * this one waits, other synchronized calls can enter, but they are held off while it is
     * sending the request.
     */
    @MainThread
    private synchronized void performTokenRequest(
            TokenRequest request,
            AuthorizationService.TokenResponseCallback callback) {
        Timber.d("performTokenRequest");
        ClientAuthentication clientAuthentication;
        // If the stored AuthState uses an authentication method that AppAuth does not support, no
        // request is sent and the method returns at once without waiting.
        try {
            clientAuthentication = mStateManager.getCurrent().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            Timber.e("performTokenRequest - UnsupportedAuthenticationMethod");
            return;
        }
        Configuration config = Configuration.getInstance(mContext);
        // A new AuthorizationService is built for each request, using the connection builder from
        // Configuration.
        new AuthorizationService(mContext, new AppAuthConfiguration.Builder().setConnectionBuilder(config.getConnectionBuilder()).build())
                .performTokenRequest(
                        request,
                        clientAuthentication,
                        callback);

        // wait for the token response callback
        try {
            wait(10000);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the calling thread can still see the interruption.
            // One source is cancel(true) in cancelActiveSessionSchedule, which interrupts the
            // scheduler thread.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Builds a refresh-token request from the stored AuthState and routes the result to
     * handleAccessTokenResponse. It reloads mStateManager every time, and this is the only place
     * that field is assigned. Called from reActiveSession on the scheduler thread, it blocks there
     * for up to 10 seconds.
     */
    @MainThread
    private void refreshAccessToken() {
        Timber.e("refreshAccessToken");
        mStateManager = AuthStateManager.getInstance(mContext);
        performTokenRequest(
                mStateManager.getCurrent().createTokenRefreshRequest(),
                this::handleAccessTokenResponse);
    }

    @Override
    public boolean allowWPOfflineMode() {
        return mPreferencesHelper.allowWPOfflineMode();
    }

    /**
     * Single.defer asks mApiHelper for a new request source on every subscription. Each
     * resubscription triggered by retryWhen therefore sends the request again instead of replaying
     * the first failure. RetryWithActiveSession receives the error stream and decides whether to
     * resubscribe. ApiSuccess is called with the value after the subscriber's own onSuccess has
     * run. Many calls below repeat this chain.
     */
    @Override
    public Single<String> answerCheckList(AnswerCheckListRequest request) {
        mApiHelper.answerCheckList(request);
        return Single.defer(() -> mApiHelper.answerCheckList(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    /**
     * cancel(true) also interrupts a reActiveSession run that is in progress on the scheduler
     * thread. Clearing the handle lets resetActiveSessionSchedule install a fresh timer. Calling
     * this with nothing scheduled does nothing.
     */
    @Override
    public void cancelActiveSessionSchedule() {
        if (sessionHandle != null) {
            sessionHandle.cancel(true);
            sessionHandle = null;
        }
    }

    /**
     * Counts stored WPCommentRequest rows with the same type and code values that
     * getAllCommentRequest selects. It reads a frozen snapshot, so the count reflects the database
     * at this moment only.
     */
    @Override
    public long checkAllNotUploadCommentRequests() {
        return realm.freeze().where(WPCommentRequest.class).equalTo("type", 1).and()
                .equalTo("code", 3).count();
    }

    /**
     * Uses the same type and code pair as getAllComplaintRequest and deleteAllComplaint; keep the
     * three in step if those values change. Unlike checkNotUploadComplaint, this also counts rows
     * whose file has already been uploaded.
     */
    @Override
    public long checkAllNotUploadComplaint() {
        return realm.freeze().where(WPCommentRequest.class).equalTo("type", 0).and()
                .equalTo("code", 1000).count();
    }

    @Override
    public boolean checkAutoLoginMode() {
        return mPreferencesHelper.checkAutoLoginMode();
    }

    @Override
    public boolean checkFirstGuideFlag(String onceId) {
        return mPreferencesHelper.checkFirstGuideFlag(onceId);
    }

    /**
     * Counts every stored barcode request without any state filter. A row leaves this count only
     * when it is deleted, for example by deleteAllResponse or deleteAllRealmDB.
     */
    @Override
    public long checkNotUploadBarcode() {
        return realm.freeze().where(WPBarcodeRequest.class).count();
    }

    /**
     * Counts only complaint rows that still hold a local file path. updateCommentRequest sets that
     * path to an empty string after the upload, which drops the row from this count while
     * checkAllNotUploadComplaint still includes it.
     */
    @Override
    public long checkNotUploadComplaint() {
        return realm.freeze().where(WPCommentRequest.class).equalTo("type", 0).and()
                .equalTo("code", 1000).and().isNotEmpty("fileLocalPrimary").count();
    }

    /**
     * Counts detail items that still point to a local file. updateTaskDetail clears
     * pathLocalPrimary once the file is uploaded, so each matched upload lowers this count.
     */
    @Override
    public long checkNotUploadTaskDetail() {
        return realm.freeze().where(WPOFTaskDetailItemRequest.class).isNotEmpty("pathLocalPrimary").count();
    }

    /**
     * Counts whole task-detail requests, whether or not their items still hold local files.
     */
    @Override
    public long checkNotUploadTaskDetailRequests() {
        return realm.freeze().where(WPOFTaskDetailRequest.class).count();
    }

    @Override
    public long checkNotUploadWOLog() {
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

    /**
     * Same deferred retry chain as answerCheckList, returning the server's confirmation.
     */
    @Override
    public Single<ConfirmAlarmResponse> confirmAlarm(ConfirmAlarmRequest request) {
        mApiHelper.confirmAlarm(request);
        return Single.defer(() -> mApiHelper.confirmAlarm(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<ConfirmAlarmResponse>(this));
    }

    /**
     * There is no defer here, so retryWhen resubscribes to the Maybe that mApiHelper returned on
     * this one call. Whether that sends the request again depends on how ApiHelper built it.
     */
    @Override
    public Maybe<String> confirmChannel(String userContactId, VerifyChannelRequest request) {
        return mApiHelper.confirmChannel(userContactId, request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    /**
     * Plain pass-through with no retry and no ApiSuccess, so errors reach the caller directly.
     */
    @Override
    public Maybe<String> confirmOTP(VerifyOneTimePasswordRequest request) {
        return mApiHelper.confirmOTP(request);
    }

    /**
     * Clears DbHelper storage only. Realm data is cleared separately by deleteAllRealmDB.
     */
    @Override
    public boolean deleteAll() {
        return mDbHelper.deleteAll();
    }

    /**
     * Deletes every WPCommentRequest, whatever its type or code, in one asynchronous transaction.
     * The method returns before the delete commits.
     */
    @Override
    public void deleteAllCommentComplaintRequest() {
        realm.executeTransactionAsync(r -> {
            RealmResults<WPCommentRequest> results = r.where(WPCommentRequest.class).findAll();
            if (results != null) {
                results.deleteAllFromRealm();
            }
        });
    }

    /**
     * Also removes every WPCommentRequest, not only the rows that getAllCommentRequest selects. It
     * returns before the asynchronous delete commits.
     */
    @Override
    public void deleteAllCommentRequest() {
        realm.executeTransactionAsync(r -> r.delete(WPCommentRequest.class));
    }

    /**
     * Removes only rows with the type and code matched by getAllComplaintRequest, leaving other
     * comment requests in place.
     */
    @Override
    public void deleteAllComplaint() {
        realm.executeTransactionAsync(r -> {
            RealmResults<WPCommentRequest> results = r.where(WPCommentRequest.class).equalTo("type", 0).and()
                    .equalTo("code", 1000).findAll();
            if (results != null) {
                results.deleteAllFromRealm();
            }
        });
    }

    /**
     * Empties every Realm class, including cached alerts and queued offline uploads. DbHelper
     * storage is handled separately by deleteAll.
     */
    @Override
    public void deleteAllRealmDB() {
        realm.executeTransactionAsync(r -> r.deleteAll());
    }

    /**
     * Each class is cleared in its own asynchronous transaction, so the group is not atomic: a
     * failure in one leaves the others applied, and a query run meanwhile can see a partly cleared
     * database. Besides downloaded responses, it also drops queued offline requests such as
     * comments, work-order logs, task details and barcodes. CachedAlert and InputResponse rows are
     * not touched.
     */
    @Override
    public void deleteAllResponse() {
        realm.executeTransactionAsync(r -> r.delete(WOItem.class));
        realm.executeTransactionAsync(r -> r.delete(WPAssetItem.class));
        realm.executeTransactionAsync(r -> r.delete(WPCommentResponse.class));
        realm.executeTransactionAsync(r -> r.delete(WPCommentDataResponse.class));
        realm.executeTransactionAsync(r -> r.delete(WPCommentUserResponse.class));
        realm.executeTransactionAsync(r -> r.delete(WPOFTaskResponse.class));
        realm.executeTransactionAsync(r -> r.delete(WPOFTaskComponentResponse.class));
        realm.executeTransactionAsync(r -> r.delete(WPOFWorkTimeResponse.class));
        realm.executeTransactionAsync(r -> r.delete(WPOFTaskDetailRequest.class));
        realm.executeTransactionAsync(r -> r.delete(WPCommentRequest.class));
        realm.executeTransactionAsync(r -> r.delete(WPCommentDataRequest.class));
        realm.executeTransactionAsync(r -> r.delete(WPWOLogsRequest.class));
        realm.executeTransactionAsync(r -> r.delete(WPWOLogRequest.class));
        realm.executeTransactionAsync(r -> r.delete(WPBarcodeRequest.class));
        realm.executeTransactionAsync(r -> r.delete(WPBarcodeDataRequest.class));
    }

    @Override
    public void deleteAllTaskDetail() {
        realm.executeTransactionAsync(r -> r.delete(WPOFTaskDetailRequest.class));
    }

    /**
     * Same retry-on-the-returned-Maybe chain as confirmChannel.
     */
    @Override
    public Maybe<String> deleteAvatar() {
        return mApiHelper.deleteAvatar()
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    /**
     * Runs asynchronously, so a getCachedAlerts call made right after this can still return the
     * old rows.
     */
    @Override
    public void deleteCachedAlerts() {
        Timber.d("deleting cached alerts");
        realm.executeTransactionAsync(r -> r.delete(CachedAlert.class));
    }

    /**
     * Deletes the request with the given id if it exists. A missing id is a no-op, and the
     * transaction still commits.
     */
    @Override
    public void deleteCommentRequest(@NonNull String commentID) {
        realm.executeTransactionAsync(r -> {
            WPCommentRequest commentRequest = r.where(WPCommentRequest.class).equalTo("id", commentID).findFirst();
            if (commentRequest != null) {
                commentRequest.deleteFromRealm();
            }
        });
    }

    @Override
    public void deleteDocumentFile(DocumentFile documentFile) {
        mDbHelper.deleteDocumentFile(documentFile);
    }

    /**
     * No retry wrapper, so reActiveSession sees the first failure directly and handles it itself.
     */
    @Override
    public Maybe<String> doActiveSessionApiCall(LoginRequest.ActiveSessionRequest request) {
        return mApiHelper.doActiveSessionApiCall(request);
    }

    /**
     * Retried through RetryWithActiveSession, but the result is not passed to ApiSuccess.
     */
    @Override
    public Maybe<String> doChangePasswordLoginApiCall(LoginRequest.ChangePasswordRequest request) {
        return mApiHelper.doChangePasswordLoginApiCall(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this));
    }

    @Override
    public Maybe<String> doChatMessageApiCall(String chatId, ChatMessageRequest request) {
        return mApiHelper.doChatMessageApiCall(chatId, request);
    }

    /**
     * Same deferred retry chain as answerCheckList.
     */
    @Override
    public Single<List<Image>> doGetGuideApiCall(int type) {
        mApiHelper.doGetGuideApiCall(type);
        return Single.defer(() -> mApiHelper.doGetGuideApiCall(type))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<List<Image>>(this));
    }

    /**
     * Retried through RetryWithActiveSession, without ApiSuccess.
     */
    @Override
    public Maybe<String> doLogoutApiCall() {
        return mApiHelper.doLogoutApiCall()
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this));
    }

    @Override
    public Maybe<String> doRegisterApiCall(LoginRequest.RegisterRequest request) {
        return mApiHelper.doRegisterApiCall(request);
    }

    /**
     * The token travels with the request. reLogin passes the OpenID id token from AuthStateManager
     * here.
     */
    @Override
    public Single<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request, String token) {
        return mApiHelper.doServerLoginApiCall(request, token);
    }

    /**
     * Retried through RetryWithActiveSession, without ApiSuccess.
     */
    @Override
    public Single<TokensResponse> doVerifyTokenApiCall(LoginRequest.VerifyTokenRequest request) {

        return mApiHelper.doVerifyTokenApiCall(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this));
    }

    /**
     * Same deferred retry chain as answerCheckList; downloadLogFile below follows the same
     * pattern.
     */
    @Override
    public Single<String> downloadDocument(DocumentRequest request) {
        mApiHelper.downloadDocument(request);
        return Single.defer(() -> mApiHelper.downloadDocument(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Single<String> downloadLogFile(LogDownloadRequest request) {
        mApiHelper.downloadLogFile(request);
        return Single.defer(() -> mApiHelper.downloadLogFile(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    /**
     * Looks up the stored pin for userId and compares it with pinCode. A null or empty stored pin
     * always gives false, even when pinCode is empty too. Otherwise the result is an exact,
     * case-sensitive string match, as in setPinCodeEnhanceSecurity's stored value.
     */
    @Override
    public boolean enhanceSecurityPinCode(String userId, String pinCode) {
        String pin = getPinCodeEnhanceSecurity(userId);
        if (TextUtils.isEmpty(pin)) return false;
        return pin.equals(pinCode);
    }

    @Override
    public Maybe<String> executeFlowApiCall(int workflowId, FlowRequest request) {
        return mApiHelper.executeFlowApiCall(workflowId, request);
    }

    /**
     * Uses RetryWithDelay instead of RetryWithActiveSession, passing FIRE_ALARM_RETRY_TIMES and
     * the value 1 in TimeUnit.MILLISECONDS. defer makes each retry build and send a fresh request.
     */
    @Override
    public Single<FireAlarmResponse> fireAlarm(FireAlarmRequest request, String eventId) {
        mApiHelper.fireAlarm(request, eventId);

        return Single.defer(() -> mApiHelper.fireAlarm(request, eventId))
                .retryWhen(new RetryWithDelay(mApiHelper, mPreferencesHelper, this, FIRE_ALARM_RETRY_TIMES, 1, TimeUnit.MILLISECONDS))
                .doAfterSuccess(new ApiSuccess<FireAlarmResponse>(this));
    }

    @Override
    public String getAccessToken() {
        return mPreferencesHelper.getAccessToken();
    }

    @Override
    public Single<ActiveAlarmDetail> getActivatorLocationApiCall(EventDetailRequest request) {
        mApiHelper.getActivatorLocationApiCall(request);
        return Single.defer(() -> mApiHelper.getActivatorLocationApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<ActiveAlarmDetail>(this));
    }

    /**
     * Method-reference form of the deferred chain: each retry calls getActiveAlarmListApiCall
     * again. The arm/disarm list calls and getUserChannel below use the same form.
     */
    @Override
    public Single<List<ActiveAlarm>> getActiveAlarmListApiCall() {
        mApiHelper.getActiveAlarmListApiCall();
        return Single.defer(mApiHelper::getActiveAlarmListApiCall)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<List<ActiveAlarm>>(this));
    }

    /**
     * Plain pass-through with no retry and no ApiSuccess.
     */
    @Override
    public Single<List<ExecutedFlow>> getActiveFlowsListApiCall() {
        return mApiHelper.getActiveFlowsListApiCall();
    }

    @Override
    public boolean getActiveLoneWorker() {
        return mPreferencesHelper.getActiveLoneWorker();
    }

    /**
     * Epoch seconds, written by resetActiveSessionSchedule each time the renewal timer is reset.
     */
    @Override
    public Long getActiveSessionTime() {
        return mPreferencesHelper.getActiveSessionTime();
    }

    /**
     * Same deferred retry chain as answerCheckList, with the ApiSuccess type inferred from the
     * return type; getAlarmDetailLiveLogApiCall below does the same.
     */
    @Override
    public Single<ActiveAlarmDetail> getAlarmDetailApiCall(EventDetailRequest request) {
        mApiHelper.getAlarmDetailApiCall(request);
        return Single.defer(() -> mApiHelper.getAlarmDetailApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<AlarmDetailLiveLog> getAlarmDetailLiveLogApiCall(EventDetailRequest request) {
        mApiHelper.getAlarmDetailLiveLogApiCall(request);
        return Single.defer(() -> mApiHelper.getAlarmDetailLiveLogApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<WPAssetResponse> getAllAssetsOfflineMode(Integer offset, Integer limit) {
        return mApiHelper.getAllAssetsOfflineMode(offset, limit);
    }

    @Override
    public Maybe<List<Beacon>> getAllBeacon() {
        return mDbHelper.getAllBeacon();
    }

    @Override
    public Observable<List<CheckList>> getAllCheckLists() {
        return mDbHelper.getAllCheckLists();
    }

    @Override
    public Observable<List<CheckList>> getAllCheckListsBySetId(String setId) {
        return mDbHelper.getAllCheckListsBySetId(setId);
    }

    /**
     * Frozen snapshot of every comment request. The Flowable emits this one result set and does
     * not follow later inserts or deletes.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentRequest>> getAllCommentComplaintRequest() {
        return realm.freeze().where(WPCommentRequest.class).findAll().asFlowable();
    }

    /**
     * Live rather than frozen: findAllAsync loads in the background, and the Flowable emits again
     * whenever matching rows change. The first emission can come before the results are loaded.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentRequest>> getAllCommentRequest() {
        return realm.where(WPCommentRequest.class).equalTo("type", 1).and()
                .equalTo("code", 3).findAllAsync().asFlowable();
    }

    @Override
    public Single<WPCommentsResponse> getAllComments(Integer offset, Integer limit) {
        return mApiHelper.getAllComments(offset, limit);
    }

    /**
     * Frozen snapshot of complaint rows. It includes rows whose file was already uploaded, because
     * it does not filter on fileLocalPrimary.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentRequest>> getAllComplaintRequest() {
        return realm.freeze().where(WPCommentRequest.class).equalTo("type", 0).and()
                .equalTo("code", 1000).findAll().asFlowable();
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
    public Single<WPOFTasksResponse> getAllTasksOfflineMode(Integer offset, Integer limit) {
        return mApiHelper.getAllTasksOfflineMode(offset, limit);
    }

    @Override
    public Maybe<UserCheckList> getAllUserCheckListsByEpisode(String episodeId) {
        return mDbHelper.getAllUserCheckListsByEpisode(episodeId);
    }

    @Override
    public Observable<List<User>> getAllUsers() {
        return mDbHelper.getAllUsers();
    }

    /**
     * Same deferred retry chain as answerCheckList.
     */
    @Override
    public Single<EventsUsersResponse> getAllUsersApiCall(EventsUsersRequest request) {
        mApiHelper.getAllUsersApiCall(request);
        return Single.defer(() -> mApiHelper.getAllUsersApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<EventsUsersResponse>(this));
    }

    /**
     * Returns ApiHelper's live header object. The setters below change it in place, so their
     * values apply to requests built afterwards.
     */
    @Override
    public ApiHeader getApiHeader() {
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
        return Single.defer(mApiHelper::getArmDisarmGroupListApiCall)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<ArmDisarmGroupResponse>(this));
    }

    @Override
    public Single<ArmDisarmUserResponse> getArmDisarmUserListApiCall() {
        mApiHelper.getArmDisarmUserListApiCall();
        return Single.defer(mApiHelper::getArmDisarmUserListApiCall)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<ArmDisarmUserResponse>(this));
    }

    /**
     * Exact match on the nested barcode field in a frozen snapshot. A frozen findAll is loaded at
     * once, so every emission passes the isLoaded filter.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetByBarcode(@NonNull String barcode) {
        return realm.freeze()
                .where(WPAssetItem.class)
                .equalTo(DATA_BARCODE_ARG, barcode)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NotNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetsByAssetIDs(Integer[] assetIds) {
        return realm.freeze()
                .where(WPAssetItem.class)
                .in("id", assetIds)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetsForFilterAll(@NonNull String name) {
        return realm.freeze()
                .where(WPAssetItem.class)
                .like(NAME_PATH_ARG, name, Case.INSENSITIVE)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetsForFilterAssigned(@NonNull Integer[] assetIDs, @NonNull String name) {
        return realm.freeze()
                .where(WPAssetItem.class)
                .in("id", assetIDs)
                .and().like(NAME_PATH_ARG, name, Case.INSENSITIVE)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetsForFilterCriticalTask(@NonNull Integer[] assetIDs, @NonNull String name) {
        return realm.freeze()
                .where(WPAssetItem.class)
                .in("id", assetIDs)
                .and().like(NAME_PATH_ARG, name, Case.INSENSITIVE)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetsForFilterOpenTask(@NonNull Integer[] assetIDs, @NonNull String name) {
        return realm.freeze()
                .where(WPAssetItem.class)
                .in("id", assetIDs)
                .and().equalTo("tasks.statusPrivate", WPOMTaskType.OPEN.ordinal())
                .and().like(NAME_PATH_ARG, name, Case.INSENSITIVE)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NotNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getAssetsParentByAssetIDs(Integer[] assetIds) {
        return realm.freeze()
                .where(WPAssetItem.class)
                .in("parentId", assetIds)
                .and().beginGroup()
                .isNull(DATA_BARCODE_ARG)
                .or().isEmpty(DATA_BARCODE_ARG)
                .endGroup()
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPBarcodeRequest>> getBarcodeRequest() {
        Flowable<RealmResults<WPBarcodeRequest>> results = realm.freeze().where(WPBarcodeRequest.class)
                .findAll().asFlowable().filter(RealmResults::isLoaded);
        return results;
    }

    @Override
    public Single<List<String>> getBeaconListApiCall() {
        return mApiHelper.getBeaconListApiCall();
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPAssetItem>> getBlockTextByAssetID(int assetID) {
        return realm.freeze()
                .where(WPAssetItem.class)
                .equalTo("id", assetID)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<CachedAlert>> getCachedAlerts() {
        Timber.d("getCachedAlerts");
        try {
            return realm.freeze().where(CachedAlert.class)
                    .findAll().asFlowable().filter(RealmResults::isLoaded)
                    .onBackpressureLatest();
        } catch (Exception e) {
            return Flowable.error(e);
        }
    }

    @Override
    public String getChatToken() {
        return mPreferencesHelper.getChatToken();
    }

    @Override
    public Observable<CheckList> getCheckListById(String id) {
        return mDbHelper.getCheckListById(id);
    }

    /**
     * The network CheckList type is written out in full because the database model CheckList is
     * imported under the short name.
     */
    @Override
    public Single<List<ch.galvonix.insta.app.data.network.model.entity.CheckList>> getCheckListDataApiCall(ChecklistDataRequest request) {
        mApiHelper.getCheckListDataApiCall(request);
        return Single.defer(() -> mApiHelper.getCheckListDataApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<CheckListUser>> getCheckListOfEpisode(ChecklistDataRequest request) {
        mApiHelper.getCheckListOfEpisode(request);
        return Single.defer(() -> mApiHelper.getCheckListOfEpisode(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<ch.galvonix.insta.app.data.network.model.entity.CheckList>> getChecklistDetailApiCall(ChecklistDetailRequest request) {
        mApiHelper.getChecklistDetailApiCall(request);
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
    public Flowable<RealmResults<WPCommentRequest>> getCommentRequest(@NonNull String commentID) {
        return realm.where(WPCommentRequest.class).equalTo("id", commentID).findAllAsync()
                .asFlowable().filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentResponse>> getCommentsByAssetID(int assetID, int offset) {
        // Newest comments first.
        return realm.freeze()
                .where(WPCommentResponse.class)
                .equalTo("point.id", assetID)
                .and().equalTo("offset", offset)
                .sort("createdAt", Sort.DESCENDING)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @Override
    public Single<WPCommentResponse> getComplaint(String locationActionId) {
        return mApiHelper.getComplaint(locationActionId);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentResponse>> getComplaintByID(@NonNull String complaintID) {
        return realm.where(WPCommentResponse.class)
                .equalTo("_id", complaintID)
                .sort("createdAt", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable().filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPCommentRequest>> getComplaintImages() {
        return realm.freeze().where(WPCommentRequest.class).equalTo("type", 0).and()
                .equalTo("code", 1000).and().isNotEmpty("fileLocalPrimary").findAll().asFlowable();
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

    /**
     * Returns the boxed id, so callers must handle null.
     */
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
    public String getCustomFirebaseApiKey() {
        return mPreferencesHelper.getCustomFirebaseApiKey();
    }

    @Override
    public String getCustomFirebaseApplicationId() {
        return mPreferencesHelper.getCustomFirebaseApplicationId();
    }

    /**
     * Rebuilds the config from the five stored values, passed in the order application id,
     * database URL, API key, project id, storage bucket. saveCustomFirebaseConfig writes the same
     * five values, storing getFirebaseUrl as the database URL, so saving and then reading returns
     * the same config.
     */
    @Override
    public CustomFirebaseConfig getCustomFirebaseConfig() {
        return new CustomFirebaseConfig(getCustomFirebaseApplicationId(),
                getCustomFirebaseDbUrl(),
                getCustomFirebaseApiKey(),
                getCustomFirebaseProjectId(),
                getCustomFirebaseStorageBucket());
    }

    @Override
    public String getCustomFirebaseDbUrl() {
        return mPreferencesHelper.getCustomFirebaseDbUrl();
    }

    @Override
    public String getCustomFirebaseProjectId() {
        return mPreferencesHelper.getCustomFirebaseProjectId();
    }

    @Override
    public String getCustomFirebaseStorageBucket() {
        return mPreferencesHelper.getCustomFirebaseStorageBucket();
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
    public Observable<Document> getDocumentById(String id) {
        return mDbHelper.getDocumentById(id);
    }

    @Override
    public String getEncryptionIv() {
        return mPreferencesHelper.getEncryptionIv();
    }

    @Override
    public Maybe<Episode> getEpisodeById(String id) {
        return mDbHelper.getEpisodeById(id);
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

    /**
     * The deferred source calls getEpisodeTask, so each retry requests the episode's tasks again.
     */
    @Override
    public Single<List<ch.galvonix.insta.app.data.network.model.entity.Task>> getEpisodeTask(String episodeId) {
        mApiHelper.getEventTask(episodeId);
        return Single.defer(() -> mApiHelper.getEpisodeTask(episodeId))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<List<ch.galvonix.insta.app.data.network.model.entity.Task>>(this));
    }

    @Override
    public Maybe<Event> getEventById(String id) {
        return mDbHelper.getEventById(id);
    }

    @Override
    public Single<EventDetail> getEventDetailApiCall(EventDetailRequest request) {
        mApiHelper.getEventDetailApiCall(request);
        return Single.defer(() -> mApiHelper.getEventDetailApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    /**
     * The network Event type is written out in full because the database model Event is imported
     * under the short name.
     */
    @Override
    public Single<List<ch.galvonix.insta.app.data.network.model.entity.Event>> getEventListApiCall(boolean allChannels) {
        mApiHelper.getEventListApiCall(allChannels);
        return Single.defer(() -> mApiHelper.getEventListApiCall(allChannels))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<>(this));
    }

    @Override
    public Single<List<ch.galvonix.insta.app.data.network.model.entity.Task>> getEventTask(String eventId) {

        mApiHelper.getEventTask(eventId);
        return Single.defer(() -> mApiHelper.getEventTask(eventId))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<List<ch.galvonix.insta.app.data.network.model.entity.Task>>(this));
    }

    @Override
    public Single<List<ch.galvonix.insta.app.data.network.model.entity.Recipient>> getEventUsersApiCall(EventDetailRequest request) {
        mApiHelper.getEventUsersApiCall(request);
        return Single.defer(() -> mApiHelper.getEventUsersApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<List<ch.galvonix.insta.app.data.network.model.entity.Recipient>>(this));
    }

    /**
     * Seconds of token lifetime. resetActiveSessionSchedule reads this to set its renewal period.
     */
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
    public boolean getFilterEvents(String componentId) {
        return mPreferencesHelper.getFilterEvents(componentId);
    }

    @Override
    public Single<String> getFirebaseConfig() {
        return mApiHelper.getFirebaseConfig();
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
        return Single.defer(mApiHelper::getFlowExecutionListApiCall)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<List<ExecutedFlow>>(this));
    }

    @Override
    public Single<List<Flow>> getFlowListApiCall() {
        return mApiHelper.getFlowListApiCall();
    }

    @Override
    public Single<ExecutedFlow> getFlowLogDetails(int flowExecId) {
        return mApiHelper.getFlowLogDetails(flowExecId);
    }

    @Override
    public Single<List<ExecutedFlow>> getFlowLogListApiCall(PageRequest request) {
        return mApiHelper.getFlowLogListApiCall(request);
    }

    @Override
    public Single<List<Flow>> getFlowsListApiCall() {
        mApiHelper.getFlowsListApiCall();
        return Single.defer(mApiHelper::getFlowsListApiCall)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<List<Flow>>(this));
    }

    @Override
    public Observable<Folder> getFolderById(String id) {
        return mDbHelper.getFolderById(id);
    }

    /**
     * Returns the device's system scale when the user chose to follow it, and the stored custom
     * scale otherwise. getSystemFontScale and getCustomFontScale expose the two sources
     * separately.
     */
    @Override
    public float getFontScale() {
        if (mPreferencesHelper.isUsingSystemFontScale()) return FontUtils.getSystemDefaultFontScale(mContext);
        return mPreferencesHelper.getCustomFontScale();
    }

    @Override
    public Single<List<AdHocGroupsResponse>> getGroupUser(String eventId) {
        mApiHelper.getGroupUser(eventId);
        return Single.defer(() -> mApiHelper.getGroupUser(eventId))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<List<AdHocGroupsResponse>>(this));
    }

    @Override
    public Single<List<Group>> getGroupsInEvent(GroupInEventRequest request) {
        return mApiHelper.getGroupsInEvent(request);
    }

    @Override
    public Map<String, String> getHeader() {
        return mApiHelper.getHeader();
    }

    @Override
    public String getIdToken() {
        return mPreferencesHelper.getIdToken();
    }

    @Override
    public Single<List<Provider>> getIdentityProviders(String email) {
        return mApiHelper.getIdentityProviders(email);
    }

    @Override
    public Single<WPCommentsResponse> getInfoWP(String pointId, String offset, String limit) {
        return mApiHelper.getInfoWP(pointId, offset, limit);
    }

    @Override
    public boolean getIsFindMeActivated() {
        return mPreferencesHelper.getIsFindMeActivated();
    }

    @Override
    public boolean getIsFindMeDisarmAvailable() {
        return mPreferencesHelper.getIsFindMeDisarmAvailable();
    }

    @Override
    public boolean getIsServicesInitialized() {
        return mPreferencesHelper.getIsServicesInitialized();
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
    public Observable<List<Lang>> getLanguages(String lang) {
        return mDbHelper.getLanguages(lang);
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
    public LoneWorkersSettingsDetails getLoneWorkersSettingsDetails() {
        return mPreferencesHelper.getLoneWorkersSettingsDetails();
    }

    @Override
    public LoneworkerPauseDetails getLoneworkerPauseDetails() {
        return mPreferencesHelper.getLoneworkerPauseDetails();
    }

    @Override
    public Menu getMenuVisibility() {
        return mPreferencesHelper.getMenuVisibility();
    }

    @Override
    public String getNewUrl() {
        return mPreferencesHelper.getNewUrl();
    }

    /**
     * Maps the stored level linearly: 0.025 plus 0.25 per level. Level 0 gives 0.025, level 1
     * gives 0.275 and level 3 gives 0.775. No bounds are applied here, so the range depends on the
     * levels setNomovingSensitivityLevel stores.
     */
    @Override
    public float getNomovingSensitivity() {
        return (0.025f + 0.25f * getNomovingSensitivityLevel());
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
    public Single<List<AdHocUserResponse>> getOtherGroup(String eventId) {
        mApiHelper.getOtherGroup(eventId);
        return Single.defer(() -> mApiHelper.getOtherGroup(eventId))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<List<AdHocUserResponse>>(this));
    }

    @Override
    public boolean getPendingFindMe() {
        return mPreferencesHelper.getPendingFindMe();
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
    public String getPinCodeEnhanceSecurity(String key) {
        return mPreferencesHelper.getPinCodeEnhanceSecurity(key);
    }

    @Override
    public String getPinCodeEpisode(String key) {
        return mPreferencesHelper.getPinCodeEpisode(key);
    }

    @Override
    public Single<PostLogResponse> getPostLogListApiCall(PageRequest request) {
        mApiHelper.getPostLogListApiCall(request);
        return Single.defer(() -> mApiHelper.getPostLogListApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<PostLogResponse>(this));
    }

    @Override
    public LoginResponse.Pubnub getPubNub() {
        return mPreferencesHelper.getPubNub();
    }

    @Override
    public Observable<Recipient> getRecipientById(String id) {
        return mDbHelper.getRecipientById(id);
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
     * Uses the stored index to look up the scan_delays integer array resource. An index at or past
     * the end of the array yields 0. For example, with five entries index 4 returns the last value
     * and index 5 returns 0.
     */
    @Override
    public Long getScanDelay() {
        int index = getScanDelayIdx();
        // integer array resource with the scan delay values
        int[] valueList = mContext.getResources().getIntArray(R.array.scan_delays);
        if (index < valueList.length) {
            return (long) valueList[index];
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
    public Maybe<Sensor> getSensorById(int id) {
        return mDbHelper.getSensorById(id);
    }

    @Override
    public Sensor getSensorByType(int type) {
        return mDbHelper.getSensorByType(type);
    }

    /**
     * An empty value makes reActiveSession take the token-refresh branch instead of session
     * re-activation.
     */
    @Override
    public String getSessionId() {
        return mPreferencesHelper.getSessionId();
    }

    @Override
    public void getSimpleConfirmation() {

    }

    @Override
    public Maybe<String> getSpecialInput() {
        return mApiHelper.getSpecialInput();
    }

    @NonNull
    @Override
    public Flowable<RealmResults<InputResponse>> getSpecialInputOM() {
        // Frozen snapshot of the stored special-input responses saved by saveSpecialInput.
        return realm.freeze().where(InputResponse.class).findAll().asFlowable().filter(RealmResults::isLoaded);
    }

    @Override
    public Single<List<StructureResponse>> getStructureApiCall(StructureRequest request) {
        mApiHelper.getStructureApiCall(request);
        return Single.defer(() -> mApiHelper.getStructureApiCall(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<List<StructureResponse>>(this));
    }

    @Override
    public float getSystemFontScale() {
        return FontUtils.getSystemDefaultFontScale(mContext);
    }

    /**
     * Frozen snapshot of every queued task-detail request, whether or not it still holds local
     * files.
     */
    @NonNull
    @Override
    public Flowable<RealmResults<WPOFTaskDetailRequest>> getTaskDetailOM() {
        return realm.freeze().where(WPOFTaskDetailRequest.class).findAll().asFlowable();
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPOFTaskDetailRequest>> getTaskDetailToUploadFile() {
        // The dotted path crosses the detailItems list, so a request matches when at least one
        // item still has a local file. The whole request, with all its items, is returned.
        return realm.freeze()
                .where(WPOFTaskDetailRequest.class)
                .isNotEmpty("detailData.detailItems.pathLocalPrimary")
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPOFTaskResponse>> getTasksByTaskIDs(@NonNull Integer[] taskIDs) {
        // in() matches tasks whose taskId is any entry of the array.
        return realm.freeze()
                .where(WPOFTaskResponse.class)
                .in("taskId", taskIDs)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @Override
    public Single<WPTasksResponse> getTasksWP(String pointId) {
        return mApiHelper.getTasksWP(pointId);
    }

    @Override
    public Maybe<String> getTasksWPDetail(String pointId, String taskId) {
        return mApiHelper.getTasksWPDetail(pointId, taskId);
    }

    @Override
    public int getTenantFlags() {
        return mPreferencesHelper.getTenantFlags();
    }

    @Override
    public int getTenantId() {
        return mPreferencesHelper.getTenantId();
    }

    @Override
    public boolean getTouchPermissionEnhanceSecurity(String key) {
        return mPreferencesHelper.getTouchPermissionEnhanceSecurity(key);
    }

    @Override
    public boolean getTouchPermissionEpisodeCode(String key) {
        return mPreferencesHelper.getTouchPermissionEpisodeCode(key);
    }

    @Override
    public String getURLServer() {
        return mPreferencesHelper.getURLServer();
    }

    @Override
    public Observable<User> getUser(Long id) {
        return mDbHelper.getUser(id);
    }

    @Override
    public Single<List<UserChannel>> getUserChannel() {
        mApiHelper.getUserChannel();
        return Single.defer(mApiHelper::getUserChannel)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<List<UserChannel>>(this));
    }

    /**
     * The network User type is written out in full because the database model User is imported;
     * getUserListApiCall below uses a third User type from the chat model.
     */
    @Override
    public Single<List<ch.galvonix.insta.app.data.network.model.entity.User>> getUserInGroup(UserInGroupRequest request) {
        mApiHelper.getUserInGroup(request);
        return Single.defer(() -> mApiHelper.getUserInGroup(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<List<ch.galvonix.insta.app.data.network.model.entity.User>>(this));
    }

    @Override
    public Single<List<ch.galvonix.insta.app.data.chat.model.User>> getUserListApiCall(ListUserRequest request) {
        return mApiHelper.getUserListApiCall(request);
    }

    @Override
    public Single<UserSetting> getUserSetting() {
        mApiHelper.getUserSetting();
        return Single.defer(mApiHelper::getUserSetting)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<UserSetting>(this));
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
    public WOEntity getWO(String id) {
        return mDbHelper.getWO(id);
    }

    @Override
    public Single<WODetailResponse> getWODetail(Integer offset, Integer limit, Integer groupId) {
        return mApiHelper.getWODetail(offset, limit, groupId);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WOItem>> getWOItemBasedAssetID(int assetID) {
        return realm.freeze()
                .where(WOItem.class)
                .equalTo("pointTaskIds.pointId", assetID)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WOItem>> getWOListDB(int offset) {
        // Live asynchronous query over every work-order item. It emits again after each change,
        // and emissions that are not yet loaded are dropped.
        return realm.where(WOItem.class).findAllAsync().asFlowable().filter(RealmResults::isLoaded);
    }

    @Override
    public Single<WOResponse> getWOListOfflineMode(Integer offset, Integer limit) {
        return mApiHelper.getWOListOfflineMode(offset, limit);
    }

    @NonNull
    @Override
    public Flowable<RealmResults<WPWOLogRequest>> getWOLogRequest() {
        return realm.freeze().where(WPWOLogRequest.class).findAll().asFlowable().filter(RealmResults::isLoaded);
    }

    @Override
    public Single<WPResponse> getWaypointID(String barcode) {
        return mApiHelper.getWaypointID(barcode);
    }

    @Override
    public Maybe<List<WorkFlowAction>> getWorkflowActions(int workflowId) {
        return mApiHelper.getWorkflowActions(workflowId);
    }

    @Override
    public Single<Flow> getWorkflowDetail(int workflowId) {
        return mApiHelper.getWorkflowDetail(workflowId);
    }

    @Override
    public Single<WorkFlow> getWorkflowExecution(int execId) {
        return mApiHelper.getWorkflowExecution(execId);
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Queues the insert on Realm's background executor and returns at once. The row is visible to
     * later queries only after the transaction commits; the other insert and save methods that use
     * executeTransactionAsync behave the same way.
     */
    @Override
    public void insertBarcodeRequest(@NonNull WPBarcodeRequest wpBarcodeRequest) {
        realm.executeTransactionAsync(r -> r.insert(wpBarcodeRequest));
    }

    @Override
    public void insertCachedAlert(@NonNull CachedAlert alert) {
        Timber.d("inserting cached alert" + alert.getType());
        realm.executeTransactionAsync(r -> r.insert(alert));
    }

    @Override
    public void insertCommentData(@NonNull WPCommentResponse wpCommentResponse) {
        realm.executeTransactionAsync(r -> r.insert(wpCommentResponse));
    }

    @Override
    public void insertCommentRequest(@NonNull WPCommentRequest wpCommentRequest) {
        realm.executeTransactionAsync(r -> r.insert(wpCommentRequest));
    }

    @Override
    public void insertSimpleConfirmation() {

    }

    @Override
    public void insertTaskDetail(@NonNull WPOFTaskDetailRequest wpofTaskDetailRequest) {
        realm.executeTransactionAsync(r -> r.insert(wpofTaskDetailRequest));
    }

    @Override
    public Observable<Long> insertUser(User user) {
        return mDbHelper.insertUser(user);
    }

    @Override
    public void insertWOLogRequest(@NonNull WPWOLogRequest wpwoLogRequest) {
        realm.executeTransactionAsync(r -> r.insert(wpwoLogRequest));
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

    @Override
    public boolean isWaitingForPrealarm() {
        return mPreferencesHelper.isWaitingForPrealarm();
    }

    /**
     * Sets the paused flag and stores the details together. resumeLoneworker undoes both, clearing
     * the details to null.
     */
    @Override
    public void pauseLoneworker(LoneworkerPauseDetails loneworkerPauseDetails) {
        Timber.d("pauseLoneworker");
        mPreferencesHelper.setLoneworkerPaused(true);
        mPreferencesHelper.setLoneworkerPauseDetails(loneworkerPauseDetails);
    }

    @Override
    public Single<Image> postAvatar(AvatarRequest request) {
        mApiHelper.postAvatar(request);
        return Single.defer(() -> mApiHelper.postAvatar(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<Image>(this));
    }

    @Override
    public Single<TaskFile> postFile(FileRequest request) {
        mApiHelper.postFile(request);
        return Single.defer(() -> mApiHelper.postFile(request))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<TaskFile>(this));
    }

    /**
     * Maybe.defer lets every retry send a fresh request. The result is retried through
     * RetryWithActiveSession but is not passed to ApiSuccess.
     */
    @Override
    public Maybe<String> pushFCMKey(LoginRequest.FCMTokenRequest request, Long userId) {
        mApiHelper.pushFCMKey(request, userId);
        return Maybe.defer(() -> mApiHelper.pushFCMKey(request, userId))
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this));
    }

    /**
     * The put and send calls from here down to sendUserSetting retry the Maybe returned by
     * mApiHelper and report success to ApiSuccess, as confirmChannel does, except where noted.
     */
    @Override
    public Maybe<String> putArmDisarmGroup(ArmDisarmGroupStatusRequest request) {
        return mApiHelper.putArmDisarmGroup(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Maybe<String> putLWSensorsRetested(LWSensorsRetestedRequest request) {
        return mApiHelper.putLWSensorsRetested(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Maybe<String> putSensorAction(LWSensorActionRequest request) {
        return mApiHelper.putSensorAction(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Maybe<BaseResponse> putUser(ArmDisarmGroupStatusRequest request) {
        return mApiHelper.putUser(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<BaseResponse>(this));
    }

    @Override
    public Maybe<String> putUserLWInfo(LWInfoRequest request) {
        return mApiHelper.putUserLWInfo(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Maybe<String> putUserSensor(LWSensorRequest request) {
        return mApiHelper.putUserSensor(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    /**
     * Called periodically from the scheduler thread. With a stored session id, it re-activates
     * that session on the server using the saved email, password and public API key. Without one,
     * it refreshes the OpenID access token instead. A device with no connection skips the session
     * branch and simply waits for the next scheduled run.
     */
    @Override
    public void reActiveSession() {
        Timber.e("reActiveSession");
        if (!TextUtils.isEmpty(getSessionId())) {
            try {
                if (!networkService.isNetworkConnected()) {
                    return;
                }

                Timber.d("reActiveSession");
                String email = mPreferencesHelper.getCurrentUserEmail();
                String sessionId = mPreferencesHelper.getSessionId();
                String apiKey = getApiHeader().getPublicApiHeader().getApiKey();
                String password = mPreferencesHelper.getCurrentUserPassword();
                // Replaced on every run. reLogin, reached from the error path below, adds its
                // subscription to this same instance.
                mCompositeDisposable = new CompositeDisposable();
                // The request runs on the io scheduler and its result arrives on the main thread,
                // which is what allows the error path to show toasts and start activities.
                mCompositeDisposable.add(doActiveSessionApiCall(new LoginRequest.ActiveSessionRequest(sessionId, apiKey, email, password))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> Timber.e("reActiveSession - subscribe"), throwable -> {
                            // Only ANError failures are inspected. Any other error type ends here
                            // with no logout and no retry.
                            if (throwable instanceof ANError) {
                                ANError ex = (ANError) throwable;
                                try {
                                    // Parses the error body with a Gson that reads only @Expose
                                    // fields of ApiError.
                                    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                                    ApiError apiError = gson.fromJson(((ANError) throwable).getErrorBody(), ApiError.class);
                                    if (apiError.getCode() == 2) { //need reAuth
                                        // Looks up the FirebaseApp by the protected API URL, the
                                        // same name authenFirestore uses. Its messaging token is
                                        // fetched asynchronously, and reLogin runs only after that
                                        // succeeds.
                                        FirebaseApp firebaseApp = FirebaseApp.getInstance(getApiHeader().getProtectedApiHeader().getUrl());
                                        if (firebaseApp == null) return;
                                        firebaseApp.get(FirebaseMessaging.class).getToken()
                                                .addOnCompleteListener(task -> {
                                                    if (!task.isSuccessful()) {
                                                        Log.e(TAG, "Fetching FCM registration token failed", task.getException());
                                                        return;
                                                    }
                                                    // The FCM registration token and the id from
                                                    // CommonUtils.getGsfAndroidId both go into the login
                                                    // request that reLogin builds.
                                                    String token = task.getResult();
                                                    String andId = CommonUtils.getGsfAndroidId(firebaseApp.getApplicationContext());

                                                    reLogin(email, password, token, andId);

                                                });
                                    } else {
                                        // Any other error code shows the server's message and ends
                                        // the session at once. This is the same
                                        // logout-and-login-screen path as in
                                        // handleAccessTokenResponse, but without stopping the
                                        // background services.
                                        Toast.makeText(mContext, apiError.getMessage(), Toast.LENGTH_SHORT).show();
                                        setUserAsLoggedOut();
                                        Intent intent = LoginActivity.getStartIntent(mContext);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        mContext.startActivity(intent);
                                    }
                                } catch (JsonSyntaxException | NullPointerException e) {
                                    Toast.makeText(mContext, ex.getErrorBody() != null && !ex.getErrorBody().isEmpty() ? ex.getErrorBody() : L.Companion.get(R.string.unexpected_response), Toast.LENGTH_SHORT).show();
                                    setUserAsLoggedOut();
                                    Intent intent = LoginActivity.getStartIntent(mContext);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    mContext.startActivity(intent);
                                }
                            }
                        }));
            } catch (Exception e) {
                Log.e(TAG, "Failed to reactivate session", e);
            }
        } else {
            // Without a session id, the OpenID refresh path runs instead. It blocks the scheduler
            // thread for up to 10 seconds inside performTokenRequest.
            refreshAccessToken();
        }
    }

    /**
     * Performs a fresh login after the server rejects session re-activation. With a stored email
     * and password it sends a SessionRequest carrying the public API key; otherwise it sends a
     * ServerLoginRequest with only the FCM token and androiId. Both carry the current OpenID id
     * token. It needs mCompositeDisposable to exist, which reActiveSession sets up before calling
     * it.
     */
    public void reLogin(String email, String password, String token, String androiId) {
        Timber.d("reLogin");
        AuthStateManager stateManager = AuthStateManager.getInstance(mContext);
        LoginRequest.ServerLoginRequest request;
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            String apiKey = getApiHeader().getPublicApiHeader().getApiKey();
            request = new LoginRequest.SessionRequest(apiKey, email, password, token, androiId);
        } else {
            request = new LoginRequest.ServerLoginRequest(token, androiId);
        }
        mCompositeDisposable.add(doServerLoginApiCall(request, stateManager.getCurrent().getIdToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response that arrives but reports no success changes nothing and does not
                    // log out; only a thrown error does.
                    if (response.isSuccess()) {
                        updateUserInfo(response, LoggedInMode.LOGGED_IN_MODE_SERVER);
                        setUserSetting(response.getUserSetting());

                        // expiresIn is stored first because resetActiveSessionSchedule reads it
                        // back for the period. With expiresIn 3600, the first run comes after 2400
                        // seconds and then every 2400 seconds.
                        setExpiresIn(response.getExpiresIn());
                        resetActiveSessionSchedule((long) (getExpiresIn() / 1.5f));

                        // The Firebase sign-in and the chat token are updated only when the
                        // response carries a non-empty Firebase token.
                        if (response.getFirebase() != null && !TextUtils.isEmpty(response.getFirebase().getToken())) {
                            authenFirestore(response);
                            setChatToken(response.getFirebase().getToken());
                        }

                    }
                }, throwable -> {
                    // Any transport or parse error ends in logout and a fresh login screen on a
                    // cleared task.
                    setUserAsLoggedOut();
                    Intent intent = LoginActivity.getStartIntent(mContext);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                }));
    }

    /**
     * Records the current time in epoch seconds, drops any previous timer, and schedules
     * reActiveSession with delay as the first wait and getExpiresIn()/1.5 seconds as the fixed
     * period. The cast truncates, so expiresIn 1 gives a period of 0 and nothing is scheduled,
     * while 2 gives 1 second. The time is recorded even when no new timer starts.
     */
    @Override
    public void resetActiveSessionSchedule(Long delay) {
        setActiveSessionTime(Calendar.getInstance().getTimeInMillis() / 1000);
        cancelActiveSessionSchedule();
        long schedule = (long) (getExpiresIn() / 1.5f);
        if (schedule > 0) {
            Timber.d("resetActiveSessionSchedule");
            // scheduleAtFixedRate on the one-thread scheduler: a run that takes longer than the
            // period delays the next one rather than running alongside it.
            sessionHandle = scheduler.scheduleAtFixedRate(this::reActiveSession, delay, schedule, TimeUnit.SECONDS);
        }
    }

    @Override
    public Maybe<String> resetPassword(ResetPasswordRequest request) {
        return mApiHelper.resetPassword(request);
    }

    @Override
    public void resumeLoneworker() {
        Timber.d("resumeLoneworker");
        mPreferencesHelper.setLoneworkerPaused(false);
        mPreferencesHelper.setLoneworkerPauseDetails(null);
    }

    @Override
    public void saveAssetList(@NonNull List<? extends WPAssetItem> assetItems) {
        realm.executeTransactionAsync(r -> r.insert(assetItems));
    }

    /**
     * Copies the three tokens into preferences; the access and id tokens are also pushed into the
     * live API header. The expiry is converted from an absolute millisecond time to remaining
     * seconds: an expiry 3,600,000 ms from now gives 3600, and renewal then starts after 2400
     * seconds. A missing or already passed expiry leaves expiresIn and the timer untouched.
     */
    @Override
    public void saveAuthorized(AuthState authState) {
        setAccessToken(authState.getAccessToken());
        setIdToken(authState.getIdToken());
        setRefreshToken(authState.getRefreshToken());

        Long expiresAt = authState.getAccessTokenExpirationTime();
        Timber.e("expiresAt: " + expiresAt);
        if (expiresAt != null && expiresAt > Calendar.getInstance().getTimeInMillis()) {
            long expiresIn = (expiresAt - Calendar.getInstance().getTimeInMillis()) / 1000;
            setExpiresIn(expiresIn);
            resetActiveSessionSchedule((long) (getExpiresIn() / 1.5f));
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
    public void saveCommentList(@NonNull List<? extends WPCommentResponse> commentResponses) {
        realm.executeTransactionAsync(r -> r.insert(commentResponses));
    }

    /**
     * Writes the five values that getCustomFirebaseConfig reads back. getFirebaseUrl is stored as
     * the database URL.
     */
    @Override
    public void saveCustomFirebaseConfig(CustomFirebaseConfig customFirebaseConfig) {
        setCustomFirebaseApplicationId(customFirebaseConfig.getApplicationId());
        setCustomFirebaseDbUrl(customFirebaseConfig.getFirebaseUrl());
        setCustomFirebaseApiKey(customFirebaseConfig.getApiKey());
        setCustomFirebaseProjectId(customFirebaseConfig.getProjectId());
        setCustomFirebaseStorageBucket(customFirebaseConfig.getStorageBucket());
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
    public Observable<Boolean> saveEventList(List<Event> events) {
        return mDbHelper.saveEventList(events);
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
    public void saveSensorList(List<Sensor> sensorList) {
        mDbHelper.saveSensorList(sensorList);
    }

    @Override
    public void saveSpecialInput(@NonNull InputResponse response) {
        realm.executeTransactionAsync(r -> r.insert(response));
    }

    @Override
    public void saveTaskList(@NonNull List<? extends WPOFTaskResponse> taskResponseList) {
        realm.executeTransactionAsync(r -> r.insert(taskResponseList));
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
        mDbHelper.saveWOItem(woEntity);
    }

    @Override
    public void saveWOList(@NonNull List<? extends WOItem> woItems) {
        realm.executeTransactionAsync(r -> r.insert(woItems));
    }

    @Override
    public Maybe<String> sendAppSetting(AppSettingRequest request) {
        return mApiHelper.sendAppSetting(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    /**
     * sendComment, sendComplaint and sendLog forward straight to ApiHelper, with no session retry
     * and no ApiSuccess.
     */
    @Override
    public Maybe<String> sendComment(WPCommentRequest request) {
        return mApiHelper.sendComment(request);
    }

    @Override
    public Maybe<String> sendComplaint(WPCommentRequest request, String locationPointId) {
        return mApiHelper.sendComplaint(request, locationPointId);
    }

    @Override
    public Maybe<String> sendLog(String task) {
        return mApiHelper.sendLog(task);
    }

    @Override
    public Maybe<String> sendLoneWorkerPause(LoneWorkerPauseRequest request) {
        return mApiHelper.sendLoneWorkerPause(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Maybe<String> sendMustBeOnlineStatus(MboRequest request) {
        return mApiHelper.sendMustBeOnlineStatus(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Maybe<String> sendMuteSoundStatus(MuteStatusRequest request) {
        return mApiHelper.sendMuteSoundStatus(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Maybe<String> sendNewBeacons(NewBeaconsRequest request) {
        return mApiHelper.sendNewBeacons(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Maybe<String> sendOfflineWarningStatus(OfflineWarningStatusRequest request) {
        return mApiHelper.sendOfflineWarningStatus(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Maybe<String> sendRespectSettingsStatus(RespectSettingsStatusRequest request) {
        return mApiHelper.sendRespectSettingsStatus(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    /**
     * Calls ApiSuccess but has no retryWhen, so a session failure reaches the caller on the first
     * error.
     */
    @Override
    public Maybe<String> sendSettingArmDisArmUser(UpdateArmDisarmUserRequest request) {
        return mApiHelper.sendSettingArmDisArmUser(request)
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    /**
     * The task, work-order log and waypoint calls below are plain pass-throughs with no retry.
     */
    @Override
    public Maybe<String> sendTask(TaskSimpleConfirmModel model) {
        return mApiHelper.sendTask(model);
    }

    @Override
    public Maybe<String> sendTasks(WPTaskDetailRequest request) {
        return mApiHelper.sendTasks(request);
    }

    /**
     * Same RetryWithDelay setup as fireAlarm, with Maybe.defer so that every retry sends a fresh
     * request.
     */
    @Override
    public Maybe<String> sendUserAction(UserActionRequest request) {
        mApiHelper.sendUserAction(request);
        return Maybe.defer(() -> mApiHelper.sendUserAction(request))
                .retryWhen(new RetryWithDelay(mApiHelper, mPreferencesHelper, this, FIRE_ALARM_RETRY_TIMES, 1, TimeUnit.MILLISECONDS))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Maybe<String> sendUserSetting(UserSettingRequest request) {
        return mApiHelper.sendUserSetting(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Maybe<String> sendWOLog(WOLogModel model, WOType type) {
        return mApiHelper.sendWOLog(model, type);
    }

    @Override
    public Maybe<String> sendWaypointInformation(WPInformation information) {
        return mApiHelper.sendWaypointInformation(information);
    }

    /**
     * Persists the token and writes it into the live protected header, so requests built after
     * this call send it without reloading preferences.
     */
    @Override
    public void setAccessToken(String accessToken) {
        mPreferencesHelper.setAccessToken(accessToken);
        mApiHelper.getApiHeader().getProtectedApiHeader().setAccessToken(accessToken);
    }

    @Override
    public void setActiveLoneWorker(boolean activeLoneWorker) {
        mPreferencesHelper.setActiveLoneWorker(activeLoneWorker);
    }

    /**
     * Takes epoch seconds, the unit resetActiveSessionSchedule writes.
     */
    @Override
    public void setActiveSessionTime(Long activeSessionTime) {
        mPreferencesHelper.setActiveSessionTime(activeSessionTime);
    }

    @Override
    public void setAllowWPOfflineMode(boolean allowWPOfflineMode) {
        mPreferencesHelper.setAllowWPOfflineMode(allowWPOfflineMode);
    }

    @Override
    public void setAppHeaderFont(String font) {
        mPreferencesHelper.setAppHeaderFont(font);
    }

    @Override
    public void setAppLogo(String logo) {
        mPreferencesHelper.setAppLogo(logo);
    }

    @Override
    public void setAutoLoginMode(boolean autoLoginMode) {
        mPreferencesHelper.setAutoLoginMode(autoLoginMode);
    }

    @Override
    public void setBatteryOptimizationsRequestRequired(boolean required) {
        mPreferencesHelper.setBatteryOptimizationsRequestRequired(required);
    }

    @Override
    public void setChatToken(String token) {
        mPreferencesHelper.setChatToken(token);
    }

    @Override
    public void setColorAppHeaderBg(String color) {
        mPreferencesHelper.setColorAppHeaderBg(color);
    }

    @Override
    public void setColorAppItems(String color) {
        mPreferencesHelper.setColorAppItems(color);
    }

    @Override
    public void setColorAppMouseOver(String color) {
        mPreferencesHelper.setColorAppMouseOver(color);
    }

    /**
     * Takes a Date, while getCurrentFinishDisarmAt returns a String; PreferencesHelper does the
     * conversion. setCurrentStartDisarmAt below works the same way.
     */
    @Override
    public void setCurrentFinishDisarmAt(Date finishTime) {
        mPreferencesHelper.setCurrentFinishDisarmAt(finishTime);
    }

    @Override
    public void setCurrentStartDisarmAt(Date startTime) {
        mPreferencesHelper.setCurrentStartDisarmAt(startTime);
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPreferencesHelper.setCurrentUserEmail(email);
    }

    /**
     * Persists the id and also sets it on the live protected header.
     */
    @Override
    public void setCurrentUserId(Long userId) {
        mPreferencesHelper.setCurrentUserId(userId);
        mApiHelper.getApiHeader().getProtectedApiHeader().setUserId(userId);
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode currentUserLoggedInMode) {
        mPreferencesHelper.setCurrentUserLoggedInMode(currentUserLoggedInMode);
    }

    @Override
    public void setCurrentUserPassword(String userPassword) {
        mPreferencesHelper.setCurrentUserPassword(userPassword);
    }

    @Override
    public void setCurrentUserProfilePicUrl(Image profilePicUrl) {
        mPreferencesHelper.setCurrentUserProfilePicUrl(profilePicUrl);
    }

    @Override
    public void setCustomFirebaseApiKey(String apiKey) {
        mPreferencesHelper.setCustomFirebaseApiKey(apiKey);
    }

    @Override
    public void setCustomFirebaseApplicationId(String applicationId) {
        mPreferencesHelper.setCustomFirebaseApplicationId(applicationId);
    }

    @Override
    public void setCustomFirebaseDbUrl(String url) {
        mPreferencesHelper.setCustomFirebaseDbUrl(url);
    }

    @Override
    public void setCustomFirebaseProjectId(String projectId) {
        mPreferencesHelper.setCustomFirebaseProjectId(projectId);
    }

    @Override
    public void setCustomFirebaseStorageBucket(String storageBucket) {
        mPreferencesHelper.setCustomFirebaseStorageBucket(storageBucket);
    }

    @Override
    public void setDeviceId(Long deviceId) {
        mPreferencesHelper.setDeviceId(deviceId);
    }

    @Override
    public void setEncryptionIv(String iv) {
        mPreferencesHelper.setEncryptionIv(iv);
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

    /**
     * Seconds remaining, as computed in saveAuthorized or taken from the login response. Storing
     * it does not reschedule renewal; callers do that with resetActiveSessionSchedule.
     */
    @Override
    public void setExpiresIn(Long expiresIn) {
        mPreferencesHelper.setExpiresIn(expiresIn);
    }

    @Override
    public void setFCMToken(String token) {
        mPreferencesHelper.setFCMToken(token);
    }

    @Override
    public void setFeatureVisibility(Feature features) {
        mPreferencesHelper.setFeatureVisibility(features);
    }

    @Override
    public void setFilterEvents(String componentId, boolean filterShowAll) {
        mPreferencesHelper.setFilterEvents(componentId, filterShowAll);
    }

    @Override
    public void setFirebaseToken(String token) {
        mPreferencesHelper.setFirebaseToken(token);
    }

    @Override
    public void setFirstGuideFlag(String onceId) {
        mPreferencesHelper.setFirstGuideFlag(onceId);
    }

    @Override
    public void setFirstName(String firstName) {
        mPreferencesHelper.setFirstName(firstName);
    }

    @Override
    public void setFontScale(Float fontScale) {
        mPreferencesHelper.setFontScale(fontScale);
    }

    /**
     * Persists the id token and also sets it on the live protected header.
     */
    @Override
    public void setIdToken(String idToken) {
        mPreferencesHelper.setIdToken(idToken);
        mApiHelper.getApiHeader().getProtectedApiHeader().setIdToken(idToken);
    }

    @Override
    public void setIsFindMeActivated(boolean findMeActivated) {
        mPreferencesHelper.setIsFindMeActivated(findMeActivated);
    }

    @Override
    public void setIsFindMeDisarmAvailable(boolean findMeDisarmAvailable) {
        mPreferencesHelper.setIsFindMeDisarmAvailable(findMeDisarmAvailable);
    }

    @Override
    public void setIsServicesInitialized(Boolean isServicesInitialized) {
        mPreferencesHelper.setIsServicesInitialized(isServicesInitialized);
    }

    @Override
    public void setIsWPOfflineMode(boolean isWPOfflineMode) {
        mPreferencesHelper.setIsWPOfflineMode(isWPOfflineMode);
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
     * Also sets the locale of L, which supplies localized strings such as the fallback toast text
     * in reActiveSession.
     */
    @Override
    public void setLanguage(String language) {
        mPreferencesHelper.setLanguage(language);
        L.Companion.setLocale(language);
    }

    @Override
    public void setLastName(String lastName) {
        mPreferencesHelper.setLastName(lastName);
    }

    @Override
    public void setLauncherId(int launcherId) {
        mPreferencesHelper.setLauncherId(launcherId);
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
    public void setLoneWorkersSettingsDetails(LoneWorkersSettingsDetails loneWorkersSettingsDetails) {
        mPreferencesHelper.setLoneWorkersSettingsDetails(loneWorkersSettingsDetails);
    }

    @Override
    public void setLoneworkerPauseDetails(LoneworkerPauseDetails pauseDetails) {
        mPreferencesHelper.setLoneworkerPauseDetails(pauseDetails);
    }

    @Override
    public void setLoneworkerPauseRequestSatisfied(boolean isSatisfied) {
        mPreferencesHelper.setLoneworkerPauseRequestSatisfied(isSatisfied);
    }

    @Override
    public void setLoneworkerPaused(boolean isPaused) {
        Timber.d("setLoneworkerPaused");
        mPreferencesHelper.setLoneworkerPaused(isPaused);
    }

    @Override
    public void setMenuVisibility(Menu menus) {
        mPreferencesHelper.setMenuVisibility(menus);
    }

    @Override
    public void setNewUrl(String newUrl) {
        mPreferencesHelper.setNewUrl(newUrl);
    }

    /**
     * getNomovingSensitivity converts the level stored here into 0.025 plus 0.25 per level.
     */
    @Override
    public void setNomovingSensitivityLevel(int sensitivityLevel) {
        mPreferencesHelper.setNomovingSensitivityLevel(sensitivityLevel);
    }

    @Override
    public void setOnlineTimeOut(int onlineTimeOut) {
        mPreferencesHelper.setOnlineTimeOut(onlineTimeOut);
    }

    @Override
    public void setPendingFindMe(boolean pendingFindMe) {
        mPreferencesHelper.setPendingFindMe(pendingFindMe);
    }

    @Override
    public void setPermission(Permission permission) {
        mPreferencesHelper.setPermission(permission);
    }

    @Override
    public void setPhysicalButtonRunning(boolean running) {
        mPreferencesHelper.setPhysicalButtonRunning(running);
    }

    /**
     * Stored under key. enhanceSecurityPinCode reads it back using the user id as the key, so the
     * key written here must be that same user id.
     */
    @Override
    public void setPinCodeEnhanceSecurity(String key, String value) {
        mPreferencesHelper.setPinCodeEnhanceSecurity(key, value);
    }

    @Override
    public void setPinCodeEpisode(String key, String value) {
        mPreferencesHelper.setPinCodeEpisode(key, value);
    }

    @Override
    public void setPubNub(LoginResponse.Pubnub pubnub) {
        mPreferencesHelper.setPubNub(pubnub);
    }

    /**
     * Kept only in preferences. Unlike the access and id tokens, it is not copied into the API
     * header.
     */
    @Override
    public void setRefreshToken(String refreshToken) {
        mPreferencesHelper.setRefreshToken(refreshToken);
    }

    @Override
    public void setRegisterToken(String registerToken) {
        mPreferencesHelper.setRegisterToken(registerToken);
    }

    /**
     * Index into scan_delays, read back by getScanDelay. An index past the end of the array makes
     * getScanDelay return 0.
     */
    @Override
    public void setScanDelayIdx(int idx) {
        mPreferencesHelper.setScanDelayIdx(idx);
    }

    @Override
    public void setScannedBarcode(List<String> history) {
        mPreferencesHelper.setScannedBarcode(history);
    }

    /**
     * Persists the session id and sets it on the live header. An empty value makes the next
     * reActiveSession take the token-refresh branch.
     */
    @Override
    public void setSessionId(String sessionId) {
        mPreferencesHelper.setSessionId(sessionId);
        mApiHelper.getApiHeader().getProtectedApiHeader().setSessionId(sessionId);
    }

    @Override
    public void setSkipEnableBluetooth(boolean skip) {
        mPreferencesHelper.setSkipEnableBluetooth(skip);
    }

    @Override
    public void setSkipProtectedAppCheck(boolean skip) {
        mPreferencesHelper.setSkipProtectedAppCheck(skip);
    }

    @Override
    public void setSkipSystemAlertPermission(boolean skip) {
        mPreferencesHelper.setSkipSystemAlertPermission(skip);
    }

    @Override
    public void setTenantFlags(int flags) {
        mPreferencesHelper.setTenantFlags(flags);
    }

    @Override
    public void setTenantId(int tenantId) {
        mPreferencesHelper.setTenantId(tenantId);
    }

    @Override
    public void setTouchPermissionEnhanceSecurity(String key, boolean value) {
        mPreferencesHelper.setTouchPermissionEnhanceSecurity(key, value);
    }

    @Override
    public void setTouchPermissionEpisodeCode(String key, boolean value) {
        mPreferencesHelper.setTouchPermissionEpisodeCode(key, value);
    }

    @Override
    public void setURLServer(String urlServer) {
        mPreferencesHelper.setURLServer(urlServer);
    }

    /**
     * Chooses which source getFontScale returns: the system scale when true, the custom scale when
     * false.
     */
    @Override
    public void setUseSystemFontScale(boolean isUsingSystemFontScale) {
        mPreferencesHelper.setUseSystemFontScale(isUsingSystemFontScale);
    }

    /**
     * Writes a logged-out state through updateUserInfo, using a LoginResponse that carries only
     * the current language. Fields that are null in that fresh response fall back to the defaults
     * in updateUserInfo, such as an empty session id and a device id of 0. An empty session id
     * sends a later reActiveSession to the token-refresh branch. The renewal timer is not
     * cancelled here.
     */
    @Override
    public void setUserAsLoggedOut() {

        GlobalUtils.setIsLoggedSession(false);
        // keep the current language in the logged-out user info
        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setLanguage(getLanguage());
        updateUserInfo(loginResponse, DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT);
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
    public void setWaitingForPrealarm(boolean shouldWait) {
        mPreferencesHelper.setWaitingForPrealarm(shouldWait);
    }

    @Override
    public Single<ExecutedFlow> startFlowApiCall(int workflowId) {
        return mApiHelper.startFlowApiCall(workflowId);
    }

    /**
     * Same retry-on-the-returned-Maybe chain as confirmChannel.
     */
    @Override
    public Maybe<String> testForTheChannel(String userContactId, TestChannelRequest request) {
        return mApiHelper.testForTheChannel(userContactId, request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public void updateAPIKey(boolean isEnabled) {
        mPreferencesHelper.updateAPIKey(isEnabled);
    }

    /**
     * Changes only the in-memory header. Unlike setCurrentUserId and setAccessToken, nothing is
     * persisted, so these values last only as long as this header object.
     */
    @Override
    public void updateApiHeader(Long userId, String accessToken) {
        mApiHelper.getApiHeader().getProtectedApiHeader().setUserId(userId);
        mApiHelper.getApiHeader().getProtectedApiHeader().setAccessToken(accessToken);
    }

    /**
     * After a file upload, clears the local path and points the request's file list at the server
     * path, so checkNotUploadComplaint and getComplaintImages stop returning it. completedUpload
     * runs on commit even when no request with this id exists, in which case nothing was changed.
     */
    @Override
    public void updateCommentRequest(@NonNull String commentID, @NonNull String serverPath, SyncWPFragmentPresenter.ICompletedUpload completedUpload) {
        realm.executeTransactionAsync(r -> {
            WPCommentRequest commentRequest = r.where(WPCommentRequest.class).equalTo("id", commentID).findFirst();
            if (commentRequest != null) {
                commentRequest.setFileLocalPrimary("");
                WPCommentDataRequest dataRequest = commentRequest.getData();
                if (dataRequest != null) {
                    // A new list replaces any earlier files, so the request ends up holding only
                    // this server path.
                    RealmList<String> files = new RealmList<>();
                    files.add(serverPath);
                    dataRequest.setFiles(files);
                }
                r.insertOrUpdate(commentRequest);
            }
        }, completedUpload::onCompletedUpload);
    }

    /**
     * Finds the asset that has id pointId and also contains taskId, then sets that task's status
     * to the COMPLETED ordinal inside the same transaction. When no asset matches, or its task
     * list is empty, the database is left as it was. The success callback only logs.
     */
    @Override
    public void updateCompletedTask(int pointId, int taskId) {
        realm.executeTransactionAsync(r -> {
            WPAssetItem asset = r.where(WPAssetItem.class).equalTo("id", pointId).and()
                    .equalTo("tasks.taskId", taskId).findFirst();
            if (asset != null) {
                RealmList<WPOFTaskResponse> tasks = asset.getTasks();
                if (tasks != null && tasks.size() > 0) {
                    WPOFTaskResponse task = tasks.where().equalTo("taskId", taskId).findFirst();
                    if (task != null) {
                        task.setStatusPrivate(WPOMTaskType.COMPLETED.ordinal());
                    }
                    r.insertOrUpdate(asset);
                }
            }
        }, () -> Timber.d("updateCompletedTask - onSuccess"));
    }

    /**
     * Finds the task-detail request for pointId whose detailData id is detailDataId. For each item
     * with id detailItemId, it stores the uploaded file as TaskFile JSON in valueDB and clears the
     * local path and type. Clearing pathLocalPrimary removes the item from
     * checkNotUploadTaskDetail, and removes the request from getTaskDetailToUploadFile once no
     * item has a local file left.
     */
    @Override
    public void updateTaskDetail(int pointId, int detailDataId, int detailItemId, @NonNull String serverPath, @NonNull SyncWPFragmentPresenter.ICompletedUpload completedUpload) {
        realm.executeTransactionAsync(r -> {
            WPOFTaskDetailRequest taskDetail = r.where(WPOFTaskDetailRequest.class)
                    .equalTo("locationPointId", pointId).and()
                    .equalTo("detailData.id", detailDataId).and().findFirst();
            if (taskDetail != null && taskDetail.getDetailData() != null) {
                RealmList<WPOFTaskDetailItemRequest> detailItems = taskDetail.getDetailData().getDetailItems();
                if (detailItems != null) {
                    for (int index = 0; index < detailItems.size(); index++) {
                        WPOFTaskDetailItemRequest detailItem = detailItems.get(index);
                        // getId() is checked for null first because comparing the Integer with an
                        // int unboxes it. If several items share the same id, each of them is
                        // updated.
                        if (detailItem != null && detailItem.getId() != null && detailItem.getId() == detailItemId) {
                            TaskFile taskFile = new TaskFile();
                            taskFile.setPath(serverPath);
                            // pathType is read into the TaskFile before it is cleared a few lines
                            // later; reversing that order would store an empty type.
                            taskFile.setType(detailItem.getPathType());
                            String json = new Gson().toJson(taskFile);
                            detailItem.setValueDB(json);

                            detailItem.setPathType("");
                            detailItem.setPathLocalPrimary("");
                            r.insertOrUpdate(taskDetail);
                        }
                    }
                }
            }
        }, () -> {
            // Also runs when no request or item matched, because a transaction that changed
            // nothing still commits.
            Timber.d("onSuccess");
            // Runs only after the transaction has committed. If the transaction fails,
            // completedUpload is never called.
            completedUpload.onCompletedUpload();
        });
    }

    /**
     * Copies login fields into preferences and, through setSessionId and setCurrentUserId, into
     * the live API header. Null fields get defaults: empty session id, device id 0, online timeout
     * 0 when there is no user setting, and login time 0. Language and PubNub data are stored as
     * given, including null.
     */
    @Override
    public void updateUserInfo(LoginResponse response, DataManager.LoggedInMode loggedInMode) {

        setSessionId(response.getSessionId() != null ? response.getSessionId() : "");
        setCurrentUserId(response.getUserId());
        setCurrentUserLoggedInMode(loggedInMode);
        setDeviceId(response.getDeviceId() != null ? response.getDeviceId() : 0L);
        setLanguage(response.getLanguage());
        setOnlineTimeOut(response.getUserSetting() != null ? response.getUserSetting().getOnlineTimeout() : 0);
        setPubNub(response.getPubnub());
        setLoginTime(response.getTime() != null ? response.getTime() : 0L);

        // Tenant values change only when the response has a tenant, and the launcher id only when
        // that tenant also has a config; otherwise the earlier values stay.
        Tenant tenant = response.getTenant();
        if (tenant != null) {
            setTenantId(tenant.getId());
            setTenantFlags(tenant.getFlags());
            if (tenant.getConfig() != null) {
                setLauncherId(tenant.getConfig().getAppIcon());
            }
        }
    }

    @Override
    public void updateWOItem(WOEntity woEntity) {
        mDbHelper.updateWOItem(woEntity);
    }

    /**
     * The barcode, comment, task and work-order log upload calls here are plain pass-throughs with
     * no retry; only uploadCachedAlerts below adds RetryWithActiveSession and ApiSuccess.
     */
    @Override
    public Maybe<String> uploadBarcodesRequest(WPBarcodesRequest request) {
        return mApiHelper.uploadBarcodesRequest(request);
    }

    @Override
    public Maybe<String> uploadCachedAlerts(CachedAlertsRequest request) {
        return mApiHelper.uploadCachedAlerts(request)
                .retryWhen(new RetryWithActiveSession(mApiHelper, mPreferencesHelper, this))
                .doAfterSuccess(new ApiSuccess<String>(this));
    }

    @Override
    public Maybe<String> uploadCommentsRequest(WPCommentsRequest request) {
        return mApiHelper.uploadCommentsRequest(request);
    }

    @Override
    public Maybe<String> uploadTaskRequest(UploadTaskRequest request) {
        return mApiHelper.uploadTaskRequest(request);
    }

    @Override
    public Maybe<String> uploadWOLogRequest(WPWOLogsRequest request) {
        return mApiHelper.uploadWOLogRequest(request);
    }
}
