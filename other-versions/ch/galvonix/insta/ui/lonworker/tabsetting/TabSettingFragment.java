/*
 * Shows a settings tab and sends changes to a presenter: two switches, an offline-time counter,
 * lists of sensor template items, a manual sensor test launcher and a no-moving sensitivity seek
 * bar. onCreateView injects and attaches the presenter, and setUp fills the widgets from
 * mPresenter.getUserSetting() before attaching the switch listeners. Switch toggles and the
 * counter dialog update the cached userSetting and send an AppSettingRequest holding only the
 * changed field. The presenter pushes data back through updateSettingSuccess and
 * updateSettingSensor. setMenuVisibility refreshes the switches and the seek bar state each time
 * the tab becomes visible.
 */
package ch.galvonix.insta.ui.lonworker.tabsetting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.AppSettingRequest;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.service.MboService;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestActivity;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.GpsUtils;
import ch.galvonix.insta.utils.LocationUtils;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The fragment is the view side of an MVP pair and is its own listener for both switches, so
 * onCheckedChanged tells them apart by view id.
 */
public class TabSettingFragment extends BaseFragment implements TabSettingMvpView, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = "TabSettingFragment";

    /**
     * Injected in onCreateView only when an application component exists; every other method uses
     * it without a null check.
     */
    @Inject
    TabSettingMvpPresenter<TabSettingMvpView> mPresenter;

    @BindView(R.id.fragment_tab_setting_tvEnhanceMBO)
    IGTextView tvEnhanceMBO;

    @BindView(R.id.fragment_tab_setting_tvSettingSensor)
    IGTextView tvSettingSensor;

    @BindView(R.id.fragment_tab_setting_igSwMustBeOnline)
    IGSwitch igSwMustBeOnline;

    @BindView(R.id.fragment_tab_setting_tvMBO)
    IGTextView mTvMBO;

    @BindView(R.id.fragment_tab_setting_igSwOfflineWarning)
    IGSwitch igSwOfflineWarning;

    @BindView(R.id.fragment_tab_setting_iGTvCounter)
    IGTextView iGTvCounter;

    @BindView(R.id.fragment_tab_setting_tvSensorTesting)
    IGTextView tvSensorTesting;

    @BindView(R.id.fragment_tab_setting_btnStartTesting)
    IGTextView btnStartTesting;

    @BindView(R.id.fragment_tab_setting_tvLastTestTime)
    IGTextView tvLastTestTime;

    @BindView(R.id.fragment_tab_settings_llSettingSensor)
    LinearLayout llSettingSensor;

    @BindView(R.id.fragment_tab_settings_llSensorTesting)
    LinearLayout llSensorTesting;

    /**
     * Local copy of the user's settings. updateSettingSuccess, setMenuVisibility and
     * onActivityResult replace it, while onCheckedChanged and the counter dialog change fields on
     * it in place. Click handlers and onCheckedChanged dereference it directly, so they need one
     * of the loads above to have stored a non-null value first.
     */
    UserSetting userSetting;

    @BindView(R.id.fragment_tab_setting_tvSensitivity)
    TextView tvSensitivitySettings;
    @BindView(R.id.fragment_tab_settings_tvSensitivityLabel)
    TextView tvSensitivityLabel;
    @BindView(R.id.fragment_tab_settings_tvSensitivityDescription)
    TextView tvSensitivityDescription;
    @BindView(R.id.fragment_tab_settings_llSensitivitySettings)
    LinearLayout llSensitivitySettings;
    @BindView(R.id.fragment_tab_settings_sbNomovingSensitivity)
    SeekBar sbNomovingSensitivity;
    @BindView(R.id.fragment_tab_setting_tvEnlargeMessage)
    IGTextView tvEnlargeMessage;

    /**
     * Builds the fragment with an empty arguments bundle, since no parameters are passed in.
     */
    public static TabSettingFragment newInstance() {
        Bundle args = new Bundle();
        TabSettingFragment fragment = new TabSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The argument is inverted, so the button is enabled only when enable is false.
     * setMenuVisibility passes whether AccelerometerService is running, so a test can start only
     * while that service is stopped.
     */
    @Override
    public void enableStartTest(boolean enable) {
        btnStartTesting.setEnabled(!enable);
    }

    /**
     * For request 1001 with RESULT_OK, reloads the settings from the presenter and starts the
     * MboService ping if the must-be-online flag is set. Other results and request codes are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                userSetting = mPresenter.getUserSetting();
                if (userSetting != null && userSetting.getFlagMustBeOnline())
                    MboService.startPing(getActivity());
            }
        }
    }

    /**
     * Opens the test screen with the start-test extra set to true and request code 6.
     */
    @OnClick(R.id.fragment_tab_setting_btnStartTesting)
    void onStartTestingClick(View view) {
        Intent intent = LoneWorkerTestActivity.getStartIntent(getContext());
        intent.putExtra(getString(R.string.kw_start_test), true);
        startActivityForResult(intent, 6);
    }

    /**
     * Opens the counter dialog, prefilled with the current counter text, only when the setting
     * allows offline warning. Otherwise the tap does nothing.
     */
    @OnClick(R.id.fragment_tab_setting_llEnhanceMBO)
    public void onSettingEnhanceMBOClick() {
        if (userSetting.isAllowOfflineWarning())
            showDialogInputMBOTimeframe(iGTvCounter.getText().toString());
    }

    /**
     * Same guard and dialog as the row click, so a tap on the row or on the number behaves the
     * same way.
     */
    @OnClick(R.id.fragment_tab_setting_iGTvCounter)
    public void onSettingEnhanceMBOValueClick() {
        if (userSetting.isAllowOfflineWarning())
            showDialogInputMBOTimeframe(iGTvCounter.getText().toString());
    }


    /**
     * Inflates the layout without attaching it, since the container adds it itself.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_setting, container, false);

        ApplicationComponent applicationComponent = getApplicationComponent();

        // Without an application component, nothing is injected or bound, and the view is returned
        // with all bound fields left null.
        if (applicationComponent != null) {

            // Injection must come before binding and attach, because onAttach is called on the
            // injected presenter.
            applicationComponent.inject(this);

            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);

        }

        return view;

    }

    /**
     * Copies a non-null setting into the switches and counter, decides whether to show the
     * enlarged-offline message, then starts the MBO action. A null setting leaves everything
     * unchanged. Calling setChecked here fires onCheckedChanged if a listener is already set.
     */
    @Override
    public void updateSettingSuccess(UserSetting userSetting) {
        if (userSetting != null) {
            this.userSetting = userSetting;
            igSwMustBeOnline.setChecked(userSetting.getFlagMustBeOnline());
            iGTvCounter.setText(String.valueOf(userSetting.getOfflineTime()));
            igSwOfflineWarning.setChecked(userSetting.getFlagOfflineWarning());
            igSwMustBeOnline.setEnabled(userSetting.isAllowMBO());
            igSwOfflineWarning.setEnabled(userSetting.isAllowOfflineWarning());

            // getEnlargembo is compared in seconds: the current time in milliseconds is divided by
            // 1000. For example, an end time 60 seconds ahead gives 60, so the check below runs
            // after 62 seconds and the message is shown now.
            int delayEndEnlargeMBO = (int) ((userSetting).getEnlargembo() - Calendar.getInstance().getTimeInMillis() / 1000);
            if (delayEndEnlargeMBO > 0 && userSetting.getFlagMustBeOnline()) {
                // Hide the message once the enlarged offline period has ended
                Executors.newScheduledThreadPool(1)
                        .schedule(() -> {
                            // The check is repeated when the timer fires, because the end time or
                            // the flag may have changed in the meantime. The view change is posted
                            // to the UI thread because this runs on the pool thread.
                            if ((userSetting).getEnlargembo() <= Calendar.getInstance().getTimeInMillis() / 1000 || !userSetting.getFlagMustBeOnline()) {
                                getActivity().runOnUiThread(() -> tvEnlargeMessage.setVisibility(View.GONE));
                            }
                        }, delayEndEnlargeMBO + 2, TimeUnit.SECONDS);
                tvEnlargeMessage.setVisibility(View.VISIBLE);
                // The end time is formatted as day.month.year hours:minutes:seconds and put into
                // the localized template.
                String enlargeTime = String.format(Language.getText(TextIds.ALLOWED_TO_BE_OFFLINE_UNTIL.toString()), CommonUtils.secondToShortDateTime((int) ((userSetting).getEnlargembo()), "dd.MM.yyyy HH:mm:ss"));
                tvEnlargeMessage.setText(enlargeTime);

            } else {
                tvEnlargeMessage.setVisibility(View.GONE);
            }

            // With both flags off, the MBO action starts at once. With either flag on, the
            // battery-optimization exemption is requested first, and the action starts from its
            // callback.
            if (!userSetting.getFlagMustBeOnline() && !userSetting.getFlagOfflineWarning()) {
                CommonUtils.startMboAction(mPresenter.getDataManager(), requireContext());
            } else {
                CommonUtils.requestIgnoreBatteryOptimizationsPermission(new WeakReference<>(requireActivity()),
                        () -> CommonUtils.startMboAction(mPresenter.getDataManager(), requireContext()));
            }
        }
    }

    /**
     * Runs after the view is bound. It fills the widgets and wires the listeners.
     */
    @Override
    protected void setUp(View view) {
        // Below API 23, the three row icons are loaded and given explicit icon_l square bounds,
        // because setCompoundDrawables draws nothing without bounds.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            Drawable mbdrawable = ResourcesCompat.getDrawable(getResources(),
                    R.drawable.ic_must_be_online_layer, getContext().getTheme());
            mbdrawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l));
            igSwMustBeOnline.setCompoundDrawables(mbdrawable, null, null, null);

            Drawable oldrawable = ResourcesCompat.getDrawable(getResources(),
                    R.drawable.ic_offline_warning_layer, getContext().getTheme());
            oldrawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l));
            igSwOfflineWarning.setCompoundDrawables(oldrawable, null, null, null);

            Drawable emdrawable = ResourcesCompat.getDrawable(getResources(),
                    R.drawable.ic_enhance_layer, getContext().getTheme());
            emdrawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l));
            tvEnhanceMBO.setCompoundDrawables(emdrawable, null, null, null);

        }
        mTvMBO.setTypeface(mTvMBO.getTypeface(), Typeface.BOLD);


        // The widgets are filled before the listeners are attached, so setting the switches'
        // starting state does not trigger onCheckedChanged and send change requests.
        updateSettingSuccess(mPresenter.getUserSetting());
        igSwMustBeOnline.setOnCheckedChangeListener(this);
        igSwOfflineWarning.setOnCheckedChangeListener(this);

        // The progress range is 0 to 9, matching the stored level range used by the 9 minus
        // conversions below.
        sbNomovingSensitivity.setMax(9);
        sbNomovingSensitivity.setProgress(getSensitivitySeekBarValue());
        sbNomovingSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to a 0..1 fraction for the description text. Progress 0 gives 1.0,
                // 9 gives 0.0, and 3 gives 6/9, about 0.667. The description updates while
                // dragging.
                double sensitivity = (double) (9.0 - seekBar.getProgress()) / 9.0;
                tvSensitivityDescription.setText(mPresenter.getSensitivityDescription(sensitivity));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The level is stored and confirmed only when the finger is released, not on each
                // progress step. For example, progress 3 stores level 6.
                mPresenter.getDataManager().setNomovingSensitivityLevel(9 - seekBar.getProgress());
                showMessage(Language.getText(TextIds.ALERT_TITLE_UPDATED_SUCCESSFUL.toString()));
            }
        });


    }

    // The seek bar runs opposite to the stored sensitivity level
    private int getSensitivitySeekBarValue() {
        int extraSensitivityLevel = 0 + 0;
        // Stored level 6 gives progress 3, and level 0 gives progress 9.
        return 9 - mPresenter.getDataManager().getNomovingSensitivityLevel() + extraSensitivityLevel;
    }

    /**
     * Sets all labels from the localized text table.
     */
    @Override
    protected void initLocalization() {
        mTvMBO.setText(Language.getText(TextIds.MUST_BE_ONLINE.toString()));
        tvSettingSensor.setText(Language.getText(TextIds.SETTING_READ_ONLY.toString()));
        igSwMustBeOnline.setText(Language.getText(TextIds.MUST_BE_ONLINE.toString()));
        igSwOfflineWarning.setText(Language.getText(TextIds.OFFLINE_WARNING.toString()));
        tvEnhanceMBO.setText(Language.getText(TextIds.ENHANCE_MBO.toString()));
        tvSensorTesting.setText(Language.getText(TextIds.SENSOR_TESTING_TITLE.toString()));
        btnStartTesting.setText(Language.getText(TextIds.START_TESTING.toString()));
        tvLastTestTime.setText(Language.getText(TextIds.SENSOR_TEST_LAST_TIME.toString()));
        tvSensitivitySettings.setText(Language.getText(TextIds.LONEWORKER_SETTINGS.toString()));
        tvSensitivityLabel.setText(Language.getText(TextIds.NOMOVING_SENSITIVITY_LEVEL.toString()));
        // level / 9.0 gives the same fraction that onProgressChanged computes from 9 - progress,
        // so both paths show the same description.
        tvSensitivityDescription.setText(mPresenter.getSensitivityDescription(mPresenter.getDataManager().getNomovingSensitivityLevel() / 9.0));
    }

    /**
     * Rebuilds both sensor lists on the UI thread from the template items, then shows or hides the
     * sensitivity controls. Null or empty data returns early and leaves the previous lists and the
     * control visibility as they were.
     */
    @Override
    public void updateSettingSensor(int flagLoneWorker, List<LWTemplateItemModel> data) {
        if (data == null || data.isEmpty()) return;
        getActivity().runOnUiThread(() -> {

            // Clearing first keeps repeated calls from adding duplicate rows.
            if (llSettingSensor.getChildCount() > 0) {
                llSettingSensor.removeAllViews();
            }
            if (llSensorTesting.getChildCount() > 0) {
                llSensorTesting.removeAllViews();
            }

            LinearLayout.LayoutParams tvStartTestLayout = (LinearLayout.LayoutParams) llSensorTesting.getLayoutParams();
            long latestTimestamp = 0L;
            for (LWTemplateItemModel item : data) {
                // Types 1, 2, 3, 6 and 8 get a row in the settings list. Other types are skipped
                // here.
                if (item.getType() == 1 || item.getType() == 2 ||
                        item.getType() == 3 || item.getType() == 6 || item.getType() == 8)
                    createSettingSensorComponent(item);
                // Types 7, 1, 2, 3 and 99 get a test row only when their status is 1, so types 1
                // to 3 can appear in both lists. Each added test row also applies a margin_m top
                // margin to the testing title.
                if (item.getType() == 7 || item.getType() == 1 || item.getType() == 2 || item.getType() == 3 || item.getType() == 99)
                    if (item.getStatus() == 1) {
                        tvStartTestLayout.setMargins(0, (int) getResources().getDimension(R.dimen.margin_m), 0, 0);
                        tvSensorTesting.setLayoutParams(tvStartTestLayout);
                        createSensorTestingComponent(item);
                    }
                // Keeps the smallest nonzero timestamp seen. For example, timestamps 0, 500 and
                // 300 leave 300. If all are zero, the last-test label keeps its plain text.
                if (item.getTimestamp() != 0 && (latestTimestamp == 0 || latestTimestamp > item.getTimestamp()))
                    latestTimestamp = item.getTimestamp();
            }
            if (latestTimestamp != 0) {
                tvLastTestTime.setText(Language.getText(TextIds.SENSOR_TEST_LAST_TIME.toString()) + " " + CommonUtils.secondToShortDateTime((int) latestTimestamp, "dd.MM.yyyy HH:mm:ss"));
            }
        });
        // This call runs on the calling thread, not inside the posted runnable.
        setSensitivityControllerVisibility(isNomovingIncluded(data));
    }

    /**
     * True only when at least one item has type 2.
     */
    private boolean isNomovingIncluded(List<LWTemplateItemModel> data) {
        for (LWTemplateItemModel anItem : data) {
            if (anItem.getType() == 2) return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Inflates one test row and appends it to llSensorTesting. The right-hand icon shows pass when
     * getResult() is nonzero and not-tested when it is zero.
     */
    private void createSensorTestingComponent(LWTemplateItemModel item) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_sensor_testing, null);
        IGTextView tvName = view.findViewById(R.id.sensor_tvName);

        int status_ic = item.getResult() != 0 ? R.drawable.ic_sensor_pass : R.drawable.ic_sensor_not_test;
        // Type 7 uses the manual icon and the item's own title only when the data has a non-empty
        // title. A type 7 item without one reaches the switch, matches no case, and is added with
        // the layout's default text.
        if (item.getType() == 7 && item.getData() != null && !TextUtils.isEmpty(item.getData().getTitle())) {
            tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sensor_manual, 0, status_ic, 0);
            tvName.setText(item.getData().getTitle());
        } else {
            switch (item.getType()) {
                case 1:
                    tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sensor_vertical, 0, status_ic, 0);
                    tvName.setText(Language.getText(TextIds.VERTICAL_SENSOR_TEST_TITLE.toString()));
                    break;
                case 2:
                    tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sensor_movement, 0, status_ic, 0);
                    tvName.setText(Language.getText(TextIds.NO_MOVING_SENSOR_TEST_TITLE.toString()));
                    break;
                case 3:
                    tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sensor_wifi, 0, status_ic, 0);
                    tvName.setText(Language.getText(TextIds.WIFI_SENSOR_TEST_TITLE.toString()));
                    break;
                case 99:
                    tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sensor_gps, 0, status_ic, 0);
                    tvName.setText(Language.getText(TextIds.LOCATION_SENSOR_TEST_TITLE.toString()));
                    break;
            }
        }

        llSensorTesting.addView(view);

    }

    /**
     * Inflates one settings row whose label is the type name followed by a duration in seconds,
     * and whose status is ON or OFF. It is only called for types 1, 2, 3, 6 and 8, which the
     * switch covers in full.
     */
    private void createSettingSensorComponent(LWTemplateItemModel item) {
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_setting_sensor, null);
        IGTextView tvName = view.findViewById(R.id.sensor_tvName);
        IGTextView tvStatus = view.findViewById(R.id.sensor_tvStatus);
        int time;
        // The duration field depends on the type: type 1 uses vertical time, 2 no-moving time, 3
        // and 8 delay, and 6 countdown. Null data gives 0. For example, type 2 with a no-moving
        // time of 30 shows the label followed by "(30s)".
        switch (item.getType()) {
            case 1:
                time = item.getData() != null ? item.getData().getVerticalTime() : 0;
                tvName.setText(Language.getText(TextIds.VERTICAL.toString()) + String.format("(%ds)", time));
                break;
            case 2:
                time = item.getData() != null ? item.getData().getNoMovingTime() : 0;
                tvName.setText(Language.getText(TextIds.NO_MOVING.toString()) + String.format("(%ds)", time));
                break;
            case 3:
                time = item.getData() != null ? item.getData().getDelay() : 0;
                tvName.setText(Language.getText(TextIds.WIFI.toString()) + String.format("(%ds)", time));
                break;
            case 6:
                time = item.getData() != null ? item.getData().getCountdown() : 0;
                tvName.setText(Language.getText(TextIds.SOS.toString()) + String.format("(%ds)", time));
                break;
            case 8:
                time = item.getData() != null ? item.getData().getDelay() : 0;
                tvName.setText(Language.getText(TextIds.ACTION_NONE.toString()) + String.format("(%ds)", time));
                break;
        }
        // Only status 1 reads ON, and any other status reads OFF.
        String statusText = Language.getText(item.getStatus() == 1 ? TextIds.ON.toString() : TextIds.OFF.toString());
        tvStatus.setText(statusText);
        llSettingSensor.addView(view);
    }

    /**
     * Used as the hook for this tab becoming visible or hidden. Only the visible case does any
     * work.
     */
    @Override
    public void setMenuVisibility(boolean menuVisibility) {
        super.setMenuVisibility(menuVisibility);
        if (menuVisibility) {
            // Enables the start-test button only when AccelerometerService is not running.
            boolean serviceIsRunning = CommonUtils.checkServiceIsRunning(getContext(), AccelerometerService.class);
            enableStartTest(serviceIsRunning);

            userSetting = mPresenter.getUserSetting();
            if (userSetting != null) {
                // Listeners are removed while the switches are set from the stored setting, so the
                // refresh does not send change requests. They are attached again afterward.
                igSwMustBeOnline.setOnCheckedChangeListener(null);
                igSwOfflineWarning.setOnCheckedChangeListener(null);
                igSwMustBeOnline.setChecked(userSetting.getFlagMustBeOnline());
                igSwOfflineWarning.setChecked(userSetting.getFlagOfflineWarning());
                igSwMustBeOnline.setEnabled(userSetting.isAllowMBO());
                igSwOfflineWarning.setEnabled(userSetting.isAllowOfflineWarning());
                igSwMustBeOnline.setOnCheckedChangeListener(this);
                igSwOfflineWarning.setOnCheckedChangeListener(this);

                // While the service runs, the sensitivity controls are dimmed to 0.4 alpha and the
                // seek bar is disabled, so the level cannot change mid-run.
                boolean isRunning = CommonUtils.checkServiceIsRunning(requireContext(), AccelerometerService.class);
                tvSensitivitySettings.setAlpha(isRunning ? 0.4f : 1f);
                tvSensitivityLabel.setAlpha(isRunning ? 0.4f : 1f);
                tvSensitivityDescription.setAlpha(isRunning ? 0.4f : 1f);
                sbNomovingSensitivity.setAlpha(isRunning ? 0.4f : 1f);
                sbNomovingSensitivity.setEnabled(!isRunning);
            }
        }
    }

    /**
     * Changes the cached setting first, then sends a request with only the toggled flag set, so
     * the other fields are left unset.
     */
    @Override
    public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        switch (btn.getId()) {
            case R.id.fragment_tab_setting_igSwMustBeOnline: {
                userSetting.setFlagMustBeOnline(isChecked);
                AppSettingRequest model = new AppSettingRequest();
                model.setFlagMustBeOnline(isChecked);
                mPresenter.changeUserSetting(model);
                break;
            }

            case R.id.fragment_tab_setting_igSwOfflineWarning: {
                userSetting.setFlagOfflineWarning(isChecked);
                AppSettingRequest model1 = new AppSettingRequest();
                model1.setFlagOfflineWarning(isChecked);
                mPresenter.changeUserSetting(model1);
                break;
            }
        }
    }

    /**
     * Starts the sensor test load on every resume. If either online flag is on, location access is
     * off and location permission is granted, it asks to turn GPS on. It assumes getUserSetting()
     * is non-null here.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.initSensorTest();

        if ((mPresenter.getUserSetting().getFlagMustBeOnline() || mPresenter.getUserSetting().getFlagOfflineWarning()) && !LocationUtils.isLocationAccessAvailable(requireContext()) && LocationUtils.isLocationPermissionGranted(requireContext())) {
            new GpsUtils(requireContext()).turnGPSOn(null);
        }

    }

    /**
     * The title and the whole sensitivity block are shown or hidden together.
     */
    private void setSensitivityControllerVisibility(boolean nomovingIncluded) {
        tvSensitivitySettings.setVisibility(nomovingIncluded ? View.VISIBLE : View.GONE);
        llSensitivitySettings.setVisibility(nomovingIncluded ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a numeric input dialog for the offline-time counter, prefilled with extraData. The
     * counter changes only when the confirm handler accepts the value, and abort or cancel leaves
     * it unchanged.
     */
    private void showDialogInputMBOTimeframe(String extraData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        final IGTextInputLayout linearLayout = new IGTextInputLayout(getContext());

        final IGTextInputEditText input = new IGTextInputEditText(getContext());


        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // At most 10 characters, so the Long.parseLong calls below stay far inside the long range.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        lp.setMargins((int) getResources().getDimension(R.dimen.activity_horizontal_margin), 0, (int) getResources().getDimension(R.dimen.activity_horizontal_margin), 0);
        input.setLayoutParams(lp);

        input.setPadding((int) getResources().getDimension(R.dimen.margin_m), (int) getResources().getDimension(R.dimen.margin_s),
                (int) getResources().getDimension(R.dimen.margin_m), (int) getResources().getDimension(R.dimen.margin_s));
        input.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_setting_input));
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setGravity(Gravity.CENTER);

        // The cursor is placed after the prefilled text so typing appends to it.
        input.setText(extraData);
        input.setSelection(input.getText().length());
        linearLayout.addView(input, lp);

        builder.setCancelable(true);
        builder.setTitle(Language.getText(TextIds.MBO_TITLE.toString()));
        builder.setMessage(Language.getText(TextIds.MBO_SUBTITLE.toString()));
        FrameLayout container = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_l);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.margin_l);
        linearLayout.setLayoutParams(params);
        container.addView(linearLayout);
        builder.setView(container);
        // The real handler is set on the button after show() so the dialog stays open until handled
        builder.setPositiveButton(Language.getText(TextIds.CONFIRM.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
        });

        builder.setNegativeButton(Language.getText(TextIds.ABORT.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> dialog.dismiss());
        AlertDialog tempDialog = builder.create();
        tempDialog.show();
        TextView tvTitle = tempDialog.findViewById(R.id.alertTitle);
        if (tvTitle != null)
            tvTitle.setTypeface(null, Typeface.BOLD);

        // Attached after show(), because getButton returns the button only once the dialog has
        // been shown.
        tempDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(clickOk -> {
            String content;
            // Empty input is treated as 0, so confirming an empty field sets the counter to 0.
            if (input.getText() != null && !input.getText().toString().isEmpty()) {
                content = input.getText().toString();
            } else {
                content = "0";
            }
            // A value above the int range is not accepted, and the dialog stays open.
            if (Long.parseLong(content) > Integer.MAX_VALUE) {
                return;
            }
            // The counter text is updated even when the value matches the stored one.
            iGTvCounter.setText(content);

            // A request is sent only when the value differs from the stored one.
            if (userSetting.getOfflineTime() != Long.parseLong(iGTvCounter.getText().toString())) {
                // Integer.parseInt is safe here because values above Integer.MAX_VALUE returned
                // earlier. For example, entering 90 when 60 is stored updates the cache and sends
                // a request carrying only offlineTime 90.
                userSetting.setOfflineTime(Integer.parseInt(iGTvCounter.getText().toString()));
                AppSettingRequest model = new AppSettingRequest();
                model.setOfflineTime(userSetting.getOfflineTime());
                mPresenter.changeUserSetting(model);
            }

            tempDialog.dismiss();
        });
    }


}
