/*
 * Builds the app's REST calls to its backend with Rx2AndroidNetworking and returns each response
 * as an RxJava Single or Maybe, so no request is sent until the caller subscribes. All requests
 * but uploadCachedAlerts start from getNewUrlIfExist, which picks the base URL from the shared
 * ApiHeader, and most add the auth header from getHeader, which reads the session id or id token
 * from that same object. Placeholders in braces, such as {userId}, are filled by addPathParameter,
 * and several endpoints also put placeholders inside the query string so paging and search values
 * are filled the same way. Base URL and credentials are read each time a method runs, so changes
 * to ApiHeader affect only requests built afterwards.
 */
package ch.galvonix.insta.app.data.network;

import android.text.TextUtils;

import ch.galvonix.insta.app.data.db.model.DocumentFile;
import ch.galvonix.insta.app.data.db.model.WOType;
import ch.galvonix.insta.app.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.app.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.app.data.network.model.AnswerCheckListRequest;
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
import ch.galvonix.insta.app.data.network.model.WOLogModel;
import ch.galvonix.insta.app.data.network.model.WOResponse;
import ch.galvonix.insta.app.data.network.model.WPAssetResponse;
import ch.galvonix.insta.app.data.network.model.WPBarcodesRequest;
import ch.galvonix.insta.app.data.network.model.WPCommentRequest;
import ch.galvonix.insta.app.data.network.model.WPCommentResponse;
import ch.galvonix.insta.app.data.network.model.WPCommentsRequest;
import ch.galvonix.insta.app.data.network.model.WPCommentsResponse;
import ch.galvonix.insta.app.data.network.model.WPInformation;
import ch.galvonix.insta.app.data.network.model.WPOFTasksResponse;
import ch.galvonix.insta.app.data.network.model.WPResponse;
import ch.galvonix.insta.app.data.network.model.WPTaskDetailRequest;
import ch.galvonix.insta.app.data.network.model.WPTasksResponse;
import ch.galvonix.insta.app.data.network.model.WPWOLogsRequest;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.app.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.app.data.network.model.entity.CheckList;
import ch.galvonix.insta.app.data.network.model.entity.CheckListUser;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.data.network.model.entity.EventDetail;
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.data.network.model.entity.Flow;
import ch.galvonix.insta.app.data.network.model.entity.Group;
import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.data.network.model.entity.LWSensorsRetestedRequest;
import ch.galvonix.insta.app.data.network.model.entity.Provider;
import ch.galvonix.insta.app.data.network.model.entity.Recipient;
import ch.galvonix.insta.app.data.network.model.entity.Task;
import ch.galvonix.insta.app.data.network.model.entity.TaskFile;
import ch.galvonix.insta.app.data.network.model.entity.User;
import ch.galvonix.insta.app.data.network.model.entity.UserChannel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlowAction;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlowStep;
import ch.galvonix.insta.app.data.prefs.model.loneworkerpause.LoneWorkerPauseRequest;

import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * One instance per injection scope. It holds no per-request state, only the injected ApiHeader, so
 * any thread may call it at the same time.
 */
@Singleton
public class AppApiHelper implements ApiHelper {

    /**
     * Shared source of base URLs, session id, id token, user id and public headers. It is read on
     * every call rather than copied at construction, so values set after login are picked up
     * without rebuilding this helper.
     */
    private final ApiHeader mApiHeader;

    /**
     * Loads a single workflow step by its global id, with the content scope, and maps the JSON
     * body to a WorkFlowStep.
     */
    @Override
    public Single<WorkFlowStep> getWorkflowContentStep(int stepId) {
        // The stepId int becomes the {wfStepId} path segment, so for example stepId 42 gives
        // ".../workflows/steps/42?scope=content".
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/workflows/steps/{wfStepId}?scope=content")
                .addHeaders(getHeader())
                .addPathParameter("wfStepId",String.valueOf(stepId))
                .build()
                .getObjectSingle(WorkFlowStep.class);
    }

    /**
     * This overload finds the step by its position inside one workflow instead of by step id; both
     * overloads return the same WorkFlowStep type.
     */
    @Override
    public Single<WorkFlowStep> getWorkflowContentStep(int workflowId, int stepNo) {
        // The workflow id and the step number fill separate placeholders. workflowId 7 and stepNo
        // 2 give ".../workflows/7/steps/2?scope=content".
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/workflows/{wfId}/steps/{wfStepNo}?scope=content")
                .addHeaders(getHeader())
                .addPathParameter("wfId",String.valueOf(workflowId))
                .addPathParameter("wfStepNo",String.valueOf(stepNo))
                .build()
                .getObjectSingle(WorkFlowStep.class);
    }

    /**
     * Dagger supplies the ApiHeader. This constructor is the only place the field is set.
     */
    @Inject
    public AppApiHelper(ApiHeader apiHeader) {
        mApiHeader = apiHeader;
    }

    /**
     * Picks the base URL for each request. A non-empty new URL overrides the stored URL; otherwise
     * the stored URL is used.
     */
    private String getNewUrlIfExist(){
        // TextUtils.isEmpty treats null and "" alike, so a new URL that is null or empty falls
        // back to getUrl. It is read twice rather than cached, so both reads see the header's
        // current value.
        if(!TextUtils.isEmpty(mApiHeader.getProtectedApiHeader().getNewUrl())){
            return mApiHeader.getProtectedApiHeader().getNewUrl();
        }
        // Reached when no new URL is set. Every endpoint string in this class is appended to this
        // value, so it must not end with a slash or paths would gain a double slash.
        return mApiHeader.getProtectedApiHeader().getUrl();
    }

    /**
     * Sends the user's checklist answer for one episode. Both ids come from the request, the
     * checklist id from its nested check object, and the raw response body is returned as a
     * String.
     */
    @Override
    public Single<String> answerCheckList(AnswerCheckListRequest request) {
        // PUT replaces the answer at ".../episodes/{episodeId}/checklists/{checklistId}". Only
        // getCheckListAnswer() is serialized into the JSON body, not the whole request object.
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/episodes/{episodeId}/checklists/{checklistId}")
                .addHeaders(getHeader())
                .addPathParameter("episodeId",request.getEpisodeId())
                .addPathParameter("checklistId",request.getCheck().getId())
                .addApplicationJsonBody(request.getCheckListAnswer())
                .build()
                .getStringSingle();
    }

