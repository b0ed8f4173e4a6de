/*
 * Collects the relative REST paths the app calls as string constants, grouped by area:
 * authentication, users, events, groups, episodes, workflows, location points and documents. Parts
 * in braces such as {userId} or {offset} are placeholders for values a caller must supply. Some
 * paths also carry fixed query parameters such as scope, sort or embedded. The class holds no
 * state and cannot be instantiated.
 */
package ch.galvonix.insta.app.data.network;

public final class ApiEndPoint {

    /**
     * Private, so nothing can create or subclass this holder of static constants.
     */
    private ApiEndPoint(){
    }


    /**
     * api constants
     */
    public static final String API_V2                                      = "/api/v2";


    /**
     * endpoint authentication
     */
    public final static String ENDPOINT_CONFIRM_OTP                         = "/password/tokens/{token}";
    /**
     * Uses the same /registration/tokens prefix as ENDPOINT_ACTIVE_ACCOUNT, but appends /user and
     * names its placeholder {registerToken} instead of {token}.
     */
    public final static String ENDPOINT_VERIFY_TOKEN                        = "/registration/tokens/{registerToken}/user";
    /**
     * ENDPOINT_SERVER_AUTHEN uses this same path with embedded=user,tenant added, so the two
     * differ only in that query.
     */
    public final static String ENDPOINT_ACTIVE_SESSION                      = "/system/session";
    /**
     * Collection path for password tokens; ENDPOINT_CONFIRM_OTP addresses one token under it
     * through /{token}.
     */
    public final static String ENDPOINT_RESET_PASSWORD                      = "/password/tokens";
    /**
     * The email goes into the query string, so a value containing '&' or '+' must be
     * percent-encoded or the query will be parsed differently.
     */
    public final static String ENDPOINT_GET_IDENTITY_PROVIDERS              = "/system/identity-providers?email={email}";
    public final static  String ENDPOINT_ACTIVE_ACCOUNT                     = "/registration/tokens/{token}";

    /**
     * endpoint user
     */
    public final static String ENDPOINT_GUIDE                               = "/tenant/images?type={type}";
    /**
     * One placeholder holds the whole id value, so a list of ids has to be written as a single
     * string to fit it; scope=profile is fixed.
     */
    public final static String ENDPOINT_GET_USER_LIST                       = "/users?id={listUser}&scope=profile";
    /**
     * Paging template: limit 50 and offset 100 give /events/users?limit=50&offset=100.
     */
    public final static String ENDPOINT_SERVER_ALL_USERS                    = "/events/users?limit={limit}&offset={offset}";
    /**
     * The scope list is comma-separated with no spaces; adding or dropping a scope means editing
     * this string.
     */
    public final static String ENDPOINT_GET_USER_SETTING                    = "/users/{userId}?scope=settings,profile,flags,flagsField,medical,disarm,visibility&embedded=events";
    public final static String ENDPOINT_POST_USER_PHOTO                     = "/users/{userId}/photo";
    /**
     * ENDPOINT_GET_ALARM_DETAIL addresses one entry of this collection by {episodeId}.
     */
    public final static String ENDPOINT_ACTIVE_ALARM_LIST                   = "/episodes";
    public final static String ENDPOINT_GET_ALARM_DETAIL                    = "/episodes/{episodeId}?scope=instructions,activator,location,documentSets,reactionSummary,statusHistory,activator";
    /**
     * {checklistId} fills a path segment and {password} fills a query value, which needs
     * percent-encoding if it contains '&', '=' or '#'.
     */
    public final static String ENDPOINT_CHECKLIST_DETAIL                    = "/checklists/{checklistId}?password={password}";
    /**
     * Nests the checklist under an episode, so it needs both ids; ENDPOINT_CHECKLIST_DETAIL takes
     * the checklist id alone.
     */
    public final static String ENDPOINT_CHECKLIST_DATA_DETAIL               = "/episodes/{episodeId}/checklists/{checklistId}";
    public final static String ENDPOINT_DOWNLOAD_FIREBASE_CONFIG            = "/system/config/firebase.json";
    /**
     * ENDPOINT_DETAIL_LOG_DOWNLOAD uses this same history path with a file extension appended.
     */
    public final static String ENDPOINT_EPISODE_LIVE_LOGS                   = "/episodes/{episodeId}/history";
    public final static String ENDPOINT_GET_USER_CHANNEL                    = "/users/{userId}/contacts";
    /**
     * Same text as ENDPOINT_PUT_CONFIRM_CHANNEL; each is its own literal, so editing one leaves
     * the other unchanged.
     */
    public final static String ENDPOINT_POST_TEST_CHANNEL                   = "/users/contacts/{userContactId}/tests";
    public final static String ENDPOINT_PUT_CONFIRM_CHANNEL                 = "/users/contacts/{userContactId}/tests";
    public final static String ENDPOINT_POST_CHAT_MESSAGES                  = "/chats/{chatId}/messages";
    /**
     * Same path as ENDPOINT_GET_USER_SETTING without its scope and embedded query.
     */
    public final static String ENDPOINT_PUT_USER                            = "/users/{userId}";

