/*
 * Gathers fixed names, keys and numeric codes in one class that cannot be instantiated, so that
 * other code can refer to them by name instead of repeating literals. Comment headings group them
 * into preference and database names, broadcast action and extra keys, request codes, API
 * parameter names, workflow fields, status codes, date patterns, limits and timing values. Every
 * member is static final, and all but the Locale are int, long, float or String constants set from
 * constant expressions, so they are compile-time constants that the compiler copies into each
 * class using them; changing a value means recompiling those classes too.
 */
package ch.galvonix.insta.domain.common.api;

import java.util.Locale;

/**
 * Class containing all literals constants used in app
 *
 */
public final class AppConstants {

    /**
     * General constants
     */

    public static final String PREF_NAME = "instaSolution_pref";

    public static final String DB_NAME = "instaSolution.db";

    public static final String SUCCESS = "success";

    public static final String CLIENT = "client";

    public static final String USERS = "users";

    public static final String KEY_GROUP_ID = "groupId";

    public static final int BLUETOOTH_REQUEST = 1002;

    public static final String LOGOUT = "logout";

    public static final int REFRESH_ITEM = -1;

    public static final int MENU_ITEMS = 10;

    public static final String UTF_8 = "utf-8";

    public static final String EPISODE_ID = "episodeId";

    public static final String SESSION_ID = "sessionId";

    public static final String HELP_SUPPORT = "https://www.support.example/de-ch/kontakt/";

    /**
     * Begins with an ampersand, so it forms an extra query parameter only when appended to a URL
     * that already carries a query string.
     */
    public static final String CHANNEL_PERMISSION_SUFFIX = "&channelPermissions[0]=1";

    public static final String USER_SELECTION = "USER_SELECTION";

    /**
     * Service constants
     */

    public static final String KEY_VERTICAL_DETECTED = "ch.soxes.accelerometer.VERTICAL_DETECTED";
    /**
     * When used as intent actions or extra keys, these strings are matched by exact,
     * case-sensitive comparison, so the sending and receiving sides must use the identical text.
     */
    public static final String KEY_MOVING_DETECTED = "ch.soxes.accelerometer.MOVING_DETECTED";
    public static final String KEY_WIFI_DETECTED = "ch.soxes.accelerometer.WIFI_DETECTED";
    public static final String KEY_VERTICAL_TEST = "ch.soxes.accelerometer.VERTICAL_TEST";
    public static final String KEY_BATTERY_DETECT = "ch.soxes.accelerometer.KEY_BATTERY_DETECT";
    public static final String KEY_NO_MOVING_TEST = "ch.soxes.accelerometer.NO_MOVING_TEST";
    public static final String KEY_BACKGROUND = "ch.soxes.loneworker.BACKGROUND";
    public static final String KEY_FOREGROUND = "ch.soxes.loneworker.FOREGROUND";
    public static final String KEY_PROCESS_FIND_ME_ON_SOS_PHYSICAL_BUTTON = "ch.soxes.loneworker.KEY_PROCESS_FIND_ME_ON_SOS_PHYSICAL_BUTTON";
    public static final String KEY_NO_MOVING_DETECTED = "ch.soxes.accelerometer.NO_MOVING_DETECTED";
    public static final String KEY_FALLING_DETECTED = "ch.soxes.accelerometer.FALLING_DETECTED";
    public static final String KEY_NO_ACTION_DETECTION = "ch.soxes.accelerometer.NO_ACTION_DETECTION";
    /**
     * Three distinct results, passed 1, failed 0 and not supported -1, so a test for a positive
     * value alone treats both failure and missing support as not passed.
     */
    public static final int KEY_SENSOR_PASSED = 1;
    public static final int KEY_SENSOR_FAILED = 0;
    public static final int KEY_SENSOR_NOT_SUPPORT = -1;
    public static final String KEY_ACTION = "ch.soxes.sensor.action";
    public static final String KEY_PARAM = "param";
    public static final String KEY_LONEWORKER_ID = "loneWorkerId";
    /**
     * These action strings carry the app's own package name as a prefix, following the usual
     * convention for custom intent actions.
     */
    public static final String ACTION_LONEWORKER_KEEP = "ch.galvonix.insta.ACTION_LONEWORKER_KEEP";
    public static final String ACTION_LONEWORKER_PAUSE = "ch.galvonix.insta.ACTION_LONEWORKER_PAUSE";
    public static final String ACTION_USER_RESPONSE_RECEIVED = "ch.galvonix.insta.ACTION_USER_RESPONSE_RECEIVED";


    /**
     * Constants to Request Code
     */

    public static final int RC_PERMISSION_IGNORE_BATTERY_OPTIMIZATIONS = 106;
    /**
     * Numbered 107 to follow 106 above and the 101 to 105 REQUEST_PERMISSION_ codes below, so the
     * permission request codes 101 to 107 are all different from each other.
     */
    public static final int RC_PERMISSION_POST_NOTIFICATIONS = 107;

