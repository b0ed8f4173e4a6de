/*
 * Signs a user in with AppAuth through an OpenID Connect provider requested for their email, then
 * logs into the app server. A valid email on click recreates the AuthorizationService, then either
 * reuses the stored service configuration or waits for a provider whose issuer discovery document
 * is fetched. The request is built on the UI thread, while a single-thread executor prepares the
 * Custom Tabs intent and launches it; a latch makes the launch wait for that intent. The browser
 * result is exchanged for tokens, and once authorized the access token, an FCM token and the GSF
 * Android id go to the presenter.
 */
package ch.galvonix.insta.ui.altnative;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Provider;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.ui.permission.PermissionActivity;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.openid.AuthStateManager;
import ch.galvonix.insta.utils.openid.Configuration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.browser.AnyBrowserMatcher;
import net.openid.appauth.browser.BrowserMatcher;

import timber.log.Timber;

/**
 * Serves as the presenter's view and as its own TextWatcher, so every edit of the email field
 * re-evaluates whether the sign-in button is enabled.
 */
public class AltNativeLoginActivity extends BaseActivity implements AltNativeLoginMvpView, TextWatcher {

    @Inject
    AltNativeLoginMvpPresenter<AltNativeLoginMvpView> mPresenter;
    public static final String TAG = "AltNativeLoginActivity";

    @BindView(R.id.btn_server_alt_login)
    IGButton mIgBtnAltLogin;

    @BindView(R.id.et_email)
    IGTextInputEditText mEmailEditText;

    @BindView(R.id.tl_email)
    IGTextInputLayout mEmailTextInputLayout;

    @BindView(R.id.tv_title)
    IGTextView mTitle;

    @BindView(R.id.activity_alt_login_iGAHeader)
    IGUnAuthorizedHeaderView mTvHeader;

    /**
     * Email of the latest accepted attempt; it becomes the login hint and is compared on the next
     * click to decide whether the auth state is cleared.
     */
    private String emailHint;

    /** Request Code for the start of the AppAuth Browser Tab */
    private static final int RC_AUTH = 100;

    /**
     * A shut-down executor rejects new tasks, so after onStop's shutdown it is replaced in onStart
     * or onActivityResult.
     */
    private ExecutorService mExecutor;
    /**
     * Rebuilt on every sign-in attempt and disposed in onDestroy; performTokenRequest creates one
     * if none exists yet.
     */
    private AuthorizationService mAuthService;
    private AuthStateManager mAuthStateManager;
    private Configuration mConfiguration;

    /**
     * These references are shared between the main thread and executor tasks; the client id holds
     * the provider's name.
     */
    private final AtomicReference<String> mClientId = new AtomicReference<>();
    private final AtomicReference<Provider> mProvider = new AtomicReference<>();
    private final AtomicReference<AuthorizationRequest> mAuthRequest = new AtomicReference<>();
    private final AtomicReference<CustomTabsIntent> mAuthIntent = new AtomicReference<>();
    /**
     * doAuth blocks on this until the Custom Tabs intent is built; a counted-down latch cannot be
     * reset, so warmUpBrowser installs a fresh one per attempt.
     */
    private CountDownLatch mAuthIntentLatch = new CountDownLatch(1);

