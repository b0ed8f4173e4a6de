/*
 * Shows one alarm episode as a tabbed pager of report, details, documents, checklists and chat
 * fragments, with up to two action buttons below it. The injected presenter is attached in
 * onCreateView and calls back into this view (onFeatureView builds the tabs; setTitleActionBar
 * sets the toolbar title), while RxBus subjects deliver the alarm detail, a validity flag, a task
 * id and tab removals. Tapping an action opens a confirmation dialog; if the alarm is protected by
 * code, a biometric prompt or a four-digit PIN dialog supplies the security code before
 * onSendConfirmAlarm runs. On success a status dialog is shown, and closing it tells the host
 * activity to detach this fragment. mActiveAlarmDetail, mAction, isValidate, mEpisodeId and
 * mTaskId are shared between these paths.
 */
package ch.galvonix.insta.ui.detail.alarm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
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
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.entity.ActionStatusEntity;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmDialog;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGActionStatusDialog;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsFragment;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsFragment;
import ch.galvonix.insta.ui.detail.tabdetails.alarm.TabAlarmDetailsFragment;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsFragment;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskFragment;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.TaskUtils;
import ch.galvonix.insta.utils.biometric.BiometricCallback;
import ch.galvonix.insta.utils.biometric.BiometricManager;

import com.goodiebag.pinview.Pinview;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

import static ch.galvonix.insta.localization.TextIds.BIOMETRIC_DESCRIPTION;
import static ch.galvonix.insta.localization.TextIds.BIOMETRIC_HARDWARE_NOT_SUPPORT;
import static ch.galvonix.insta.localization.TextIds.BIOMETRIC_NOT_AVAILABLE;
import static ch.galvonix.insta.localization.TextIds.BIOMETRIC_SDK_NOT_SUPPORT;
import static ch.galvonix.insta.localization.TextIds.CANCEL;
import static ch.galvonix.insta.localization.TextIds.CHAT;
import static ch.galvonix.insta.localization.TextIds.CHECKLIST;
import static ch.galvonix.insta.localization.TextIds.DETAILS;
import static ch.galvonix.insta.localization.TextIds.DETAIL_SHOW_OPTIONS;
import static ch.galvonix.insta.localization.TextIds.DOCUMENT;
import static ch.galvonix.insta.localization.TextIds.EPISODE_CODE;
import static ch.galvonix.insta.localization.TextIds.OK;
import static ch.galvonix.insta.localization.TextIds.PIN_CODE;
import static ch.galvonix.insta.localization.TextIds.RECEIPIENTS;
import static ch.galvonix.insta.localization.TextIds.REPORT;
import static ch.galvonix.insta.localization.TextIds.SEND_CONFIRM_EPISODE;
import static ch.galvonix.insta.localization.TextIds.TOO_MANY_ATTEMPTS;
import static ch.galvonix.insta.localization.TextIds.USE_PIN_CODE;

/**
 * DetailAlarmFragment is a class to display information of alarm
 */
public class DetailAlarmFragment extends BaseFragment implements DetailAlarmMvpView, BiometricCallback {

    /**
     * Passed to the base activity's onFragmentDetached when the success status dialog is
     * dismissed.
     */
    public static final String TAG = "DetailAlarmFragment";

    /**
     * Injected in onCreateView only when an application component exists, attached there and
     * detached in onDestroy.
     */
    @Inject
    DetailAlarmMvpPresenter<DetailAlarmMvpView> mPresenter;
    /**
     * Holds both action rows; it is hidden when the detail has no actions, and subject 5 toggles
     * it.
     */
    @Nullable
    @BindView(R.id.fragment_detailAlarm_llBtnContainer)
    LinearLayout mIgBtnContainer;
    /**
     * Receives the adapter built in onFeatureView, which keeps all five pages alive offscreen.
     */
    @Nullable
    @BindView(R.id.fragment_detailAlarm_viewpager)
    IGViewPager mIgViewpager;
    /**
     * Mirrors the pager's page titles; visibilityTabs hides it once only one page is left.
     */
    @Nullable
    @BindView(R.id.fragment_detail_alarm_tabLayout)
    IGTabLayout mIgTabs;

    /**
     * Handed to the report tab, which receives it through setBottomSheet.
     */
    @BindView(R.id.bottom_sheet)
    LinearLayout mIgBottomSheet;

