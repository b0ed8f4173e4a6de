/*
 * Shows a screen where the user enters an email and a one-time password, checks both locally, and
 * passes them to the injected presenter for confirmation. When the presenter reports success, it
 * opens the change-password screen and passes it the code. onCreate fixes the order of work: the
 * layout is set, the presenter is injected, views are bound, the presenter is attached, then setUp
 * fills fields and installs focus listeners, and initLocalization sets texts and validators. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package ch.galvonix.insta.ui.onetimepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.changepassword.ChangePasswordActivity;
import ch.galvonix.insta.utils.CommonUtils;

import javax.inject.Inject;

public class OneTimePasswordActivity extends BaseActivity implements OneTimePasswordMvpView {

    @BindView(R.id.tv_one_time_password_desc)
    IGTextView oneTimePasswordDesc;
    @BindView(R.id.tv_open_help_support)
    IGTextView mHelpSupport;

    @BindView(R.id.et_email)
    IGTextInputEditText mEdtEmail;
    @BindView(R.id.et_password)
    IGTextInputEditText mEdtPassword;

    @BindView(R.id.btn_change_password)
    IGButton btnChangePassword;

    @BindView(R.id.one_time_password)
    IGPasswordEditText mPassword;

    @BindView(R.id.tv_title)
    IGTextView mTitle;
    @BindView(R.id.email)
    IGTextInputLayout mTlEmail;
    @BindView(R.id.tl_password)
    IGTextInputLayout mTlPassword;

    @Inject
    OneTimePasswordMvpPresenter<OneTimePasswordMvpView> mPresenter;

    /**
     * Stores the email under a key read from the kw_email string resource, and setUp reads it back
     * with that same resource. If the email is null, getStringExtra later returns null and no
     * prefill happens.
     */
    public static Intent getStartIntent(Context context, String email) {
        Intent intent = new Intent(context, OneTimePasswordActivity.class);
        intent.putExtra(context.getString(R.string.kw_email), email);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife binds the fields.
        setContentView(R.layout.activity_one_time_password);
        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Attaching only after inject means mPresenter is already set. From here the presenter can
        // call back into this view.
        mPresenter.onAttach(this);

        // setUp runs before initLocalization, so the prefilled email is in place before hints and
        // validators are set.
        setUp();
        initLocalization();
    }

    @Override
    protected void initLocalization() {
        // Each text is looked up in Language by the name of its TextIds constant, so the screen
        // follows the current language.
        mTitle.setText(Language.getText(TextIds.ONE_TIME_PASSWORD.toString()));
        oneTimePasswordDesc.setText(Language.getText(TextIds.ONE_TIME_PASSWORD_DESC.toString()));
        mTlEmail.setHint(Language.getText(TextIds.EMAIL.toString()));
        mTlPassword.setHint(Language.getText(TextIds.ONE_TIME_PASSWORD.toString()));
        btnChangePassword.setText(Language.getText(TextIds.SET_NEW_PASSWORD.toString()));
        mHelpSupport.setText(Language.getText(TextIds.HELP_SUPPORT.toString()));
        // Both layouts report an error when left empty, each with its own message.
        mTlEmail.setRequiredValidation(this, true, Language.getText(TextIds.ERROR_EMAIL_REQUIRED.toString()));
        mTlPassword.setRequiredValidation(this, true, Language.getText(TextIds.ERROR_OTP_REQUIRED.toString()));
        mTlEmail.setValidator("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]" + "{1,256}\\@[a-zA-Z0-9]" + "[a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9]"
                + "[a-zA-Z0-9\\-]{0,25})+", Language.getText(TextIds.ERROR_EMAIL_INVALID.toString()));

        // The help and support link is hidden on every start.
        mHelpSupport.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Checks the email with CommonUtils.isEmailValid, then checks that the code is not empty. The
     * first check that fails shows a message and stops, so the presenter is only called when both
     * pass.
     */
    @OnClick(R.id.btn_change_password)
    void onSetNewPasswordClick() {
        if (!CommonUtils.isEmailValid(mEdtEmail.getText().toString())) {
            showMessage(Language.getText(TextIds.ERROR_EMAIL_INVALID.toString()));
            return;
        }

        if (TextUtils.isEmpty(mPassword.getPassword())) {
            showMessage(Language.getText(TextIds.PLEASE_PROVIDE_OTP.toString()));
            return;
        }

        mPresenter.onVerifyOneTimePassword(mEdtEmail.getText().toString().toLowerCase(), mPassword.getPassword());
    }

    @Override
    public void onVerifyOTPSuccess() {
        // The code is read from the field again at the moment of success, not captured at submit.
        // This activity is not finished, so it stays on the back stack.
        startActivity(ChangePasswordActivity.getStartIntent(this, mPassword.getPassword()));
    }

    @Override
    protected void setUp() {
        // The email is prefilled only when the starting intent carried one under the kw_email key.
        if (getIntent().getStringExtra(getString(R.string.kw_email)) != null) {
            String email = getIntent().getStringExtra(getString(R.string.kw_email));
            mEdtEmail.setText(email);

            mEdtPassword.requestFocus();
        }

        // Losing focus runs the layout's validation, and gaining focus clears any shown error, so
        // errors appear only after the user leaves a field.
        mEdtEmail.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                mTlEmail.validate();
            } else {
                mTlEmail.setError(null);
            }
        });

        mEdtPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                mTlPassword.validate();
            } else {
                mTlPassword.setError(null);
            }
        });
    }
}
