/*
 * Shows and edits the user's alarm-sound, device-sound, positioning and time-frame settings, and
 * opens the arm/disarm, font size, enhanced security and information screens. The presenter loads
 * data from the network or from cache and passes it to updateUserSetting, which adopts that
 * UserSetting object and fills the switches from it. The switches, and time-frame values received
 * over RxBus, then edit that same object. After each edit the presenter compares it with the saved
 * configuration, and the result toggles the toolbar done icon and is published on RxBus code 65.
 * Tapping the icon while online sends the setting through the presenter. Most navigation rows ask
 * for confirmation while edits are unsaved.
 */
package ch.galvonix.insta.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.applink.AppLinkActivity;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityActivity;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupActivity;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserActivity;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerActivity;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialog;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.NetworkUtils;

import com.goodiebag.pinview.Pinview;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the single listener for the three settings switches; the
 * presenter is attached in onCreateView and detached in onDestroy.
 */
public class SettingFragment extends BaseFragment implements SettingMvpView, CompoundButton.OnCheckedChangeListener {
    /**
     * The same literal is compared against the top of the global screen list in onDestroy.
     */
    public static final String TAG = "SettingFragment";

    @BindView(R.id.fragment_setting_igSwMuteSounds)
    IGSwitch igSwMuteSounds;

    @BindView(R.id.fragment_setting_igSwPositingService)
    IGSwitch igSwPositingService;

    @BindView(R.id.fragment_setting_igSwRespectSettings)
    IGSwitch igSwRespectSettings;

    @BindView(R.id.mTimeFrame)
    IGTextView mTimeFrame;

    @BindView(R.id.mTimeFrameTitle)
    IGTextView mTimeFrameTitle;

    @BindView(R.id.mTvArmDisarmGroup)
    IGTextView mTvArmDisarmGroup;

    @BindView(R.id.mTvArmDisarmUser)
    IGTextView mTvArmDisarmUser;

    @BindView(R.id.igTvEnhancePinCode)
    IGTextView igTvEnhancePinCode;

    @BindView(R.id.igTvEpisodePinCode)
    IGTextView igTvEpisodePinCode;

    @BindView(R.id.mTvFontScale)
    IGTextView mTvFontScale;

    @BindView(R.id.mTvInformation)
    IGTextView mTvInformation;

    @BindView(R.id.mTvInformationTitle)
    IGTextView mTvInformationTitle;

    @BindView(R.id.rlEpisodeContainer)
    RelativeLayout rlEpisodeContainer;

    @BindView(R.id.rlEnhanceSecurityContainer)
    RelativeLayout rlEnhanceSecurityContainer;

    @BindView(R.id.llSwMuteSounds)
    LinearLayout llSwMuteSounds;

    @BindView(R.id.llRespectContainer)
    LinearLayout llRespectContainer;

    @BindView(R.id.llPositingServiceContainer)
    LinearLayout llPositingServiceContainer;

    @BindView(R.id.llTimeFrameContainer)
    LinearLayout llTimeFrameContainer;

    @BindView(R.id.mTvArmDisarmTitle)
    IGTextView mTvArmDisarmTitle;

    @BindView(R.id.mTvFontSizeControllerTitle)
    IGTextView mTvFontSizeControllerTitle;

    @BindView(R.id.mTvEnhanceSecurityTitle)
    IGTextView mTvEnhanceSecurityTitle;

    @BindView(R.id.mTvAlarmSoundTitle)
    IGTextView mTvAlarmSoundTitle;

    @BindView(R.id.mTvPositionServiceTitle)
    IGTextView mTvPositionServiceTitle;

    /**
     * Holds the last PIN dialog built by openEnhanceSecurityCheckAlert; it stays non-null after
     * dismissal, so onPause and the RxBus code 51 handler both test it before use.
     */
    private AlertDialog dialog;
    @BindView(R.id.mRlArmDisarmGroupContainer)
    RelativeLayout mRlArmDisarmGroupContainer;
    @BindView(R.id.mRlArmDisarmUserContainer) RelativeLayout mRlArmDisarmUserContainer;
    /**
     * Not bound by ButterKnife, because the icon sits in the host activity's toolbar;
     * initRightIcon looks it up lazily.
     */
    IGImageView ivRightIcon;

    /**
     * Kept so the RxBus code 51 handler can dismiss an open time-frame dialog.
     */
    private TimeFrameDialog mTimeFrameDialog;

