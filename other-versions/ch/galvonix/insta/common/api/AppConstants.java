/*
 * Holds the app's shared constants: intent action and extra keys, request codes for activity
 * results and permission prompts, API parameter names, date patterns, paging and timing limits,
 * and numeric codes read from API error bodies. All members are static and the private constructor
 * blocks instantiation. Several of the error codes are consumed by RetryWithActiveSession, which
 * compares an ApiError code against them to decide whether an authentication failure should lead
 * to a session refresh or end the stream.
 */
package ch.galvonix.insta.common.api;

import java.util.Locale;

public final class AppConstants {
    public static final int ACTION_CODE = 200;
    public static final int BEACON_TYPE_FILE = 2;
    /**
     * ApiError code that RetryWithActiveSession treats as a deleted session: if a session id is
     * still stored, it performs a full server login with the stored credentials instead of
     * reviving the old session.
     */
    public static final int SESSION_DEL_CODE = 2;
    public static final String HELP_SUPPORT = "https://www.vendor.example/de-ch/kontakt/";

    public static final String TASK_ID = "id";
    public static final String TASK_VALUE = "value";
    public static final String NONCE = "nonce";

    public static final String ACTION_LONEWORKER_PAUSE = "ch.galvonix.insta.ACTION_LONEWORKER_PAUSE";
    public static final String ACTION_LONEWORKER_KEEP = "ch.galvonix.insta.ACTION_LONEWORKER_KEEP";
    public static final int LONEWORKER_REQUEST_CODE_PAUSE = 1;
    public static final int LONEWORKER_REQUEST_CODE_RESUME = 0;
    public static final int LONEWORKER_PAUSE_REQUEST_NOTIFICATION_ID = 10;


    public static final String ACTION_USER_RESPONSE_RECEIVED = "ch.galvonix.insta.ACTION_USER_RESPONSE_RECEIVED";
    public static final String KEY_BACKGROUND = "ch.soxes.loneworker.BACKGROUND";
    public static final String KEY_FOREGROUND = "ch.soxes.loneworker.FOREGROUND";
    public static final String KEY_ACTION = "ch.soxes.sensor.action";
    public static final String KEY_FALLING_DETECTED = "ch.soxes.accelerometer.FALLING_DETECTED";
    public static final String KEY_NO_MOVING_DETECTED = "ch.soxes.accelerometer.NO_MOVING_DETECTED";
    public static final String KEY_NO_ACTION_DETECTION = "ch.soxes.accelerometer.NO_ACTION_DETECTION";
    public static final String KEY_MOVING_DETECTED = "ch.soxes.accelerometer.MOVING_DETECTED";
    public static final String KEY_VERTICAL_DETECTED = "ch.soxes.accelerometer.VERTICAL_DETECTED";
    public static final String KEY_WIFI_DETECTED = "ch.soxes.accelerometer.WIFI_DETECTED";
    public static final String KEY_LONEWORKER_ID = "loneWorkerId";
    public static final String KEY_VERTICAL_TEST = "ch.soxes.accelerometer.VERTICAL_TEST";
    public static final String KEY_NO_MOVING_TEST = "ch.soxes.accelerometer.NO_MOVING_TEST";
    /**
     * Tri-state sensor test result: 1 passed, 0 failed, -1 not supported; the three values must
     * stay distinct for callers to tell them apart.
     */
    public static final int KEY_SENSOR_PASSED = 1;
    public static final int KEY_SENSOR_FAILED = 0;
    public static final int KEY_SENSOR_NOT_SUPPORT = -1;

    public static final String SHOW_EPISODE_SCREEN = "SHOW_EPISODE_SCREEN";

    public static final String KEY_PARAM = "param";
    public static final String KEY_PROCESS_FIND_ME_ON_SOS_PHYSICAL_BUTTON = "ch.soxes.loneworker.KEY_PROCESS_FIND_ME_ON_SOS_PHYSICAL_BUTTON";

    /**
     * Sentinel -1 meaning no index; real indexes are zero or positive, so it cannot collide with
     * one.
     */
    public static final long NULL_INDEX = -1L;

    public static final String TAG = "vendor.accelerometer:";
    public static final int SESSION_EXPIRED = 5;
    public static final int REQUEST_PIN_CODE = 5;
    public static final int REQUEST_ALT_LOGIN = 7;
    /**
     * Together with FONT_SCALE_STEP 0.25, stepping down from a scale of 1.0 reaches this floor
     * after two steps (1.0, 0.75, 0.5).
     */
    public static final float MIN_FONT_SCALE = 0.5f;
    public static final int REQUEST_TAKE_PHOTO = 1;
    public static final int REQUEST_GALLERY_PHOTO = 2;
    public static final int REQUEST_OPEN_FOLDER = 3;
    public static final int REQUEST_RECORD_AUDIO = 4;
    public static final int REQUEST_SENSOR_TEST = 6;
    /**
     * Permission request codes sit in a 101 to 107 block, apart from the single-digit activity
     * request codes above.
     */
    public static final int REQUEST_PERMISSION_LOCATION = 101;
    public static final int REQUEST_PERMISSION_MICROPHONE = 102;
    public static final int REQUEST_PERMISSION_CAMERA = 103;
    public static final int REQUEST_PERMISSION_GALLERY = 104;
    public static final int REQUEST_PERMISSION_USE_FINGERPRINT = 105;
    public static final int RC_PERMISSION_IGNORE_BATTERY_OPTIMIZATIONS = 106;
    public static final int RC_PERMISSION_POST_NOTIFICATIONS = 107;

    public static final int REQUEST_SYSTEM_ALERT_WINDOW = 6;

    public static final String API_KEY = "api_key";
    public static final String SESSION_ID = "sessionId";