    /**
     * Any installed browser may host the authorization tab.
     */
    @NonNull
    private BrowserMatcher mBrowserMatcher = AnyBrowserMatcher.INSTANCE;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, AltNativeLoginActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alt_native_login);

        // Injection, view binding and presenter attachment happen only when an application
        // component is available.
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }

        setUp();
        initLocalization();

        // Created before the configuration check, so the executor exists in onStart and onStop
        // even when setup returns early.
        mExecutor = Executors.newSingleThreadExecutor();

        mAuthStateManager = AuthStateManager.getInstance(this);
        mConfiguration = Configuration.getInstance(this);

        // An invalid configuration shows its error and ends setup, leaving the auth state
        // untouched.
        if (!mConfiguration.isValid()) {
            displayError(mConfiguration.getConfigurationError());
            return;
        }

        // Each new activity starts from an empty auth state, so onActivityResult only sees
        // authorization gained on this screen.
        mAuthStateManager.replace(new AuthState());
        mConfiguration.acceptConfiguration();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();

        // A service exists only if a sign-in attempt created one, so it is disposed only then.
        if (mAuthService != null) {
            mAuthService.dispose();
        }
    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @OnClick(R.id.btn_server_alt_login)
    void onLoginButtonClick(View view) {
        if (mEmailTextInputLayout.validate() && !TextUtils.isEmpty(mEmailEditText.getText().toString())) {
            if (emailHint != null && !emailHint.equals(mEmailEditText.getText().toString())) {
                mAuthStateManager.replace(new AuthState());
            }
            emailHint = mEmailEditText.getText().toString();
            initializeAppAuth();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) {
        setUI();
    }

    public void setUI() {
        mIgBtnAltLogin.setEnabled(!TextUtils.isEmpty(mEmailEditText.getText()) && mEmailTextInputLayout.validate());
    }

    @Override
    protected void setUp() {
        // The button stays disabled until an edit validates the email; leaving the field validates
        // it and entering the field clears a shown error.
        mIgBtnAltLogin.setEnabled(false);
        mEmailEditText.addTextChangedListener(this);
        mEmailEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                mEmailTextInputLayout.validate();
            } else {
                mEmailTextInputLayout.setError(null);
            }
        });
    }

    @Override
    protected void initLocalization() {
        mTitle.setText(Language.getText(TextIds.ALTERNATIVE_LOGIN.toString()));
        mEmailTextInputLayout.setHint(Language.getText(TextIds.EMAIL.toString()));
        mEmailTextInputLayout.setValidator(
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"+
                        "@"+
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"+
                        "(" +
                        "\\."+
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}"+
                        ")+"
                , Language.getText(TextIds.ERROR_EMAIL_INVALID.toString()));

        mIgBtnAltLogin.setText(Language.getText(TextIds.SIGNIN.toString()));
    }

    @Override
    public void loadSpecialInput() {
        mPresenter.getSpecialInput();
    }

    @WorkerThread
    private void initializeAppAuth() {
        Timber.d("initializeAppAuth");
        // Each attempt disposes the old service and clears the previous request and tab intent
        // before building new ones.
        recreateAuthorizationService();

        // When the current auth state has a service configuration, provider lookup is skipped and the
        // request is built directly.
        if (mAuthStateManager.getCurrent().getAuthorizationServiceConfiguration() != null) {
            // configuration is already created, skip to client initialization
            Log.i(TAG, "auth config already established");
            initializeClient();
            return;
        }

        // Without a stored configuration, sign-in continues only once a provider reaches
        // updateIdentityProviders, which fetches its discovery document.
        mPresenter.onGetIdentityProviders(emailHint);
    }

    @Override
    public void updateIdentityProviders(Provider provider) {
        // get the latest discovery document
        try {
            // The issuer URI is the discovery base and the provider's name becomes the client id;
            // failures while parsing or starting the fetch are only logged.
            Uri discoveryUri = Uri.parse(provider.getIssuer());
            mProvider.set(provider);
            mClientId.set(provider.getName());

            AuthorizationServiceConfiguration.fetchFromIssuer(discoveryUri,
                    (config, ex) -> handleConfigurationRetrievalResult(config, ex));
        } catch (Throwable t) {
            Log.e(TAG, provider.getIssuer() + " could not be parsed");
        }
    }

    @MainThread
    private void handleConfigurationRetrievalResult(AuthorizationServiceConfiguration config, AuthorizationException ex) {
        // A null configuration means discovery failed; the error is shown and no auth state is
        // stored.
        if (config == null) {
            Log.i(TAG, "Failed to retrieve discovery document", ex);
            displayError("Failed to retrieve discovery document: " + ex.getMessage());
            return;
        }

        Log.i(TAG, "Discovery document retrieved");
        // Storing the fetched configuration lets a later click with the same email skip discovery
        // in initializeAppAuth.
        mAuthStateManager.replace(new AuthState(config));
        // The executor only posts initializeAuthRequest back to the UI thread through
        // initializeClient.
        mExecutor.submit(this::initializeClient);
    }

    @WorkerThread
    private void initializeClient() {
        // Whether reached from the executor or the main thread, request building then runs on the
        // UI thread.
        runOnUiThread(this::initializeAuthRequest);
    }

    @MainThread
    private void initializeAuthRequest() {
        // The request must be set before warmUpBrowser, whose executor task reads mAuthRequest to
        // build the tab intent.
        createAuthRequest(getLoginHint());
        warmUpBrowser();
    }

    @WorkerThread
    private void doAuth() {
        try {
            // Warm-up was queued ahead of this task on the same single thread, so by now it has
            // normally counted the latch down; an interruption is logged and the intent is built
            // anyway.
            mAuthIntentLatch.await();
        } catch (InterruptedException ex) {
            Log.w(TAG, "Interrupted while waiting for auth intent");
        }

        Intent intent = mAuthService.getAuthorizationRequestIntent(
                mAuthRequest.get(),
                mAuthIntent.get());

        // The browser's result comes back through onActivityResult.
        startActivityForResult(intent, RC_AUTH);
    }

    /**
     * Turns a null or empty email into an empty string, which createAuthRequest then leaves out as
     * a login hint.
     */
    private String getLoginHint() {
        return !TextUtils.isEmpty(emailHint) ? emailHint : "";
    }

    private void recreateAuthorizationService() {
        Timber.d("recreateAuthorizationService");
        if (mAuthService != null) {
            mAuthService.dispose();
        }
        mAuthService = createAuthorizationService();
        // Clearing both means each attempt builds its own request and tab intent.
        mAuthRequest.set(null);
        mAuthIntent.set(null);
    }

    private AuthorizationService createAuthorizationService() {
        Timber.d("createAuthorizationService");

        AppAuthConfiguration.Builder builder = new AppAuthConfiguration.Builder();

        // Any browser is accepted, and network connections use the configuration's connection
        // builder.
        builder.setBrowserMatcher(mBrowserMatcher);
        builder.setConnectionBuilder(mConfiguration.getConnectionBuilder());

        return new AuthorizationService(this, builder.build());
    }

    private void createAuthRequest(@Nullable String loginHint) {
        // Joins "GCM:", the GSF Android id and the current time in whole seconds with colons, then
        // Base64-encodes it URL-safe without wrapping or padding; 12,345,678 ms gives a time part
        // of 12345.
        String nonceString = "GCM:"+CommonUtils.getGsfAndroidId(getApplicationContext()) + ":" + Calendar.getInstance().getTimeInMillis()/1000;
        String encNonceString= Base64.encodeToString(nonceString.getBytes(),Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        Log.d("nonceString",encNonceString);
        // Requests an authorization code for the stored service configuration, with the provider
        // name as client id and the configured redirect URI and scope; prompt=login asks the
        // provider to show its login even with an existing session.
        AuthorizationRequest.Builder authRequestBuilder = new AuthorizationRequest.Builder(
                mAuthStateManager.getCurrent().getAuthorizationServiceConfiguration(),
                mClientId.get(),
                "code",
                mConfiguration.getRedirectUri()
        )
                .setScope(mConfiguration.getScope())
                .setPrompt("login")
                .setNonce(encNonceString);

        if (!TextUtils.isEmpty(loginHint)) {
            authRequestBuilder.setLoginHint(loginHint);
        }

        mAuthRequest.set(authRequestBuilder.build());
    }

    private void warmUpBrowser() {
        // The new latch is installed before the warm-up task is queued, so doAuth waits on this
        // attempt's latch.
        mAuthIntentLatch = new CountDownLatch(1);
        mExecutor.execute(() -> {
            Log.i(TAG, "Warming up browser instance for auth request");
            // Runs on the executor and reads mAuthRequest, so createAuthRequest must already have
            // set it.
            CustomTabsIntent.Builder intentBuilder =
                    mAuthService.createCustomTabsIntentBuilder(mAuthRequest.get().toUri());

            intentBuilder.setToolbarColor(getColorCompat(R.color.colorPrimary));

            mAuthIntent.set(intentBuilder.build());
            mAuthIntentLatch.countDown();
        });
        // startAuth queues doAuth behind this task on the single executor thread, so the launch
        // follows the warm-up.
        startAuth();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressWarnings("deprecation")
    private int getColorCompat(@ColorRes int color) {
        final int version = Build.VERSION.SDK_INT;
        // Context.getColor exists from API 23; older versions fall back to the deprecated
        // Resources.getColor.
        if (version >= Build.VERSION_CODES.M) {
            return getColor(color);
        } else {
            return getResources().getColor(color);
        }
    }

    /**
     * Kicks off the authorization flow.
     */
    @MainThread
    void startAuth() {
        mExecutor.submit(this::doAuth);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop shuts the executor down, so returning to the screen needs a new one.
        if (mExecutor.isShutdown()) {
            mExecutor = Executors.newSingleThreadExecutor();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // shutdownNow interrupts a running task, such as doAuth waiting on its latch, and drops
        // queued ones.
        mExecutor.shutdownNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled browser flow changes no state and shows nothing.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        // The executor may have been shut down in onStop while the browser was in front, so it is
        // replaced here.
        if (mExecutor.isShutdown()) {
            mExecutor = Executors.newSingleThreadExecutor();
        }

        // An already authorized state skips the code exchange and goes straight to the server
        // login.
        if (mAuthStateManager.getCurrent().isAuthorized()) {
            // already authorized
            authorized();
            return;
        }

        // The result intent may carry an authorization response or an exception; whichever exists
        // updates the stored auth state.
        AuthorizationResponse response = AuthorizationResponse.fromIntent(data);
        AuthorizationException ex = AuthorizationException.fromIntent(data);

        if (response != null || ex != null) {
            mAuthStateManager.updateAfterAuthorization(response, ex);
        }

        if (response != null && response.authorizationCode != null) {
            // authorization code exchange is required
            mAuthStateManager.updateAfterAuthorization(response, ex);
            exchangeAuthorizationCode(response);
        } else if (ex != null) {
            // An exception shows its message; a result with neither response nor exception reports
            // that no state was retained.
            displayError("Authorization flow failed: " + ex.getMessage());
        } else {
            displayError("No authorization state retained - reauthorization required");
        }
    }

    @MainThread
    private void authorized() {
        // The presenter gets the whole auth state, and the access token is returned to the caller
        // as the access_token extra of a RESULT_OK intent before the server login starts.
        mPresenter.setAuthorized(mAuthStateManager.getCurrent());
        Intent intent = getIntent();
        intent.putExtra("access_token", mAuthStateManager.getCurrent().getAccessToken());
        setResult(RESULT_OK, intent);
        loginServer(mAuthStateManager.getCurrent().getAccessToken());
    }

    private void loginServer(String accessToken) {
        // Without a network connection it stops with a localized error before requesting any
        // token.
        if (!isNetworkConnected()) {
            onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }
        // Proceeds when the email validates or an access token is present; an empty email with a
        // non-empty token still continues.
        if (mEmailTextInputLayout.validate() || !TextUtils.isEmpty(accessToken)) {
            // The FCM token comes from the Firebase app named by the presenter's URL; on success
            // it is saved and sent with the GSF Android id and access token to the presenter's
            // server login, otherwise a localized Firebase error is shown.
            FirebaseApp.getInstance(mPresenter.getURL()).get(FirebaseMessaging.class).getToken()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            Timber.e("loginServer - Fetching FCM registration token failed");
                            onError(Language.getText(TextIds.LOGIN_FIREBASE_ERROR.toString()));
                            return;
                        }
                        String fcmToken = task.getResult();
                        mPresenter.saveFCMToken(fcmToken);
                        String gsfAndroidId = CommonUtils.getGsfAndroidId(getApplicationContext());
                        mPresenter.onServerLoginClick(this, fcmToken, gsfAndroidId, accessToken);
                    });
        }
    }

    @MainThread
    private void exchangeAuthorizationCode(AuthorizationResponse authorizationResponse) {
        // Builds the code-for-token request from the authorization response; its answer goes to
        // handleCodeExchangeResponse.
        TokenRequest tokenRequest = authorizationResponse.createTokenExchangeRequest();
        performTokenRequest(
                tokenRequest,
                this::handleCodeExchangeResponse
        );
    }

    @MainThread
    private void performTokenRequest(
            TokenRequest request,
            AuthorizationService.TokenResponseCallback callback) {
        ClientAuthentication clientAuthentication;
        // An unsupported client authentication method ends the flow with an error before any
        // network call.
        try {
            clientAuthentication = mAuthStateManager.getCurrent().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            Timber.d("performTokenRequest - UnsupportedAuthenticationMethod");
            notAuthorized("Client authentication method is unsupported");
            return;
        }
        // If no service exists yet, one is created first; creating it also clears the stored
        // request and tab intent.
        if (mAuthService != null) {
            mAuthService.performTokenRequest(
                    request,
                    clientAuthentication,
                    callback);
        } else {
            recreateAuthorizationService();
            mAuthService.performTokenRequest(
                    request,
                    clientAuthentication,
                    callback);
        }

    }

    @WorkerThread
    private void handleCodeExchangeResponse(
            @Nullable TokenResponse tokenResponse,
            @Nullable AuthorizationException authException) {

        // The response or error is merged into the stored auth state first, and success is judged
        // from that state rather than from the arguments.
        mAuthStateManager.updateAfterTokenResponse(tokenResponse, authException);
        if (!mAuthStateManager.getCurrent().isAuthorized()) {
            // The exception's errorDescription is appended only when an exception came back.
            final String message = "Authorization Code exchange failed"
                    + ((authException != null) ? authException.errorDescription : "");

            runOnUiThread(() -> notAuthorized(message));
        } else {
            runOnUiThread(this::authorized);
        }
    }

    @MainThread
    private void notAuthorized(String message) {
        onError(message);
    }

    @MainThread
    private void displayError(String error) {
        onError(error);
    }

    @Override
    public void openMainActivity(boolean requestPIN) {
        // Marks success for the caller, opens the main screen with SHOW_EPISODE_SCREEN set to
        // requestPIN, and closes this screen.
        setResult(RESULT_OK);
        Intent intent = MainActivity.getStartIntent(this);
        intent.putExtra("SHOW_EPISODE_SCREEN",requestPIN);
        startActivity(intent);
        finish();
    }

    @Override
    public void openPermission() {
        // Marks success like openMainActivity, but continues to the permission screen before
        // closing this one.
        setResult(RESULT_OK);
        startActivity(PermissionActivity.getStartIntent(AltNativeLoginActivity.this));
        finish();
    }
}