    /**
     * Hours used by setTimeFrame when it receives null or an empty value.
     */
    private static final int DEFAULT_TIME_FRAME = 4;

    @Inject
    UserChannelAdapter userChannelAdapter;

    @Inject
    SettingMvpPresenter<SettingMvpView> mPresenter;

    /**
     * Working copy edited by the switches and setTimeFrame and sent on save; it starts as a
     * default object so change checks work before data arrive, and updateUserSetting swaps in the
     * presenter's instance.
     */
    UserSetting userSetting = new UserSetting();

    /**
     * Arguments bundle is empty; all state comes from the presenter after setUp.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only mute flag, mute timeout, respect-device flag and must-be-online flag are compared; the
     * presenter decides, and callers treat true as unsaved edits, so changes to any other
     * UserSetting field never trigger the confirm dialogs.
     */
    private boolean checkConfigChanged() {
        boolean currentFlagMute = userSetting.getFlagMute();
        int currentTimeout = userSetting.getMuteTimeout();
        boolean currentFlagDevice = userSetting.getFlagRespectDevice();
        boolean currentFlagMBO = userSetting.getFlagMustBeOnline();

        return mPresenter.checkConfigChanged(currentFlagMute,
                currentTimeout,
                currentFlagDevice,
                currentFlagMBO);
    }

    /**
     * Must run after every edit to userSetting so the done icon and RxBus subscribers stay in step
     * with the presenter's comparison.
     */
    private void displayUpdateFlag() {
        boolean flag = checkConfigChanged();
        // Subscribers to code 65 receive the same boolean that drives the icon below.
        RxBus.publish(65, flag);

        // Update ic_done
        if (flag) {
            ivRightIcon.setVisibility(View.VISIBLE);
        } else {
            ivRightIcon.setVisibility(View.GONE);
        }
    }

    /**
     * When the presenter reports a stored enhance code, the PIN prompt must be passed before the
     * security screen opens; otherwise it opens at once in non-episode mode.
     */
    private void enhanceSecurity() {
        if (mPresenter.checkHaveEnhanceCode()) openEnhanceSecurityCheckAlert();
        else openEnhanceSecurity(false);
    }

    /**
     * Online state is sampled once here: connected loads through onViewPrepared with false,
     * offline falls back to the presenter's cached copy.
     */
    private void getData() {
        if (isNetworkConnected()) {
            mPresenter.onViewPrepared(getContext(), false);
        } else {
            mPresenter.onViewPreparedCache();
        }
    }

