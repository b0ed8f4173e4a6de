/*
 * Settings screen that loads the user's setting through an injected presenter, keeps a working
 * copy in userSetting, and lets switches and time-frame events edit that copy. After each edit it
 * asks the presenter whether the four tracked values differ, publishes the answer on RxBus and
 * shows or hides a save icon borrowed from the host activity. Tapping that icon hands the copy to
 * the presenter when online. onCreateView must run first: it injects, binds views, attaches the
 * presenter and wires the icon; setUp then subscribes to bus events, loads data and attaches
 * switch listeners. Navigation rows ask for confirmation while unsaved edits exist.
 */
package ch.galvonix.insta.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.data.network.model.entity.Menu;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.network.DefaultNetworkService;
import ch.galvonix.insta.app.service.network.NetworkService;
import ch.galvonix.insta.app.ui.applink.AppLinkActivity;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityActivity;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupActivity;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserActivity;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerActivity;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialog;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.GlobalUtils;

import com.goodiebag.pinview.Pinview;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import javax.inject.Inject;

public class SettingFragment extends BaseFragment implements SettingMvpView, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = "SettingFragment";
    /**
     * Fallback used by setTimeFrame when the incoming value is null or empty; it is shown as "4"
     * followed by the localized hours word.
     */
    private static final int DEFAULT_TIME_FRAME = 4;
    @BindView(R.id.rlArmDisarmGroupContainer)
    RelativeLayout mRlArmDisarmGroupContainer;
    @BindView(R.id.rlArmDisarmUserContainer)
    RelativeLayout mRlArmDisarmUserContainer;
    @BindView(R.id.rlEnhanceSecurityContainer)
    RelativeLayout rlEnhanceSecurityContainer;
    @BindView(R.id.rlEpisodeContainer)
    RelativeLayout rlEpisodeContainer;
    /**
     * Not bound by ButterKnife: initRightIcon looks it up in the host activity's view tree, so it
     * stays null until that lookup succeeds.
     */
    IGImageView ivRightIcon;
    /**
     * Created in onCreateView; the save click checks it at tap time, not at wiring time.
     */
    private NetworkService networkService;
    @BindView(R.id.igTimeFrame)
    IGTextView mTimeFrame;
    @Inject
    SettingMvpPresenter<SettingMvpView> mPresenter;
    @BindView(R.id.tvAlarmSoundTitle)
    IGTextView mTvAlarmSoundTitle;
    @BindView(R.id.igSwMuteSounds)
    IGSwitch igSwMuteSounds;
    @BindView(R.id.tvTimeFrameTitle)
    IGTextView mTimeFrameTitle;
    @BindView(R.id.igSwRespectSettings)
    IGSwitch igSwRespectSettings;
    @BindView(R.id.tvArmDisarmTitle)
    IGTextView mTvArmDisarmTitle;
    @BindView(R.id.tvArmDisarmUser)
    IGTextView mTvArmDisarmUser;
    @BindView(R.id.tvArmDisarmGroup)
    IGTextView mTvArmDisarmGroup;
    @BindView(R.id.tvEnhanceSecurityTitle)
    IGTextView mTvEnhanceSecurityTitle;
    @BindView(R.id.igTvEnhancePinCode)
    IGTextView igTvEnhancePinCode;
    @BindView(R.id.tvInformationTitle)
    IGTextView mTvInformationTitle;
    @BindView(R.id.igTvInformation)
    IGTextView mTvInformation;
    @BindView(R.id.igTvEpisodePinCode)
    IGTextView igTvEpisodePinCode;
    @BindView(R.id.tvPositionServiceTitle)
    IGTextView mTvPositionServiceTitle;
    @BindView(R.id.igSwPositingService)
    IGSwitch igSwPositingService;
    @BindView(R.id.tvFontScale)
    IGTextView mTvFontScale;
    @BindView(R.id.tvFontSizeControllerTitle)
    IGTextView mTvFontSizeControllerTitle;
    /**
     * Working copy of the user's setting; switches and time-frame events write into it, and
     * updateUserSetting replaces the whole object with the one it is given.
     */
    UserSetting userSetting = new UserSetting();
    @BindView(R.id.llSwMuteSounds)
    LinearLayout llSwMuteSounds;
    @Inject
    UserChannelAdapter userChannelAdapter;
    @BindView(R.id.llTimeFrameContainer)
    LinearLayout llTimeFrameContainer;
    @BindView(R.id.llRespectContainer)
    LinearLayout llRespectContainer;
    @BindView(R.id.llPositingServiceContainer)
    LinearLayout llPositingServiceContainer;
    /**
     * Replaced by each openTimeframe call, so the background handler can only dismiss the most
     * recently opened time-frame dialog.
     */
    private TimeFrameDialog mTimeFrameDialog;
    /**
     * Holds the last PIN dialog; it is not cleared on dismissal, so onPause still hides the
     * keyboard against its window after it closes.
     */
    private AlertDialog dialog;

    /**
     * Arguments are an empty bundle; the fragment reads no arguments.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Check setting is modified.
     */
    private boolean checkConfigChanged() {

        // Only these four values are compared by the presenter; other UserSetting fields never
        // count as an unsaved change.
        final boolean isMuteEnabled = userSetting.getFlagMute();
        final int muteTimeout = userSetting.getMuteTimeout();
        final boolean isRespectDeviceEnabled = userSetting.getFlagRespectDevice();
        final boolean isMboEnabled = userSetting.getFlagMustBeOnline();

        return mPresenter.checkConfigChanged(isMuteEnabled, muteTimeout, isRespectDeviceEnabled, isMboEnabled);
    }

    /**
     * Display Update Flag.
     */
    private void displayUpdateFlag() {
        // The changed flag is published on every call, even when it hasn't changed, so bus
        // subscribers always receive the latest state.
        boolean isConfigChanged = checkConfigChanged();
        RxBus.publish(RxBus.SUBJECT_SETTING_CHANGED, isConfigChanged);

        if (isConfigChanged) {
            ivRightIcon.setVisibility(View.VISIBLE);
        } else {
            ivRightIcon.setVisibility(View.GONE);
        }
    }

    /**
     * If device have set enhance security code show alert to enter.
     * Otherwise open enhance security.
     */
    private void enhanceSecurity() {
        if (mPresenter.checkHaveEnhanceCode()) {
            openEnhanceSecurityCheckAlert();
        } else {
            openEnhanceSecurity(false);
        }
    }

    /**
     * Chooses the source by connectivity: the presenter loads online with the flag false,
     * otherwise it serves its cached copy.
     */
    private void getData() {
        if (isNetworkConnected()) {
            mPresenter.onViewPrepared(this.getContext(), false);
        } else {
            mPresenter.onViewPreparedCache();
        }
    }

    /**
     * Called from onCreateView and again from onResume, so the icon's drawable and listener are
     * reapplied each time the screen becomes visible.
     */
    private void initRightIcon() {
        if (ivRightIcon == null) {
            ivRightIcon = requireActivity().findViewById(R.id.ivRightIcon);
        }

        if (ivRightIcon != null) {
            checkConfigChanged();

            ivRightIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_save));
            // Sets a new listener on each call, replacing the previous one; it sends whatever
            // userSetting holds at the moment of the tap.
            ivRightIcon.setOnClickListener(v -> {
                if (networkService.isNetworkConnected()) {
                    mPresenter.changeAppSetting(getActivity(), userSetting);
                } else {
                    Toast.makeText(this.getContext(), L.Companion.get(R.string.no_network), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Builds the page address from the scheme and host of the presenter's URL only; a port or path
     * in that URL is dropped and the fixed page name is appended. A URL that cannot be parsed is
     * logged and no activity starts.
     */
    private void openInformation() {
        Intent intent = AppLinkActivity.getStartIntent(getActivity());
        intent.putExtra(getString(R.string.extra_info_page_title), L.Companion.get(R.string.information));
        try {
            URL urlForOpen = new URL(mPresenter.getURL());
            String finalURL = urlForOpen.getProtocol() + "://" + urlForOpen.getHost() + "/information.html";
            intent.putExtra(getString(R.string.extra_info_page_url), finalURL);
            startActivity(intent);
        } catch (MalformedURLException e) {
            Log.e(TAG, "Error: Invalid URL");
        }
    }

    /**
     * Normalizes the value to "<number> <hours>" text, then reads the number back. Example: 6 with
     * the hours word "hours" becomes "6 hours", splitting gives "6 ", which trims to 6. A value
     * already containing the word is shown as is. null or "" becomes "4 hours".
     */
    private void setTimeFrame(Object minute) {
        String calcTimeFrame = minute != null && !minute.toString().isEmpty() ? minute.toString() : String.valueOf(DEFAULT_TIME_FRAME);
        if (!calcTimeFrame.contains(L.Companion.get(R.string.hours))) {
            mTimeFrame.setText(String.format("%s %s", calcTimeFrame, L.Companion.get(R.string.hours)));
        } else {
            mTimeFrame.setText(calcTimeFrame);
        }

        // split treats the localized word as a regular expression; the text before it must be an
        // integer, or parseInt throws.
        String[] str = mTimeFrame.getText().toString().split(L.Companion.get(R.string.hours));
        if (str.length > 0) {
            int timeFrame = Integer.parseInt(str[0].trim());
            // Only a different value updates the copy and refreshes the save flag, so repeating
            // the stored timeout changes nothing.
            if (userSetting.getMuteTimeout() != timeFrame) {
                userSetting.setMuteTimeout(timeFrame);
                displayUpdateFlag();
            }
        }
    }

    /**
     * Every label comes from the L lookup rather than from layout text, so all of these views must
     * be bound before this runs.
     */
    @Override
    protected void initLocalization() {
        mTvAlarmSoundTitle.setText(L.Companion.get(R.string.alarm_sound_title));
        igSwMuteSounds.setText(L.Companion.get(R.string.mute_sounds));
        mTimeFrameTitle.setText(L.Companion.get(R.string.time_frame));
        igSwRespectSettings.setText(L.Companion.get(R.string.device_settings));
        mTvArmDisarmTitle.setText(L.Companion.get(R.string.arm_disarm_title));
        mTvArmDisarmUser.setText(L.Companion.get(R.string.arm_disarm_user));
        mTvArmDisarmGroup.setText(L.Companion.get(R.string.arm_disarm_group));
        mTvEnhanceSecurityTitle.setText(L.Companion.get(R.string.enhance_security));
        igTvEnhancePinCode.setText(L.Companion.get(R.string.pin_code));
        igTvEpisodePinCode.setText(L.Companion.get(R.string.episode_pin_code));
        mTvPositionServiceTitle.setText(L.Companion.get(R.string.position_service_title));
        igSwPositingService.setText(L.Companion.get(R.string.position_service));
        mTvInformationTitle.setText(L.Companion.get(R.string.information));
        mTvFontSizeControllerTitle.setText(L.Companion.get(R.string.font_size_title));
        mTvFontScale.setText(L.Companion.get(R.string.font_scale));
        mTvInformation.setText(L.Companion.get(R.string.information));
    }

    /**
     * Shared by all three switches; an unknown id changes no flag but still refreshes the save
     * flag. Programmatic setChecked calls land here too once the listeners are attached.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.igSwMuteSounds:
                userSetting.setFlagMute(isChecked);
                break;
            case R.id.igSwRespectSettings:
                userSetting.setFlagRespectDevice(isChecked);
                break;
            case R.id.igSwPositingService:
                userSetting.setFlagMustBeOnline(isChecked);
                break;
        }

        displayUpdateFlag();
    }

    /**
     * Injection, view binding and presenter attachment happen only when the application component
     * exists; the network service and save icon are set up in both cases.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();

        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        networkService = new DefaultNetworkService(requireContext());
        initRightIcon();
        return view;
    }

    /**
     * The presenter is detached before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }

        super.onDestroy();

        // Removes this screen's tag from the global screen list only when it is the last entry;
        // any other position is left untouched.
        if (!GlobalUtils.getScreenList().isEmpty()) {
            if (GlobalUtils.getScreenList().get(GlobalUtils.getScreenList().size() - 1).equals(TAG)) {
                GlobalUtils.getScreenList().remove(GlobalUtils.getScreenList().size() - 1);
            }
        }
    }

    /**
     * Same pattern as the other navigation rows: with no unsaved change it navigates at once;
     * otherwise a confirm dialog is shown, the positive button navigates without saving, and the
     * negative button leaves the edited copy in place.
     */
    @OnClick(R.id.llFontSizeControllerContainer)
    public void onOpenFontSizeControllerClick() {
        if (!checkConfigChanged()) {
            openFontSizeController();
        } else {
            CommonUtils.openConfirmDialog(getContext(),
                    null,
                    L.Companion.get(R.string.settings_saved_title),
                    new CommonUtils.ListenerDialog() {
                        @Override
                        public void onPositiveButton() {
                            openFontSizeController();
                        }

                        @Override
                        public void onNegativeButton() {
                            /* Stub */
                        }
                    });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard that the PIN dialog's input may have opened when the fragment is
        // paused.
        if (dialog != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = dialog.getWindow().getDecorView();
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only while the fragment is added, not hidden and user-visible; the cast requires
        // MainActivity as the host.
        if (isAdded() && !isHidden() && getUserVisibleHint()) {
            // Uses the presenter's settings label when present and non-empty, otherwise the
            // localized default title.
            if (mPresenter.getPageAndFeatureLabel() != null && !TextUtils.isEmpty(mPresenter.getPageAndFeatureLabel().getSettings())) {
                ((MainActivity) requireActivity()).setTitleActionBar(mPresenter.getPageAndFeatureLabel().getSettings());
            } else {
                ((MainActivity) requireActivity()).setTitleActionBar(L.Companion.get(R.string.settings));
            }

            initRightIcon();
        }
    }

    /**
     * Navigation row with the same unsaved-change confirmation as the font size row.
     */
    @OnClick(R.id.llArmDisarmGroupContainer)
    public void onSettingArmDisarmGroupClick() {
        if (!checkConfigChanged()) {
            openArmDisarmGroup();
        } else {
            CommonUtils.openConfirmDialog(getContext(),
                    null,
                    L.Companion.get(R.string.settings_saved_title),
                    new CommonUtils.ListenerDialog() {
                        @Override
                        public void onPositiveButton() {
                            openArmDisarmGroup();
                        }

                        @Override
                        public void onNegativeButton() {
                            /* Stub */
                        }
                    });
        }
    }

    /**
     * Navigation row with the same unsaved-change confirmation as the font size row.
     */
    @OnClick(R.id.llArmDisarmUserContainer)
    public void onSettingArmDisarmUserClick() {
        if (!checkConfigChanged()) {
            openArmDisarmUser();
        } else {
            CommonUtils.openConfirmDialog(getContext(),
                    null,
                    L.Companion.get(R.string.settings_saved_title),
                    new CommonUtils.ListenerDialog() {
                        @Override
                        public void onPositiveButton() {
                            openArmDisarmUser();
                        }

                        @Override
                        public void onNegativeButton() {
                            /* Stub */
                        }
                    });
        }
    }

    /**
     * Opens the PIN check first when an enhance code exists; guarded by the same unsaved-change
     * confirmation.
     */
    @OnClick(R.id.llEnhanceSecurityContainer)
    public void onSettingEnhanceSecurityClick() {
        if (!checkConfigChanged()) {
            enhanceSecurity();
        } else {
            CommonUtils.openConfirmDialog(getContext(),
                    null,
                    L.Companion.get(R.string.settings_saved_title),
                    new CommonUtils.ListenerDialog() {
                        @Override
                        public void onPositiveButton() {
                            enhanceSecurity();
                        }

                        @Override
                        public void onNegativeButton() {
                            /* Stub */
                        }
                    });
        }
    }

    /**
     * Opens the enhance-security screen with the episode flag true, skipping the PIN check used by
     * the enhance-security row.
     */
    @OnClick(R.id.llEpisodeContainer)
    public void onSettingEpisodeClick() {
        if (!checkConfigChanged()) {
            openEnhanceSecurity(true);
        } else {
            CommonUtils.openConfirmDialog(getContext(),
                    null,
                    L.Companion.get(R.string.settings_saved_title),
                    new CommonUtils.ListenerDialog() {
                        @Override
                        public void onPositiveButton() {
                            openEnhanceSecurity(true);
                        }

                        @Override
                        public void onNegativeButton() {
                            /* Stub */
                        }
                    });
        }
    }

    /**
     * Opens the information page after the same unsaved-change confirmation.
     */
    @OnClick(R.id.llInformationContainer)
    public void onSettingInformationClick() {
        if (!checkConfigChanged()) {
            openInformation();
        } else {
            CommonUtils.openConfirmDialog(getContext(),
                    null,
                    L.Companion.get(R.string.settings_saved_title),
                    new CommonUtils.ListenerDialog() {
                        @Override
                        public void onPositiveButton() {
                            openInformation();
                        }

                        @Override
                        public void onNegativeButton() {
                            /* Stub */
                        }
                    });
        }
    }

    /**
     * Unlike the other rows, it opens the dialog without checking for unsaved changes.
     */
    @OnClick(R.id.llTimeFrameContainer)
    public void onSettingTimeFrameClick() {
        openTimeframe();
    }

    /**
     * Screen-facing entry point; it delegates to showArmDisArmGroup.
     */
    @Override
    public void openArmDisarmGroup() {
        showArmDisArmGroup();
    }

    @Override
    public void openArmDisarmUser() {
        showArmDisArmUser();
    }

    @Override
    public void openEnhanceSecurity(boolean isOpenEC) {
        showEnhanceSecurity(isOpenEC);
    }

    /**
     * Shows a non-cancelable PIN dialog. Input is checked once four characters are present: a
     * match dismisses it and opens enhance security, while a mismatch shows an error and keeps the
     * dialog open.
     */
    @Override
    public void openEnhanceSecurityCheckAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.layout_verify_pin, null);
        builder.setView(view);
        builder.setCancelable(false);
        builder.setTitle(L.Companion.get(R.string.pin_code_title));
        Pinview pinview = view.findViewById(R.id.pinview);
        IGTextView tvError = view.findViewById(R.id.tvError);
        pinview.requestPinEntryFocus();
        // The listener reads the dialog field, which is assigned below before the dialog is shown
        // and can take input.
        pinview.setPinViewEventListener((pinview1, fromUser) -> {
            if (pinview1.getValue().length() == 4) {
                if (mPresenter.verifyPinCode(pinview.getValue())) {
                    dialog.dismiss();
                    openEnhanceSecurity(false);
                } else {
                    tvError.setText(L.Companion.get(R.string.invalid_pin));
                }
            }
        });

        builder.setNegativeButton(L.Companion.get(R.string.cancel).toUpperCase(Locale.getDefault()),
                (dialog, which) -> {
                    dialog.dismiss();
                    CommonUtils.hideKeyboardFrom(getContext(), view);
                });
        // Kept in a field so that onPause and SUBJECT_APP_INTO_BACKGROUND can reach the dialog.
        dialog = builder.create();
        dialog.show();
        // The title view exists only after show(), so the bold style is applied here; the null
        // check covers themes without it.
        TextView titleTextView = dialog.findViewById(R.id.alertTitle);
        if (titleTextView != null) {
            titleTextView.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void openFontSizeController() {
        startActivity(FontSizeControllerActivity.getStartIntent(requireContext()));
    }

    /**
     * A new dialog is created on every open.
     */
    @Override
    public void openTimeframe() {
        mTimeFrameDialog = TimeFrameDialog.newInstance();
        mTimeFrameDialog.show(getFragmentManager());
    }

    /**
     * setChecked fires onCheckedChanged only when the state actually changes and a listener is
     * attached.
     */
    @Override
    public void setPositionService(boolean isSWCheck) {
        igSwPositingService.setChecked(isSWCheck);
    }

    @Override
    public void setRespectDeviceSettings(boolean isSWCheck) {
        igSwRespectSettings.setChecked(isSWCheck);
    }

    @Override
    public void setStatusMuteSound(boolean isSWCheck) {
        igSwMuteSounds.setChecked(isSWCheck);
    }

    /**
     * Subscribes before loading data and attaches switch listeners after getData, so a result that
     * arrives during getData sets switches without running onCheckedChanged.
     */
    @Override
    protected void setUp(View view) {
        // Values from SETTING_TIME_FRAME_EVENT pass through setTimeFrame, which may mark the setting as
        // changed.
        RxBus.subscribe(RxBus.SETTING_TIME_FRAME_EVENT, this, object -> setTimeFrame(object));

        // When the app goes to the background, the PIN dialog is dismissed only if it is showing,
        // and the time-frame dialog whenever one has been created.
        RxBus.subscribe(RxBus.SUBJECT_APP_INTO_BACKGROUND, this, object -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            if (mTimeFrameDialog != null) {
                mTimeFrameDialog.dismiss();
            }
        });

        getData();
        igSwMuteSounds.setOnCheckedChangeListener(this);
        igSwRespectSettings.setOnCheckedChangeListener(this);
        igSwPositingService.setOnCheckedChangeListener(this);

        mTvAlarmSoundTitle.setTypeface(mTvAlarmSoundTitle.getTypeface(), Typeface.BOLD);
        mTvArmDisarmTitle.setTypeface(mTvArmDisarmTitle.getTypeface(), Typeface.BOLD);

        BiometricManager biometricManager = BiometricManager.from(requireContext());
        // The episode row is hidden only when strong biometrics report no hardware or unavailable
        // hardware; other results, such as none enrolled, keep it visible.
        if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ||
                biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            rlEpisodeContainer.setVisibility(View.GONE);
        }
    }

    public void showArmDisArmGroup() {
        startActivity(ArmDisarmGroupActivity.getStartIntent(getContext()));
    }

    public void showArmDisArmUser() {
        startActivity(ArmDisarmUserActivity.getStartIntent(getContext()));
    }

    /**
     * Always sends the data-changed extra as false; the episode extra tells the opened screen
     * which part to show.
     */
    public void showEnhanceSecurity(boolean isOpenEC) {
        Intent intent = EnhanceSecurityActivity.getStartIntent(getActivity());
        intent.putExtra(getString(R.string.extra_setting_data_changed), false);
        intent.putExtra(getString(R.string.extra_open_episode_screen), isOpenEC);
        startActivity(intent);
    }

    @Override
    public void updateUserSetting(UserSetting userSetting) {
        // Runs before the copy is replaced, so the flag reflects the previous working copy, not
        // the incoming one.
        displayUpdateFlag();

        if (userSetting != null) {
            this.userSetting = userSetting;

            final boolean isAllowSilent = userSetting.getFlagAllowSilent();
            // When silent mode is not allowed, the mute and time-frame rows are dimmed to 0.4,
            // made unclickable and the mute switch is disabled.
            llSwMuteSounds.setAlpha(isAllowSilent ? 1 : 0.4f);
            mTimeFrame.setClickable(isAllowSilent);
            llTimeFrameContainer.setClickable(isAllowSilent);
            llTimeFrameContainer.setAlpha(isAllowSilent ? 1 : 0.4f);

            mTimeFrame.setText(String.valueOf(userSetting.getMuteTimeout()));
            igSwMuteSounds.setChecked(userSetting.getFlagMute());
            igSwMuteSounds.setEnabled(isAllowSilent);
            igSwRespectSettings.setChecked(userSetting.getFlagRespectDevice());
            igSwPositingService.setChecked(userSetting.getFlagMustBeOnline());
            igSwPositingService.setEnabled(userSetting.isAllowMBO());
            // By now the copy holds this same timeout, so setTimeFrame only appends the hours
            // label and never raises the save flag here.
            setTimeFrame(userSetting.getMuteTimeout());

            if (userSetting.getVisibility() != null) {
                Feature feature = userSetting.getVisibility().getFeatures();

                if (feature != null) {
                    // Rows are hidden when their disable flag is false; the arm/disarm title is
                    // hidden only when both flags are false. This method never shows them again,
                    // so hidden rows stay hidden across updates.
                    if (!feature.isDisableEvents() && !feature.isDisableUsers()) {
                        mTvArmDisarmTitle.setVisibility(View.GONE);
                    }
                    if (!feature.isDisableUsers()) {
                        mRlArmDisarmUserContainer.setVisibility(View.GONE);
                    }
                    if (!feature.isDisableEvents()) {
                        mRlArmDisarmGroupContainer.setVisibility(View.GONE);
                    }
                    // Boolean.FALSE.equals treats null as "keep visible"; only an explicit false
                    // hides the section.
                    if (Boolean.FALSE.equals(feature.isEnhancedSecurity())) {
                        mTvEnhanceSecurityTitle.setVisibility(View.GONE);
                        rlEnhanceSecurityContainer.setVisibility(View.GONE);
                        rlEpisodeContainer.setVisibility(View.GONE);
                    }
                    if (Boolean.FALSE.equals(feature.isNotificationSound())) {
                        mTvAlarmSoundTitle.setVisibility(View.GONE);
                        llSwMuteSounds.setVisibility(View.GONE);
                        llTimeFrameContainer.setVisibility(View.GONE);
                        llRespectContainer.setVisibility(View.GONE);
                    }
                }

                Menu menu = userSetting.getVisibility().getMenu();

                // Only an explicit true shows the positioning rows; this method never hides them.
                if (menu != null && Boolean.TRUE.equals(menu.isPositioning())) {
                    mTvPositionServiceTitle.setVisibility(View.VISIBLE);
                    llPositingServiceContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void updateUserSettingSuccess(UserSetting userSetting, DataManager dataManager) {
        // A null data manager skips everything. When either online-related flag is set, the
        // battery-optimization request runs first and the action starts from its callback;
        // otherwise the action starts directly.
        if (dataManager != null) {
            if (userSetting.getFlagMustBeOnline() || userSetting.getFlagOfflineWarning()) {
                CommonUtils.requestIgnoreBatteryOptimizationsPermission(
                        new WeakReference<>(requireActivity()),
                        () -> CommonUtils.startMboAction(dataManager, getContext()));
            } else {
                CommonUtils.startMboAction(dataManager, getContext());
            }
        }
    }
}
