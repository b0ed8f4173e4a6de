/*
 * Builds and sends every HTTP call the app makes to its backend, one method per endpoint, and
 * returns each call as an RxJava Single or Maybe. Each method starts from the base URL held by the
 * injected ApiHeader's protected header, fills {name} placeholders with path parameters, adds
 * query parameters and a JSON, form or multipart body, then picks how the response is read: a
 * parsed object, a list, a raw string or a downloaded file. Most calls get their auth header from
 * getHeader, which reads the current session id or access token at the moment each request is
 * built. A few login, registration and password calls instead send the public header or no header
 * at all.
 */
package ch.galvonix.insta.data.network;

import android.text.TextUtils;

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
 * Scoped as a singleton, so every caller shares this instance and the one mApiHeader it holds; no
 * other mutable state lives here.
 */
@Singleton
public class AppApiHelper implements ApiHelper {

    /**
     * Source of the base URL, user id, session id, access token and public header. Every method
     * reads it again when it builds a request instead of caching any of these values.
     */
    private final ApiHeader mApiHeader;

    /**
     * The ApiHeader comes from dependency injection and is stored as is; this class never replaces
     * it.
     */
    @Inject
    public AppApiHelper(ApiHeader apiHeader) {
        mApiHeader = apiHeader;
    }

    /**
     * Returns the same holder this class reads from. Values later set on its protected header are
     * what the next request built here picks up.
     */
    @Override
    public ApiHeader getApiHeader() {
        return mApiHeader;
    }

