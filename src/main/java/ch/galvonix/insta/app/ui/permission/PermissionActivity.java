/*
 * Shows a row of switches for notifications, the battery-optimization exemption, location,
 * microphone, camera and gallery, keeps each switch in step with the real grant state, and hands
 * the Next button to the presenter. onCreate injects the presenter, binds the views and builds the
 * notification and battery listeners. Each onResume then runs checkRequiredPermissions, setUp and
 * initLocalization in that order, so the switches are read again whenever the user comes back from
 * a system dialog or from app settings. Grant results come back three ways: through
 * onRequestPermissionsResult by request code, through the notification launcher, and through a
 * Dexter listener for location. Switches that only mirror state are changed through
 * UiControlUtils.setSwitchSilently, which is given the switch's own listener.
 */
package ch.galvonix.insta.app.ui.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.Permission;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityActivity;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.welcome.WelcomeActivity;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.UiControlUtils;
import ch.galvonix.insta.app.utils.dialog.DialogResult;
import ch.galvonix.insta.app.utils.dialog.PermissionRequestHelper;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements PermissionMvpView so the presenter can call the open* navigation methods and
 * openAppSettings on this screen.
 */
public class PermissionActivity extends BaseActivity implements PermissionMvpView {

    public static final String TAG = "PermissionActivity";

    /**
     * The four grant flags are read again from hasPermission in each setUp and set to true in
     * onRequestPermissionsResult; the switch listeners check them so that unchecking opens app
     * settings only for a permission that is already granted.
     */
    private boolean locationIsGranted = false;
    private boolean microphoneIsGranted = false;
    private boolean cameraIsGranted = false;
    private boolean galleryIsGranted = false;
    /**
     * Set once requestNotificationsPermission has run, so later resumes count notifications as
     * handled and go on to the battery step even if the user declined.
     */
    private boolean isNotificationsPermissionRequested = false;

    /**
     * Set by the members injector before onAttach; it is only filled when getApplicationComponent
     * returned a component in onCreate.
     */
    @Inject
    PermissionMvpPresenter<PermissionMvpView> mPresenter;

    @BindView(R.id.ctv_notification)
    IGSwitch igSwNotification;

    @BindView(R.id.ctv_battery_optimizations)
    IGSwitch igSwBatteryOptimizations;

    @BindView(R.id.ctv_location)
    IGSwitch igSwLocation;

    @BindView(R.id.ctv_microphone)
    IGSwitch igSwMicrophone;

    @BindView(R.id.ctv_camera)
    IGSwitch igSwCamera;

    @BindView(R.id.ctv_gallery)
    IGSwitch igSwGallery;

    @BindView(R.id.v_notification)
    View vNotification;

    @BindView(R.id.v_location)
    View vLocation;

    @BindView(R.id.v_gallery)
    View vGallery;

    @BindView(R.id.v_microphone)
    View vMicrophone;

    @BindView(R.id.v_camera)
    View vCamera;

    @BindView(R.id.tv_description)
    IGTextView igTvDescription;

    @BindView(R.id.btn_next)
    IGButton igBtnNext;

    @BindView(R.id.header)
    IGUnAuthorizedHeaderView igHeader;

