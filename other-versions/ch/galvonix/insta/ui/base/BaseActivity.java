/*
 * Base screen that the app's activities extend. On creation it settles screen orientation and
 * subscribes to RxBus and EventBus. On resume it reapplies locale, refreshes the online/offline
 * status bar, rechecks font scale and runs the enhanced-security check. That check picks either a
 * biometric prompt or a four-digit PIN dialog; the BiometricCallback methods send cancellation and
 * lockout back to the PIN dialog, and success on either path clears MvpApp's
 * require-enhance-security flag. The shared mDialog field holds the PIN dialog and is dismissed on
 * pause or on RxBus key 51. onDestroy releases the bus registrations and any view binder set
 * through setUnBinder.
 */
package ch.galvonix.insta.ui.base;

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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.Unbinder;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.Singleton;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.ScreenOrientationEnum;
import ch.galvonix.insta.common.TypeDeviceEnum;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.login.LoginActivity;
import ch.galvonix.insta.ui.splash.SplashActivity;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.FontUtils;
import ch.galvonix.insta.utils.NetworkUtils;
import ch.galvonix.insta.utils.ScreenUtils;
import ch.galvonix.insta.utils.ViewUtils;
import ch.galvonix.insta.utils.biometric.BiometricCallback;
import ch.galvonix.insta.utils.biometric.BiometricManager;
import ch.galvonix.insta.utils.loneworker.WarningStack;

