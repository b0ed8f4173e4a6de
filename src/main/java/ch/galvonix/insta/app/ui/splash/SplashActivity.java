/*
 * Runs the splash screen: it installs or updates the Play services security provider, then lets
 * the presenter choose the next screen. onCreate injects and binds, attaches the presenter and
 * starts the asynchronous provider install. It also shows the app logo when one is set and the
 * user is not logged out, and marks services uninitialized. Success calls the presenter's init,
 * which later calls back into openMainActivity, openPermission or openLoginActivity; each of these
 * finishes the activity. Failure either shows a Play services dialog and retries on the next
 * resume, or shows a blocking alert whose button leads to login.
 */
package ch.galvonix.insta.app.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.permission.PermissionActivity;
import ch.galvonix.insta.app.utils.CommonUtils;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashActivity extends BaseActivity implements SplashMvpView,
        ProviderInstaller.ProviderInstallListener {

    @Inject
    SplashMvpPresenter<SplashMvpView> mPresenter;

    @BindView(R.id.iv_splash)
    IGImageView ivSplash;

    private static final int ERROR_DIALOG_REQUEST_CODE = 1;
    /**
     * Cleared before the retry in onPostResume, so each shown dialog causes at most one new
     * install attempt.
     */
    private boolean retryProviderInstall;

    public static Intent getStartIntent(Context context) {
        return new Intent(context,
                SplashActivity.class);
    }

    /**
     * Empty overrides, so these base hooks do nothing for this screen.
     */
    @Override
    protected void initLocalization() {
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onDestroy() {
        // The null check covers a presenter that was never injected.
        if (mPresenter != null)
            mPresenter.onDetach();
        RxBus.unregister(SplashActivity.this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Timber.d("onCreate");
        FirebaseAnalytics.getInstance(this);
        // Injection must come first because mPresenter is used from here on; binding sets ivSplash
        // before the logo is loaded into it.
        getApplicationComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // This activity is its own listener, so the outcome arrives in onProviderInstalled or
        // onProviderInstallFailed.
        ProviderInstaller.installIfNeededAsync(this, this);
        // The logo is loaded only when a logo value is set and the user is not logged out;
        // otherwise ivSplash keeps what the layout gives it.
        if (!TextUtils.isEmpty(mPresenter.getAppLogo()) && !mPresenter.isLogout()) {
            CommonUtils.setImageUtils(mPresenter.getAppLogo(), ivSplash,
                    R.drawable.placeholder_splash, mPresenter.getHeader());
        }

        // Runs on every creation, regardless of how the provider install turns out.
        mPresenter.setServicesUninitialized();
    }

    @Override
    public void onProviderInstalled() {
        Timber.d("onProviderInstalled");
        // init does not navigate at once; the presenter waits 2000 ms before deciding the next
        // screen.
        mPresenter.init();
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        Timber.d("onProviderInstallFailed");
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        if (availability.isUserResolvableError(errorCode)) {
            // Recoverable error. Show a dialog prompting the user to
            // install/update/enable Google Play services.
            retryProviderInstall = true;
            // The last argument is the cancel listener, so dismissing the Play services dialog
            // leads to the same alert as an unrecoverable error.
            availability.showErrorDialogFragment(
                    this,
                    errorCode,
                    ERROR_DIALOG_REQUEST_CODE,
                    di -> onProviderInstallerNotAvailable());
        } else {
            // Google Play services is not available.
            onProviderInstallerNotAvailable();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        Timber.d("onPostResume");
        // Repeats only after the Play services dialog was shown, so the check runs again after
        // returning from the Play services dialog.
        if (retryProviderInstall) {
            retryProviderInstall = false;
            ProviderInstaller.installIfNeededAsync(this, this);
        }
    }

    @Override
    public void openMainActivity(boolean existEpisode) {
        Timber.d("openMainActivity");
        // Extras from the launching intent are forwarded to MainActivity; being copied last, they
        // win over SHOW_EPISODE_SCREEN on a key clash.
        Intent mainIntent = MainActivity.getStartIntent(SplashActivity.this);
        mainIntent.putExtra("SHOW_EPISODE_SCREEN", existEpisode);
        if (getIntent().getExtras() != null) {
            mainIntent.putExtras(getIntent().getExtras());
        }
        startActivity(mainIntent);
        // finish removes the splash screen, so back navigation from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void openPermission() {
        Timber.d("openPermission");
        startActivity(PermissionActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void openLoginActivity() {
        Timber.d("openLoginActivity");
        // The base class starts the login screen, and finish then closes the splash.
        super.openLoginActivity();
        finish();
    }

    private void onProviderInstallerNotAvailable() {
        Timber.d("onProviderInstallerNotAvailable");
        // This is reached if the provider cannot be updated for some reason.
        // App should consider all HTTP communication to be vulnerable, and take
        // appropriate action.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Not cancelable, so the only way out is the OK button, which opens the login screen.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(L.Companion.get(R.string.txt_security_provider_alert));
        alertDialogBuilder.setPositiveButton(L.Companion.get(R.string.txt_ok),
                (di, i) -> openLoginActivity());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
