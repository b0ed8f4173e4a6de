/*
 * Runs the lone-worker protection tab: a toggle that starts or stops the background
 * AccelerometerService, and a pause controller that suspends protection for a chosen number of
 * minutes. A tap opens a confirm dialog, and activateProcess then picks the sensor test activity,
 * the presenter's daily test check, or a direct server request. The view callback activeLoneWorker
 * starts or stops the service and the per-item detectors. Whether the service is running is the
 * shared state each refresh reads: setUI reruns on resume and when the tab becomes visible, and
 * subscribes to bus events that rebuild the pause views.
 */
package ch.galvonix.insta.ui.lonworker.tabloneworker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.LoneworkerPermission;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.LWInfoRequest;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.data.network.model.entity.LoneworkerTemplateSettings;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestActivity;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.loneworker.WarningStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class TabLWFragment extends BaseFragment implements TabLWMvpView {
    public static final String TAG = "TabLWFragment";

    /**
     * Set in onCreateView and attached there; most methods read user settings and pause state
     * through it, so nothing may use it before onCreateView has run with a component.
     */
    @Inject
    TabLWMvpPresenter<TabLWMvpView> mPresenter;

    @BindView(R.id.fragment_tab_lw_llActive)
    LinearLayout llActive;
    @BindView(R.id.fragment_tab_lw_tvTitle)
    IGTextView tvTitle;
    @BindView(R.id.fragment_tab_lw_tvMessage)
    IGTextView tvMessage;
    @BindView(R.id.fragment_tab_lw_btnActive)
    Button btnActive;
    @BindView(R.id.fragment_tab_lw_information)
    AppCompatTextView loneworkerStateDescription;
    @BindView(R.id.fragment_tab_lw_information_box)
    CardView loneworkerStateInformationBox;
    @BindView(R.id.fragment_tab_lw_pause_duration_selector)
    NumberPicker pauseDurationSelector;
    @BindView(R.id.fragment_tab_lw_button_pause_loneworker)
    AppCompatButton loneworkerPauseButton;
    @BindView(R.id.fragment_tab_lw_button_resume_loneworker)
    AppCompatButton loneworkerResumeButton;
    @BindView(R.id.fragment_tab_lw_pause_controller)
    CardView loneworkerPauseController;
    @BindView(R.id.fragment_tab_lw_pause_countdown_message)
    AppCompatTextView pauseCountdownMessage;
    @BindView(R.id.fragment_tab_lw_pause_duration_time_unit)
    AppCompatTextView pauseControllerTimeUnit;
    @BindView(R.id.fragment_tab_lw_pause_duration_selector_label)
    AppCompatTextView pauseDurationSelectorLabel;


    /**
     * The arguments bundle stays empty; all state comes from the presenter and from the service's
     * running state.
     */
    public static TabLWFragment newInstance() {
        Bundle args = new Bundle();
        TabLWFragment fragment = new TabLWFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_lone_worker, container, false);

        ApplicationComponent applicationComponent = getApplicationComponent();
        Timber.d("onCreateView");
        // Injection, view binding and presenter attach happen together and only when a component
        // exists; every other method depends on the presenter and the bound views set here.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    /**
     * isRunning only chooses between the start and stop message. Yes calls activateProcess, which
     * checks the service state again instead of using this flag; No just dismisses.
     */
    private void openActiveConfirmDialog(boolean isRunning) {
        Timber.d("openActiveConfirmDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
        if (!isRunning)
            builder.setMessage(Language.getText(TextIds.LW_START_ALERT.toString()));
        else
            builder.setMessage(Language.getText(TextIds.LW_STOP_ALERT.toString()));

        builder.setPositiveButton(Language.getText(TextIds.YES.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> activateProcess());
        builder.setNegativeButton(Language.getText(TextIds.NO.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    /**
     * Branches on whether the service runs now. When stopped, a null template sends the start
     * request at once. A start-test flag of 1 opens the sensor test, whose result comes back
     * through onActivityResult. A daily-test flag of 1 hands off to the presenter. Otherwise the
     * start request is sent directly. The start-test flag is checked first, so it wins when both
     * flags are 1.
     */
    private void activateProcess() {
        Timber.d("activateProcess");
        UserSetting userSetting = mPresenter.getUserSetting();
        if (!CommonUtils.checkServiceIsRunning(requireContext(), AccelerometerService.class)) {
            LWTemplateModel lwTemplateModel = userSetting.getTemplate();
            if (lwTemplateModel != null) {
                if (lwTemplateModel.getFlagSensorTestingStart() == 1)
                    gotoTestSensor();
                else {
                    if (lwTemplateModel.getFlagSensorTestingDaily() == 1)
                        // check sensor daily test
                        mPresenter.checkDailySensorRequireTest(getContext());
                    else {
                        //send server
                        LWInfoRequest lwInfoRequest = new LWInfoRequest(1, 1, 1);
                        mPresenter.sendLoneWorkerUserInfo(getContext(), lwInfoRequest);
                    }
                }
            } else {
                //send server
                LWInfoRequest lwInfoRequest = new LWInfoRequest(1, 1, 1);
                mPresenter.sendLoneWorkerUserInfo(getContext(), lwInfoRequest);
            }
        } else {
            //send server
            LWInfoRequest lwInfoRequest = new LWInfoRequest(0, 0, 0);
            mPresenter.sendLoneWorkerUserInfo(getContext(), lwInfoRequest);

        }
    }

    /**
     * The row and the button share this handler, and the running state is read at click time, so
     * the dialog text matches the current service state.
     */
    @OnClick({R.id.fragment_tab_lw_llActive, R.id.fragment_tab_lw_btnActive})
    void onActiveClick(View view) {
        boolean isRun = CommonUtils.checkServiceIsRunning(requireContext(), AccelerometerService.class);
        openActiveConfirmDialog(isRun);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 6 is used both by gotoTestSensor and by the overlay-permission screen. A
        // result without the sensorTest extra reads false and sends nothing, so only a passed
        // sensor test triggers the start request.
        switch (requestCode) {
            case 6:
                if (resultCode == Activity.RESULT_OK) {
                    boolean isSensorTest = data.getBooleanExtra("sensorTest", false);
                    if (isSensorTest) {
                        LWInfoRequest lwInfoRequest = new LWInfoRequest(1, 1, 1);
                        mPresenter.sendLoneWorkerUserInfo(getContext(), lwInfoRequest);
                    }
                }

                break;

            default:
                break;
        }
    }

    /**
     * Rebuilds the screen from the live service state rather than from stored flags. It runs on
     * every resume and on every tab show, so the bus subscriptions below are made again on each
     * run.
     */
    private void setUI() {
        Timber.d("setUI");
        if (CommonUtils.checkServiceIsRunning(requireContext(), AccelerometerService.class)) {
            llActive.setActivated(true);
            btnActive.setActivated(true);
            btnActive.setText(Language.getText(TextIds.ACTIVE.toString()));
            tvMessage.setText(Language.getText(TextIds.CLICK_TO_DEACTIVE_LONEWORKER.toString()));
            // Shows the information box only while paused; setupPauseController on the next line
            // applies the same rule again and adds the pause-specific views.
            loneworkerStateInformationBox.setVisibility(mPresenter.isLoneworkerPaused() ? View.VISIBLE : View.GONE);
            setupPauseController(mPresenter.getUserSetting().getTemplate());
        } else {
            btnActive.setText(Language.getText(TextIds.NOT_ACTIVE.toString()));
            tvMessage.setText(Language.getText(TextIds.CLICK_TO_ACTIVE_LONEWORKER.toString()));
            hidePauseController();
        }

        // Set in both states, but this text only becomes visible when the information box is
        // shown, which happens only while paused.
        this.loneworkerStateDescription.setText(getLoneworkerStatusMessage(mPresenter.getUserSetting().getTemplate()));

        // On a pause event, a pause whose type is not 1 hides every pause view first. The rebuild
        // then shows only the information box for it, because the resume button and countdown need
        // type 1.
        RxBus.subscribe(77, this, o -> {
            if (o instanceof LoneworkerPauseDetails) {
                Timber.d("SUBJECT_LONEWORKER_WAS_PAUSED - subscribe");
                if (((LoneworkerPauseDetails) o).getType() != 1)
                    hidePauseController();
                setupPauseController(mPresenter.getUserSetting().getTemplate());
            }
        });

        // On a resume event, the rebuild shows the pause controller again if the template allows
        // pausing. The information box is then hidden explicitly, after the rebuild.
        RxBus.subscribe(78, this, o -> {
            Timber.d("SUBJECT_LONEWORKER_WAS_RESUMED - subscribe");
            setupPauseController(mPresenter.getUserSetting().getTemplate());
            loneworkerStateInformationBox.setVisibility(View.GONE);

        });
    }

    /**
     * Restarts the countdown from the stored pause details, then rebuilds the views.
     * lwTemplateModel may be null; the picker is then left as is. The picker runs from 1 to maxPauseTime minutes and starts
     * at half: 30 gives 15. With integer division, 1 gives 0, which is below the minimum of 1.
     */
    private void setupPauseController(LWTemplateModel lwTemplateModel) {
        Timber.d("setupPauseController");
        mPresenter.initializePauseCountdown(mPresenter.getLoneworkerPauseDetails());
        setupPauseControllerView(lwTemplateModel, mPresenter.getLoneworkerPauseDetails());

        LoneworkerTemplateSettings loneworkerTemplateSettings = lwTemplateModel != null ? lwTemplateModel.getSettings() : null;
        if (loneworkerTemplateSettings != null) {
            pauseDurationSelector.setMinValue(1);
            pauseDurationSelector.setMaxValue((int) loneworkerTemplateSettings.getMaxPauseTime());
            pauseDurationSelector.setValue((int) loneworkerTemplateSettings.getMaxPauseTime() / 2);
        }

    }

    /**
     * Every pause view is hidden first, so each call shows exactly one arrangement. While paused,
     * it shows the information box, plus the resume button and countdown for type 1. When not
     * paused, it shows the duration picker card only if the template grants PAUSE and has
     * settings. Otherwise nothing is shown.
     */
    private void setupPauseControllerView(LWTemplateModel lwTemplateModel, LoneworkerPauseDetails loneworkerPauseDetails) {
        Timber.d("setupPauseControllerView");
        hidePauseController();

        if (mPresenter.isLoneworkerPaused()) {
            loneworkerStateInformationBox.setVisibility(View.VISIBLE);

            // the resume button and countdown only apply to pauses of type 1
            if (loneworkerPauseDetails != null && loneworkerPauseDetails.getType() == 1) {
                loneworkerResumeButton.setVisibility(View.VISIBLE);
                pauseCountdownMessage.setVisibility(View.VISIBLE);
            }

        } else if (lwTemplateModel != null && LoneworkerPermission.isGranted(lwTemplateModel, LoneworkerPermission.PAUSE)) {
            LoneworkerTemplateSettings settings = lwTemplateModel.getSettings();
            if (settings != null)
                loneworkerPauseController.setVisibility(View.VISIBLE);
        }
    }

    private void hidePauseController() {
        Timber.d("hidePauseController");
        loneworkerPauseController.setVisibility(View.GONE);
        loneworkerStateInformationBox.setVisibility(View.GONE);
        loneworkerResumeButton.setVisibility(View.GONE);
        pauseCountdownMessage.setVisibility(View.GONE);
    }

    /**
     * The view callback for the outcome of activation. It sets the activated look, resets the
     * warning pre-episode time to 0 in both branches, and then starts or tears down the service.
     * Starting launches the service, the detectors for the template's items and the pause
     * controller. Stopping stops the service, unregisters the WarningStack instance and hides all
     * pause views.
     */
    @Override
    public void activeLoneWorker(boolean isActive) {

        LWTemplateModel templateModel = mPresenter.getUserSetting().getTemplate();

        llActive.setActivated(isActive);
        btnActive.setActivated(isActive);

        WarningStack.setPreEpisodeTime(0);
        if (isActive) {
            Timber.d("activeLoneWorker - Active");
            // create service
            AccelerometerService.startAccelerometerServiceLive(getContext());

            // The service is started before the detectors are registered on it; with a null
            // template no detectors start but the service still runs.
            startLWDetect(templateModel);

            btnActive.setText(Language.getText(TextIds.ACTIVE.toString()));
            tvMessage.setText(Language.getText(TextIds.CLICK_TO_DEACTIVE_LONEWORKER.toString()));

            setupPauseController(mPresenter.getUserSetting().getTemplate());

        } else {
            Timber.d("activeLoneWorker - No Active");
            btnActive.setText(Language.getText(TextIds.NOT_ACTIVE.toString()));
            tvMessage.setText(Language.getText(TextIds.CLICK_TO_ACTIVE_LONEWORKER.toString()));
            loneworkerStateInformationBox.setVisibility(View.GONE);

            AccelerometerService.stop(requireContext());
            WarningStack.getInstance(getContext()).unregister();

            hidePauseController();
        }
    }

    /**
     * Walks the template items and starts one detector per item whose status is 1, chosen by type:
     * 5 pre-alarm, 3 wifi, 2 no-moving, 1 vertical, 8 no-action. Type 6 starts no detector. It
     * only asks for the draw-over-apps permission when that permission is missing and the user has
     * not chosen to skip the prompt. Items of any other type, or with another status, are ignored.
     */
    private void startLWDetect(LWTemplateModel lwTemplateModel) {
        Timber.d("startLWDetect");
        if (lwTemplateModel != null) {
            List<LWTemplateItemModel> items = lwTemplateModel.getItems();
            for (LWTemplateItemModel lwTI : items) {
                if (lwTI.getType() == 5 && lwTI.getStatus() == 1)
                    AccelerometerService.startPreAlarm(lwTI);

                else if (lwTI.getType() == 3 && lwTI.getStatus() == 1)
                    AccelerometerService.startWifiDetect(getContext(), lwTI);

                else if (lwTI.getType() == 2 && lwTI.getStatus() == 1)
                    AccelerometerService.startNoMovingDetect(getContext(), lwTI);

                else if (lwTI.getType() == 1 && lwTI.getStatus() == 1)
                    AccelerometerService.startVerticalDetect(getContext(), lwTI);

                else if (lwTI.getType() == 6 && lwTI.getStatus() == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Build.VERSION.SDK_INT >= 9) {
                            // The skip flag is stored from the dialog's checkbox through onSkip,
                            // so once set, later activations no longer show the prompt.
                            if (!mPresenter.isSkipSystemAlertPermission()) {
                                if (!Settings.canDrawOverlays(getContext())) {
                                    CommonUtils.requestSystemAlertPermission(getContext(), new CommonUtils.ListenerDialog() {
                                        @Override
                                        public void onPositiveButton() {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                    Uri.parse("package:" + getContext().getPackageName()));
                                            // Returns through onActivityResult with code 6, where
                                            // the absent sensorTest extra makes it a no-op.
                                            startActivityForResult(intent, 6);
                                        }

                                        @Override
                                        public void onSkip(boolean isCheck) {
                                            mPresenter.setSkipSystemAlertPermission(isCheck);
                                        }

                                        @Override
                                        public void onNegativeButton() {

                                        }
                                    });
                                }
                            }
                        }
                    }
                } else if (lwTI.getType() == 8
                        && lwTI.getStatus() == 1)
                    AccelerometerService.startNoActionDetection(getContext(), lwTI);
            }
        }
    }

    /**
     * The server is told about the pause first, then a type-1 pause is stored locally, starting
     * now and lasting the picked minutes. The views are rebuilt last, so they see the new paused
     * state and show the resume button and countdown. Example: 15 minutes gives 1000 × 900 =
     * 900000 ms.
     */
    @OnClick(R.id.fragment_tab_lw_button_pause_loneworker)
    void pauseLoneworker() {
        Timber.d("pauseLoneworker");
        mPresenter.sendLoneworkerPauseRequest(getContext(), true);
        int minutes = pauseDurationSelector.getValue();
        long milliseconds = 1000L * (minutes * 60);
        mPresenter.pauseLoneworker(new LoneworkerPauseDetails(1, System.currentTimeMillis(), milliseconds), getContext());
        setupPauseController(mPresenter.getUserSetting().getTemplate());
    }

    @OnClick(R.id.fragment_tab_lw_button_resume_loneworker)
    void resumeLoneworker() {
        Timber.d("resumeLoneworker");
        mPresenter.sendLoneworkerPauseRequest(getContext(), false);
        mPresenter.resumeLoneworker();
        mPresenter.stopPauseCountdown();
        setupPauseController(mPresenter.getUserSetting().getTemplate());
        RxBus.publish(80, true);
    }

    @Override
    public void onRemainingPauseTimeChanged(int remainingPauseTime) {
        int minutes = remainingPauseTime / 60;
        String message = Language.getText(TextIds.LONEWORKER_PAUSE_COUNTDOWN_MESSAGE.toString());
        pauseCountdownMessage.setText(String.format(message, minutes, remainingPauseTime - minutes * 60));
    }

    @Override
    public void onDestroy() {
        // Detached in onDestroy rather than onDestroyView, so the presenter stays attached while
        // the view is torn down and rebuilt.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stopping the countdown here avoids ticks while the tab is in the background. onResume
        // restarts it through setUI, but only when the service is running.
        mPresenter.stopPauseCountdown();
        super.onPause();
    }

    /**
     * Left empty because all view setup happens in setUI on each resume.
     */
    @Override
    protected void setUp(View view) {
    }


    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        setUI();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible && getContext() != null) {
            setUI();
        }
    }

    @Override
    public void gotoTestSensor() {
        Timber.d("gotoTestSensor");
        startActivityForResult(LoneWorkerTestActivity.getStartIntent(getContext()), 6);
    }

    /**
     * Only fixed labels are set here; state-dependent texts such as the active button and the hint
     * are set in setUI and activeLoneWorker.
     */
    @Override
    protected void initLocalization() {
        tvTitle.setText(Language.getText(TextIds.LONEWORKER_PROTECTION.toString()));
        this.loneworkerResumeButton.setText(Language.getText(TextIds.LONEWORKER_RESUME_PROTECTION_BUTTON_LABEL.toString()));
        this.loneworkerPauseButton.setText(Language.getText(TextIds.LONEWORKER_PAUSE_PROTECTION_BUTTON_LABEL.toString()));
        this.pauseControllerTimeUnit.setText(Language.getText(TextIds.LONEWORKER_PAUSE_SELECTOR_TIME_UNIT_MINUTES.toString()));
        this.pauseDurationSelectorLabel.setText(Language.getText(TextIds.LONEWORKER_PAUSE_SELECTOR_HEADER.toString()));
    }

    /**
     * Starts with the paused sentence and, if any pausable items exist, adds the label and the
     * items' names separated by commas, ending with a period. Example: vertical and wifi items
     * give "<paused> <label>: <vertical>, <wifi>." With no template or no pausable items, only the
     * paused sentence is returned.
     */
    private String getLoneworkerStatusMessage(LWTemplateModel lwTemplateModel) {
        Timber.d("getLoneworkerStatusMessage");
        StringBuilder contentBuilder = new StringBuilder();
        contentBuilder.append(Language.getText(TextIds.LONEWORKER_PROTECTION_IS_PAUSED.toString()));

        if (lwTemplateModel != null) {
            List<LWTemplateItemModel> items = getPausableItems(lwTemplateModel.getItems());
            boolean addPunctuationMark = false;
            if (!items.isEmpty()) {
                contentBuilder.append(" ");
                contentBuilder.append(Language.getText(TextIds.LONEWORKER_PAUSED_SENSORS_LABEL.toString()));
                contentBuilder.append(": ");
                for (LWTemplateItemModel item : items) {
                    if (addPunctuationMark)
                        contentBuilder.append(", ");

                    switch (item.getType()) {
                        case 1:
                            contentBuilder.append(Language.getText(TextIds.LONEWORKER_VERTICAL_DEVIATION_TRIGGER.toString()));
                            break;
                        case 3:
                            contentBuilder.append(Language.getText(TextIds.LONEWORKER_WIFI_CONNECTION_TRIGGER.toString()));
                            break;
                        case 2:
                            contentBuilder.append((Language.getText(TextIds.LONEWORKER_NO_MOVING_TRIGGER.toString())));
                            break;
                        case 8:
                            contentBuilder.append(Language.getText(TextIds.ACTION_NONE.toString()));
                            break;
                        default:
                            break;
                    }
                    addPunctuationMark = true;
                }
                contentBuilder.append(".");
            }
        }

        return contentBuilder.toString();
    }

    /**
     * Keeps items of types 3, 2, 1 or 8 with status 1, in their original order. These are the
     * detector types the pause covers, excluding 5 and 6. A null or empty list yields an empty
     * list, never null.
     */
    private List<LWTemplateItemModel> getPausableItems(List<LWTemplateItemModel> items) {
        List<LWTemplateItemModel> pausableItems = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            for (LWTemplateItemModel item : items) {
                if ((item.getType() == 3 ||
                        item.getType() == 2 ||
                        item.getType() == 1 ||
                        item.getType() == 8)
                        && item.getStatus() == 1)
                    pausableItems.add(item);
            }
        }
        return pausableItems;
    }
}