    /**
     * Api constants
     */

    public static final String AUTHORIZATION = "Authorization";

    public static final String NONCE = "nonce";

    public static final String PROJECT_INFO = "project_info";

    public static final String PROJECT_ID = "project_id";

    public static final String CURRENT_KEY = "current_key";

    /**
     * Unlike the camelCase parameter names around them, these keys are snake_case, and they must
     * stay exactly as written to match the field names in the data they are read from.
     */
    public static final String MOBILESDK_ID = "mobilesdk_app_id";

    public static final String API_KEY = "api_key";

    public static final String FB_API_KEY = "api_key";

    public static final String CLIENT_INFO = "client_info";

    public static final String STORAGE_BUCKET = "storage_bucket";

    public static final String FB_URL = "firebase_url";

    public static final String EMAIL = "email";

    public static final String OS = "Android";

    public static final String TOKEN = "token";

    public static final String DEVICE_TYPE = "GCM";

    public static final String PASSWORD = "password";

    public static final String CHECKLIST_ID = "checklistId";

    public static final String LONEWORKER_PAUSE = "loneWorkerPause";

    public static final String USER_ID = "userId";

    public static final String USER_CONTACT_ID = "userContactId";

    public static final String TASK_ID = "id";

    public static final String TASK_VALUE = "value";

    public static final String CHAT_GROUP_ID = "chatGroupId";

    public static final String OFFSET_QUERY_PARAM = "offset";

    public static final String LIMIT_QUERY_PARAM = "limit";

    public static final String EVENT_ID = "eventId";

    public static final String ADHOC_EVENT_ID = "eventId";


    /**
     * Workflow actions constants
     */

    public static final String WF_ID = "wfId";

    /**
     * The wf prefix is part of each key's text, so every workflow parameter name must match its
     * counterpart character for character.
     */
    public static final String WF_STEP_NO = "wfStepNo";

    public static final String WF_EXEC_ID = "wfExecId";

    public static final String WF_STEP_ID = "wfStepId";

    public static final String WF_ACTION_ID = "wfActionId";

    /**
     * Sort constants
     */

    public static final String SORT_ASC = "asc";

    public static final String SORT_DESC = "desc";

    /**
     * Workflow actions type constants
     */

    public static final String SOS = "sos";

    public static final String SHOW_EPISODE_SCREEN = "SHOW_EPISODE_SCREEN";

    /**
     * Http code
     */
    public static final int START_CODE = 9999;

    public static final int ACTION_CODE = 200;

    public static final int METHOD_NOT_ALLOWED = 105;

    /**
     * Http error code
     */
    public static final int API_STATUS_CODE_LOCAL_ERROR = 0;

    /**
     * 404 is the standard HTTP Not Found status, while API_STATUS_CODE_LOCAL_ERROR uses 0, which
     * lies outside the HTTP range of 100 to 599, so a local failure can never be confused with a
     * reply from a server.
     */
    public static final int API_STATUS_CODE_NOT_FOUND_ERROR = 404;

    public static final int REQUEST_TAKE_PHOTO = 1;

    public static final int REQUEST_GALLERY_PHOTO = 2;

    public static final int REQUEST_OPEN_FOLDER = 3;

    public static final int REQUEST_RECORD_AUDIO = 4;

    public static final int REQUEST_PIN_CODE = 5;

    public static final int REQUEST_SENSOR_TEST = 6;

    public static final int REQUEST_SYSTEM_ALERT_WINDOW = REQUEST_SENSOR_TEST;

    public static final int REQUEST_ALT_LOGIN = 7;

    public static final int GPS_REQUEST = 1001;

    public static final int GPS_TEST = 99;

    /**
     * Declared as a long so it can be compared directly with long indexes; -1 lies below every
     * valid non-negative index, which marks the absence of one.
     */
    public static final long NULL_INDEX = -1L;

    // Default location accuracy in meter
    public static final int DEFAULT_LOCATION_ACCURACY = 12;

    /**
     * CONSTANT - validation
     */

    public static final int NO_PERMISSION = 1;

    /**
     * Evaluates to 3,600,000; int arithmetic with it stays in range up to 596 hours
     * (2,145,600,000), while 597 hours exceeds Integer.MAX_VALUE, so longer spans need long
     * arithmetic.
     */
    public static final int HOUR_TO_MILISECOND = 60 * 60 * 1000;

    public static final int SECOND_TO_MILISECOND = 1000;

    /**
     * Both this step and MIN_FONT_SCALE are exact binary fractions, so a scale of 1.0 reaches the
     * 0.5 floor in exactly two steps of 0.25 with no rounding drift.
     */
    public static final float FONT_SCALE_STEP = 0.25f;