    /**
     * Kept in fields so that setSwitchSilently and setUp can detach and reattach the same
     * instance; both are built in onCreate, before the first onResume calls setUp.
     */
    private CompoundButton.OnCheckedChangeListener onNotificationPermissionStatusChangeListener;
    private CompoundButton.OnCheckedChangeListener onBatteryOptimizationsPermissionStatusChangeListener;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PermissionActivity.class);
    }
    @Override
    public void getEpisodes() {
        mPresenter.getEpisodes();
    }
    @Override
    protected void initLocalization() {
        igHeader.setTitle(L.Companion.get(R.string.permissions_title));
        igTvDescription.setText(L.Companion.get(R.string.permissions_description));
        igBtnNext.setText(L.Companion.get(R.string.next));
        igSwNotification.setText(L.Companion.get(R.string.notifications));
        igSwBatteryOptimizations.setText(L.Companion.get(R.string.disable_battery_optimization));
        igSwCamera.setText(L.Companion.get(R.string.camera));
        igSwGallery.setText(L.Companion.get(R.string.photo));
        igSwMicrophone.setText(L.Companion.get(R.string.microphone));
        igSwLocation.setText(L.Companion.get(R.string.location));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is cleared before super.onCreate, so the base class already sees it as false.
        MvpApp.setIsRequireEnhanceSecurity(false);
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");

        setContentView(R.layout.activity_permission);

        ApplicationComponent applicationComponent = getApplicationComponent();

        // Injection, view binding and presenter attach all depend on the component, so all three
        // happen together or not at all.
        if (applicationComponent != null) {
            applicationComponent.inject(this);

            setUnBinder(ButterKnife.bind(this));

            mPresenter.onAttach(this);
        }

        // Checking the switch while the app is not exempt shows an explanation dialog; on a
        // positive answer the system exemption request runs and its callback sets the switch to
        // the real exemption state. After any answer the switch is set unchecked silently, and the
        // presenter stores the inverse of the don't-show-again flag (flag set gives false).
        // Toggling while already exempt detaches the listener and opens app settings; setUp
        // reattaches it on the next resume.
        onBatteryOptimizationsPermissionStatusChangeListener = (compoundButtonView, isChecked) -> {

            if (isChecked && !CommonUtils.isDeviceIgnoringBatteryOptimizations(getBaseContext())) {
                PermissionRequestHelper.explainBatteryOptimizationsRequest(new WeakReference<>(this), result -> {
                    if (result.getResponseStatus() == DialogResult.ResponseStatus.POSITIVE) {
                        CommonUtils.requestIgnoreBatteryOptimizationsPermission(new WeakReference<>(this), () -> UiControlUtils.setSwitchSilently(igSwBatteryOptimizations, onBatteryOptimizationsPermissionStatusChangeListener, CommonUtils.isDeviceIgnoringBatteryOptimizations(getBaseContext())));
                    }
                    UiControlUtils.setSwitchSilently(igSwBatteryOptimizations, onBatteryOptimizationsPermissionStatusChangeListener, false);
                    mPresenter.setBatteryOptimizationsRequestRequired(!result.isDontShowAgainFlagSet());
                });
            } else if (CommonUtils.isDeviceIgnoringBatteryOptimizations(getBaseContext())) {
                igSwBatteryOptimizations.setOnCheckedChangeListener(null);
                openAppSettings();
            }
        };
        // Any toggle of the notification switch opens app settings; the new state is picked up by
        // setUp when the user returns.
        onNotificationPermissionStatusChangeListener = (compoundButtonView, isChecked) -> openAppSettings();
    }

    /**
     * Forwards Next to the presenter with the application context; setUp enables the button only
     * when notifications are granted.
     */
    @OnClick(R.id.btn_next)
    void onNextClick(View v) {
        mPresenter.onNextClick(getApplicationContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 102, 103 and 104 match the requests made by the microphone, camera and gallery
        // switches in setUp. Only a grant changes anything here, setting the switch and the flag;
        // after a denial the next setUp reads the real state again.
        switch (requestCode) {
            case 104:
                // gallery needs both read and write storage granted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    igSwGallery.setChecked(true);
                    galleryIsGranted = true;
                }
                break;
            case 103:
                // For 102, only index 0 (RECORD_AUDIO) is checked, so the storage result sent with
                // it does not affect the microphone switch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    igSwCamera.setChecked(true);
                    cameraIsGranted = true;
                }
                break;
            case 102:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    igSwMicrophone.setChecked(true);
                    microphoneIsGranted = true;
                }
                break;
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    igSwLocation.setChecked(true);
                    locationIsGranted = true;
                }
                break;
            case 107:
                // Unlike the other cases, both outcomes are applied, and silently: a grant checks
                // the switch, a denial unchecks it.
                if (grantResults.length > 0) {
                    UiControlUtils.setSwitchSilently(igSwNotification, onNotificationPermissionStatusChangeListener, grantResults[0] == PackageManager.PERMISSION_GRANTED);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asking first means that state changed by a dialog from an earlier resume is what setUp
        // then shows.
        checkRequiredPermissions();
        setUp();
        initLocalization();
    }

    @Override
    public void openAppSettings() {
        Timber.d("openAppSettings");

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void openEnhanceSecurity() {
        Timber.d("openEnhanceSecurity");

        startActivity(EnhanceSecurityActivity.getStartIntent(this));
    }

    @Override
    public void openMainActivity(boolean isShowEpisodeScreen) {
        Timber.d("openMainActivity");
        Intent intent = MainActivity.getStartIntent(PermissionActivity.this);
        intent.putExtra("SHOW_EPISODE_SCREEN", isShowEpisodeScreen);
        startActivity(intent);
        finish();
    }

    @Override
    public void openWelcomeActivity() {
        Timber.d("openWelcomeActivity");
        startActivity(WelcomeActivity.getStartIntent(PermissionActivity.this));
    }

    @Override
    protected void setUp() {
        // The state is applied silently first, then the listener is attached, so reading the grant
        // does not send the user to settings.
        UiControlUtils.setSwitchSilently(igSwNotification, onNotificationPermissionStatusChangeListener, isNotificationsPermissionGranted());
        igSwNotification.setOnCheckedChangeListener(onNotificationPermissionStatusChangeListener);

        igBtnNext.setEnabled(isNotificationsPermissionGranted());

        UiControlUtils.setSwitchSilently(igSwBatteryOptimizations, onBatteryOptimizationsPermissionStatusChangeListener, CommonUtils.isDeviceIgnoringBatteryOptimizations(getBaseContext()));
        igSwBatteryOptimizations.setOnCheckedChangeListener(onBatteryOptimizationsPermissionStatusChangeListener);

        // The rationale callback always continues the request without extra UI; if any requested
        // permission ends up denied, a dialog offers to open settings.
        final MultiplePermissionsListener locationPermissionListener = new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                Timber.d("onPermissionsChecked");
                if (report.areAllPermissionsGranted()) {
                    Timber.d("All permissions are granted");
                } else {
                    showAlertLocationSettingsRedirect(PermissionActivity.this.getApplicationContext());
                }
            }
        };

        // The location row counts as granted on ACCESS_FINE_LOCATION alone.
        locationIsGranted = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);

        igSwLocation.setChecked(locationIsGranted);
        igSwLocation.setOnCheckedChangeListener((compoundButtonView, isChecked) -> {
            if (isChecked) {
                // On Android 10 (Q) and later the background-location request is used, otherwise
                // the plain location request; both report to the same Dexter listener.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    Timber.e("requestBackgroundLocationPermission");
                    CommonUtils.requestBackgroundLocationPermission(PermissionActivity.this, locationPermissionListener);
                } else {
                    Timber.e("requestLocationPermission");
                    CommonUtils.requestLocationPermission(PermissionActivity.this, locationPermissionListener);
                }
            } else if (locationIsGranted) {
                openAppSettings();
            }
        });

        microphoneIsGranted = hasPermission(Manifest.permission.RECORD_AUDIO);

        igSwMicrophone.setChecked(microphoneIsGranted);
        igSwMicrophone.setOnCheckedChangeListener((compoundButtonView, isChecked) -> {
            if (isChecked) {
                // Asks for storage write together with audio under code 102, but only the audio
                // result decides the switch.
                requestPermissionsSafely(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
            } else if (microphoneIsGranted) {
                openAppSettings();
            }
        });

        cameraIsGranted = hasPermission(Manifest.permission.CAMERA);

        igSwCamera.setChecked(cameraIsGranted);
        igSwCamera.setOnCheckedChangeListener((compoundButtonView, isChecked) -> {
            if (isChecked) {
                requestPermissionsSafely(new String[]{Manifest.permission.CAMERA}, 103);
            } else if (cameraIsGranted) {
                openAppSettings();
            }
        });

        // The gallery counts as granted only when read and write storage are both granted,
        // matching the two-result check for code 104.
        galleryIsGranted = hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        igSwGallery.setChecked(galleryIsGranted);
        igSwGallery.setOnCheckedChangeListener((compoundButtonView, isChecked) -> {
            if (isChecked) {
                requestPermissionsSafely(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
            } else if (galleryIsGranted) {
                openAppSettings();
            }
        });
        // Each switch and its companion view are shown or hidden together from the matching
        // Permission flag; a null Permission leaves visibility unchanged.
        Permission permission = mPresenter.onGetDefaultPermission();
        if (permission != null) {
            igSwNotification.setVisibility(permission.isNotification() ? View.VISIBLE : View.GONE);
            vNotification.setVisibility(permission.isNotification() ? View.VISIBLE : View.GONE);
            igSwLocation.setVisibility(permission.isGps() ? View.VISIBLE : View.GONE);
            vLocation.setVisibility(permission.isGps() ? View.VISIBLE : View.GONE);
            igSwGallery.setVisibility(permission.isPhoto() ? View.VISIBLE : View.GONE);
            vGallery.setVisibility(permission.isPhoto() ? View.VISIBLE : View.GONE);
            igSwCamera.setVisibility(permission.isCamera() ? View.VISIBLE : View.GONE);
            vCamera.setVisibility(permission.isCamera() ? View.VISIBLE : View.GONE);
            igSwMicrophone.setVisibility(permission.isMicrophone() ? View.VISIBLE : View.GONE);
            vMicrophone.setVisibility(permission.isMicrophone() ? View.VISIBLE : View.GONE);
        }
        // setUp runs on every resume, so the subject is unregistered before each subscribe.
        RxBus.unregister(RxBus.SUBJECT_FINISH_GUIDE);
        RxBus.subscribe(RxBus.SUBJECT_FINISH_GUIDE, this, event -> {
            mPresenter.onSaveFinishGuides();
        });
    }


    /**
     * Works in two stages. While notifications are neither granted nor requested, only the
     * notification request runs. Once either holds, each resume asks for the battery exemption if
     * the device is not yet exempt. Example: first launch on Android 13 without a grant shows the
     * system dialog and sets the flag; the resume after the dialog then takes the battery branch.
     */
    private void checkRequiredPermissions() {
        if (isNotificationsPermissionGranted() || isNotificationsPermissionRequested) {
            if (!CommonUtils.isDeviceIgnoringBatteryOptimizations(getApplicationContext())) {
                requestBatteryOptimizationsPermission();
            }
        } else {
            requestNotificationsPermission();
        }
    }

    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * activity starts. A grant checks the switch silently; a denial shows a dialog whose Settings
     * button opens the app-details page.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncherNotification =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    UiControlUtils.setSwitchSilently(igSwNotification, onNotificationPermissionStatusChangeListener, true);
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("Alert for Permission")
                            .setPositiveButton(L.Companion.get(R.string.settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(L.Companion.get(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            })
                            .show();
                }
            });

    /**
     * Below Android 13 only the presenter's notification status counts; from 13 on, the runtime
     * POST_NOTIFICATIONS grant is needed as well.
     */
    private boolean isNotificationsPermissionGranted() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return mPresenter.getStatusNotification(getApplicationContext());
        } else {
            return (hasPermission(Manifest.permission.POST_NOTIFICATIONS) && mPresenter.getStatusNotification(getApplicationContext()));
        }
    }

    private void requestBatteryOptimizationsPermission() {
        // Runs only while the device is not exempt and the presenter still wants to ask. Here the
        // switch is reset only on a non-positive answer; a positive answer leaves it to the
        // exemption callback.
        if (!CommonUtils.isDeviceIgnoringBatteryOptimizations(PermissionActivity.this) && mPresenter.isBatteryOptimizationsRequestRequired()) {
            PermissionRequestHelper.explainBatteryOptimizationsRequest(new WeakReference<>(PermissionActivity.this), result -> {
                if (result.getResponseStatus() == DialogResult.ResponseStatus.POSITIVE) {
                    CommonUtils.requestIgnoreBatteryOptimizationsPermission(new WeakReference<>(PermissionActivity.this), () -> UiControlUtils.setSwitchSilently(igSwBatteryOptimizations, onBatteryOptimizationsPermissionStatusChangeListener, CommonUtils.isDeviceIgnoringBatteryOptimizations(getBaseContext())));
                } else {
                    UiControlUtils.setSwitchSilently(igSwBatteryOptimizations, onBatteryOptimizationsPermissionStatusChangeListener, false);
                }
                mPresenter.setBatteryOptimizationsRequestRequired(!result.isDontShowAgainFlagSet());
            });
        }
    }

    private void requestNotificationsPermission() {
        // The launcher runs only on Android 13 or later without a grant; the flag is set in every
        // case, so older devices and declined requests are not asked again by
        // checkRequiredPermissions.
        if (ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncherNotification.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
        isNotificationsPermissionRequested = true;
    }

    /**
     * The context only supplies the package name; the app-details page is started for a result
     * with request code 1001.
     */
    private void showAlertLocationSettingsRedirect(final Context context) {
        Timber.d("showAlertLocationSettingsRedirect");
        new AlertDialog.Builder(this)
                .setTitle(L.Companion.get(R.string.location_permission_title))
                .setMessage(L.Companion.get(R.string.location_permission_message))
                .setPositiveButton(L.Companion.get(R.string.settings), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        startActivityForResult(intent, 1001);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(L.Companion.get(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
