/*
 * Declares the app's server calls as RxJava contracts, taking request models or plain ids and
 * returning typed results. Calls that must yield a value return Single, which delivers one item or
 * an error. Many writes, deletes and logout return Maybe<String>, which can also complete with no
 * item, so subscribers need a completion path besides success and error. getApiHeader and
 * getHeader expose header data as an object and as a name-to-value map. In this file Provider is
 * the imported entity model, not an injection provider, and User is the entity type unless written
 * out in full.
 */
package ch.galvonix.insta.data.network;

import ch.galvonix.insta.data.db.model.DocumentFile;
import ch.galvonix.insta.data.db.model.WOType;
import ch.galvonix.insta.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.data.network.model.AnswerCheckListRequest;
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
import ch.galvonix.insta.data.network.model.WOLogModel;
import ch.galvonix.insta.data.network.model.WOResponse;
import ch.galvonix.insta.data.network.model.WPAssetResponse;
import ch.galvonix.insta.data.network.model.WPBarcodesRequest;
import ch.galvonix.insta.data.network.model.WPCommentRequest;
import ch.galvonix.insta.data.network.model.WPCommentResponse;
import ch.galvonix.insta.data.network.model.WPCommentsRequest;
import ch.galvonix.insta.data.network.model.WPCommentsResponse;
import ch.galvonix.insta.data.network.model.WPInformation;
import ch.galvonix.insta.data.network.model.WPOFTasksResponse;
import ch.galvonix.insta.data.network.model.WPResponse;
import ch.galvonix.insta.data.network.model.WPTaskDetailRequest;
import ch.galvonix.insta.data.network.model.WPTasksResponse;
import ch.galvonix.insta.data.network.model.WPWOLogsRequest;
import ch.galvonix.insta.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.data.network.model.entity.CheckList;
import ch.galvonix.insta.data.network.model.entity.CheckListUser;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.data.network.model.entity.EventDetail;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.data.network.model.entity.Flow;
import ch.galvonix.insta.data.network.model.entity.Group;
import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.data.network.model.entity.Provider;
import ch.galvonix.insta.data.network.model.entity.Recipient;
import ch.galvonix.insta.data.network.model.entity.Task;
import ch.galvonix.insta.data.network.model.entity.TaskFile;
import ch.galvonix.insta.data.network.model.entity.User;
import ch.galvonix.insta.data.network.model.entity.UserChannel;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.data.network.model.entity.WorkFlowAction;
import ch.galvonix.insta.data.network.model.entity.WorkFlowStep;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * an interface that contains methods to get the result from the server
 */
public interface ApiHelper {

    ApiHeader getApiHeader();
    /**
     * Same header data as a plain name-to-value map, for code that needs strings rather than the
     * ApiHeader object.
     */
    Map<String, String> getHeader();

