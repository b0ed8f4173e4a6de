/*
 * Shows a list of alarm actions, lets the user pick one and sends it through the presenter as the
 * response to an episode, optionally guarded by an episode code. Tapping a row stores the chosen
 * action and gives the send button its color and enables it; the send button opens a confirmation
 * whose OK attaches the task request and then either sends at once or first asks for the code. The
 * code comes either from strong biometrics, after which the presenter supplies the stored code, or
 * from a four-digit pin dialog. The presenter reports back through displayConfirmAlarmSuccessful,
 * which shows a status dialog and then closes this one, or through onError.
 */
package ch.galvonix.insta.app.ui.alarm.response;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.entity.ActionStatusEntity;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseDialog;
import ch.galvonix.insta.app.ui.base.compoment.IGActionStatusDialog;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.TaskUtils;
import ch.galvonix.insta.app.utils.biometric.BiometricCallback;
import ch.galvonix.insta.app.utils.biometric.BiometricManager;

import com.goodiebag.pinview.Pinview;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ResponseAlarmDialog extends BaseDialog implements ResponseAlarmMvpView, BaseAdapter.Callback, BaseAdapter.OnItemClickListener, BiometricCallback {

    public static final String TAG = "ResponseAlarmDialog";
    private static final String ARG_ACTIONS = "actions";
    private static final String ARG_EPISODE_ID = "episode_id";
    private static final String ARG_TASK_ID = "task_id";
    private static final String ARG_PROTECTED_BY_CODE = "protected_by_code";
    @Inject
    LinearLayoutManager mLayoutManager;
    @BindView(R.id.response_h_header)
    public IGUnAuthorizedHeaderView mHeader;
    @BindView(R.id.response_r_response_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.response_b_response)
    public IGButton mButtonAlarmResponse;
    @Inject
    ResponseAlarmListAdapter mListAdapter;
    @Inject
    ResponseAlarmPresenter<ResponseAlarmMvpView> mPresenter;

    private List<AlarmAction> mAlarmActions;
    /**
     * Action chosen by the last row tap; it stays null until a row is tapped and is then the one
     * that the confirmation, the pin dialog, the biometric path and the success dialog all read.
     */
    private AlarmAction mAlarmAction;
    private String mEpisodeId;
    private String mTaskId;
    private boolean isProtectedByCode;
    /**
     * Pin dialog and its error text view, kept so onError can write into it and onPause can hide
     * its keyboard; both stay null until the pin dialog is first shown.
     */
    private AlertDialog mAlertDialog;
    private IGTextView mIgTvErrorAlert;

    protected BiometricManager mBiometricManager;
    protected FingerprintManager mFingerprintManager;

    /**
     * The values are kept on the fields directly and also stored in the arguments, so they survive
     * recreation. isProtectedByCode decides whether sending asks for an episode code first.
     */
    public static ResponseAlarmDialog newInstance(List<AlarmAction> actions, String episodeId, String taskId, boolean isProtectedByCode) {
        ResponseAlarmDialog fragment = new ResponseAlarmDialog();
        fragment.mAlarmActions = actions;
        fragment.mEpisodeId = episodeId;
        fragment.mTaskId = taskId;
        fragment.isProtectedByCode = isProtectedByCode;
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because the bundle stores parcelable lists only as
        // ArrayLists, which also requires AlarmAction to be Parcelable.
        args.putParcelableArrayList(ARG_ACTIONS, new ArrayList<>(actions));
        args.putString(ARG_EPISODE_ID, episodeId);
        args.putString(ARG_TASK_ID, taskId);
        args.putBoolean(ARG_PROTECTED_BY_CODE, isProtectedByCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.dialog_alarm_reponse, viewGroup, false);
        ApplicationComponent component = getApplicationComponent();
        // The presenter and adapter fields are filled only by component.inject, so injection has
        // to come before they are touched; attaching the view to the presenter and registering the
        // adapter callbacks happen only inside this branch.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            mListAdapter.setCallback(this);
            mListAdapter.addItemClickListener(this);
        }
        mButtonAlarmResponse.setText(L.Companion.get(R.string.send_response));
        return view;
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
        mPresenter.onViewInitialized();
        // mAlarmActions here is either the list from newInstance or the one restored from the
        // arguments just above, and the list gets its layout manager and adapter before the items
        // are added.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mListAdapter);
        mListAdapter.addItems(mAlarmActions);
    }

    /**
     * Authenticate the event
     */
    private void setEpisodeCodeAuthentication() {
        //check to see if the user can authenticate with strong biometrics
        if (androidx.biometric.BiometricManager.from(requireContext()).canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG) == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS && mPresenter.getTouchPermissionEpisodeCode()) {
            mFingerprintManager = (FingerprintManager) requireActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            // authenticate reports back through the BiometricCallback methods of this dialog; on
            // success the code held by the presenter is sent, not anything typed.
            mBiometricManager = new BiometricManager.BiometricBuilder(getContext())
                    .setDescription(L.Companion.get(R.string.biometric_confirm_description))
                    .setSubtitle(getString(R.string.epcode_fingerprint_message))
                    .setDescription(L.Companion.get(R.string.epcode_fingerprint_description))
                    .setNegativeButtonText(L.Companion.get(R.string.epcode_fingerprint_cancel))
                    .build();
            //Start authentication
            mBiometricManager.authenticate(this);
        } else {
            // Without strong biometrics, or when the presenter denies biometric use for the
            // episode code, the user types the code instead.
            inputEnhanceSecurityAlert();
        }
    }

    /**
     * Builds and shows the pin dialog; setCancelable(false) keeps back presses and outside taps
     * from closing it, so its cancel button is the way to close it by hand.
     */
    private void inputEnhanceSecurityAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.custom_pin_code, null);
        alertDialogBuilder.setView(dialogView);

        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setTitle(L.Companion.get(R.string.episode_code_title));

        Pinview pinView = dialogView.findViewById(R.id.pinview);
        mIgTvErrorAlert = dialogView.findViewById(R.id.pinview_error);
        pinView.requestPinEntryFocus();

        // The listener runs as digits are entered; nothing is sent until exactly four are present,
        // and then the value becomes the action's security code and the response is sent with the
        // episode id. Typing three digits sends nothing, and the fourth digit sends the whole
        // four-digit string.
        pinView.setPinViewEventListener((pinview, fromUser) -> {
            if (pinview.getValue().length() == 4) {
                mAlarmAction.setSecurityCode(pinview.getValue());
                mPresenter.onSendConfirmAlarm(mAlarmAction, mEpisodeId);
            }
        });

        alertDialogBuilder.setNegativeButton(L.Companion.get(R.string.str_cancel).toUpperCase(Locale.getDefault()),
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    // The keyboard opened for pin entry is hidden along with the dialog.
                    CommonUtils.hideKeyboardFrom(getContext(), dialogView);
                });
        mAlertDialog = alertDialogBuilder.create();
        mAlertDialog.show();

        // The title view exists only once the dialog is shown, so the lookup comes after show and
        // may still return null.
        TextView messageText = mAlertDialog.findViewById(R.id.alertTitle);
        if (messageText != null) {
            messageText.setTypeface(null, Typeface.BOLD);   // Font bold
        }
    }

    @OnClick(R.id.response_r_close)
    @SuppressWarnings("unused")
    public void closeResponseAlarmDialog() {
        // Closes this dialog by its tag without sending anything.
        super.dismissDialog(TAG);
    }

    @Override
    public void displayConfirmAlarmSuccessful() {
        // The status dialog repeats the chosen action's name, data, color and icon; when it is
        // dismissed this dialog closes too, with 200 passed along with the tag.
        IGActionStatusDialog builder = new IGActionStatusDialog(getActivity());
        builder.setStatusEntity(new ActionStatusEntity(mAlarmAction.getName(), mAlarmAction.getData(), mAlarmAction.getActionColor(getActivity()), mAlarmAction.getIconDrawable()));
        builder.setOnDismissListener(dialogInterface -> dismissDialog(TAG, 200));
        builder.show();
    }

    @Override
    public void onAuthenticationCancelled() {
        // Canceling the biometric prompt falls back to typing the code instead of abandoning the
        // send.
        inputEnhanceSecurityAlert();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Only codes 7 and 9 are handled: the lockout message is shown, the prompt is closed and
        // the pin dialog opens; any other code is ignored here. The message goes through onError
        // before the new pin dialog exists, so it reaches the base error display unless an earlier
        // pin dialog is still showing.
        if (errorCode == 7 || errorCode == 9) {
            onError(L.Companion.get(R.string.fingerprint_error_lockout));
            mBiometricManager.dismissDialog();
            inputEnhanceSecurityAlert();
        }
    }

    @Override
    public void onAuthenticationFailed() {
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help text from the sensor is shown as given, in a long toast.
        Toast.makeText(getContext(), helpString, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationSuccessful() {
        // After biometric success no code is typed; the presenter supplies the stored episode
        // code, which is then sent exactly like a typed one.
        mAlarmAction.setSecurityCode(mPresenter.onGetEpisodeCode());
        mPresenter.onSendConfirmAlarm(mAlarmAction, mEpisodeId);
    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        Toast.makeText(getContext(), L.Companion.get(R.string.no_fingerprint_enrolled), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getContext(), L.Companion.get(R.string.fingerprint_not_available), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        Toast.makeText(getContext(), L.Companion.get(R.string.no_fingerprint_enrolled), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the views go away so it stops calling back into this
        // view; the null check covers a dialog whose injection never ran.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    public void onError(String message) {
        // While the pin dialog is on screen, errors go into its error line so a wrong code is
        // reported next to the pin entry; otherwise the base dialog handles them.
        if (mAlertDialog != null && mAlertDialog.isShowing() && mIgTvErrorAlert != null && mIgTvErrorAlert.isAttachedToWindow()) {
            mIgTvErrorAlert.setText(message);
        } else {
            super.onError(message);
        }
    }

    @Override
    public void onFeatureView(String team) {
        mHeader.setTitle(team);
    }

    @Override
    public void onItemClick(int position, View v) {
        // By this point the adapter has already cleared the other selections and marked this row;
        // here the chosen action is stored, and the send button takes its color and becomes
        // enabled.
        mAlarmAction = mListAdapter.getItem(position);
        mButtonAlarmResponse.setBackgroundColor(mAlarmAction.getActionColor(getActivity()));
        mButtonAlarmResponse.setFocusBackgroundColor(mAlarmAction.getActionColor(getActivity()));
        mButtonAlarmResponse.setEnabled(true);
    }

    @Override
    public void onListEmptyViewRetryClick() {

    }

    @Override
    public void onPause() {
        // Hide keyboard enhance security dialog is shown when the user switches to other applications
        if (mAlertDialog != null) {
            // The token of the pin dialog's window is used, so the keyboard opened for pin entry
            // is hidden; this runs whenever the pin dialog has been created, whether or not it is
            // still showing.
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mAlertDialog.getWindow().getDecorView().getWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    public void onSdkVersionNotSupported() {
        Toast.makeText(getContext(), L.Companion.get(R.string.sdk_not_supported), Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.response_b_response)
    @SuppressWarnings("unused")
    public void sendResponse() {
        // Asks for confirmation before sending; the title is the chosen action's data, or a
        // generic title when no action is chosen or its data is empty.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity(), R.style.AppTheme_AlertDialog);

        if (mAlarmAction == null || TextUtils.isEmpty(mAlarmAction.getData())) {
            alertDialog.setTitle(L.Companion.get(R.string.title_alert_send_response));
        } else {
            alertDialog.setTitle(mAlarmAction.getData());
        }
        alertDialog.setMessage(null);

        // The task request is attached on OK before the branch, so a code-protected send carries
        // it too once the code arrives.
        alertDialog.setPositiveButton(L.Companion.get(R.string.str_ok), (dialog, which) -> {
            mAlarmAction.setTasks(TaskUtils.getTaskRequest(mTaskId));
            // Code-protected episodes go through biometrics or the pin dialog, which send later
            // from their own callbacks.
            if (isProtectedByCode) {
                setEpisodeCodeAuthentication();
            } else {
                mPresenter.onSendConfirmAlarm(mAlarmAction, mEpisodeId);
            }
        });

        alertDialog.setNegativeButton(L.Companion.get(R.string.str_cancel), (dialog, which) -> dialog.dismiss());

        AlertDialog alert = alertDialog.create();
        alert.show();

        // The title gets the same bold styling as in the pin dialog, again looked up only after
        // show.
        TextView messageText = alert.findViewById(R.id.alertTitle);
        if (messageText != null) {
            messageText.setTypeface(null, Typeface.BOLD);   // Font bold
        }
    }

    public void show(FragmentManager fm) {
        // Shows the dialog under TAG, the same tag that the close button and the success path
        // dismiss by.
        super.show(fm, TAG);
    }
}
