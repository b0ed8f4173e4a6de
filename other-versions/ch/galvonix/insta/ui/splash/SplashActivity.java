/*
 * Runs the startup screen: it shows the app logo, makes sure the device's security provider is
 * current, and then lets the presenter choose where to go next. onCreate injects, binds and
 * attaches the presenter. Each onResume requests an async provider install; success triggers
 * mPresenter.init unless MvpApp.isFindMe() is true, while failure shows an error dialog that ends
 * on the login screen. The presenter later calls back openLoginActivity, openPermission or
 * openMainActivity, each of which starts the next screen and finishes this one.
 */
package ch.galvonix.insta.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.ui.permission.PermissionActivity;
import ch.galvonix.insta.utils.CommonUtils;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashActivity extends BaseActivity implements SplashMvpView, ProviderInstaller.ProviderInstallListener  {

    @Inject
    SplashMvpPresenter<SplashMvpView> mPresenter;

    /**
     * Dialog request code
     */
    private static final int ERROR_DIALOG_REQUEST_CODE = 1;

    /**
     * Whether the provider install is retried on the next post-resume
     */
    private boolean retryProviderInstall;

    @BindView(R.id.activity_main_ivSplash)
    IGImageView ivSplash;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    /**
     * Shown when the security provider cannot be updated
     */
    private void onProviderInstallerNotAvailable() {
        Timber.d("onProviderInstallerNotAvailable");
        // The dialog cannot be dismissed by back or by an outside tap, so its OK button, which
        // opens login, is the only way forward.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(Language.getText(TextIds.CANNOT_UPDATE_SECURITY_PROVIDER.toString()));
        builder.setPositiveButton(Language.getText(TextIds.OK.toString()),
                (dialog, which) -> {
                    openLoginActivity();
                });
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Timber.d("onCreate");
        FirebaseAnalytics.getInstance(this);
        // Injection must come before onAttach below, since mPresenter is null until this line
        // runs.
        getApplicationComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);
        // The stored logo is loaded only when one exists and the user is not logged out; otherwise
        // ivSplash is left as inflated.
        if (!TextUtils.isEmpty(mPresenter.getAppLogo()) && !mPresenter.isLogout()) {
            CommonUtils.setImageUtils(mPresenter.getAppLogo(), ivSplash, R.drawable.bg_splash, mPresenter.getHeader());
        }
    }

    @Override
    protected void initLocalization() {
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        RxBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        Timber.d("onPostResume");
        // retryProviderInstall is cleared after every check, so a pending retry runs at most once.
        if (retryProviderInstall) {
            ProviderInstaller.installIfNeededAsync(this, this);
        }
        retryProviderInstall = false;
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent intent) {
        Timber.d("onProviderInstallFailed");
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        // For errors the user can fix, the Play services dialog is shown, and cancelling it leads
        // to the same fallback dialog; other errors go to that fallback at once.
        if (availability.isUserResolvableError(errorCode)) {
            availability.showErrorDialogFragment(this, errorCode, ERROR_DIALOG_REQUEST_CODE, dialog -> onProviderInstallerNotAvailable());
        } else {
            onProviderInstallerNotAvailable();
        }
    }

    @Override
    public void onProviderInstalled() {
        Timber.d("onProviderInstalled");
        // init is called only from this callback; the failure path reaches login through the
        // fallback dialog instead.
        if (!MvpApp.isFindMe()) {
            mPresenter.init();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen repeats the install check and, on
        // success, init.
        ProviderInstaller.installIfNeededAsync(this, this);
    }

    @Override
    protected void setUp() {
    }

    @Override
    public void openLoginActivity() {
        Timber.d("openLoginActivity");
        super.openLoginActivity();
        finish();
    }

    @Override
    public void openMainActivity(boolean hasEpisode) {
        Timber.d("openMainActivity");
        Intent intent = MainActivity.getStartIntent(this);
        // The incoming extras are copied after this flag, so an incoming SHOW_EPISODE_SCREEN value
        // replaces hasEpisode.
        intent.putExtra("SHOW_EPISODE_SCREEN", hasEpisode);
        if (getIntent().getExtras() != null)
           intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }

    @Override
    public void openPermission() {
        Timber.d("openPermission");
        startActivity(PermissionActivity.getStartIntent(this));
        finish();
    }
}
