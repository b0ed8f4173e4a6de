/*
 * Shows and edits one tab of lone-worker settings: the must-be-online and offline-warning
 * switches, the offline time value, the no-movement sensitivity bar, and lists of configured
 * sensors and sensor tests. The presenter supplies the user setting and sensor template items, and
 * the fragment sends each change back as an AppSettingRequest that sets a single field. The
 * presenter then refreshes the view through updateSettingSuccess and updateSettingSensor. The
 * field userSetting mirrors the presenter's setting and is edited locally before each request is
 * sent. Every method after onCreateView uses the injected presenter, so injection there must have
 * succeeded.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.LWType;
import ch.galvonix.insta.app.core.navigation.Screens;
import ch.galvonix.insta.app.data.network.model.AppSettingRequest;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.DefaultGpsService;
import ch.galvonix.insta.app.service.MboService;
import ch.galvonix.insta.app.service.location.DefaultLocationService;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.domain.common.api.AppConstants;
import ch.galvonix.insta.domain.service.location.LocationService;

import com.github.terrakok.cicerone.Router;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TabSettingFragment extends BaseFragment implements TabSettingMvpView, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "TabSettingFragment";

    @Inject
    TabSettingMvpPresenter<TabSettingMvpView> mPresenter;
    @BindView(R.id.iGSwitch)
    IGSwitch igSwMustBeOnline;
    @BindView(R.id.iGSwOfflineWarning)
    IGSwitch igSwOfflineWarning;
    @BindView(R.id.tv_must_be_online)
    IGTextView mTvMBO;
    @BindView(R.id.tvEnhanceMBO)
    IGTextView tvEnhanceMBO;
    @BindView(R.id.btnStartTesting)
    IGTextView btnStartTesting;
    @BindView(R.id.iGTvCounter)
    IGTextView iGTvCounter;
    @BindView(R.id.tvSettingSensor)
    IGTextView tvSettingSensor;
    @BindView(R.id.tvSensorTesting)
    IGTextView tvSensorTesting;
    @BindView(R.id.tvLastTestTime)
    IGTextView tvLastTestTime;
    @BindView(R.id.llSettingSensor)
    LinearLayout llSettingSensor;
    @BindView(R.id.llSensorTesting)
    LinearLayout llSensorTesting;
    @BindView(R.id.tvEnlarge)
    IGTextView tvEnlargeMessage;
    @BindView(R.id.tvSensitivitySettings)
    TextView tvSensitivitySettings;
    @BindView(R.id.tvSensitivityLabel)
    TextView tvSensitivityLabel;
    @BindView(R.id.tvSensitivityDescription)
    TextView tvSensitivityDescription;
    @BindView(R.id.llSensitivitySettings)
    LinearLayout llSensitivitySettings;
    @BindView(R.id.sbNomovingSensitivity)
    SeekBar sbNomovingSensitivity;
    @Inject
    Router router;
    /**
     * Local copy of the user setting, replaced by updateSettingSuccess, setMenuVisibility and
     * onActivityResult and changed in place by the switch and offline-time handlers.
     */
    UserSetting userSetting;

    public static TabSettingFragment newInstance() {
        // The arguments bundle is empty; the fragment reads all its state from the presenter.
        Bundle args = new Bundle();
        TabSettingFragment fragment = new TabSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tab_setting, container, false);
        ApplicationComponent component = getApplicationComponent();
        // Injection, view binding and presenter attach happen only when an application component
        // exists; otherwise the inflated view is returned with nothing bound.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            // Detaches the view from the presenter, pairing with onAttach in onCreateView.
            mPresenter.onDetach();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so sensor test data is reloaded each time the fragment returns to
        // the foreground.
        mPresenter.initSensorTest();

        // Turn GPS on when an online mode is active and location access is off but permitted
        LocationService locationService = new DefaultLocationService(requireContext());
        if ((mPresenter.getUserSetting().getFlagMustBeOnline() || mPresenter.getUserSetting().getFlagOfflineWarning())
                && !locationService.isLocationAccessAvailable() && locationService.isLocationPermissionGranted()) {
            new DefaultGpsService(requireContext()).turnGPSOn(null);
        }
    }

    @Override
    protected void setUp(View view) {
        mTvMBO.setTypeface(mTvMBO.getTypeface(), Typeface.BOLD);

        // Applied before the listeners are attached below, so setting the switches from stored
        // values does not send change requests to the presenter.
        updateSettingSuccess(mPresenter.getUserSetting());
        igSwMustBeOnline.setOnCheckedChangeListener(this);
        igSwOfflineWarning.setOnCheckedChangeListener(this);

        // Init no-movement sensitivity seek bar
        sbNomovingSensitivity.setMax(9);
        // The bar is inverted against the stored level, so progress = 9 - level; a stored level of
        // 3 shows as progress 6.
        sbNomovingSensitivity.setProgress(getSensitivitySeekBarValue());
        sbNomovingSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // (9 - progress) / 9 equals the stored level / 9, the same fraction
                // initLocalization uses; progress 0 gives 1.0 and progress 9 gives 0.0.
                tvSensitivityDescription.setText(mPresenter.getSensitivityDescription((9.0 - seekBar.getProgress()) / 9.0));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The level is saved only when the user releases the thumb, not on every step
                // while dragging, and is converted back with 9 - progress.
                mPresenter.getDataManager().setNomovingSensitivityLevel(9 - seekBar.getProgress());
                showMessage(L.Companion.get(R.string.settings_saved));
            }
        });
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // Runs when this tab becomes the visible one, so the switches and sensitivity controls are
        // refreshed from the presenter's current setting.
        if (menuVisible) {
            // The test button is disabled while AccelerometerService is running, through the
            // inverted flag in enableStartTest.
            enableStartTest(CommonUtils.checkServiceIsRunning(getContext(), AccelerometerService.class));

            userSetting = mPresenter.getUserSetting();
            if (userSetting != null) {
                // Listeners are removed so the setChecked calls below do not fire onCheckedChanged
                // and send a request; they are attached again once the values are set.
                igSwMustBeOnline.setOnCheckedChangeListener(null);
                igSwOfflineWarning.setOnCheckedChangeListener(null);

                igSwMustBeOnline.setChecked(userSetting.getFlagMustBeOnline());
                igSwOfflineWarning.setChecked(userSetting.getFlagOfflineWarning());

                igSwMustBeOnline.setEnabled(userSetting.isAllowMBO());
                igSwOfflineWarning.setEnabled(userSetting.isAllowOfflineWarning());

                igSwMustBeOnline.setOnCheckedChangeListener(this);
                igSwOfflineWarning.setOnCheckedChangeListener(this);

                // Dim and lock sensitivity settings while the sensor service runs
                boolean isSensorServiceRunning = CommonUtils.checkServiceIsRunning(requireContext(), AccelerometerService.class);
                tvSensitivitySettings.setAlpha(isSensorServiceRunning ? 0.4f : 1.0f);
                tvSensitivityLabel.setAlpha(isSensorServiceRunning ? 0.4f : 1.0f);
                tvSensitivityDescription.setAlpha(isSensorServiceRunning ? 0.4f : 1.0f);
                sbNomovingSensitivity.setAlpha(isSensorServiceRunning ? 0.4f : 1.0f);
                sbNomovingSensitivity.setEnabled(!isSensorServiceRunning);
            }
        }
    }

    @Override
    public void updateSettingSensor(int templateId, @Nullable List<LWTemplateItemModel> items) {
        // On null or empty input nothing changes: existing rows, the last-test label and the
        // sensitivity visibility stay as they were.
        if (items == null || items.isEmpty()) {
            return;
        }

        // Both containers are cleared before rebuilding, so repeated calls replace the rows
        // instead of appending duplicates.
        getActivity().runOnUiThread(() -> {
            if (llSettingSensor.getChildCount() > 0) llSettingSensor.removeAllViews();
            if (llSensorTesting.getChildCount() > 0) llSensorTesting.removeAllViews();
            long oldestTestTimeStamp = 0;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llSensorTesting.getLayoutParams();
            for (LWTemplateItemModel item : items) {
                // Setting rows are made for these five types whatever their status; VERTICAL,
                // NO_MOVING and WIFI can also appear in the test list below.
                if (item.getType() == LWType.VERTICAL || item.getType() == LWType.NO_MOVING || item.getType() == LWType.WIFI || item.getType() == LWType.SOS
                        || item.getType() == LWType.NO_ACTION) {
                    createSettingSensorComponent(item);
                }

                if (item.getType() == LWType.MANUAL
                        || item.getType() == LWType.VERTICAL
                        || item.getType() == LWType.NO_MOVING || item.getType() == LWType.WIFI || item.getType() == AppConstants.GPS_TEST
                        || item.getType() == LWType.SPEAKER || item.getType() == LWType.CONNECTION
                        || item.getType() == LWType.PHYSICAL_BUTTON) {
                    // Only items with status 1 get a test row.
                    if (item.getStatus() == 1) {
                        // The top margin is applied to the section title, using the layout params
                        // object taken from llSensorTesting, and only once a test row exists.
                        params.setMargins(0, (int) getResources().getDimension(R.dimen.margin_m), 0, 0);
                        tvSensorTesting.setLayoutParams(params);
                        createSensorTestingComponent(item);
                    }
                }

                // Keeps the oldest non-zero timestamp, with zero meaning not tested; timestamps 0,
                // 500 and 300 give 300.
                if (item.getTimestamp() != 0 && (oldestTestTimeStamp == 0 || oldestTestTimeStamp > item.getTimestamp()))
                    oldestTestTimeStamp = item.getTimestamp();
            }
            // If every timestamp is zero, the label keeps the plain text set in initLocalization;
            // the timestamp is treated as seconds and cast to int for formatting.
            if (oldestTestTimeStamp != 0) tvLastTestTime.setText(L.Companion.get(R.string.last_test) + " " + CommonUtils.secondToShortDateTime((int) oldestTestTimeStamp, "dd.MM.yyyy HH:mm:ss"));
        });

        // Set visibility of sensitivity settings
        setSensitivityControllerVisibility(isNomovingIncluded(items));
    }

    @Override
    public void updateSettingSuccess(UserSetting setting) {
        // A null setting is ignored and the view keeps its current values.
        if (setting != null) {
            userSetting = setting;
            igSwMustBeOnline.setChecked(setting.getFlagMustBeOnline());
            iGTvCounter.setText(String.valueOf(setting.getOfflineTime()));

            igSwOfflineWarning.setChecked(setting.getFlagOfflineWarning());

            igSwMustBeOnline.setEnabled(setting.isAllowMBO());
            igSwOfflineWarning.setEnabled(setting.isAllowOfflineWarning());

            // Update enlarge MBO
            int offsetSecond = (int) (setting.getEnlargembo() - Calendar.getInstance().getTimeInMillis() / 1000);
            // The message is shown only while the expiry is still ahead and must-be-online is on;
            // otherwise it is hidden at once.
            if (offsetSecond > 0 && setting.getFlagMustBeOnline()) {
                // A one-shot check runs 2 seconds after the expiry, 102 s in the example, and
                // re-reads the same setting object; it hides the message only if the expiry has
                // passed or must-be-online was turned off, otherwise the message stays.
                Executors.newScheduledThreadPool(1).schedule(() -> {
                    if (setting.getEnlargembo() <= Calendar.getInstance().getTimeInMillis() / 1000 || !setting.getFlagMustBeOnline()) {
                        getActivity().runOnUiThread(() -> {
                            tvEnlargeMessage.setVisibility(View.GONE);
                        });
                    }
                }, offsetSecond + 2L, TimeUnit.SECONDS);

                tvEnlargeMessage.setVisibility(View.VISIBLE);
                tvEnlargeMessage.setText(String.format(L.Companion.get(R.string.enlarged_until), CommonUtils.secondToShortDateTime((int) setting.getEnlargembo(), "dd.MM.yyyy HH:mm:ss")));
            } else {
                tvEnlargeMessage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void enableStartTest(boolean isServiceRunning) {
        // The button is enabled only when the service is not running.
        btnStartTesting.setEnabled(!isServiceRunning);
    }

    @OnClick(R.id.setting_enhance_mbo)
    public void onSettingEnhanceMBOClick() {
        // Both the label and the counter open the same dialog, prefilled with the counter's
        // current text, and only when the setting allows offline warning.
        if (userSetting.isAllowOfflineWarning())
            showDialogInputMBOTimeframe(iGTvCounter.getText().toString());
    }

    @OnClick(R.id.iGTvCounter)
    public void onSettingEnhanceMBOValueClick() {
        if (userSetting.isAllowOfflineWarning())
            showDialogInputMBOTimeframe(iGTvCounter.getText().toString());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The switch id decides which flag changes; the local copy is updated first, then a
        // request carrying only that flag goes to the presenter.
        switch (compoundButton.getId()) {
            case R.id.iGSwitch:
                userSetting.setFlagMustBeOnline(isChecked);
                AppSettingRequest request1 = new AppSettingRequest();
                request1.setFlagMustBeOnline(isChecked);
                mPresenter.changeUserSetting(request1);
                break;
            case R.id.iGSwOfflineWarning:
                userSetting.setFlagOfflineWarning(isChecked);
                AppSettingRequest request2 = new AppSettingRequest();
                request2.setFlagOfflineWarning(isChecked);
                mPresenter.changeUserSetting(request2);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a dialog in code for entering the offline time, with a numeric field prefilled with
     * currentTime.
     */
    private void showDialogInputMBOTimeframe(String currentTime) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);

        IGTextInputLayout tilLoneWorkerAlarm = new IGTextInputLayout(getContext());
        final IGTextInputEditText editext = new IGTextInputEditText(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // At most 10 digits, so the Long.parseLong calls below never overflow a long even when the
        // value exceeds the int range.
        editext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        params.setMargins((int) getResources().getDimension(R.dimen.activity_horizontal_margin), 0, (int) getResources().getDimension(R.dimen.activity_horizontal_margin), 0);
        editext.setLayoutParams(params);
        editext.setPadding((int) getResources().getDimension(R.dimen.margin_m), (int) getResources().getDimension(R.dimen.margin_s),
                (int) getResources().getDimension(R.dimen.margin_m), (int) getResources().getDimension(R.dimen.margin_s));

        editext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_setting_input));
        editext.setInputType(InputType.TYPE_CLASS_NUMBER);
        editext.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        editext.setText(currentTime);
        // Places the cursor after the prefilled text.
        editext.setSelection(editext.getText().length());
        tilLoneWorkerAlarm.addView(editext, params);

        builder.setCancelable(true);
        builder.setTitle(L.Companion.get(R.string.lw_stop_title));
        builder.setMessage(L.Companion.get(R.string.lw_stop_message));

        // The input layout is wrapped in a FrameLayout so its left and right margins inset the
        // field inside the dialog.
        FrameLayout container = new FrameLayout(getContext());
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_l);
        containerParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.margin_l);
        tilLoneWorkerAlarm.setLayoutParams(containerParams);

        container.addView(tilLoneWorkerAlarm);
        builder.setView(container);

        // The positive button's real handler is set after show() below
        builder.setPositiveButton(L.Companion.get(R.string.confirm).toUpperCase(Locale.getDefault()), (dialog, whichButton) -> {

        });

        builder.setNegativeButton(L.Companion.get(R.string.dialog_no).toUpperCase(Locale.getDefault()), (dialog, whichButton) -> {
            dialog.dismiss();
        });

        final AlertDialog dialog = builder.create();
        // The dialog must be shown before getButton returns the positive button.
        dialog.show();
        TextView textTitle = (TextView) dialog.findViewById(R.id.alertTitle);
        if (textTitle != null) {
            textTitle.setTypeface(null, Typeface.BOLD);
        }
        // A listener set on the button itself replaces the builder's, so the dialog closes only
        // when dismiss is called, which lets rejected input keep it open.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(v -> {

            // An empty field counts as 0.
            String value = "0";

            if (editext.getText() != null && !editext.getText().toString().isEmpty()) {
                value = editext.getText().toString();
            }

            // Values beyond the int range are not accepted; the dialog stays open for correction.
            if (Long.parseLong(value) > Integer.MAX_VALUE) {
                return;
            }

            iGTvCounter.setText(value);
            // A request is sent only when the value differs from the stored offline time; entering
            // the same 30 again only closes the dialog.
            if (userSetting.getOfflineTime() != Long.parseLong(iGTvCounter.getText().toString())) {
                userSetting.setOfflineTime(Integer.parseInt(iGTvCounter.getText().toString()));
                AppSettingRequest request = new AppSettingRequest();
                request.setOfflineTime(userSetting.getOfflineTime());
                mPresenter.changeUserSetting(request);
            }

            dialog.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for request code 1001: the setting is re-read and pinging starts
        // only if must-be-online is on.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            userSetting = mPresenter.getUserSetting();
            if (userSetting != null && userSetting.getFlagMustBeOnline())
                MboService.startPing(getActivity());
        }
    }

    @Override
    protected void initLocalization() {
        // Main ui
        mTvMBO.setText(L.Companion.get(R.string.lw_must_be_online));
        tvSettingSensor.setText(L.Companion.get(R.string.sensor_settings));
        igSwMustBeOnline.setText(L.Companion.get(R.string.lw_must_be_online));
        igSwOfflineWarning.setText(L.Companion.get(R.string.offline_warning));
        tvEnhanceMBO.setText(L.Companion.get(R.string.enhance_mbo));
        tvSensorTesting.setText(L.Companion.get(R.string.sensor_testing));
        btnStartTesting.setText(L.Companion.get(R.string.start_testing));
        tvLastTestTime.setText(L.Companion.get(R.string.last_test));

        // Sensor sensitivity
        tvSensitivitySettings.setText(L.Companion.get(R.string.lw_sensitivity_settings));
        tvSensitivityLabel.setText(L.Companion.get(R.string.sensitivity_label));
        // A stored level of 3 gives 3 / 9, about 0.33, matching what the seek bar listener
        // computes for progress 6.
        tvSensitivityDescription.setText(mPresenter.getSensitivityDescription(mPresenter.getDataManager().getNomovingSensitivityLevel() / 9.0));
    }

    @OnClick(R.id.btnStartTesting)
    void onStartTestingClick(View view) {
        // When the test list reports back, sensor test data is reloaded whatever the flag it
        // passes.
        router.navigateTo(Screens.INSTANCE.loneWorkerTestsList((isNeedToReloadData) -> mPresenter.initSensorTest(), true));
    }

    /**
     * Adds one row to the settings list: a name followed by the configured seconds in parentheses,
     * such as "(30s)", or "(0s)" when the item has no data.
     */
    private void createSettingSensorComponent(LWTemplateItemModel data) {
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_setting_sensor, null);
        IGTextView tvSensorName = view.findViewById(R.id.sensor_tv_name);
        IGTextView tvStatus = view.findViewById(R.id.sensor_tv_status);

        if (data.getType() == LWType.VERTICAL) {
            tvSensorName.setText(L.Companion.get(R.string.vertical_time) + String.format("(%ds)", data.getData() != null ? data.getData().getVerticalTime() : 0));
        } else if (data.getType() == LWType.NO_MOVING) {
            tvSensorName.setText(L.Companion.get(R.string.no_movement_time) + String.format("(%ds)", data.getData() != null ? data.getData().getNoMovingTime() : 0));
        } else if (data.getType() == LWType.WIFI) {
            tvSensorName.setText(L.Companion.get(R.string.wifi_delay) + String.format("(%ds)", data.getData() != null ? data.getData().getDelay() : 0));
        } else if (data.getType() == LWType.SOS) {
            tvSensorName.setText(L.Companion.get(R.string.sos) + String.format("(%ds)", data.getData() != null ? data.getData().getCountdown() : 0));
        } else if (data.getType() == LWType.NO_ACTION) {
            tvSensorName.setText(L.Companion.get(R.string.reaction_none) + String.format("(%ds)", data.getData() != null ? data.getData().getDelay() : 0));
        }

        // Status 1 shows on; any other status shows off.
        if (data.getStatus() == 1) {
            tvStatus.setText(L.Companion.get(R.string.on));
        } else {
            tvStatus.setText(L.Companion.get(R.string.off));
        }

        llSettingSensor.addView(view);
    }

    /**
     * Adds one row to the test list, with the icon on the left chosen by type and the icon on the
     * right chosen by the test result.
     */
    private void createSensorTestingComponent(LWTemplateItemModel data) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_sensor_testing, null);
        IGTextView iGTvImageRight = view.findViewById(R.id.sensor_tv_name);

        // Right-hand icon reflects the test result
        int imageId = data.getResult() == 0 ? R.drawable.ic_sensor_not_test : R.drawable.ic_sensor_pass;
        // A MANUAL item is labelled with its own title; without a title no text or icons are set,
        // but the row is still added.
        if (data.getType() == LWType.MANUAL && data.getData() != null && !TextUtils.isEmpty(data.getData().getTitle())) {
            iGTvImageRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sensor_manual, 0, imageId, 0);
            iGTvImageRight.setText(data.getData().getTitle());
        } else if (data.getType() == LWType.VERTICAL) {
            iGTvImageRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sensor_vertical, 0, imageId, 0);
            iGTvImageRight.setText(L.Companion.get(R.string.vertical));
        }
        else if (data.getType() == LWType.NO_MOVING) {
            iGTvImageRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sensor_movement, 0, imageId, 0);
            iGTvImageRight.setText(L.Companion.get(R.string.no_movement_sensor));
        }
        else if (data.getType() == LWType.WIFI) {
            iGTvImageRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sensor_wifi, 0, imageId, 0);
            iGTvImageRight.setText(L.Companion.get(R.string.wifi));
        }
        else if (data.getType() == AppConstants.GPS_TEST) {
            iGTvImageRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sensor_gps, 0, imageId, 0);
            iGTvImageRight.setText(L.Companion.get(R.string.location_test));
        }
        else if (data.getType() == LWType.SPEAKER) {
            iGTvImageRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_speaker, 0, imageId, 0);
            iGTvImageRight.setText(L.Companion.get(R.string.speaker_test));
        }
        else if (data.getType() == LWType.CONNECTION) {
            iGTvImageRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_link, 0, imageId, 0);
            iGTvImageRight.setText(L.Companion.get(R.string.connection_test));
        }
        else if (data.getType() == LWType.PHYSICAL_BUTTON) {
            iGTvImageRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_button_physical, 0, imageId, 0);
            iGTvImageRight.setText(L.Companion.get(R.string.physical_button));
        }
        llSensorTesting.addView(view);
    }

    /**
     * The section title and the controls are shown or hidden together.
     */
    private void setSensitivityControllerVisibility(boolean visible) {
        tvSensitivitySettings.setVisibility(visible ? View.VISIBLE : View.GONE);
        llSensitivitySettings.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true as soon as any item has type NO_MOVING.
     */
    private boolean isNomovingIncluded(List<LWTemplateItemModel> items) {
        for (LWTemplateItemModel item : items) {
            if (item.getType() == LWType.NO_MOVING) return true;
        }

        return false;
    }

    /**
     * Converts the stored level to seek bar progress, the inverse of the 9 - progress conversion
     * used when saving.
     */
    private int getSensitivitySeekBarValue() {
        return 9 - mPresenter.getDataManager().getNomovingSensitivityLevel();
    }
}
