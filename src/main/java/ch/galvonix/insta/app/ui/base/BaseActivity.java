/*
 * Shared base for the app's screens. In onCreate it sets the orientation, subscribes to RxBus
 * events keyed by this activity and builds the network service. Each onResume then reapplies the
 * locale, the status-bar colour, the security check and the font scale. The security check uses a
 * biometric prompt when it is available and permitted and otherwise a four-digit PIN dialog, and
 * the BiometricCallback methods send failures back to that dialog. The injected presenter holds
 * login, PIN, font-scale and episode state, and logout or token expiry stop background services
 * before clearing data or opening the login screen.
 */
package ch.galvonix.insta.app.ui.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.Unbinder;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.Singleton;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.ScreenOrientationEnum;
import ch.galvonix.insta.app.common.TypeDeviceEnum;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.MboService;
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService;
import ch.galvonix.insta.app.service.network.DefaultNetworkService;
import ch.galvonix.insta.app.service.network.NetworkService;
import ch.galvonix.insta.app.service.sensortests.ObserveSensorTestBackgroundService;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.login.LoginActivity;
import ch.galvonix.insta.app.ui.splash.SplashActivity;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.FontUtils;
import ch.galvonix.insta.app.utils.ScreenUtils;
import ch.galvonix.insta.app.utils.biometric.BiometricCallback;
import ch.galvonix.insta.app.utils.biometric.BiometricManager;
import ch.galvonix.insta.app.utils.loneworker.WarningStack;

