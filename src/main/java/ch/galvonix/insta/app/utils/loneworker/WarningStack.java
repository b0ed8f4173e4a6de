/*
 * Queues lone-worker sensor warnings in a shared static cache and decides how each one is handled:
 * a pre-alarm screen when a pre-episode time is set, a background accelerometer service when the
 * app is not in the foreground, or an immediate report to the backend followed by an emergency
 * call or the find-me flow. Callers get the singleton with getInstance, inject a DataManager with
 * setDataManager, fill the cache with addItem, then call processSensorWarning or
 * processCurrentSensorWarning. Emergency calls run through a state machine in callStatus, driven
 * by a PhoneStateListener. pendingTemplates holds the warnings whose calls are queued, and when a
 * queued call ends its warning goes to launchFindMeIfNeeded.
 */
package ch.galvonix.insta.app.utils.loneworker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.common.CallStatus;
import ch.galvonix.insta.app.common.LWType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.CachedAlert;
import ch.galvonix.insta.app.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.entity.WarningLWTemplateModel;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.callservice.CallService;
import ch.galvonix.insta.app.service.callservice.DefaultCallService;
import ch.galvonix.insta.app.service.network.DefaultNetworkService;
import ch.galvonix.insta.app.service.network.NetworkService;
import ch.galvonix.insta.app.ui.findme.FindMeActivity;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningActivity;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.LoneWorkerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import timber.log.Timber;

public class WarningStack {

    public static final String TAG = "WarningStack";

    /**
     * Static list of active warnings, shared by every caller through getEmpCache. Index 0 is the
     * current warning, which the removal methods keep while they drop the rest.
     */
    private static ArrayList<WarningLWTemplateModel> empCache = new ArrayList<>();
    /**
     * Created once, on the first getInstance call, and used by executeTask to decide between
     * sending an alert and caching it offline.
     */
    private static NetworkService networkService;

    private static WarningStack instance = null;
    /**
     * Seconds passed to each new WarningLWTemplateModel in addItem. A non-zero value also routes
     * warnings through the pre-alarm screen instead of immediate handling.
     */
    private static int preEpisodeTime;
    private static int preEpisodeInterval;
    private static String sound;
    /**
     * Injected through setDataManager. Most methods dereference it without a null check, so it
     * must be set before warnings are processed.
     */
    DataManager mDataManager;

    private Context mContext;
    private TelephonyManager telephonyManager;
    private CallService callService;
    private PhoneStateListener phoneStateListener;
    /**
     * Android delivers the current state, IDLE, as soon as the listener is registered. This flag
     * marks that the first event has arrived, so that only a later IDLE counts as a finished call.
     */
    private boolean isPhoneListenerStartedSendingEvents = false;

    /**
     * Warnings waiting for or served by emergency calls, in arrival order. Entries can be null
     * when no cached warning matched the action type.
     */
    private ArrayList<WarningLWTemplateModel> pendingTemplates = new ArrayList<>();

    private CallStatus callStatus = CallStatus.IDLE;

    private WarningStack(Context context) {
        mContext = context;
    }


