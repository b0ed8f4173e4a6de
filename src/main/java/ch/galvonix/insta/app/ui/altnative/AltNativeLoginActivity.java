/*
 * Screen that takes an email address, uses it as the login hint for an AppAuth authorization-code
 * flow, and then logs in to the app server with the returned ID token and an FCM token. A valid
 * email and a login click lead to initializeAppAuth. It either reuses an established discovery
 * configuration and client id, or asks the presenter for identity providers, whose issuer is then
 * fetched in updateIdentityProviders. Building the request, warming up a Custom Tab on the
 * single-thread executor and launching the browser hand data across threads through
 * AtomicReferences and a CountDownLatch. The browser result comes back in onActivityResult, where
 * the code is exchanged for tokens and authorized() passes the ID token to loginServer.
 */
package ch.galvonix.insta.app.ui.altnative;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.Provider;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.permission.PermissionActivity;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.openid.AuthStateManager;
import ch.galvonix.insta.app.utils.openid.Configuration;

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

public class AltNativeLoginActivity extends BaseActivity implements AltNativeLoginMvpView, TextWatcher {

    public static final String TAG = "AltNativeLoginActivity";

    /**
     * Injected in onCreate only when an application component is available.
     */
    @Inject
    AltNativeLoginMvpPresenter<AltNativeLoginMvpView> mPresenter;

    @BindView(R.id.btn_server_alt_login)
    IGButton mIgBtnAltLogin;
    @BindView(R.id.tv_title)
    IGTextView mTitle;
    @BindView(R.id.et_email)
    IGTextInputEditText mEmailEditText;
    @BindView(R.id.tl_email)
    IGTextInputLayout mEmailTextInputLayout;
    @BindView(R.id.activity_alt_login_iGAHeader)
    IGUnAuthorizedHeaderView mTvHeader;

    /**
     * Request code for the authorization intent; onActivityResult does not compare requestCode
     * against it.
     */
    private static final int RC_AUTH = 100;

    private AuthStateManager mAuthStateManager;
    private Configuration mConfiguration;

    /**
     * Email from the last accepted login click. It is used as the login hint and compared on the
     * next click to decide whether the auth state is reset.
     */
    private String emailHint;
    private AuthorizationService mAuthService;
    /**
     * Set from the provider name in updateIdentityProviders. initializeAppAuth reuses the existing
     * configuration only while this is non-null.
     */
    private final AtomicReference<String> mClientId = new AtomicReference<>();
    private final AtomicReference<Provider> mProvider = new AtomicReference<>();
    /**
     * Written on the UI thread by createAuthRequest and read by doAuth on the executor thread;
     * recreateAuthorizationService clears it.
     */
    private final AtomicReference<AuthorizationRequest> mAuthRequest = new AtomicReference<>();
    /**
     * Set by the warm-up task on the executor and read by doAuth after the latch opens.
     */
    private final AtomicReference<CustomTabsIntent> mAuthIntent = new AtomicReference<>();
    /**
     * Opened once the Custom Tabs intent is stored. warmUpBrowser swaps in a fresh latch for each
     * request, so doAuth waits for the current request's intent and not an older one.
     */
    private CountDownLatch mAuthIntentLatch = new CountDownLatch(1);
    /**
     * Has a single thread, so tasks run in the order they are queued. onStop shuts it down, and
     * onStart or onActivityResult recreate it.
     */
    private ExecutorService mExecutor;

    /**
     * Lets any installed browser host the authorization page; it is passed to every new
     * AuthorizationService.
     */
    @NonNull
    private BrowserMatcher mBrowserMatcher = AnyBrowserMatcher.INSTANCE;


    public static Intent getStartIntent(Context context) {
        return new Intent(context, AltNativeLoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alternative_login);

        // Injection, view binding and attaching the presenter only happen when a component exists;
        // setUp and initLocalization run either way.
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }


        setUp();
        initLocalization();

        mExecutor = Executors.newSingleThreadExecutor();
        mAuthStateManager = AuthStateManager.getInstance(this);
        mConfiguration = Configuration.getInstance(this);

