package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.common.LWType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.callservice.CallService;
import ch.galvonix.insta.app.service.vibration.DefaultVibrationService;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.DeviceUtils;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.domain.service.vibration.VibrationService;

import javax.inject.Inject;

import timber.log.Timber;

public class TabSOSFragment extends BaseFragment implements TabSOSMvpView {
    public static final String TAG = "TabSOSFragment";
    /**
     * Set by component.inject in onCreateView and released through onDetach in onDestroy.
     */
    @Inject
    TabSOSMvpPresenter<TabSOSMvpView> mPresenter;
    /**
     * Bound by ButterKnife in onCreateView; setUp decides its visibility, and it is enabled only
     * while AccelerometerService runs.
     */
    @BindView(R.id.fragment_tab_sos_btnSendSOS)
    Button btnSendSOS;
    /**
     * The active SOS countdown; it is cancelled and cleared before a new dialog is built, on each
     * dialog close and in onDestroy.
     */
    private CountDownTimer countDown;
    /**
     * Places the emergency call, either right after sending or later from the phone-state listener
     * once a busy line goes idle.
     */
    @Inject
    CallService callService;
    /**
     * Not injected: built in onCreateView from the fragment's context and used for one 500 ms
     * pulse per countdown tick.
     */
    VibrationService vibrationService;
    /**
     * Only one listener is registered at a time; initEmergencyCallUtils unregisters the previous
     * one and onDestroy the last.
     */
    private PhoneStateListener phoneStateListener;
    private TelephonyManager telephonyManager;
    /**
     * Call-tracking flags, reset by initEmergencyCallUtils and then changed only by the
     * phone-state listener.
     */
    private boolean isCallStarted = false;
    private boolean isPendingCall = false;
    /**
     * sendSOSDialog builds a fresh dialog each time none is showing; nothing from an older dialog
     * is reused.
     */
    private Dialog dialogSOS;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_sos, container, false);
        // Injection, view binding and presenter attach all depend on the component being present.
        ApplicationComponent component = getApplicationComponent();
        Timber.d("onCreateView");
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        vibrationService = new DefaultVibrationService(requireContext());

        // Needed for the SIM and call-state checks and for registering the phone-state listener.
        telephonyManager = (TelephonyManager) getContext().getSystemService(
                Context.TELEPHONY_SERVICE);

        // The dialog opens at once in two cases: a physical SOS button press reported while in the
        // foreground (both argument flags true), or a countdown left unfinished by an earlier
        // instance, seen as a nonzero shared timer count.
        if ((getArguments() != null
                && getArguments().containsKey("lw_is_physical_button_sos_activated")
                && getArguments().getBoolean("lw_is_physical_button_sos_activated")
                && getArguments().containsKey("lw_physical_button_sos_activated_foreground")
                && getArguments().getBoolean("lw_physical_button_sos_activated_foreground"))
            || (GlobalUtils.getTimerCount() != 0)) {
            Timber.e("onCreateView - getTimerCount: " + GlobalUtils.getTimerCount());
                sendSOSDialog();
        }

        return view;
    }

    @Override
    protected void initLocalization() {
        btnSendSOS.setText(L.Companion.get(R.string.send_sos));
    }

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");
        // The button becomes visible only when the user's template holds an SOS item with status
        // 1; otherwise it keeps the visibility set in the layout.
        UserSetting userSetting = mPresenter.getUserSetting();
        if (userSetting != null && userSetting.getTemplate() != null) {
            LWTemplateModel lwTemplateModel = userSetting.getTemplate();
            if (lwTemplateModel != null) {
                for (LWTemplateItemModel item : lwTemplateModel.getItems()) {
                    if (item.getType() == LWType.SOS &&
                            item.getStatus() == 1) {
                        btnSendSOS.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The enabled state follows whether AccelerometerService is running; onResume and
        // setMenuVisibility repeat the check because the service can start or stop while the tab
        // is away.
        if (getContext() != null) {
            btnSendSOS.setEnabled(CommonUtils.checkServiceIsRunning(getContext(), AccelerometerService.class));
        }
    }

    /**
     * Arguments start empty, so the physical-button flags read in onCreateView are absent unless a
     * caller adds them.
     */
    public static TabSOSFragment newInstance() {
        Bundle args = new Bundle();
        TabSOSFragment fragment = new TabSOSFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        // The timer is stopped without zeroing GlobalUtils' count, so the remaining time survives
        // for the next instance, which onCreateView then resumes.
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        // Unregistering here keeps a call that ends after destruction from reaching this
        // fragment's listener.
        if (phoneStateListener != null && telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        btnSendSOS.setEnabled(CommonUtils.checkServiceIsRunning(getContext(), AccelerometerService.class));
    }

    @OnClick(R.id.fragment_tab_sos_btnSendSOS)
    void onSendSOSClick(View v) {
        // While a Find Me is pending, the SOS flow is refused with a toast and no dialog opens.
        if (mPresenter.isPendingFindme()) {
            String msg = L.Companion.get(R.string.sos_find_me_pending);
            Toast.makeText(getBaseActivity(), msg, Toast.LENGTH_SHORT).show();
        } else {
            sendSOSDialog();
        }
    }

    private void executeTask(LWSensorActionRequest request) {
        // Cancelling after the send fires the dismiss listener, which zeroes the shared timer and
        // publishes false on SUBJECT_SOS.
        mPresenter.sendLoneWorkerSOS(getBaseActivity(), request);
        dialogSOS.cancel();
    }

    private void sendSOSDialog() {
        Timber.e("sendSOSDialog");
        // Published on every call, even when a dialog already shows and nothing else is done.
        RxBus.publish(RxBus.SUBJECT_SOS, true);
        // A new dialog is built only when none is showing; any leftover timer or hidden dialog is
        // discarded first so that only one timer drives the display.
        if ((dialogSOS == null || !dialogSOS.isShowing())) {
            Timber.e("sendSOSDialog - dialogSOS == null");
            if (countDown != null) {
                countDown.cancel();
                countDown = null;
            }
            if (dialogSOS != null) {
                dialogSOS.cancel();
                dialogSOS = null;
            }
            String color = mPresenter.getColorHeader();
            String fonts = mPresenter.getAppHeaderFont();
            View view = getLayoutInflater().inflate(R.layout.layout_send_sos, null);
            // Full-screen light theme without an action bar, so the dialog covers the tab.
            dialogSOS = new Dialog(getContext(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            dialogSOS.setContentView(view);
            RelativeLayout lytHeader = view.findViewById(R.id.layout_sensor_ll_header);
            IGTextView btnCancel = view.findViewById(R.id.layout_sos_tv_cancel);
            IGTextView txtHeader = view.findViewById(R.id.layout_sos_tv_header);
            IGTextView txtMessage = view.findViewById(R.id.layout_sos_tv_message);
            IGTextView txtEmail = view.findViewById(R.id.layout_sos_tv_type);
            IGTextView tvSec = view.findViewById(R.id.layout_sos_tv_count_down);
            IGTextView btnDismiss = view.findViewById(R.id.layout_sensor_btn_positive);
            btnCancel.setText(L.Companion.get(R.string.cancel));
            txtHeader.setText(L.Companion.get(R.string.sos));
            txtMessage.setText(L.Companion.get(R.string.sos_message));
            txtEmail.setText(L.Companion.get(R.string.sos_hint));
            btnDismiss.setText(L.Companion.get(R.string.i_am_ok));

            dialogSOS.show();
            RxBus.publish(RxBus.SUBJECT_FINISH_PRE_ALARM_WHEN_PRESS_PHYSICAL, true);

            // Header colours come from presenter settings; Color.parseColor expects forms such as
            // #RRGGBB and throws IllegalArgumentException on text it cannot parse.
            if (!TextUtils.isEmpty(color)) {
                lytHeader.setBackgroundColor(Color.parseColor(color));
            }

            if (!TextUtils.isEmpty(fonts)) {
                txtHeader.setTextColor(Color.parseColor(fonts));
            }

            btnCancel.setOnClickListener(v -> {
                dialogSOS.cancel();
                updateSosFlag(false);
                if (countDown != null) {
                    GlobalUtils.setTimerCount(0);
                    countDown.cancel();
                    countDown = null;
                }
            });

            btnDismiss.setOnClickListener(v -> {
                dialogSOS.cancel();
                updateSosFlag(false);
                if (countDown != null) {
                    GlobalUtils.setTimerCount(0);
                    countDown.cancel();
                    countDown = null;
                }
            });

            // Every dismissal ends here, so this listener returns the shared count to 0 and
            // publishes the false that pairs with the true sent at the start.
            dialogSOS.setOnDismissListener(dialog -> {
                Log.i("SUBJECT_SOS", "send: false");
                dialog.cancel();
                updateSosFlag(false);
                if (countDown != null) {
                    GlobalUtils.setTimerCount(0);
                    countDown.cancel();
                    countDown = null;
                }
                RxBus.publish(RxBus.SUBJECT_SOS, false);
            });

            UserSetting userSetting = mPresenter.getUserSetting();
            if (userSetting != null && userSetting.getTemplate() != null) {
                LWTemplateModel lwTemplateModel = userSetting.getTemplate();
                if (lwTemplateModel != null) {
                    for (LWTemplateItemModel item : lwTemplateModel.getItems()) {
                        // Each SOS item is handled whatever its status: one with data gets a
                        // countdown, one without data sends at once.
                        if (item.getType() == LWType.SOS) {
                            if (item.getData() != null) {
                                Timber.e("sendSOSDialog - model.getType() == LWType.SOS");
                                // A stored nonzero count means an interrupted countdown, so it
                                // resumes with the time left instead of restarting. On a fresh
                                // start a countdown setting of 10 gives (10 + 1) * 1000 = 11000
                                // ms.
                                if (GlobalUtils.getTimerCount() == 0) {
                                    Timber.e("sendSOSDialog - getTimerCount() == 0)");
                                    GlobalUtils.setTimerCount((item.getData().getCountdown() + 1) * 1000L);
                                }
                                countDown = new CountDownTimer(GlobalUtils.getTimerCount(), 1000) {
                                    @Override
                                    public void onFinish() {
                                        Timber.d("sendSOSDialog - onFinish");
                                        // Zeroed first so that a recreated fragment does not
                                        // reopen the dialog for a countdown that has already
                                        // fired.
                                        GlobalUtils.setTimerCount(0);
                                        tvSec.setText("0");

                                        LWSensorActionRequest request = new LWSensorActionRequest();
                                        request.setType("sos");
                                        // The SOS request goes out and the dialog is cancelled
                                        // before any call or Find Me step.
                                        executeTask(request);
                                        // With Find Me configured and already pending, only the
                                        // request is sent; otherwise the pending flag is set
                                        // before the call or Find Me step runs, which also makes
                                        // later SOS button presses show the pending toast.
                                        if (mPresenter.hasFindMe()) {
                                            if (mPresenter.isPendingFindme()) {
                                                Timber.d("onFinish - find me already triggered, only sending API request");
                                                return;
                                            } else {
                                                Timber.d("onFinish - find me will be triggered, stop handling other prealarms");
                                                mPresenter.setPendingFindme(true);
                                            }
                                        }
                                        // An emergency call needs all five conditions: calling
                                        // enabled, an attached context, READ_PHONE_STATE granted,
                                        // a number, and a ready SIM. If any fails, Find Me is
                                        // tried directly instead.
                                        if (mPresenter.isEmergencyCallEnabled() &&
                                                getContext() != null &&
                                                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) ==
                                                        PackageManager.PERMISSION_GRANTED &&
                                                (mPresenter.getEmergencyCallPhoneNumber() != null) &&
                                                telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                                            Timber.d("SIM_STATE_READY");
                                            // The listener is registered before dialling; on a
                                            // busy line no call is placed here and the listener
                                            // dials once the line goes idle.
                                            initEmergencyCallUtils();
                                            if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                                                Timber.d("CALL_STATE_IDLE");
                                                callService.doEmergencyCall(getContext(), mPresenter.getEmergencyCallPhoneNumber());
                                            }
                                        } else {
                                            Timber.d("sendSOSDialog - onFinish - NO CALL");
                                            launchFindMeIfNeeded();
                                        }
                                    }

                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Timber.d("sendSOSDialog - on Tick: millisUntilFinished - " + millisUntilFinished);
                                        GlobalUtils.setTimerCount(millisUntilFinished);
                                        // Whole seconds by integer division, so 10999 ms left
                                        // shows 10.
                                        tvSec.setText(String.valueOf(GlobalUtils.getTimerCount() / 1000));
                                        Timber.d("sendSOSDialog - on Tick: cont text - " + String.valueOf(GlobalUtils.getTimerCount() / 1000));
                                        // Vibrates only while attached to a context.
                                        if (getContext() != null) {
                                            vibrationService.doSingleVibration(500L);
                                        }
                                    }
                                }.start();
                            } else {
                                // Without countdown data the SOS goes out immediately: the dialog
                                // was just shown and executeTask cancels it in the same pass.
                                LWSensorActionRequest request = new LWSensorActionRequest();
                                request.setType("sos");
                                executeTask(request);
                                if (mPresenter.hasFindMe()) {
                                    if (mPresenter.isPendingFindme()) {
                                        Timber.d("sendSOSDialog - find me already triggered, only sending API request");
                                        // This return leaves sendSOSDialog; the dismiss
                                        // listener is already attached above.
                                        return;
                                    } else {
                                        Timber.d("sendSOSByButton - find me will be triggered, stop handling other prealarms");
                                        mPresenter.setPendingFindme(true);
                                    }
                                }
                                // Same call-or-Find-Me decision as at the end of the countdown.
                                if (mPresenter.isEmergencyCallEnabled() &&
                                        getContext() != null &&
                                        ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) ==
                                                PackageManager.PERMISSION_GRANTED &&
                                        (mPresenter.getEmergencyCallPhoneNumber() != null) &&
                                        telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                                    Timber.d("SIM_STATE_READY");
                                    initEmergencyCallUtils();
                                    if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                                        Timber.d("CALL_STATE_IDLE");
                                        callService.doEmergencyCall(getContext(), mPresenter.getEmergencyCallPhoneNumber());
                                    }
                                } else {
                                    Timber.d("sendSOSDialog - onFinish - NO CALL");
                                    launchFindMeIfNeeded();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        // Runs the same service check each time the fragment is made visible.
        if (visible && getContext() != null) {
            btnSendSOS.setEnabled(CommonUtils.checkServiceIsRunning(getContext(), AccelerometerService.class));
        }
    }

    private void startServiceWithFindMe() {
        Timber.d("startServiceWithFindMe - starting AccelerometerService with Find me");
        // Used when Find Me must start from the background and the service is not running; the
        // action extra carries the Find Me request into the newly started service.
        Intent intent = new Intent(getContext(), AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.loneworker.KEY_PROCESS_FIND_ME_ON_SOS_PHYSICAL_BUTTON");
        // Gets and holds the wake lock for the service to start
        DeviceUtils.wakeLock(getContext(), "LWService::lock", 0);
        getContext().startForegroundService(intent);
    }

    // Launches Find Me if it is available, then closes the SOS dialog
    private void launchFindMeIfNeeded() {
        Timber.d("launchFindMeIfNeeded");
        MvpApp app = (MvpApp) (getBaseActivity().getApplicationContext());
        // Find Me goes ahead only when activation is available and checkAndSetFindMe(true)
        // succeeds. In the background it goes through AccelerometerService, either the running one
        // or a new start; in the foreground the activity navigates to it.
        if (app.isFindMeActivationAvailable() && app.checkAndSetFindMe(true)) {
            Timber.d("launchFindMeIfNeeded - Find Me Available");
            if (MvpApp.isAppEnteredBackground()) {
                Timber.d("launchFindMeIfNeeded - App in background");
                if (CommonUtils.checkServiceIsRunning(getContext(), AccelerometerService.class)) {
                    Timber.d("launchFindMeIfNeeded - AccelerometerService is running, passing find me");
                    AccelerometerService.startFindMeFromBackground(getContext());
                } else {
                    Timber.d("launchFindMeIfNeeded - AccelerometerService isn't running");
                    startServiceWithFindMe();
                }
            } else {
                app.goToFindMeIfAvailable(getBaseActivity());
            }
        }
        dialogSOS.cancel();
    }

    private void updateSosFlag(boolean isActivated) {
        if (getArguments() != null) {
            // The flag is always cleared, whatever the argument
            getArguments().putBoolean("lw_is_physical_button_sos_activated", false);
        }
    }

    private void initEmergencyCallUtils() {
        // Removing the previous listener and resetting both flags means only the latest call
        // attempt is tracked.
        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        isCallStarted = false;
        isPendingCall = false;
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // With a free line the reports run IDLE (delivered when listening starts),
                // OFFHOOK, IDLE: the first marks the call as started, OFFHOOK sets the pending
                // flag, and the last launches Find Me and stops listening. With a busy line
                // OFFHOOK comes first, so the next IDLE places the pending call, and the free-line
                // sequence then finishes it.
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    if (isCallStarted) {
                        Timber.e("Call is ended");
                        isCallStarted = false;
                        launchFindMeIfNeeded();
                        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                    } else if (isPendingCall) {
                        Timber.e("Previous call is ended. Ready to start pending call");
                        isPendingCall = false;
                        isCallStarted = true;
                        callService.doEmergencyCall(getContext(), mPresenter.getEmergencyCallPhoneNumber());
                    } else {
                        isCallStarted = true;
                    }
                } else {
                    isPendingCall = true;
                }
            }
        };
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