    /**
     * Installs the done icon and its save handler on the activity toolbar; it runs on every
     * onCreateView, and the null check avoids a second lookup when the field is already set.
     */
    private void initRightIcon() {
        if (ivRightIcon == null) {
            // The toolbar is outside this fragment's view, so the lookup goes through the
            // activity.
            ivRightIcon = requireActivity().findViewById(R.id.toolbar_nav_ivRightIcon);
        }

        if (ivRightIcon != null) {
            checkConfigChanged();
            // Setup icon/listener
            ivRightIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_done));
            // Connectivity is checked at tap time; when online the whole userSetting object is
            // handed to the presenter, and when offline only a toast appears and nothing is sent.
            ivRightIcon.setOnClickListener(view -> {
                if (NetworkUtils.isNetworkConnected(getContext())) {
                    mPresenter.changeAppSetting(getActivity(), userSetting);
                } else {
                    Toast.makeText(getContext(), Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()), Toast.LENGTH_SHORT)
                            .show();
                }
            });

        }
    }

    /**
     * Opens the in-app link screen on a page built from the presenter's URL, titled with the
     * localized information text.
     */
    private void openInformation() {
        Intent intent = AppLinkActivity.getStartIntent(getActivity());
        intent.putExtra(getString(R.string.kw_title), Language.getText(TextIds.INFORMATION.toString()));
        try {
            URL url = new URL(mPresenter.getURL());
            // Only scheme and host are kept, so any port, path or query in the presenter URL is
            // dropped before /information.html is appended.
            intent.putExtra(getString(R.string.kw_url), url.getProtocol() + "://" + url.getHost() + "/information.html");
            startActivity(intent);
        } catch (MalformedURLException e) {
            // A malformed URL is only logged; no screen opens.
            Log.e(TAG, "Error: Invalid URL");
        }
    }

    /**
     * Example with the localized hours label H: value 6 becomes "6 H"; splitting on H gives "6 ",
     * which trims to 6. If 6 differs from the stored timeout, it is stored and the change flag is
     * refreshed.
     */
    private void setTimeFrame(Object value) {
        // Null, or text that is empty, becomes "4" via DEFAULT_TIME_FRAME.
        String total = value == null || value.toString().isEmpty() ? String.valueOf(DEFAULT_TIME_FRAME) : value.toString();

        // The label is appended only when missing, so a value that already carries it is shown
        // unchanged instead of doubled.
        if (!total.contains(Language.getText(TextIds.HRS.toString()))) {
            mTimeFrame.setText(String.format("%s %s", total, Language.getText(TextIds.HRS.toString())));
        } else {
            mTimeFrame.setText(total);
        }


        // The text before the first label must parse as an integer, because parseInt on strs[0]
        // throws NumberFormatException otherwise.
        String[] strs = mTimeFrame.getText().toString().split(Language.getText(TextIds.HRS.toString()));

        if (strs != null && strs.length > 0) {
            int tempTimeout = Integer.parseInt(strs[0].trim());
            // Only a changed value is stored and republished, so repeating the current timeout
            // causes no RxBus event.
            if (userSetting.getMuteTimeout() != tempTimeout){
                userSetting.setMuteTimeout(tempTimeout);
                displayUpdateFlag();
            }

        }
    }

    /**
     * Fills every static label from the Language table; the information text is used for both the
     * section header and its row.
     */
    @Override
    protected void initLocalization() {
        mTvAlarmSoundTitle.setText(Language.getText(TextIds.ALARM_SOUND.toString()));
        igSwMuteSounds.setText(Language.getText(TextIds.MUTE_ALL.toString()));
        mTimeFrameTitle.setText(Language.getText(TextIds.TIME_FRAME.toString()));
        igSwRespectSettings.setText(Language.getText(TextIds.DEVICE_SOUND.toString()));
        mTvArmDisarmTitle.setText(Language.getText(TextIds.ARM_DISARM.toString()));
        mTvArmDisarmUser.setText(Language.getText(TextIds.ARM_DISARM_USER.toString()));
        mTvArmDisarmGroup.setText(Language.getText(TextIds.ARM_DISARM_GROUPS.toString()));
        mTvEnhanceSecurityTitle.setText(Language.getText(TextIds.ENHANCE_SECURITY.toString()));
        igTvEnhancePinCode.setText(Language.getText(TextIds.RESET_TOUCH_FACE_PIN.toString()));
        igTvEpisodePinCode.setText(Language.getText(TextIds.FACE_TOUCH_ID_EPISODE_CODE.toString()));
        mTvPositionServiceTitle.setText(Language.getText(TextIds.POSITIONING.toString()));
        igSwPositingService.setText(Language.getText(TextIds.POSITION_SERVICE.toString()));
        mTvInformationTitle.setText(Language.getText(TextIds.INFORMATION.toString()));
        mTvFontSizeControllerTitle.setText(Language.getText(TextIds.FONT_SIZE_CONTROLLER.toString()));
        mTvFontScale.setText(Language.getText(TextIds.FONT_SCALE.toString()));
        mTvInformation.setText(Language.getText(TextIds.INFORMATION.toString()));
    }

    /**
     * Also fires when updateUserSetting calls setChecked and the state actually changes, writing
     * the same value back into userSetting.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.fragment_setting_igSwMuteSounds:
                userSetting.setFlagMute(isChecked);
                break;
            case R.id.fragment_setting_igSwRespectSettings:
                userSetting.setFlagRespectDevice(isChecked);
                break;
            case R.id.fragment_setting_igSwPositingService:
                userSetting.setFlagMustBeOnline(isChecked);
                break;
        }
        // Runs for any switch id, including ones not listed above, so the flag is always
        // recomputed after a toggle.
        displayUpdateFlag();
    }

    /**
     * Inflates the layout, then injects, binds views and attaches the presenter only when an
     * application component exists; otherwise the presenter and bound views stay null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);

        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);

            setUnBinder(ButterKnife.bind(this, view));

            mPresenter.onAttach(SettingFragment.this);
        }

        // Runs outside the component check, so the toolbar icon is set up even when injection was
        // skipped.
        initRightIcon();

        return view;
    }

    /**
     * Detaches the presenter before the superclass teardown, then removes this screen from the
     * global screen list.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }

        super.onDestroy();

        // Only the top entry is examined and popped, and only when it equals this screen's name;
        // older copies further down the list are left alone.
        if (!GlobalUtils.getScreenList().isEmpty() && GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals("SettingFragment"))
            GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
    }

    /**
     * Leaving the screen with unsaved edits asks first. Confirming opens the target, and the edits
     * stay in userSetting. Declining closes the dialog and nothing else happens. The other
     * navigation rows below follow the same pattern.
     */
    @OnClick(R.id.mRlFontContainer)
    public void onOpenFontSizeControllerClick() {

        if (!checkConfigChanged()) {
            openFontSizeController();
        } else {
            CommonUtils.openConfirmDialog(getContext(),
                    null,
                    Language.getText(TextIds.SKIP_CONFIG_SETTING_MESSAGE.toString()),
                    new CommonUtils.ListenerDialog() {
                        @Override
                        public void onPositiveButton() {
                            openFontSizeController();
                        }

                        // Empty on purpose: the user stays here with edits and done icon
                        // unchanged.
                        @Override
                        public void onNegativeButton() {

                        }
                    });
        }
    }

    /**
     * Hides the soft keyboard that the PIN dialog may have opened; the check only tells whether a
     * dialog was ever created, not whether it is showing.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (dialog != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Sets the action bar title only when this fragment is added, visible and marked user-visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SettingFragment.this.isAdded() && SettingFragment.this.isVisible() && SettingFragment.this.getUserVisibleHint()) {
            // The presenter's configured label wins when non-empty, else the localized default;
            // the cast means the host activity must be MainActivity.
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getSettings())) {
                ((MainActivity) requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getSettings());
            } else ((MainActivity) requireActivity()).setTitleActionBar(Language.getText(TextIds.SETTINGS.toString()));
        }
    }

    /**
     * Same unsaved-edits guard as the font row, leading to the arm/disarm group screen.
     */
    @OnClick(R.id.mRlArmDisarmGroupContainer)
    public void onSettingArmDisarmGroupClick() {

        if (!checkConfigChanged()) {
            openArmDisarmGroup();
        } else {
            CommonUtils.openConfirmDialog(getContext(),
                    null,
                    Language.getText(TextIds.SKIP_CONFIG_SETTING_MESSAGE.toString()),
                    new CommonUtils.ListenerDialog() {
                        @Override
                        public void onPositiveButton() {
                            openArmDisarmGroup();
                        }

                        @Override
                        public void onNegativeButton() {

                        }
                    });
        }
    }

    /**
     * Same unsaved-edits guard, leading to the arm/disarm user screen.
     */
    @OnClick(R.id.mRlArmDisarmUserContainer)
    public void onSettingArmDisarmUserClick() {

        if (!checkConfigChanged()) {
            openArmDisarmUser();
        } else {
            CommonUtils.openConfirmDialog(getContext(),
                    null,
                    Language.getText(TextIds.SKIP_CONFIG_SETTING_MESSAGE.toString()),
                    new CommonUtils.ListenerDialog() {
                        @Override
                        public void onPositiveButton() {
                            openArmDisarmUser();
                        }

                        @Override
                        public void onNegativeButton() {

                        }
                    });
        }
    }

    /**
     * Same guard, then enhanceSecurity, which may add a PIN prompt before the screen opens.
     */
    @OnClick(R.id.rlEnhanceSecurityContainer)
    public void onSettingEnhanceSecurityClick() {
        if (!checkConfigChanged()) {
            enhanceSecurity();
        } else {
            CommonUtils.openConfirmDialog(getContext(),
                    null,
                    Language.getText(TextIds.SKIP_CONFIG_SETTING_MESSAGE.toString()),
                    new CommonUtils.ListenerDialog() {
                        @Override
                        public void onPositiveButton() {
                            enhanceSecurity();
                        }

                        @Override
                        public void onNegativeButton() {

                        }
                    });
        }
    }

    /**
     * The episode row goes to the security screen in episode mode directly, without the PIN prompt
     * used by the enhance row.
     */
    @OnClick(R.id.rlEpisodeContainer)
    public void onSettingEpisodeClick() {
        if (!checkConfigChanged()) {
            openEnhanceSecurity(true);
        } else {
            CommonUtils.openConfirmDialog(getContext(),
                    null,
                    Language.getText(TextIds.SKIP_CONFIG_SETTING_MESSAGE.toString()),
                    new CommonUtils.ListenerDialog() {
                        @Override
                        public void onPositiveButton() {
                            openEnhanceSecurity(true);
                        }

                        @Override
                        public void onNegativeButton() {

                        }
                    });
        }
    }

    /**
     * Same guard before the information page.
     */
    @OnClick(R.id.mRlInformationContainer)
    public void onSettingInformationClick() {
        if (!checkConfigChanged()) {
            openInformation();
        } else {
            CommonUtils.openConfirmDialog(getContext(),
                    null,
                    Language.getText(TextIds.SKIP_CONFIG_SETTING_MESSAGE.toString()),
                    new CommonUtils.ListenerDialog() {
                        @Override
                        public void onPositiveButton() {
                            openInformation();
                        }

                        @Override
                        public void onNegativeButton() {

                        }
                    });
        }
    }

    /**
     * No unsaved-edits guard here, since the time frame is itself one of the edited values.
     */
    @OnClick({R.id.mTimeFrame, R.id.llTimeFrameContainer})
    public void onSettingTimeFrameClick() {
        openTimeframe();
    }

    @Override
    public void openArmDisarmGroup() {
        showArmDisArmGroup();
    }

    @Override
    public void openArmDisarmUser() {
        showArmDisArmUser();
    }

    @Override
    public void openEnhanceSecurity(boolean isEpisodeCode) {
        showEnhanceSecurity(isEpisodeCode);
    }

    /**
     * Builds a non-cancelable dialog with a four-digit PIN field; it closes only through the
     * cancel button, a correct PIN, or the RxBus code 51 handler.
     */
    @Override
    public void openEnhanceSecurityCheckAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_input_pin_code, null);
        alert.setView(dialogView);
        alert.setCancelable(false);
        alert.setTitle(Language.getText(TextIds.PIN_CODE.toString()));
        Pinview pinView = dialogView.findViewById(R.id.dialog_pin_code_pvPin);
        IGTextView tvError = dialogView.findViewById(R.id.dialog_pin_code_tvError);

        pinView.requestPinEntryFocus();
        // Checked on every pin event: fewer than four digits does nothing; four wrong digits show
        // the error text and keep the dialog open; four correct digits close it and open the
        // security screen.
        pinView.setPinViewEventListener((pinview, fromUser) -> {
            if (pinview.getValue().length() == 4) {
                if (mPresenter.verifyPinCode(pinView.getValue())) {
                    // Refers to the field assigned after create() below, which happens before the
                    // user can type.
                    dialog.dismiss();
                    openEnhanceSecurity(false);
                } else {
                    tvError.setText(Language.getText(TextIds.INVALID_PIN_CODE.toString()));
                }
            }
        });

        // Here dialog is the listener's DialogInterface parameter, shadowing the field; the
        // keyboard is hidden explicitly because dismissal alone leaves it up.
        alert.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            dialog.dismiss();
            CommonUtils.hideKeyboardFrom(getContext(), dialogView);
        });

        dialog = alert.create();
        dialog.show();

        // The title view exists only after show(), so the bold style is applied afterwards.
        TextView textView = dialog.findViewById(R.id.alertTitle);
        if (textView != null) {
            textView.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void openFontSizeController() {
        startActivity(FontSizeControllerActivity.getStartIntent(requireContext()));
    }

    /**
     * A new dialog is created on every tap and stored for dismissal; values reaching the code 3
     * subscription are applied through setTimeFrame.
     */
    @Override
    public void openTimeframe() {
        mTimeFrameDialog = TimeFrameDialog.newInstance();
        mTimeFrameDialog.show(getFragmentManager());
    }

    /**
     * setChecked on any of the three switches fires onCheckedChanged when the state changes, which
     * writes the value back and refreshes the flag.
     */
    @Override
    public void setPositionService(boolean isActive) {
        igSwPositingService.setChecked(isActive);
    }

    @Override
    public void setRespectDeviceSettings(boolean isActive) {
        igSwRespectSettings.setChecked(isActive);
    }

    @Override
    public void setStatusMuteSound(boolean isMuted) {
        igSwMuteSounds.setChecked(isMuted);
    }

    /**
     * Registers RxBus handlers, starts loading data, applies legacy icons, attaches switch
     * listeners and decides whether the episode row can be shown.
     */
    @Override
    protected void setUp(View view) {

        // Each value on code 3 goes through setTimeFrame, which normalizes, stores and flags it.
        RxBus.subscribe(3, this, object -> {
            setTimeFrame(object);
        });

        // Code 51 closes both the PIN dialog and the time-frame dialog if present.
        RxBus.subscribe(51, this, object -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            if (mTimeFrameDialog != null) {
                mTimeFrameDialog.dismiss();
            }
        });

        getData();

        // Below API 23 the icons are attached in code; setCompoundDrawables uses each drawable's
        // bounds, hence the explicit setBounds, and one arrow drawable is shared by four views.
        if (Build.VERSION.SDK_INT < 23) {
            Drawable muteSoundsImg = ContextCompat.getDrawable(getContext(), R.drawable.ic_mute_all_sound_layer);
            muteSoundsImg.setBounds(0, 0, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l));
            igSwMuteSounds.setCompoundDrawables(muteSoundsImg, null, null, null);

            Drawable respectDeviceImg = ContextCompat.getDrawable(getContext(), R.drawable.ic_respect_device_settings_layer);
            respectDeviceImg.setBounds(0, 0, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l));
            igSwRespectSettings.setCompoundDrawables(respectDeviceImg, null, null, null);

            Drawable arrowForwardImg = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_forward_layer);
            arrowForwardImg.setBounds(0, 0, (int) getResources().getDimension(R.dimen.icon_s), (int) getResources().getDimension(R.dimen.icon_s));

            Drawable timeFrameImg = ContextCompat.getDrawable(getContext(), R.drawable.ic_time_frame_layer);
            timeFrameImg.setBounds(0, 0, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l));
            mTimeFrameTitle.setCompoundDrawables(timeFrameImg, null, null, null);
            mTimeFrame.setCompoundDrawables(null, null, arrowForwardImg, null);

            Drawable armDisarmUserImg = ContextCompat.getDrawable(getContext(), R.drawable.ic_arm_disarm_user_layer);
            armDisarmUserImg.setBounds(0, 0, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l));
            mTvArmDisarmUser.setCompoundDrawables(armDisarmUserImg, null, arrowForwardImg, null);

            Drawable armDisarmGroupImg = ContextCompat.getDrawable(getContext(), R.drawable.ic_arm_disarm_group_layer);
            armDisarmGroupImg.setBounds(0, 0, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l));
            mTvArmDisarmGroup.setCompoundDrawables(armDisarmGroupImg, null, arrowForwardImg, null);

            Drawable informationImg = ContextCompat.getDrawable(getContext(), R.drawable.ic_info_black);
            informationImg.setBounds(0, 0, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l));
            mTvInformation.setCompoundDrawables(informationImg, null, arrowForwardImg, null);
        }

        // From here on every switch change, including programmatic setChecked from
        // updateUserSetting, is routed through onCheckedChanged.
        igSwMuteSounds.setOnCheckedChangeListener(this);
        igSwRespectSettings.setOnCheckedChangeListener(this);
        igSwPositingService.setOnCheckedChangeListener(this);

        mTvAlarmSoundTitle.setTypeface(mTvAlarmSoundTitle.getTypeface(), Typeface.BOLD);
        mTvArmDisarmTitle.setTypeface(mTvArmDisarmTitle.getTypeface(), Typeface.BOLD);

        // The episode row needs biometrics: it is hidden below API 23, and otherwise only when
        // strong biometric hardware is reported unavailable or absent; other results, such as none
        // enrolled, leave it visible.
        if (Build.VERSION.SDK_INT < 23) {
            rlEpisodeContainer.setVisibility(View.GONE);
        } else {
            BiometricManager biometricManager = BiometricManager.from(requireContext());
            if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                    || biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                rlEpisodeContainer.setVisibility(View.GONE);
            }
        }
    }

    public void showArmDisArmGroup() {
        startActivity(ArmDisarmGroupActivity.getStartIntent(getContext()));
    }

    public void showArmDisArmUser() {
        startActivity(ArmDisarmUserActivity.getStartIntent(getContext()));
    }

    /**
     * Opens the security screen outside configuration mode, with the episode flag choosing the
     * PIN-code variant.
     */
    public void showEnhanceSecurity(boolean isEpisodeCode) {
        Intent intent = EnhanceSecurityActivity.getStartIntent(getActivity());
        intent.putExtra(getString(R.string.kw_is_config), false);
        intent.putExtra(getString(R.string.kw_is_pin_code_episode), isEpisodeCode);
        startActivity(intent);
    }

    /**
     * Receives data from the presenter, adopts the object as the working copy, fills switches and
     * text, and applies server-driven visibility.
     */
    @Override
    public void updateUserSetting(UserSetting userSetting) {
        // 1. First display flag outside of closed condition
        displayUpdateFlag();

        // 2. Update user setting data
        if (userSetting == null) return;
        // From now on edits go into the presenter's object rather than the default one.
        this.userSetting = userSetting;
        boolean allowSilent = userSetting
            .getFlagAllowSilent();

        // When silence is not allowed, the mute and time-frame rows drop to 40 percent opacity and
        // stop responding.
        llSwMuteSounds.setAlpha(allowSilent ? 1.0f: 0.4f);
        mTimeFrame.setClickable(allowSilent);
        llTimeFrameContainer.setClickable(allowSilent);
        llTimeFrameContainer.setAlpha(allowSilent ? 1.0f : 0.4f);
        // Shows the bare number first; setTimeFrame below adds the hours label.
        mTimeFrame.setText(String.valueOf(userSetting.getMuteTimeout()));

        setStatusMuteSound(userSetting.getFlagMute());
        igSwMuteSounds.setEnabled(allowSilent);
        setRespectDeviceSettings(userSetting.getFlagRespectDevice());
        setPositionService(userSetting.getFlagMustBeOnline());
        igSwPositingService.setEnabled(userSetting.isAllowMBO());
        // Normally the parsed hours equal the stored timeout, so no change is flagged here.
        setTimeFrame(userSetting.getMuteTimeout());

        // 3. Display visibility
        if (userSetting.getVisibility() != null) {
            // Each arm/disarm row is hidden when its feature's disable flag is false, and the
            // shared title only when both are false.
            Feature feature = userSetting.getVisibility().getFeatures();
            if (feature != null) {
                if (!feature.isDisableEvents() && !feature.isDisableUsers()) {
                    mTvArmDisarmTitle.setVisibility(View.GONE);
                }
                if (!feature.isDisableUsers()) {
                    mRlArmDisarmUserContainer.setVisibility(View.GONE);
                }
                if (!feature.isDisableEvents()) {
                    mRlArmDisarmGroupContainer.setVisibility(View.GONE);
                }
                // Boolean.FALSE.equals treats null as not false, so a missing flag keeps the
                // security rows visible.
                if (Boolean.FALSE.equals(feature.isEnhancedSecurity())) {
                    mTvEnhanceSecurityTitle.setVisibility(View.GONE);
                    rlEnhanceSecurityContainer.setVisibility(View.GONE);
                    rlEpisodeContainer.setVisibility(View.GONE);
                }
                // The same null handling applies to the whole alarm-sound section.
                if (Boolean.FALSE.equals(feature.isNotificationSound())) {
                    mTvAlarmSoundTitle.setVisibility(View.GONE);
                    llSwMuteSounds.setVisibility(View.GONE);
                    llTimeFrameContainer.setVisibility(View.GONE);
                    llRespectContainer.setVisibility(View.GONE);
                }
            }
            Menu menu = userSetting.getVisibility().getMenu();
            // Positioning is shown only for an explicit true; null or false leaves its current
            // visibility.
            if (menu != null && Boolean.TRUE.equals(menu.isPositioning())) {
                mTvPositionServiceTitle.setVisibility(View.VISIBLE);
                llPositingServiceContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs after a successful save; nothing happens without a data manager.
     */
    @Override
    public void updateUserSettingSuccess(UserSetting userSetting, DataManager dataManager) {
        if (dataManager == null) return;
        // When must-be-online or offline-warning is set, the battery-optimization exemption is
        // requested first and the action starts from the callback; otherwise it starts at once.
        if(userSetting.getFlagMustBeOnline() || userSetting.getFlagOfflineWarning()) {
            CommonUtils.requestIgnoreBatteryOptimizationsPermission(new WeakReference<>(requireActivity()), () -> CommonUtils.startMboAction(dataManager, getContext()));
        } else {
            CommonUtils.startMboAction(dataManager, getContext());
        }
    }
}
