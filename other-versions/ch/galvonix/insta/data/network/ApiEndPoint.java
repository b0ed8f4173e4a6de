/*
 * Collects the server path templates the network layer builds requests from, grouped by feature:
 * session and password handling, events, user settings, documents, checklists, alarm episodes,
 * location work orders and waypoints, offline sync and workflows. Every value is a relative path.
 * Words in braces mark segments or query values to be filled in per request. Fixed query
 * parameters such as scope, sort or filter are written into the string itself. The class holds
 * only constants, and its private constructor blocks instantiation.
 */
package ch.galvonix.insta.data.network;

/**
 * a Utils which contains all APIs of the application
 */
public final class ApiEndPoint {

    /**
     * Authentication
     */
    public static final String ENDPOINT_SERVER_AUTHEN = "/system/session?embedded=user,tenant";
    /**
     * Same path as the login template but without the embedded user and tenant data, so it
     * addresses the bare session resource.
     */
    public static final String ENDPOINT_ACTIVE_SESSION = "/system/session";
    public static final String ENDPOINT_SERVER_CHANGE_PASSWORD = "/users/password";
    /**
     * The placeholder here is spelled {userID}, while the user paths below use {userId}; anything
     * that fills placeholders by name must match this exact spelling.
     */
    public static final String ENDPOINT_SERVER_UPDATE_FCM = "/users/{userID}/devices";
    public static final String ENDPOINT_POST_FILE = "/files";
    /**
     * The reset flow has two steps on this root: a request on the tokens collection, then
     * ENDPOINT_CONFIRM_OTP on one {token}.
     */
    public static final String ENDPOINT_RESET_PASSWORD = "/password/tokens";
    public static final String ENDPOINT_CONFIRM_OTP = "/password/tokens/{token}";
    /**
     * Shares the /registration/tokens/ root with ENDPOINT_ACTIVE_ACCOUNT, but adds /user and names
     * its placeholder {registerToken}.
     */
    public static final String ENDPOINT_VERIFY_TOKEN = "/registration/tokens/{registerToken}/user";
    public static final String ENDPOINT_ACTIVE_ACCOUNT = "/registration/tokens/{token}";
    /**
     * The email is put into a query value, so it needs URL encoding when substituted; a raw plus
     * sign, for example, is read as a space in a query string.
     */
    public static final String ENDPOINT_GET_IDENTITY_PROVIDERS = "/system/identity-providers?email={email}";

    /**
     * Events
     */
    public static final String ENDPOINT_EVENT_LIST = "/events?scope=settings,advancedSettings";
    public static final String ENDPOINT_EVENT_GROUPS = "/events/{eventId}/groups";
    public static final String ENDPOINT_EVENT_USERS = "/events/{eventId}/users";
    /**
     * Asks for the settings scope only, while ENDPOINT_EVENT_LIST also asks for advancedSettings;
     * ENDPOINT_PUT_EVENT is this path with no query.
     */
    public static final String ENDPOINT_EVENT_DETAIL = "/events/{eventId}?scope=settings";
    public static final String ENDPOINT_PUT_EVENT = "/events/{eventId}";
    /**
     * Carries no {eventId}, unlike ENDPOINT_EVENT_USERS.
     */
    public static final String ENDPOINT_SERVER_ALL_USERS = "/events/users";

    /**
     * User Settings
     */
    public static final String ENDPOINT_GET_USER_SETTING = "/users/{userId}?scope=settings,profile,flags,flagsField,medical,disarm,visibility&embedded=events";
    /**
     * Holds the same string as ENDPOINT_SERVER_USER_ACTION; the two constants are separate, so
     * changing the path means changing both.
     */
    public static final String ENDPOINT_PUT_USER_ACTION = "/users/{userId}/action";
    public static final String ENDPOINT_SERVER_USER_ACTION = "/users/{userId}/action";
    /**
     * The bare user resource; ENDPOINT_GET_USER_SETTING is this path plus a long scope list and
     * embedded events.
     */
    public static final String ENDPOINT_PUT_USER = "/users/{userId}";

    /**
     * Flows
     */
    public static final String ENDPOINT_GET_FLOWS_LIST = "/workflows?scope=settings";

    /**
     * Guide images and user photo
     */
    public static final String ENDPOINT_GUIDE = "/tenant/images?type={type}";
    /**
     * Photo uploads target the user's own photo path rather than the general ENDPOINT_POST_FILE.
     */
    public static final String ENDPOINT_POST_USER_PHOTO = "/users/{userId}/photo";

    /**
     * User list
     */
    public static final String ENDPOINT_GET_USER_LIST = "/users?id={listUser}&scope=profile";

    /**
     * Contact Information
     */
    public static final String ENDPOINT_GET_USER_CHANNEL = "/users/{userId}/contacts";

    /**
     * Get history log list
     */
    public static final String ENDPOINT_POST_LOG_LIST = "/episodes/history?offset={offset}&search={search}&sortOrder={sortOrder}&sort=stoppedAt&limit={limit}";

