package ch.galvonix.insta.app.ui.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.validator.DependencyValidator;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordMvpView {

    static final String TAG = "ChangePasswordActivity";
    @Inject
    ChangePasswordMvpPresenter<ChangePasswordMvpView> mPresenter;
    @BindView(2131363586)
    IGTextView mChangePasswordDesc;
    @BindView(2131362082)
    IGButton mBtnChangePassword;
    @BindView(2131363626)
    IGTextView mTitle;
    @BindView(2131363620)
    IGTextView mHelpSupport;
    @BindView(2131363527)
    IGTextInputLayout mNewPassword;
    @BindView(2131362382)
    IGTextInputEditText mEtNewPassword;
    @BindView(2131363524)
    IGTextInputLayout mConfirmChangePassword;
    @BindView(2131362379)
    IGTextInputEditText mEdConfirmPassword;

    /**
     * The empty default is replaced in onCreate. When the intent has no "token" extra,
     * getStringExtra returns null and that null is stored.
     */
    private String mToken = "";

    /**
     * Starts the screen without a token, so the presenter receives null as the token.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);

        return intent;
    }

    public static Intent getStartIntent(Context context, String token) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtra("token", token);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must run before ButterKnife.bind, which looks the bound views up in the
        // inflated layout.
        mToken = getIntent().getStringExtra("token");
        setContentView(2131558433);

        // Injection must come before onAttach, or mPresenter is still null.
        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        this.initLocalization();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a destroyed
        // view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void initLocalization() {
        mTitle.setText(L.Companion.get(2131951765));
        mChangePasswordDesc.setText(L.Companion.get(2131951767));
        mNewPassword.setHint(L.Companion.get(2131951938));
        mConfirmChangePassword.setHint(L.Companion.get(2131951848));
        mBtnChangePassword.setText(L.Companion.get(2131951844));
        mHelpSupport.setText(L.Companion.get(2131952094));

        mNewPassword.setRequiredValidation(this, true, L.Companion.get(2131951958));
        // Requires a digit, a lowercase and an uppercase letter, a first character that is not
        // whitespace, and at least 6 characters. "abcDe1" passes; "abcdef1" fails for lack of an
        // uppercase letter.
        mNewPassword.setValidator("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+).{6,}$", L.Companion.get(2131951956));
        mHelpSupport.setVisibility(View.GONE);
    }

    @Override
    protected void setUp() {
        // Validates when the field loses focus and clears the error on focus, so errors show only
        // after the user leaves a field.
        mEtNewPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mNewPassword.validate();
            } else {
                mNewPassword.setError(null);
            }
        });

        mConfirmChangePassword.addValidator(new DependencyValidator(mNewPassword, 0, L.Companion.get(2131951957)));
        // With auto-validation off, the confirm field is checked only on focus loss or on submit.
        mConfirmChangePassword.setAutoValidate(false);

        mEdConfirmPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mConfirmChangePassword.validate();
            } else {
                mConfirmChangePassword.setError(null);
            }
        });
    }

    @OnClick(2131362082)
    void onChangePasswordClick(View v) {
        // && short-circuits: if the new password is invalid, the confirm field is not validated
        // and shows no error.
        if(mNewPassword.validate() && mConfirmChangePassword.validate()){
            this.mPresenter.onConfirmChangePassword(mNewPassword.getValue(), mToken);
        }
    }

    @OnClick(2131362083)
    void onCloseActivityButtonClick(View v) {
        closeActivity();
    }

    @Override
    public void changePasswordSuccess() {
        // The activity is finished after the login screen opens, so Back does not return to this
        // form.
        openLoginActivity();
        finish();
    }
}