    public final static int FIRE_ALARM_ADHOC_COUNTDOWN_FROM = 15;
    public final static int COUNTDOWN_FROM = 6;
    public final static int START_CODE = 9999;

    public static final String DB_NAME = "instaSolution.db";
    public static final String PREF_NAME = "instaSolution_pref";
    public static final String UTF_8 = "utf-8";

    public static final String SLIDER_TEXT = "text";
    public static final String SLIDER_IMAGE = "image";
    public static final String SLIDER_MAP = "map";
    public static final String SLIDER_LAST = "last";

    public static final int API_STATUS_CODE_NOT_FOUND_ERROR = 404;
    public static final String SUCCESS = "success";

    public static final int GPS_REQUEST = 1001;
    public static final int BLUETOOTH_REQUEST = 1002;
    public static final int LOCATION_REQUEST = 1000;

    public static final String USER_ID = "userId";
    public static final String AUTHORIZATION = "Authorization";

    public static final String DEVICE_TYPE = "GCM";
    public static final String OS = "Android";
    public static final String USERS = "users";

    public static final String ATT = "ATT";
    public static final String YEAR_MONTH_FORMAT = "yyyy_MM";

    public static final String SHORT_DATE_FORMAT = "dd-MM-yyyy";
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";
    public static final String SHORT_DATE_FORMAT_SERVER = "dd.MM.yyyy";
    /**
     * Patterns use day.month.year order; uppercase HH is the 0 to 23 hour, lowercase mm is minutes
     * and uppercase MM is months, so changing the case changes the meaning.
     */
    public static final String FULL_DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm:ss";
    public static final String SHORT_DATE_SERVER_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "HH:mm";
    public static final String SHORT_DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm";

    public static final int SECOND_TO_MILISECOND = 1000;
    /**
     * 1000 * 60 * 60 = 3,600,000 ms, well within int range; multiplying it by 597 or more hours
     * overflows int, so widen to long before scaling by large counts.
     */
    public static final int HOUR_TO_MILISECOND = SECOND_TO_MILISECOND * 60 * 60;

    public static final int LIMIT_VOICE_SECOND = 120;
    public static final int DOCUMENTS_PAGE_LIMIT = 25;

    public static final int LIMIT = 20;

    public static final int MENU_ITEMS = 10;
    public static final int REFRESH_ITEM = -1;
    public final static int HEIGHT_ITEM = 216;

    public static final String SORT_DESC = "desc";
    public static final String SORT_ASC = "asc";

    public static final int DEFAULT_LOCATION_ACCURACY = 12;
    public static final int GPS_TIMEOUT = 30000;
    public static final int GPS_TEST = 99;

    public static final String USER_SELECTION = "USER_SELECTION";

    public static final String SOS = "sos";
    public static final String WIFI = "wifi";
    public static final String NO_MOVING = "noMoving";
    public static final String VERTICAL = "vertical";
    public static final String NO_ACTION = "noAction";

    public static final String LONEWORKER_PAUSE = "loneWorkerPause";

    public static final String USER_CONTACT_ID = "userContactId";
    public static final String EVENT_ID = "eventId";
    public static final String CHECKLIST_ID = "checklistId";
    public static final String WF_ID = "wfId";
    public static final String WF_EXEC_ID = "wfExecId";
    public static final String WF_STEP_ID = "wfStepId";
    public static final String WF_STEP_NO = "wfStepNo";
    public static final String WF_ACTION_ID = "wfActionId";
    public static final int SESSION_NOT_ACTIVE = 15;
    /**
     * API error codes, not HTTP statuses; RetryWithActiveSession gives up on these, like
     * DISARM_NOT_ALLOWED, DEVICE_MUTE_NOT_ALLOWED, EPISODE_IN_PROGRESS, METHOD_NOT_ALLOWED,
     * NO_PERMISSION, and the security-code and workflow codes, instead of refreshing the session.
     */
    public static final int EPISODE_CLOSED = 1104;
    public static final int DISARM_NOT_ALLOWED = 1111;
    public static final String ADHOC_EVENT_ID = "eventId";

    /**
     * Starts with '&', so it can only be appended to a query string that already holds at least
     * one parameter; it adds the first element of the channelPermissions array with value 1.
     */
    public static final String CHANNEL_PERMISSION_SUFFIX = "&channelPermissions[0]=1";
    public static final String EMAIL = "email";
    public static final String PASSWORD = "password";
    public static final String TOKEN = "token";

    public static final String KEY_GROUP_ID = "groupId";
    public static final String CHAT_GROUP_ID = "chatGroupId";
    public static final String LOGOUT = "logout";

    /**
     * Zero lies outside the HTTP status range, so it cannot be confused with a status code
     * returned by the server.
     */
    public final static int API_STATUS_CODE_LOCAL_ERROR = 0;
    public final static int DEVICE_MUTE_NOT_ALLOWED = 2140;
    public static final float FONT_SCALE_STEP = 0.25f;
    /**
     * A fixed Locale.US, independent of the device's default locale.
     */
    public static final Locale LOCALE = Locale.US;
    public static final String EPISODE_ID = "episodeId";

    public static final int EPISODE_IN_PROGRESS = 2201;

    public static final int METHOD_NOT_ALLOWED = 105;

    /**
     * An ApiError code; it shares the value 1 with REQUEST_TAKE_PHOTO and others, but the two sets
     * of codes are compared in separate contexts.
     */
    public static final int NO_PERMISSION = 1;
    public static final int SECURITY_CODE_REQUIRED = 2186;
    public static final int WRONG_SECURITY_CODE = 2187;
    public static final int NO_ACCESS_WORKFLOW_CODE = 2280;


    private AppConstants() {
        // This utility class is not publicly instantiable
    }

}
