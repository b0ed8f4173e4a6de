/*
 * Shows a list of alarm actions, lets the user pick one, asks for confirmation and sends it
 * through the presenter, with a biometric or PIN check first when the dialog is code-protected.
 * Tapping a row calls onItemClick, which stores the action in mAlarmAction and enables the send
 * button. sendResponse opens a confirm dialog whose OK button attaches the task request, then
 * either sends at once or goes through setEpisodeCodeAuthentication. Biometric success supplies
 * the stored episode code, and a cancel or lockout falls back to the four-digit PIN dialog. The
 * presenter answers with displayConfirmAlarmSuccessful or onError, and both use the shared
 * mAlertDialog to close the PIN dialog or write into it.
 */
package ch.galvonix.insta.ui.alarm.response;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.entity.ActionStatusEntity;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseDialog;
import ch.galvonix.insta.ui.base.compoment.IGActionStatusDialog;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.TaskUtils;
import ch.galvonix.insta.utils.biometric.BiometricCallback;
import ch.galvonix.insta.utils.biometric.BiometricManager;

import com.goodiebag.pinview.Pinview;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ResponseAlarmDialog extends BaseDialog implements ResponseAlarmMvpView, BaseAdapter.Callback,
        BaseAdapter.OnItemClickListener, BiometricCallback {

    /**
     * show, closeResponseAlarmDialog and the dismissal after a successful send all use this same
     * fragment tag.
     */
    public static final String TAG = "ResponseAlarmDialog";
    /**
     * These keys are written in newInstance and read back in setUp, so each pair must match.
     */
    private static final String ARG_ACTIONS = "actions";
    private static final String ARG_EPISODE_ID = "episode_id";
    private static final String ARG_TASK_ID = "task_id";
    private static final String ARG_PROTECTED_BY_CODE = "protected_by_code";

    protected FingerprintManager mFingerprintManager;

    /**
     * Built and started only on the biometric path of setEpisodeCodeAuthentication;
     * onAuthenticationError uses it to close the prompt on lockout.
     */
    protected BiometricManager mBiometricManager;

    @BindView(R.id.alarm_option_header)
    public IGUnAuthorizedHeaderView mHeader;

    @BindView(R.id.alarm_option_list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.btn_alarm_response)
    public IGButton mButtonAlarmResponse;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    ResponseAlarmListAdapter mListAdapter;

    @Inject
    ResponseAlarmPresenter<ResponseAlarmMvpView> mPresenter;

    /**
     * The action the user last tapped. Only onItemClick sets it, so it stays null until a row is
     * chosen. sendResponse, the PIN listener, onAuthenticationSuccessful and
     * displayConfirmAlarmSuccessful all read it.
     */
    private AlarmAction mAlarmAction;

    /**
     * Filled by newInstance, or read from the arguments in setUp when this field is still null.
     */
    private List<AlarmAction> mAlarmActions;

    private String mEpisodeId;

    private String mTaskId;

    /**
     * When true, the OK button of the confirm dialog goes through authentication instead of
     * sending directly.
     */
    private boolean isProtectedByCode;

    /**
     * The PIN entry dialog from inputEnhanceSecurityAlert. onError, onPause and
     * displayConfirmAlarmSuccessful check it to route error text, hide the keyboard and close it.
     */
    private AlertDialog mAlertDialog;

    /**
     * The error line inside the PIN dialog; onError writes here only while that dialog shows and
     * the view is attached.
     */
    private IGTextView mIgTvErrorAlert;

    /**
     * The actions, episode id, task id and code flag are held in fields set here, and also in the
     * Bundle given to setArguments, so they survive recreation.
     */
    public static ResponseAlarmDialog newInstance(List<AlarmAction> txActions, String episodeId, String taskId,
                                                  boolean isProtectedByCode) {
        ResponseAlarmDialog fragment = new ResponseAlarmDialog();
        fragment.mAlarmActions = txActions;
        fragment.mEpisodeId = episodeId;
        fragment.mTaskId = taskId;
        fragment.isProtectedByCode = isProtectedByCode;

        // The list is copied into an ArrayList because putParcelableArrayList accepts only that
        // type.
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_ACTIONS, new ArrayList<>(txActions));
        args.putString(ARG_EPISODE_ID, episodeId);
        args.putString(ARG_TASK_ID, taskId);
        args.putBoolean(ARG_PROTECTED_BY_CODE, isProtectedByCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The biometric prompt is used only when three conditions all hold: strong biometrics can
     * authenticate, the presenter grants touch use for the episode code, and the SDK is at least
     * M. In every other case the PIN dialog opens at once. Because authenticate is given this, the
     * prompt's results come back through the BiometricCallback methods below.
     */
    private void setEpisodeCodeAuthentication() {
        BiometricManager.BiometricBuilder biometricBuilder = null;
        androidx.biometric.BiometricManager biometricManager = androidx.biometric.BiometricManager.from(this.requireContext());
        if (biometricManager.canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG) == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
                && mPresenter.getTouchPermissionEpisodeCode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mFingerprintManager = (FingerprintManager) this.requireActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            biometricBuilder = new BiometricManager.BiometricBuilder(getContext())
                    .setDescription(Language.getText(TextIds.EPISODE_CODE.toString()))
                    .setSubtitle(getString(R.string.app_name))
                    .setDescription(Language.getText(TextIds.BIOMETRIC_DESCRIPTION.toString()))
                    .setNegativeButtonText(Language.getText(TextIds.USE_PIN_CODE.toString()));

            mBiometricManager = biometricBuilder.build();
            mBiometricManager.authenticate(this);
        } else {
            inputEnhanceSecurityAlert();
        }
    }

    private void inputEnhanceSecurityAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
        View securityDialog = getLayoutInflater().inflate(R.layout.dialog_input_pin_code, null);
        alert.setView(securityDialog);
        // Back press and outside touches do not close it; the cancel button or
        // displayConfirmAlarmSuccessful does.
        alert.setCancelable(false);
        alert.setTitle(Language.getText(TextIds.PIN_CODE.toString()));
        Pinview pinview = securityDialog.findViewById(R.id.dialog_pin_code_pvPin);
        mIgTvErrorAlert = securityDialog.findViewById(R.id.dialog_pin_code_tvError);
        pinview.requestPinEntryFocus();
        // The send fires as soon as the entered value is four characters long, and a shorter value
        // does nothing. The presenter's reply then either closes this dialog or fills its error
        // line, so a wrong code can be re-entered without reopening it.
        pinview.setPinViewEventListener((pinview1, b) -> {
            if (pinview1.getValue().length() == 4) {
                mAlarmAction.setSecurityCode(pinview1.getValue());
                mPresenter.onSendConfirmAlarm(mAlarmAction, mEpisodeId);
            }
        });
        // Cancel closes the PIN dialog and hides the keyboard for its view; nothing is sent.
        alert.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            dialog.dismiss();
            CommonUtils.hideKeyboardFrom(getContext(), securityDialog);
        });

        mAlertDialog = alert.create();
        mAlertDialog.show();
        // The title view is looked up after show, once the dialog has built its views, and is made
        // bold only if found.
        TextView titleView = mAlertDialog.findViewById(R.id.alertTitle);
        if(titleView != null) {
            titleView.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_response_alarm, container, false);

        // Injection, binding and presenter attachment happen only when an application component is
        // available. The binding must come before the button text is set below, because that line
        // reads mButtonAlarmResponse.
        ApplicationComponent appComponent = getApplicationComponent();
        if (appComponent != null) {
            appComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // The presenter is attached here and detached in onDestroyView, which ties its
            // callbacks to this view's lifetime.
            mPresenter.onAttach(this);
            mListAdapter.setCallback(this);
            mListAdapter.addItemClickListener(this);
        }

        mButtonAlarmResponse.setText(Language.getText(TextIds.SEND_ACTION_BUTTON_TITLE.toString()));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching first keeps the presenter from reaching this view while it is being torn down.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onError(String message) {
        // While the PIN dialog is on screen, errors go into its own error line, where the user can
        // retry. Otherwise the base class shows the message.
        if (mAlertDialog != null && mAlertDialog.isShowing() && mIgTvErrorAlert != null && mIgTvErrorAlert.isAttachedToWindow()) {
            mIgTvErrorAlert.setText(message);
        } else {
            super.onError(message);
        }
    }

    @Override
    public void onFeatureView(String text) {
        mHeader.setTitle(text);
    }

    @Override
    public void onItemClick(int position, View view) {
        // Stores the tapped action and colours the send button with its action colour, normal and
        // focused. The button is enabled here, once a row is picked.
        mAlarmAction = mListAdapter.getItem(position);
        mButtonAlarmResponse.setBackgroundColor(mAlarmAction.getActionColor(getActivity()));
        mButtonAlarmResponse.setFocusBackgroundColor(mAlarmAction.getActionColor(getActivity()));
        mButtonAlarmResponse.setEnabled(true);
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard of the PIN dialog's window before pausing, if that dialog was
        // ever created.
        if (mAlertDialog != null){
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mAlertDialog.getWindow().getDecorView().getWindowToken(),0);
        }
        super.onPause();
    }

    @Override
    public void onListEmptyViewRetryClick() {
    }

    /**
     * The confirm dialog is titled with the chosen action's data. If no action is set or its data
     * is empty, the generic send-confirm text is used instead.
     */
    @OnClick(R.id.btn_alarm_response)
    public void sendResponse() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AppCompatAlertDialogStyle);
        if (mAlarmAction != null && !TextUtils.isEmpty(mAlarmAction.getData())) {
            builder.setTitle(mAlarmAction.getData());
        } else {
            builder.setTitle(Language.getText(TextIds.SEND_CONFIRM_EPISODE.toString()));
        }
        builder.setMessage(null);
        builder.setPositiveButton(Language.getText(TextIds.OK.toString()), (DialogInterface dialog, int which) -> {
            // The task request is attached before the branch, so the direct send and the
            // authenticated send both carry it.
            mAlarmAction.setTasks(TaskUtils.getTaskRequest(mTaskId));
            if (isProtectedByCode) {
                setEpisodeCodeAuthentication();
            } else {
                mPresenter.onSendConfirmAlarm(mAlarmAction, mEpisodeId);
            }
        });
        builder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()), (DialogInterface dialog, int which) -> {
                dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        TextView titleView = dialog.findViewById(R.id.alertTitle);
        if(titleView != null) {
            titleView.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void displayConfirmAlarmSuccessful() {
        // If the PIN dialog is still showing, it is closed first so that it does not stay above
        // the status dialog.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        // The status dialog shows the sent action's name, data, colour and icon. When it is
        // dismissed, this dialog closes too, through dismissDialog with TAG.
        IGActionStatusDialog igActionStatusDialog = new IGActionStatusDialog(getActivity());
        ActionStatusEntity actionStatusEntity = new ActionStatusEntity(mAlarmAction.getName(),
                mAlarmAction.getData(),
                mAlarmAction.getActionColor(getActivity()),
                mAlarmAction.getIconDrawable());
        igActionStatusDialog.setStatusEntity(actionStatusEntity);
        igActionStatusDialog.setOnDismissListener(dialog -> dismissDialog(TAG, 200));
        igActionStatusDialog.show();
    }

    @Override
    protected void setUp(View view) {
        // A dialog the system recreated reads its values back from the arguments.
        if (mAlarmActions == null && getArguments() != null) {
            mAlarmActions = getArguments().getParcelableArrayList(ARG_ACTIONS);
            mEpisodeId = getArguments().getString(ARG_EPISODE_ID);
            mTaskId = getArguments().getString(ARG_TASK_ID);
            isProtectedByCode = getArguments().getBoolean(ARG_PROTECTED_BY_CODE);
        }
        // The presenter is notified first. The list then gets the injected layout manager in
        // vertical orientation, an item animator and the adapter, and only afterwards receives the
        // actions.
        mPresenter.onViewInitialized();
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mListAdapter);
        mListAdapter.addItems(mAlarmActions);
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @OnClick(R.id.btn_close_activity)
    public void closeResponseAlarmDialog() {
        // Closes by the same TAG that show used.
        super.dismissDialog(TAG);
    }

    /**
     * A cancelled biometric prompt falls back to the PIN dialog.
     */
    @Override
    public void onAuthenticationCancelled() {
        inputEnhanceSecurityAlert();
    }

    @Override
    public void onAuthenticationFailed() {
    }

    @Override
    public void onAuthenticationSuccessful() {
        // On success the security code comes from the presenter's stored episode code, not from
        // user input. The same send as the PIN path then runs.
        mAlarmAction.setSecurityCode(mPresenter.onGetEpisodeCode());
        mPresenter.onSendConfirmAlarm(mAlarmAction, mEpisodeId);
    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Only the two lockout codes are handled here, and any other error code is ignored.
        // onError runs before the PIN dialog opens, so unless an earlier PIN dialog is still
        // showing, the message goes through the base class.
        if(errorCode ==  BiometricPrompt.ERROR_LOCKOUT || errorCode ==  BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            onError(Language.getText(TextIds.TOO_MANY_ATTEMPTS.toString()));
            mBiometricManager.dismissDialog();
            inputEnhanceSecurityAlert();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help text from the biometric prompt is shown as a long toast.
        Toast.makeText(getContext(), helpString, Toast.LENGTH_LONG).show();
    }

    /**
     * This callback and the three availability callbacks below each show a toast and nothing more.
     * None of them opens the PIN dialog or sends anything.
     */
    @Override
    public void onSdkVersionNotSupported() {
        Toast.makeText(getContext(),
                Language.getText(TextIds.BIOMETRIC_SDK_NOT_SUPPORT.toString()),
                Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getContext(),
                Language.getText(TextIds.BIOMETRIC_HARDWARE_NOT_SUPPORT.toString()),
                Toast.LENGTH_LONG)
                .show();
    }
    @Override
    public void onBiometricAuthenticationNotAvailable() {
        Toast.makeText(getContext(),
                Language.getText(TextIds.BIOMETRIC_NOT_AVAILABLE.toString()),
                Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        Toast.makeText(getContext(),
                Language.getText(TextIds.BIOMETRIC_NOT_AVAILABLE.toString()),
                Toast.LENGTH_LONG)
                .show();
    }

}
