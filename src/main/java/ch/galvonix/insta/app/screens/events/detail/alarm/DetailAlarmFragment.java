/*
 * Runs the detail screen for an active alarm episode: a pager of episode tabs above a bar of one
 * or two action buttons that confirm an alarm action. onCreateView injects and binds the fragment,
 * attaches the presenter and reads the episode id, title and task id from the arguments. setUp and
 * onFeatureView then set up the tabs and subscribe to RxBus subjects that load the alarm detail,
 * hide or disable the buttons, drop tabs and update the task id. A confirmed action is sent at
 * once, or after a biometric check or a 4-digit code when the alarm is protected. All
 * subscriptions are registered against this fragment and dropped together in onDestroyView.
 */
package ch.galvonix.insta.app.screens.events.detail.alarm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.app.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.entity.ActionStatusEntity;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.alarm.TabAlarmDetailsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskFragment;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmDialog;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGActionStatusDialog;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.TaskUtils;
import ch.galvonix.insta.app.utils.biometric.BiometricCallback;
import ch.galvonix.insta.app.utils.biometric.BiometricManager;

import com.goodiebag.pinview.Pinview;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements both the presenter's view contract and BiometricCallback, so
 * BiometricManager.authenticate(this) reports its outcome back to this fragment.
 */
public class DetailAlarmFragment extends BaseFragment implements DetailAlarmMvpView, BiometricCallback {

    public static final String TAG = "DetailAlarmFragment";

    /**
     * Injected in onCreateView only when the application component is non-null, which is why
     * onDestroy checks it for null.
     */
    @Inject
    DetailAlarmMvpPresenter<DetailAlarmMvpView> mPresenter;

    @BindView(R.id.ig_tabs)
    IGTabLayout mIgTabs;

    @BindView(R.id.ig_viewpager)
    IGViewPager mIgViewpager;

    @BindView(R.id.ig_bottom_sheet)
    LinearLayout mIgBottomSheet;

    @BindView(R.id.ig_btn_container)
    LinearLayout mIgBtnContainer;

    @BindView(R.id.ig_ll_event_first)
    LinearLayout mLlEventFirst;

    @BindView(R.id.ig_ll_event_second)
    LinearLayout mLlEventSecond;

    @BindView(R.id.ig_tv_event_second)
    IGTextView mIgTvEventSecond;

    @BindView(R.id.ig_tv_event_first)
    IGTextView mIgTvEventFirst;

    @BindView(R.id.ig_iv_event_second)
    IGImageView mIgIvEventSecond;

    @BindView(R.id.ig_iv_event_first)
    IGImageView mIgIvEventFirst;

    /**
     * Belongs to the host activity's layout, not this fragment's, so it is looked up on the
     * activity in onCreateView.
     */
    private IGTextView mIgTvTitle;

    /**
     * Built anew for each protected confirmation in setEpisodeCodeAuthentication;
     * onAuthenticationError dismisses its dialog on lockout.
     */
    protected BiometricManager mBiometricManager;

    /**
     * Created in onFeatureView; visibilityTabs and onDestroyView both read it, so they rely on
     * onFeatureView having run first.
     */
    private DetailAlarmAdapter mAdapter;
    /**
     * Set only by SUBJECT_ACTIVE_ALARM_ACTION; the click handlers and showActionStyle read it, so
     * the buttons need it loaded before they act.
     */
    private ActiveAlarmDetail mActiveAlarmDetail;
    private String mEpisodeId;
    private String mTitleName;
    /**
     * When non-empty, it is turned into a task request and attached to the action being confirmed.
     */
    private String mTaskId;
    /**
     * The action being confirmed, set in a Yes handler; the code dialog and biometric success
     * later add a security code to this same object, so it must be set before either path runs.
     */
    private AlarmAction mAction;
    /**
     * Holds the code-entry dialog so onError can write into it and onPause can hide its keyboard.
     */
    private AlertDialog mAlertDialog;
    /**
     * Error label inside the code dialog; onError writes messages here while that dialog is
     * showing.
     */
    private IGTextView mTvErrorAlert;
    /**
     * Starts true, so the buttons are enabled until SUBJECT_TASK_VALIDATE says otherwise.
     */
    private boolean isValidate = true;

    @Override
    protected void initLocalization() {

    }