    // Google FireBase
    @Override
    public Maybe<String> pushFCMKey(final LoginRequest.FCMTokenRequest request, Long userID) {
        // PUT to the devices of the user whose id is passed in, not necessarily the logged-in
        // user; userID fills {userID} and the token request goes as JSON. The reply is read as a
        // raw string.
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userID}/devices")
                .addHeaders(getHeader())
                .addPathParameter("userID", String.valueOf(userID))
                .addApplicationJsonBody(request)
                .build()
                .getStringMaybe();
    }

    // Login
    @Override
    public Single<LoginResponse> doServerLoginApiCall(final LoginRequest.ServerLoginRequest request, String token) {
        // Starts a login POST whose URL asks for the user and tenant to be embedded in the reply,
        // with the login request as the JSON body. Auth headers are added below, depending on the
        // token.
        final Rx2ANRequest.PostRequestBuilder builder = Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/system/session?embedded=user,tenant")
                .addApplicationJsonBody(request);
        // TextUtils.isEmpty treats both null and "" as empty. So token "abc" sends "Authorization:
        // Bearer abc", while null or "" falls back to the public header map.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeaders("Authorization", "Bearer " + token);
        } else {
            builder.addHeaders(mApiHeader.getPublicApiHeader());
        }

        // The reply is parsed into a LoginResponse. As with every method here, the request goes
        // out once the returned Single is subscribed.
        return builder.build().getObjectSingle(LoginResponse.class);
    }

    @Override
    public Maybe<String> doActiveSessionApiCall(LoginRequest.ActiveSessionRequest request) {
        // Logs at error level on every call, whether or not anything failed.
        Timber.e("doActiveSessionApiCall");
        // PUT to the same session path as login, but without the embedded query. It carries both
        // the public header and the session or bearer header from getHeader.
        final Rx2ANRequest.PostRequestBuilder builder = Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/system/session")
                .addHeaders(mApiHeader.getPublicApiHeader());
        return builder.addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build().getStringMaybe();
    }

    @Override
    public Maybe<String> doRegisterApiCall(LoginRequest.RegisterRequest request) {
        // The token inside the request fills {token} in the path, and the whole request object is
        // also sent as the JSON body. Only the public header is attached.
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/registration/tokens/{token}")
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("token", request.getToken())
                .build().getStringMaybe();
    }

    @Override
    public Maybe<String> doChangePasswordLoginApiCall(LoginRequest.ChangePasswordRequest request) {
        // addBodyParameter with an object sends its fields as form parameters, not as a JSON body
        // like most calls here. Only the public header goes with it.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/users/password")
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(request)
                .build().getStringMaybe();
    }

    @Override
    public Maybe<String> doLogoutApiCall() {
        // DELETE on the session URL used by login. It needs a valid session id or access token
        // from getHeader at the moment it is built.
        return Rx2AndroidNetworking.delete(mApiHeader.getProtectedApiHeader().getUrl() + "/system/session?embedded=user,tenant")
                .addHeaders(getHeader())
                .build().getStringMaybe();
    }

    // Get list event
    @Override
    public Single<List<Event>> getEventListApiCall(boolean withConfirmOnly) {
        // When withConfirmOnly is false the extra filter is appended. The URL then reads
        // "/events?scope=settings,advancedSettings&channelPermissions[0]=1"; when true, only the
        // scope is sent.
        final String extraField = withConfirmOnly ? "" : "&channelPermissions[0]=1";
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/events?scope=settings,advancedSettings" + extraField)
                .addHeaders(getHeader())
                .build().getObjectListSingle(Event.class);
    }

    @Override
    public Single<EventDetail> getEventDetailApiCall(EventDetailRequest request) {
        // The event id is converted with String.valueOf before filling {eventId}, so any numeric
        // type the request holds works.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/events/{eventId}?scope=settings")
                .addHeaders(getHeader())
                .addPathParameter("eventId", String.valueOf(request.getEventId()))
                .build().getObjectSingle(EventDetail.class);
    }

    @Override
    public Single<List<Recipient>> getEventUsersApiCall(EventDetailRequest request) {
        // Lists the users of one event as Recipient objects. getAllUsersApiCall below drops the
        // event id from the path.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/events/{eventId}/users")
                .addHeaders(getHeader())
                .addPathParameter("eventId", String.valueOf(request.getEventId()))
                .build().getObjectListSingle(Recipient.class);
    }

    // Fire alarm
    @Override
    public Single<FireAlarmResponse> fireAlarm(FireAlarmRequest request, String chatGroupId) {
        // POST to the episodes of the event whose id is passed as chatGroupId; the caller's string
        // fills {chatGroupId} unchanged.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/events/{chatGroupId}/episodes")
                .addHeaders(getHeader())
                .addPathParameter("chatGroupId", chatGroupId)
                .addApplicationJsonBody(request)
                .build().getObjectSingle(FireAlarmResponse.class);
    }

    // Confirm alarm
    @Override
    public Single<ConfirmAlarmResponse> confirmAlarm(ConfirmAlarmRequest request) {
        // Only the alarm action held in the request is sent as the JSON body; the episode id from
        // the same request goes into the path.
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/episodes/{episodeId}/action")
                .addHeaders(getHeader())
                .addPathParameter("episodeId", request.getEpisodeId())
                .addApplicationJsonBody(request.getAlarmAction())
                .build().getObjectSingle(ConfirmAlarmResponse.class);
    }

    // Get Channel
    @Override
    public Single<List<UserChannel>> getUserChannel() {
        // Always asks for the contacts of the logged-in user, taking the id from the protected
        // header instead of a parameter.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}/contacts")
                .addHeaders(getHeader())
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build().getObjectListSingle(UserChannel.class);
    }

    // Verify channel
    @Override
    public Maybe<String> confirmChannel(String userContactId, VerifyChannelRequest request) {
        // PUT to a contact's tests path. testForTheChannel uses the same path with POST and a
        // different request type.
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/contacts/{userContactId}/tests")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userContactId", userContactId)
                .build().getStringMaybe();
    }

    // Alarm detail
    @Override
    public Single<ActiveAlarmDetail> getAlarmDetailApiCall(final EventDetailRequest request) {
        // The request's event id value fills {episodeId}. The scope list asks the server for
        // instructions, activator, location, document sets, reaction summary and status history in
        // one reply.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/episodes/{episodeId}?scope=instructions,activator,location,documentSets,reactionSummary,statusHistory,activator")
                .addHeaders(getHeader())
                .addPathParameter("episodeId", String.valueOf(request.getEventId()))
                .build().getObjectSingle(ActiveAlarmDetail.class);
    }

    @Override
    public Single<AlarmDetailLiveLog> getAlarmDetailLiveLogApiCall(final EventDetailRequest request) {
        // Fetches the history of an episode; the request's event id value again fills {episodeId}.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/episodes/{episodeId}/history")
                .addHeaders(getHeader())
                .addPathParameter("episodeId", String.valueOf(request.getEventId()))
                .build().getObjectSingle(AlarmDetailLiveLog.class);
    }

    @Override
    public Single<List<ActiveAlarm>> getActiveAlarmListApiCall() {
        // Lists episodes with no filter, paging or scope in the URL.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/episodes")
                .addHeaders(getHeader())
                .build().getObjectListSingle(ActiveAlarm.class);
    }

    @Override
    public Single<List<ExecutedFlow>> getActiveFlowsListApiCall() {
        // Asks for workflow executions with filter[status]=1. getFlowExecutionListApiCall builds
        // the same request.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows/execs?scope=settings&filter[status]=1")
                .addHeaders(getHeader())
                .build().getObjectListSingle(ExecutedFlow.class);
    }

    @Override
    public Maybe<String> getSpecialInput() {
        // Fetches input data sets and returns the body unparsed, so the caller handles the format.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/inputs/data_sets")
                .addHeaders(getHeader())
                .build().getStringMaybe();
    }

    @Override
    public Single<List<Recipient>> getAllUsersApiCall() {
        // Lists users across events, using the same Recipient model as getEventUsersApiCall.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/events/users")
                .addHeaders(getHeader())
                .build().getObjectListSingle(Recipient.class);
    }

    @Override
    public Single<List<StructureResponse>> getStructureApiCall(StructureRequest request) {
        // The ids are joined with commas into {ids}, so ids [3, 7] become "id=3,7". The time
        // placeholder is always "0" regardless of the request.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/document_sets/structure?time={time}&id={ids}")
                .addHeaders(getHeader())
                .addPathParameter("ids", TextUtils.join(",", request.getIds()))
                .addPathParameter("time", "0")
                .build().getObjectListSingle(StructureResponse.class);
    }

    @Override
    public Single<List<DocumentFile>> getAllDocumentsApiCall(DocumentsPageRequest request) {
        // Pages through documents with type=1 fixed in the URL. Offset and limit come from the
        // request, so offset 40 and limit 20 give "offset=40&limit=20".
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/documents?type=1&offset={offset}&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("offset", String.valueOf(request.getOffset()))
                .addPathParameter("limit", String.valueOf(request.getLimit()))
                .build().getObjectListSingle(DocumentFile.class);
    }

    @Override
    public Single<String> downloadDocument(DocumentRequest request) {
        // Downloads straight to request.getDirPath()/request.getFileName() instead of returning
        // the bytes. The document password goes as a query parameter, and the Single emits once
        // the download finishes or errors.
        return Rx2AndroidNetworking.download(mApiHeader.getProtectedApiHeader().getUrl() + "/documents/{documentId}",
                request.getDirPath(), request.getFileName())
                .addHeaders(getHeader())
                .addQueryParameter("password", request.getPassword())
                .addPathParameter("documentId", request.getId())
                .build().getDownloadSingle();
    }

    @Override
    public Single<WOResponse> getWOList(Integer offset, Integer limit) {
        // Pages through task groups sorted ascending by activeFrom. Integer values are turned into
        // strings with String.valueOf, so a null offset or limit becomes the text "null".
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/location/points/tasks/groups?offset={offset}&limit={limit}&sort=activeFrom&sortOrder=ASC")
                .addHeaders(getHeader())
                .addPathParameter("offset", String.valueOf(offset))
                .addPathParameter("limit", String.valueOf(limit))
                .build().getObjectSingle(WOResponse.class);
    }

    @Override
    public Single<WOResponse> getWOListOfflineMode(Integer offset, Integer limit) {
        // Same list as getWOList, but the scope also asks for point ids, task ids and point-task
        // ids.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/location/points/tasks/groups?offset={offset}&limit={limit}&sort=activeFrom&sortOrder=ASC&scope=pointIds,taskIds,pointTaskIds")
                .addHeaders(getHeader())
                .addPathParameter("offset", String.valueOf(offset))
                .addPathParameter("limit", String.valueOf(limit))
                .build().getObjectSingle(WOResponse.class);
    }

    @Override
    public Single<WODetailResponse> getWODetail(Integer offset, Integer limit, Integer id) {
        // Only {groupId} appears in the URL, and it is filled from id. The scope asks for location
        // points, tasks and users.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/location/points/tasks/groups/{groupId}?scope=locationPoints,tasks,users")
                .addHeaders(getHeader())
                .addPathParameter("offset", String.valueOf(offset))
                .addPathParameter("limit", String.valueOf(limit))
                .addPathParameter("groupId", String.valueOf(id))
                .build().getObjectSingle(WODetailResponse.class);
    }

    @Override
    public Single<List<User>> getUserInGroup(UserInGroupRequest request) {
        // The group id fills {chatGroupId} under /events. excludeGroups is a query parameter taken
        // from the request as its String.valueOf text.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/events/{chatGroupId}/users")
                .addHeaders(getHeader())
                .addPathParameter("chatGroupId", request.getGroupId())
                .addQueryParameter("excludeGroups", String.valueOf(request.getExcludeGroups()))
                .build().getObjectListSingle(User.class);
    }

    @Override
    public Single<List<ch.galvonix.insta.data.chat.model.User>> getUserListApiCall(ListUserRequest request) {
        // Returns the chat package's User model, not the entity User used by getUserInGroup. The
        // user ids are joined with commas into {listUser}.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/users?id={listUser}&scope=profile")
                .addHeaders(getHeader())
                .addPathParameter("listUser", TextUtils.join(",", request.getUserIds()))
                .build().getObjectListSingle(ch.galvonix.insta.data.chat.model.User.class);
    }

    @Override
    public Single<List<CheckList>> getCheckListDataApiCall(ChecklistDataRequest request) {

        // If the request names no user, null or "", the logged-in user's id from the protected
        // header is used instead.
        String userId = request.getUserId();
        if (TextUtils.isEmpty(userId))
            userId = String.valueOf(mApiHeader.getProtectedApiHeader().getUserId());
        // Both the episode id and the checklist id go into the path. The password and the resolved
        // user id go as query parameters.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/episodes/{episodeId}/checklists/{checklistId}")
                .addHeaders(getHeader())
                .addPathParameter("episodeId", request.getEpisodeId())
                .addPathParameter("checklistId", request.getChecklistId())
                .addQueryParameter("password", request.getPassword())
                .addQueryParameter("userId", userId)
                .build().getObjectListSingle(CheckList.class);
    }

    @Override
    public Single<String> answerCheckList(AnswerCheckListRequest request) {
        // The checklist id comes from the check held in the request, not from a separate field.
        // Only the answer object is sent, with the reply read as a raw string Single.
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/episodes/{episodeId}/checklists/{checklistId}")
                .addHeaders(getHeader())
                .addPathParameter("episodeId", request.getEpisodeId())
                .addPathParameter("checklistId", request.getCheck().getId())
                .addApplicationJsonBody(request.getCheckListAnswer())
                .build().getStringSingle();
    }

    @Override
    public Single<List<CheckList>> getChecklistDetailApiCall(ChecklistDetailRequest request) {
        // The request's id fills {checklistId}, and its password goes as a query parameter.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/checklists/{checklistId}")
                .addHeaders(getHeader())
                .addPathParameter("sessionId", mApiHeader.getProtectedApiHeader().getSessionId())
                .addQueryParameter("password", request.getPassword())
                .addPathParameter("checklistId", request.getId())
                .build().getObjectListSingle(CheckList.class);
    }

    @Override
    public Single<List<CheckListUser>> getCheckListOfEpisode(ChecklistDataRequest request) {
        // Lists the episode's users with their checklist embedded, parsed as CheckListUser.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/episodes/{episodeId}/users?embedded=checklist")
                .addHeaders(getHeader())
                .addPathParameter("episodeId", request.getEpisodeId())
                .build().getObjectListSingle(CheckListUser.class);
    }

    @Override
    public Single<List<Group>> getGroupsInEvent(GroupInEventRequest request) {
        // Lists the groups of an event without embedded users; getGroupUser embeds them.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/events/{eventId}/groups")
                .addHeaders(getHeader())
                .addPathParameter("eventId", request.getEventId())
                .build().getObjectListSingle(Group.class);
    }

    @Override
    public Single<WPResponse> getWaypointID(String data) {
        // Looks up a point by barcode rather than by id: {pointId} is always "0", and the scanned
        // data plus scope=tasks go as query parameters.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/location/points/{pointId}")
                .addHeaders(getHeader())
                .addPathParameter("pointId", "0")
                .addQueryParameter("barcode", data)
                .addQueryParameter("scope", "tasks")
                .build().getObjectSingle(WPResponse.class);
    }

    @Override
    public Single<WPCommentsResponse> getInfoWP(String locationPointId, String offset, String limit) {
        // Lists actions with codes 3 and 1000 for one location point, newest first. Offset and
        // limit are already strings and are inserted unchanged.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions?filter[code]=3,1000&filter[locationPointId]={pointId}&sort=createdAt&sortOrder=DESC&offset={offset}&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("pointId", locationPointId)
                .addPathParameter("offset", offset)
                .addPathParameter("limit", limit)
                .build().getObjectSingle(WPCommentsResponse.class);
    }

    @Override
    public Maybe<String> sendWaypointInformation(WPInformation wpInformation) {
        // POSTs one action as JSON; sendComment, sendTasks and sendTask post their own body types
        // to the same path.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions")
                .addHeaders(getHeader())
                .addApplicationJsonBody(wpInformation)
                .build().getStringMaybe();
    }

    @Override
    public Single<WPTasksResponse> getTasksWP(String locationPointId) {
        // Lists the tasks of one location point.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/location/points/{pointId}/tasks")
                .addHeaders(getHeader())
                .addPathParameter("pointId", locationPointId)
                .build().getObjectSingle(WPTasksResponse.class);
    }

    @Override
    public Maybe<String> getTasksWPDetail(String pointId, String taskId) {
        // Fetches one task of one point and returns the body as a raw string for the caller to
        // parse.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/location/points/{pointId}/tasks/{taskId}")
                .addHeaders(getHeader())
                .addPathParameter("pointId", pointId)
                .addPathParameter("taskId", taskId)
                .build().getStringMaybe();
    }

    /**
     * The argument named pointId fills {locationActionId}, so callers pass an action id here.
     */
    @Override
    public Single<WPCommentResponse> getComplaint(String pointId) {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions/{locationActionId}")
                .addHeaders(getHeader())
                .addPathParameter("locationActionId", pointId)
                .build().getObjectSingle(WPCommentResponse.class);
    }

    @Override
    public Single<WPAssetResponse> getAllAssetsOfflineMode(Integer offset, Integer limit) {
        // Pages through all location points sorted by id, asking for tasks, name paths and text
        // blocks in the scope.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/location/points?scope=tasks,namePath,textBlocks&sort=id&sortOrder=ASC&offset={offset}&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("offset", String.valueOf(offset))
                .addPathParameter("limit", String.valueOf(limit))
                .build().getObjectSingle(WPAssetResponse.class);
    }

    @Override
    public Single<WPCommentsResponse> getAllComments(Integer offset, Integer limit) {
        // Same list as getInfoWP, but without the location point filter, so actions for all points
        // come back.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions?filter[code]=3,1000&sort=createdAt&sortOrder=DESC&offset={offset}&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("offset", String.valueOf(offset))
                .addPathParameter("limit", String.valueOf(limit))
                .build().getObjectSingle(WPCommentsResponse.class);
    }

    @Override
    public Maybe<String> uploadCommentsRequest(WPCommentsRequest request) {
        // Sends a batch of comments in one POST to the bulk endpoint. uploadTaskRequest,
        // uploadBarcodesRequest and uploadWOLogRequest share this endpoint with their own body
        // types.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions/bulk.json")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build().getStringMaybe();
    }

    @Override
    public Maybe<String> sendComment(WPCommentRequest request) {
        // Sends a single comment as JSON to the actions path.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build().getStringMaybe();
    }

    @Override
    public Maybe<String> sendComplaint(WPCommentRequest request, String complaintTo) {
        // Sends the complaint body with type=0 and code=1000 as query parameters, not inside the
        // body.
        Rx2ANRequest.PostRequestBuilder builder = Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions")
                .addHeaders(getHeader())
                .addQueryParameter("type", "0")
                .addQueryParameter("code", "1000")
                .addApplicationJsonBody(request);
        // locationPointId is added only when complaintTo is non-empty, so null or "" sends the
        // complaint with no point attached.
        if (!TextUtils.isEmpty(complaintTo))
            builder.addQueryParameter("locationPointId", complaintTo);
        return builder.build().getStringMaybe();
    }

    @Override
    public Single<WPOFTasksResponse> getAllTasksOfflineMode(Integer offset, Integer limit) {
        // Pages through point tasks with their work time in the scope.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/location/points/tasks?scope=workTime&offset={offset}&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("offset", String.valueOf(offset))
                .addPathParameter("limit", String.valueOf(limit))
                .build().getObjectSingle(WPOFTasksResponse.class);
    }

    @Override
    public Maybe<String> uploadTaskRequest(UploadTaskRequest request) {
        // Sends a batch of tasks to the shared bulk endpoint.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions/bulk.json")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build().getStringMaybe();
    }

    @Override
    public Maybe<String> sendTasks(WPTaskDetailRequest request) {
        // Sends one task detail request as JSON.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build().getStringMaybe();
    }

    @Override
    public Maybe<String> sendTask(TaskSimpleConfirmModel request) {
        // Same path as sendTasks, but the body is a simple confirmation model.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build().getStringMaybe();
    }

    @Override
    public Maybe<String> sendLog(String request) {
        // Sends no body: type=1, code=2 and the given string as the task parameter all travel in
        // the query.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions")
                .addHeaders(getHeader())
                .addQueryParameter("type", "1")
                .addQueryParameter("code", "2")
                .addQueryParameter("task", request)
                .build().getStringMaybe();
    }

    @Override
    public Maybe<String> sendWOLog(WOLogModel request, WOType currentLogType) {
        // Every work order log is sent with type=0; the code query parameter is chosen from the
        // log type below.
        Rx2ANRequest.PostRequestBuilder builder = Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions")
                .addHeaders(getHeader())
                .addQueryParameter("type", "0");

        // START maps to 1001, PAUSE to 1002 and RESUME to 1003. Any other value, including null,
        // falls through to 1004, because the comparisons are plain == checks.
        if (currentLogType == WOType.START) {
            builder.addQueryParameter("code", "1001");
        } else if (currentLogType == WOType.PAUSE) {
            builder.addQueryParameter("code", "1002");
        } else if (currentLogType == WOType.RESUME) {
            builder.addQueryParameter("code", "1003");
        } else {
            builder.addQueryParameter("code", "1004");
        }
        // The log model is attached as JSON after the code is chosen; the order does not change
        // the resulting request.
        builder.addApplicationJsonBody(request);

        return builder.build().getStringMaybe();
    }

    @Override
    public Maybe<String> uploadBarcodesRequest(WPBarcodesRequest request) {
        // Sends a batch of barcodes to the shared bulk endpoint.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions/bulk.json")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build().getStringMaybe();
    }

    @Override
    public Maybe<String> uploadWOLogRequest(WPWOLogsRequest request) {
        // Sends a batch of work order logs to the shared bulk endpoint.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/location/actions/bulk.json")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .build().getStringMaybe();
    }

    @Override
    public Single<List<String>> getBeaconListApiCall() {
        // Parses the reply as a plain list of strings, one per beacon UUID entry.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/beacons/uuids")
                .addHeaders(getHeader())
                .build().getObjectListSingle(String.class);
    }

    @Override
    public Maybe<String> putSensorAction(LWSensorActionRequest request) {
        // PUT to the logged-in user's action path. sendUserAction and putUserSensor use this path
        // with their own body types.
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}/action")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build().getStringMaybe();
    }

    @Override
    public Single<List<Flow>> getFlowListApiCall() {
        // Lists workflows with settings. getFlowsListApiCall builds the same request.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows?scope=settings")
                .addHeaders(getHeader())
                .build().getObjectListSingle(Flow.class);
    }

    @Override
    public Single<List<ExecutedFlow>> getFlowExecutionListApiCall() {
        // Same URL and model as getActiveFlowsListApiCall.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows/execs?scope=settings&filter[status]=1")
                .addHeaders(getHeader())
                .build().getObjectListSingle(ExecutedFlow.class);
    }

    @Override
    public Single<List<ExecutedFlow>> getFlowLogListApiCall(PageRequest pageRequest) {
        // Unlike the active list, filter[status]=1,2 is used here and sorting is by id. The search
        // text and sort order come from the page request, for example offset 0, limit 10 and an
        // ascending sort.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows/execs?scope=settings&filter[status]=1,2&search={search}&sort=id&sortOrder={sortOrder}&offset={offset}&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("offset", "" + pageRequest.getOffset())
                .addPathParameter("search", pageRequest.getSearch())
                .addPathParameter("sortOrder", pageRequest.getSortTypeInText())
                .addPathParameter("limit", String.valueOf(pageRequest.getLimit()))
                .build()
                .getObjectListSingle(ExecutedFlow.class);
    }

    /**
     * Fetches one execution by id, filling {wfExecId}.
     */
    @Override
    public Single<ExecutedFlow> getFlowLogDetails(int id) {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows/execs/{wfExecId}")
                .addHeaders(getHeader())
                .addPathParameter("wfExecId", String.valueOf(id))
                .build().getObjectSingle(ExecutedFlow.class);
    }

    @Override
    public Single<List<Flow>> getFlowsListApiCall() {
        // Same URL and model as getFlowListApiCall.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows?scope=settings")
                .addHeaders(getHeader())
                .build().getObjectListSingle(Flow.class);
    }

    @Override
    public Single<ExecutedFlow> startFlowApiCall(final int flowId) {
        // POST with no body creates a new execution of the workflow whose id fills {wfId}. The
        // reply is parsed as an ExecutedFlow.
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows/{wfId}/execs")
                .addHeaders(getHeader())
                .addPathParameter("wfId", String.valueOf(flowId))
                .build().getObjectSingle(ExecutedFlow.class);
    }

    @Override
    public Maybe<String> executeFlowApiCall(final int wfExecId, FlowRequest request) {
        // Despite the placeholder name {wfId}, the execution id goes here, and the flow request is
        // sent as JSON. The reply stays a raw string.
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows/execs/{wfId}")
                .addHeaders(getHeader())
                .addPathParameter("wfId", String.valueOf(wfExecId))
                .addApplicationJsonBody(request)
                .build().getStringMaybe();
    }

    @Override
    public Single<WorkFlowStep> getWorkflowContentStep(final int step) {
        // Loads one step by its own step id with its content in the scope.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows/steps/{wfStepId}?scope=content")
                .addHeaders(getHeader())
                .addPathParameter("wfStepId", String.valueOf(step))
                .build().getObjectSingle(WorkFlowStep.class);
    }

    /**
     * The first argument fills {wfId} and the second fills {wfStepNo}, so this overload finds a
     * step by workflow and position rather than by step id.
     */
    @Override
    public Single<WorkFlowStep> getWorkflowContentStep(final int stepId, final int stepNo) {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows/{wfId}/steps/{wfStepNo}?scope=content")
                .addHeaders(getHeader())
                .addPathParameter("wfId", String.valueOf(stepId))
                .addPathParameter("wfStepNo", String.valueOf(stepNo))
                .build().getObjectSingle(WorkFlowStep.class);
    }

    @Override
    public Maybe<List<WorkFlowAction>> getWorkflowActions(int wfId) {
        // The workflow id fills {wfActionId}. Unlike most list calls, the result is a Maybe list.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows/{wfActionId}/actions")
                .addHeaders(getHeader())
                .addPathParameter("wfActionId", String.valueOf(wfId))
                .build().getObjectListMaybe(WorkFlowAction.class);
    }

    @Override
    public Single<WorkFlow> getWorkflowExecution(int wfExecId) {
        // Same URL as getFlowLogDetails, but the reply is parsed as WorkFlow instead of
        // ExecutedFlow.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows/execs/{wfId}")
                .addHeaders(getHeader())
                .addPathParameter("wfId", String.valueOf(wfExecId))
                .build().getObjectSingle(WorkFlow.class);
    }

    /**
     * Loads one workflow definition by id, parsed as Flow.
     */
    @Override
    public Single<Flow> getWorkflowDetail(final int wfId) {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/workflows/{wfId}")
                .addHeaders(getHeader())
                .addPathParameter("wfId", String.valueOf(wfId))
                .build().getObjectSingle(Flow.class);
    }


    @Override
    public Single<TokensResponse> doVerifyTokenApiCall(final LoginRequest.VerifyTokenRequest request) {
        // Sends no headers at all. The registration token from the request fills {registerToken}
        // so the server can return the matching user.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/registration/tokens/{registerToken}/user")
                .addPathParameter("registerToken", request.getToken())
                .build().getObjectSingle(TokensResponse.class);
    }

    @Override
    public Single<List<Provider>> getIdentityProviders(final String email) {
        // No headers are added. The email is sent as an encoded query parameter.
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/system/identity-providers")
                .addQueryParameter("email", email)
                .build().getObjectListSingle(Provider.class);
    }

    /**
     * PUT to the event whose id is held in the request, with the same request as the JSON body.
     */
    @Override
    public Maybe<String> putArmDisarmGroup(ArmDisarmGroupStatusRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/events/{eventId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("eventId", request.getEventId())
                .build().getStringMaybe();
    }

    /**
     * Loads the logged-in user with settings, profile, flags, medical, disarm and visibility in
     * the scope, plus the user's events embedded.
     */
    @Override
    public Single<UserSetting> getUserSetting() {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}?scope=settings,profile,flags,flagsField,medical,disarm,visibility&embedded=events")
                .addHeaders(getHeader())
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build().getObjectSingle(UserSetting.class);
    }

    /**
     * PUT to the logged-in user. Unlike the similar user updates below, the reply is parsed into a
     * BaseResponse.
     */
    @Override
    public Maybe<BaseResponse> putUser(ArmDisarmGroupStatusRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId())).build()
                .getObjectMaybe(BaseResponse.class);
    }

    /**
     * The methods from here to putUserLWInfo each PUT a different request type to the logged-in
     * user's path or its action path. They differ only in the body class, and each reads the reply
     * as a raw string.
     */
    @Override
    public Maybe<String> sendMustBeOnlineStatus(MboRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId())).build()
                .getStringMaybe();
    }

    /**
     * Sends the respect-settings status as the JSON body to the logged-in user.
     */
    @Override
    public Maybe<String> sendRespectSettingsStatus(RespectSettingsStatusRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId())).build()
                .getStringMaybe();
    }

    /**
     * Sends the mute status as the JSON body to the logged-in user.
     */
    @Override
    public Maybe<String> sendMuteSoundStatus(MuteStatusRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId())).build()
                .getStringMaybe();
    }

    /**
     * Sends the arm/disarm user settings as the JSON body to the logged-in user.
     */
    @Override
    public Maybe<String> sendSettingArmDisArmUser(UpdateArmDisarmUserRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId())).build()
                .getStringMaybe();
    }

    /**
     * Sends the app settings as the JSON body to the logged-in user.
     */
    @Override
    public Maybe<String> sendAppSetting(AppSettingRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId())).build()
                .getStringMaybe();
    }

    /**
     * Sends the offline warning status as the JSON body to the logged-in user.
     */
    @Override
    public Maybe<String> sendOfflineWarningStatus(OfflineWarningStatusRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId())).build()
                .getStringMaybe();
    }

    /**
     * Uses the action path rather than the user path, the same one putSensorAction uses.
     */
    @Override
    public Maybe<String> sendUserAction(UserActionRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}/action")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId())).build()
                .getStringMaybe();
    }

    /**
     * Sends the user settings request as the JSON body to the logged-in user.
     */
    @Override
    public Maybe<String> sendUserSetting(UserSettingRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId())).build()
                .getStringMaybe();
    }

    /**
     * Also goes to the action path, with a sensor request as the body.
     */
    @Override
    public Maybe<String> putUserSensor(LWSensorRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}/action")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId())).build()
                .getStringMaybe();
    }

    /**
     * Sends the info request as the JSON body to the plain user path.
     */
    @Override
    public Maybe<String> putUserLWInfo(LWInfoRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId())).build()
                .getStringMaybe();
    }

    /**
     * The argument named pointId fills {eventId}. The groups come back with their users embedded.
     */
    @Override
    public Single<List<AdHocGroupsResponse>> getGroupUser(String pointId) {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/events/{eventId}/groups?embedded=users")
                .addHeaders(getHeader())
                .addPathParameter("eventId", pointId.toString())
                .build().getObjectListSingle(AdHocGroupsResponse.class);
    }

    /**
     * Lists users of the event with excludeGroups=1 fixed in the URL, while getUserInGroup takes
     * that value from its request.
     */
    @Override
    public Single<List<AdHocUserResponse>> getOtherGroup(String pointId) {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/events/{eventId}/users?excludeGroups=1")
                .addHeaders(getHeader())
                .addPathParameter("eventId", pointId.toString())
                .build().getObjectListSingle(AdHocUserResponse.class);
    }

    /**
     * Pages through episode history sorted by stoppedAt. The reply is a single PostLogResponse
     * object, not a list.
     */
    @Override
    public Single<PostLogResponse> getPostLogListApiCall(PageRequest pageRequest) {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/episodes/history?offset={offset}&search={search}&sortOrder={sortOrder}&sort=stoppedAt&limit={limit}")
                .addHeaders(getHeader())
                .addPathParameter("offset", "" + pageRequest.getOffset())
                .addPathParameter("search", pageRequest.getSearch())
                .addPathParameter("sortOrder", pageRequest.getSortTypeInText())
                .addPathParameter("limit", String.valueOf(pageRequest.getLimit()))
                .build()
                .getObjectSingle(PostLogResponse.class);
    }

    /**
     * Fetches the arm/disarm user list with no parameters.
     */
    @Override
    public Single<ArmDisarmUserResponse> getArmDisarmUserListApiCall() {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/armDisarmUserList")
                .addHeaders(getHeader())
                .build().getObjectSingle(ArmDisarmUserResponse.class);
    }

    /**
     * Fetches the arm/disarm group list with no parameters.
     */
    @Override
    public Single<ArmDisarmGroupResponse> getArmDisarmGroupListApiCall() {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/armDisarmGroupList")
                .addHeaders(getHeader())
                .build().getObjectSingle(ArmDisarmGroupResponse.class);
    }

    /**
     * Lists the tasks of one episode.
     */
    @Override
    public Single<List<Task>> getEpisodeTask(String episodeId) {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/episodes/{episodeId}/tasks")
                .addHeaders(getHeader())
                .addPathParameter("episodeId", episodeId)
                .build().getObjectListSingle(Task.class);
    }

    /**
     * Lists the tasks of one event, under /events rather than /episodes.
     */
    @Override
    public Single<List<Task>> getEventTask(String eventId) {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/events/{eventId}/tasks")
                .addHeaders(getHeader())
                .addPathParameter("eventId", eventId)
                .build().getObjectListSingle(Task.class);
    }

    /**
     * Same endpoint as getAlarmDetailApiCall, but the scope asks only for activator and
     * instructions.
     */
    @Override
    public Single<ActiveAlarmDetail> getActivatorLocationApiCall(EventDetailRequest request) {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/episodes/{episodeId}?scope=activator,instructions")
                .addHeaders(getHeader())
                .addPathParameter("episodeId", String.valueOf(request.getEventId()))
                .build().getObjectSingle(ActiveAlarmDetail.class);
    }

    /**
     * Downloads an episode's history to the given directory and file. The request's type fills the
     * file extension, so id "12" with type "pdf" requests ".../episodes/12/history.pdf", and
     * timeZone goes as a query parameter.
     */
    @Override
    public Single<String> downloadLogFile(LogDownloadRequest request) {
        return Rx2AndroidNetworking.download(mApiHeader.getProtectedApiHeader().getUrl() + "/episodes/{id}/history.{type}",
                request.getDirPath(), request.getFileName())
                .addHeaders(getHeader())
                .addPathParameter("id", request.getId())
                .addPathParameter("type", request.getType())
                .addQueryParameter("timeZone", request.getTimeZone()).build().getDownloadSingle();
    }

    /**
     * POSTs a chat message as JSON to the chat whose id fills {chatId}.
     */
    @Override
    public Maybe<String> doChatMessageApiCall(String chatId, ChatMessageRequest request) {
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/chats/{chatId}/messages")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("chatId", chatId)
                .build().getStringMaybe();
    }

    /**
     * DELETE on the logged-in user's photo.
     */
    @Override
    public Maybe<String> deleteAvatar() {
        return Rx2AndroidNetworking.delete(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}/photo")
                .addHeaders(getHeader())
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build().getStringMaybe();
    }

    /**
     * Sends no auth header, so it can be used without a session.
     */
    @Override
    public Maybe<String> resetPassword(ResetPasswordRequest request) {
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/password/tokens")
                .addApplicationJsonBody(request)
                .build().getStringMaybe();
    }

    /**
     * The one-time-password token fills {token} and the whole request is also the JSON body; no
     * header is sent.
     */
    @Override
    public Maybe<String> confirmOTP(VerifyOneTimePasswordRequest request) {
        return Rx2AndroidNetworking.put(mApiHeader.getProtectedApiHeader().getUrl() + "/password/tokens/{token}")
                .addApplicationJsonBody(request)
                .addPathParameter("token", request.getToken())
                .build().getStringMaybe();
    }

    /**
     * POST to the contact's tests path that confirmChannel reaches with PUT.
     */
    @Override
    public Maybe<String> testForTheChannel(String id, TestChannelRequest request) {
        return Rx2AndroidNetworking.post(mApiHeader.getProtectedApiHeader().getUrl() + "/users/contacts/{userContactId}/tests")
                .addHeaders(getHeader())
                .addApplicationJsonBody(request)
                .addPathParameter("userContactId", id)
                .build().getStringMaybe();
    }

    /**
     * The image type number fills {type} inside the query string of the URL.
     */
    @Override
    public Single<List<Image>> doGetGuideApiCall(int type) {
        return Rx2AndroidNetworking.get(mApiHeader.getProtectedApiHeader().getUrl() + "/tenant/images?type={type}")
                .addHeaders(getHeader())
                .addPathParameter("type", String.valueOf(type))
                .build().getObjectListSingle(Image.class);
    }

    /**
     * Multipart upload with the photo in a part named "photo". The reply is parsed as the stored
     * Image.
     */
    @Override
    public Single<Image> postAvatar(AvatarRequest request) {
        return Rx2AndroidNetworking.upload(mApiHeader.getProtectedApiHeader().getUrl() + "/users/{userId}/photo")
                .addHeaders(getHeader())
                .addMultipartFile("photo", request.getPhoto())
                .addPathParameter("userId", String.valueOf(mApiHeader.getProtectedApiHeader().getUserId()))
                .build().getObjectSingle(Image.class);
    }

    /**
     * Multipart upload to /files with the file in a part named "file". The result is the TaskFile
     * the server returns.
     */
    @Override
    public Single<TaskFile> postFile(FileRequest file) {
        return Rx2AndroidNetworking.upload(mApiHeader.getProtectedApiHeader().getUrl() + "/files")
                .addHeaders(getHeader())
                .addMultipartFile("file", file.getFile())
                .build().getObjectSingle(TaskFile.class);
    }

    /**
     * Builds a new map on each call, so each request gets the credentials current at that moment.
     */
    @Override
    public Map<String, String> getHeader() {
        Map<String, String> headers = new HashMap<>();

        // A session id takes priority: when it is non-empty, only the "sessionId" header is sent.
        // For example, session id "s1" gives {sessionId=s1}.
        if (!TextUtils.isEmpty(mApiHeader.getProtectedApiHeader().getSessionId())) {
            headers.put("sessionId", mApiHeader.getProtectedApiHeader().getSessionId());
        } else {
            // Without a session id, the access token is sent as a bearer header instead, so token
            // "t1" gives {Authorization=Bearer t1}. The map always holds exactly one of the two
            // entries.
            headers.put("Authorization", "Bearer " + mApiHeader.getProtectedApiHeader().getAccessToken());
        }

        return headers;
    }

}
