/*
 * Runs the login screen: it binds the email and password fields, keeps the server-login button
 * enabled only while both fields pass their validators, and forwards clicks to the injected
 * presenter, which calls back through the view methods to open other screens. A server login first
 * fetches a messaging token from the Firebase app registered under the current server URL, then
 * hands the credentials, token and device id to the presenter. Incoming dynamic links can carry a
 * server URL and API key; after the user confirms, the user is logged out and the new server is
 * saved. Firebase link handling runs on creation and on each new intent.
 */
package ch.galvonix.insta.app.ui.login;

import es.dmoral.toasty.Toasty;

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

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigActivity;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginActivity;
import ch.galvonix.insta.app.ui.applink.AppLinkActivity;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGCloseActivityButton;
import ch.galvonix.insta.app.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.app.ui.forgotpassword.ForgotPasswordActivity;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.permission.PermissionActivity;
import ch.galvonix.insta.app.ui.register.RegisterActivity;
import ch.galvonix.insta.app.utils.CommonUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The Activity is both the presenter's view and the text watcher for the email and password
 * fields, so any edit to either field re-runs setUI.
 */
public class LoginActivity extends BaseActivity implements LoginMvpView, TextWatcher {

    public static final String TAG = "LoginActivity";

    @BindView(R.id.btn_close_activity)
    IGCloseActivityButton mCloseActivityButton;

    @BindView(R.id.activity_login_iGAHeader)
    IGUnAuthorizedHeaderView mHeader;

    @BindView(R.id.password)
    IGPasswordEditText igPasswordEditText;

    @BindView(R.id.btn_server_login)
    IGButton btnServerLogin;

    @BindView(R.id.tv_forgot_password)
    IGTextView mForgotPassword;

    @BindView(R.id.tl_email)
    IGTextInputLayout mEmailTextInputLayout;

    @BindView(R.id.et_email)
    IGTextInputEditText mEmailInputEditText;

    @BindView(R.id.tl_password)
    IGTextInputLayout mPasswordTextInputLayout;

    @BindView(R.id.et_password)
    IGTextInputEditText mPasswordEditText;

    @BindView(R.id.tv_open_information)
    IGTextView tvOpenInformation;

    @BindView(R.id.tv_open_advanced_config)
    IGTextView tvOpenAdvanced;

    @BindView(R.id.tv_open_altnative_login)
    IGTextView tvAltNativeLogin;

    /**
     * Attached in onCreate once injection and view binding are done, and detached in onDestroy;
     * every navigation and login action goes through it.
     */
    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    /**
     * When non-empty, loginServer skips field validation and sends empty email and password so
     * that this token alone identifies the user.
     */
    private String idToken;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    public void openPermission() {
        Timber.d("openPermission");
        // Finishing means Back from the permission screen does not return to login.
        startActivity(PermissionActivity.getStartIntent(LoginActivity.this));
        finish();
    }
    
    @Override
    public void setEmail(String email) {
        mEmailInputEditText.setText(email);
    }

    @Override
    public void setPassword(String password) {
        mPasswordEditText.setText(password);
    }

