/*
 * Shows a screen where the user enters and confirms a new password, checks both fields in the
 * view, and passes the new password with the token from the launching intent to the injected
 * presenter. onCreate sets the layout, injects, binds views, attaches the presenter, and then runs
 * setUp and initLocalization, so the view fields and the presenter exist before either method
 * runs. On success the presenter calls changePasswordSuccess, which opens the login screen and
 * finishes this one.
 */
package ch.galvonix.insta.ui.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.validator.DependencyValidator;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordMvpView {

    static final String TAG = "ChangePasswordActivity";

    @Inject
    ChangePasswordMvpPresenter<ChangePasswordMvpView> mPresenter;

    @BindView(R.id.tv_title)
    IGTextView mTitle;

    @BindView(R.id.tv_change_password_desc)
    IGTextView mChangePasswordDesc;

    @BindView(R.id.tl_password)
    IGTextInputLayout mNewPassword;

    @BindView(R.id.et_password)
    IGTextInputEditText mEtNewPassword;

    @BindView(R.id.tl_confirm_password)
    IGTextInputLayout mConfirmChangePassword;

    @BindView(R.id.et_confirm_password)
    IGTextInputEditText mEdConfirmPassword;

    @BindView(R.id.btn_change_password)
    IGButton mBtnChangePassword;

    @BindView(R.id.tv_open_help_support)
    IGTextView mHelpSupport;

    /**
     * onCreate replaces this with the intent's "token" extra; when the activity is started through
     * the one-argument getStartIntent there is no extra, so getStringExtra leaves this null.
     */
    private String mToken = "";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    public static Intent getStartIntent(Context context, String token) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        // The token is stored under the "token" key, which is the key onCreate reads back.
        intent.putExtra("token", token);

        return intent;
    }

    @Override
    protected void initLocalization() {
        mTitle.setText(Language.getText(TextIds.CHANGE_PASSWORD.toString()));
        mChangePasswordDesc.setText(Language.getText(TextIds.CHANGE_PASSWORD_DESCRIPTION.toString()));

        mNewPassword.setHint(Language.getText(TextIds.ENTER_NEW_PASSWORD.toString()));
        mConfirmChangePassword.setHint(Language.getText(TextIds.CONFIRM_NEW_PASSWORD.toString()));
        mBtnChangePassword.setText(Language.getText(TextIds.CONFIRM.toString()));

        mHelpSupport.setText(Language.getText(TextIds.HELP_SUPPORT.toString()));

        mNewPassword.setRequiredValidation(this, true, Language.getText(TextIds.ERROR_PASSWORD_REQUIRED.toString()));
        // The pattern needs at least one digit, one lowercase letter and one uppercase letter, a
        // non-whitespace first character, and six or more characters in all: "Abc123" passes,
        // while "abc123" fails for lack of an uppercase letter.
        mNewPassword.setValidator("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+).{6,}$", Language.getText(TextIds.ERROR_PASSWORD_INVALID.toString()));

        mHelpSupport.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_change_password)
    void onChangePasswordClick(View view) {
        // The && stops early, so while the new password is invalid the confirm field is not
        // validated and shows no error; only the new password is sent, not the confirm value.
        if (mNewPassword.validate() && mConfirmChangePassword.validate()) {
            mPresenter.onConfirmChangePassword(mNewPassword.getValue(), mToken);
        }
    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToken = getIntent().getStringExtra("token");

        // The layout must be set before ButterKnife.bind can find the views, and injection must
        // run before onAttach, or mPresenter would still be null.
        setContentView(R.layout.activity_change_password);

        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        setUp();
        initLocalization();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy lets the presenter's pending callbacks see the view as
        // gone and skip their UI updates.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {
        mEtNewPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                mNewPassword.validate();
            } else {
                mNewPassword.setError(null);
            }
        });

        // The confirm layout gets a DependencyValidator tied to mNewPassword with the mismatch
        // message; with auto validation turned off, its checks run through the focus listener
        // below and through onChangePasswordClick.
        mConfirmChangePassword.addValidator(
                new DependencyValidator(mNewPassword, 0, Language.getText(TextIds.ERROR_PASSWORD_NOT_MATCH.toString())));
        mConfirmChangePassword.setAutoValidate(false);

        mEdConfirmPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                mConfirmChangePassword.validate();
            } else {
                mConfirmChangePassword.setError(null);
            }
        });
    }

    @Override
    public void changePasswordSuccess() {
        openLoginActivity();
        finish();
    }
}