import com.bumptech.glide.Glide;
import com.goodiebag.pinview.Pinview;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity
        implements MvpView, BaseFragment.Callback, BiometricCallback {

    public static final String SHOULD_DISPLAY_CLOSE_BUTTON_KEY = "display_close_button_key";

    /**
     * Nullable because layouts without nav_status_bar leave it null; updateStatusBarColor then
     * skips setting a background.
     */
    @Nullable
    @BindView(R.id.nav_status_bar)
    View mStatusBar;

    /**
     * Holds at most one loading dialog; showLoading cancels the current one before replacing it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Font scale last applied to this activity; onResume compares it with the presenter's stored
     * scale to decide whether to reapply the configuration.
     */
    protected float mPrevConfigFontScale;

    private Unbinder mUnBinder;

    /**
     * The PIN dialog, also used as a guard: showDialogInputPinCode opens no second dialog while
     * this one is showing.
     */
    private AlertDialog mDialog;

    /**
     * Set through BaseActivity_MembersInjector; onResume, updateStatusBarColor and the bus
     * callbacks all call it, so injection must happen before the activity resumes.
     */
    @Inject
    BasePresenter<MvpView> mBasePresenter;
    protected FingerprintManager mFingerprintManager;
    /**
     * Assigned only when enhanceSecurityVerify takes the biometric path; onAuthenticationError's
     * lockout branch dismisses through it and so depends on that path having run.
     */
    protected BiometricManager mBiometricManager;

    /**
     * Builds a non-cancelable dialog around a Pinview. Once four digits are entered the presenter
     * verifies them: a match hides the keyboard, clears the enhanced-security flag and dismisses,
     * while a mismatch shows the error text and empties the entry for another try.
     */
    private void showDialogInputPinCode() {
        if (mDialog == null || !mDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_input_pin_code, null);
            builder.setView(dialogView);
            // Not cancelable, so back or an outside touch cannot close it without a valid PIN.
            builder.setCancelable(false);
            builder.setTitle(Language.getText(TextIds.PIN_CODE.toString()));
            Pinview pvPinCode = dialogView.findViewById(R.id.dialog_pin_code_pvPin);
            IGTextView tvError = dialogView.findViewById(R.id.dialog_pin_code_tvError);
            pvPinCode.requestPinEntryFocus();
            pvPinCode.setPinViewEventListener((pinview1, fromUser) -> {
                // The listener fires on every change; the length check makes verification run only
                // on a full entry, e.g. after the fourth digit, never after the first three.
                if (pinview1.getValue().length() == 4) {
                    boolean isValid = mBasePresenter.verifyPinCode(pvPinCode.getValue());
                    if (isValid) {
                        CommonUtils.hideKeyboardFrom(getBaseContext(), dialogView);
                        MvpApp.setIsRequireEnhanceSecurity(false);
                        // mDialog is assigned below before the dialog can receive input, so this
                        // refers to the created dialog.
                        mDialog.dismiss();
                    } else {
                        tvError.setText(
                                Language.getText(TextIds.INVALID_PIN_CODE.toString()));
                        pvPinCode.clearValue();
                    }
                }
            });
            mDialog = builder.create();
            mDialog.show();

            // The title view exists only after show(), so the bold typeface is set afterwards; the
            // null check covers styles without an alertTitle view.
            TextView title = mDialog.findViewById(R.id.alertTitle);
            if (title != null) {
                title.setTypeface(null, Typeface.BOLD);
            }
        }
    }

    @Override
    public void closeActivity() {
        onBackPressed();
    }

    /**
     * Acts only for a logged-in user with an enhance code while the app-wide flag requires
     * enhanced security. It skips any activity whose class is SplashActivity or a superclass of
     * it. Strong biometrics plus API 23 or later plus the stored touch permission select the
     * biometric prompt; any other case opens the PIN dialog.
     */
    public void enhanceSecurityVerify() {
        androidx.biometric.BiometricManager biometricManager = androidx.biometric.BiometricManager.from(this);
        if (mBasePresenter.checkIsLogged() && MvpApp.isIsRequireEnhanceSecurity() && mBasePresenter.checkHaveEnhanceCode()
                && !this.getClass().isAssignableFrom(SplashActivity.class)) {
            if (biometricManager.canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mBasePresenter.getTouchPermission()) {
                mFingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
                mBiometricManager = new BiometricManager.BiometricBuilder(BaseActivity.this)
                        .setTitle(Language.getText(TextIds.ENHANCE_SECURITY.toString()))
                        .setSubtitle(getString(R.string.app_name))
                        .setDescription(Language.getText(TextIds.BIOMETRIC_DESCRIPTION.toString()))
                        .setNegativeButtonText(Language.getText(TextIds.USE_PIN_CODE.toString()))
                        .build();
                // Results come back through this class's BiometricCallback methods.
                mBiometricManager.authenticate(BaseActivity.this);
            } else {
                showDialogInputPinCode();
            }
        }
    }

    public ApplicationComponent getApplicationComponent() {
        return MvpApp.getComponent();
    }

    /**
     * Below API 23 permissions are granted at install, so this returns true there; from API 23 it
     * asks checkSelfPermission.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void hideKeyboard() {
        // The focused view's window token is needed; with no focused view nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void onError(@StringRes int resId) {
        // Resolves the string and delegates, so both overloads share the null fallback below.
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        // A null message falls back to the some_error text, so a toast always appears.
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.some_error), Toast.LENGTH_SHORT).show();
        }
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
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void showLoading() {
        // Cancels any showing dialog first, so repeated calls do not stack dialogs.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    /**
     * Clears Glide's disk cache on a background thread, since Glide does not allow that call on
     * the main thread. The other steps do not wait for it: they stop the accelerometer service,
     * unregister the warning stack, and have the presenter log out, delete the Realm data and turn
     * off offline mode.
     */
    public void logoutUser() {
        Timber.d("logoutUser");
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                Glide.get(BaseActivity.this.getApplicationContext()).clearDiskCache();
                return null;
            }
        }.execute();
        AccelerometerService.stop(this.getApplicationContext());
        WarningStack.getInstance(getBaseContext()).unregister();
        mBasePresenter.logoutUser(this);
        mBasePresenter.deleteAllRealmDB();
        mBasePresenter.setDisableOfflineMode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to every fragment in the support fragment manager, so fragments
        // also receive results for requests started through the activity.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        // Results for request code 106 are republished with their result code on RxBus key 74.
        if (requestCode == 106) {
            RxBus.publish(74, resultCode);
        }
    }

    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    @Override
    public void onFragmentDetached(String tag, int requestCode) {
    }

    /**
     * Orientation is settled before super.onCreate. It then subscribes to RxBus keys 16 (through
     * registerInterConnectionState), 37 and 51, stores the current font scale as the baseline, and
     * registers with EventBus; onDestroy undoes each bus registration.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // tablets follow the current orientation, phones are locked to portrait
        if (getResources().getInteger(R.integer.type_device) == TypeDeviceEnum.TABLET.value()) {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ScreenUtils.setScreenOrientationEnum(ScreenOrientationEnum.LANDSCAPE);
            } else {
                ScreenUtils.setScreenOrientationEnum(ScreenOrientationEnum.PORTRAIT);
            }
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ScreenUtils.setScreenOrientationEnum(ScreenOrientationEnum.PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        registerInterConnectionState();
        // Only String payloads on key 37 act. The message is shown and then logout follows, both
        // posted to the UI thread because each touches views or shows a toast.
        RxBus.subscribe(37, this, object -> {
            if (object instanceof String) {
                runOnUiThread(() -> {
                    showMessage((String) object);
                    logoutUser();
                });
            }
        });
        // Key 51 closes the PIN dialog if it is showing.
        RxBus.subscribe(51, this, o -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        });
        mPrevConfigFontScale = this.getResources().getConfiguration().fontScale;
        // Greenrobot EventBus rejects registration of a class without @Subscribe methods;
        // onMessageEvent provides one.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Null when the subclass never called setUnBinder.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        RxBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onInternetConnectionChanged() {
        updateStatusBarColor();
    }

    /**
     * Delivered on the main thread; it calls showEpisodeList, which does nothing here unless a
     * subclass overrides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Timber.e("subscribe-SUBJECT_EPISODE_ITEM " + this.getLocalClassName());
        this.runOnUiThread(this::showEpisodeList);
    }

    @Override
    protected void onPause() {
        // hide the soft keyboard and dismiss the pin code dialog
        if (mDialog != null) {
            Timber.d("onPause - hideSoftInputFromWindow");
            // Uses the dialog's own window token because the keyboard was raised for the PIN entry
            // inside the dialog. Dismissing here lets onResume's enhanceSecurityVerify reopen the
            // check while the flag is still set.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mDialog.getWindow().getDecorView().getWindowToken(), 0);
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ViewUtils.setUpUI(getWindow().getDecorView(), this);
        mBasePresenter.setDefaultLocale(this);
        updateStatusBarColor();
        enhanceSecurityVerify();
        // If the stored font scale differs from the one last applied, e.g. 1.0 before and 1.3 now,
        // the scale is written to the base context, onConfigurationChanged is invoked so the
        // screen can relayout, and the stored value becomes the new baseline, so the next resume
        // does nothing.
        if (Float.compare(mPrevConfigFontScale, mBasePresenter.getFontScale()) != 0) {
            FontUtils.setFontScale(getBaseContext(), mBasePresenter.getDataManager().getFontScale());
            onConfigurationChanged(this.getResources().getConfiguration());
            mPrevConfigFontScale = mBasePresenter.getFontScale();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        Timber.e("onStart MvpApp.isAppWentToBg " + MvpApp.isAppWentToBg);
        Timber.e("onStart getLocalClassName " + this.getLocalClassName());
        Timber.e("onStart MvpApp.isFindMe() " + MvpApp.isFindMe());
        // Fetches episodes when the app comes back from the background. It skips the fetch if the
        // ignore-camera value is anything but FALSE (null included), if find-me is set, or if the
        // class name contains the sensor warning, launcher alias or splash screen path.
        if (MvpApp.isAppWentToBg && Boolean.FALSE.equals(Singleton.INSTANCE.getIgnoreCameraFunction())
                && !MvpApp.isFindMe()
                && !this.getLocalClassName().contains("ui.sensorwarning.SensorWarningActivity")
                && !this.getLocalClassName().contains("ui.alias.LauncherMainAlias")
                && !this.getLocalClassName().contains("ui.splash.SplashActivity")) {
            Timber.e("mBasePresenter.getEpisodes()");
            mBasePresenter.getEpisodes();
        }
    }

    @Override
    public void onUserInteraction() {
        // Every touch or key event publishes an empty object on RxBus key 79 before normal
        // handling.
        RxBus.publish(79, new Object());
        super.onUserInteraction();
    }

    protected abstract void initLocalization();

    @Override
    public void openActivityOnTokenExpire() {
        // Exact class comparison, so only LoginActivity itself is skipped. Elsewhere it stops the
        // accelerometer service, resumes the lone worker, unregisters the warning stack, opens
        // login and finishes this screen.
        if (this.getClass() != LoginActivity.class) {
            AccelerometerService.stop(this.getApplicationContext());
            mBasePresenter.resumeLoneworker();
            WarningStack.getInstance(getBaseContext()).unregister();
            openLoginActivity();
            finish();
        }
    }

    @Override
    public void openLoginActivity() {
        Intent intent = LoginActivity.getStartIntent(this);
        // NEW_TASK with CLEAR_TASK empties the current task, so login becomes its only activity
        // and back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Called from onCreate; the default maps RxBus key 16 to onInternetConnectionChanged, which
     * refreshes the status bar.
     */
    protected void registerInterConnectionState() {
        RxBus.subscribe(16, this,
                object -> BaseActivity.this.onInternetConnectionChanged());
    }

    protected abstract void setUp();

    /**
     * Runtime permission shortcut for requesting permissions safely
     *
     * @param permissions String[]: Permissions to request
     * @param requestCode Int: Request code for the permission
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below API 23 nothing is requested, and no permission result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * onDestroy calls unbind on this value, so it should be the Unbinder returned when the views
     * were bound.
     */
    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    /**
     * A user cancel reruns enhanceSecurityVerify, which prompts again while the flag still
     * requires it. Temporary or permanent lockout shows the too-many-attempts error, closes the
     * biometric dialog and falls back to the PIN dialog. Any other error code is ignored.
     */
    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED) {
            enhanceSecurityVerify();
        } else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT
                || errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
            onError(
                    Language.getText(TextIds.TOO_MANY_ATTEMPTS.toString()));
            mBiometricManager.dismissDialog();
            showDialogInputPinCode();
        }
    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getApplicationContext(),
                Language.getText(TextIds.BIOMETRIC_HARDWARE_NOT_SUPPORT.toString()),
                Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        Toast.makeText(getApplicationContext(),
                Language.getText(TextIds.BIOMETRIC_NOT_AVAILABLE.toString()),
                Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onAuthenticationCancelled() {
        showDialogInputPinCode();
    }

    @Override
    public void onAuthenticationHelp(final int helpMsgId, final CharSequence helpString) {
        this.showMessage(String.valueOf(helpString));
    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {
        this.onError(error);
    }

    @Override
    public void onAuthenticationSuccessful() {
        // Clearing the flag makes enhanceSecurityVerify do nothing on later resumes until the flag
        // is set again.
        MvpApp.setIsRequireEnhanceSecurity(false);
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        Toast.makeText(getApplicationContext(), Language.getText(TextIds.BIOMETRIC_NOT_AVAILABLE.toString()),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSdkVersionNotSupported() {
        Toast.makeText(getApplicationContext(),
                Language.getText(TextIds.BIOMETRIC_SDK_NOT_SUPPORT.toString()),
                Toast.LENGTH_LONG)
                .show();
    }

    /**
     * Empty defaults for the title and right-icon hooks; subclasses may override them.
     */
    @Override
    public void setTitleActionBar(String title) {
    }

    public void setRightIconDrawable(int id) {
    }

    public void setRightIconClick(View.OnClickListener param) {
    }

    @Override
    public void showEpisodeList() {
    }

    public void setEnableRightIcon(boolean enable) {
    }

    /**
     * Starts from the online animation and switches to the offline one when there is no network or
     * no logged-in user. Each call loads a fresh drawable, sets no fade-in and a fade-out of
     * status_bar_animation_duration, then starts it.
     */
    protected void updateStatusBarColor() {
        AnimationDrawable gradientAnimation = (AnimationDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.online_status_bar_gardient_animation);
        if (!isNetworkConnected() || !mBasePresenter.checkIsLogged()) {
            gradientAnimation = (AnimationDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.offline_status_bar_gardient_animation);
        }
        if (mStatusBar != null && gradientAnimation != null) {
            mStatusBar.setBackground(gradientAnimation);
            gradientAnimation.setEnterFadeDuration(0);
            gradientAnimation.setExitFadeDuration(getResources().getInteger(R.integer.status_bar_animation_duration));
            gradientAnimation.start();
        }
    }
}