    /**
     * Sends the sensor action to the backend on an AsyncTask. Offline, it stores a CachedAlert
     * with the request type and the current Unix time in seconds instead, and returns without
     * sending.
     */
    private void executeTask(final LWSensorActionRequest request) {

        if (!networkService.isNetworkConnected()) {
            CachedAlert cachedAlert = new CachedAlert(request.getType(),
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
            mDataManager.insertCachedAlert(cachedAlert);
            Timber.d("alert cached");
            return;
        }


        Timber.d("[API] Send LW sensor event in foreground: " + request.getType());
        //TODO change to rx!
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                //talk web service and send sensor response data
                mDataManager.putSensorAction(request)
                        .subscribe(response -> {
                            Timber.d("event fired");
                            if (CommonUtils.hasFindMe(mDataManager)) {
                                mDataManager.setIsFindMeDisarmAvailable(true);
                                RxBus.publish(RxBus.SUBJECT_SOS_ACTION_SENT, true);
                            }
                        }, throwable -> {
                            Timber.d((throwable.getMessage()));
                            if (CommonUtils.hasFindMe(mDataManager)) {
                                mDataManager.setIsFindMeDisarmAvailable(true);
                                RxBus.publish(RxBus.SUBJECT_SOS_ACTION_SENT, true);
                            }
                        });
                return null;
            }
        }.execute();
    }

    /**
     * Walks the user-setting chain step by step and returns null as soon as any link is missing.
     * Callers treat null as "no emergency call".
     */
    @Nullable
    private String getEmergencyPhone() {
        UserSetting setting = mDataManager.getUserSettingPref();
        if (setting != null &&
                setting.getTemplate() != null &&
                setting.getTemplate().getSettings() != null &&
                setting.getTemplate().getSettings().getEmergencyCallSettings() != null &&
                setting.getTemplate().getSettings().getEmergencyCallSettings().getPhone() != null) {
            return setting.getTemplate().getSettings().getEmergencyCallSettings().getPhone();
        }
        return null;
    }

    /**
     * Only the context from the very first call is kept. Later contexts are ignored, and
     * networkService is built just once alongside the instance.
     */
    public static synchronized WarningStack getInstance(Context context) {
        if (instance == null) {
            instance = new WarningStack(context);
            networkService = new DefaultNetworkService(context);
        }

        return instance;
    }

    private PhoneStateListener getPhoneStateListener() {
        PhoneStateListener phoneListener = new PhoneStateListener() {

            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                Timber.e("onCallStateChanged with state: " + state);
                Timber.d("callStatus: " + callStatus);
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    Timber.d("phoneStateListener - CALL_STATE_IDLE");
                    switch (callStatus) {
                        case IDLE:
                            //nothing to do
                            break;
                        case IN_PROGRESS:
                            //phoneStateListener gets IDLE event in the beginning
                            //to cope with extra event - introduced this flag
                            //will fires once
                            if (isPhoneListenerStartedSendingEvents) {
                                Timber.e("CALL ENDED");
                                Timber.d("phoneStateListener - IN_PROGRESS -> IDLE");
                                //call status is processed, state is changed
                                callStatus = CallStatus.IDLE;
                                // If nothing is queued, the listener stays registered and the flag
                                // stays true. Otherwise the finished warning goes to find-me, and
                                // listening stops so that the next warning can register afresh in
                                // initEmergencyCallUtils.
                                if (pendingTemplates.size() > 0) {
                                    launchFindMeIfNeeded(pendingTemplates.get(0));
                                    pendingTemplates.clear();
                                    telephonyManager.listen(phoneStateListener,
                                            PhoneStateListener.LISTEN_NONE);
                                    isPhoneListenerStartedSendingEvents = false;
                                }

                            } else {
                                Timber.d("phoneStateListener - initial event received");
                                isPhoneListenerStartedSendingEvents = true;
                            }
                            break;

                        // Someone else's call blocked the line and has now ended. Queued warnings
                        // are dialled now, with PENDING when more than one is waiting so that the
                        // later ones follow after this call.
                        case EXTERNAL_CALL:
                            Timber.d("phoneStateListener - EXTERNAL_CALL -> IN_PROGRESS");
                            if (pendingTemplates.isEmpty()) {
                                callStatus = CallStatus.IDLE;
                                break;
                            }
                            if (pendingTemplates.size() > 1) {
                                callStatus = CallStatus.PENDING;
                            } else {
                                callStatus = CallStatus.IN_PROGRESS;
                            }
                            isPhoneListenerStartedSendingEvents = true;
                            callService.doEmergencyCall(mContext, getEmergencyPhone());
                            break;
                        case PENDING:
                            if (isPhoneListenerStartedSendingEvents) {
                                Timber.e("CALL ENDED");
                                Timber.e("phoneStateListener - Ready to start pending call");
                                // Trace with two queued warnings: the first call ends, index 0
                                // goes to find-me and is removed, the size is now 1, so the status
                                // becomes IN_PROGRESS and the second call is dialled. With one or
                                // no entries left, nothing is dialled here.
                                if (pendingTemplates.size() > 1) {

                                    launchFindMeIfNeeded(pendingTemplates.get(0));
                                    pendingTemplates.remove(0);
                                    if (pendingTemplates.size() == 1) {
                                        Timber.d("phoneStateListener - PENDING -> IN_PROGRESS");
                                        callStatus = CallStatus.IN_PROGRESS;
                                    }

                                    callService.doEmergencyCall(mContext, getEmergencyPhone());
                                }
                            } else {
                                Timber.d("phoneStateListener - initial event received");
                                isPhoneListenerStartedSendingEvents = true;
                            }
                            break;
                    }

                } else {
                    //someone made a call / a call is in progress
                    if (callStatus == CallStatus.IDLE) {
                        //if someone was calling any other one just between IDLE events
                        callStatus = CallStatus.EXTERNAL_CALL;
                    }

                }

            }
        };
        return phoneListener;
    }

    /**
     * Resumes lone-worker monitoring and clears every cached warning (stopping their countdowns)
     * before opening FindMeActivity with the given tone.
     */
    private void gotoFindMe(String soundEffect) {
        Timber.d("gotoFindMe");
        mDataManager.resumeLoneworker();
        getInstance(mContext).unregister();
        Timber.d("gotoFindMe - FindMeActivity");
        Intent intent = FindMeActivity.getStartIntent(mContext, soundEffect);
        mContext.startActivity(intent);
    }

    /**
     * Queues the warning and either dials immediately, waits for a busy line to free, or marks a
     * second call as PENDING. Expects initEmergencyCallUtils to have created telephonyManager and
     * callService.
     */
    private void handleNewCall(WarningLWTemplateModel model) {
        Timber.d("handleNewCall");
        pendingTemplates.add(model);
        switch (callStatus) {

            case EXTERNAL_CALL:
                //allows to fall through IDLE case
                Timber.d("CALL LINE IS BUSY");
            // Rechecks the real line state, because callStatus can still read IDLE while a normal
            // call is running. A busy line leaves the dialling to the listener's EXTERNAL_CALL
            // branch.
            case IDLE:
                //in case if for some reason someone talking in
                //regular phone conversation atm and it is idle state for phoneStateListener atm
                if (telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
                    Timber.d("CALL LINE IS BUSY");
                    callStatus = CallStatus.EXTERNAL_CALL;
                } else {
                    Timber.d("SET CallStatus.IN_PROGRESS");
                    callStatus = CallStatus.IN_PROGRESS;
                    callService.doEmergencyCall(mContext, getEmergencyPhone());
                }
                break;
            case IN_PROGRESS:
                Timber.d("SET CallStatus.PENDING");

                callStatus = CallStatus.PENDING;

                break;
            // In PENDING the warning stays queued in pendingTemplates, and the listener dials it
            // after the calls ahead of it.
            default:
                break;
        }
    }

    /**
     * Hands the warning to AccelerometerService, because the screens started elsewhere need the
     * app to be in the foreground.
     */
    private void handleSensorWarningInBackground() {
        Timber.d("handleSensorWarningInBackground");
        AccelerometerService.startBackground(mContext);
    }

    private void handleSensorWarningWithPreAlarm() {
        Timber.d("handleSensorWarningWithPreAlarm");
        Timber.d("[PRE-ALARM] Pre alarm time: " + preEpisodeTime);
        // Flags that a pre-alarm is running before the screen opens. FLAG_ACTIVITY_NEW_TASK is
        // needed because mContext may not be an Activity.
        mDataManager.setWaitingForPrealarm(true);

        Intent intent = SensorWarningActivity.getStartIntent(mContext);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Timber.d("Start pre-alarm activity");
        mContext.startActivity(intent);

    }

    /**
     * Handles a warning immediately: it builds the request, marks a pending find-me, takes the
     * matching warning out of the cache, reports to the backend, and then calls or goes to
     * find-me. Nothing happens at all when mDataManager is null.
     */
    private void handleSensorWarningWithoutPreAlarm(int actionType) {
        Timber.d("[NO PRE-ALARM] handleSensorWarningWithoutPreAlarm");
        LWSensorActionRequest request;
        if (mDataManager != null) {
            initEmergencyCallUtils();
            request = new LWSensorActionRequest();
            LWTemplateModel templateModel = mDataManager
                    .getUserSettingPref().getTemplate();
            if (templateModel != null) {
                // An actionType outside these four leaves the request type unset.
                if (actionType == LWType.WIFI) {
                    request.setType("wifi");
                } else if (actionType == LWType.VERTICAL) {
                    request.setType("vertical");
                } else if (actionType == LWType.NO_MOVING) {
                    request.setType("noMoving");
                } else if (actionType == LWType.NO_ACTION) {
                    request.setType("noAction");
                }
                // Only the first enabled find-me item is checked, and the loop stops there whether
                // or not it has a tone. A non-empty tone is what makes later warnings be held back
                // as pending.
                for (LWTemplateItemModel item : templateModel.getItems()) {
                    if (item.getType() == LWType.FIND_ME
                            && item.getStatus() == 1) {

                        if (item.getData() != null &&
                                !TextUtils.isEmpty(item.getData().getFindMeTone())) {
                            mDataManager.setPendingFindMe(true);
                        }
                        break;
                    }
                }
            }

            Timber.d("processSensorWarning empCache.size()");
            WarningLWTemplateModel model = null;
            int model_ind;
            // If no type matches, model_ind ends equal to the size, so the size check below is
            // false and nothing is removed. Example: the cache holds [VERTICAL, WIFI] and
            // actionType is WIFI, so index 1 is removed and model is that entry.
            for (model_ind = 0; model_ind < empCache.size(); model_ind++) {
                if (empCache.get(model_ind).getLwTemplateItemModel().getType() == actionType) {
                    model = empCache.get(model_ind);
                    break;
                }
            }
            if (empCache.size() > model_ind) {
                Timber.e("processSensorWarning empCache.remove");
                empCache.remove(model_ind);
            }

            Timber.d("processSensorWarning sending sensor task to BE");
            executeTask(request);

            // Calling also needs the READ_PHONE_STATE permission and a ready SIM. Otherwise the
            // warning goes straight to find-me or to restarting detection.
            if (isEmergencyCallEnabled() &&
                    ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.READ_PHONE_STATE)
                            == PackageManager.PERMISSION_GRANTED &&
                    telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                Timber.d("processSensorWarning- SIM_STATE_READY");
                handleNewCall(model);
            } else {
                Timber.d("processSensorWarning - NO CALL");
                launchFindMeIfNeeded(model);
            }
        }
    }

    /**
     * Lazily creates the telephony objects, and only when emergency calls are enabled, so they
     * stay null otherwise.
     */
    private void initEmergencyCallUtils() {
        Timber.d("initEmergencyCallUtils");
        if (!isEmergencyCallEnabled()) {
            return;
        }

        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        }

        if (callService == null) {
            callService = new DefaultCallService();
        }

        if (phoneStateListener == null) {
            phoneStateListener = getPhoneStateListener();
        }

        //if this is started from phoneStateListener - it should be off
        if (!isPhoneListenerStartedSendingEvents
                && callStatus == CallStatus.IDLE) {
            Timber.d("initEmergencyCallUtils -  starting listening");
            telephonyManager.listen(phoneStateListener,
                    PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * With find-me configured, it activates find-me once, while the application still allows
     * activation. Without it, sensor detection restarts for the warning's type, and a null model
     * or an unknown type does nothing.
     */
    private void launchFindMeIfNeeded(WarningLWTemplateModel model) {
        LWTemplateItemModel findMeTemplateModel = LoneWorkerUtils
                .getFindMeTemplateModel(mDataManager.getUserSettingPref());

        if (CommonUtils.hasFindMe(mDataManager)) {
            Timber.d("launchFindMeIfNeeded - Find Me Available");
            MvpApp application = (MvpApp) mContext.getApplicationContext();
            if (application.isFindMeActivationAvailable()) {
                Timber.d("launchFindMeIfNeeded - setIsFindMeActivated");
                mDataManager.setIsFindMeActivated(true);
                gotoFindMe(findMeTemplateModel.getData().getFindMeTone());
            } else {
                Timber.d("launchFindMeIfNeeded - Find me was already activated");
            }
        } else {
            Timber.d("launchFindMeIfNeeded - Find Me wasn't activated");
            if (model == null) {
                return;
            }

            LWTemplateItemModel itemModel = model.getLwTemplateItemModel();

            if (itemModel.getType() == LWType.WIFI) {
                AccelerometerService.startWifiDetect(mContext,
                        itemModel);
                Timber.e("startWifiDetect");
            } else if (itemModel.getType() == LWType.VERTICAL) {
                AccelerometerService.startVerticalDetect(mContext,
                        itemModel);
                Timber.e("startVerticalDetect");
            } else if (itemModel.getType() == LWType.NO_MOVING) {
                AccelerometerService.startNoMovingDetect(mContext,
                        itemModel);
                Timber.e("startNoMovingDetect");
            } else if (itemModel.getType() == LWType.NO_ACTION) {
                Timber.e("startNoActionDetection");
                AccelerometerService.startNoActionDetection(mContext, itemModel);
            }
        }
    }

    /**
     * Keeps the first cached warning and stops and removes all the others. It expects at least one
     * entry, because remove(0) on an empty copy throws IndexOutOfBoundsException.
     */
    private void removeSensorWarningsExceptCurrent() {
        // copy, so that removing the others does not clear the cache itself
        List<WarningLWTemplateModel> list = new ArrayList<>(getInstance(mContext).getEmpCache());
        list.remove(0);
        for (WarningLWTemplateModel empModel : list) {
            empModel.stopCountDown();
        }
        getInstance(mContext).getEmpCache().removeAll(list);
    }

    public static void setPreEpisodeInterval(int preEpisodeInterval) {
        WarningStack.preEpisodeInterval = preEpisodeInterval;
    }

    /**
     * Existing warnings keep the value they were built with. Only later addItem calls and the
     * pre-alarm decision see the new one.
     */
    public static void setPreEpisodeTime(int preEpisodeTime) {
        WarningStack.preEpisodeTime = preEpisodeTime;
    }

    public static void setSound(String sound) {
        WarningStack.sound = sound;
    }

    /**
     * Each warning takes the preEpisodeTime current at this moment as its countdown length.
     */
    public void addItem(LWTemplateItemModel templateItemModel) {
        WarningLWTemplateModel model = new WarningLWTemplateModel(preEpisodeTime, templateItemModel);
        empCache.add(model);
    }

    /**
     * Returns the live static list, not a copy, so changes made by callers affect the queue
     * directly.
     */
    public List<WarningLWTemplateModel> getEmpCache() {
        return empCache;
    }

    public int getPreEpisodeInterval() {
        return preEpisodeInterval;
    }

    public int getPreEpisodeTime() {
        return preEpisodeTime;
    }

    public String getSound() {
        return sound;
    }

    /**
     * True only when the template exists, an emergency phone is set and getAllowEmergencyCall
     * returns exactly 1.
     */
    public Boolean isEmergencyCallEnabled() {
        UserSetting setting = mDataManager.getUserSettingPref();
        if (setting != null &&
                setting.getTemplate() != null &&
                getEmergencyPhone() != null) {
            return setting.getTemplate().getAllowEmergencyCall() == 1;
        }
        return false;
    }

    /**
     * Re-evaluates the head of the cache, for example after a pre-alarm. An empty cache is
     * ignored. In the foreground, a pending find-me blocks handling even without a find-me check,
     * and the other warnings are left in place.
     */
    public void processCurrentSensorWarning() {
        if (getEmpCache().size() <= 0) {
            //no sensor warnings available
            return;
        }

        int currentTemplateType = getEmpCache().get(0).getLwTemplateItemModel().getType();

        boolean isForeground = MvpApp.isApplicationInForeground();
        if (isForeground) {
            Timber.d("Application In Foreground");

            if (mDataManager != null &&
                    mDataManager.getPendingFindMe()) {
                Timber.d("processSensorWarning - pending FindMe exists, won't handle new warning");
                return;
            }

            if (preEpisodeTime != 0) {
                handleSensorWarningWithPreAlarm();
            } else {
                handleSensorWarningWithoutPreAlarm(currentTemplateType);
            }
        } else {
            Timber.d("processSensorWarning - startBackground");
            handleSensorWarningInBackground();
        }
    }

    /**
     * A pending find-me, when find-me is configured, trims the cache to its current warning
     * instead of raising a new alarm.
     */
    public void processSensorWarning(int actionType) {
        Timber.d("processSensorWarning");
        //if pending findMe time exists - won't trigger new sensor warnings
        if (mDataManager != null &&
                CommonUtils.hasFindMe(mDataManager) &&
                mDataManager.getPendingFindMe()) {
            Timber.e("processSensorWarning - pending FindMe exists, will remove other warnings");
            removeSensorWarningsExceptCurrent();
            return;
        }

        boolean isForeground = MvpApp.isApplicationInForeground();
        if (isForeground) {
            Timber.d("Application In Foreground");

            if (preEpisodeTime != 0) {
                handleSensorWarningWithPreAlarm();
            } else {
                handleSensorWarningWithoutPreAlarm(actionType);
            }
        } else {
            Timber.d("processSensorWarning - startBackground");
            handleSensorWarningInBackground();
        }
    }

    /**
     * Walks backwards so that removals do not shift indices still to be visited. With size 3,
     * index 2 and then index 1 are removed, leaving index 0.
     */
    public void removeNonCurrentSensorWarnings() {
        Timber.d("removeNonCurrentSensorWarnings");
        for (int i = empCache.size() - 1; i > 0; i--) {
            empCache.get(i).stopCountDown();
            empCache.remove(i);
        }
    }

    public void setDataManager(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Stops every countdown before clearing, so no removed warning keeps ticking.
     */
    public void unregister() {
        Timber.d("unregister");
        for (int i = 0; i < empCache.size(); i++) {
            empCache.get(i).stopCountDown();
        }
        empCache.clear();
    }
}