import com.bumptech.glide.Glide;
import com.goodiebag.pinview.Pinview;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity implements MvpView, BaseFragment.Callback, BiometricCallback {

    public static final String SHOULD_DISPLAY_CLOSE_BUTTON_KEY = "display_close_button_key";
    /**
     * Request codes matched in onActivityResult, where each one is republished on RxBus under a
     * different event key.
     */
    private static final int GPS_REQUEST = 1001;
    private static final int CODE_AUTHENTICATION_VERIFICATION = 106;
    /**
     * Font scale last applied to this activity; onResume compares it with the presenter's stored
     * scale to detect a change.
     */
    protected float mPrevConfigFontScale;
    /**
     * Assigned through BaseActivity_MembersInjector; onStart, onResume and the PIN dialog use it
     * without a null check.
     */
    @Inject
    BasePresenter<MvpView> mBasePresenter;
    /**
     * Optional view: it stays null when the layout has no statusBar id, and updateStatusBarColor
     * then leaves the bar alone.
     */
    @BindView(R.id.statusBar)
    @Nullable
    View mStatusBar;
    protected BiometricManager mBiometricManager;
    protected FingerprintManager mFingerprintManager;
    /**
     * Holds the PIN dialog; onPause and the CLOSE_TERMS_POLICY_SCREEN event also dismiss whatever
     * dialog is stored here.
     */
    private AlertDialog mDialog;
    private ProgressDialog mProgressDialog;
    private Unbinder mUnBinder;
    /**
     * True while a biometric prompt started by enhanceSecurityVerify is open;
     * onAuthenticationError uses it to tell a cancel of that prompt from any other cancel.
     */
    private boolean isBiometricDialogShown = false;
    /**
     * Assigned only at the end of onCreate, so isNetworkConnected and updateStatusBarColor depend
     * on onCreate having run.
     */
    private NetworkService networkService;

    /**
     * RxBus event keys; every subscription made here uses this activity as owner, and all of them
     * are removed together in onDestroy.
     */
    private static final int CHANGE_BUS = 16;
    private static final int USER_LOGIN_ERROR = 37;
    private static final int CLOSE_TERMS_POLICY_SCREEN = 51;
    private static final int SHOW_REPLY_SCREEN = 91;
    private static final int USER_INTERACTION = 79;
    private static final int LW_GOOGLE_LOCATION_CHANGE = 94;
    private static final int LW_GOOGLE_LOCATION_RESULT = 95;
    private static final int LW_GOOGLE_LOCATION_RESULT_DISABLED = 74;

    @Override
    public void onError(String message) {
        // A null message still shows a toast, with the generic some_error text instead.
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.some_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    @Override
    public void showMessage(String message) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.some_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFragmentDetached(String tag, int statusCode) {

    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        return networkService.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to hide from, so nothing happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows a non-cancellable PIN dialog unless one is already showing; it closes only on a
     * correct four-digit entry, in onPause or on the CLOSE_TERMS_POLICY_SCREEN event.
     */
    private void showDialogInputPinCode() {
        Timber.d("showDialogInputPinCode");
        if (mDialog == null || !mDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
            LayoutInflater inflate = getLayoutInflater();
            @SuppressLint("InflateParams") View enterPinLayout = inflate.inflate(R.layout.dialog_enter_pin_code, null);
            builder.setView(enterPinLayout);
            builder.setCancelable(false);
            builder.setTitle(L.Companion.get(R.string.enter_your_pin_code));
            Pinview pinView = enterPinLayout.findViewById(R.id.pinview);
            IGTextView tvEnterPin = enterPinLayout.findViewById(R.id.tvEnterPin);
            pinView.requestPinEntryFocus();
            pinView.setPinViewEventListener((pinview, fromUser) -> {
                // Verification waits for exactly four characters: after 1, 2, 3 nothing happens,
                // and the fourth digit triggers the presenter check.
                if (pinview.getValue().length() == 4) {
                    if (mBasePresenter.verifyPinCode(pinView.getValue())) {
                        CommonUtils.hideKeyboardFrom(getBaseContext(), enterPinLayout);
                        // Clearing the app-wide flag stops the next onResume from asking again.
                        MvpApp.setIsRequireEnhanceSecurity(false);
                        mDialog.dismiss();
                    } else {
                        tvEnterPin.setText(L.Companion.get(R.string.invalid_pin));
                        // A wrong PIN clears the field so the user can try again; no retry limit
                        // is applied here.
                        pinView.clearValue();
                    }
                }
            });
            mDialog = builder.create();
            mDialog.show();
            // The title view exists only after show(), so the bold typeface is applied afterwards,
            // and it is skipped when the theme has no alertTitle.
            TextView alertTitle = mDialog.findViewById(R.id.alertTitle);
            if (alertTitle != null) {
                alertTitle.setTypeface(null, Typeface.BOLD);
            }
        }
    }

    @Override
    public void closeActivity() {
        onBackPressed();
    }

    /**
     * Prompts only when the user is logged in, the app flag requires enhanced security, a code is
     * set up and the running class is neither SplashActivity nor a superclass of it. The biometric
     * prompt is used when the manager reports success and the presenter grants touch permission;
     * otherwise the PIN dialog opens.
     */
    public void enhanceSecurityVerify() {
        Timber.d("enhanceSecurityVerify");
        androidx.biometric.BiometricManager biometricManager = androidx.biometric.BiometricManager.from(this);

        if (mBasePresenter.checkIsLogged() && MvpApp.isIsRequireEnhanceSecurity() && mBasePresenter.checkHaveEnhanceCode() && !getClass().isAssignableFrom(SplashActivity.class)) {
            if (biometricManager.canAuthenticate(15) == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS && mBasePresenter.getTouchPermission()) {
                mFingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
                mBiometricManager = new BiometricManager.BiometricBuilder(this)
                        .setTitle(L.Companion.get(R.string.biometric_title))
                        .setSubtitle(getString(R.string.biometric_subtitle))
                        .setDescription(L.Companion.get(R.string.biometric_description))
                        .setNegativeButtonText(L.Companion.get(R.string.biometric_negative_button_text))
                        .build();
                mBiometricManager.authenticate(this);
                // Marks the prompt as ours, so a later user cancel falls back to the PIN dialog
                // instead of prompting again.
                isBiometricDialogShown = true;
            } else {
                showDialogInputPinCode();
            }
        }
    }

    public ApplicationComponent getApplicationComponent() {
        return MvpApp.getComponent();
    }

    /**
     * Activity.checkSelfPermission exists only from API 23, so callers must check the SDK level
     * first.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void hideLoading() {
        // Does nothing when no progress dialog exists or it is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    protected abstract void initLocalization();

    public void logoutUser() {
        Timber.d("logoutUser");
        // Glide's disk cache must be cleared off the main thread, hence the background task; the
        // steps below run at once without waiting for it.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                Glide.get(getApplicationContext()).clearDiskCache();
                return null;
            }
        }.execute();

        // Background services and the warning stack are stopped before the presenter logs out and
        // wipes the Realm database.
        AccelerometerService.stop(getApplicationContext());
        WarningStack.getInstance(getBaseContext()).unregister();
        BatteryLevelBackgroundService.Companion.stop(getApplicationContext());
        ObserveSensorTestBackgroundService.Companion.stop(getApplicationContext());
        MboService.stop(getApplicationContext());
        mBasePresenter.logoutUser(this);
        mBasePresenter.deleteAllRealmDB();
        mBasePresenter.setDisableOfflineMode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("onActivityResult");
        // Results go to every attached fragment first; matching request codes are then republished
        // with the result code as payload.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == CODE_AUTHENTICATION_VERIFICATION) {
            RxBus.publish(LW_GOOGLE_LOCATION_RESULT_DISABLED, resultCode);
        }
        // Request code 1002 is republished as LW_GOOGLE_LOCATION_CHANGE.
        if (requestCode == 1002) {
            RxBus.publish(LW_GOOGLE_LOCATION_CHANGE, resultCode);
        }
        if (requestCode == GPS_REQUEST) {
            Timber.d("GPS_REQUEST - resultCode OK");
            RxBus.publish(LW_GOOGLE_LOCATION_RESULT, resultCode);
        }
    }

    @Override
    public void onAuthenticationCancelled() {
        showDialogInputPinCode();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Timber.d("onAuthenticationError");
        // Lockouts show an error, close the prompt and fall back to PIN. A user cancel of our own
        // prompt also falls back to PIN, while a cancel when no prompt is marked restarts the
        // whole check. Every other error goes straight to PIN.
        switch (errorCode) {
            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
            case BiometricPrompt.ERROR_LOCKOUT:
                onError(L.Companion.get(R.string.authentication_error_message));
                mBiometricManager.dismissDialog();
                isBiometricDialogShown = false;
                showDialogInputPinCode();
                break;
            case BiometricPrompt.ERROR_USER_CANCELED: {
                if (!isBiometricDialogShown) {
                    enhanceSecurityVerify();
                } else {
                    isBiometricDialogShown = false;
                    showDialogInputPinCode();
                }
                break;
            }
            default:
                showDialogInputPinCode();
                break;
        }
    }

    @Override
    public void onAuthenticationFailed() {
        //Nothing to do here
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        showMessage(String.valueOf(helpString));
    }

    @Override
    public void onAuthenticationSuccessful() {
        // Success clears the app-wide flag, so onResume does not prompt again while it stays
        // false.
        MvpApp.setIsRequireEnhanceSecurity(false);
        isBiometricDialogShown = false;
    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {
        onError(error);
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        Toast.makeText(getApplicationContext(), L.Companion.get(R.string.biometric_sensor_not_recognised), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getApplicationContext(), L.Companion.get(R.string.biometric_api_level_5), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        Toast.makeText(getApplicationContext(), L.Companion.get(R.string.biometric_sensor_not_recognised), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tablets keep their current orientation and record it, while other devices are locked to
        // portrait; this runs before super.onCreate so the request is already in place.
        if (TypeDeviceEnum.TABLET.value() == getResources().getInteger(R.integer.typeDevice)) {
            //check screen mode: portrai or landscape
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ScreenUtils.setScreenOrientationEnum(ScreenOrientationEnum.LANDSCAPE);
            } else {
                ScreenUtils.setScreenOrientationEnum(ScreenOrientationEnum.PORTRAIT);
            }
        } else {
            //force vertical orientation
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ScreenUtils.setScreenOrientationEnum(ScreenOrientationEnum.PORTRAIT);
        }

        super.onCreate(savedInstanceState);

        registerInterConnectionState();

        // Non-string payloads are ignored; for a string, the message and logout are posted to the
        // UI thread because both touch views.
        RxBus.subscribe(USER_LOGIN_ERROR, this, object -> {
            if (object instanceof String) {
                runOnUiThread(() -> {
                    showMessage((String) object);
                    logoutUser();
                });
            }
        });

        RxBus.subscribe(CLOSE_TERMS_POLICY_SCREEN, this, object -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        });

        RxBus.subscribe(SHOW_REPLY_SCREEN, this, object -> {
            Timber.d("showReplyScreen");
            this.runOnUiThread(this::showEpisodeList);
        });

        // Baseline for the font-scale check in onResume.
        mPrevConfigFontScale = getResources().getConfiguration().fontScale;

        networkService = new DefaultNetworkService(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        // Set only when a subclass has called setUnBinder.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        // Drops every RxBus subscription owned by this activity, including the ones added in
        // onCreate.
        RxBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onInternetConnectionChanged() {
        updateStatusBarColor();
    }

    @Override
    protected void onPause() {
        // Hides the keyboard from the dialog's window and then dismisses the dialog, so the PIN
        // dialog does not outlive the pause; onResume runs enhanceSecurityVerify again and reshows
        // it while security is still required.
        if (mDialog != null) {
            Timber.d("onPause - hideSoftInputFromWindow");
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mDialog.getWindow().getDecorView().getWindowToken(), 0);
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume");

        //if language change in onResume
        mBasePresenter.setDefaultLocale(this);

        updateStatusBarColor();

        enhanceSecurityVerify();

        // Example: a baseline of 1.0 and a stored scale of 1.15 differ, so the new scale is
        // applied, onConfigurationChanged runs again and 1.15 becomes the baseline; equal values
        // skip all of this.
        if (Float.compare(mPrevConfigFontScale, mBasePresenter.getFontScale()) != 0) {
            Timber.d("Font size changed");
            // Only MainActivity is told, through an intent extra, to refresh on resume.
            if (getLocalClassName().equals("ui.main.MainActivity")) {
                getIntent().putExtra(getString(R.string.shouldRefreshOnResume), true);
            }
            FontUtils.setFontScale(getBaseContext(), mBasePresenter.getDataManager().getFontScale());
            onConfigurationChanged(getResources().getConfiguration());
            mPrevConfigFontScale = mBasePresenter.getFontScale();
        }
    }

    @Override
    public void onSdkVersionNotSupported() {
        Toast.makeText(getApplicationContext(), L.Companion.get(R.string.ched_005), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onStart() {
        super.onStart();

        Timber.d("onStart MvpApp.isAppWentToBg " + MvpApp.isAppWentToBg);
        Timber.d("onStart getLocalClassName " + this.getLocalClassName());
        Timber.d("onStart getFindMeIsActivated " + mBasePresenter.getIsFindMeActivated());
        Timber.d("onStart getIsFindMeDisarmAvailable " + mBasePresenter.getIsFindMeDisarmAvailable());

        // Episodes are fetched only when the app came back from the background, the camera-ignore
        // flag is exactly FALSE (null does not count), find-me is inactive and the screen is not
        // the sensor warning, launcher alias or splash activity.
        if (MvpApp.isAppWentToBg && Boolean.FALSE.equals(Singleton.INSTANCE.getIgnoreCameraFunction()) && !mBasePresenter.getIsFindMeActivated() && !this.getLocalClassName().contains("app.ui.sensorwarning.SensorWarningActivity") && !this.getLocalClassName().contains("app.ui.alias.LauncherMainAlias") && !this.getLocalClassName().contains("app.ui.splash.SplashActivity")) {
            Timber.d("mBasePresenter.getEpisodes()");
            mBasePresenter.getEpisodes();
        }
    }

    @Override
    public void onUserInteraction() {
        // Publishes on every touch or key event, with a fresh Object as payload.
        RxBus.publish(USER_INTERACTION, new Object());
        super.onUserInteraction();
    }

    @Override
    public void openActivityOnTokenExpire() {
        // Exact class check: the login screen does not reopen itself. Any other screen stops
        // services, resumes lone-worker handling, opens login and finishes.
        if (getClass() != LoginActivity.class) {
            AccelerometerService.stop(getApplicationContext());
            BatteryLevelBackgroundService.Companion.stop(getApplicationContext());
            ObserveSensorTestBackgroundService.Companion.stop(getApplicationContext());
            mBasePresenter.resumeLoneworker();
            WarningStack.getInstance(getBaseContext()).unregister();
            openLoginActivity();
            finish();
        }
    }

    @Override
    public void openLoginActivity() {
        final Intent intent = LoginActivity.getStartIntent(this);
        // NEW_TASK together with CLEAR_TASK clears the back stack, so login becomes the only
        // activity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Connectivity events recolour the status bar through onInternetConnectionChanged; subclasses
     * may override this to change or drop that behaviour.
     */
    protected void registerInterConnectionState() {
        RxBus.subscribe(CHANGE_BUS, this, object -> onInternetConnectionChanged());
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    /**
     * Empty hooks that subclasses with a toolbar icon or title can override.
     */
    public void setEnableRightIcon(boolean isEnable) {
    }

    public void setRightIconClick(View.OnClickListener onClickListener) {

    }

    public void setRightIconDrawable(int id) {

    }

    @Override
    public void setTitleActionBar(String title) {

    }

    /**
     * Kept so onDestroy can release the bound views.
     */
    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    protected abstract void setUp();

    @Override
    public void showLoading() {
        // Closing any previous dialog first keeps at most one progress dialog open.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    protected void updateStatusBarColor() {
        // Starts from the connected drawable and switches to the disconnected one when offline or
        // logged out; the animation gets no enter fade and an exit fade taken from the alpha
        // integer resource.
        AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.background_internet_connected);
        if (!isNetworkConnected() || !mBasePresenter.checkIsLogged()) {
            animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.background_internet_disconnected);
        }
        if (mStatusBar != null && animationDrawable != null) {
            mStatusBar.setBackground(animationDrawable);
            animationDrawable.setEnterFadeDuration(0);
            animationDrawable.setExitFadeDuration(getResources().getInteger(R.integer.alpha));
            animationDrawable.start();
        }
    }
}