    /**
     * The user type is passed beside the request instead of inside it.
     */
    Single<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request, String userType);

    Single<List<Image>> doGetGuideApiCall(int type);

    Maybe<String> doChangePasswordLoginApiCall(LoginRequest.ChangePasswordRequest request);

    /**
     * Takes no argument and may complete without emitting a String.
     */
    Maybe<String> doLogoutApiCall();
    Maybe<String> doActiveSessionApiCall(LoginRequest.ActiveSessionRequest request);
    /**
     * Unlike the other auth calls around it, verification returns Single, so it must produce a
     * TokensResponse or fail.
     */
    Single<TokensResponse> doVerifyTokenApiCall(LoginRequest.VerifyTokenRequest request);
    Maybe<String> doRegisterApiCall(LoginRequest.RegisterRequest request);

    Single<List<Group>> getGroupsInEvent(GroupInEventRequest request);

    /**
     * Takes an EventDetailRequest, as do the alarm detail, activator location, live log and event
     * users calls; one request type serves all of them.
     */
    Single<EventDetail> getEventDetailApiCall(EventDetailRequest request);
    Single<AlarmDetailLiveLog> getAlarmDetailLiveLogApiCall(EventDetailRequest request);

    /**
     * No parameters, so nothing selects which user's settings are read.
     */
    Single<UserSetting> getUserSetting();

    Single<List<Flow>> getFlowListApiCall();

    /**
     * userId is a boxed Long passed beside the token request, so a null can be passed where a long
     * could not.
     */
    Maybe<String> pushFCMKey(LoginRequest.FCMTokenRequest request, Long userId);

    Maybe<String> deleteAvatar();

    Single<Image> postAvatar(AvatarRequest request);

    Maybe<String> sendUserSetting(UserSettingRequest request);

    /**
     * Returns the chat model User, written out in full because the bare name User already refers
     * to the imported entity type used by getUserInGroup.
     */
    Single<List<ch.galvonix.insta.data.chat.model.User>> getUserListApiCall(ListUserRequest request);

    Single<List<UserChannel>> getUserChannel();

    /**
     * userId is a String here, unlike the Long taken by pushFCMKey.
     */
    Maybe<String> testForTheChannel(String userId, TestChannelRequest request);
    Maybe<String> confirmChannel(String userId, VerifyChannelRequest request);

    /**
     * The refresh flag is the only input; nothing filters which events are listed.
     */
    Single<List<Event>> getEventListApiCall(boolean isRefresh);

    Single<List<DocumentFile>> getAllDocumentsApiCall(DocumentsPageRequest request);

    Single<List<StructureResponse>> getStructureApiCall(StructureRequest request);

    /**
     * Returns the download result as a Single<String>, as downloadLogFile does.
     */
    Single<String> downloadDocument(DocumentRequest request);

    Single<List<CheckList>> getCheckListDataApiCall(ChecklistDataRequest request);
    Single<List<CheckList>> getChecklistDetailApiCall(ChecklistDetailRequest request);
    /**
     * Answering returns Single<String>, so unlike most writes here it must emit a value or fail
     * rather than complete empty.
     */
    Single<String> answerCheckList(AnswerCheckListRequest request);

    Single<List<ActiveAlarm>> getActiveAlarmListApiCall();
    Single<ActiveAlarmDetail> getAlarmDetailApiCall(EventDetailRequest request);
    Single<ActiveAlarmDetail> getActivatorLocationApiCall(EventDetailRequest request);

    Single<String> downloadLogFile(LogDownloadRequest request);

    Single<PostLogResponse> getPostLogListApiCall(PageRequest request);

    /**
     * Offset and limit are Integer rather than int, so they accept null, which must not reach any
     * unboxing.
     */
    Single<WOResponse> getWOList(Integer offset, Integer limit);
    Single<WOResponse> getWOListOfflineMode(Integer offset, Integer limit);
    /**
     * The detail read takes paging values beside the group id.
     */
    Single<WODetailResponse> getWODetail(Integer groupId, Integer offset, Integer limit);

    /**
     * Point ids are Strings in these waypoint calls, while work-order calls use Integer.
     */
    Single<WPResponse> getWaypointID(String pointID);
    Single<WPAssetResponse> getAllAssetsOfflineMode(Integer offset, Integer limit);
    Single<WPOFTasksResponse> getAllTasksOfflineMode(Integer offset, Integer limit);

    Single<WPTasksResponse> getTasksWP(String pointID);
    Single<WPCommentResponse> getComplaint(String locationActionId);
    /**
     * Task detail comes back as Maybe<String>, not a typed model, and may complete without a
     * value.
     */
    Maybe<String> getTasksWPDetail(String pointID, String taskID);

    Maybe<String> sendTask(TaskSimpleConfirmModel taskSimpleConfirmModel);
    Maybe<String> sendTasks(WPTaskDetailRequest tasksRequest);
    Maybe<String> sendComment(WPCommentRequest commentsRequest);
    /**
     * Same request type as sendComment, plus the id of the location action it targets.
     */
    Maybe<String> sendComplaint(WPCommentRequest commentsRequest, String locationActionId);
    /**
     * Takes a WOType beside the log model.
     */
    Maybe<String> sendWOLog(WOLogModel logsRequest, WOType woType);
    Maybe<String> sendWaypointInformation(WPInformation information);
    /**
     * Offset and limit are Strings here, while getAllComments takes Integers; the argument order
     * is offset, point id, limit.
     */
    Single<WPCommentsResponse> getInfoWP(String offset, String pointID, String limit);

    Single<WPCommentsResponse> getAllComments(Integer offset, Integer limit);

    Maybe<String> sendSettingArmDisArmUser(UpdateArmDisarmUserRequest request);

    Maybe<String> executeFlowApiCall(int wfId, FlowRequest flowRequest);

    Maybe<String> sendRespectSettingsStatus(RespectSettingsStatusRequest respectSettingsStatusRequest);

    Maybe<String> sendMustBeOnlineStatus(MboRequest mustBeOnlineStatusRequest);

    Maybe<String> sendMuteSoundStatus(MuteStatusRequest muteSoundRequest);

    /**
     * Both arm/disarm list reads take no arguments and wrap their results in dedicated response
     * types.
     */
    Single<ArmDisarmUserResponse> getArmDisarmUserListApiCall();
    Single<ArmDisarmGroupResponse> getArmDisarmGroupListApiCall();

    /**
     * Shares ArmDisarmGroupStatusRequest with putUser, which alone returns a BaseResponse instead
     * of a String.
     */
    Maybe<String> putArmDisarmGroup(ArmDisarmGroupStatusRequest armDisarmGroupStatusRequest);

    Maybe<BaseResponse> putUser(ArmDisarmGroupStatusRequest userStatusRequest);

    Maybe<String> sendOfflineWarningStatus(OfflineWarningStatusRequest offlineWarningStatusRequest);

    /**
     * The four bulk uploads each take their own request model and emit a String or complete empty.
     */
    Maybe<String> uploadCommentsRequest(WPCommentsRequest commentsRequest);
    Maybe<String> uploadTaskRequest(UploadTaskRequest uploadTaskRequest);
    Maybe<String> uploadBarcodesRequest(WPBarcodesRequest barcodesRequest);
    Maybe<String> uploadWOLogRequest(WPWOLogsRequest wpwoLogs);

    Single<List<Recipient>> getEventUsersApiCall(EventDetailRequest eventDetailRequest);

    Maybe<String> resetPassword(ResetPasswordRequest resetRequest);

    Maybe<String> confirmOTP(VerifyOneTimePasswordRequest verifyOTPRequest);

    Single<TaskFile> postFile(FileRequest fileRequest);

    /**
     * Takes no event argument, unlike getEventUsersApiCall.
     */
    Single<List<Recipient>> getAllUsersApiCall();

    /**
     * Same signature as getActiveFlowsListApiCall; both return executed flows with no input.
     */
    Single<List<ExecutedFlow>> getFlowExecutionListApiCall();

    Single<ConfirmAlarmResponse> confirmAlarm(ConfirmAlarmRequest confirmAlarmRequest);

    /**
     * Same return type as getFlowListApiCall, declared as a separate method.
     */
    Single<List<Flow>> getFlowsListApiCall();
    /**
     * Needs only the workflow id and returns the resulting ExecutedFlow.
     */
    Single<ExecutedFlow> startFlowApiCall(int wfId);
    /**
     * Maybe, so the read may complete with no list at all; subscribers should treat that apart
     * from an empty list.
     */
    Maybe<List<WorkFlowAction>> getWorkflowActions(int wfActionId);
    Single<WorkFlow> getWorkflowExecution(int wfId);
    /**
     * Overloaded: this one takes a step id alone, the next a workflow id plus step number; both
     * are int, so the argument count picks the overload.
     */
    Single<WorkFlowStep> getWorkflowContentStep(int wfStepId);
    Single<WorkFlowStep> getWorkflowContentStep(int wfId, int wfStepNo);
    Single<Flow> getWorkflowDetail(int wfId);


    Single<List<ExecutedFlow>> getActiveFlowsListApiCall();

    /**
     * The target chatGroupId is passed beside the request body.
     */
    Single<FireAlarmResponse> fireAlarm(FireAlarmRequest request, String chatGroupId);

    /**
     * Shares PageRequest with getPostLogListApiCall.
     */
    Single<List<ExecutedFlow>> getFlowLogListApiCall(PageRequest request);

    Single<ExecutedFlow> getFlowLogDetails(int wfExecId);

    /**
     * Takes a raw String rather than a request model.
     */
    Maybe<String> sendLog(String request);

    Maybe<String> sendAppSetting(AppSettingRequest appSettingRequest);

    Maybe<String> sendUserAction(UserActionRequest userActionRequest);

    Maybe<String> doChatMessageApiCall(String targetId, ChatMessageRequest request);

    /**
     * Beacon identifiers come back as plain Strings.
     */
    Single<List<String>> getBeaconListApiCall();

    Maybe<String> putUserSensor(LWSensorRequest request);

    Maybe<String> putSensorAction(LWSensorActionRequest request);

    Maybe<String> putUserLWInfo(LWInfoRequest user);

    /**
     * A read returning Maybe<String>, so it may complete without a value.
     */
    Maybe<String> getSpecialInput();

    /**
     * Returns the imported entity User, not the chat User of getUserListApiCall.
     */
    Single<List<User>> getUserInGroup(UserInGroupRequest userInGroupRequest);

    Single<List<CheckListUser>> getCheckListOfEpisode(ChecklistDataRequest request);

    /**
     * Event and episode task reads both return List<Task> and take their id as a String.
     */
    Single<List<Task>> getEventTask(String eventId);

    Single<List<Task>> getEpisodeTask(String episodeId);

    /**
     * Group-based and remaining-user reads for the same eventId, each returning its own response
     * type.
     */
    Single<List<AdHocGroupsResponse>> getGroupUser(String eventId);
    Single<List<AdHocUserResponse>> getOtherGroup(String eventId);

    // Get Identity Providers by email
    Single<List<Provider>>  getIdentityProviders(String email);
}
