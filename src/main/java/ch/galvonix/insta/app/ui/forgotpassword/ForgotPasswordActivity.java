/*
 * Screen where a user enters an email address, picks SMS or email as the channel, and asks for a
 * password reset token. On create it injects its presenter, binds views, attaches itself, wires
 * the radio group and focus validation, then fills all texts from L. A send click that passes
 * validation hands the lowercased address and the current channel to the presenter. When the
 * presenter reports success, the screen shows a channel-specific message and opens the one-time
 * password screen with the typed address.
 */
package ch.galvonix.insta.app.ui.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGRadioButton;
import ch.galvonix.insta.app.ui.base.compoment.IGRadioGroup;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordActivity;

import javax.inject.Inject;

public class ForgotPasswordActivity  extends BaseActivity
        implements ForgotPasswordMvpView, RadioGroup.OnCheckedChangeListener  {

  /**
   * Channel values sent to the presenter with the request; resetPasswordSuccess also compares
   * mChannel against CHANNEL_SMS to choose its message.
   */
  private static final String CHANNEL_SMS = "sms";
  private static final String CHANNEL_EMAIL = "email";

    @Inject
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> mPresenter;

    @BindView(R.id.tv_title)
    IGTextView mTitle;

    @BindView(R.id.tv_description)
    IGTextView mDescription;

    @BindView(R.id.tv_header)
    IGUnAuthorizedHeaderView mTvHeader;

    @BindView(R.id.til_email)
    IGTextInputLayout mEmailTextInputLayout;

    @BindView(R.id.edt_email)
    IGTextInputEditText mEmailEditText;

    @BindView(R.id.bt_send)
    IGButton mSend;

    @BindView(R.id.rb_sms)
    IGRadioButton mRadioSMS;

    @BindView(R.id.rb_email)
    IGRadioButton mRadioEmail;

    @BindView(R.id.radio_group)
    IGRadioGroup mRadioGroup;

    @BindView(R.id.chanel_via)
    IGTextView mChannelVia;

    /**
     * Current reset channel, CHANNEL_EMAIL or CHANNEL_SMS, read both when sending and on success.
     */
    private String mChannel;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        return intent;
    }

    @Override
    protected void initLocalization() {
        mTitle.setText(L.Companion.get(R.string.forgot_pass));
        mChannelVia.setText(L.Companion.get(R.string.send_via));
        mDescription.setText(L.Companion.get(R.string.enter_your_email_address_below_to_reset_your_password));
        mTvHeader.setTitle(L.Companion.get(R.string.forgot_password));
        mEmailTextInputLayout.setHint(L.Companion.get(R.string.email_address));
        mRadioSMS.setText(L.Companion.get(R.string.sms));
        mRadioEmail.setText(L.Companion.get(R.string.email_address));
        mSend.setText(L.Companion.get(R.string.send));
        mEmailTextInputLayout.setRequiredValidation(this, true, L.Companion.get(R.string.please_enter_your_email_address));
        mEmailTextInputLayout.setValidator("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+",
                L.Companion.get(R.string.please_enter_a_valid_email));
    }

    @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
     // Ids other than the two radio buttons leave mChannel unchanged.
     if (checkedId == R.id.rb_email) {
           mChannel = CHANNEL_EMAIL;
        } else if (checkedId == R.id.rb_sms) {
         mChannel = CHANNEL_SMS;
       }
    }

    @OnClick(R.id.iv_close)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Injection must run before onAttach, which would otherwise be called on a null
        // mPresenter. Binding follows setContentView because the views exist only after it.
        // initLocalization runs after binding because it writes to the bound views.
        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        initLocalization();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.bt_send)
    void onResetButtonClick(View view) {
        // Both the layout's configured validation and a non-empty check must pass. The address is
        // lowercased before it reaches the presenter.
        if (mEmailTextInputLayout.validate() && !TextUtils.isEmpty(mEmailEditText.getText().toString())) {
          mPresenter.onResetClick(mEmailEditText.getText().toString().toLowerCase(), mChannel);
        }
    }

    @Override
    public void resetPasswordSuccess() {
        String msg = L.Companion.get(R.string.a_password_reset_token_has_been_sent_to_your_email);
        // Any channel other than CHANNEL_SMS keeps the email message.
        if (mChannel.equals(CHANNEL_SMS)) {
           msg = L.Companion.get(R.string.a_password_reset_token_has_been_sent_to_your_sms);
        }
        showMessage(msg);
       startActivity(OneTimePasswordActivity.getStartIntent(this, mEmailEditText.getText().toString()));
    }

    @Override
    protected void setUp() {
        // Registering the listener first means checking the email button next fires
        // onCheckedChanged, so mChannel starts as CHANNEL_EMAIL instead of null.
        mRadioGroup.setOnCheckedChangeListener(this);
        mRadioEmail.setChecked(true);
        // Leaving the field validates it; returning to it clears any shown error until focus
        // leaves again.
        mEmailEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                mEmailTextInputLayout.validate();
            } else {
                mEmailTextInputLayout.setError(null);
            }
        });
    }
}