    /**
     * endpoint activator
     */
    public final static String ENDPOINT_GET_ACTIVATOR_LOCATION              = "/episodes/{episodeId}?scope=activator,instructions";


    /**
     * endpoint event
     */
    public final static String ENDPOINT_EVENT_LIST                          = "/events?scope=settings,advancedSettings";
    /**
     * Asks only for scope=settings, while ENDPOINT_EVENT_LIST also asks for advancedSettings.
     */
    public final static String ENDPOINT_EVENT_DETAIL                        = "/events/{eventId}?scope=settings";
    /**
     * ENDPOINT_SERVER_GROUP_USER uses this path with embedded=users added.
     */
    public final static String ENDPOINT_EVENT_GROUPS                        = "/events/{eventId}/groups";
    /**
     * ENDPOINT_SERVER_OTHER_GROUP uses this path with excludeGroups=1 added.
     */
    public final static String ENDPOINT_EVENT_USERS                         = "/events/{eventId}/users";
    public final static String ENDPOINT_PUT_EVENT                           = "/events/{eventId}";
    public final static String ENDPOINT_GET_BEACON_LIST                     = "/beacons/uuids";
    public final static String ENDPOINT_GET_SPECIAL_INPUT                   = "/inputs/data_sets";
    /**
     * Four placeholders are filled while the sort field stays fixed to stoppedAt; offset 0, search
     * abc, sortOrder DESC and limit 20 give
     * /episodes/history?offset=0&search=abc&sortOrder=DESC&sort=stoppedAt&limit=20.
     */
    public final static String ENDPOINT_POST_LOG_LIST                       = "/episodes/history?offset={offset}&search={search}&sortOrder={sortOrder}&sort=stoppedAt&limit={limit}";

    /**
     * endpoint group
     */
    public final static String ENDPOINT_ARM_DISARM_USER_LIST                =  "/armDisarmUserList" ;
    public final static String ENDPOINT_ARM_DISARM_GROUP_LIST               =  "/armDisarmGroupList";
    public final static String ENDPOINT_SERVER_GROUP_USER                   = "/events/{eventId}/groups?embedded=users";
    public final static String ENDPOINT_SERVER_OTHER_GROUP                  = "/events/{eventId}/users?excludeGroups=1";
    /**
     * Has the same /events/{...}/users shape as ENDPOINT_EVENT_USERS, but its placeholder is named
     * {chatGroupId}.
     */
    public final static String ENDPOINT_SERVER_USER_IN_GROUP                = "/events/{chatGroupId}/users" ;

