/*
 * Screen for choosing a new password, optionally tied to a token passed in the start intent.
 * onCreate reads the token, inflates the layout, injects the presenter, binds views with
 * ButterKnife and attaches the presenter before setUp and initLocalization configure text and
 * validation. The confirm button validates both fields and, when both pass, hands the new password
 * and token to the presenter. The presenter reports back through changePasswordSuccess, which
 * opens login and closes this screen.
 */
package ch.galvonix.insta.app.ui.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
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
    @BindView(R.id.tv_change_password_desc)
    IGTextView mChangePasswordDesc;
    @BindView(R.id.btn_change_password)
    IGButton mBtnChangePassword;
    @BindView(R.id.tv_title)
    IGTextView mTitle;
    @BindView(R.id.tv_open_help_support)
    IGTextView mHelpSupport;
    @BindView(R.id.tl_password)
    IGTextInputLayout mNewPassword;
    @BindView(R.id.et_password)
    IGTextInputEditText mEtNewPassword;
    @BindView(R.id.tl_confirm_password)
    IGTextInputLayout mConfirmChangePassword;
    @BindView(R.id.et_confirm_password)
    IGTextInputEditText mEdConfirmPassword;

    /**
     * Replaced in onCreate by the intent's token extra, which is null when the activity was
     * started without one.
     */
    private String mToken = "";

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);

        return intent;
    }

    public static Intent getStartIntent(Context context, String token) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        // The token is stored under the key "token" that onCreate reads back.
        intent.putExtra("token", token);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mToken = getIntent().getStringExtra("token");
        // The layout must be set before ButterKnife.bind, and views must be bound before setUp and
        // initLocalization touch them.
        setContentView(R.layout.activity_change_password);

        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        this.initLocalization();
    }

    @Override
    protected void onDestroy() {
        // Detaching first drops the presenter's reference to this view before the activity is torn
        // down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void initLocalization() {
        mTitle.setText(L.Companion.get(R.string.change_password_title));
        mChangePasswordDesc.setText(L.Companion.get(R.string.change_password_description));
        mNewPassword.setHint(L.Companion.get(R.string.new_password));
        mConfirmChangePassword.setHint(L.Companion.get(R.string.confirm_password));
        mBtnChangePassword.setText(L.Companion.get(R.string.confirm));
        mHelpSupport.setText(L.Companion.get(R.string.help_support));

        mNewPassword.setRequiredValidation(this, true, L.Companion.get(R.string.error_new_password_required));
        // The pattern needs at least one digit, one lowercase and one uppercase letter, a
        // non-space first character and six or more characters: "Abc123" passes, and "abc123"
        // fails for lack of an uppercase letter.
        mNewPassword.setValidator("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+).{6,}$", L.Companion.get(R.string.error_password_rules));
        mHelpSupport.setVisibility(View.GONE);
    }

    @Override
    protected void setUp() {
        // Errors show when a field loses focus and clear when it regains focus, so the user is not
        // warned while typing.
        mEtNewPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mNewPassword.validate();
            } else {
                mNewPassword.setError(null);
            }
        });

        mConfirmChangePassword.addValidator(new DependencyValidator(mNewPassword, 0, L.Companion.get(R.string.error_password_mismatch)));
        mConfirmChangePassword.setAutoValidate(false);

        mEdConfirmPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mConfirmChangePassword.validate();
            } else {
                mConfirmChangePassword.setError(null);
            }
        });
    }

    @OnClick(R.id.btn_change_password)
    void onChangePasswordClick(View v) {
        // The && short-circuits: if the new password fails, the confirm field is not validated, so
        // only the first error appears.
        if(mNewPassword.validate() && mConfirmChangePassword.validate()){
            this.mPresenter.onConfirmChangePassword(mNewPassword.getValue(), mToken);
        }
    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View v) {
        closeActivity();
    }

    @Override
    public void changePasswordSuccess() {
        openLoginActivity();
        finish();
    }
}