    /**
     * channels, documents, checklist
     */
    //all channels
    public static final String ENDPOINT_POST_TEST_CHANNEL = "/users/contacts/{userContactId}/tests";

    //Send confirm status channel
    public static final String ENDPOINT_PUT_CONFIRM_CHANNEL = "/users/contacts/{userContactId}/tests";

    //Document management
    public static final String ENDPOINT_DOCUMENT_STRUCTURE = "/document_sets/structure?time={time}&id={ids}";
    public static final String ENDPOINT_DOCUMENT_DETAIL = "/documents/{documentId}";
    /**
     * Fixes type=1 and pages by {offset} and {limit}; offset 40 with limit 20, for example, skips
     * forty entries and asks for up to twenty more.
     */
    public static final String ENDPOINT_GET_ALL_DOCUMENTS = "/documents?type=1&offset={offset}&limit={limit}";

    //Checklist management
    public static final String ENDPOINT_CHECKLIST_DATA_DETAIL ="/episodes/{episodeId}/checklists/{checklistId}";
    /**
     * The checklist password travels as a query value, so it needs URL encoding when filled in.
     */
    public static final String ENDPOINT_CHECKLIST_DETAIL = "/checklists/{checklistId}?password={password}";

    //Active Alarms list
    public static final String ENDPOINT_ACTIVE_ALARM_LIST = "/episodes";
    public static final String ENDPOINT_GET_ALARM_DETAIL = "/episodes/{episodeId}?scope=instructions,activator,location,documentSets,reactionSummary,statusHistory,activator";
    /**
     * A lighter read of the same episode as ENDPOINT_GET_ALARM_DETAIL, asking only for the
     * activator and instructions scopes.
     */
    public static final String ENDPOINT_GET_ACTIVATOR_LOCATION = "/episodes/{episodeId}?scope=activator,instructions";
    /**
     * History of one episode; ENDPOINT_POST_LOG_LIST reads /episodes/history without an id, adding
     * search, sorting and paging.
     */
    public static final String ENDPOINT_EPISODE_LIVE_LOGS = "/episodes/{episodeId}/history";
    public static final String ENDPOINT_CONFIRM_ALARM = "/episodes/{episodeId}/action";

    /**
     * download Log file
     */
    public static final String ENDPOINT_DETAIL_LOG_DOWNLOAD = "/episodes/{id}/history.{type}";

    //Dashboard
    public static final String ENDPOINT_GET_WO_LIST = "/location/points/tasks/groups?offset={offset}&limit={limit}&sort=activeFrom&sortOrder=ASC";
    //same list with point and task ids in scope
    public static final String ENDPOINT_GET_WO_LIST_OFFLINE_MODE = "/location/points/tasks/groups?offset={offset}&limit={limit}&sort=activeFrom&sortOrder=ASC&scope=pointIds,taskIds,pointTaskIds";
    /**
     * One work-order group, with its location points, tasks and users pulled in through scope.
     */
    public static final String ENDPOINT_GET_WO_DETAIL = "/location/points/tasks/groups/{groupId}?scope=locationPoints,tasks,users";
    public static final String ENDPOINT_GET_POINT = "/location/points/{pointId}";
    public static final String ENDPOINT_GET_POINT_TASKS = "/location/points/{pointId}/tasks";
    /**
     * Nests one task under its point, so both {pointId} and {taskId} must be filled in.
     */
    public static final String ENDPOINT_GET_POINT_TASKS_DETAIL = "/location/points/{pointId}/tasks/{taskId}";
    /**
     * Actions are posted to this collection; the two comment reads below query the same collection
     * filtered on codes 3 and 1000.
     */
    public static final String ENDPOINT_POST_WAYPOINT_LOCATION = "/location/actions";
    public static final String ENDPOINT_GET_COMMENT_WP = "/location/actions?filter[code]=3,1000&filter[locationPointId]={pointId}&sort=createdAt&sortOrder=DESC&offset={offset}&limit={limit}";
    /**
     * Same filter and ordering as ENDPOINT_GET_COMMENT_WP but without the locationPointId filter,
     * so it is not limited to one point.
     */
    public static final String ENDPOINT_GET_ALL_COMMENTS_OFFLINE_MODE = "/location/actions?filter[code]=3,1000&sort=createdAt&sortOrder=DESC&offset={offset}&limit={limit}";
    public static final String ENDPOINT_GET_COMPLAINT = "/location/actions/{locationActionId}";

    //get all assets, in case of offline mode
    public static final String ENDPOINT_GET_ALL_ASSET = "/location/points?scope=tasks,namePath,textBlocks&sort=id&sortOrder=ASC&offset={offset}&limit={limit}";
    //get all tasks, in case of offline mode
    public static final String ENDPOINT_GET_ALL_TASKS_OFFLINE_MODE = "/location/points/tasks?scope=workTime&offset={offset}&limit={limit}";

