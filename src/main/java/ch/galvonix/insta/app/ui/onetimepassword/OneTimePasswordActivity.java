/*
 * Screen where the user enters an email address and a one-time password and submits them for
 * verification. onCreate injects the presenter, binds the views and attaches the presenter. It
 * then prefills and wires the fields in setUp and applies localized texts and validators. The
 * button handler checks both inputs locally and hands them to the presenter. The presenter calls
 * back onVerifyOTPSuccess, which opens the password change screen carrying the same one-time
 * password.
 */
package ch.galvonix.insta.app.ui.onetimepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.changepassword.ChangePasswordActivity;
import ch.galvonix.insta.app.utils.CommonUtils;

import javax.inject.Inject;

public class OneTimePasswordActivity extends BaseActivity implements OneTimePasswordMvpView {

    @Inject
    OneTimePasswordMvpPresenter<OneTimePasswordMvpView> mPresenter;

    @BindView(R.id.mTitle)
    IGTextView mTitle;

    @BindView(R.id.one_time_password_desc)
    IGTextView oneTimePasswordDesc;

    @BindView(R.id.mTlEmail)
    IGTextInputLayout mTlEmail;
    @BindView(R.id.mEdtEmail)
    IGTextInputEditText mEdtEmail;

    @BindView(R.id.mPassword)
    IGPasswordEditText mPassword;
    @BindView(R.id.mTlPassword)
    IGTextInputLayout mTlPassword;
    @BindView(R.id.mEdtPassword)
    IGTextInputEditText mEdtPassword;

    @BindView(R.id.btnChangePassword)
    IGButton btnChangePassword;

    @BindView(R.id.mHelpSupport)
    IGTextView mHelpSupport;


    /**
     * Builds the launch intent, storing the email under the key read from R.string.kw_email; setUp
     * reads the same key back, and a null email leaves the field empty.
     */
    public static Intent getStartIntent(Context context, String userEmail) {
        Intent intent = new Intent(context, OneTimePasswordActivity.class);
        intent.putExtra(context.getString(R.string.kw_email), userEmail);
        return intent;
    }

    @Override
    protected void initLocalization() {
        mTitle.setText(L.Companion.get(R.string.one_time_password_title));
        oneTimePasswordDesc.setText(L.Companion.get(R.string.one_time_password_description));

        mTlEmail.setHint(L.Companion.get(R.string.email_address_hint));
        mTlPassword.setHint(L.Companion.get(R.string.one_time_password_title));

        btnChangePassword.setText(L.Companion.get(R.string.send_password));
        mHelpSupport.setText(L.Companion.get(R.string.help_support));

        mTlEmail.setRequiredValidation(this, true, L.Companion.get(R.string.error_email_required));
        mTlPassword.setRequiredValidation(this, true, L.Companion.get(R.string.error_password_required_otp));
        // Email pattern: 1 to 256 characters of letters, digits or + . _ % -, then an @, then a
        // domain label of up to 65 characters that starts with a letter or digit. It ends with one
        // or more dot-separated labels of up to 26 characters each, so a domain with no dot after
        // the @ fails.
        mTlEmail.setValidator("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+", L.Companion.get(R.string.error_invalid_email));

        mHelpSupport.setVisibility(View.GONE);
    }

    @OnClick(R.id.close_activity_button)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_time_password);
        // Injection must come before onAttach two lines down, since mPresenter is null until then;
        // binding must follow setContentView so the views already exist.
        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        setUp();
        initLocalization();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a presenter that was never assigned; detaching lets late network
        // callbacks find no attached view.
        if (mPresenter != null)
            mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.btnChangePassword)
    void onSetNewPasswordClick() {
        // The order of checks decides the message: an invalid email is reported first even when
        // the password is also empty. The email is lowercased only on the way to the presenter.
        if (!CommonUtils.isEmailValid(mEdtEmail.getText().toString())) {
            showMessage(L.Companion.get(R.string.error_invalid_email));
        }
        else if (TextUtils.isEmpty(mPassword.getPassword())) {
            showMessage(L.Companion.get(R.string.error_otp_required));
        }
        else {
                mPresenter.onVerifyOneTimePassword(mEdtEmail.getText().toString().toLowerCase(),
                        mPassword.getPassword());
        }
    }

    @Override
    public void onVerifyOTPSuccess() {
        // The one-time password is passed on as the extra for the next screen, and this activity
        // is not finished here.
        startActivity(ChangePasswordActivity.getStartIntent(this, mPassword.getPassword()));
    }

    @Override
    protected void setUp() {
        // Prefill the email passed in by the caller and move focus to the password field
        if(getIntent().getStringExtra(getString(R.string.kw_email)) != null){
            String email = getIntent().getStringExtra(getString(R.string.kw_email));
            mEdtEmail.setText(email);
            mEdtPassword.requestFocus();
        }

        // Validate a field when it loses focus, clear its error when it gains focus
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
