/*
 * Shows a password-reset screen where the user enters an e-mail address and picks SMS or e-mail as
 * the delivery channel, then asks the injected presenter to send the reset. onCreate binds the
 * views, attaches the presenter, wires listeners in setUp and fills every label from Language in
 * initLocalization, while the radio listener keeps mChannel in step with the checked button. On a
 * send click the address is validated, lower-cased and passed with mChannel to the presenter,
 * which calls back resetPasswordSuccess to show a channel-specific message and open the
 * one-time-password screen. onDestroy detaches the presenter again.
 */
package ch.galvonix.insta.ui.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGRadioButton;
import ch.galvonix.insta.ui.base.compoment.IGRadioGroup;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordActivity;

import javax.inject.Inject;

/**
 * Acts both as the presenter's view and as the listener of its own radio group, so setUp can
 * register this.
 */
public class ForgotPasswordActivity extends BaseActivity implements
        ForgotPasswordMvpView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_title)
    IGTextView mTitle;

    @BindView(R.id.tv_forgot_password_desc)
    IGTextView mDescription;

    @BindView(R.id.channel_via)
    IGTextView mChannelVia;

    @BindView(R.id.activity_forgot_password_header)
    IGUnAuthorizedHeaderView mTvHeader;

    @BindView(R.id.email)
    IGTextInputLayout mEmailTextInputLayout;

    @Inject
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> mPresenter;

    @BindView(R.id.et_email)
    IGTextInputEditText mEmailEditText;

    @BindView(R.id.btn_send_reset_link)
    IGButton mSend;

    @BindView(R.id.radio_sms)
    IGRadioButton mRadioSMS;

    @BindView(R.id.radio_email)
    IGRadioButton mRadioEmail;

    @BindView(R.id.radio_group)
    IGRadioGroup mRadioGroup;

    /**
     * Channel sent with the reset request; it holds CHANNEL_EMAIL or CHANNEL_SMS once setUp has
     * checked the e-mail button, and resetPasswordSuccess reads it again to choose the message.
     */
    private String mChannel;

    /**
     * These strings go to the presenter unchanged inside the reset request.
     */
    private static final String CHANNEL_EMAIL = "email";
    private static final String CHANNEL_SMS = "sms";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ForgotPasswordActivity.class);
    }

    @Override
    protected void initLocalization() {
        mTitle.setText(Language.getText(TextIds.CHANGE_PASSWORD.toString()));
        mChannelVia.setText(Language.getText(TextIds.SEND_VIA.toString()));
        mDescription.setText(Language.getText(TextIds.FORGOT_PASSWORD_TITLE.toString()));
        mTvHeader.setTitle(Language.getText(TextIds.FORGOT_PW.toString()));
        mEmailTextInputLayout.setHint(Language.getText(TextIds.EMAIL.toString()));
        mRadioSMS.setText(Language.getText(TextIds.SMS.toString()));
        mRadioEmail.setText(Language.getText(TextIds.EMAIL.toString()));
        mSend.setText(Language.getText(TextIds.SEND_RESET_LiNK.toString()));
        mEmailTextInputLayout.setRequiredValidation(this, true,
                Language.getText(TextIds.ERROR_EMAIL_REQUIRED.toString()));
        // e-mail address pattern
        mEmailTextInputLayout.setValidator("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+",
                Language.getText(TextIds.ERROR_EMAIL_INVALID.toString()));

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 when the group is cleared, leaves mChannel as it was.
        if (checkedId == R.id.radio_email) {
            mChannel = CHANNEL_EMAIL;
        } else if (checkedId == R.id.radio_sms) {
            mChannel = CHANNEL_SMS;
        }
    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View v) {
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Injection has to run before mPresenter is used two lines further down.
        getApplicationComponent().inject(this);
        // Binding must come before setUp and initLocalization, since both touch the bound views;
        // the unbinder is kept through setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        // The presenter is attached before setUp, so the view is in place before the user can
        // click send.
        mPresenter.onAttach(this);
        setUp();
        initLocalization();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached while the activity is still intact; its response handlers
        // check isViewAttached before touching the view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.btn_send_reset_link)
    void onResetButtonClick(View v) {
        if (mEmailTextInputLayout.validate() && !TextUtils.isEmpty(mEmailEditText.getText().toString())) {
            mPresenter.onResetClick(mEmailEditText.getText().toString().toLowerCase(), mChannel);
        }
    }

    @Override
    public void resetPasswordSuccess() {
        String text = Language.getText(TextIds.RESET_PASSWORD_EMAIL_SUCCESS.toString());
        // Any channel other than sms, including email, gets the e-mail success text.
        showMessage(mChannel.equals(CHANNEL_SMS) ? Language.getText(TextIds.RESET_PASSWORD_SMS_SUCCESS.toString()) : text);
        startActivity(OneTimePasswordActivity.getStartIntent(this, mEmailEditText.getText().toString()));
    }

    @Override
    protected void setUp() {
        // The listener is registered before the e-mail button is checked so that this initial
        // check runs onCheckedChanged and sets mChannel to email.
        mRadioGroup.setOnCheckedChangeListener(this);
        mRadioEmail.setChecked(true);

        // Validation runs when the field loses focus; regaining focus clears any shown error so
        // the user can edit without it.
        mEmailEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mEmailTextInputLayout.validate();
            } else {
                mEmailTextInputLayout.setError(null);
            }
        });
    }

}