    /**
     * Same path shape as ENDPOINT_EVENT_USERS, but the placeholder is named {chatGroupId}.
     */
    public static final String ENDPOINT_SERVER_USER_IN_GROUP = "/events/{chatGroupId}/users";

    //upload offline mode
    public static final String ENDPOINT_UPLOAD_OFFLINE_MODE = "/location/actions/bulk.json";

    //for Tasks - simple mode
    public static final String ENDPOINT_SERVER_EVENT_TASK = "/events/{eventId}/tasks";
    /**
     * Episode counterpart of ENDPOINT_SERVER_EVENT_TASK, with the same /tasks suffix.
     */
    public static final String ENDPOINT_SERVER_EPISODE_TASK = "/episodes/{episodeId}/tasks";

    /**
     * workflow execution
     */

    public static final String ENDPOINT_PUT_EXECUTE_FLOW = "/workflows/execs/{wfId}";
    /**
     * Identical to ENDPOINT_GET_ACTIVE_FLOWS_LIST: both filter executions on status 1, while
     * ENDPOINT_GET_FLOW_LOG_LIST widens the filter to 1,2.
     */
    public static final String ENDPOINT_FLOW_EXECUTION_LIST = "/workflows/execs?scope=settings&filter[status]=1";

    /**
     * These two paths sit at the root rather than under a resource prefix and take no
     * placeholders.
     */
    public static final String ENDPOINT_ARM_DISARM_GROUP_LIST = "/armDisarmGroupList";
    public static final String ENDPOINT_ARM_DISARM_USER_LIST = "/armDisarmUserList";

    //workflow
    public static final String ENDPOINT_WORKFLOW_LIST = "/workflows?scope=settings";
    /**
     * Same string as ENDPOINT_PUT_EXECUTE_FLOW; ENDPOINT_GET_WORKFLOW_DETAIL, by contrast, drops
     * /execs and addresses the workflow itself.
     */
    public static final String ENDPOINT_GET_WORKFLOW = "/workflows/execs/{wfId}";
    public static final String ENDPOINT_GET_WORKFLOW_DETAIL = "/workflows/{wfId}";
    public static final String ENDPOINT_GET_WORKFLOW_ACTION = "/workflows/{wfActionId}/actions";
    public static final String ENDPOINT_GET_WORKFLOW_CONTENT = "/workflows/steps/{wfStepId}?scope=content";
    /**
     * Finds a step by its number within a workflow, whereas ENDPOINT_GET_WORKFLOW_CONTENT finds it
     * by step id alone.
     */
    public static final String ENDPOINT_GET_WORKFLOW_CONTENT_STEP_NO = "/workflows/{wfId}/steps/{wfStepNo}?scope=content";


    //alarm and flow
    public static final String ENDPOINT_SERVER_FIRE_ALARM = "/events/{chatGroupId}/episodes";
    /**
     * Posting to the workflow's execs collection starts a run, while ENDPOINT_PUT_EXECUTE_FLOW
     * addresses one execution under /workflows/execs.
     */
    public static final String ENDPOINT_POST_EXECUTE_FLOW = "/workflows/{wfId}/execs";
    public static final String ENDPOINT_GET_ACTIVE_FLOWS_LIST = "/workflows/execs?scope=settings&filter[status]=1";
    /**
     * The sort field is fixed to id; search text, order and paging come from the placeholders.
     */
    public static final String ENDPOINT_GET_FLOW_LOG_LIST = "/workflows/execs?scope=settings&filter[status]=1,2&search={search}&sort=id&sortOrder={sortOrder}&offset={offset}&limit={limit}";
    /**
     * Same shape as ENDPOINT_GET_WORKFLOW, with the placeholder named {wfExecId}.
     */
    public static final String ENDPOINT_GET_FLOW_LOG = "/workflows/execs/{wfExecId}";
    public static final String ENDPOINT_POST_CHAT_MESSAGES = "/chats/{chatId}/messages";

    //beacons
    public static final String ENDPOINT_GET_BEACON_LIST = "/beacons/uuids";

    //checklist
    public static final String ENDPOINT_GET_SPECIAL_INPUT = "/inputs/data_sets";
    /**
     * Users of an episode, each with their checklist embedded.
     */
    public static final String ENDPOINT_GET_CHECKLIST_OF_EPISODE = "/episodes/{episodeId}/users?embedded=checklist";

    //adhoc event
    public static final String ENDPOINT_SERVER_GROUP_USER = "/events/{eventId}/groups?embedded=users";
    /**
     * Adds excludeGroups=1 to the event users path, beside ENDPOINT_SERVER_GROUP_USER, which
     * embeds users under their groups.
     */
    public static final String ENDPOINT_SERVER_OTHER_GROUP = "/events/{eventId}/users?excludeGroups=1";

    /**
     * Private constructor
     */
    private ApiEndPoint() { }
}