        // A valid configuration starts from an empty AuthState, dropping any saved authorization.
        // An invalid one shows the configuration error instead.
        if (mConfiguration.isValid()) {
            mAuthStateManager.replace(new AuthState());
            mConfiguration.acceptConfiguration();

        } else {
           displayError(mConfiguration.getConfigurationError());
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, and the authorization service is
        // disposed after it.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroy();
        if (mAuthService != null) {
            mAuthService.dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored. Any other result code continues, whatever requestCode is.
        if (resultCode != RESULT_CANCELED) {
            // onStop may have shut the executor down while the browser was in front, so a fresh
            // one is made before later steps queue work.
            if (mExecutor.isShutdown()) {
                mExecutor = Executors.newSingleThreadExecutor();
            }
            // If the stored state is already authorized, the response in data is not read and
            // authorized() runs at once.
            if (mAuthStateManager.getCurrent().isAuthorized()) {
                authorized();
                return;
            }

            AuthorizationResponse response = AuthorizationResponse.fromIntent(data);
            AuthorizationException ex = AuthorizationException.fromIntent(data);

            // The state is updated whenever either part is present, so a failed authorization is
            // recorded as well.
            if (response != null || ex != null) {
                mAuthStateManager.updateAfterAuthorization(response, ex);
            }

            if (response != null && response.authorizationCode != null) {
                // authorization code exchange is required
                mAuthStateManager.updateAfterAuthorization(response, ex);
                exchangeAuthorizationCode(response);
            } else if (ex != null) {
                displayError("Authorization flow failed: " + ex.getMessage());
            } else {
                displayError("No authorization state retained - reauthorization required");
            }
        }
    }

    @WorkerThread
    private void initializeAppAuth() {
        Timber.d("initializeAppAuth");
        // Recreating the service also clears the old request and tab intent, so a new request must
        // be built before doAuth can launch.
        recreateAuthorizationService();

        // Reuse needs both a discovery configuration in the current AuthState and a client id.
        // Otherwise the presenter looks up identity providers for the email, and the result comes
        // back through updateIdentityProviders.
        if (mAuthStateManager.getCurrent().getAuthorizationServiceConfiguration() != null
                && mClientId.get() != null) {
            Log.i(TAG, "auth config already established");
            initializeClient();
            return;
        }
        mPresenter.onGetIdentityProviders(emailHint);

    }

    @MainThread
    private void authorized() {
        // The presenter gets the current state first. Then the ID token is put on the launching
        // intent and returned with RESULT_OK before the server login starts.
        mPresenter.setAuthorized(mAuthStateManager.getCurrent());
        Intent intent = getIntent();
        intent.putExtra("id_token", mAuthStateManager.getCurrent().getIdToken());
        setResult(RESULT_OK, intent);

        // pass the ID token through to the server.
        loginServer(mAuthStateManager.getCurrent().getIdToken());
    }

    @WorkerThread
    private void initializeClient() {
        // Moves to the UI thread, because building the request and starting the warm-up are marked
        // as main-thread work.
        runOnUiThread(this::initializeAuthRequest);
    }

    @MainThread
    private void initializeAuthRequest() {
        // The request must exist before warmUpBrowser, whose task builds the tab intent from
        // mAuthRequest.
        createAuthRequest(getLoginHint());
        warmUpBrowser();
    }

    @MainThread
    void startAuth() {
        // doAuth runs on the executor because it blocks on the latch.
        mExecutor.submit(this::doAuth);
    }

    /**
     * An unsupported client authentication method ends the flow as not authorized. When no service
     * exists, a new one is created before the token request is sent.
     */
    @MainThread
    private void performTokenRequest(
            TokenRequest request,
            AuthorizationService.TokenResponseCallback callback) {
        ClientAuthentication clientAuthentication;
        try {
            clientAuthentication = mAuthStateManager.getCurrent().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            Timber.d("performTokenRequest - UnsupportedAuthenticationMethod");
            notAuthorized("Client authentication method is unsupported");
            return;
        }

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
    private void doAuth() {
        try {
            // Blocks until the warm-up task has stored the tab intent. If interrupted, for example
            // by shutdownNow in onStop, it goes on to the launch with whatever mAuthIntent then
            // holds.
            mAuthIntentLatch.await();
        } catch (InterruptedException ex) {
            Log.w(TAG, "Interrupted while waiting for auth intent");
        }

        // Started from the executor thread; the browser's result arrives in onActivityResult.
        startActivityForResult(
                mAuthService.getAuthorizationRequestIntent(
                        mAuthRequest.get(),
                        mAuthIntent.get()),
                RC_AUTH);
    }

    @MainThread
    private void exchangeAuthorizationCode(AuthorizationResponse authorizationResponse) {
        // The token request is built from the authorization response, and
        // handleCodeExchangeResponse receives its outcome.
        performTokenRequest(
                authorizationResponse.createTokenExchangeRequest(),
                this::handleCodeExchangeResponse);
    }

    @WorkerThread
    private void handleCodeExchangeResponse(
            @Nullable TokenResponse tokenResponse,
            @Nullable AuthorizationException authException) {

        // The state is updated first, and isAuthorized on the updated state picks the branch. Both
        // branches move back to the UI thread.
        mAuthStateManager.updateAfterTokenResponse(tokenResponse, authException);
        if (!mAuthStateManager.getCurrent().isAuthorized()) {
            // The error description is appended right after the fixed text; with no exception only
            // the fixed text remains.
            final String DETAIL = authException != null ? authException.errorDescription : "";
            final String message = "Authorization Code exchange failed" + DETAIL;
            runOnUiThread(() -> notAuthorized(message));
        } else {
            runOnUiThread(this::authorized);
        }
    }

    private void loginServer(String token) {
        // Without a network connection a localized error is shown and no token is fetched.
        if (!isNetworkConnected()) {
            onError(L.Companion.get(R.string.alert_noEntriesText));
            return;
        }
        // Continues when the email validates or the token is non-empty, so a non-empty ID token is
        // enough on its own.
        if (mEmailTextInputLayout.validate() || !TextUtils.isEmpty(token)) {
            // The FCM token comes from the FirebaseApp named by the presenter's URL. Only when the
            // fetch succeeds is the token saved and the server login started with the FCM token,
            // the device id and the ID token.
            FirebaseApp.getInstance(mPresenter.getURL()).get(FirebaseMessaging.class).getToken()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            Timber.e("loginServer - Fetching FCM registration token failed");
                            onError(L.Companion.get(R.string.services_OnClientError));
                            return;
                        }
                        String fcmToken = task.getResult();
                        mPresenter.saveFCMToken(fcmToken);
                        String deviceId = CommonUtils.getGsfAndroidId(getApplicationContext());
                        mPresenter.onServerLoginClick(AltNativeLoginActivity.this, fcmToken, deviceId, token);
                    });
        }
    }

    @MainThread
    private void notAuthorized(String error) {
        // Authorization failures end up in onError like every other error on this screen.
        displayError(error);
    }

    @MainThread
    private void displayError(String error) {
        onError(error);
    }

    @MainThread
    private void handleConfigurationRetrievalResult(
            @Nullable AuthorizationServiceConfiguration config,
            @Nullable AuthorizationException ex) {
        // A null config means discovery failed, and ex carries the reason placed in the message.
        if (config == null) {
            Log.i(TAG, "Failed to retrieve discovery document", ex);
            displayError("Failed to retrieve discovery document: " + ex.getMessage());
            return;
        }
        Log.i(TAG, "Discovery document retrieved");
        // The new AuthState holds only the discovery configuration, so earlier tokens are dropped.
        // Client setup then goes through the executor and back to the UI thread.
        mAuthStateManager.replace(new AuthState(config));
        mExecutor.submit(this::initializeClient);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private int getColorCompat(@ColorRes int color) {
        // Context.getColor exists from API 23, which the TargetApi annotation marks.
        return getColor(color);
    }

    private void warmUpBrowser() {
        // A fresh latch per call makes doAuth wait for this request's intent. Because the executor
        // has one thread, this warm-up task runs before the doAuth task that startAuth queues just
        // after it.
        mAuthIntentLatch = new CountDownLatch(1);
        mExecutor.execute(() -> {
            Log.i(TAG, "Warming up browser instance for auth request");
            // The tab intent is built from the current request's URI, so createAuthRequest must
            // run before this.
            CustomTabsIntent.Builder intentBuilder =
                    mAuthService.createCustomTabsIntentBuilder(mAuthRequest.get().toUri());
            intentBuilder.setToolbarColor(getColorCompat(R.color.categoryPink));
            mAuthIntent.set(intentBuilder.build());
            mAuthIntentLatch.countDown();
        });
        startAuth();
    }

    private void createAuthRequest(@Nullable String loginHint) {
        // The nonce text joins a fixed prefix, the device id and the current time in whole
        // seconds; for example, 5500 ms becomes 5. It is then Base64-encoded with the flags given.
        String nonceHeader = "GCM:" + CommonUtils.getGsfAndroidId(getApplicationContext()) + ":" + Calendar.getInstance().getTimeInMillis() / 1000;
        String nonceString = Base64.encodeToString(nonceHeader.getBytes(), 11);
        Log.d("nonceString", nonceString);
        // Uses the current AuthState's discovery configuration and client id, response type code,
        // the configured redirect URI and scope, and forces the login prompt.
        AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(
                mAuthStateManager.getCurrent().getAuthorizationServiceConfiguration(),
                mClientId.get(),
                "code",
                mConfiguration.getRedirectUri())
                .setScope(mConfiguration.getScope())
                .setPrompt("login").setNonce(nonceString);

        // A blank hint is skipped, so the empty fallback from getLoginHint adds no login hint.
        if (!TextUtils.isEmpty(loginHint)) {
            builder.setLoginHint(loginHint);
        }

        mAuthRequest.set(builder.build());
    }

    private AuthorizationService createAuthorizationService() {
        Timber.d("createAuthorizationService");

        // Each new service uses mBrowserMatcher to choose a browser and the configured connection
        // builder for its network calls.
        AppAuthConfiguration.Builder builder = new AppAuthConfiguration.Builder();
        builder.setBrowserMatcher(mBrowserMatcher);
        builder.setConnectionBuilder(mConfiguration.getConnectionBuilder());

        return new AuthorizationService(AltNativeLoginActivity.this, builder.build());
    }

    private void recreateAuthorizationService() {
        Timber.d("recreateAuthorizationService");
        // The old service is disposed before it is replaced, and the request and tab intent are
        // cleared so doAuth cannot reuse values built with it.
        if (mAuthService != null) {
            mAuthService.dispose();
        }
        mAuthService = createAuthorizationService();
        mAuthRequest.set(null);
        mAuthIntent.set(null);
    }

    private String getLoginHint() {
        return !TextUtils.isEmpty(emailHint) ? emailHint : "";
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit re-checks whether the login button is enabled; the other two TextWatcher
        // callbacks do nothing.
        setUI();
    }

    @Override
    public void openMainActivity(boolean showEpisode) {
        // RESULT_OK is set for the caller before control moves to the main screen.
        setResult(RESULT_OK);
        Intent toMainIntent = MainActivity.getStartIntent(this);
        // The flag is passed on as SHOW_EPISODE_SCREEN. This activity finishes after
        // starting the next one.
        toMainIntent.putExtra("SHOW_EPISODE_SCREEN", showEpisode);
        startActivity(toMainIntent);
        finish();
    }

    @Override
    public void openPermission() {
        // Same hand-off as openMainActivity, but to the permission screen and with no extras.
        setResult(RESULT_OK);
        startActivity(PermissionActivity.getStartIntent(this));
        finish();
    }

    @OnClick(R.id.btn_server_alt_login)
    void onLoginButtonClick(View view) {
        // Acts only for an email that is non-empty and passes the validator.
        if (mEmailTextInputLayout.validate() && !TextUtils.isEmpty(mEmailEditText.getText().toString())) {
            // A changed email resets AuthState, which removes the stored discovery configuration
            // so initializeAppAuth looks up providers again. The first click, when emailHint is
            // still null, keeps the state set up in onCreate.
            if (emailHint != null && !emailHint.equals(mEmailEditText.getText().toString())) {
                mAuthStateManager.replace(new AuthState());
            }
            emailHint = mEmailEditText.getText().toString();
            initializeAppAuth();
        }
    }

    @OnClick(R.id.btn_close_activity)
    void onCloseActivityButtonClick(View view) {
        closeActivity();
    }

    @Override
    public void updateIdentityProviders(Provider provider) {
        try {
            // The provider's name becomes the client id, and discovery runs against its issuer;
            // the result arrives in handleConfigurationRetrievalResult.
            Uri issuer = Uri.parse(provider.getIssuer());
            mProvider.set(provider);
            mClientId.set(provider.getName());
            AuthorizationServiceConfiguration.fetchFromIssuer(
                    issuer,
                    this::handleConfigurationRetrievalResult);

        } catch (Throwable throwable) {
            // Any throwable from parsing or starting the fetch is logged with the issuer and
            // otherwise swallowed.
            Log.e(AltNativeLoginActivity.TAG, provider.getIssuer() + " could not be parsed");
        }
    }

    @Override
    public void loadSpecialInput() {
        mPresenter.getSpecialInput();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recreates the executor that onStop shut down, so auth steps can be queued again once the
        // screen returns.
        if (mExecutor.isShutdown()) {
            mExecutor = Executors.newSingleThreadExecutor();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // shutdownNow interrupts a running task, such as doAuth waiting on the latch, and drops
        // the tasks still queued.
        mExecutor.shutdownNow();
    }

    public void setUI() {
        // Enabled only for non-empty text that also passes the email validator.
        mIgBtnAltLogin.setEnabled(!TextUtils.isEmpty(mEmailEditText.getText()) && mEmailTextInputLayout.validate());
    }

    @Override
    protected void initLocalization() {
        mTitle.setText(L.Companion.get(R.string.caption_MainForm_Login_Title));
        mEmailTextInputLayout.setHint(L.Companion.get(R.string.caption_MainForm_LoginNative_EmailAddress));
        // The pattern asks for a local part of 1 to 256 allowed characters, an @, a first domain
        // label that starts with a letter or digit, and at least one dot-separated label after it.
        // For example, a@host has no such label.
        mEmailTextInputLayout.setValidator(
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                        "@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                        "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+",
                L.Companion.get(R.string.validation_ValidMailAdr));
        mIgBtnAltLogin.setText(L.Companion.get(R.string.caption_AlternativeLoginButton));
    }

    @Override
    protected void setUp() {
        // The button starts disabled until afterTextChanged enables it.
        mIgBtnAltLogin.setEnabled(false);
        mEmailEditText.addTextChangedListener(this);
        // Leaving the field shows any validation error, and focusing it clears the error.
        mEmailEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mEmailTextInputLayout.validate();
            } else {
                mEmailTextInputLayout.setError(null);
            }
        });
    }

}