    /**
     * Shows the single action, the first of two actions, or a "show options" entry when there are
     * more than two; action1 handles the tap.
     */
    @BindView(R.id.fragment_detailAlarm_llEventFirst)
    LinearLayout mLlEventFirst;
    /**
     * Shown only when the detail has exactly two actions; action2 handles the tap.
     */
    @BindView(R.id.fragment_detailAlarm_llEventSecond)
    LinearLayout mLlEventSecond;
    @BindView(R.id.fragment_detailAlarm_igTvEventFirst)
    IGTextView mIgTvEventFirst;
    @BindView(R.id.fragment_detailAlarm_igTvEventSecond)
    IGTextView mIgTvEventSecond;
    @BindView(R.id.fragment_detailAlarm_igIvEventFirst)
    IGImageView mIgIvEventFirst;
    @BindView(R.id.fragment_detailAlarm_igIvEventSecond)
    IGImageView mIgIvEventSecond;

    /**
     * Lives in the host activity's toolbar, not in this fragment's layout, so it is looked up
     * through requireActivity().
     */
    private IGTextView mIgTvTitle;
    /**
     * Created in onFeatureView; onDestroyView removes every fragment it holds.
     */
    private DetailAlarmAdapter mAdapter;
    /**
     * Latest detail received on subject 11; its action list decides the button layout and which
     * action a tap confirms.
     */
    private ActiveAlarmDetail mActiveAlarmDetail;
    /**
     * Set from the arguments in onCreateView; setEpisodeId also writes it.
     */
    private String mEpisodeId;
    /**
     * Attached as a task request to the confirmed action when not empty; subject 48 can replace
     * it.
     */
    private String mTaskId;
    private String mTitleName;

    /**
     * The PIN dialog from inputEnhanceSecurityAlert; onError and onPause inspect it.
     */
    private AlertDialog mAlertDialog;

    //show dialog
    private IGTextView mTvErrorAlert;
    /**
     * The action picked in a confirmation dialog; the PIN listener and onAuthenticationSuccessful
     * write the security code into it, so it must be set before setEpisodeCodeAuthentication runs.
     */
    private AlarmAction mAction;
    /**
     * Built only on the biometric path of setEpisodeCodeAuthentication; onAuthenticationError
     * dismisses its prompt.
     */
    protected BiometricManager mBiometricManager;
    /**
     * Starts true; a false value from subject 46 disables both action rows and paints them with
     * the shadow colour.
     */
    private boolean isValidate = true;

    /**
     * Left empty; tab titles and dialog texts are read from Language at the moment each is built.
     */
    @Override
    protected void initLocalization() {
    }

