/*
 * Declares the server calls that the rest of the app depends on: login and session handling,
 * alarms and events, arm and disarm settings, lone-worker sensors, waypoint tasks and comments,
 * work orders, workflows, documents, avatars and chat. Every call returns an RxJava source. A
 * Single emits exactly one value or an error. A Maybe can also complete with no value, so a
 * subscriber to any Maybe call here must treat empty completion as a possible outcome beside
 * success and error. Only getApiHeader and getHeader return synchronously.
 */
package ch.galvonix.insta.app.data.network;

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

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Most write-style calls return Maybe<String> and most reads return a Single of a model type;
 * putUser and getWorkflowActions are the Maybe calls whose result is typed.
 */
public interface ApiHelper {

    /**
     * ApiSuccess calls a method of the same name on its data manager and reads the protected
     * header's URL from the result to pick the Firebase app it signs into.
     */
    ApiHeader getApiHeader();

    /**
     * With a token the login is sent with it as a bearer token; with an empty one the public
     * API header is sent instead.
     */
    Single<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request, String token);

    /**
     * The register, active-session, change-password, token-verify and FCM-token requests are all
     * nested types of LoginRequest, so a change to LoginRequest can reach each of these calls.
     */
    Maybe<String> doRegisterApiCall(LoginRequest.RegisterRequest request);

    Maybe<String> doActiveSessionApiCall(LoginRequest.ActiveSessionRequest request);

    Maybe<String> doChangePasswordLoginApiCall(LoginRequest.ChangePasswordRequest request);

    /**
     * Takes no arguments, so the caller passes nothing that identifies the session being ended.
     */
    Maybe<String> doLogoutApiCall();

    Maybe<String> resetPassword(ResetPasswordRequest request);

    /**
     * EventDetailRequest is shared with the alarm detail, live log, event detail and event users
     * calls, and this call returns the same ActiveAlarmDetail type as getAlarmDetailApiCall.
     */
    Single<ActiveAlarmDetail> getActivatorLocationApiCall(EventDetailRequest request);

    Single<ActiveAlarmDetail> getAlarmDetailApiCall(EventDetailRequest request);

    Single<AlarmDetailLiveLog> getAlarmDetailLiveLogApiCall(EventDetailRequest request);

    Single<EventDetail> getEventDetailApiCall(EventDetailRequest request);

    Single<List<Event>> getEventListApiCall(boolean allChannels);

    Single<List<ActiveAlarm>> getActiveAlarmListApiCall();

    /**
     * The event id is its own argument, not part of the request object, so every call must supply it.
     */
    Single<FireAlarmResponse> fireAlarm(FireAlarmRequest request, String eventId);

    Single<ConfirmAlarmResponse> confirmAlarm(ConfirmAlarmRequest request);

    Single<ArmDisarmGroupResponse> getArmDisarmGroupListApiCall();

    /**
     * Takes the same ArmDisarmGroupStatusRequest as putUser, but completes with a String here and
     * a BaseResponse there.
     */
    Maybe<String> putArmDisarmGroup(ArmDisarmGroupStatusRequest request);

    Single<ArmDisarmUserResponse> getArmDisarmUserListApiCall();

    Maybe<BaseResponse> putUser(ArmDisarmGroupStatusRequest request);

    Single<UserSetting> getUserSetting();

    Maybe<String> sendTasks(WPTaskDetailRequest request);

    Maybe<String> uploadTaskRequest(UploadTaskRequest request);

    Single<List<StructureResponse>> getStructureApiCall(StructureRequest request);

    Single<List<String>> getBeaconListApiCall();

    Maybe<String> sendNewBeacons(NewBeaconsRequest request);

    /**
     * Uses the same ChecklistDataRequest as getCheckListOfEpisode; this one yields CheckList items
     * and the other yields CheckListUser items.
     */
    Single<List<CheckList>> getCheckListDataApiCall(ChecklistDataRequest request);

    Single<List<CheckListUser>> getCheckListOfEpisode(ChecklistDataRequest request);

    Single<List<CheckList>> getChecklistDetailApiCall(ChecklistDetailRequest request);

    /**
     * Written fully qualified because the entity User is imported under the same simple name and
     * is used by getUserInGroup; this list holds the chat model's User.
     */
    Single<List<ch.galvonix.insta.app.data.chat.model.User>> getUserListApiCall(ListUserRequest request);

    Single<List<ExecutedFlow>> getActiveFlowsListApiCall();

    Single<List<UserChannel>> getUserChannel();

    Maybe<String> putSensorAction(LWSensorActionRequest request);

    Maybe<String> putUserLWInfo(LWInfoRequest request);

    Maybe<String> putLWSensorsRetested(LWSensorsRetestedRequest request);

    Maybe<String> putUserSensor(LWSensorRequest request);

    Maybe<String> sendLoneWorkerPause(LoneWorkerPauseRequest request);

    /**
     * Takes the log as a plain String rather than a request model, so callers build its content
     * themselves.
     */
    Maybe<String> sendLog(String task);

    /**
     * The post log and flow log list calls take the same PageRequest type.
     */
    Single<PostLogResponse> getPostLogListApiCall(PageRequest request);

    Single<List<ExecutedFlow>> getFlowLogListApiCall(PageRequest request);

    Maybe<String> sendSettingArmDisArmUser(UpdateArmDisarmUserRequest request);

    Maybe<String> sendMuteSoundStatus(MuteStatusRequest request);

    Maybe<String> sendOfflineWarningStatus(OfflineWarningStatusRequest request);

    Maybe<String> sendMustBeOnlineStatus(MboRequest request);

    Maybe<String> sendRespectSettingsStatus(RespectSettingsStatusRequest request);

    Maybe<String> sendUserSetting(UserSettingRequest request);

    /**
     * The flow to run is picked by workflowId, kept apart from the request body.
     */
    Maybe<String> executeFlowApiCall(int workflowId, FlowRequest request);

    Maybe<String> uploadCachedAlerts(CachedAlertsRequest request);

    Single<WPTasksResponse> getTasksWP(String pointId);

    /**
     * Unlike getTasksWP, the detail arrives as a String in a Maybe, so the call can complete
     * without any value.
     */
    Maybe<String> getTasksWPDetail(String pointId, String taskId);

    /**
     * offset and limit are boxed Integers here, as in the other paged asset, task, comment and
     * work-order calls, so the types accept null; getInfoWP takes the same pair as Strings.
     */
    Single<WPAssetResponse> getAllAssetsOfflineMode(Integer offset, Integer limit);

    Maybe<String> sendWaypointInformation(WPInformation information);

    Single<WPOFTasksResponse> getAllTasksOfflineMode(Integer offset, Integer limit);

    Maybe<String> uploadBarcodesRequest(WPBarcodesRequest request);

    /**
     * Returns the same WPCommentsResponse as getAllComments, but takes a point id and its paging
     * values as Strings.
     */
    Single<WPCommentsResponse> getInfoWP(String pointId, String offset, String limit);

    Single<WPCommentsResponse> getAllComments(Integer offset, Integer limit);

    /**
     * Keyed by a location action id, whereas sendComplaint takes a location point id.
     */
    Single<WPCommentResponse> getComplaint(String locationActionId);

    /**
     * The location point id is passed beside the body; sendComment takes no id.
     */
    Maybe<String> sendComplaint(WPCommentRequest request, String locationPointId);

    /**
     * Takes the plural WPCommentsRequest; sendComment and sendComplaint take the single
     * WPCommentRequest.
     */
    Maybe<String> uploadCommentsRequest(WPCommentsRequest request);

    Maybe<String> sendComment(WPCommentRequest request);

    Maybe<String> uploadWOLogRequest(WPWOLogsRequest request);

    Maybe<String> sendTask(TaskSimpleConfirmModel model);

    /**
     * WOType comes from the db model package, not the network models, and is passed beside the log
     * model rather than inside it.
     */
    Maybe<String> sendWOLog(WOLogModel model, WOType type);

    /**
     * Has the same parameters and return type as getWOListOfflineMode, so only the method name
     * tells the two apart.
     */
    Single<WOResponse> getWOList(Integer offset, Integer limit);

    Single<WOResponse> getWOListOfflineMode(Integer offset, Integer limit);

    /**
     * The work order group is picked by groupId.
     */
    Single<WODetailResponse> getWODetail(Integer offset, Integer limit, Integer groupId);

    Maybe<String> getSpecialInput();

    /**
     * Completes as a Maybe<String>, while doVerifyTokenApiCall yields a typed TokensResponse in a
     * Single.
     */
    Maybe<String> confirmOTP(VerifyOneTimePasswordRequest request);

    Single<TokensResponse> doVerifyTokenApiCall(LoginRequest.VerifyTokenRequest request);

    /**
     * Both channel calls take userContactId as a separate first argument ahead of the body.
     */
    Maybe<String> confirmChannel(String userContactId, VerifyChannelRequest request);

    Maybe<String> testForTheChannel(String userContactId, TestChannelRequest request);

    /**
     * userId is a boxed Long passed beside the token request, not inside it.
     */
    Maybe<String> pushFCMKey(LoginRequest.FCMTokenRequest request, Long userId);

    /**
     * Workflow, step and execution ids in this group are primitive ints, so no null can be passed,
     * unlike the boxed paging values above.
     */
    Single<WorkFlow> getWorkflowExecution(int execId);

    Single<Flow> getWorkflowDetail(int workflowId);

    Maybe<List<WorkFlowAction>> getWorkflowActions(int workflowId);

    Single<WorkFlowStep> getWorkflowContentStep(int stepId);

    /**
     * Overloaded: one int picks a step by its own id, while two ints pick it by workflow id and
     * step number; a call with a single int always binds to the overload above.
     */
    Single<WorkFlowStep> getWorkflowContentStep(int workflowId, int stepNo);

    Single<ExecutedFlow> startFlowApiCall(int workflowId);

    Single<ExecutedFlow> getFlowLogDetails(int flowExecId);

    /**
     * Has the same signature as getFlowListApiCall, and getActiveFlowsListApiCall matches
     * getFlowExecutionListApiCall the same way, so check which one a caller uses before changing
     * either.
     */
    Single<List<Flow>> getFlowsListApiCall();

    /**
     * Yields DocumentFile objects from the db model package rather than a network model.
     */
    Single<List<DocumentFile>> getAllDocumentsApiCall(DocumentsPageRequest request);

    Single<String> downloadDocument(DocumentRequest request);

    Maybe<String> sendUserAction(UserActionRequest request);

    Single<String> getFirebaseConfig();

    Maybe<String> deleteAvatar();

    Single<Image> postAvatar(AvatarRequest request);

    Maybe<String> sendAppSetting(AppSettingRequest request);

    Single<List<ExecutedFlow>> getFlowExecutionListApiCall();

    Single<List<Flow>> getFlowListApiCall();

    Single<List<Image>> doGetGuideApiCall(int type);

    /**
     * chatId picks the chat and is kept apart from the message body.
     */
    Maybe<String> doChatMessageApiCall(String chatId, ChatMessageRequest request);

    Single<String> downloadLogFile(LogDownloadRequest request);

    /**
     * getEpisodeTask and getEventTask both yield Task lists, keyed by an episode id and an event
     * id respectively, both given as Strings.
     */
    Single<List<Task>> getEpisodeTask(String episodeId);

    Single<List<Task>> getEventTask(String eventId);

    Single<TaskFile> postFile(FileRequest request);

    Single<List<Recipient>> getEventUsersApiCall(EventDetailRequest request);

    Single<EventsUsersResponse> getAllUsersApiCall(EventsUsersRequest request);

    Single<List<Provider>> getIdentityProviders(String email);

    Single<WPResponse> getWaypointID(String barcode);

    Single<List<Group>> getGroupsInEvent(GroupInEventRequest request);

    Single<List<User>> getUserInGroup(UserInGroupRequest request);

    /**
     * Both ad hoc calls take an event id; this one returns AdHocGroupsResponse items and
     * getOtherGroup returns AdHocUserResponse items.
     */
    Single<List<AdHocGroupsResponse>> getGroupUser(String eventId);

    Single<List<AdHocUserResponse>> getOtherGroup(String eventId);

    Single<String> answerCheckList(AnswerCheckListRequest request);

    /**
     * Unlike getApiHeader, which returns the ApiHeader object, this returns headers as a
     * String-to-String map.
     */
    Map<String, String> getHeader();
}
