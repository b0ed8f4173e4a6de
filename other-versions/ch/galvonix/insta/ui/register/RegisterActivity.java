/*
 * Registration screen where the user enters a token that is grouped with dashes as it is typed.
 * Once the token reaches 14 characters and passes its validator, the presenter verifies it. The
 * result goes one of two ways: setInfoUserToken fills and unlocks the name and email fields and
 * the activate button, or onError clears and locks them. Pressing activate re-validates all four
 * fields and asks the presenter to register, and on success the one-time-password screen opens
 * with the email. The validToken field is shared: the text watcher refreshes it and the activate
 * handler sends it.
 */
package ch.galvonix.insta.ui.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.TokensResponse;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordActivity;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterMvpView {
    @BindView(R.id.token)
    IGTextInputLayout mTextInputLayoutToken;

    @BindView(R.id.tl_first_name)
    IGTextInputLayout mTlFirstName;

    @BindView(R.id.et_first_name)
    IGTextInputEditText mEtFirstName;

    @BindView(R.id.tl_sur_name)
    IGTextInputLayout mTlSurName;

    @BindView(R.id.et_sur_name)
    IGTextInputEditText mEtSurName;

    @BindView(R.id.tl_email)
    IGTextInputLayout mTlEmail;

    @BindView(R.id.et_email)
    IGTextInputEditText mEtEmail;

    @BindView(R.id.et_token)
    IGTextInputEditText mEtToken;

    @BindView(R.id.activity_register_header)
    IGUnAuthorizedHeaderView mHeader;

    @BindView(R.id.btn_Active)
    IGButton mBtnActive;

    @BindView(R.id.tv_description)
    IGTextView mTvDescription;

    @Inject
    RegisterMvpPresenter<RegisterMvpView> mPresenter;

    /**
     * Trimmed token text as last seen by the text watcher. It starts empty and is what
     * onActiveClick sends, so it holds the dashed form, e.g. "1234-5678-9012".
     */
    private String validToken = "";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Injection must come before onAttach, and binding before setUp and initLocalization,
        // because those calls use mPresenter and the bound views.
        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);
        setUp();
        initLocalization();
    }

    @Override
    protected void initLocalization() {
        // Email stays locked until a verified token comes back without an email, in which case
        // setInfoUserToken unlocks it; onError locks it again.
        mEtEmail.setEnabled(false);
        mTvDescription.setText(Language.getText(TextIds.REGISTER_TITLE.toString()));
        mHeader.setTitle(Language.getText(TextIds.REGISTER.toString()));
        mBtnActive.setText(Language.getText(TextIds.ACTIVE.toString()));

        mTlEmail.setHint(Language.getText(TextIds.EMAIL.toString()));
        // Email pattern: 1 to 256 local-part characters, an @, a first domain label of 1 to 65
        // characters, then one or more dot-prefixed labels of 1 to 26 characters each.
        String emailRegex = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";
        mTlEmail.setValidator(emailRegex, Language.getText(TextIds.ERROR_EMAIL_INVALID.toString()));
        mTlSurName.setHint(Language.getText(TextIds.LAST_NAME.toString()));
        mTlFirstName.setHint(Language.getText(TextIds.FIRST_NAME.toString()));
        mTextInputLayoutToken.setHint(Language.getText(TextIds.TOKEN_PLACEHOLDER.toString()));
        // The token gets both a required check and a format pattern taken from a string resource;
        // the text watcher only calls the presenter once validate() passes.
        mTextInputLayoutToken.setRequiredValidation(this, true, Language.getText(TextIds
                .ERROR_TOKEN_IS_REQUIRED.toString()));
        mTextInputLayoutToken.setValidator(getString(R.string.validateToken), Language.getText(TextIds
                .ERROR_TOKEN_REGISTER_INVALID.toString()));
    }

    @Override
    protected void setUp() {
        // Below API 23 the leading icons are attached in code, sized to an icon_l square; both
        // name fields share the same drawable instance.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_password_layer);
            drawable.setBounds(0, 0, (int) getResources()
                    .getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l));
            mEtToken.setCompoundDrawables(drawable, null, null, null);

            Drawable drawablePerson = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_person_layer);
            drawablePerson.setBounds(0, 0, (int) getResources()
                    .getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l));
            mEtFirstName.setCompoundDrawables(drawablePerson, null, null, null);
            mEtSurName.setCompoundDrawables(drawablePerson, null, null, null);
        }

        // Like the other three fields, the token validates when it loses focus and clears its
        // error when it gains focus, so an error appears only after the user leaves the field.
        mEtToken.setOnFocusChangeListener((v1, hasFocus1) -> {
            if (!hasFocus1) {
                mTextInputLayoutToken.validate();
            } else {
                mTextInputLayoutToken.setError(null);
            }
        });

        mEtToken.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //formatする。
                validToken = mEtToken.getText().toString().trim();
                // Text that is already grouped, e.g. "1234-56", is left alone. This check also
                // ends the re-entry caused by setText below, whose nested call sees formatted text
                // and returns here.
                if (isFormattedToken(validToken)) {
                    return;
                }
                // Otherwise the dashes are dropped and the text regrouped. Typing a fifth digit
                // gives "12345", which becomes "1234-5"; a trailing dash as in "1234-" regroups to
                // "1234", so the dash disappears.
                validToken = validToken.replace("-", "");

                String formatToken = formatToken(validToken);
                // Text past twelve digits keeps its tail in the third group, so regrouping can
                // return the same string; skipping setText then avoids a pointless change.
                if (formatToken.equals(mEtToken.getText().toString())) {
                    return;
                }
                mEtToken.setText(formatToken);
                // setText resets the cursor, so it is put back at the end of the new text.
                mEtToken.setSelection(formatToken.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                validToken = mEtToken.getText().toString().trim();
                // Fourteen characters is three groups of four plus two dashes, i.e. a full token.
                // Only then, and only if validation passes, is the server check started; later
                // edits that keep the length at 14 can start it again.
                if (validToken.length() == 14 && mTextInputLayoutToken.validate()) {
                    mPresenter.onVerifyToken(validToken);
                }
            }
        });

        mEtToken.setOnEditorActionListener((v, actionId, event) -> {
            // DONE and NEXT are both consumed by returning true, so the default IME action does
            // not run for them. The keyboard is hidden only while email is still locked, and any
            // other action goes to default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                if (!mEtEmail.isEnabled()) {
                    hideKeyboard();
                }
            } else {
                return false;
            }
            return true;
        });

        mEtEmail.setOnFocusChangeListener((v12, hasFocus12) -> {
            if (!hasFocus12) {
                mTlEmail.validate();
            } else {
                mTlEmail.setError(null);
            }
        });

        mEtFirstName.setOnFocusChangeListener((v13, hasFocus13) -> {
            if (!hasFocus13) {
                mTlFirstName.validate();
            } else {
                mTlFirstName.setError(null);
            }
        });

        mEtSurName.setOnFocusChangeListener((v14, hasFocus14) -> {
            if (!hasFocus14) {
                mTlSurName.validate();
            } else {
                mTlSurName.setError(null);
            }
        });
    }

    @OnClick(R.id.btn_Active)
    void onActiveClick(View v) {
        if (!isNetworkConnected()) {
            return;
        }
        // The && chain stops at the first field that fails, so later fields are not validated and
        // show no error on this press.
        if (mTextInputLayoutToken.validate() && mTlEmail.validate() &&
                mTlFirstName.validate() && mTlSurName.validate()) {
            String email = mEtEmail.getText().toString();
            String firstName = mEtFirstName.getText().toString();
            String lastName = mEtSurName.getText().toString();

            // The token sent is validToken, the dashed and trimmed text, not the bare digits.
            mPresenter.onActiveUser(this, email, firstName, lastName, validToken);
        }
    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View v) {
        closeActivity();
    }

    @Override
    public void activeUserSuccess() {
        // The email in the field is passed on whether it came from the token lookup or was typed;
        // finish() then closes this screen.
        startActivity(OneTimePasswordActivity.getStartIntent(this, mEtEmail.getText().toString()));
        finish();
    }

    @Override
    public void setInfoUserToken(TokensResponse user) {
        // Each value the server supplied is filled in, and an empty or null one instead unlocks
        // its field for typing. A filled field keeps whatever enabled state it already had.
        if (TextUtils.isEmpty(user.getFirstName())) {
            mEtFirstName.setEnabled(true);
        } else {
            mEtFirstName.setText(user.getFirstName());
        }
        if (TextUtils.isEmpty(user.getLastName())) {
            mEtSurName.setEnabled(true);
        } else {
            mEtSurName.setText(user.getLastName());
        }
        if (TextUtils.isEmpty(user.getEmail())) {
            mEtEmail.setEnabled(true);
        } else {
            mEtEmail.setText(user.getEmail());
        }
        mBtnActive.setEnabled(true);
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // Any error, including a failed token check, returns the form to its locked, empty state
        // with the activate button disabled.
        mEtFirstName.setEnabled(false);
        mEtFirstName.setText("");
        mEtSurName.setEnabled(false);
        mEtSurName.setText("");
        mEtEmail.setEnabled(false);
        mEtEmail.setText("");
        mBtnActive.setEnabled(false);
    }

    /**
     * Returns true when no regrouping is needed. "", "123", "1234", "1234-56", "1234-5678" and
     * "1234-5678-9012" give true. "12345", "1234-" and "1234-5678-" give false, because split
     * drops the trailing empty piece and the total-length checks against 4 and 9 then fail. More
     * than three pieces give true.
     */
    private boolean isFormattedToken(String token) {
        String[] tokenList = token.split("-");
        if (tokenList == null || tokenList.length == 0) {
            return true;
        }
        if (tokenList.length == 1) {
            if (tokenList[0].length() < 4 || (tokenList[0].length() == 4 && token.length() == 4)) {
                return true;
            }

            return false;
        } else if (tokenList.length == 2) {
            if (tokenList[0].length() == 4
                    && (tokenList[1].length() < 4 || (tokenList[1].length() == 4 && token.length() == 9))) {
                return true;
            }

            return false;
        } else if (tokenList.length == 3) {
            if (tokenList[0].length() == 4 && tokenList[1].length() == 4 && tokenList[2].length() <= 4) {
                return true;
            }

            return false;
        }
        return true;
    }

    // 4文字ごとに「-」を挿入する
    private String formatToken(String token) {
        String formatToken = token.trim();
        // Up to four characters pass through, and five to eight become e.g. "1234-567". Anything
        // past the eighth character all lands in the third group, so "1234567890123" gives
        // "1234-5678-90123".
        if (formatToken.length() > 4) {
            String head = formatToken.substring(0, 4) + "-";
            String rest = formatToken.substring(4);
            if (rest.length() > 4) {
                return head + rest.substring(0, 4) + "-" + rest.substring(4);
            }
            formatToken = head + rest;
        }
        return formatToken;
    }
}