    /**
     * add new Alert Dialog if device doesn't has/support fingerprint capability
     */
    private void inputEnhanceSecurityAlert() {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
        View alertView = getLayoutInflater().inflate(R.layout.dialog_input_pin_code, null);

        alertDialogBuilder.setView(alertView);
        // Back presses and outside taps do not close the dialog; only the Cancel button dismisses
        // it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(Language.getText(PIN_CODE.toString()));

        final Pinview mPinView = alertView.findViewById(R.id.dialog_pin_code_pvPin);
        // Kept in a field so onError can write a failure message inside the open dialog instead of
        // the default error display.
        mTvErrorAlert = alertView.findViewById(R.id.dialog_pin_code_tvError);

        mPinView.requestPinEntryFocus();
        // The listener runs as digits change and sends only when the value is exactly four
        // characters long: "12" does nothing, while "1234" sets the code on mAction and sends the
        // confirmation. The fromUser flag is ignored.
        mPinView.setPinViewEventListener((pinview, fromUser) -> {
            if (pinview.getValue().length() == 4) {
                mAction.setSecurityCode(pinview.getValue());
                mPresenter.onSendConfirmAlarm(mAction, mEpisodeId);
            }
        });
        alertDialogBuilder.setNegativeButton(Language.getText(CANCEL.toString()).toUpperCase(Locale.getDefault()),
                (dialog, id) -> {
                    dialog.dismiss();
                    // The pin view took focus when the dialog opened, so the keyboard is closed
                    // along with the dialog.
                    CommonUtils.hideKeyboardFrom(requireContext(), alertView);
                });

        mAlertDialog = alertDialogBuilder.create();
        mAlertDialog.show();
        // The title view is looked up after show(), once the dialog's content exists; if it is not
        // found, the title keeps its default typeface.
        TextView alertTitle = mAlertDialog.findViewById(R.id.alertTitle);
        if (alertTitle != null) {
            alertTitle.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Stores the episode id and name under keys read from string resources; onCreateView reads the
     * same keys back. The task id key is not set here, so mTaskId stays null unless subject 48
     * delivers one.
     */
    public static DetailAlarmFragment newInstance(Context context, String idEpisode, String nameEpisode) {
        Bundle args = new Bundle();
        args.putString(context.getString(R.string.kw_episode_id), idEpisode);
        args.putString(context.getString(R.string.kw_episode_name), nameEpisode);
        DetailAlarmFragment fragment = new DetailAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each ActiveAlarmDetail on subject 11 replaces the stored detail and redraws the buttons;
     * other payload types are ignored.
     */
    private void registerShowDetailEvent() {
        RxBus.subscribe(11, this, aBoolean -> {
            if (aBoolean instanceof ActiveAlarmDetail) {
                mActiveAlarmDetail = ((ActiveAlarmDetail) aBoolean);
                showActionStyle();
            }
        });
    }

    /**
     * On subject 5, true hides the button container and false shows it. The event is ignored until
     * a detail with at least one action has arrived, so an alarm with no actions keeps its buttons
     * hidden.
     */
    private void registerShowHideActions() {
        RxBus.subscribe(5, this, aBoolean -> {
            if (aBoolean instanceof Boolean && mActiveAlarmDetail != null && mActiveAlarmDetail.getActions() != null && !mActiveAlarmDetail.getActions().isEmpty()) {
                mIgBtnContainer.setVisibility((boolean) aBoolean ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Uses the PIN dialog when any of these holds: no strong biometric can authenticate, the
     * presenter reports touch is not permitted for the episode code, or the API level is below 23.
     * Otherwise it builds a prompt with this fragment as the callback, and the result arrives
     * through the onAuthentication methods below.
     */
    private void setEpisodeCodeAuthentication() {
        androidx.biometric.BiometricManager manager = androidx.biometric.BiometricManager.from(requireContext());

        if (manager.canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG) != androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS || !mPresenter.getTouchPermissionEpisodeCode() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            inputEnhanceSecurityAlert();
        } else {
            mBiometricManager = new BiometricManager.BiometricBuilder(getContext())
                    .setDescription(Language.getText(EPISODE_CODE.toString()))
                    .setSubtitle(getString(R.string.app_name)).setDescription(Language.getText(BIOMETRIC_DESCRIPTION.toString()))
                    .setNegativeButtonText(Language.getText(USE_PIN_CODE.toString())).build();
            // Authenticate
            mBiometricManager.authenticate(this);
        }
    }

    /**
     * Binding, presenter attachment and reading the arguments all depend on an application
     * component being available. Subject 46 is subscribed in either case.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_detail_alarm, container, false);

        mIgTvTitle = requireActivity().findViewById(R.id.toolbar_nav_igTvTitle);
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);

            // Views are bound before the presenter is attached, so any calls the presenter makes
            // on this view find them bound.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);

            if (getArguments() != null) {
                mTaskId = getArguments().getString(getString(R.string.kw_task_id));
                mEpisodeId = getArguments().getString(getString(R.string.kw_episode_id));
                mTitleName = getArguments().getString(getString(R.string.kw_episode_name));
            }
        }

        // A Boolean on subject 46 sets isValidate and redraws the buttons at once, enabling or
        // greying them.
        RxBus.subscribe(46, this, object -> {
            if (object instanceof Boolean) {
                isValidate = (boolean) object;
                showActionStyle();
            }
        });

        return view;
    }

    @Override
    protected void setUp(View view) {
        // Starts the presenter's initialisation first, then subscribes to subjects 5 and 11, which
        // drive the action buttons.
        Timber.d("setUp");

        mPresenter.onViewInitialized();
        registerShowHideActions();
        registerShowDetailEvent();
    }

    @Override
    public void onDestroy() {
        // Pairs with the onAttach call in onCreateView.
        mPresenter.onDetach();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {

        // The adapter was built on the activity's fragment manager, so its pages are removed there
        // one by one. commitAllowingStateLoss lets each removal go through even after the activity
        // has saved its state.
        for (Fragment fragment : mAdapter.getItems()) {
            requireActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }

        // Drops every RxBus subscription this fragment holds, so no later event reaches views that
        // are being torn down.
        RxBus.unregister(this);

        super.onDestroyView();
    }

    @Override
    public void onError(String message) {
        // The error is shown inside the PIN dialog only while that dialog is showing and its error
        // view is attached to a window; in every other case the base class handles it.
        if (mAlertDialog != null && mAlertDialog.isShowing() && mTvErrorAlert != null && mTvErrorAlert.isAttachedToWindow()) {
            mTvErrorAlert.setText(message);
        } else {
            super.onError(message);
        }
    }

    @Override
    public void onFeatureView(LabelFeature labelFeature) {
        // Builds five pages in the order Report, Details, Documents, CheckLists, Chat. Pages are
        // later removed by their title text, through subjects 47, 27 and 28 and through the
        // feature flags.
        Timber.d("onFeatureView");

        // Uses the activity's fragment manager, which is the manager onDestroyView removes the
        // pages from.
        mAdapter = new DetailAlarmAdapter(requireActivity().getSupportFragmentManager());

        // Report
        TabTaskFragment mTabTaskFragment = TabTaskFragment.newInstance();
        mTabTaskFragment.setEpisodeId(mEpisodeId);
        mTabTaskFragment.setBottomSheet(mIgBottomSheet);
        mAdapter.addFragment(mTabTaskFragment, Language.getText(REPORT.toString()));
        // Detail
        TabAlarmDetailsFragment mTabAlarmDetailsFragment = TabAlarmDetailsFragment.newInstance(requireActivity(), false);
        mTabAlarmDetailsFragment.setEpisodeId(mEpisodeId);
        mTabAlarmDetailsFragment.setEpisodeName(mTitleName);

        // The default title is replaced only when labelFeature is non-null and its details text is
        // not empty.
        String title = Language.getText(DETAILS.toString());
        if (labelFeature != null && !TextUtils.isEmpty(labelFeature.getDetails())) {
            title = labelFeature.getDetails();
        }

        mAdapter.addFragment(mTabAlarmDetailsFragment, title);
        // Document
        mAdapter.addFragment(TabDocumentsFragment.newInstance(), Language.getText(DOCUMENT.toString()));
        // CheckLists
        TabCheckListsFragment mTabCheckListsFragment = TabCheckListsFragment.newInstance();
        mTabCheckListsFragment.setEpisodeId(mEpisodeId);
        mAdapter.addFragment(mTabCheckListsFragment, Language.getText(CHECKLIST.toString()));
        // Chat
        TabChatsFragment tabChatsFragment = TabChatsFragment.newInstance();
        tabChatsFragment.setEpisodeId(mEpisodeId);
        mAdapter.addFragment(tabChatsFragment, Language.getText(CHAT.toString()));

        //noinspection ConstantConditions
        mIgViewpager.setOffscreenPageLimit(5);
        mIgViewpager.setAdapter(mAdapter);
        // Clears earlier listeners so that repeated onFeatureView calls do not stack duplicate
        // listeners.
        mIgViewpager.clearOnPageChangeListeners();
        mIgViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Closes the soft keyboard whenever another tab is selected.
                CommonUtils.hideKeyboardFrom(requireContext(), mIgViewpager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mIgTabs.setupWithViewPager(mIgViewpager);

        // A true value on subject 47 removes the Report page; subjects 27 and 28 below do the same
        // for Documents and CheckLists. A false value does nothing, and the tab bar is re-checked
        // after each removal.
        RxBus.subscribe(47, this, b -> {
            if (b instanceof Boolean && (boolean) b) {
                Timber.d("subscribe - SUBJECT_DETAIL_DETACH_TASK");
                mAdapter.removeItem(Language.getText(REPORT.toString()));
                visibilityTabs();
            }
        });

        RxBus.subscribe(27, this, b -> {
            if (b instanceof Boolean && (boolean) b) {
                mAdapter.removeItem(Language.getText(DOCUMENT.toString()));
                visibilityTabs();
            }
        });

        RxBus.subscribe(28, this, b -> {
            if (b instanceof Boolean && (boolean) b) {
                mAdapter.removeItem(Language.getText(CHECKLIST.toString()));
                visibilityTabs();
            }
        });

        // Enhancements
        Feature feature = mPresenter.getFeatureVisibility();
        // With no Feature object all pages stay; each flag that is false removes the page with the
        // matching title.
        if (feature != null) {
            if (!feature.isDocuments()) {
                mAdapter.removeItem(Language.getText(DOCUMENT.toString()));
            }
            if (!feature.isChecklists()) {
                mAdapter.removeItem(Language.getText(CHECKLIST.toString()));
            }
            if (!feature.isRecipients()) {
                mAdapter.removeItem(Language.getText(RECEIPIENTS.toString()));
            }
            if (!feature.isChat()) {
                mAdapter.removeItem(Language.getText(CHAT.toString()));
            }
        }

        // Runs after all removals so that a single remaining page hides the tab bar.
        visibilityTabs();

        // for detail alarms
        RxBus.subscribe(48, this, object -> {
            // A String on subject 48 replaces the task id that action1 and action2 attach to the
            // confirmed action.
            if (object instanceof String) {
                mTaskId = (String) object;
            }
        });
    }

    private void visibilityTabs() {
        // Hides the tabs only when exactly one page remains and never shows them again. For
        // example, five pages minus Report, Documents, CheckLists and Chat leaves one page, so the
        // bar is hidden; with zero pages it stays visible.
        if (mAdapter.getCount() == 1) {
            //noinspection ConstantConditions
            mIgTabs.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.fragment_detailAlarm_llEventFirst)
    void action1() {
        Timber.d("action1");
        // With more than two actions, the tap opens ResponseAlarmDialog with the full list, the
        // episode and task ids and the protection flag. With one or two actions, it asks to
        // confirm the first action, using that action's data text as the title when there is one.
        if (mActiveAlarmDetail.getActions().size() > 2) {
            ResponseAlarmDialog.newInstance(mActiveAlarmDetail.getActions(), mEpisodeId, mTaskId, mActiveAlarmDetail.isProtectedByCode()).show(getFragmentManager());
        } else if (mActiveAlarmDetail.getActions().get(0) != null) {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(requireActivity(), R.style.AppCompatAlertDialogStyle);
            if (mActiveAlarmDetail.getActions().get(0) != null && !TextUtils.isEmpty(mActiveAlarmDetail.getActions().get(0).getData())) {
                builder.setTitle(mActiveAlarmDetail.getActions().get(0).getData());
            } else {
                builder.setTitle(Language.getText(SEND_CONFIRM_EPISODE.toString()));
            }
            builder.setMessage(null);
            builder.setPositiveButton(Language.getText(OK.toString()).toUpperCase(Locale.getDefault()),
                    (dialog, which) -> {
                        // mAction is only assigned once the user presses OK, so cancelling leaves
                        // the previously chosen action in place.
                        mAction = mActiveAlarmDetail.getActions().get(0);
                        if (!TextUtils.isEmpty(mTaskId)) {
                            mAction.setTasks(TaskUtils.getTaskRequest(mTaskId));
                        }
                        // Protected alarms go through biometrics or the PIN first; all others are
                        // sent straight away.
                        if (mActiveAlarmDetail.isProtectedByCode()) {
                            setEpisodeCodeAuthentication();
                        } else {
                            mPresenter.onSendConfirmAlarm(mAction, mEpisodeId);
                        }
                    });
            builder.setNegativeButton(Language.getText(CANCEL.toString()).toUpperCase(Locale.getDefault()),
                    (dialog, which) -> dialog.dismiss());

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            TextView alertTitle = alertDialog.findViewById(R.id.alertTitle);
            if (alertTitle != null) {
                alertTitle.setTypeface(null, Typeface.BOLD);
            }
        }
    }

    @OnClick(R.id.fragment_detailAlarm_llEventSecond)
    void action2() {
        Timber.d("action2");
        AlertDialog.Builder builder =
                new AlertDialog.Builder(requireActivity(), R.style.AppCompatAlertDialogStyle);
        // Works like the one-or-two-action branch of action1 but for the action at index 1; its
        // row is visible only when there are exactly two actions.
        if (mActiveAlarmDetail.getActions().get(1) != null && !TextUtils.isEmpty(mActiveAlarmDetail.getActions().get(1).getData())) {
            builder.setTitle(mActiveAlarmDetail.getActions().get(1).getData());
        } else {
            builder.setTitle(Language.getText(SEND_CONFIRM_EPISODE.toString()));
        }
        builder.setMessage(null);
        builder.setPositiveButton(Language.getText(OK.toString()),
                (dialog, which) -> {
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
        builder.setNegativeButton(Language.getText(CANCEL.toString()).toUpperCase(Locale.getDefault()),
                (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        TextView alertTitle = alertDialog.findViewById(R.id.alertTitle);
        if (alertTitle != null) {
            alertTitle.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void displayConfirmAlarmSuccessful(AlarmAction action) {
        Timber.d("displayConfirmAlarmSuccessful");

        // Builds the status entity from the confirmed action's name, data, colour and icon. When
        // the status dialog closes, the host activity is told to detach this fragment under TAG
        // with the value 200.
        ActionStatusEntity statusObject =
                new ActionStatusEntity(action.getName(), action.getData(), action.getActionColor(getActivity()), action.getIconDrawable());
        IGActionStatusDialog mIgActionStatusDialog = new IGActionStatusDialog(getActivity());
        mIgActionStatusDialog.setStatusEntity(statusObject);
        mIgActionStatusDialog.show();
        mIgActionStatusDialog.setOnDismissListener(dialog -> getBaseActivity().onFragmentDetached(DetailAlarmFragment.TAG, 200));
    }

    @Override
    public void onAuthenticationCancelled() {
        // A cancelled biometric prompt falls back to the PIN dialog, so the user can still enter
        // the code.
        inputEnhanceSecurityAlert();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

        // Only the lockout codes are handled: the too-many-attempts message goes through onError,
        // the prompt is dismissed and the PIN dialog opens. Every other error code is ignored
        // here.
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            onError(Language.getText(TOO_MANY_ATTEMPTS.toString()));

            mBiometricManager.dismissDialog();
            inputEnhanceSecurityAlert();
        }
    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help text from the prompt is passed straight through as a long toast.
        Toast.makeText(getContext(), helpString,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationSuccessful() {
        // After a successful biometric check, the episode code stored by the presenter becomes the
        // security code, so the user never types it.
        mAction.setSecurityCode(mPresenter.onGetEpisodeCode());
        mPresenter.onSendConfirmAlarm(mAction, mEpisodeId);
    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {

    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        Toast.makeText(getContext(), Language.getText(BIOMETRIC_NOT_AVAILABLE.toString()),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getContext(), Language.getText(BIOMETRIC_HARDWARE_NOT_SUPPORT.toString()),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        // Uses the same "not available" text as onBiometricAuthenticationNotAvailable.
        Toast.makeText(getContext(), Language.getText(BIOMETRIC_NOT_AVAILABLE.toString()),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPause() {
        // Closes the keyboard through the PIN dialog's window token, and only once a PIN dialog
        // has been created.
        if (mAlertDialog != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mAlertDialog.getWindow().getDecorView().getWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    public void onSdkVersionNotSupported() {
        Toast.makeText(getContext(), Language.getText(BIOMETRIC_SDK_NOT_SUPPORT.toString()),
                Toast.LENGTH_LONG).show();
    }

    public void setEpisodeId(String episodeId) {
        // onCreateView overwrites this value when arguments are present, so a value set before the
        // view is created survives only without arguments.
        mEpisodeId = episodeId;
    }

    @Override
    public void setTitleActionBar(String name) {
        // Falls back to the episode name from the arguments when the given name is empty.
        if (!TextUtils.isEmpty(name)) {
            mIgTvTitle.setText(name);
        } else {
            mIgTvTitle.setText(mTitleName);
        }

        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            // Color.parseColor accepts forms like "#FF0000" and throws IllegalArgumentException
            // for text it cannot parse.
            mIgTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    public void showActionStyle() {
        // The enabled state is set first and applies even when no detail has arrived yet.
        mLlEventFirst.setEnabled(isValidate);
        mLlEventSecond.setEnabled(isValidate);
        if (mActiveAlarmDetail != null && mActiveAlarmDetail.getActions() != null) {
            int size = mActiveAlarmDetail.getActions().size();
            // The layout follows the number of actions: 0 hides the container, 1 fills the first
            // row, 2 fill both rows, and 3 or more turn the first row into a green "show options"
            // entry with no icon. A null detail or action list leaves the rows as they are.
            switch (size) {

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
                    mIgTvEventFirst.setText(Language.getText(DETAIL_SHOW_OPTIONS.toString()));
                    mLlEventFirst.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green));
                    mIgIvEventFirst.setVisibility(View.GONE);
                    mLlEventSecond.setVisibility(View.GONE);

                    break;
            }
        }
        // Runs after the switch so the shadow colour overrides any action colours set above while
        // the actions are invalid.
        if (!isValidate) {
            mLlEventFirst.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shadow));
            mLlEventSecond.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shadow));
        }

    }
}
