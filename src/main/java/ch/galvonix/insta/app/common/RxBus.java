/*
 * Static publish/subscribe bus keyed by int event codes: each code lazily gets one PublishSubject,
 * and publish pushes a message to whatever consumers are attached to that code at that moment.
 * Subscriptions are filed under an owner object whose CompositeDisposable collects every
 * Disposable it registers, so one unregister(owner) call detaches all of them together. An owner
 * has to call unregister(owner) when done, or its entry and its consumers stay in the static map.
 * All state lives in the two static maps, shared by every caller in the process.
 */
package ch.galvonix.insta.app.common;

import android.util.SparseArray;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class RxBus {

    /**
     * Each code is a key into the subject map, so values must stay distinct: two constants with
     * the same value would share one subject and each receive the other's messages. The gaps at
     * 19, 31, 49 and 73 are simply codes not defined here.
     */
    public static final int SUBJECT_REFRESH = 0;
    public static final int SUBJECT_DOCUMENT_SET = 1;
    public static final int SUBJECT_EVENT_CHAT_ID = 2;
    public static final int SETTING_TIME_FRAME_EVENT = 3;

    public static final int SUBJECT_FINISH_GUIDE = 4;
    public static final int SUBJECT_DETAIL_HIDE_ACTIVE = 5;
    public static final int SUBJECT_ARM_DISARM_GROUP_STATUS = 6;

    public static final int SUBJECT_CALL_EVENT_USER = 7;
    public static final int SUBJECT_CHAT_EVENT_USER = 8;
    public static final int SUBJECT_CALL_ALARM_USER = 9;
    public static final int SUBJECT_CHAT_ALARM_USER = 10;
    public static final int SUBJECT_ACTIVE_ALARM_ACTION = 11;
    public static final int SUBJECT_ACTIVE_ALARM_ACTION_FINISHED = 12;
    public static final int SUBJECT_CHAT_MEMBER = 13;
    public static final int SUBJECT_GET_EVENT_DETAIL_FINISHED = 14;

    public static final int SUBJECT_LOGGED_CHANGE = 15;

    public static final int SUBJECT_INTERNET_CONNECTION_CHANGED = 16;

    public static final int SUBJECT_VIEW_ACTIVATED_ALARM_PREPARED = 17;
    public static final int SUBJECT_ACTIVE_ALARM_FINISHED = 18;

    public static final int SUBJECT_ACTIVE_CLICK_ITEM = 20;
    public static final int SUBJECT_EVENT_CLICK_ITEM = 21;
    public static final int SUBJECT_CHAT_CLICK_ITEM = 22;
    public static final int SUBJECT_CHAT_INFO = 23;
    public static final int SUBJECT_CHAT_USER = 24;
    public static final int SUBJECT_CHAT_MEMBER_ADD = 25;
    public static final int SUBJECT_LOG_CLICK_ITEM = 26;
    public static final int SUBJECT_DETAIL_DETACH_DOCUMENT = 27;

    public static final int SUBJECT_DETAIL_DETACH_CHECKLIST = 28;
    public static final int SUBJECT_LEAVE_CHAT = 29;
    public static final int SUBJECT_DOCUMENT_CLICK = 30;

    public static final int SUBJECT_CHECKLIST_CLICK = 32;
    public static final int SUBJECT_DETAIL_LOG_ERROR = 33;
    public static final int SUBJECT_DETAIL_EVENT_ERROR = 34;
    public static final int SUBJECT_DETAIL_ACTIVE_ERROR = 35;
    public static final int SUBJECT_ACTIVE_EVENT = 36;

    public static final int SUBJECT_NOTIFICATION_LOGOUT = 37;
    public static final int SUBJECT_STRUCTURE_DOCUMENT = 38;
    public static final int SUBJECT_EPISODE_CLOSE = 39;
    public static final int SUBJECT_EPISODE_REFRESH = 40;
    public static final int SUBJECT_USER_CHANNEL = 41;
    public static final int SUBJECT_ENTER_CODE = 42;
    public static final int SUBJECT_AD_HOC_IMAGE_REQUEST = 43;
    public static final int SUBJECT_AD_HOC_VOICE_REQUEST = 44;
    public static final int SUBJECT_AD_HOC_LOCATION_REQUEST = 45;
    public static final int SUBJECT_TASK_VALIDATE = 46;
    public static final int SUBJECT_DETAIL_DETACH_TASK = 47;
    public static final int SUBJECT_EPISODE_TASK_ID = 48;

    public static final int SUBJECT_ENHANCE_SECURITY = 50;

    public static final int SUBJECT_APP_INTO_BACKGROUND = 51;
    public static final int SUBJECT_DOCUMENT_SET_IDS = 52;

    public static final int SUBJECT_CHECKLIST_SET_IDS = 53;

    public static final int SUBJECT_SENSOR_MOVING_TEST = 54;

    public static final int SUBJECT_SENSOR_MOVING = 55;
    public static final int SUBJECT_SENSOR_VERTICAL_TEST = 56;

    public static final int SUBJECT_SENSOR_HORIZONTAL_TEST = 57;

    public static final int SUBJECT_SENSOR_VERTICAL = 58;

    public static final int SUBJECT_WIFI_CHANGED = 59;
    public static final int SUBJECT_SENSOR_WIFI = 60;
    public static final int SUBJECT_SENSOR_WARNING = 61;

    public static final int SUBJECT_SENSOR_ACTIVE = 62;

    public static final int SUBJECT_SENSOR_TEST_CANCEL = 63;
    public static final int SUBJECT_WARNING_FOREGROUND = 64;


    public static final int SUBJECT_SETTING_CHANGED = 65;

    public static final int SUBJECT_SOS = 66;

    public static final int SUBJECT_FLOWS_CLICK_ITEM = 67;
    public static final int SUBJECT_FLOW_EXECUTION_CLICK_ITEM = 68;
    public static final int SUBJECT_FLOW_EXECUTION_REFRESH = 69;
    public static final int SUBJECT_START_FLOW = 70;
    public static final int SUBJECT_FLOW_LOG_CLICK_ITEM = 71;
    public static final int SUBJECT_DETAIL_FLOW_LOG_ERROR = 72;

    public static final int SUBJECT_IGNORE_BATTERY_OPTIMIZATIONS_PERMISSION_STATUS_CHANGED = 74;
    public static final int SUBJECT_FONT_SCALE_CHANGED = 75;
    public static final int SUBJECT_SHOW_LONEWORKER_PAUSE_REQUEST_DIALOG = 76;
    public static final int SUBJECT_LONEWORKER_WAS_PAUSED = 77;
    public static final int SUBJECT_LONEWORKER_WAS_RESUMED = 78;
    public static final int SUBJECT_NEW_USER_INTERACTION = 79;
    public static final int SUBJECT_LONEWORKER_FORCE_RESUME_REQUEST = 80;
    public static final int SUBJECT_RESUME_CAMERA = 81;
    public static final int SUBJECT_UPDATE_WP_TASK_ITEM = 82;
    public static final int SUBJECT_FINISH_PRE_ALARM_WHEN_PRESS_PHYSICAL = 83;
    public static final int SUBJECT_STOP_PHYSICAL_NOTIFICATION_WHEN_ENTER_FIND_ME = 84;

    public static final int SUBJECT_WO_NOTIFICATION_SHOW = 85;
    public static final int SUBJECT_UPDATE_DATA_WO_DETAIL = 86;
    public static final int SUBJECT_UPDATE_WP_INFO_ITEM = 87;
    public static final int SUBJECT_RECEIVED_TEXT_BLOCK = 88;
    public static final int SUBJECT_UNDO_BTN = 89;
    public static final int SUBJECT_SOS_ACTION_SENT = 90;
    public static final int SUBJECT_REDIRECT_ON_REPLY = 91;
    public static final int SUBJECT_UPDATE_LW_UI = 92;
    public static final int SUBJECT_BATTERY_LEVEL = 93;
    public static final int SUBJECT_BLE_PERMISSION_STATUS_CHANGED = 94;
    public static final int SUBJECT_LOCATION_PERMISSION_STATUS_CHANGED = 95;
    public static final int SUBJECT_STOP_AND_CLOSE_FIND_ME = 96;

    /**
     * Source-only lint check on the code parameters below; at runtime any int is accepted and gets
     * its own subject. Constants left out of this list, such as SUBJECT_CHAT_MEMBER or
     * SUBJECT_DOCUMENT_CLICK, are flagged by lint when passed to publish or subscribe.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SUBJECT_REFRESH, SUBJECT_DOCUMENT_SET, SUBJECT_EVENT_CHAT_ID,SUBJECT_ENTER_CODE, SUBJECT_USER_CHANNEL,
            SUBJECT_FINISH_GUIDE, SUBJECT_SOS,
            SUBJECT_ACTIVE_ALARM_ACTION, SUBJECT_ACTIVE_ALARM_ACTION_FINISHED,
            SUBJECT_EVENT_CLICK_ITEM, SUBJECT_CHAT_CLICK_ITEM, SUBJECT_CHAT_USER,SUBJECT_LOG_CLICK_ITEM,
            SUBJECT_ARM_DISARM_GROUP_STATUS, SUBJECT_DETAIL_HIDE_ACTIVE, SUBJECT_DETAIL_ACTIVE_ERROR,
            SUBJECT_SETTING_CHANGED,
            SUBJECT_NOTIFICATION_LOGOUT, SUBJECT_EPISODE_CLOSE, SUBJECT_ENHANCE_SECURITY,
            SUBJECT_WARNING_FOREGROUND,SUBJECT_CHECKLIST_SET_IDS,
            SUBJECT_ACTIVE_CLICK_ITEM,
            SUBJECT_SENSOR_WIFI, SUBJECT_SENSOR_WARNING, SUBJECT_SENSOR_TEST_CANCEL,
            SUBJECT_CALL_EVENT_USER, SUBJECT_CHAT_EVENT_USER,SUBJECT_CALL_ALARM_USER, SUBJECT_CHAT_ALARM_USER,
            SUBJECT_VIEW_ACTIVATED_ALARM_PREPARED, SUBJECT_ACTIVE_ALARM_FINISHED,
            SUBJECT_DETAIL_FLOW_LOG_ERROR, SUBJECT_FLOWS_CLICK_ITEM, SUBJECT_FLOW_EXECUTION_CLICK_ITEM,
            SUBJECT_FLOW_EXECUTION_REFRESH, SUBJECT_START_FLOW, SUBJECT_FLOW_LOG_CLICK_ITEM,
            SUBJECT_IGNORE_BATTERY_OPTIMIZATIONS_PERMISSION_STATUS_CHANGED, SUBJECT_FINISH_PRE_ALARM_WHEN_PRESS_PHYSICAL, SUBJECT_LOGGED_CHANGE,
            SUBJECT_LONEWORKER_FORCE_RESUME_REQUEST, SUBJECT_LONEWORKER_WAS_RESUMED, SUBJECT_LONEWORKER_WAS_PAUSED, SUBJECT_SHOW_LONEWORKER_PAUSE_REQUEST_DIALOG,
            SUBJECT_RESUME_CAMERA, SUBJECT_NEW_USER_INTERACTION, SUBJECT_UPDATE_WP_TASK_ITEM,
            SUBJECT_STOP_PHYSICAL_NOTIFICATION_WHEN_ENTER_FIND_ME,SUBJECT_UPDATE_DATA_WO_DETAIL,
            SUBJECT_RECEIVED_TEXT_BLOCK,SUBJECT_UNDO_BTN, SUBJECT_BATTERY_LEVEL, SUBJECT_SOS_ACTION_SENT,
            SUBJECT_REDIRECT_ON_REPLY, SUBJECT_UPDATE_LW_UI, SUBJECT_BLE_PERMISSION_STATUS_CHANGED,
            SUBJECT_LOCATION_PERMISSION_STATUS_CHANGED,SUBJECT_STOP_AND_CLOSE_FIND_ME})

    @interface Subject {
    }

    // One subject per event code; subscriptions are grouped per subscriber in a CompositeDisposable.
    private static final SparseArray<PublishSubject<Object>> sSubjectMap = new SparseArray<>();
    /**
     * Keyed by the owner passed to subscribe, matched by its equals and hashCode; the map holds
     * that owner strongly until unregister(owner) removes the entry.
     */
    private static final Map<Object, CompositeDisposable> sSubscriptionsMap = new HashMap<>();

    /**
     * Only static members are used, so no instance is ever created.
     */
    private RxBus() {
    }

    /**
     * Returns the owner's existing CompositeDisposable or creates and stores an empty one, so
     * every subscribe by the same owner adds to one group.
     */
    @NonNull
    private static CompositeDisposable getCompositeDisposable(@NonNull Object object) {
        CompositeDisposable compositeDisposable = sSubscriptionsMap.get(object);
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
            sSubscriptionsMap.put(object, compositeDisposable);
        }
        return compositeDisposable;
    }

    /**
     * Lazily creates one subject per code; repeated calls return the same instance, so publishers
     * and subscribers of a code meet on it until unregister(subjectCode) drops it.
     */
    @NonNull
    private static PublishSubject<Object> getSubject(@Subject int subjectCode) {
        PublishSubject<Object> subject = sSubjectMap.get(subjectCode);
        if (subject == null) {
            subject = PublishSubject.create();
            sSubjectMap.put(subjectCode, subject);
        }
        return subject;
    }

    /**
     * Delivers the message synchronously on the calling thread to the consumers attached to this
     * code right now; a PublishSubject keeps no history, so a message published before anyone
     * subscribes is lost. A consumer that throws has its subscription ended, and since no error
     * handler is given, the error goes to RxJavaPlugins.onError.
     */
    public static void publish(@Subject int subjectCode, @NonNull Object message) {
        getSubject(subjectCode).onNext(message);
    }

    /**
     * The Disposable is stored under the owner rather than returned, so it can only be released
     * through unregister(owner). Calling this twice with the same owner and code attaches the
     * action twice, and it then runs twice per publish.
     */
    public static void subscribe(@Subject int subjectCode, @NonNull Object lifecycle,
                                 @NonNull Consumer<Object> action) {
        Disposable disposable = getSubject(subjectCode).subscribe(action);
        getCompositeDisposable(lifecycle).add(disposable);
    }

    /**
     * Removes the entry before disposing it, so a later subscribe with the same owner gets a fresh
     * CompositeDisposable; a disposed one would immediately dispose each subscription added to it.
     * An owner with no entry is ignored, and the subjects themselves stay in place.
     */
    public static void unregister(@NonNull Object lifecycle) {
        CompositeDisposable compositeDisposable = sSubscriptionsMap.remove(lifecycle);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Drops the subject for this code, so the next publish or subscribe for it creates a new one;
     * consumers attached earlier stay on the dropped subject, get no further messages from
     * publish, and remain in their owner's group until unregister(owner). Unknown codes are
     * ignored.
     */
    public static void unregister(@Subject int subjectCode) {
        PublishSubject<Object> subject = sSubjectMap.get(subjectCode);
        if (subject != null) {
            subject.subscribe().dispose();
            sSubjectMap.remove(subjectCode);
        }
    }
}