    /**
     * Builds and shows a non-cancelable code dialog, so only its Cancel button closes it. The
     * dialog stays open after a send, which lets a failed confirmation show its message in
     * mTvErrorAlert through onError.
     */
    private void inputEnhanceSecurityAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.InstaAlertDialog);
        final View customLayout = getLayoutInflater().inflate(R.layout.dialog_enhance_security_code, null);
        builder.setView(customLayout);
        builder.setCancelable(false);
        builder.setTitle(L.Companion.get(R.string.ig_enhanced_security));
        final Pinview pinview = customLayout.findViewById(R.id.pinview);
        mTvErrorAlert = customLayout.findViewById(R.id.tv_error_alert);
        // Focuses the first box so the keyboard opens for entry straight away.
        pinview.requestPinEntryFocus();
        // Sends the confirmation once a full 4-digit code has been entered
        pinview.setPinViewEventListener((pinview1, fromUser) -> {
            // The listener fires as input changes, so partial values are ignored: "12" does
            // nothing, "1234" sets the code and sends mAction with the episode id.
            if (pinview1.getValue().length() == 4) {
                mAction.setSecurityCode(pinview1.getValue());
                mPresenter.onSendConfirmAlarm(mAction, mEpisodeId);
            }
        });
        builder.setNegativeButton(L.Companion.get(R.string.ig_cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            dialog.dismiss();
            // The pin view took focus and opened the keyboard, which is hidden by hand here
            // because the dialog closes without it.
            CommonUtils.hideKeyboardFrom(requireContext(), customLayout);
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
        // The title view is looked up only after show(); the null check keeps a theme without that
        // id from crashing.
        TextView title = mAlertDialog.findViewById(androidx.appcompat.R.id.alertTitle);
        if (title != null) {
            title.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Handles the first button. With more than two actions it opens ResponseAlarmDialog with the
     * full list, the episode and task ids and the protection flag; with one or two actions it asks
     * to confirm action 0. For example, 3 actions open the list, while 2 open a Yes/Cancel dialog
     * for the first.
     */
    @OnClick(R.id.ig_ll_event_first)
    void action1() {
        Timber.d("action1");
        // Dereferences mActiveAlarmDetail directly, so the alarm detail must have arrived before
        // this button is tapped.
        if (mActiveAlarmDetail.getActions().size() > 2) {
            ResponseAlarmDialog.newInstance(mActiveAlarmDetail.getActions(), mEpisodeId, mTaskId, mActiveAlarmDetail.isProtectedByCode()).show(getFragmentManager());
        } else {
            if (mActiveAlarmDetail.getActions().get(0) != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.InstaAlertDialog);
                // Uses the action's data text as the question when present, else a generic "are
                // you sure" prompt.
                if (mActiveAlarmDetail.getActions().get(0) != null && !TextUtils.isEmpty(mActiveAlarmDetail.getActions().get(0).getData())) {
                    builder.setTitle(mActiveAlarmDetail.getActions().get(0).getData());
                } else {
                    builder.setTitle(L.Companion.get(R.string.ig_are_you_sure));
                }
                builder.setMessage(null);
                builder.setPositiveButton(L.Companion.get(R.string.ig_yes).toUpperCase(Locale.getDefault()), (dialog, which) -> {
                    mAction = mActiveAlarmDetail.getActions().get(0);
                    // The task is attached only when a task id is known, from arguments or from
                    // SUBJECT_EPISODE_TASK_ID.
                    if (!TextUtils.isEmpty(mTaskId)) {
                        mAction.setTasks(TaskUtils.getTaskRequest(mTaskId));
                    }
                    // Protected alarms go through biometric or code entry before anything is sent;
                    // unprotected ones are sent at once.
                    if (mActiveAlarmDetail.isProtectedByCode()) {
                        setEpisodeCodeAuthentication();
                    } else {
                        mPresenter.onSendConfirmAlarm(mAction, mEpisodeId);
                    }
                });
                builder.setNegativeButton(L.Companion.get(R.string.ig_cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> dialog.dismiss());
                AlertDialog dialog = builder.create();
                dialog.show();
                TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
                if (title != null) {
                    title.setTypeface(null, Typeface.BOLD);
                }
            }
        }
    }

    /**
     * Handles the second button, which showActionStyle shows only when there are exactly two
     * actions; it confirms action 1 in the same way action1 confirms action 0.
     */
    @OnClick(R.id.ig_ll_event_second)
    void action2() {
        Timber.d("action2");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.InstaAlertDialog);
        if (mActiveAlarmDetail.getActions().get(1) != null && !TextUtils.isEmpty(mActiveAlarmDetail.getActions().get(1).getData())) {
            builder.setTitle(mActiveAlarmDetail.getActions().get(1).getData());
        } else {
            builder.setTitle(L.Companion.get(R.string.ig_are_you_sure));
        }
        builder.setMessage(null);
        builder.setPositiveButton(L.Companion.get(R.string.ig_yes), (dialog, which) -> {
            mAction = mActiveAlarmDetail.getActions().get(1);
            if (!TextUtils.isEmpty(mTaskId)) {
                mAction.setTasks(TaskUtils.getTaskRequest(mTaskId));
            }
            if (mActiveAlarmDetail.isProtectedByCode()) {
                setEpisodeCodeAuthentication();
            } else {
                mPresenter.onSendConfirmAlarm(mAction, mEpisodeId);
            }
        });
        builder.setNegativeButton(L.Companion.get(R.string.ig_cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        if (title != null) {
            title.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Shows a status dialog built from the action's name, data, colour and icon. Once the user
     * dismisses it, the host activity is told to detach this fragment by its TAG.
     */
    @Override
    public void displayConfirmAlarmSuccessful(AlarmAction alarm) {
        Timber.d("displayConfirmAlarmSuccessful");
        IGActionStatusDialog igActionStatusDialog = new IGActionStatusDialog(getActivity());
        igActionStatusDialog.setStatusEntity(new ActionStatusEntity(alarm.getName(), alarm.getData(), alarm.getActionColor(getActivity()), alarm.getIconDrawable()));
        igActionStatusDialog.show();
        igActionStatusDialog.setOnDismissListener(dialogInterface -> getBaseActivity().onFragmentDetached(DetailAlarmFragment.TAG, 200));
    }

    /**
     * Cancelling the biometric prompt falls back to manual code entry.
     */
    @Override
    public void onAuthenticationCancelled() {
        inputEnhanceSecurityAlert();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Only lockout errors fall back to the code dialog; any other error code is ignored here.
        if (errorCode == androidx.biometric.BiometricPrompt.ERROR_LOCKOUT || errorCode == androidx.biometric.BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            // Runs before the code dialog is opened, so onError finds no showing dialog and passes
            // the message to the base handler.
            onError(L.Companion.get(R.string.ig_biometric_failed));
            mBiometricManager.dismissDialog();
            inputEnhanceSecurityAlert();
        }
    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        Toast.makeText(getContext(), helpString, Toast.LENGTH_LONG).show();
    }

    /**
     * A successful biometric check stands in for typing: the episode code stored by the presenter
     * becomes the security code, and the send is the same as the code-dialog path.
     */
    @Override
    public void onAuthenticationSuccessful() {
        mAction.setSecurityCode(mPresenter.onGetEpisodeCode());
        mPresenter.onSendConfirmAlarm(mAction, mEpisodeId);
    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {

    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        Toast.makeText(getContext(), L.Companion.get(R.string.ig_biometric_authentication_no_fingerprint), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getContext(), L.Companion.get(R.string.ig_biometric_authentication_not_supported), Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the same no-fingerprint message as onBiometricAuthenticationNotAvailable.
     */
    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        Toast.makeText(getContext(), L.Companion.get(R.string.ig_biometric_authentication_no_fingerprint), Toast.LENGTH_LONG).show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_detail_alarm, container, false);
        mIgTvTitle = requireActivity().findViewById(R.id.ig_tv_title);
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            // Binding must follow injection so that the @BindView fields exist before any
            // presenter callback uses them; the unbinder is handed to the base class.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // newInstance never puts a task id, so this stays null unless the caller added it
                // or SUBJECT_EPISODE_TASK_ID supplies it.
                mTaskId = bundle.getString(getString(R.string.bundle_task_id));
                mEpisodeId = bundle.getString(getString(R.string.episode_id));
                mTitleName = bundle.getString(getString(R.string.title_name));
            }
        }
        // Enables or disables the action buttons
        RxBus.subscribe(RxBus.SUBJECT_TASK_VALIDATE, this, object -> {
            if (object instanceof Boolean) {
                isValidate = (boolean) object;
                // Re-applies enabled state and colours so the buttons turn grey or regain their
                // action colours at once.
                showActionStyle();
            }
        });
        return view;
    }

    /**
     * Detaches the presenter so it stops calling back into this view; skipped when injection never
     * happened.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroy();
    }

    /**
     * The tab fragments were added through the activity's fragment manager, so they are removed
     * explicitly here or they would outlive this view. commitAllowingStateLoss lets this run after
     * state has been saved. RxBus.unregister(this) then drops every subject this fragment
     * subscribed to.
     */
    @Override
    public void onDestroyView() {
        for (Fragment fragment : mAdapter.getItems()) {
            requireActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        RxBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onError(String message) {
        // Messages go to the code dialog's own label while it is visible and attached; otherwise
        // the base class shows them.
        if (mAlertDialog != null && mAlertDialog.isShowing() && mTvErrorAlert != null && mTvErrorAlert.isAttachedToWindow()) {
            mTvErrorAlert.setText(message);
        } else {
            super.onError(message);
        }
    }

    /**
     * Builds the task, details, documents, checklist and chats tabs in that order, then removes
     * some by title. The detail bus subjects and the presenter's feature flags drive those
     * removals. removeItem matches on the same localized strings passed to addFragment, so a tab
     * title and its removal key must stay identical.
     */
    @Override
    public void onFeatureView(LabelFeature labelFeature) {
        Timber.d("onFeatureView");
        // Uses the activity's fragment manager rather than the child one, which is why
        // onDestroyView removes these fragments itself.
        mAdapter = new DetailAlarmAdapter(requireActivity().getSupportFragmentManager());
        TabTaskFragment mTabTaskFragment = TabTaskFragment.newInstance();
        mTabTaskFragment.setEpisodeId(mEpisodeId);
        mTabTaskFragment.setBottomSheet(mIgBottomSheet);
        mAdapter.addFragment(mTabTaskFragment, L.Companion.get(R.string.screen_event_tab_task));
        TabAlarmDetailsFragment tabDetailsFragment = TabAlarmDetailsFragment.newInstance(requireActivity(), false);
        tabDetailsFragment.setEpisodeId(mEpisodeId);
        tabDetailsFragment.setEpisodeName(mTitleName);
        String tab = L.Companion.get(R.string.screen_event_tab_details);
        // The details tab title can be replaced by the label feature's text; an empty or missing
        // label keeps the default.
        if (labelFeature != null && !TextUtils.isEmpty(labelFeature.getDetails())) {
            tab = labelFeature.getDetails();
        }
        mAdapter.addFragment(tabDetailsFragment, tab);
        TabDocumentsFragment tabDocumentsFragment = TabDocumentsFragment.newInstance();
        mAdapter.addFragment(tabDocumentsFragment, L.Companion.get(R.string.screen_event_tab_documents));
        TabCheckListsFragment tabCheckListsFragment = TabCheckListsFragment.newInstance();
        tabCheckListsFragment.setEpisodeId(mEpisodeId);
        mAdapter.addFragment(tabCheckListsFragment, L.Companion.get(R.string.screen_event_tab_checklist));
        TabChatsFragment tabChatsFragment = TabChatsFragment.newInstance();
        tabChatsFragment.setEpisodeId(mEpisodeId);
        mAdapter.addFragment(tabChatsFragment, L.Companion.get(R.string.screen_event_tab_chats));

        // A limit of 5 matches the five tabs added above, so every page stays alive while swiping.
        mIgViewpager.setOffscreenPageLimit(5);
        mIgViewpager.setAdapter(mAdapter);
        // Clearing first keeps a single listener if onFeatureView runs again.
        mIgViewpager.clearOnPageChangeListeners();
        mIgViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides any keyboard left open by the previous page.
                CommonUtils.hideKeyboardFrom(requireContext(), mIgViewpager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mIgTabs.setupWithViewPager(mIgViewpager);

        // A true value removes the task tab by its title; false or non-Boolean values are ignored.
        RxBus.subscribe(RxBus.SUBJECT_DETAIL_DETACH_TASK, this, object -> {
            if (object instanceof Boolean) {
                if ((boolean) object) {
                    Timber.d("subscribe - SUBJECT_DETAIL_DETACH_TASK");
                    mAdapter.removeItem(L.Companion.get(R.string.screen_event_tab_task));
                    visibilityTabs();
                }
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_DETAIL_DETACH_DOCUMENT, this, object -> {
            if (object instanceof Boolean) {
                if ((boolean) object) {
                    mAdapter.removeItem(L.Companion.get(R.string.screen_event_tab_documents));
                    visibilityTabs();
                }
            }
        });

        RxBus.subscribe(RxBus.SUBJECT_DETAIL_DETACH_CHECKLIST, this, object -> {
            if (object instanceof Boolean) {
                if ((boolean) object) {
                    mAdapter.removeItem(L.Companion.get(R.string.screen_event_tab_checklist));
                    visibilityTabs();
                }
            }
        });

        // A null feature keeps every tab; each disabled flag removes the matching tab by title.
        Feature feature = mPresenter.getFeatureVisibility();
        if (feature != null) {
            if (!feature.isDocuments()) {
                mAdapter.removeItem(L.Companion.get(R.string.screen_event_tab_documents));
            }
            if (!feature.isChecklists()) {
                mAdapter.removeItem(L.Companion.get(R.string.screen_event_tab_checklist));
            }
            if (!feature.isRecipients()) {
                mAdapter.removeItem(L.Companion.get(R.string.screen_event_tab_recipients));
            }
            if (!feature.isChat()) {
                mAdapter.removeItem(L.Companion.get(R.string.screen_event_tab_chats));
            }
        }
        // For example, five tabs minus documents, checklist and chats, plus a task detach, leave
        // one page, and the tab strip is hidden.
        visibilityTabs();
        // Replaces the task id taken from the arguments, so later confirmations attach the newest
        // task published on this subject.
        RxBus.subscribe(RxBus.SUBJECT_EPISODE_TASK_ID, this, object -> {
            if (object instanceof String) {
                mTaskId = (String) object;
            }
        });
    }

    @Override
    public void onPause() {
        // Only the code dialog's keyboard is hidden; create() has already given that dialog a
        // window, so its token is available.
        if (mAlertDialog != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mAlertDialog.getWindow().getDecorView().getWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    public void onSdkVersionNotSupported() {
        Toast.makeText(getContext(), L.Companion.get(R.string.ig_sdk_not_supported), Toast.LENGTH_LONG).show();
    }

    /**
     * A value set here is replaced when onCreateView reads an arguments bundle, even with null if
     * the key is absent.
     */
    public void setEpisodeId(String episodeId) {
        this.mEpisodeId = episodeId;
    }

    /**
     * Falls back to the title passed in the arguments when the given name is empty. The header
     * colour string is parsed with Color.parseColor, which throws IllegalArgumentException on a
     * value it cannot parse.
     */
    @Override
    public void setTitleActionBar(String name) {
        if (!TextUtils.isEmpty(name)) {
            mIgTvTitle.setText(name);
        } else {
            mIgTvTitle.setText(mTitleName);
        }
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            mIgTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");
        // Asks the presenter to start loading before the subscriptions below are registered.
        mPresenter.onViewInitialized();
        // Shows or hides the action buttons
        RxBus.subscribe(RxBus.SUBJECT_DETAIL_HIDE_ACTIVE, this, object -> {
            if (object instanceof Boolean) {
                // Only acts when there are actions; with none, the container stays as
                // showActionStyle left it.
                if (mActiveAlarmDetail != null && mActiveAlarmDetail.getActions() != null && !mActiveAlarmDetail.getActions().isEmpty()) {
                    mIgBtnContainer.setVisibility(((boolean) object) ? View.GONE : View.VISIBLE);
                }
            }
        });

        // Receives the loaded alarm details
        RxBus.subscribe(RxBus.SUBJECT_ACTIVE_ALARM_ACTION, this, object -> {
            if (object instanceof ActiveAlarmDetail) {
                mActiveAlarmDetail = (ActiveAlarmDetail) object;
                showActionStyle();
            }
        });
    }

    /**
     * Stores the episode id and title under resource-string keys, the same keys onCreateView reads
     * back.
     */
    public static DetailAlarmFragment newInstance(Context context, String episodeId, String titleName) {
        Bundle args = new Bundle();
        args.putString(context.getString(R.string.episode_id), episodeId);
        args.putString(context.getString(R.string.title_name), titleName);
        DetailAlarmFragment fragment = new DetailAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses a biometric prompt only when strong biometrics can authenticate and the presenter
     * allows touch for the episode code; otherwise it opens the code dialog directly.
     */
    private void setEpisodeCodeAuthentication() {
        if (androidx.biometric.BiometricManager.from(this.requireContext()).canAuthenticate(
                androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG) == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS && mPresenter.getTouchPermissionEpisodeCode()) {
            mBiometricManager = new BiometricManager.BiometricBuilder(getContext())
                    .setDescription(L.Companion.get(R.string.ig_biometric_title))
                    .setSubtitle(getString(R.string.ig_biometric_subtitle))
                    .setDescription(L.Companion.get(R.string.ig_confidential_code_input_description))
                    .setNegativeButtonText(L.Companion.get(R.string.ig_remarks_batal))
                    .build();
            mBiometricManager.authenticate(this);
        } else {
            inputEnhanceSecurityAlert();
        }
    }

    /**
     * Only ever hides the tab strip when a single page is left; it never shows it again.
     */
    private void visibilityTabs() {
        if (mAdapter.getCount() == 1) {
            mIgTabs.setVisibility(View.GONE);
        }
    }

    /**
     * Sets button enabled state, then lays out the bar by action count. Zero actions hide the
     * container. One or two actions get their own name, icon and colour. Three or more collapse
     * into one "responses" button with the default colour and no icon, which action1 turns into
     * the list dialog.
     */
    public void showActionStyle() {
        mLlEventFirst.setEnabled(isValidate);
        mLlEventSecond.setEnabled(isValidate);
        if (mActiveAlarmDetail != null && mActiveAlarmDetail.getActions() != null) {
            switch (mActiveAlarmDetail.getActions().size()) {
                case 0:
                    mIgBtnContainer.setVisibility(View.GONE);
                    break;
                case 1:
                    mLlEventFirst.setVisibility(View.VISIBLE);
                    mIgTvEventFirst.setText(mActiveAlarmDetail.getActions().get(0).getName());
                    mIgIvEventFirst.setImageDrawable(ResourcesCompat.getDrawable(getResources(), mActiveAlarmDetail.getActions().get(0).getIconDrawable(), requireContext().getTheme()));
                    mIgIvEventFirst.setVisibility(View.VISIBLE);
                    mLlEventFirst.setBackgroundColor(mActiveAlarmDetail.getActions().get(0).getActionColor(getActivity()));
                    mLlEventSecond.setVisibility(View.GONE);
                    break;
                case 2:
                    mLlEventFirst.setVisibility(View.VISIBLE);
                    mIgTvEventFirst.setText(mActiveAlarmDetail.getActions().get(0).getName());
                    mIgIvEventFirst.setImageDrawable(ResourcesCompat.getDrawable(getResources(), mActiveAlarmDetail.getActions().get(0).getIconDrawable(), requireContext().getTheme()));
                    mIgIvEventFirst.setVisibility(View.VISIBLE);
                    mLlEventFirst.setBackgroundColor(mActiveAlarmDetail.getActions().get(0).getActionColor(getActivity()));
                    mLlEventSecond.setVisibility(View.VISIBLE);
                    mIgTvEventSecond.setText(mActiveAlarmDetail.getActions().get(1).getName());
                    mIgIvEventSecond.setImageDrawable(ResourcesCompat.getDrawable(getResources(), mActiveAlarmDetail.getActions().get(1).getIconDrawable(), requireContext().getTheme()));
                    mLlEventSecond.setBackgroundColor(mActiveAlarmDetail.getActions().get(1).getActionColor(getActivity()));
                    break;
                default:
                    mLlEventFirst.setVisibility(View.VISIBLE);
                    mIgTvEventFirst.setText(L.Companion.get(R.string.ig_event_responses));
                    mLlEventFirst.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ig_action_btn));
                    mIgIvEventFirst.setVisibility(View.GONE);
                    mLlEventSecond.setVisibility(View.GONE);
            }
        }
        // Applied after the switch so the disabled grey overrides any action colour set above;
        // reversing the order would leave disabled buttons coloured.
        if (!isValidate) {
            mLlEventFirst.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ig_disable));
            mLlEventSecond.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ig_disable));
        }
    }

}