    public static final float MIN_FONT_SCALE = 0.5f;

    public static final int DEFAULT_HTTP_TIMEOUT = 100000;

    /**
     * TEXT & NUMBER / LIMIT
     */

    //ROW_LIMIT
    public static  final int LIMIT_EVENTS_USERS = 100;

    //Voice related
    public static final int BEACON_TYPE_FILE = 2;

    /**
     * Converted with SECOND_TO_MILISECOND, this limit is 120 * 1000 = 120,000 milliseconds.
     */
    public static final int LIMIT_VOICE_SECOND = 120;


    /**
     * These lowercase type names are matched case-sensitively by String.equals, so incoming values
     * must use the same spelling and case.
     */
    public static final String VERTICAL = "vertical";

    public static final String NO_MOVING = "noMoving";

    public static final String NO_ACTION = "noAction";

    public static final String WIFI = "wifi";

    public static final String SLIDER_IMAGE = "image";

    public static final String SLIDER_MAP = "map";

    public static final String SLIDER_TEXT = "text";

    public static final String SLIDER_LAST = "last";


    /**
     * Location constants
     */
    public static final int LOCATION_REQUEST = 1000;

    public static final long GPS_INTERVAL = 10000; //10secs

    public static final long GPS_FASTEST_INTERVAL = 2000; // 2secs

    public static final int GPS_TIMEOUT = 30000; //30secs

    /**
     * Vibration constant
     */
    public static final int VIBRATION_DURATION = 500;

    /**
     * HTTP Status constants
     */

    public static final int SESSION_DEL_CODE = 2;

    public static final int SESSION_EXPIRED = 5;

    public static final int NO_ACCESS_WORKFLOW_CODE = 2280;

    public static final int SESSION_NOT_ACTIVE = 15;

    public static final int COUNTDOWN_FROM = 6;
    public static final int FIRE_ALARM_ADHOC_COUNTDOWN_FROM = 15;

    public static final int DISARM_NOT_ALLOWED = 1111;

    public static final int EPISODE_CLOSED = 1104;

    public static final int DEVICE_MUTE_NOT_ALLOWED = 2140;

    public static final int SECURITY_CODE_REQUIRED = 2186;

    public static final int WRONG_SECURITY_CODE = 2187;

    public static final int EPISODE_IN_PROGRESS = 2201;

    /**
     * DATE CONSTANTS
     */
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";
    /**
     * Like TIMESTAMP_FORMAT, this pattern runs from year down to smaller units with fixed widths,
     * so strings built with it sort in time order as plain text.
     */
    public static final String YEAR_MONTH_FORMAT = "yyyy_MM";
    public static final String SHORT_DATE_FORMAT = "dd-MM-yyyy";

    /**
     * In SimpleDateFormat and DateTimeFormatter patterns, HH is the 24-hour clock and MM is the
     * month while mm is the minute, so swapping the case of either changes what is printed or
     * parsed.
     */
    public static final String SHORT_DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm";

    public static final String FULL_DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm:ss";

    public static final String SHORT_DATE_FORMAT_SERVER = "dd.MM.yyyy";

    public static final String TIME_FORMAT = "HH:mm";

    /**
     * Year-month-day order with hyphens, unlike SHORT_DATE_FORMAT_SERVER, which puts the day first
     * and uses dots, so parsing a server date with the wrong one of the two fails.
     */
    public static final String SHORT_DATE_SERVER_FORMAT = "yyyy-MM-dd";

    /**
     * Const Locale
     */
    public static final Locale LOCALE = Locale.US;

    public static final int HEIGHT_ITEM = 170;

    /**
     * Documents paging limit
     */
    public static final int DOCUMENTS_PAGE_LIMIT = 25;

    /**
     * Alt Login code
     */
    public static final String ATT = "ATT";

    public static final String TAG = "examplecorp.accelerometer:";

    /**
     * Request permission codes
     */
    public static final int REQUEST_PERMISSION_LOCATION = 101;
    /**
     * The permission request codes 101 to 105 are consecutive and distinct, so a single result
     * callback can tell them apart by code.
     */
    public static final int REQUEST_PERMISSION_MICROPHONE = 102;
    public static final int REQUEST_PERMISSION_CAMERA = 103;
    public static final int REQUEST_PERMISSION_GALLERY = 104;
    public static final int REQUEST_PERMISSION_USE_FINGERPRINT = 105;

    /**
     * lone worker pause time notification
     */
    public static final int LONEWORKER_PAUSE_REQUEST_NOTIFICATION_ID = 10;


    /**
     * private constructor to prevent instantiation of this class
     *
     */
    private AppConstants() {
        // This utility class is not publicly instantiable
    }
}