    /**
     * Sends an alarm action for an episode and parses the reply into a ConfirmAlarmResponse.
     */
    @Override
    public Single<ConfirmAlarmResponse> confirmAlarm(ConfirmAlarmRequest request) {
        // Only the alarm action object is sent as the JSON body. The episode id travels in the
        // path.
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/episodes/{episodeId}/action")
                .addHeaders(getHeader())
                .addPathParameter("episodeId",request.getEpisodeId())
                .addApplicationJsonBody(request.getAlarmAction())
                .build()
                .getObjectSingle(ConfirmAlarmResponse.class);
    }

    /**
     * Completes a verification test for one of the user's contact channels. It pairs with
     * testForTheChannel, which POSTs to the same tests URL.
     */
    @Override
    public Maybe<String> confirmChannel(String userContactId, VerifyChannelRequest request) {
        // PUT here confirms a test that testForTheChannel started with POST on
        // ".../users/contacts/{userContactId}/tests".
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/contacts/{userContactId}/tests")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userContactId",userContactId)
                .build()
                .getStringMaybe();
    }

    /**
     * Confirms a one-time password during password reset. It adds no headers, so it works without
     * a session, like resetPassword which issues the token.
     */
    @Override
    public Maybe<String> confirmOTP(VerifyOneTimePasswordRequest request) {
        // The token is read from the request, put into the path, and the whole request is also
        // sent as the JSON body.
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/password/tokens/{token}")
                .addApplicationJsonBody(request)
                .addPathParameter("token",request.getToken())
                .build()
                .getStringMaybe();
    }

    /**
     * Removes the current user's profile photo. The user id comes from the protected header, not
     * from a parameter, so only the signed-in user's photo is targeted.
     */
    @Override
    public Maybe<String> deleteAvatar() {
        // DELETE on the same ".../users/{userId}/photo" URL that postAvatar uploads to.
        return Rx2AndroidNetworking.delete(getNewUrlIfExist() + "/users/{userId}/photo")
                .addHeaders(getHeader())
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Refreshes or extends the current server session with a PUT on /system/session.
     */
    @Override
    public Maybe<String> doActiveSessionApiCall(LoginRequest.ActiveSessionRequest request) {
        // Writes a log line at error level each time this method builds a request, even when the
        // call later succeeds.
        Timber.e("doActiveSessionApiCall");
        // Both the public header and the protected auth header are attached, so the server sees
        // the public header entries together with either sessionId or Authorization.
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/system/session")
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build()
                .getStringMaybe();
    }

    /**
     * Changes the password during login. Only the public header is sent, so no session id or token
     * is needed.
     */
    @Override
    public Maybe<String> doChangePasswordLoginApiCall(LoginRequest.ChangePasswordRequest request) {
        // addBodyParameter sends the request object's fields as form parameters rather than JSON,
        // unlike most other write calls in this class.
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/users/password")
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(request)
                .build()
                .getStringMaybe();
    }

    /**
     * Posts a chat message to one chat. The chat id goes in the path and the message object is
     * serialized as JSON.
     */
    @Override
    public Maybe<String> doChatMessageApiCall(String chatId, ChatMessageRequest request) {
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/chats/{chatId}/messages")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("chatId", chatId)
                .build()
                .getStringMaybe();
    }

    /**
     * Fetches the tenant's guide images of the given numeric type as a list of Image.
     */
    @Override
    public Single<List<Image>> doGetGuideApiCall(int type) {
        // {type} sits in the query string. String substitution fills it like a path segment, so
        // type 2 gives ".../tenant/images?type=2".
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/tenant/images?type={type}")
                .addHeaders(getHeader())
                .addPathParameter("type",String.valueOf(type))
                .build()
                .getObjectListSingle(Image.class);
    }

    /**
     * Ends the server session. It uses the same URL, including the embedded query, that
     * doServerLoginApiCall posts to when it creates the session.
     */
    @Override
    public Maybe<String> doLogoutApiCall() {
        // DELETE with the auth header from getHeader, which identifies the session being closed.
        return Rx2AndroidNetworking.delete(getNewUrlIfExist() + "/system/session?embedded=user,tenant")
                .addHeaders(getHeader())
                .build()
                .getStringMaybe();
    }

    /**
     * Completes registration with the token the user received. Only the public header is attached,
     * because no session exists yet.
     */
    @Override
    public Maybe<String> doRegisterApiCall(LoginRequest.RegisterRequest request) {
        // The token appears twice: once in the path from request.getToken(), and again inside the
        // serialized JSON body.
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/registration/tokens/{token}")
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("token",request.getToken())
                .build()
                .getStringMaybe();
    }

    /**
     * Creates a session and returns the LoginResponse with the embedded user and tenant. The
     * caller passes a token when one is already known, for example from an identity provider, or
     * null or empty for a plain credential login.
     */
    @Override
    public Single<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request, String token) {
        // The builder is kept in a variable so the header can be chosen afterwards. getHeader is
        // not used here, because the session or token it reads may not exist yet.
        Rx2ANRequest.PostRequestBuilder r = Rx2AndroidNetworking.post(getNewUrlIfExist() + "/system/session?embedded=user,tenant")
                .addApplicationJsonBody(request);
        // A non-null, non-empty token wins. For token "abc" the request carries "Authorization:
        // Bearer abc".
        if(!TextUtils.isEmpty(token)) {
            r.addHeaders("Authorization", "Bearer " + token);
        } else {
            // Without a token, the request goes out with the public header only, and the
            // credentials travel in the JSON body.
            r.addHeaders(mApiHeader.getPublicApiHeader());
        }
        // The request is built only after exactly one header branch has been applied.
        return r.build().getObjectSingle(LoginResponse.class);
    }

    /**
     * Looks up which user a registration token belongs to, before the user has signed in.
     */
    @Override
    public Single<TokensResponse> doVerifyTokenApiCall(LoginRequest.VerifyTokenRequest request) {
        // No headers are added at all, so this call relies only on the token in the path.
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/registration/tokens/{registerToken}/user")
                .addPathParameter("registerToken", request.getToken())
                .build()
                .getObjectSingle(TokensResponse.class);
    }

    /**
     * Downloads a document to a local file at dirPath/fileName. The returned Single emits when the
     * download completes and fails if the transfer fails.
     */
    @Override
    public Single<String> downloadDocument(DocumentRequest request) {
        // download() takes the target directory and file name separately; the caller owns that
        // location and must make sure it is writable.
        return Rx2AndroidNetworking.download(getNewUrlIfExist() + "/documents/{documentId}"
                ,request.getDirPath(),request.getFileName())
                .addHeaders(getHeader())
                .addQueryParameter("password",request.getPassword())
                .addPathParameter("documentId",request.getId())
                .build()
                .getDownloadSingle();
    }


    /**
     * Downloads an episode's history export to a local file. The file format is chosen by the
     * request's type value.
     */
    @Override
    public Single<String> downloadLogFile(LogDownloadRequest request)
    {
        // The type fills the extension placeholder, so id "15" with type "pdf" requests
        // ".../episodes/15/history.pdf". The time zone goes as a query parameter so the server can
        // format times for it.
        return Rx2AndroidNetworking.download(getNewUrlIfExist() + "/episodes/{id}/history.{type}",
                request.getDirPath(), request.getFileName())
                .addHeaders(getHeader())
                .addPathParameter("id",request.getId())
                .addPathParameter("type",request.getType())
                .addQueryParameter("timeZone",request.getTimeZone())
                .build()
                .getDownloadSingle();
    }

    /**
     * Sends a step or action of a running workflow execution. Despite the parameter name, the id
     * fills the execs path, so it addresses an execution rather than a workflow definition.
     */
    @Override
    public Maybe<String> executeFlowApiCall(int workflowId,FlowRequest request) {
        // PUT on ".../workflows/execs/{wfId}", the same URL getWorkflowExecution reads from.
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/workflows/execs/{wfId}")
                .addHeaders(getHeader())
                .addPathParameter("wfId", String.valueOf(workflowId))
                .addApplicationJsonBody(request)
                .build()
                .getStringMaybe();
    }

    /**
     * Raises an alarm in an event by creating a new episode there, and parses the result into a
     * FireAlarmResponse.
     */
    @Override
    public Single<FireAlarmResponse> fireAlarm(FireAlarmRequest request,String eventId) {
        // The event id fills the {chatGroupId} placeholder; the name in the template differs from
        // the parameter name, but only the key has to match.
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/events/{chatGroupId}/episodes")
                .addHeaders(getHeader())
                .addPathParameter("chatGroupId",eventId)
                .addApplicationJsonBody(request)
                .build()
                .getObjectSingle(FireAlarmResponse.class);
    }

    /**
     * Loads an episode with only its activator and instructions scopes. This is a lighter form of
     * getAlarmDetailApiCall.
     */
    @Override
    public Single<ActiveAlarmDetail> getActivatorLocationApiCall(EventDetailRequest request) {
        // The request's event id is used as the episode id in the path.
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/episodes/{episodeId}?scope=activator,instructions")
                .addHeaders(getHeader())
                .addPathParameter("episodeId",String.valueOf(request.getEventId()))
                .build()
                .getObjectSingle(ActiveAlarmDetail.class);
    }

    /**
     * Lists the active episodes visible to the current user.
     */
    @Override
    public Single<List<ActiveAlarm>> getActiveAlarmListApiCall() {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/episodes")
                .addHeaders(getHeader())
                .build()
                .getObjectListSingle(ActiveAlarm.class);
    }

    /**
     * Lists workflow executions filtered to status 1, with settings. It sends the same request as
     * getFlowExecutionListApiCall.
     */
    @Override
    public Single<List<ExecutedFlow>> getActiveFlowsListApiCall() {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/workflows/execs?scope=settings&filter[status]=1")
                .addHeaders(getHeader())
                .build()
                .getObjectListSingle(ExecutedFlow.class);
    }

    /**
     * Loads full alarm detail. It asks for more scopes than getActivatorLocationApiCall, including
     * location, document sets, reaction summary and status history.
     */
    @Override
    public Single<ActiveAlarmDetail> getAlarmDetailApiCall(EventDetailRequest request) {
        // activator appears twice in the scope list; the response type is the same
        // ActiveAlarmDetail.
        return Rx2AndroidNetworking.get(getNewUrlIfExist()
                + "/episodes/{episodeId}?scope=instructions,activator,location,documentSets,reactionSummary,statusHistory,activator")
                .addHeaders(getHeader())
                .addPathParameter("episodeId",String.valueOf(request.getEventId()))
                .build()
                .getObjectSingle(ActiveAlarmDetail.class);
    }


    /**
     * Loads an episode's live history log, the JSON counterpart of the file that downloadLogFile
     * saves.
     */
    @Override
    public Single<AlarmDetailLiveLog> getAlarmDetailLiveLogApiCall(EventDetailRequest request) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/episodes/{episodeId}/history")
               .addHeaders(getHeader())
                .addPathParameter("episodeId",String.valueOf(request.getEventId()))
                .build()
                .getObjectSingle(AlarmDetailLiveLog.class);
    }

    /**
     * Pages through all location points, with tasks, name paths and text blocks, for use while
     * offline.
     */
    @Override
    public Single<WPAssetResponse> getAllAssetsOfflineMode(Integer offset, Integer limit) {
        // Sorting by id ascending keeps pages stable while offset advances. Offset 0 with limit
        // 100 gives the first 100 points, and offset 100 the next 100.
        return Rx2AndroidNetworking.get(getNewUrlIfExist()
                + "/location/points?scope=tasks,namePath,textBlocks&sort=id&sortOrder=ASC&offset={offset}&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("offset",String.valueOf(offset))
                .addPathParameter("limit",String.valueOf(limit))
                .build()
                .getObjectSingle(WPAssetResponse.class);
    }

    /**
     * Pages through location actions filtered to codes 3 and 1000, newest first.
     */
    @Override
    public Single<WPCommentsResponse> getAllComments(Integer offset, Integer limit) {
        // The code filter is fixed in the URL. Offset and limit are filled by string substitution,
        // so a null Integer would become the text "null".
        return Rx2AndroidNetworking.get(getNewUrlIfExist()
                + "/location/actions?filter[code]=3,1000&sort=createdAt&sortOrder=DESC&offset={offset}&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("offset",String.valueOf(offset))
                .addPathParameter("limit",String.valueOf(limit))
                .build()
                .getObjectSingle(WPCommentsResponse.class);
    }

    /**
     * Pages through documents of type 1. The offset and limit come from the page request.
     */
    @Override
    public Single<List<DocumentFile>> getAllDocumentsApiCall(DocumentsPageRequest request) {
        // The list is parsed directly as DocumentFile, a database model class, so the results can
        // be stored without conversion.
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/documents?type=1&offset={offset}&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("offset",String.valueOf(request.getOffset()))
                .addPathParameter("limit",String.valueOf(request.getLimit()))
                .build()
                .getObjectListSingle(DocumentFile.class);
    }

    /**
     * Pages through all point tasks with the workTime scope, for offline mode.
     */
    @Override
    public Single<WPOFTasksResponse> getAllTasksOfflineMode(Integer offset, Integer limit) {
        // The offset and limit placeholders sit in the query string and are filled by the same
        // substitution as path segments.
        return Rx2AndroidNetworking.get(getNewUrlIfExist()
                + "/location/points/tasks?scope=workTime&offset={offset}&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("offset",String.valueOf(offset))
                .addPathParameter("limit",String.valueOf(limit))
                .build()
                .getObjectSingle(WPOFTasksResponse.class);
    }

    /**
     * Pages through users across events. The limit and offset come from the request.
     */
    @Override
    public Single<EventsUsersResponse> getAllUsersApiCall(EventsUsersRequest request) {
        // The limit comes before the offset here, but the order of placeholders in the template
        // does not matter, because each is matched by name.
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/events/users?limit={limit}&offset={offset}")
                .addHeaders(getHeader())
                .addPathParameter("limit",String.valueOf(request.getLimit()))
                .addPathParameter("offset",String.valueOf(request.getOffset()))
                .addHeaders(getHeader())
                .build()
                .getObjectSingle(EventsUsersResponse.class);
    }

    /**
     * Exposes the shared header object so other code can read or change the base URL and
     * credentials that every later request uses.
     */
    @Override
    public ApiHeader getApiHeader() {
        return mApiHeader;
    }

    /**
     * Fetches the groups that can be armed or disarmed, in one response object.
     */
    @Override
    public Single<ArmDisarmGroupResponse> getArmDisarmGroupListApiCall() {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/armDisarmGroupList")
                .addHeaders(getHeader())
                .build()
                .getObjectSingle(ArmDisarmGroupResponse.class);
    }

    /**
     * Fetches the users available for arm and disarm settings, as one ArmDisarmUserResponse.
     */
    @Override
    public Single<ArmDisarmUserResponse> getArmDisarmUserListApiCall() {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/armDisarmUserList")
                .addHeaders(getHeader())
                .build()
                .getObjectSingle(ArmDisarmUserResponse.class);
    }

    /**
     * Fetches the beacon UUIDs as plain strings. The JSON array is parsed with String as the
     * element type.
     */
    @Override
    public Single<List<String>> getBeaconListApiCall() {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/beacons/uuids")
                .addHeaders(getHeader())
                .build()
                .getObjectListSingle(String.class);
    }

    /**
     * Loads one checklist of an episode for a given user, defaulting to the signed-in user.
     */
    @Override
    public Single<List<CheckList>> getCheckListDataApiCall(ChecklistDataRequest request) {
        // The user id comes from the request first, so a caller can view another user's checklist.
        String userId = request.getUserId();
        // A null or empty user id falls back to the signed-in user's numeric id from the protected
        // header, turned into a string. For example, user 381 is sent as userId=381.
        if(TextUtils.isEmpty(userId)){
            userId = String.valueOf(mApiHeader.getProtectedApiHeader().getUserId());
        }
        // The resolved userId is sent as a query parameter next to the optional password, while
        // both ids fill the path.
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/episodes/{episodeId}/checklists/{checklistId}")
                .addHeaders(getHeader())
                .addPathParameter("episodeId",request.getEpisodeId())
                .addPathParameter("checklistId",request.getChecklistId())
                .addQueryParameter("password",request.getPassword())
                .addQueryParameter("userId",userId)
                .build()
                .getObjectListSingle(CheckList.class);
    }

    /**
     * Lists the episode's users with their checklist embedded. Only the episode id from the
     * request is used.
     */
    @Override
    public Single<List<CheckListUser>> getCheckListOfEpisode(ChecklistDataRequest request) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/episodes/{episodeId}/users?embedded=checklist")
                .addHeaders(getHeader())
                .addPathParameter("episodeId",request.getEpisodeId())
                .build()
                .getObjectListSingle(CheckListUser.class);
    }

    /**
     * The password goes out as a query parameter.
     */
    @Override
    public Single<List<CheckList>> getChecklistDetailApiCall(ChecklistDetailRequest request) {
        // Fetches a checklist by id, independent of any episode. The result is a list of
        // CheckList, like getCheckListDataApiCall.
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/checklists/{checklistId}")
                .addHeaders(getHeader())
                .addPathParameter("sessionId",mApiHeader.getProtectedApiHeader().getSessionId())
                .addQueryParameter("password",request.getPassword())
                .addPathParameter("checklistId",request.getId())
                .build()
                .getObjectListSingle(CheckList.class);
    }

    /**
     * Loads one location action by id as a WPCommentResponse, the same endpoint family that
     * sendComplaint writes to.
     */
    @Override
    public Single<WPCommentResponse> getComplaint(String locationActionId) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/location/actions/{locationActionId}")
                .addHeaders(getHeader())
                .addPathParameter("locationActionId",locationActionId)
                .build()
                .getObjectSingle(WPCommentResponse.class);
    }

    /**
     * Lists tasks attached to one episode.
     */
    @Override
    public Single<List<Task>> getEpisodeTask(String episodeId) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/episodes/{episodeId}/tasks")
                .addHeaders(getHeader())
                .addPathParameter("episodeId",episodeId)
                .build()
                .getObjectListSingle(Task.class);
    }

    /**
     * Loads an event with its settings scope. The event id comes from the request and is turned
     * into a string for the path.
     */
    @Override
    public Single<EventDetail> getEventDetailApiCall(EventDetailRequest request) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/events/{eventId}?scope=settings")
                .addHeaders(getHeader())
                .addPathParameter("eventId",String.valueOf(request.getEventId()))
                .build()
                .getObjectSingle(EventDetail.class);
    }

    /**
     * Lists events with settings and advanced settings. The allChannels flag decides whether a
     * channel-permission filter is added.
     */
    @Override
    public Single<List<Event>> getEventListApiCall(boolean allChannels) {
        // It starts empty so that the plain URL is used when all channels are wanted.
        String option ="";
        // When allChannels is false, the filter is appended, giving
        // ".../events?scope=settings,advancedSettings&channelPermissions[0]=1".
        if(!allChannels)
        {
            option = "&channelPermissions[0]=1";
        }
        // The option begins with "&" because the base URL already holds a "?" query, so
        // concatenating them keeps the URL well formed.
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/events?scope=settings,advancedSettings" + option)
                .addHeaders(getHeader())
                .build()
                .getObjectListSingle(Event.class);
    }

    /**
     * Lists tasks defined on an event, as opposed to those on an episode in getEpisodeTask.
     */
    @Override
    public Single<List<Task>> getEventTask(String eventId) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/events/{eventId}/tasks")
                .addHeaders(getHeader())
                .addPathParameter("eventId",eventId)
                .build()
                .getObjectListSingle(Task.class);
    }

    /**
     * Lists an event's users as Recipient objects. Compare getUserInGroup, which reads the same
     * URL as User objects.
     */
    @Override
    public Single<List<Recipient>> getEventUsersApiCall(EventDetailRequest request) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/events/{eventId}/users")
                .addHeaders(getHeader())
                .addPathParameter("eventId",String.valueOf(request.getEventId()))
                .build()
                .getObjectListSingle(Recipient.class);
    }

    /**
     * Fetches the Firebase configuration JSON as a raw string. Parsing is left to the caller.
     */
    @Override
    public Single<String> getFirebaseConfig() {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/system/config/firebase.json")
                .addHeaders(getHeader())
                .build()
                .getStringSingle();
    }

    /**
     * Sends the same request as getActiveFlowsListApiCall and returns the same ExecutedFlow list.
     */
    @Override
    public Single<List<ExecutedFlow>> getFlowExecutionListApiCall() {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/workflows/execs?scope=settings&filter[status]=1")
                .addHeaders(getHeader())
                .build()
                .getObjectListSingle(ExecutedFlow.class);
    }

    /**
     * Lists workflow definitions with settings. It sends the same request as getFlowsListApiCall.
     */
    @Override
    public Single<List<Flow>> getFlowListApiCall() {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/workflows?scope=settings")
                .addHeaders(getHeader())
                .build()
                .getObjectListSingle(Flow.class);
    }

    /**
     * Loads one workflow execution by id as an ExecutedFlow. getWorkflowExecution reads the same
     * URL into a WorkFlow.
     */
    @Override
    public Single<ExecutedFlow> getFlowLogDetails(int flowExecId) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/workflows/execs/{wfExecId}")
                .addHeaders(getHeader())
                .addPathParameter("wfExecId",String.valueOf(flowExecId))
                .build()
                .getObjectSingle(ExecutedFlow.class);
    }

    /**
     * Pages through workflow executions with status 1 or 2, with search text and sort direction
     * taken from the page request.
     */
    @Override
    public Single<List<ExecutedFlow>> getFlowLogListApiCall(PageRequest request) {
        // Four placeholders in the query string are filled by name. For example, offset 20, limit
        // 20, search "pump" and sortOrder "DESC" give
        // "...&search=pump&sort=id&sortOrder=DESC&offset=20&limit=20".
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/workflows/execs?scope=settings&filter[status]=1,2"
                +"&search={search}&sort=id&sortOrder={sortOrder}&offset={offset}&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("offset", "" + request.getOffset())
                .addPathParameter("search", request.getSearch())
                .addPathParameter("sortOrder",request.getSortTypeInText())
                .addPathParameter("limit",String.valueOf(request.getLimit()))
                .build()
                .getObjectListSingle(ExecutedFlow.class);
    }

    /**
     * Same request and result type as getFlowListApiCall.
     */
    @Override
    public Single<List<Flow>> getFlowsListApiCall() {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/workflows?scope=settings")
                .addHeaders(getHeader())
                .build()
                .getObjectListSingle(Flow.class);
    }

    /**
     * Lists an event's groups with their users embedded, for ad hoc selection. getOtherGroup
     * supplies the users who belong to no group.
     */
    @Override
    public Single<List<AdHocGroupsResponse>> getGroupUser(String eventId) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/events/{eventId}/groups?embedded=users")
                .addHeaders(getHeader())
                .addPathParameter("eventId",eventId)
                .build()
                .getObjectListSingle(AdHocGroupsResponse.class);
    }

    /**
     * Lists an event's groups without embedding their users.
     */
    @Override
    public Single<List<Group>> getGroupsInEvent(GroupInEventRequest request) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/events/{eventId}/groups")
                .addHeaders(getHeader())
                .addPathParameter("eventId",request.getEventId())
                .build()
                .getObjectListSingle(Group.class);
    }

    /**
     * Builds the auth header for protected calls. It always returns exactly one entry, and a new
     * map on each call, so a caller that changes it affects no other request.
     */
    @Override
    public Map<String, String> getHeader() {
        Map<String, String> headers = new HashMap<>();
        // A non-empty session id takes precedence; the id token is used only when no session id is
        // set.
        if(!TextUtils.isEmpty(mApiHeader.getProtectedApiHeader().getSessionId())) {
            // session id based server request
            headers.put("sessionId", mApiHeader.getProtectedApiHeader().getSessionId());
        }else {
            // idToken based server api
            headers.put("Authorization", "Bearer " + mApiHeader.getProtectedApiHeader().getIdToken());
        }
        // The map holds either the sessionId key or the Authorization key, never both.
        return headers;
    }

    /**
     * Sent without headers, so it works before any session exists. The email goes out as a query
     * parameter.
     */
    @Override
    public Single<List<Provider>> getIdentityProviders(String email)
    {
        // Looks up the sign-in providers for an email address, so the login flow can choose how to
        // authenticate.
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/system/identity-providers")
                .addQueryParameter("email", email)
                .build()
                .getObjectListSingle(Provider.class);
    }

    /**
     * Pages through one location point's actions with codes 3 and 1000, newest first. It filters
     * the same way as getAllComments, but for a single point.
     */
    @Override
    public Single<WPCommentsResponse> getInfoWP(String pointId, String offset, String limit) {
        // Offset and limit arrive already as strings and are substituted as given, without
        // conversion.
        return Rx2AndroidNetworking.get(getNewUrlIfExist()
                + "/location/actions?filter[code]=3,1000&filter[locationPointId]={pointId}&sort=createdAt&sortOrder=DESC&offset={offset}&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("pointId",pointId)
                .addPathParameter("offset",offset)
                .addPathParameter("limit",limit)
                .build()
                .getObjectSingle(WPCommentsResponse.class);
    }

    /**
     * Lists an event's users who belong to no group, using excludeGroups=1. It complements
     * getGroupUser.
     */
    @Override
    public Single<List<AdHocUserResponse>> getOtherGroup(String eventId) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/events/{eventId}/users?excludeGroups=1")
               .addHeaders(getHeader())
                .addPathParameter("eventId",eventId)
                .build()
                .getObjectListSingle(AdHocUserResponse.class);
    }

    /**
     * Pages through past episodes sorted by stoppedAt, with search text and direction taken from
     * the page request.
     */
    @Override
    public Single<PostLogResponse> getPostLogListApiCall(PageRequest request) {
        // The template is split over two string literals. The second begins with "?" because the
        // first has no query part yet.
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/episodes/history"
        + "?offset={offset}&search={search}&sortOrder={sortOrder}&sort=stoppedAt&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("offset", "" + request.getOffset())
                .addPathParameter("search", request.getSearch())
                .addPathParameter("sortOrder",request.getSortTypeInText())
                .addPathParameter("limit",String.valueOf(request.getLimit()))
                .build()
                .getObjectSingle(PostLogResponse.class);
    }

    /**
     * Fetches the input data sets as a raw string for the caller to parse.
     */
    @Override
    public Maybe<String> getSpecialInput() {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/inputs/data_sets")
                .addHeaders(getHeader())
                .build()
                .getStringMaybe();
    }

    /**
     * Loads the document set structure for several ids in one call.
     */
    @Override
    public Single<List<StructureResponse>> getStructureApiCall(StructureRequest request) {
        // The ids are joined with commas, so [4, 9, 12] becomes "id=4,9,12". The time parameter is
        // fixed at "0".
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/document_sets/structure?time={time}&id={ids}")
                .addHeaders(getHeader())
                .addPathParameter("ids", TextUtils.join(",", request.getIds()))
                .addPathParameter("time","0")
                .build()
                .getObjectListSingle(StructureResponse.class);
    }

    /**
     * Lists the tasks of one location point.
     */
    @Override
    public Single<WPTasksResponse> getTasksWP(String pointId) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/location/points/{pointId}/tasks")
                .addHeaders(getHeader())
                .addPathParameter("pointId",pointId)
                .build()
                .getObjectSingle(WPTasksResponse.class);
    }

    /**
     * Loads one task of a location point and returns the raw body as a string rather than a parsed
     * object.
     */
    @Override
    public Maybe<String> getTasksWPDetail(String pointId, String taskId) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/location/points/{pointId}/tasks/{taskId}")
                .addHeaders(getHeader())
                .addPathParameter("pointId",pointId)
                .addPathParameter("taskId",taskId)
                .build()
                .getStringMaybe();
    }

    /**
     * Lists the signed-in user's contact channels. These ids are used by testForTheChannel and
     * confirmChannel.
     */
    @Override
    public Single<List<UserChannel>> getUserChannel() {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/users/{userId}/contacts")
                .addHeaders(getHeader())
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getObjectListSingle(UserChannel.class);
    }

    /**
     * Lists an event's users. The excludeGroups flag from the request is turned into a string and
     * sent as a query parameter.
     */
    @Override
    public Single<List<User>> getUserInGroup(UserInGroupRequest request) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/events/{chatGroupId}/users")
                .addHeaders(getHeader())
                .addPathParameter("chatGroupId",request.getGroupId())
                .addQueryParameter("excludeGroups", String.valueOf(request.getExcludeGroups()))
                .build()
                .getObjectListSingle(User.class);
    }

    /**
     * Loads profiles for several users at once, parsed into the chat package's User model rather
     * than the entity User.
     */
    @Override
    public Single<List<ch.galvonix.insta.app.data.chat.model.User>> getUserListApiCall(ListUserRequest request) {
        // The ids are joined with commas into one query value. For example, [5, 8] gives
        // "/users?id=5,8&scope=profile".
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/users?id={listUser}&scope=profile")
                .addHeaders(getHeader())
                .addPathParameter("listUser",TextUtils.join(",",request.getUserIds()))
                .build()
                .getObjectListSingle(ch.galvonix.insta.app.data.chat.model.User.class);
    }

    /**
     * Loads the signed-in user's full settings with many scopes and the user's events embedded.
     * The many PUT /users/{userId} calls below change parts of this same resource.
     */
    @Override
    public Single<UserSetting> getUserSetting() {
        return Rx2AndroidNetworking.get(getNewUrlIfExist()
                + "/users/{userId}?scope=settings,profile,flags,flagsField,medical,disarm,visibility&embedded=events")
                .addHeaders(getHeader())
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getObjectSingle(UserSetting.class);
    }

    /**
     * Loads one task group with its points, tasks and users. Only the group id has a placeholder
     * in this URL.
     */
    @Override
    public Single<WODetailResponse> getWODetail(Integer offset, Integer limit, Integer groupId) {
        // The URL holds a {groupId} placeholder but no {offset} or {limit}, so those two values do
        // not appear in the final URL.
        return Rx2AndroidNetworking.get(getNewUrlIfExist()
                + "/location/points/tasks/groups/{groupId}?scope=locationPoints,tasks,users")
                .addHeaders(getHeader())
                .addPathParameter("offset",String.valueOf(offset))
                .addPathParameter("limit",String.valueOf(limit))
                .addPathParameter("groupId",String.valueOf(groupId))
                .build()
                .getObjectSingle(WODetailResponse.class);
    }

    /**
     * Pages through task groups sorted by activeFrom, oldest first.
     */
    @Override
    public Single<WOResponse> getWOList(Integer offset, Integer limit) {
        // Offset and limit come from Integer parameters through String.valueOf.
        return Rx2AndroidNetworking.get(getNewUrlIfExist()
                + "/location/points/tasks/groups?offset={offset}&limit={limit}&sort=activeFrom&sortOrder=ASC")
                .addHeaders(getHeader())
                .addPathParameter("offset",String.valueOf(offset))
                .addPathParameter("limit",String.valueOf(limit))
                .build()
                .getObjectSingle(WOResponse.class);
    }

    /**
     * Same paging as getWOList, but adds scopes for point, task and point-task ids so offline mode
     * can link groups to stored points and tasks.
     */
    @Override
    public Single<WOResponse> getWOListOfflineMode(Integer offset, Integer limit) {
        // The scope list is the only difference from getWOList; the sort order and paging are the
        // same.
        return Rx2AndroidNetworking.get(getNewUrlIfExist()
                + "/location/points/tasks/groups?offset={offset}&limit={limit}&sort=activeFrom&sortOrder=ASC&scope=pointIds,taskIds,pointTaskIds")
                .addHeaders(getHeader())
                .addPathParameter("offset",String.valueOf(offset))
                .addPathParameter("limit",String.valueOf(limit))
                .build()
                .getObjectSingle(WOResponse.class);
    }

    /**
     * Resolves a scanned barcode to a location point with its tasks.
     */
    @Override
    public Single<WPResponse> getWaypointID(String barcode) {
        // The path segment is always 0, and the barcode and scope go as query parameters, so the
        // server receives ".../points/0?barcode=...&scope=tasks".
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/location/points/{pointId}")
                .addHeaders(getHeader())
                .addPathParameter("pointId","0")
                .addQueryParameter("barcode",barcode)
                .addQueryParameter("scope","tasks")
                .build()
                .getObjectSingle(WPResponse.class);
    }

    /**
     * Lists a workflow's actions. getObjectListMaybe makes this one of the few Maybe calls that
     * returns parsed objects.
     */
    @Override
    public Maybe<List<WorkFlowAction>> getWorkflowActions(int workflowId) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/workflows/{wfActionId}/actions")
                .addHeaders(getHeader())
                .addPathParameter("wfActionId",String.valueOf(workflowId))
                .build()
                .getObjectListMaybe(WorkFlowAction.class);
    }

    /**
     * Loads a single workflow definition by id as a Flow.
     */
    @Override
    public Single<Flow> getWorkflowDetail(int workflowId) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/workflows/{wfId}")
                .addHeaders(getHeader())
                .addPathParameter("wfId",String.valueOf(workflowId))
                .build()
                .getObjectSingle(Flow.class);
    }

    /**
     * Loads a running or finished execution by id as a WorkFlow. The placeholder is named wfId but
     * receives the execution id.
     */
    @Override
    public Single<WorkFlow> getWorkflowExecution(int execId) {
        return Rx2AndroidNetworking.get(getNewUrlIfExist() + "/workflows/execs/{wfId}")
                .addHeaders(getHeader())
                .addPathParameter("wfId",String.valueOf(execId))
                .build()
                .getObjectSingle(WorkFlow.class);
    }

    /**
     * Uploads the signed-in user's profile photo as multipart data and returns the stored image.
     */
    @Override
    public Single<Image> postAvatar(AvatarRequest request) {
        // upload() builds a multipart request. The file goes under the form field "photo", which
        // the server matches by that name.
        return Rx2AndroidNetworking.upload(getNewUrlIfExist() + "/users/{userId}/photo")
                .addHeaders(getHeader())
                .addMultipartFile("photo",request.getPhoto())
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getObjectSingle(Image.class);
    }

    /**
     * Uploads any file as multipart field "file" and returns the TaskFile record the server
     * creates, which can then be referenced from a task.
     */
    @Override
    public Single<TaskFile> postFile(FileRequest request) {
        return Rx2AndroidNetworking.upload(getNewUrlIfExist() + "/files")
                .addHeaders(getHeader())
                .addMultipartFile("file",request.getFile())
                .build()
                .getObjectSingle(TaskFile.class);
    }

    /**
     * Registers the device's FCM push token for a user. Unlike most user calls, the user id is
     * passed in by the caller instead of read from the header.
     */
    @Override
    public Maybe<String> pushFCMKey(LoginRequest.FCMTokenRequest request,Long userId) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userID}/devices")
                .addHeaders(getHeader())
                .addPathParameter("userID",String.valueOf(userId))
                .addApplicationJsonBody(request)
                .build()
                .getStringMaybe();
    }

    /**
     * Changes an event's arm or disarm state by PUTting the request to the event. The event id is
     * read from the request.
     */
    @Override
    public Maybe<String> putArmDisarmGroup(ArmDisarmGroupStatusRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/events/{eventId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("eventId",request.getEventId())
                .build()
                .getStringMaybe();
    }

    /**
     * PUT on the signed-in user. This is one of several calls that send different partial bodies
     * to the same /users/{userId} URL.
     */
    @Override
    public Maybe<String> putLWSensorsRetested(LWSensorsRetestedRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Sends a sensor action for the signed-in user to the /action sub-resource, which is shared
     * with putUserSensor, sendNewBeacons and sendUserAction.
     */
    @Override
    public Maybe<String> putSensorAction(LWSensorActionRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}/action")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Sends the arm or disarm request to the signed-in user instead of an event. Unlike the other
     * user PUTs, it parses the reply into a BaseResponse.
     */
    @Override
    public Maybe<BaseResponse> putUser(ArmDisarmGroupStatusRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getObjectMaybe(BaseResponse.class);
    }

    /**
     * Updates the signed-in user with lone-worker information.
     */
    @Override
    public Maybe<String> putUserLWInfo(LWInfoRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Sends a sensor update as an action of the signed-in user. It uses the same URL as
     * putSensorAction, but a different request type.
     */
    @Override
    public Maybe<String> putUserSensor(LWSensorRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}/action")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Asks for a password reset token. It sends no headers, so it works when signed out. The token
     * is later confirmed through confirmOTP.
     */
    @Override
    public Maybe<String> resetPassword(ResetPasswordRequest request) {
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/password/tokens")
                .addApplicationJsonBody(request)
                .build()
                .getStringMaybe();
    }

    /**
     * Saves app settings on the signed-in user with a partial PUT.
     */
    @Override
    public Maybe<String> sendAppSetting(AppSettingRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Posts a comment as a location action. The body alone carries its type and code, because no
     * query parameters are added.
     */
    @Override
    public Maybe<String> sendComment(WPCommentRequest request) {
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/location/actions")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build()
                .getStringMaybe();
    }

    /**
     * Posts a complaint as a location action with type 0 and code 1000, optionally linked to a
     * location point.
     */
    @Override
    public Maybe<String> sendComplaint(WPCommentRequest request,String locationPointId) {
        // The builder is kept in a variable so the point id can be added conditionally before the
        // request is built.
        Rx2ANRequest.PostRequestBuilder r =  Rx2AndroidNetworking.post(getNewUrlIfExist() + "/location/actions")
                .addHeaders(getHeader())
                .addQueryParameter("type","0")
                .addQueryParameter("code","1000")
                .addApplicationJsonBody(request);
        // A null or empty point id leaves the parameter out, so the complaint is sent without a
        // point.
        if(!TextUtils.isEmpty(locationPointId)){
            r.addQueryParameter("locationPointId",locationPointId);
        }
        // The request is built only after the optional parameter has been added; building earlier
        // would drop it.
        return r.build().getStringMaybe();
    }

    /**
     * Posts a log action with type 1 and code 2. The task text travels only as a query parameter
     * and no body is sent.
     */
    @Override
    public Maybe<String> sendLog(String task) {
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/location/actions")
                .addHeaders(getHeader())
                .addQueryParameter("type","1")
                .addQueryParameter("code","2")
                .addQueryParameter("task",task)
                .build()
                .getStringMaybe();
    }

    /**
     * Saves the lone-worker pause state on the signed-in user.
     */
    @Override
    public Maybe<String> sendLoneWorkerPause(LoneWorkerPauseRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Saves the user's must-be-online state with a partial PUT.
     */
    @Override
    public Maybe<String> sendMustBeOnlineStatus(MboRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Saves the mute-sound state on the signed-in user.
     */
    @Override
    public Maybe<String> sendMuteSoundStatus(MuteStatusRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Reports newly seen beacons as a user action.
     */
    @Override
    public Maybe<String> sendNewBeacons(NewBeaconsRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}/action")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Saves the offline-warning state on the signed-in user.
     */
    @Override
    public Maybe<String> sendOfflineWarningStatus(OfflineWarningStatusRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Saves the respect-settings state on the signed-in user.
     */
    @Override
    public Maybe<String> sendRespectSettingsStatus(RespectSettingsStatusRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Saves arm and disarm user settings on the signed-in user.
     */
    @Override
    public Maybe<String> sendSettingArmDisArmUser(UpdateArmDisarmUserRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Posts a simple task confirmation as a location action, with no query parameters.
     */
    @Override
    public Maybe<String> sendTask(TaskSimpleConfirmModel model) {
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/location/actions")
                .addHeaders(getHeader())
                .addApplicationJsonBody(model)
                .build()
                .getStringMaybe();
    }

    /**
     * Posts task details as a location action. It sends the same request shape as sendTask, with a
     * different body type.
     */
    @Override
    public Maybe<String> sendTasks(WPTaskDetailRequest request) {
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/location/actions")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build()
                .getStringMaybe();
    }

    /**
     * Sends a generic user action for the signed-in user to the shared /action URL.
     */
    @Override
    public Maybe<String> sendUserAction(UserActionRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}/action")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Saves user settings with a partial PUT. getUserSetting reads the same resource back.
     */
    @Override
    public Maybe<String> sendUserSetting(UserSettingRequest request) {
        return Rx2AndroidNetworking.put(getNewUrlIfExist() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId",String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build()
                .getStringMaybe();
    }

    /**
     * Posts a work-order log action with type 0. The code depends on the WOType value.
     */
    @Override
    public Maybe<String> sendWOLog(WOLogModel model,WOType type) {
        // The code is not set yet; the branches below add exactly one code before the request is
        // built.
        Rx2ANRequest.PostRequestBuilder r = Rx2AndroidNetworking.post(getNewUrlIfExist() + "/location/actions")
                .addHeaders(getHeader())
                .addQueryParameter("type","0")
                .addApplicationJsonBody(model);

        // START maps to 1001, PAUSE to 1002 and RESUME to 1003. Any other value, including null,
        // falls through to 1004.
        if(type==WOType.START){
            r.addQueryParameter("code","1001");
        }else if(type== WOType.PAUSE){
            r.addQueryParameter("code","1002");
        }else if(type== WOType.RESUME){
            r.addQueryParameter("code","1003");
        }else {
            // The fallback branch also catches any WOType value added later, which would then be
            // sent with code 1004.
            r.addQueryParameter("code","1004");
        }

                // The request is built only after the code parameter has been set.
                return r.build().getStringMaybe();
    }

    /**
     * Posts waypoint information as a location action.
     */
    @Override
    public Maybe<String> sendWaypointInformation(WPInformation information) {
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/location/actions")
                .addHeaders(getHeader())
                .addApplicationJsonBody(information)
                .build()
                .getStringMaybe();
    }

    /**
     * Starts a new execution of a workflow and returns the created ExecutedFlow, whose id the
     * other execs calls use.
     */
    @Override
    public Single<ExecutedFlow> startFlowApiCall(int workflowId) {
        // POST with no body; the workflow id in the path is all the server receives.
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/workflows/{wfId}/execs")
                .addHeaders(getHeader())
                .addPathParameter("wfId",String.valueOf(workflowId))
                .build()
                .getObjectSingle(ExecutedFlow.class);
    }

    /**
     * Starts a test message on a contact channel. confirmChannel later completes it with a PUT on
     * the same URL.
     */
    @Override
    public Maybe<String> testForTheChannel(String userContactId, TestChannelRequest request) {
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/users/contacts/{userContactId}/tests")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userContactId",userContactId)
                .build()
                .getStringMaybe();
    }

    /**
     * Uploads queued barcode actions in bulk. This is one of four calls that POST to the same
     * bulk.json endpoint with different body types.
     */
    @Override
    public Maybe<String> uploadBarcodesRequest(WPBarcodesRequest request) {
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/location/actions/bulk.json")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build()
                .getStringMaybe();
    }

    /**
     * Uploads cached alerts in bulk to the users actions endpoint.
     */
    @Override
    public Maybe<String> uploadCachedAlerts(CachedAlertsRequest request) {
        // This call uses the stored URL directly, so a non-empty new URL does not redirect it,
        // unlike every other call here.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/users/actions/bulk.json")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build()
                .getStringMaybe();
    }

    /**
     * Uploads queued comments in bulk through the shared bulk.json endpoint.
     */
    @Override
    public Maybe<String> uploadCommentsRequest(WPCommentsRequest request) {
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/location/actions/bulk.json")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build()
                .getStringMaybe();
    }

    /**
     * Uploads queued task actions in bulk through the shared bulk.json endpoint.
     */
    @Override
    public Maybe<String> uploadTaskRequest(UploadTaskRequest request) {
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/location/actions/bulk.json")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build()
                .getStringMaybe();
    }

    /**
     * Uploads queued work-order logs in bulk. Pending offline logs of this kind reach the server
     * through this call.
     */
    @Override
    public Maybe<String> uploadWOLogRequest(WPWOLogsRequest request) {
        return Rx2AndroidNetworking.post(getNewUrlIfExist() + "/location/actions/bulk.json")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build()
                .getStringMaybe();
    }


}
