/*
 * Runs the account activation screen: the user types a token, which is reformatted with dashes
 * while typing. Once the token reaches fourteen characters and passes its validators, it is sent
 * to the presenter for verification. The presenter answers through setInfoUserToken, which fills
 * or unlocks the name and email fields and enables the activate button, or through onError, which
 * empties and locks them. Pressing activate validates all four fields and submits them with the
 * token; success opens the one-time-password screen for the entered email. onCreate must inject
 * and bind before the presenter is attached and the listeners are set up.
 */
package ch.galvonix.insta.app.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.TokensResponse;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordActivity;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterMvpView {

    /**
     * Null until getApplicationComponent().inject runs in onCreate.
     */
    @Inject
    RegisterMvpPresenter<RegisterMvpView> mPresenter;

    @BindView(R.id.et_token)
    IGTextInputEditText mEtToken;

    @BindView(R.id.et_first_name)
    IGTextInputEditText mEtFirstName;

    @BindView(R.id.et_sur_name)
    IGTextInputEditText mEtSurName;

    @BindView(R.id.et_email)
    IGTextInputEditText mEtEmail;

    @BindView(R.id.tv_description)
    IGTextView mTvDescription;

    @BindView(R.id.header)
    IGUnAuthorizedHeaderView mHeader;

    @BindView(R.id.btn_active)
    IGButton mBtnActive;

    @BindView(R.id.tl_email)
    IGTextInputLayout mTlEmail;

    @BindView(R.id.tl_sur_name)
    IGTextInputLayout mTlSurName;

    @BindView(R.id.tl_first_name)
    IGTextInputLayout mTlFirstName;

    @BindView(R.id.tl_token)
    IGTextInputLayout mTextInputLayoutToken;
    /**
     * Trimmed token text as the watcher last read it; this is the value submitted on activation.
     * It starts empty, so it is never null.
     */
    private String validToken = "";

    /**
     * Takes no extras; everything the screen fills in comes from the token verification.
     */
    public static Intent getStartIntent(Context mContext) {
        return new Intent(mContext, RegisterActivity.class);
    }

    @Override
    public void activeUserSuccess() {
        // The email field's current text, prefilled from the token or typed by the user, is handed
        // on; finish removes this screen so Back does not return to it.
        startActivity(OneTimePasswordActivity.getStartIntent(this, mEtEmail.getText().toString()));
        finish();
    }

    @Override
    protected void initLocalization() {
        // The email field starts locked; setInfoUserToken unlocks it only when the verified token
        // carries no email.
        mEtEmail.setEnabled(false);
        mTvDescription.setText(L.Companion.get(R.string.ig_token_description));
        mHeader.setTitle(L.Companion.get(R.string.ig_active_user_title));
        mBtnActive.setText(L.Companion.get(R.string.ig_active_account_title));
        mTlEmail.setHint(L.Companion.get(R.string.email_address_title));
        // The pattern allows a local part of 1 to 256 listed characters, an @, a first label of 1
        // to 65 characters starting with a letter or digit, then one or more dot-led labels of 1
        // to 26 characters.
        mTlEmail.setValidator("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+" , L.Companion.get(R.string.ig_login_email_valid_message));
        mTlSurName.setHint(L.Companion.get(R.string.sur_name));
        mTlFirstName.setHint(L.Companion.get(R.string.first_name));
        mTextInputLayoutToken.setHint(L.Companion.get(R.string.token));
        // The token is required and must also match the pattern in the token_format resource; both
        // error texts are localized.
        mTextInputLayoutToken.setRequiredValidation(this, true, L.Companion.get(R.string.ig_login_otp_required_message));
        mTextInputLayoutToken.setValidator(getString(R.string.token_format), L.Companion.get(R.string.tokens_valid_message));
    }

    @OnClick(R.id.btn_active)
    void onActiveClick(View view) {
        // Without a connection the click does nothing further.
        if (isNetworkConnected()) {
            // The && chain stops at the first field that fails, so the fields after it are not
            // validated on that click.
            if (mTextInputLayoutToken.validate() &&
                    mTlEmail.validate() && mTlFirstName.validate() && mTlSurName.validate()
            ) {
                final String email = mEtEmail.getText().toString();
                final String firstName = mEtFirstName.getText().toString();
                final String surName = mEtSurName.getText().toString();
                // validToken is sent rather than the field text; after afterTextChanged it holds
                // the trimmed text with its dashes.
                mPresenter.onActiveUser(this, email, firstName, surName, validToken);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Injection must come before onAttach below because mPresenter is null until then; binding
        // must come before setUp and initLocalization touch the views.
        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        initLocalization();
    }

    @Override
    public void onError(String message) {
        // After the base handling, every detail field is emptied and disabled and the button
        // locked, so nothing from an earlier verification can be submitted; only a later
        // setInfoUserToken re-enables the button.
        super.onError(message);
        mEtFirstName.setEnabled(false);
        mEtFirstName.setText("");
        mEtSurName.setEnabled(false);
        mEtSurName.setText("");
        mEtEmail.setEnabled(false);
        mEtEmail.setText("");
        mBtnActive.setEnabled(false);
    }

    @Override
    public void setInfoUserToken(TokensResponse tokensResponse) {
        // For each value, an empty one unlocks the field for typing, while a present one is filled
        // in and the field's enabled state is left as it was.
        if (TextUtils.isEmpty(tokensResponse.getFirstName())) {
            mEtFirstName.setEnabled(true);
        } else {
            mEtFirstName.setText(tokensResponse.getFirstName());
        }
        if (TextUtils.isEmpty(tokensResponse.getLastName())) {
            mEtSurName.setEnabled(true);
        } else {
            mEtSurName.setText(tokensResponse.getLastName());
        }
        if (TextUtils.isEmpty(tokensResponse.getEmail())) {
            mEtEmail.setEnabled(true);
        } else {
            mEtEmail.setText(tokensResponse.getEmail());
        }
        // The only place the activate button is enabled.
        mBtnActive.setEnabled(true);
    }

    @Override
    protected void setUp() {
        // Each field validates when it loses focus and clears its error when it gains focus.
        mEtToken.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                mTextInputLayoutToken.validate();
            } else {
                mTextInputLayoutToken.setError(null);
            }
        });
        mEtToken.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The watcher runs on every edit, including the setText below, which re-enters it
                // before this call returns.
                validToken = mEtToken.getText().toString().trim();
                // Text with correctly placed dashes is left alone, for example 'ABCD-EF'.
                if (isFormattedToken(validToken)) {
                    return;
                }
                // Re-insert the dashes at their expected positions
                validToken = validToken.replace("-", "");
                // For example, typing a fifth character turns 'ABCDE' into 'ABCD-E', and
                // 'ABCDEFGHI' becomes 'ABCD-EFGH-I'.
                String customizeToken = formatToken(validToken);
                // A last group longer than four stays as it is, and setting the same text again would
                // re-enter this watcher without end.
                if (customizeToken.equals(mEtToken.getText().toString())) {
                    return;
                }
                mEtToken.setText(customizeToken);
                // Places the cursor after the last character so typing continues at the end.
                mEtToken.setSelection(customizeToken.length());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Read again here because onTextChanged may have left validToken with its dashes
                // stripped.
                validToken = mEtToken.getText().toString().trim();
                // A complete token is three groups of four characters joined by dashes
                if (validToken.length() == 14) {
                    // Verification is requested only when the 14-character text also passes the
                    // layout's validators.
                    if (mTextInputLayoutToken.validate()) {
                        mPresenter.onVerifyToken(validToken);
                    }
                }
            }
        });
        // Next and Done are consumed, so focus does not move on by itself; the keyboard is hidden
        // only while the email field is still locked.
        mEtToken.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                if (!mEtEmail.isEnabled()) {
                    hideKeyboard();
                }
                return true;
            }
            return false;
        });
        mEtEmail.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                mTlEmail.validate();
            } else {
                mTlEmail.setError(null);
            }
        });
        mEtFirstName.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                mTlFirstName.validate();
            } else {
                mTlFirstName.setError(null);
            }
        });
        mEtSurName.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                mTlSurName.validate();
            } else {
                mTlSurName.setError(null);
            }
        });
    }

    // Turns the raw token into the XXXX-XXXX-rest form
    private String formatToken(String token) {
        String customizeToken = token.trim();
        // At most two dashes are added: 'ABCD' is returned unchanged, 'ABCDE' gives 'ABCD-E', and
        // 'ABCDEFGHIJKL' gives 'ABCD-EFGH-IJKL', 14 characters; anything past twelve characters
        // stays in the last group.
        if (customizeToken.length() > 4) {
            final String subString1 = customizeToken.substring(0, 4);
            final String subString2 = customizeToken.substring(4);
            customizeToken = "" + subString1;
            customizeToken += "-";
            if (subString2.length() > 4) {
                final String subString3 = subString2.substring(0, 4);
                customizeToken += subString3;
                customizeToken += "-";
                customizeToken += subString2.substring(4);
            } else {
                customizeToken += subString2;
            }
        }
        return customizeToken;
    }

    // Checks that every dash follows a complete group of four characters
    private boolean isFormattedToken(String token) {
        // split drops trailing empty strings, so 'ABCD-' gives one four-character part with a
        // token length of five. That counts as unformatted, and the watcher then strips the dash
        // back to 'ABCD'.
        String[] splitTokens = token.split("-");
        // A token made only of dashes splits into no parts and counts as formatted.
        if (splitTokens == null || splitTokens.length == 0) {
            return true;
        }
        // With one part, the token passes with fewer than four characters, or with exactly four
        // and no dash after them; 'ABCDE' fails and gets its first dash.
        if (splitTokens.length == 1) {
            return splitTokens[0].length() < 4 || (splitTokens[0].length() == 4 && token.length() == 4);
        }
        if (splitTokens.length == 2) {
            // With two parts, the first group must be full and the second under four characters,
            // or exactly four with no trailing dash, giving a total length of 9.
            return splitTokens[0].length() == 4 && (splitTokens[1].length() < 4 || (splitTokens[1].length() == 4 && token.length() == 9));
        }
        if (splitTokens.length == 3) {
            // With three parts, a third group longer than four fails, but formatToken then returns
            // the same text, and the watcher's equality check stops there.
            return splitTokens[0].length() == 4 && splitTokens[1].length() == 4 && splitTokens[2].length() <= 4;
        }
        return true;
    }

    @OnClick(R.id.btn_close)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }
}