    /**
     * endpoint episode
     */
    public final static String ENDPOINT_SERVER_FIRE_ALARM                   = "/events/{chatGroupId}/episodes";
    /**
     * Same text as ENDPOINT_PUT_USER_ACTION, kept as a separate literal.
     */
    public final static String ENDPOINT_SERVER_USER_ACTION                  = "/users/{userId}/action";
    /**
     * Uses the same bulk.json naming as ENDPOINT_UPLOAD_OFFLINE_MODE, under /users/actions instead
     * of /location/actions.
     */
    public final static String ENDPOINT_UPLOAD_CACHED_ALERTS                = "/users/actions/bulk.json";
    public final static String ENDPOINT_SERVER_EPISODE_TASK                 = "/episodes/{episodeId}/tasks";
    public final static String ENDPOINT_CONFIRM_ALARM                       = "/episodes/{episodeId}/action";
    /**
     * Same path as ENDPOINT_EVENT_USERS's episode counterpart, with embedded=checklist in the
     * query.
     */
    public final static String ENDPOINT_GET_CHECKLIST_OF_EPISODE            = "/episodes/{episodeId}/users?embedded=checklist";


    /**
     * endpoint fcm devices
     */
    public final static String ENDPOINT_SERVER_UPDATE_FCM                   = "/users/{userID}/devices";


    /**
     * endpoint task of event
     */
    public  static final String ENDPOINT_SERVER_EVENT_TASK                  = "/events/{eventId}/tasks";


    /**
     * Query keys contain brackets, as in filter[code]; the code filter and the createdAt DESC sort
     * are fixed, so only offset and limit vary.
     */
    public final static String ENDPOINT_GET_ALL_COMMENTS_OFFLINE_MODE       = "/location/actions?filter[code]=3,1000&sort=createdAt&sortOrder=DESC&offset={offset}&limit={limit}";
    /**
     * Same query as ENDPOINT_GET_ALL_COMMENTS_OFFLINE_MODE plus filter[locationPointId]={pointId}.
     */
    public final static String ENDPOINT_GET_COMMENT_WP                      = "/location/actions?filter[code]=3,1000&filter[locationPointId]={pointId}&sort=createdAt&sortOrder=DESC&offset={offset}&limit={limit}";
    public final static String ENDPOINT_GET_POINT                           = "/location/points/{pointId}";
    public final static String ENDPOINT_GET_COMPLAINT                       = "/location/actions/{locationActionId}";
    public final static String ENDPOINT_POST_FILE                           = "/files";
    /**
     * Same collection path that the two comment queries read, without any query string.
     */
    public final static String ENDPOINT_POST_WAYPOINT_LOCATION              = "/location/actions";
    public final static String ENDPOINT_UPLOAD_OFFLINE_MODE                 = "/location/actions/bulk.json";

