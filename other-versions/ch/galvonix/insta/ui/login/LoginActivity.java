/*
 * Login screen: the user enters an email and password, which are validated as they type, and the
 * sign-in button is enabled only when both fields are non-empty and valid. Signing in checks
 * connectivity, then fetches an FCM token from the FirebaseApp named by the presenter's server
 * URL, stores it, and passes the credentials, token, GSF Android id and any access token to the
 * presenter. A Firebase dynamic link carrying a server URL and an API key can, once the user
 * confirms a dialog, log out and save the new server configuration. Presenter callbacks open the
 * other screens; the alternative-login result closes this activity unless it was cancelled.
 */
package ch.galvonix.insta.ui.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigActivity;
import ch.galvonix.insta.ui.altnative.AltNativeLoginActivity;
import ch.galvonix.insta.ui.applink.AppLinkActivity;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGCloseActivityButton;
import ch.galvonix.insta.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.ui.forgotpassword.ForgotPasswordActivity;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.ui.permission.PermissionActivity;
import ch.galvonix.insta.ui.register.RegisterActivity;
import ch.galvonix.insta.utils.CommonUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;

import es.dmoral.toasty.Toasty;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginActivity extends BaseActivity implements LoginMvpView, TextWatcher {

    public static final String TAG = "LoginActivity";
    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    @BindView(R.id.email_text_input_layout)
    IGTextInputLayout mEmailTextInputLayout;

    @BindView(R.id.password_text_input_layout)
    IGTextInputLayout mPasswordTextInputLayout;

    @BindView(R.id.btnClose)
    IGCloseActivityButton mCloseActivityButton;

    @BindView(R.id.header)
    IGUnAuthorizedHeaderView mHeader;

    @BindView(R.id.tvForgotPassword)
    IGTextView mForgotPassword;

    @BindView(R.id.btnServerLogin)
    IGButton btnServerLogin;

    @BindView(R.id.tie_email_edit_text)
    IGTextInputEditText mEmailInputEditText;

    @BindView(R.id.tie_password_edit_text)
    IGTextInputEditText mPasswordEditText;

    @BindView(R.id.noPassword_edit_text)
    IGPasswordEditText igPasswordEditText;

    @BindView(R.id.tvOpenAdvanced)
    IGTextView tvOpenAdvanced;

    @BindView(R.id.tvOpenRegister)
    IGTextView tvOpenRegister;

    @BindView(R.id.tvOpenInformation)
    IGTextView tvOpenInformation;

    @BindView(R.id.tvAltNativeLogin)
    IGTextView tvAltNativeLogin;

    /**
     * When non-empty, loginServer skips field validation and sends empty email and password
     * strings together with this token.
     */
    private String accessToken;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * Resolves a Firebase dynamic link from the current intent; onCreate and onNewIntent both call
     * it. On success the link's server_url and api_key are read; on failure the error is only
     * logged.
     */
    private void getDynamicLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, data -> {
                    if (data != null) {
                        try {
                            Uri deepLink = data.getLink();
                            if (deepLink != null) {
                                // Decoding the whole link and parsing it again turns a
                                // percent-encoded inner link into ordinary query parameters, so
                                // server_url can be read with getQueryParameter.
                                deepLink = Uri.parse(Uri.decode(deepLink.toString()));
                                String serverUrl = deepLink.getQueryParameter("server_url");
                                // The API key is everything after "api_key=" in the raw query
                                String apiKey = deepLink.getEncodedQuery().substring(deepLink.getEncodedQuery().indexOf("api_key=") + 8);
                                Timber.e("getDynamicLink:onSuccess " + serverUrl);
                                Timber.e("getDynamicLink:onSuccess api_key received");
                                // Both values must be non-empty. A server URL that
                                // Patterns.WEB_URL rejects shows an error toast and returns before
                                // any dialog is shown.
                                if (!TextUtils.isEmpty(serverUrl) && !TextUtils.isEmpty(apiKey)) {
                                    if (!Patterns.WEB_URL.matcher(serverUrl).matches()) {
                                        Toasty.error(LoginActivity.this, Language.getText(TextIds.ERROR_SERVER_URL_INVALID.toString())).show();
                                        return;
                                    }

                                    // Logout and saving run only from the dialog's OK button;
                                    // Cancel leaves the current session and server settings
                                    // untouched.
                                    Runnable runnable = () -> {
                                        logoutUser();
                                        mPresenter.saveURLServer(serverUrl.trim(), apiKey, LoginActivity.this);
                                    };

                                    // The confirmation dialog, which shows the trimmed server URL,
                                    // is posted to the main looper with a 1000 ms delay instead of
                                    // being shown immediately.
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(() -> new AlertDialog.Builder(LoginActivity.this)
                                            .setTitle(Language.getText(TextIds.ADVANCED_CONFIGURATION.toString()))
                                            .setMessage(serverUrl.trim())
                                            .setPositiveButton(android.R.string.ok, (dialog, which) -> runnable.run())
                                            .setNegativeButton(android.R.string.cancel, null)
                                            .show(), 1000);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing, for example a link with no query, is
                            // only printed and the link is ignored.
                            e.printStackTrace();
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception ex) {
                        Timber.e("getDynamicLink:onFailure");
                    }
                });
    }

    private void loginServer() {
        // The offline check comes first, so no token request is made without a connection.
        if (!isNetworkConnected()) {
            onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }

        Timber.d("loginServer");
        // Continues when both layouts validate, or when an access token is present; otherwise the
        // click does nothing further.
        if ((mEmailTextInputLayout.validate() && mPasswordTextInputLayout.validate()) || !TextUtils.isEmpty(accessToken)) {
            // The FirebaseApp is looked up by the server URL used as its app name, so an app with
            // exactly that name must already be initialised; FirebaseApp.getInstance throws when
            // no app has that name.
            FirebaseApp mFirebaseApp = FirebaseApp.getInstance(mPresenter.getURL());
            mFirebaseApp.get(FirebaseMessaging.class).getToken()
                    .addOnCompleteListener(task -> {
                        // A failed token fetch shows the Firebase login error and stops before the
                        // presenter is called.
                        if (!task.isSuccessful()) {
                            Timber.d("loginServer - FCM - getToken - Fail");
                            onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
                            return;
                        }
                        // Get new FCM registration token
                        String fcmToken = task.getResult();

                        // Save Firebase token
                        mPresenter.saveFCMToken(fcmToken);

                        // get android ID
                        String gsfAndroidId = CommonUtils.getGsfAndroidId(getApplicationContext());
                        // Stay empty on the access-token path, so anything typed in the fields is
                        // ignored there.
                        String email = "";
                        String password = "";
                        if (TextUtils.isEmpty(accessToken)) {
                            email = mEmailInputEditText.getText().toString();
                            password = mPasswordEditText.getText().toString();
                        }

                        Timber.d("loginServer - fcmToken received");
                        mPresenter.onServerLoginClick(LoginActivity.this, email, password, fcmToken, gsfAndroidId, accessToken);
                    });
        }
    }

    @Override
    public void loadSpecialInput() {
        mPresenter.getSpecialInput();
    }

    @Override
    public void afterTextChanged(Editable s) {
        Timber.d("afterTextChanged");
        // The button state is recalculated after every edit of either field, because this activity
        // is registered as the watcher for both.
        setUI();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void openAdvancedConfigActivity() {
        Timber.d("openAdvancedConfigActivity");
        Intent intent = AdvancedConfigActivity.getStartIntent(this);
        startActivity(intent);
    }

    @Override
    public void openAltNativeLoginActivity() {
        Timber.d("openAltNativeLoginActivity");
        Intent intent = AltNativeLoginActivity.getStartIntent(this);
        // Request code 7 is the one onActivityResult checks to close this screen.
        startActivityForResult(intent, 7);
    }

    @Override
    public void openForgotPassword() {
        Timber.d("openForgotPassword");
        Intent intent = ForgotPasswordActivity.getStartIntent(LoginActivity.this);
        startActivity(intent);
    }

    @Override
    public void openInformationActivity() {
        Timber.d("openInformationActivity");
        Intent intent = AppLinkActivity.getStartIntent(LoginActivity.this);
        intent.putExtra(getString(R.string.kw_title), Language.getText(TextIds.INFORMATION.toString()));
        try {
            // Only the protocol and host of the server URL are kept; any port, path or query is
            // dropped before /information.html is appended.
            URL url = new URL(mPresenter.getURL());
            intent.putExtra(getString(R.string.kw_url), url.getProtocol() + "://" + url.getHost() + "/information.html");
            startActivity(intent);
        } catch (MalformedURLException e) {
            // A malformed server URL is only logged, and the information screen is not opened.
            Log.e(TAG, "Error: Invalid URL");
        }
    }

    @Override
    public void openMainActivity(boolean showEpisodeScreen) {
        Timber.d("openMainActivity");
        Intent intent = MainActivity.getStartIntent(LoginActivity.this);
        // The flag is forwarded to MainActivity, and finish removes the login screen so Back does
        // not return to it.
        intent.putExtra("SHOW_EPISODE_SCREEN", showEpisodeScreen);
        startActivity(intent);
        finish();
    }

    @Override
    public void openPermission() {
        Timber.d("openPermission");
        startActivity(PermissionActivity.getStartIntent(LoginActivity.this));
        // Finishing here means the permission screen replaces login instead of stacking on top of
        // it.
        this.finish();
    }

    @Override
    public void openRegisterActivity() {
        Timber.d("openRegisterActivity");
        Intent intent = RegisterActivity.getStartIntent(LoginActivity.this);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7:
                // Any result other than RESULT_CANCELED, whether RESULT_OK or a custom code,
                // closes the login screen; a cancelled alternative login returns the user here.
                if (resultCode != RESULT_CANCELED) {
                    finish();
                }
                break;
        }
    }

    @OnClick(R.id.tvAdvanced_config)
    void onAdvancedConfigClick(View view) {
        mPresenter.onAdvancedConfigClick();
    }

    @OnClick(R.id.tvAltNativeLogin)
    void onAltNativeLoginClick(View view) {
        mPresenter.onAltLoginClick();
    }

    @OnClick(R.id.btnClose)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
        setContentView(R.layout.activity_login);

        // Injection must come before onAttach and any other presenter call, and binding must come
        // before setUI and initLocalization, which read the bound views.
        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(LoginActivity.this);

        if (mPresenter.getFontScale() != 1.0f) {
            setContentView(R.layout.activity_login);
            setUnBinder(ButterKnife.bind(this));
        }

        if (savedInstanceState != null && !savedInstanceState.getBoolean("display_close_button_key", false)) {
            mCloseActivityButton.setVisibility(View.VISIBLE);
        } else {
            mCloseActivityButton.setVisibility(View.INVISIBLE);
        }

        // Starts disabled; setUI enables it only when both fields are filled and valid.
        btnServerLogin.setEnabled(false);

        mEmailInputEditText.setOnFocusChangeListener((view, b) -> {
            if (mEmailTextInputLayout != null) {
                // The error is cleared while the field has focus, or when focus moves to the
                // alternative-login link, so choosing that path does not show validation errors.
                // In every other case the field is validated when it loses focus.
                if (b || tvAltNativeLogin == null || tvAltNativeLogin.isFocused()) {
                    mEmailTextInputLayout.setError(null);
                } else {
                    mEmailTextInputLayout.validate();
                }
            }
        });

        // The password gets a required rule with a localized message here; the email pattern rule
        // is set later, in initLocalization.
        mPasswordTextInputLayout.setRequiredValidation(
                LoginActivity.this,
                true,
                Language.getText(TextIds.ERROR_PASSWORD_REQUIRED.toString()));

        mPasswordEditText.setOnFocusChangeListener((view, b) -> {
            if (mPasswordTextInputLayout != null) {
                if (b || tvAltNativeLogin == null || tvAltNativeLogin.isFocused()) {
                    mPasswordTextInputLayout.setError(null);
                } else {
                    mPasswordTextInputLayout.validate();
                }
            }
        });

        // The activity itself is the TextWatcher, so both fields drive afterTextChanged and
        // therefore setUI.
        mEmailInputEditText.addTextChangedListener(this);
        mPasswordEditText.addTextChangedListener(this);

        // setUI runs after prepareView, so the button state reflects whatever the presenter has
        // put into the fields.
        mPresenter.prepareView();
        setUI();
        initLocalization();
        // The dynamic link is read last, after the views, localization and validators are ready.
        getDynamicLink();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy so it stops holding this view while the
        // activity is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.tvForgotPassword)
    void onForgotPasswordClick(View view) {
        mPresenter.onForgotPasswordClick();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.e("onNewIntent");
        getDynamicLink();
    }

    @OnClick(R.id.tvOpenInformation)
    void onOpenInformationClick(View view) {
        mPresenter.onOpenInformationClick();
    }

    @OnClick(R.id.tvOpenRegister)
    void onRegisterClick(View view) {
        mPresenter.onRegisterClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume");
    }

    @OnClick(R.id.btnServerLogin)
    void onServerLoginClick(View view) {
        loginServer();
    }

    @Override
    public void setEmail(String login_id) {
        mEmailInputEditText.setText(login_id);
    }

    @Override
    public void setPassword(String login_pw) {
        mPasswordEditText.setText(login_pw);
    }

    public void setUI() {
        Timber.d("setUI");
        // Both fields must be non-empty and both validators must pass; validate is called again on
        // every keystroke, not only on focus loss.
        boolean enable = !TextUtils.isEmpty(mEmailInputEditText.getText()) && !TextUtils.isEmpty(mPasswordEditText.getText()) && mEmailTextInputLayout.validate() && mPasswordTextInputLayout.validate();
        btnServerLogin.setEnabled(enable);
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void initLocalization() {
        mHeader.setTitle(Language.getText(TextIds.LOGIN.toString()));
        mEmailTextInputLayout.setHint(Language.getText(TextIds.EMAIL.toString()));
        mPasswordTextInputLayout.setHint(Language.getText(TextIds.PASSWORD.toString()));
        mForgotPassword.setText(Language.getText(TextIds.FORGOT_PW.toString()));
        btnServerLogin.setText(Language.getText(TextIds.SIGNIN.toString()));
        tvOpenRegister.setText(Language.getText(TextIds.ACTIVE_YOUR_ACCOUNT.toString()));
        tvOpenAdvanced.setText(Language.getText(TextIds.ADVANCED_CONFIGURATION.toString()));
        tvOpenInformation.setText(Language.getText(TextIds.INFORMATION.toString()));
        tvAltNativeLogin.setText(Language.getText(TextIds.ALTERNATIVE_LOGIN.toString()));
        mEmailTextInputLayout.setValidator("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+",
                Language.getText(TextIds.ERROR_EMAIL_INVALID.toString()));
    }

    @Override
    public void showAlertChangeIcon() {
        // The localized template is formatted with the app name from resources as its only
        // argument before the message is shown.
        String message = String.format(Language.getText(TextIds.MESSAGE_CHANGE_ICON.toString()), getResources().getString(R.string.app_name));
        showMessage(message);
    }
}