    @Override
    public void showAlertChangeIcon() {
        // The localized template receives the app name as its single format argument.
        showMessage(String.format(L.Companion.get(R.string.alert_ask_change_icon), getResources().getString(R.string.app_name_swiss)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Timber.d("afterTextChanged");
        setUI();
    }

    public void setUI() {

        Timber.d("setUI");

        // Both fields must be non-empty and both layouts must validate; for example, a valid email
        // with an empty password leaves the button disabled.
        btnServerLogin.setEnabled(!TextUtils.isEmpty(mEmailInputEditText.getText()) && !TextUtils.isEmpty(mPasswordEditText.getText())
                && mEmailTextInputLayout.validate() && mPasswordTextInputLayout.validate());
    }

    private void getDynamicLink() {

        // Dynamic-link data is read from the Intent the Activity currently holds.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(LoginActivity.this, pendingDynamicLinkData -> {
                    if (pendingDynamicLinkData != null) {
                        Uri deepLink;
                        try {
                            deepLink = pendingDynamicLinkData.getLink();
                            if (deepLink != null) {
                                // Keep the first value of each query parameter
                                Map<String, String> results = new LinkedHashMap<>();
                                Set<String> paramSet = deepLink.getQueryParameterNames();
                                for (String parameterName : paramSet) {
                                    List<String> parameterValueList = deepLink.getQueryParameters(parameterName);
                                    if (!parameterValueList.isEmpty()) {
                                        results.put(parameterName, parameterValueList.get(0));
                                    }
                                }
                                // A missing parameter gives null here, which the isEmpty check
                                // below rejects, so both server_url and api_key are needed to go
                                // any further.
                                String serverURL = results.get("server_url");
                                String apiKey = results.get("api_key");
                                // The query is stripped before logging, so parameter values reach
                                // the log only through the next line; the key is logged only as
                                // present or absent.
                                Timber.e("getDynamicLink:onSuccess deepLink: " + deepLink.buildUpon().clearQuery().build());
                                Timber.e("getDynamicLink:onSuccess server_url: " + serverURL);
                                Timber.e("getDynamicLink:onSuccess api_key present: " + !TextUtils.isEmpty(apiKey));
                                if (!TextUtils.isEmpty(serverURL) && !TextUtils.isEmpty(apiKey)) {

                                    // The URL is trimmed before matching; a value that is not a
                                    // web URL shows an error toast and leaves the current server
                                    // unchanged.
                                    if (!Patterns.WEB_URL.matcher(serverURL.trim()).matches()) {
                                        Toasty.error(LoginActivity.this, L.Companion.get(R.string.invalid_url)).show();
                                        return;
                                    }
                                    // The logout runs before the save, so the session for the old
                                    // server ends before the new server URL and key are stored.
                                    Runnable task = () -> {
                                        logoutUser();
                                        mPresenter.saveURLServer(serverURL.trim(), apiKey, LoginActivity.this);
                                    };
                                    // postDelayed counts milliseconds, so the dialog appears one
                                    // second after the link is read; Cancel does nothing, which
                                    // leaves the server and session untouched.
                                    Handler h2 = new Handler(Looper.getMainLooper());
                                    // The switch (and logout) waits for the user to confirm the server shown.
                                    h2.postDelayed(() -> new AlertDialog.Builder(LoginActivity.this)
                                            .setTitle(L.Companion.get(R.string.advanced_configurations_nav_title))
                                            .setMessage(serverURL.trim())
                                            .setPositiveButton(L.Companion.get(R.string.ok), (dialog, which) -> task.run())
                                            .setNegativeButton(L.Companion.get(R.string.cancel), null)
                                            .show(), 1000);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading or parsing the link is only printed, so
                            // a bad link never interrupts the login screen.
                            e.printStackTrace();
                        }
                    }
                })
                .addOnFailureListener(LoginActivity.this, e -> {
                    Timber.e("getDynamicLink:onFailure");
                });
    }


    private void loginServer() {
        // An offline device gets the disconnect warning and no token request is made.
        if (!isNetworkConnected()) {
            onError(L.Companion.get(R.string.warning_disconnect));
            return;
        }
        Timber.d("loginServer");
        // Stops only when a field fails validation and there is no idToken; for example, a bad
        // email with a non-empty idToken still goes ahead.
        if ((!mEmailTextInputLayout.validate() || !mPasswordTextInputLayout.validate()) && TextUtils.isEmpty(idToken)) {
            return;
        }

        // The Firebase app is looked up by the name equal to the current server URL; getInstance
        // throws if no app was registered under that name.
        FirebaseApp dynamicApp = FirebaseApp.getInstance(mPresenter.getURL());
        FirebaseMessaging firebaseMessaging = dynamicApp.get(FirebaseMessaging.class);
        firebaseMessaging.getToken().addOnCompleteListener(fcmTask -> {
            // A failed token request ends the login with an error, and the presenter is never
            // called.
            if(!fcmTask.isSuccessful()) {
                Timber.d("loginServer - FCM - getToken - Fail");
                onError(L.Companion.get(R.string.login_tokenerror));
                return;
            }
            String fcmToken = fcmTask.getResult();
            // The token is stored before the login call so the presenter has it whatever the login
            // result is.
            mPresenter.saveFCMToken(fcmToken);
            String deviceUUID = CommonUtils.getGsfAndroidId(getApplicationContext());
            String email = "";
            String password = "";
            // Field text is read only inside the callback, so it is whatever the fields hold when
            // the token arrives, not when the button was pressed.
            if (TextUtils.isEmpty(idToken)) {
                email = mEmailInputEditText.getText().toString();
                password = mPasswordEditText.getText().toString();
            }

            Timber.d("loginServer - fcmToken " + fcmToken);
            mPresenter.onServerLoginClick(LoginActivity.this, email, password, fcmToken, deviceUUID, idToken);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 7 is the request code used by openAltNativeLoginActivity; any result other than cancel
        // closes the login screen as well.
        if (requestCode == 7 && resultCode != RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
        setContentView(R.layout.activity_login);
        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(LoginActivity.this);
        // The layout is set and bound a second time whenever the stored font scale is not exactly
        // 1.
        if(mPresenter.getFontScale() != 1) {
            setContentView(R.layout.activity_login);
            setUnBinder(ButterKnife.bind(this));
        }

        // The close button shows only when the Activity is being restored and the saved flag is
        // false or absent; a first launch leaves it invisible but still taking up its space.
        if (savedInstanceState != null && !savedInstanceState.getBoolean("display_close_button_key", false)) {
            mCloseActivityButton.setVisibility(View.VISIBLE);
        } else {
            mCloseActivityButton.setVisibility(View.INVISIBLE);
        }

        btnServerLogin.setEnabled(false);
        mEmailInputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The callback may arrive when the bound layout is null, so it returns without
                // acting.
                if (mEmailTextInputLayout == null) {
                    return;
                }
                // Validation, and any error it shows, happens only when focus leaves the field and
                // is not moving to the alternate-login entry; gaining focus clears the error.
                if(!hasFocus && tvAltNativeLogin != null && !tvAltNativeLogin.isFocused()) {
                    mEmailTextInputLayout.validate();
                } else {
                    mEmailTextInputLayout.setError(null);
                }
            }
        });

        // Marks the password as required with a localized message; the email gets its pattern
        // validator in initLocalization.
        mPasswordTextInputLayout.setRequiredValidation(this, true, L.Companion.get(R.string.error_password_required));
        mPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mPasswordTextInputLayout == null) {
                    return;
                }
                if(!hasFocus && tvAltNativeLogin != null && !tvAltNativeLogin.isFocused()) {
                    mPasswordTextInputLayout.validate();
                } else {
                    mPasswordTextInputLayout.setError(null);
                }
            }
        });

        // Registered after the validators are set, so later edits re-check both fields through
        // afterTextChanged.
        mEmailInputEditText.addTextChangedListener(this);
        mPasswordEditText.addTextChangedListener(this);
        mPresenter.prepareView();
        mPresenter.setServicesUninitialized();
        // Sets the button state from whatever text the presenter has already put in the fields.
        setUI();
        initLocalization();

        // Runs last, once the presenter and views are ready, because a confirmed link calls the
        // presenter and needs a live Activity for the dialog.
        getDynamicLink();

    }

    @Override
    protected void setUp() {
    }

    @Override
    public void loadSpecialInput() {
        mPresenter.getSpecialInput();
    }

    @Override
    protected void initLocalization() {

        // Every visible label is taken from the localization helper instead of the layout's own
        // strings.
        mHeader.setTitle(L.Companion.get(R.string.login_button));
        mEmailTextInputLayout.setHint(L.Companion.get(R.string.email_hint));
        mPasswordTextInputLayout.setHint(L.Companion.get(R.string.password_hint));
        mForgotPassword.setText(L.Companion.get(R.string.forgot_password_button));
        btnServerLogin.setText(L.Companion.get(R.string.login_button_server));
        tvOpenAdvanced.setText(L.Companion.get(R.string.advanced_configurations_nav_title));
        tvOpenInformation.setText(L.Companion.get(R.string.information_nav_title));
        tvAltNativeLogin.setText(L.Companion.get(R.string.nativ_login_header_title));
        mEmailTextInputLayout.setValidator("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+", L.Companion.get(R.string.wrong_email_hint));

    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.e("onNewIntent");
        // Re-runs the dynamic-link check while the Activity stays alive.
        getDynamicLink();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the Activity is torn down, so it holds no view
        // reference once the screen is gone.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Open Forgot password intent
     */
    @Override
    public void openForgotPassword() {
        Timber.d("openForgotPassword");
        startActivity(ForgotPasswordActivity.getStartIntent(LoginActivity.this));
    }

    /**
     * Open Register intent
     */
    @Override
    public void openRegisterActivity() {
        Timber.d("openRegisterActivity");
        startActivity(RegisterActivity.getStartIntent(LoginActivity.this));
    }

    /**
     * Open main activity
     */
    @Override
    public void openMainActivity(boolean showEpisode) {
        Timber.d("openMainActivity");
        // The extra tells MainActivity whether to show the episode screen; finishing removes login
        // from the back stack.
        Intent intent = MainActivity.getStartIntent(LoginActivity.this);
        intent.putExtra("SHOW_EPISODE_SCREEN", showEpisode);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.ll_open_alt_native_login)
    void onAltNativeLoginClick(View v) {
        mPresenter.onAltLoginClick();
    }

    @Override
    public void openAltNativeLoginActivity() {
        Timber.d("openAltNativeLoginActivity");
        // Started for a result under code 7, which onActivityResult handles.
        startActivityForResult(AltNativeLoginActivity.getStartIntent(LoginActivity.this), 7);
    }

    @OnClick(R.id.tv_forgot_password)
    void onForgotPasswordClick(View v) {
        mPresenter.onForgotPasswordClick();
    }

    @OnClick(R.id.btn_server_login)
    void onServerLoginClick(View v) {
        loginServer();
    }

    @OnClick(R.id.tv_open_information)
    void onOpenInformationClick(View v) {
        mPresenter.onOpenInformationClick();
    }

    /**
     * Clicks on the register row go to the presenter's advanced-config handler.
     */
    @OnClick(R.id.ll_open_register)
    void onAdvancedConfigClick(View v) {
        mPresenter.onAdvancedConfigClick();
    }

    @Override
    public void openInformationActivity() {
        Timber.d("openInformationActivity");
        Intent infoAppLinkIntent = AppLinkActivity.getStartIntent(LoginActivity.this);
        infoAppLinkIntent.putExtra(getString(R.string.EXTRA_SCREEN_TITLE), L.Companion.get(R.string.information_nav_title));
        try {
            URL url = new URL(mPresenter.getURL());
            infoAppLinkIntent.putExtra(getString(R.string.EXTRA_PAGE_URL), url.getProtocol() + "://" + url.getHost() + "/information.html");
            startActivity(infoAppLinkIntent);
        } catch(MalformedURLException e) {
            // A server URL that cannot be parsed is only logged, and no screen is opened.
            Log.e(LoginActivity.TAG, "Error: Invalid URL");
        }
    }

    @Override
    public void openAdvancedConfigActivity() {
        Timber.d("openAdvancedConfigActivity");
        startActivity(AdvancedConfigActivity.getStartIntent(LoginActivity.this));
    }
}