    /**
     * endpoint flows
     */
    public final static String ENDPOINT_GET_FLOWS_LIST                      = "/workflows?scope=settings";
    /**
     * Same text as ENDPOINT_FLOW_EXECUTION_LIST; ENDPOINT_GET_FLOW_LOG_LIST widens its status
     * filter to 1,2.
     */
    public static final String ENDPOINT_GET_ACTIVE_FLOWS_LIST               = "/workflows/execs?scope=settings&filter[status]=1";
    public static final String ENDPOINT_FLOW_EXECUTION_LIST                 = "/workflows/execs?scope=settings&filter[status]=1";
    /**
     * Sorted by id; sortOrder ASC with offset 0 and limit 10 ends the query with
     * sort=id&sortOrder=ASC&offset=0&limit=10.
     */
    public static final String ENDPOINT_GET_FLOW_LOG_LIST                   = "/workflows/execs?scope=settings&filter[status]=1,2&search={search}&sort=id&sortOrder={sortOrder}&offset={offset}&limit={limit}";
    public static final String ENDPOINT_GET_FLOW_LOG                        = "/workflows/execs/{wfExecId}";
    /**
     * Puts {wfId} before /execs, while ENDPOINT_PUT_EXECUTE_FLOW puts it after /execs/.
     */
    public static final String ENDPOINT_POST_EXECUTE_FLOW                   = "/workflows/{wfId}/execs";
    public static final String ENDPOINT_PUT_EXECUTE_FLOW                    = "/workflows/execs/{wfId}";
    /**
     * Same text as ENDPOINT_GET_FLOWS_LIST.
     */
    public final static String ENDPOINT_WORKFLOW_LIST                       = "/workflows?scope=settings";
    /**
     * Locates a step by workflow id plus step number; ENDPOINT_GET_WORKFLOW_CONTENT locates it by
     * the step's own id.
     */
    public static final String ENDPOINT_GET_WORKFLOW_CONTENT_STEP_NO        = "/workflows/{wfId}/steps/{wfStepNo}?scope=content";
    public static final String ENDPOINT_GET_WORKFLOW_ACTION                 = "/workflows/{wfActionId}/actions";
    public static final String ENDPOINT_GET_WORKFLOW_CONTENT                = "/workflows/steps/{wfStepId}?scope=content";
    public static final String ENDPOINT_GET_WORKFLOW_DETAIL                 = "/workflows/{wfId}";
    /**
     * Same text as ENDPOINT_PUT_EXECUTE_FLOW; ENDPOINT_GET_FLOW_LOG uses this path shape with
     * {wfExecId}.
     */
    public static final String ENDPOINT_GET_WORKFLOW                        = "/workflows/execs/{wfId}";

    /**
     * end point wo
     */
    public final static String ENDPOINT_GET_ALL_ASSET                       = "/location/points?scope=tasks,namePath,textBlocks&sort=id&sortOrder=ASC&offset={offset}&limit={limit}";
    public final static String ENDPOINT_GET_WO_DETAIL                       = "/location/points/tasks/groups/{groupId}?scope=locationPoints,tasks,users";
    public final static String ENDPOINT_GET_WO_LIST                         = "/location/points/tasks/groups?offset={offset}&limit={limit}&sort=activeFrom&sortOrder=ASC";
    /**
     * Same as ENDPOINT_GET_WO_LIST plus scope=pointIds,taskIds,pointTaskIds.
     */
    public final static String ENDPOINT_GET_WO_LIST_OFFLINE_MODE            = "/location/points/tasks/groups?offset={offset}&limit={limit}&sort=activeFrom&sortOrder=ASC&scope=pointIds,taskIds,pointTaskIds";
    public final static String ENDPOINT_GET_ALL_TASKS_OFFLINE_MODE          = "/location/points/tasks?scope=workTime&offset={offset}&limit={limit}";
    public final static String ENDPOINT_GET_POINT_TASKS                     = "/location/points/{pointId}/tasks";
    public final static String ENDPOINT_GET_POINT_TASKS_DETAIL              = "/location/points/{pointId}/tasks/{taskId}";

    /**
     * document
     */
    public final static String ENDPOINT_GET_ALL_DOCUMENTS                  = "/documents?type=1&offset={offset}&limit={limit}";
    /**
     * Both placeholders sit in the query; as with ENDPOINT_GET_USER_LIST, one placeholder carries
     * all the ids.
     */
    public final static String ENDPOINT_DOCUMENT_STRUCTURE                  = "/document_sets/structure?time={time}&id={ids}";
    public final static String ENDPOINT_DOCUMENT_DETAIL                     = "/documents/{documentId}";
    /**
     * {type} becomes the file extension: id 42 and type pdf give /episodes/42/history.pdf.
     */
    public final static String ENDPOINT_DETAIL_LOG_DOWNLOAD                 = "/episodes/{id}/history.{type}";


    /**
     * Change password
     */
    public final static String ENDPOINT_SERVER_CHANGE_PASSWORD              = "/users/password";
    public final static String ENDPOINT_PUT_USER_ACTION                     = "/users/{userId}/action";

    /**
     * getting session
     */
    public final static  String ENDPOINT_SERVER_AUTHEN                      = "/system/session?embedded=user,tenant";

}
