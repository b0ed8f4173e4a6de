/*
 * Shows the pending sensor warnings held in the WarningStack cache, sounds a looping alarm, and
 * settles each warning by restarting detection, placing an emergency call or handing off to the
 * find-me screen. setUp builds the list and the RxBus subscriptions, and it runs again on every
 * resume and new intent. When the adapter's remove listener fires, onItemRemove reports the
 * warning to the presenter and then either queues an emergency call or calls launchFindMeIfNeeded.
 * A small call state machine, kept in callStatus and pendingTemplates, is moved forward by
 * handleNewCall and by the PhoneStateListener when the line goes idle. The cancel button and the
 * physical-button event both go through prolongDetection, and the activity finishes itself once
 * the warning cache is empty.
 */
package ch.galvonix.insta.app.ui.sensorwarning;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.CallStatus;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.entity.WarningLWTemplateModel;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.AudioService;
import ch.galvonix.insta.app.service.callservice.CallService;
import ch.galvonix.insta.app.service.callservice.DefaultCallService;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.app.ui.findme.FindMeActivity;
import ch.galvonix.insta.app.utils.LoneWorkerUtils;
import ch.galvonix.insta.app.utils.loneworker.WarningStack;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SensorWarningActivity extends BaseActivity implements SensorWarningMvpView, SensorWarningAdapter.OnRemoveItemListener {
    public static final String TAG = "SensorWarningActivity";

    //Fields for Emergency Call Service
    @Inject
    CallService callService;

    /**
     * State of the emergency call queue: IDLE means no call of ours, IN_PROGRESS means one call
     * placed for the last queued warning, PENDING means more warnings wait behind the running
     * call, and EXTERNAL_CALL means the line was taken while we were IDLE.
     */
    private CallStatus callStatus = CallStatus.IDLE;
    /**
     * Set in onCreate and used for the SIM state, the current call state and registering the
     * call-state listener.
     */
    private TelephonyManager telephonyManager;
    /**
     * Created only when emergency calls are enabled; onDestroy unregisters it under the same
     * condition.
     */
    private PhoneStateListener phoneStateListener;
    /**
     * Warnings whose emergency call is running or waiting, oldest first; the warning at index 0 is
     * handed to find-me when a call ends.
     */
    private ArrayList<WarningLWTemplateModel> pendingTemplates = new ArrayList<>();

    @Inject
    SensorWarningMvpPresenter<SensorWarningMvpView> mPresenter;

    @BindView(R.id.iguah)
    IGUnAuthorizedHeaderView mHeader;

    @BindView(R.id.rvWarning)
    RecyclerView rvWarning;

    @BindView(R.id.btnCancelPreAlarm)
    IGButton btnCancelPreAlarm;

    /**
     * Rebuilt on every setUp; onItemRemove, prolongDetection and launchFindMeIfNeeded all work on
     * its item list.
     */
    SensorWarningAdapter sensorWarningAdapter;

    /**
     * Null whenever no alarm is playing; playSound and stopSound keep it that way.
     */
    MediaPlayer mMediaPlayer;

    @Inject
    DataManager dataManager;

    /**
     * Kept so that a second success while the dialog is showing does not open another one.
     */
    private Dialog dialogFireAlarm;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SensorWarningActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning);
        Timber.d("onCreate");

        // Injection, view binding and presenter attach all happen only inside this branch.
        final ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }

        // Fetched before initEmergencyCallUtils, which registers the listener on it.
        telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        callService = new DefaultCallService();

        // The listener is set up only when the presenter reports emergency calls enabled.
        if (mPresenter.isEmergencyCallEnabled()) {
            initEmergencyCallUtils();
        }
    }

    /**
     * Called from onResume (unless a find-me is pending) and from onNewIntent, so everything here
     * must tolerate running many times.
     */
    @Override
    protected void setUp() {
        Timber.d("setUp");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvWarning.getContext());
        rvWarning.setLayoutManager(linearLayoutManager);
        Drawable drawable = ContextCompat.getDrawable(rvWarning.getContext(), R.drawable.divider);
        final DividerItemDecoration spaceItem = new DividerItemDecoration(rvWarning.getContext(), DividerItemDecoration.VERTICAL);
        if (drawable != null) {
            spaceItem.setDrawable(drawable);
        }

        // The adapter starts from the current cache of warnings held by the WarningStack
        // singleton.
        sensorWarningAdapter = new SensorWarningAdapter(WarningStack.getInstance(getBaseContext()).getEmpCache());
        sensorWarningAdapter.setOnRemoveItemListener(this);
        rvWarning.setAdapter(sensorWarningAdapter);

        // Only LWTemplateItemModel payloads refresh the list from the cache; other payloads are
        // ignored.
        RxBus.subscribe(RxBus.SUBJECT_SENSOR_WARNING, this, o -> {
            if (o instanceof LWTemplateItemModel) {
                sensorWarningAdapter.setList(WarningStack.getInstance(getBaseContext()).getEmpCache());
                sensorWarningAdapter.notifyDataSetChanged();
            }
        });

        // Any earlier subscription on SUBJECT_FINISH_PRE_ALARM_WHEN_PRESS_PHYSICAL is cleared first, because setUp runs again on
        // every resume and new intent.
        RxBus.unregister(RxBus.SUBJECT_FINISH_PRE_ALARM_WHEN_PRESS_PHYSICAL);

        // With no find-me pending, the activity's own looping alarm replaces AudioService playback
        // and the physical button prolongs detection. With a find-me pending, the cancel button is
        // hidden so the user cannot prolong.
        if (!mPresenter.getPendingFindMe()) {
            AudioService.stop();
            playSound();
            RxBus.subscribe(RxBus.SUBJECT_FINISH_PRE_ALARM_WHEN_PRESS_PHYSICAL, this, o -> {
                Timber.d("subscribe - SUBJECT_FINISH_PRE_ALARM_WHEN_PRESS_PHYSICAL");
                prolongDetection();
            });
        } else {
            btnCancelPreAlarm.setVisibility(View.INVISIBLE);
        }
        // Finishes at once if the cache emptied, for example while the activity was paused.
        finishActivityWhenNoWarning();
    }

    /**
     * Checks the shared cache, not the adapter list, so a warning removed only from the adapter
     * does not keep the activity open.
     */
    private void finishActivityWhenNoWarning() {
        Timber.d("finishActivityWhenNoWarning");
        if (WarningStack.getInstance(getBaseContext()).getEmpCache().isEmpty()) {
            Timber.d("finishActivityWhenNoWarning - finish()");
            finish();
        }
    }

    /**
     * Same path as the physical-button event subscribed in setUp.
     */
    @OnClick({R.id.btnCancelPreAlarm})
    void onCancelPreAlarmClick(View view) {
        prolongDetection();
    }

    /**
     * Does not call super, so back never closes the warning screen; it only hides the keyboard.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
    }

    @Override
    protected void initLocalization() {
        // Texts come from the L lookup and are set again after every setUp.
        setTitleActionBar(L.Companion.get(R.string.warning));
        btnCancelPreAlarm.setText(L.Companion.get(R.string.cancel_pre_alarm));
    }

    /**
     * Rebuilds before super, and unlike onResume it calls setUp even when a find-me is pending.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Timber.d("onNewIntent");
        setUp();
        initLocalization();
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the presenter's waiting-for-prealarm flag each time the screen comes back.
        mPresenter.setIsWaitingForPrealarm(false);
        // setUp is skipped while a find-me is pending, so the alarm does not start again.
        if (!mPresenter.getPendingFindMe()) {
            setUp();
        }
        initLocalization();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The alarm never plays while the activity is not in front.
        stopSound();
        // Only the view holder at position 0 is cleared, and only when it is the top-warning
        // holder type, the list is not empty and no find-me is pending.
        if (sensorWarningAdapter != null && sensorWarningAdapter.getItemCount() > 0) {
            if (mPresenter != null) {
                if (!mPresenter.getPendingFindMe()) {
                    RecyclerView.ViewHolder holder = rvWarning.findViewHolderForLayoutPosition(0);
                    if (holder instanceof SensorWarningAdapter.WaringSensorTopViewHolder) {
                        ((SensorWarningAdapter.WaringSensorTopViewHolder) holder).clear();
                    }
                }
            }
        }
    }

    @Override
    public void setTitleActionBar(String title) {
        // A null or empty title leaves the previous header title in place.
        if (!TextUtils.isEmpty(title)) {
            mHeader.setTitle(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopSound();

        // LISTEN_NONE drops the registration made in initEmergencyCallUtils, under the same
        // condition.
        if (mPresenter.isEmergencyCallEnabled()) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * Finds the warning by id, reports its type to the presenter, and then either starts an
     * emergency call or goes to launchFindMeIfNeeded. Calls are ignored while finishing. With a
     * find-me already pending, the alarm is stopped, extra warnings are dropped and finish() is
     * called.
     */
    @Override
    public void onItemRemove(int id) {
        Timber.d("onItemRemove with ID:  " + id);
        if (isFinishing()) {
            Timber.d("onItemRemove - isFinishing");
            return;
        }
        if (mPresenter.getPendingFindMe()) {
            Timber.e("onItemRemove - getPendingFindMe from another service");
            stopSound();
            stopSensorWarningsInRunningState();
            finish();
        }
        if (sensorWarningAdapter != null && sensorWarningAdapter.getItems().size() > 0) {
            int iPos = -1;

            WarningLWTemplateModel currentWarning = null;
            // Linear scan; the first item with a matching id wins. Example: item ids [7, 4, 9]
            // with id 4 gives iPos 1. An unknown id leaves iPos at -1, and nothing more is done.
            for (int i = 0; i < sensorWarningAdapter.getItems().size(); i++) {
                if (sensorWarningAdapter.getItems().get(i).getLwTemplateItemModel().getId() == id) {
                    iPos = i;
                    currentWarning = sensorWarningAdapter.getItems().get(i);
                    break;
                }
            }

            if ((iPos >= 0) && (currentWarning != null)) {
                // Once find-me will be triggered, the screen switches to handling this one
                // warning: the physical button and cancel button are disabled, the alarm stops,
                // the find-me is marked pending, and the other warnings are stopped and removed
                // from both the adapter and the stack.
                if (mPresenter.hasFindMe()) {
                    Timber.d("onItemRemove - find me will be triggered, stop handling other prealarms");
                    RxBus.unregister(RxBus.SUBJECT_FINISH_PRE_ALARM_WHEN_PRESS_PHYSICAL);
                    btnCancelPreAlarm.setVisibility(View.INVISIBLE);
                    stopSound();
                    mPresenter.setPendingFindMe();
                    stopSensorWarningsInRunningState();
                    //remove other warnings in warning stack so we only handle the triggered one and go to FindMe
                    WarningStack.getInstance(getBaseContext()).removeNonCurrentSensorWarnings();
                }

                // Codes 3, 2, 1 and 8 map to "wifi", "noMoving", "vertical" and "noAction"; for
                // any other code the request is sent without setType being called.
                LWSensorActionRequest request = new LWSensorActionRequest();
                LWTemplateItemModel item = currentWarning.getLwTemplateItemModel();
                if (item.getType() == 3) {
                    request.setType("wifi");
                } else if (item.getType() == 2) {
                    request.setType("noMoving");
                } else if (item.getType() == 1) {
                    request.setType("vertical");
                }
                else if (item.getType() == 8) {
                    request.setType("noAction");
                }
                Timber.d("onItemRemove - Request type: " + request.getType());
                mPresenter.sendLoneWorkerInfo(request);

                // A call is placed only when all four hold: emergency calls enabled,
                // READ_PHONE_STATE granted, a non-null number and a ready SIM. Otherwise the
                // warning goes straight to the find-me decision.
                if (mPresenter.isEmergencyCallEnabled()
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                        && (mPresenter.getEmergencyCallPhoneNumber() != null) && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    Timber.d("onItemRemove - SIM_STATE_READY");
                    handleNewCall(currentWarning);
                } else {
                    Timber.d("onItemRemove - NO CALL");
                    launchFindMeIfNeeded(currentWarning);
                }
            }
        }
    }

    /**
     * Builds the call-state listener and registers it for call state changes; the enabled check
     * repeats the one made in onCreate.
     */
    private void initEmergencyCallUtils() {
        Timber.d("initEmergencyCallUtils");
        phoneStateListener = getPhoneStateListener();
        if (mPresenter.isEmergencyCallEnabled()) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Moves callStatus when the phone reports a state. A non-idle state while IDLE marks
     * EXTERNAL_CALL, and a non-idle state in any other status changes nothing. An idle report ends
     * the current call and serves the queue: for example, PENDING with [A, B, C] sends A to
     * find-me, leaves [B, C] still PENDING and calls again. The next idle sends B, leaves [C]
     * IN_PROGRESS and calls. The next idle sends C and clears the queue.
     */
    private PhoneStateListener getPhoneStateListener(){
        PhoneStateListener phoneStateListener = new PhoneStateListener(){
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                Timber.e( "onCallStateChanged with state: " + state );
                if( state == TelephonyManager.CALL_STATE_IDLE) {

                    Timber.d("phoneStateListener - CALL_STATE_IDLE");
                    //when IDLE, check the state of the call queue
                    switch ( callStatus ) {
                        case IN_PROGRESS:
                            //go to find me
                            Timber.e("CALL ENDED");
                            Timber.d("phoneStateListener - IN_PROGRESS -> IDLE");
                            callStatus = CallStatus.IDLE;
                            // An empty queue just returns to IDLE without a find-me.
                            if (!pendingTemplates.isEmpty()) {
                                launchFindMeIfNeeded(pendingTemplates.get(0));
                                //remove template handled
                                pendingTemplates.clear();
                            }
                            break;
                        case PENDING:
                            //Next call from pending call
                            Timber.e("CALL ENDED");
                            Timber.e("phoneStateListener - Ready to start pending call");

                            // With one or no templates queued, an idle report in PENDING changes
                            // nothing.
                            if (pendingTemplates.size() > 1) {
                                launchFindMeIfNeeded(pendingTemplates.get(0));
                                //remove template handled
                                pendingTemplates.remove(0);

                                if (pendingTemplates.size() == 1) {
                                    Timber.d("phoneStateListener - PENDING -> IN_PROGRESS");
                                    callStatus = CallStatus.IN_PROGRESS;
                                } //else PENDING -> PENDING;
                                callService.doEmergencyCall(getBaseContext(), mPresenter.getEmergencyCallPhoneNumber());
                            }
                            break;
                        case EXTERNAL_CALL:
                            Timber.d("phoneStateListener - EXTERNAL_CALL -> IN_PROGRESS");
                            // The external call has ended: with nothing queued the screen may
                            // close, otherwise the calls that waited for the line are started now.
                            if (pendingTemplates.isEmpty()) {
                                callStatus = CallStatus.IDLE;
                                finishActivityWhenNoWarning();
                            } else {

                                if (pendingTemplates.size() > 1) {
                                    callStatus = CallStatus.PENDING;
                                } else {
                                    callStatus = CallStatus.IN_PROGRESS;
                                }
                                callService.doEmergencyCall(getBaseContext(), mPresenter.getEmergencyCallPhoneNumber());
                            }
                            break;
                        default:
                            break;
                    }
                } else if (callStatus == CallStatus.IDLE) {
                    //set flag for external call
                    callStatus = CallStatus.EXTERNAL_CALL;
                }
            }
        };
        return phoneStateListener;
    }

    /**
     * Returns early while a find-me is pending. Otherwise it shows a full-screen dialog unless one
     * is already showing. Body and footer each fall back to their localized default on their own
     * when the episode post-activation text is null or empty.
     */
    @Override
    public void sendLoneWorkerSuccess() {
        Timber.d("sendLoneWorkerSuccess");
        if (mPresenter.getPendingFindMe()) {
            return;
        }
        if (dialogFireAlarm == null || !dialogFireAlarm.isShowing()) {
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.dialog_warning, null);
            dialogFireAlarm = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            dialogFireAlarm.setContentView(dialogLayout);
            IGTextView tvDialogBody = dialogLayout.findViewById(R.id.tvDialogBody);
            final LinearLayout ll_btn_yes = dialogLayout.findViewById(R.id.ll_btn_yes);
            IGTextView tvFooter = dialogLayout.findViewById(R.id.tvFooter);

            if (mPresenter.getEpisodePostActivation() != null) {
                if (!TextUtils.isEmpty(mPresenter.getEpisodePostActivation().getBody())) {
                    tvDialogBody.setText(mPresenter.getEpisodePostActivation().getBody());
                } else {
                    tvDialogBody.setText(L.Companion.get(R.string.fall_detected));
                }
                if (!TextUtils.isEmpty(mPresenter.getEpisodePostActivation().getFooter())) {
                    tvFooter.setText(mPresenter.getEpisodePostActivation().getFooter());
                } else {
                    tvFooter.setText(L.Companion.get(R.string.tap_to_cancel));
                }
            } else {
                tvDialogBody.setText(L.Companion.get(R.string.fall_detected));
                tvFooter.setText(L.Companion.get(R.string.tap_to_cancel));
            }
            // The dialog is shown, and its yes button wired to cancel it, only while the activity
            // is not finishing.
            if (!isFinishing()) {
                dialogFireAlarm.show();
                ll_btn_yes.setOnClickListener(view -> {
                    dialogFireAlarm.cancel();
                });
            }
        }
    }

    /**
     * The application's checkAndSetFindMe(true) decides whether this warning opens find-me; when
     * it does not, detection is restarted for the warning's type code (3, 1, 2 or 8). In both
     * cases the warning then leaves the adapter, and the activity closes if the cache is empty.
     */
    private void launchFindMeIfNeeded(WarningLWTemplateModel currentWarning) {
        MvpApp app = (MvpApp) getApplicationContext();
        if (app.checkAndSetFindMe(true)) {
            Timber.d("launchFindMeIfNeeded - Find Me Available");
            gotoFindMe(mPresenter.findMeSound());
        } else {
            Timber.d("launchFindMeIfNeeded - Find Me wasn't activated");
            LWTemplateItemModel item = currentWarning.getLwTemplateItemModel();
            if (item.getType() == 3) {
                AccelerometerService.startWifiDetect(getBaseContext(), item);
                Timber.e("startWifiDetect");
            } else if (item.getType() == 1) {
                AccelerometerService.startVerticalDetect(getBaseContext(), item);
                Timber.e("startVerticalDetect");
            } else if (item.getType() == 2) {
                AccelerometerService.startNoMovingDetect(getBaseContext(), item);
                Timber.e("startNoMovingDetect");
            } else if(item.getType() == 8) {
                Timber.e("startNoActionDetection");
                AccelerometerService.startNoActionDetection(getBaseContext(), item);
            }
        }
        // Removed only while still listed, so a second call for the same warning does not notify
        // the adapter again.
        if (sensorWarningAdapter.getItems().contains(currentWarning)) {
            sensorWarningAdapter.getItems().remove(currentWarning);
            sensorWarningAdapter.notifyDataSetChanged();
        }
        finishActivityWhenNoWarning();
    }

    /**
     * Queues the warning and then acts on callStatus. Example: IDLE with a free line places a call
     * and moves to IN_PROGRESS. A second warning arriving during that call moves to PENDING with
     * [A, B]. Further warnings while PENDING only grow the queue.
     */
    private void handleNewCall(WarningLWTemplateModel pinAlert) {
        Timber.d("handleNewCall");
        pendingTemplates.add(pinAlert);

        switch ( callStatus ) {
            case EXTERNAL_CALL:
                Timber.d("CALL LINE IS BUSY");
                // falls through: check whether the line is free again
            case IDLE:
                // With the line busy, the call waits for the listener's idle report in the
                // EXTERNAL_CALL case.
                if( telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE ) {
                    Timber.d("CALL LINE IS BUSY");
                    callStatus = CallStatus.EXTERNAL_CALL;
                } else {
                    Timber.d("SET CallStatus.IN_PROGRESS");
                    callStatus = CallStatus.IN_PROGRESS;
                    callService.doEmergencyCall(this, mPresenter.getEmergencyCallPhoneNumber());
                }
                break;
            case IN_PROGRESS:
                Timber.d("SET CallStatus.PENDING");
                callStatus = CallStatus.PENDING;
                break;
        }

    }

    /**
     * Unregisters the warning stack and resumes the lone-worker flow before opening find-me. This
     * activity is not finished here; launchFindMeIfNeeded finishes it when the cache is empty.
     */
    @Override
    public void gotoFindMe(String soundFile) {
        Timber.d("gotoFindMe");
        WarningStack.getInstance(getBaseContext()).unregister();
        mPresenter.resumeLoneworker();
        startActivity(FindMeActivity.getStartIntent(getApplicationContext(), soundFile));
    }

    /**
     * A player that is already running is left alone, so repeated setUp calls do not restart the
     * alarm.
     */
    private void playSound() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            return;
        }
        stopSound();

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Sets the music stream to its maximum volume with no flags, so no volume UI is shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        mMediaPlayer = MediaPlayer.create(this, R.raw.fire_alarm);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    private void stopSound() {
        // Stops, resets and releases the player, then nulls it so playSound creates a fresh one;
        // once null, further calls do nothing.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Acts only on the first adapter item. For types 3, 2 and 1, when the presenter requires a
     * test, the countdown is paused and detection restarts only after the sensor test reports
     * active; otherwise, and always for type 8, the warning leaves the cache and detection
     * restarts at once.
     */
    private void prolongDetection() {
        Timber.d("prolongDetection");
        // With no items in the adapter, only the finish check runs.
        if (sensorWarningAdapter == null || sensorWarningAdapter.getItems().size() < 1) {
            finishActivityWhenNoWarning();
            return;
        }
        // The cache entry with the same id is the one changed, because the finish check reads the
        // cache.
        List<WarningLWTemplateModel> empCache = WarningStack.getInstance(getBaseContext()).getEmpCache();
        WarningLWTemplateModel currentWarning = null;
        for (WarningLWTemplateModel warning : empCache) {
            if (warning.getLwTemplateItemModel().getId() == sensorWarningAdapter.getItems().get(0).getLwTemplateItemModel().getId()) {
                currentWarning = warning;
                break;
            }
        }

        if (currentWarning != null) {
            final String colorHeader = mPresenter.getColorHeader();
            final String appHeaderFont = mPresenter.getAppHeaderFont();
            final WarningLWTemplateModel finalCurrentWarning = currentWarning;
            if (currentWarning.getLwTemplateItemModel().getType() == 3) {
                if (mPresenter.checkTestRequired(3)) {
                    currentWarning.stopCountDown();

                    // Each test subscription unregisters itself after its first event. True
                    // removes the warning and restarts detection; false resumes the countdown.
                    RxBus.subscribe(RxBus.SUBJECT_SENSOR_ACTIVE, this, o -> {
                        Timber.d("prolongDetection - WIFI - SUBJECT_SENSOR_ACTIVE");
                        if (o instanceof Boolean) {
                            boolean isOn = (boolean) o;
                            if (Boolean.TRUE.equals(isOn)) {
                                finalCurrentWarning.stopCountDown();
                                WarningStack.getInstance(getBaseContext()).getEmpCache().remove(finalCurrentWarning);
                                AccelerometerService.startWifiDetect(getBaseContext(), finalCurrentWarning.getLwTemplateItemModel());
                            } else {
                                finalCurrentWarning.startCountDown();
                            }
                        }
                        RxBus.unregister(RxBus.SUBJECT_SENSOR_ACTIVE);
                        sensorWarningAdapter.notifyDataSetChanged();
                        finishActivityWhenNoWarning();
                    });

                    RxBus.subscribe(RxBus.SUBJECT_SENSOR_TEST_CANCEL, this, o -> {
                        Timber.d("prolongDetection - SUBJECT_SENSOR_TEST_CANCEL");
                        if (o instanceof Boolean) {
                            finalCurrentWarning.startCountDown();
                        }
                        sensorWarningAdapter.notifyDataSetChanged();
                        RxBus.unregister(RxBus.SUBJECT_SENSOR_TEST_CANCEL);
                    });
                    // The wifi test UI is opened only after both subscriptions are in place, so
                    // its result cannot be missed.
                    LoneWorkerUtils.sensorWIFI(this, currentWarning.getLwTemplateItemModel(), colorHeader, appHeaderFont);
                } else {
                    // Removing from the cache first lets the final finish check close the screen
                    // when this was the last warning.
                    WarningStack.getInstance(getBaseContext()).getEmpCache().remove(currentWarning);
                    currentWarning.stopCountDown();
                    sensorWarningAdapter.notifyDataSetChanged();
                    AccelerometerService.startWifiDetect(getBaseContext(), currentWarning.getLwTemplateItemModel());
                }
            } else if (currentWarning.getLwTemplateItemModel().getType() == 2) {
                if (mPresenter.checkTestRequired(2)) {
                    currentWarning.stopCountDown();
                    RxBus.subscribe(RxBus.SUBJECT_SENSOR_ACTIVE, this, o -> {
                        Timber.d("prolongDetection - NO_MOVING - SUBJECT_SENSOR_ACTIVE");
                        if (o instanceof Boolean) {
                            boolean isOn = (boolean) o;
                            if (Boolean.TRUE.equals(isOn)) {
                                finalCurrentWarning.stopCountDown();
                                WarningStack.getInstance(getBaseContext()).getEmpCache().remove(finalCurrentWarning);
                                AccelerometerService.startNoMovingDetect(getBaseContext(), finalCurrentWarning.getLwTemplateItemModel());
                            } else {
                                finalCurrentWarning.startCountDown();
                            }
                        }
                        sensorWarningAdapter.notifyDataSetChanged();
                        finishActivityWhenNoWarning();
                        RxBus.unregister(RxBus.SUBJECT_SENSOR_ACTIVE);
                    });
                    RxBus.subscribe(RxBus.SUBJECT_SENSOR_TEST_CANCEL, this, o -> {
                        Timber.d("prolongDetection - SUBJECT_SENSOR_TEST_CANCEL");
                        if (o instanceof Boolean) {
                            finalCurrentWarning.startCountDown();
                        }
                        sensorWarningAdapter.notifyDataSetChanged();
                        RxBus.unregister(RxBus.SUBJECT_SENSOR_TEST_CANCEL);
                    });
                    // Types 2 and 1 share the presenter's movement test; only the detection
                    // restarted on success differs.
                    mPresenter.sensorMovement(this, currentWarning.getLwTemplateItemModel(), colorHeader, appHeaderFont);
                } else {
                    WarningStack.getInstance(getBaseContext()).getEmpCache().remove(currentWarning);
                    currentWarning.stopCountDown();
                    sensorWarningAdapter.notifyDataSetChanged();
                    AccelerometerService.startNoMovingDetect(getBaseContext(), currentWarning.getLwTemplateItemModel());
                }
            } else if (currentWarning.getLwTemplateItemModel().getType() == 1) {
                if (mPresenter.checkTestRequired(1)) {
                    currentWarning.stopCountDown();
                    RxBus.subscribe(RxBus.SUBJECT_SENSOR_ACTIVE, this, o -> {
                        Timber.d("prolongDetection - VERTICAL - SUBJECT_SENSOR_ACTIVE");
                        if (o instanceof Boolean) {
                            boolean isOn = (boolean) o;
                            if (Boolean.TRUE.equals(isOn)) {
                                finalCurrentWarning.stopCountDown();
                                WarningStack.getInstance(getBaseContext()).getEmpCache().remove(finalCurrentWarning);
                                AccelerometerService.startVerticalDetect(getBaseContext(), finalCurrentWarning.getLwTemplateItemModel());
                            } else {
                                finalCurrentWarning.startCountDown();
                            }
                        }
                        sensorWarningAdapter.notifyDataSetChanged();
                        finishActivityWhenNoWarning();
                        RxBus.unregister(RxBus.SUBJECT_SENSOR_ACTIVE);
                    });
                    RxBus.subscribe(RxBus.SUBJECT_SENSOR_TEST_CANCEL, this, o -> {
                        if (o instanceof Boolean) {
                            finalCurrentWarning.startCountDown();
                        }
                        sensorWarningAdapter.notifyDataSetChanged();
                        RxBus.unregister(RxBus.SUBJECT_SENSOR_TEST_CANCEL);
                    });
                    mPresenter.sensorMovement(this, currentWarning.getLwTemplateItemModel(), colorHeader, appHeaderFont);
                } else {
                    WarningStack.getInstance(getBaseContext()).getEmpCache().remove(currentWarning);
                    currentWarning.stopCountDown();
                    sensorWarningAdapter.notifyDataSetChanged();
                    AccelerometerService.startVerticalDetect(getBaseContext(), currentWarning.getLwTemplateItemModel());
                }
            } else if (currentWarning.getLwTemplateItemModel().getType() == 8) {
                WarningStack.getInstance(getBaseContext()).getEmpCache().remove(currentWarning);
                currentWarning.stopCountDown();
                sensorWarningAdapter.notifyDataSetChanged();
                AccelerometerService.startNoActionDetection(getBaseContext(), currentWarning.getLwTemplateItemModel());
            }
        }
        // After the test path the warning is still cached, so the activity stays open until the
        // test result arrives.
        finishActivityWhenNoWarning();
    }

    /**
     * Keeps item 0 and stops and removes every later item, walking from the end so each removal
     * leaves the indices still to visit unchanged. Example: three items remove index 2, then index
     * 1. With zero or one item nothing changes.
     */
    private void stopSensorWarningsInRunningState() {
        if (sensorWarningAdapter.getItemCount() > 1) {
            Timber.d("stopSensorWarningsInRunningState");
            for (int i = sensorWarningAdapter.getItems().size() - 1; i > 0; i--) {
                sensorWarningAdapter.getItems().get(i).stopCountDown();
                sensorWarningAdapter.getItems().remove(i);
            }
            sensorWarningAdapter.notifyDataSetChanged();
        }
    }
}
