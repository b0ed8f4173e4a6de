/*
 * Shows a screen of switches for notifications, battery-optimization exemption, location,
 * microphone, camera and photo storage, keeps them in step with the device's current grant state,
 * and enables Next once notifications count as granted. On every onResume,
 * checkRequiredPermissions first prompts for the most pressing missing item. setUp then re-reads
 * each grant, re-attaches the switch listeners and hides the rows that the presenter's default
 * Permission turns off. Finally, initLocalization sets the texts. Turning a switch on starts a
 * runtime request, whose answer comes back in onRequestPermissionsResult under that switch's
 * request code; turning a granted one off opens the system app-details page. The Next button hands
 * off to the presenter, and the open* view methods start the following screens.
 */
package ch.galvonix.insta.ui.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.Permission;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityActivity;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.ui.welcome.WelcomeActivity;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.UiControlUtils;
import ch.galvonix.insta.utils.dialog.DialogResult;
import ch.galvonix.insta.utils.dialog.PermissionRequestHelper;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the PermissionMvpView for the injected presenter; the presenter is attached in
 * onCreate only when the application component is available.
 */
public class PermissionActivity extends BaseActivity implements PermissionMvpView {
    public static final String TAG = "PermissionActivity";

    /**
     * Request codes passed to requestPermissionsSafely and matched in onRequestPermissionsResult;
     * each switch has its own code, so a result updates only that switch.
     */
    private static final int REQUEST_CODE_LOCATION_SERVICES_PERMISSION = 101;
    private static final int REQUEST_CODE_MICROPHONE_PERMISSION = 102;
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 103;
    private static final int REQUEST_CODE_READ_EXTERNAL_PERMISSION = 104;
    private static final int REQUEST_CODE_NOTIFICATION_PERMISSION = 107;

    @Inject
    PermissionMvpPresenter<PermissionMvpView> mPresenter;

    @BindView(R.id.activity_permission_igSwNotification)
    IGSwitch igSwNotification;
    @BindView(R.id.activity_permission_igSwBatteryOptimizations)
    IGSwitch igSwBatteryOptimizations;
    @BindView(R.id.activity_permission_igSwLocation)
    IGSwitch igSwLocation;
    @BindView(R.id.activity_permission_igSwMicrophone)
    IGSwitch igSwMicrophone;
    @BindView(R.id.activity_permission_igSwCamera)
    IGSwitch igSwCamera;
    @BindView(R.id.activity_permission_igSwGallery)
    IGSwitch igSwGallery;
    @BindView(R.id.activity_permission_vNotification)
    View vNotification;
    @BindView(R.id.activity_permission_vLocation)
    View vLocation;
    @BindView(R.id.activity_permission_vGallery)
    View vGallery;
    @BindView(R.id.activity_permission_vMicrophone)
    View vMicrophone;
    @BindView(R.id.activity_permission_vCamera)
    View vCamera;
    @BindView(R.id.activity_permission_igtvDescription)
    IGTextView igTvDescription;

    @BindView(R.id.activity_permission_igBtnNext)
    IGButton igBtnNext;
    @BindView(R.id.activity_permission_header)
    IGUnAuthorizedHeaderView igHeader;

    /**
     * Grant state as read by the last setUp, or as set by a granted result. Unchecking a switch
     * opens app settings only when its flag is true, so unchecking a switch whose request was
     * never granted does nothing.
     */
    private boolean locationIsGranted = false;
    private boolean microphoneIsGranted = false;
    private boolean cameraIsGranted = false;
    private boolean galleryIsGranted = false;

    /**
     * Set by any non-granted notification result and never cleared in this instance; once true,
     * requestNotificationsPermission shows the settings rationale instead of the request
     * explanation.
     */
    private boolean isNotificationsPermissionPermanentlyDenied = false;

    /**
     * Created in onCreate and kept in a field, so setUp and the dialog callbacks can pass the same
     * listener to setSwitchSilently and re-attach it after it was detached before opening
     * settings.
     */
    private CompoundButton.OnCheckedChangeListener onBatteryOptimizationsPermissionStatusChangeListener;

    /**
     * Prompts for at most one item per call: battery optimizations are considered only once
     * notifications count as granted, so a resume with notifications off shows only the
     * notification flow.
     */
    private void checkRequiredPermissions() {
        if (!isNotificationsPermissionGranted()) {
            requestNotificationsPermission();
        } else if (!CommonUtils.isDeviceIgnoringBatteryOptimizations(getApplicationContext())) {
            requestBatteryOptimizationsPermission();
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PermissionActivity.class);
    }

    /**
     * Below API 33 (TIRAMISU) there is no POST_NOTIFICATIONS runtime permission, so only the
     * presenter's status counts; from 33 on, both must hold. Example: on API 34 with the
     * permission granted but getStatusNotification returning false, the result is false.
     */
    private boolean isNotificationsPermissionGranted() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return mPresenter.getStatusNotification(getApplicationContext());
        }

        boolean value = hasPermission(Manifest.permission.POST_NOTIFICATIONS)
                && mPresenter.getStatusNotification(getApplicationContext());
        return value;
    }

    /**
     * Explains why notifications are needed and, on a positive answer, opens the app-details
     * settings page; this is the route taken once a notification request has been refused.
     */
    private void notificationsPermissionDenied() {
        PermissionRequestHelper.explainNotificationsRequestRationale(new WeakReference<>(this), result -> {
            if (result.getResponseStatus() == DialogResult.ResponseStatus.POSITIVE)
                openAppSettings();
        });
    }

    private void requestBatteryOptimizationsPermission() {
        // Shows the explanation dialog only when the device is not yet exempt and the presenter
        // still wants to ask.
        if (!CommonUtils.isDeviceIgnoringBatteryOptimizations(this) && mPresenter.isBatteryOptimizationsRequestRequired()) {
            PermissionRequestHelper.explainBatteryOptimizationsRequest(new WeakReference<>(this), result -> {
                if (result.getResponseStatus() == DialogResult.ResponseStatus.POSITIVE) {
                    // On a positive answer, the system request starts and its callback syncs the
                    // switch to the exemption state read at that moment; any other answer puts the
                    // switch back to off.
                    CommonUtils.requestIgnoreBatteryOptimizationsPermission(
                            new WeakReference<>(this),
                            () -> UiControlUtils.setSwitchSilently(
                                    igSwBatteryOptimizations,
                                    onBatteryOptimizationsPermissionStatusChangeListener,
                                    CommonUtils.isDeviceIgnoringBatteryOptimizations(getBaseContext())
                            )

                    );
                } else {
                    UiControlUtils.setSwitchSilently(
                            igSwBatteryOptimizations,
                            onBatteryOptimizationsPermissionStatusChangeListener,
                            false
                    );
                }

                // Passes the inverse of the don't-show-again flag to the presenter for every
                // answer: a ticked box stores false, an unticked one stores true.
                mPresenter.setBatteryOptimizationsRequestRequired(!result.isDontShowAgainFlagSet());
            });
        }
    }

    private void requestNotificationsPermission() {
        // Does nothing below API 33, or when notifications already count as granted.
        if (!isNotificationsPermissionGranted() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Before any recorded refusal, an explanation dialog leads to the system request;
            // after one, the user is pointed toward settings instead.
            if (!isNotificationsPermissionPermanentlyDenied) {
                PermissionRequestHelper.explainNotificationsPermissionRequest(new WeakReference<>(this), result -> {
                    if (result.getResponseStatus() == DialogResult.ResponseStatus.POSITIVE) {
                        // isNotificationsPermissionGranted can be false while POST_NOTIFICATIONS
                        // is held, when only the presenter's status is false; the system request
                        // is skipped in that case.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                                == PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        requestPermissionsSafely(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_NOTIFICATION_PERMISSION);
                    }
                });
            } else {
                notificationsPermissionDenied();
            }
        }
    }

    @Override
    public void getEpisodes() {
        mPresenter.getEpisodes();
    }

    @Override
    protected void initLocalization() {
        igHeader.setTitle(Language.getText(TextIds.PERMISSIONS.toString()));
        igTvDescription.setText(Language.getText(TextIds.PERMISSIONS_DESCRIPTION.toString()));
        igBtnNext.setText(Language.getText(TextIds.NEXT.toString()));
        igSwNotification.setText(Language.getText(TextIds.NOTIFICATIONS.toString()));
        igSwBatteryOptimizations.setText(Language.getText(TextIds.DISABLE_BATTERY_OPTIMIZATIONS_PERMISSION.toString()));
        igSwCamera.setText(Language.getText(TextIds.CAMERA.toString()));
        igSwGallery.setText(Language.getText(TextIds.PHOTO.toString()));
        igSwMicrophone.setText(Language.getText(TextIds.USE_MICROPHONE.toString()));
        igSwLocation.setText(Language.getText(TextIds.LOCATION_SERVICES.toString()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clears the app-wide enhance-security requirement before the base activity is created.
        MvpApp.setIsRequireEnhanceSecurity(false);
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
        setContentView(R.layout.activity_permission);
        // Injection, view binding and attaching to the presenter are all skipped when no component
        // is available.
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }

        // Built here, before the first onResume, so setUp always has a non-null listener to
        // attach. Turning the switch on while the device is not exempt shows the explanation
        // dialog. Any change while the device is already exempt leads to settings. Example:
        // unchecking while exempt opens settings; unchecking while not exempt does nothing.
        onBatteryOptimizationsPermissionStatusChangeListener = (buttonView, isChecked) -> {
            if (isChecked && !CommonUtils.isDeviceIgnoringBatteryOptimizations(getBaseContext())) {
                PermissionRequestHelper.explainBatteryOptimizationsRequest(new WeakReference<>(this), result -> {
                    if (result.getResponseStatus() == DialogResult.ResponseStatus.POSITIVE) {
                        CommonUtils.requestIgnoreBatteryOptimizationsPermission(
                                new WeakReference<>(this),
                                () -> UiControlUtils.setSwitchSilently(
                                        igSwBatteryOptimizations,
                                        onBatteryOptimizationsPermissionStatusChangeListener,
                                        CommonUtils.isDeviceIgnoringBatteryOptimizations(getBaseContext())
                                )
                        );
                    }
                    UiControlUtils.setSwitchSilently(
                            igSwBatteryOptimizations,
                            onBatteryOptimizationsPermissionStatusChangeListener,
                            false
                    );
                    mPresenter.setBatteryOptimizationsRequestRequired(!result.isDontShowAgainFlagSet());
                });
            } else if (CommonUtils.isDeviceIgnoringBatteryOptimizations(getBaseContext())) {
                // Detaches the listener before leaving for settings; setUp re-attaches it in the
                // next onResume.
                igSwBatteryOptimizations.setOnCheckedChangeListener(null);

                openAppSettings();
            }
        };
    }

    @OnClick(R.id.activity_permission_igBtnNext)
    void onNextClick(View view) {
        // The presenter receives the application context and decides what follows.
        mPresenter.onNextClick(getApplicationContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_LOCATION_SERVICES_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    igSwLocation.setChecked(true);

                    locationIsGranted = true;
                }
                break;
            case REQUEST_CODE_MICROPHONE_PERMISSION:
                // Decided by grantResults[0] alone, which is the RECORD_AUDIO result; the storage
                // permission requested with it is not read here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    igSwMicrophone.setChecked(true);

                    microphoneIsGranted = true;
                }
                break;
            case REQUEST_CODE_CAMERA_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    igSwCamera.setChecked(true);

                    cameraIsGranted = true;
                }
                break;
            case REQUEST_CODE_READ_EXTERNAL_PERMISSION: {
                // Gallery needs both read and write storage permissions
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    igSwGallery.setChecked(true);

                    galleryIsGranted = true;
                }
            }
            break;
            case REQUEST_CODE_NOTIFICATION_PERMISSION:
                // Any refusal marks notifications as permanently denied, and the switch follows
                // the first result either way.
                if (grantResults.length > 0) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
                        isNotificationsPermissionPermanentlyDenied = true;

                    igSwNotification.setChecked(grantResults[0] == PackageManager.PERMISSION_GRANTED);
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onResume() {
        // Runs the prompt check before setUp, then refreshes every switch and label; this is also
        // how changes made on the system settings page show up after returning.
        super.onResume();

        checkRequiredPermissions();
        setUp();
        initLocalization();
    }

    @Override
    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // A package: URI naming this app makes the system open its app-details screen.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void openEnhanceSecurity() {
        Timber.d("openEnhanceSecurity");

        startActivity(EnhanceSecurityActivity.getStartIntent(PermissionActivity.this));
    }

    @Override
    public void openMainActivity(boolean haveEpisode) {
        Timber.d("openMainActivity");

        Intent intent = MainActivity.getStartIntent(PermissionActivity.this);
        intent.putExtra("SHOW_EPISODE_SCREEN", haveEpisode);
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
        // Below API 23 (M), each switch gets its icon in code. setCompoundDrawables draws a
        // drawable within its bounds, so each icon is first sized to an icon_l square.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Drawable notificationIcon = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_notification_layer);
            notificationIcon.setBounds(0, 0, (int) getBaseContext().getResources().getDimension(R.dimen.icon_l), (int) getBaseContext().getResources().getDimension(R.dimen.icon_l));
            igSwNotification.setCompoundDrawables(notificationIcon, null, null, null);

            Drawable batteryOptimizationPermissionIcon = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_battery_icon_layered);
            batteryOptimizationPermissionIcon.setBounds(0, 0, (int) getBaseContext().getResources().getDimension(R.dimen.icon_l), (int) getBaseContext().getResources().getDimension(R.dimen.icon_l));
            igSwBatteryOptimizations.setCompoundDrawables(batteryOptimizationPermissionIcon, null, null, null);

            Drawable locationIcon = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_location_layer);
            locationIcon.setBounds(0, 0, (int) getBaseContext().getResources().getDimension(R.dimen.icon_l), (int) getBaseContext().getResources().getDimension(R.dimen.icon_l));
            igSwLocation.setCompoundDrawables(locationIcon, null, null, null);

            Drawable microphoneIcon = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_microphone_layer);
            microphoneIcon.setBounds(0, 0, (int) getBaseContext().getResources().getDimension(R.dimen.icon_l), (int) getBaseContext().getResources().getDimension(R.dimen.icon_l));
            igSwMicrophone.setCompoundDrawables(microphoneIcon, null, null, null);

            Drawable photoIcon = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_photo_layer);
            photoIcon.setBounds(0, 0, (int) getBaseContext().getResources().getDimension(R.dimen.icon_l), (int) getBaseContext().getResources().getDimension(R.dimen.icon_l));
            igSwGallery.setCompoundDrawables(photoIcon, null, null, null);
        }

        igSwNotification.setChecked(isNotificationsPermissionGranted());
        igSwNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Opens settings when the switch is turned off, on any API below 33, or while
            // notifications still don't count as granted. Example: turning it on at API 34 with
            // both checks passing does nothing.
            if (!isChecked || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || !isNotificationsPermissionGranted()) {
                openAppSettings();
            }
        });

        // Next stays disabled until notifications count as granted; this is re-evaluated on each
        // resume.
        igBtnNext.setEnabled(isNotificationsPermissionGranted());

        // Syncs the battery switch to the device's current exemption before attaching the
        // listener, passing the listener along to setSwitchSilently.
        UiControlUtils.setSwitchSilently(
                igSwBatteryOptimizations,
                onBatteryOptimizationsPermissionStatusChangeListener,
                CommonUtils.isDeviceIgnoringBatteryOptimizations(getBaseContext())
        );

        igSwBatteryOptimizations.setOnCheckedChangeListener(onBatteryOptimizationsPermissionStatusChangeListener);

        // Turning location on always sends a request; turning it off opens settings only if it was
        // granted at the last setUp or by a granted result.
        locationIsGranted = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        igSwLocation.setChecked(locationIsGranted);
        igSwLocation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                requestPermissionsSafely(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_CODE_LOCATION_SERVICES_PERMISSION);
            } else if (locationIsGranted) {
                openAppSettings();
            }
        });


        microphoneIsGranted = hasPermission(Manifest.permission.RECORD_AUDIO);
        igSwMicrophone.setChecked(microphoneIsGranted);
        igSwMicrophone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                requestPermissionsSafely(new String[]{
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        REQUEST_CODE_MICROPHONE_PERMISSION);
            } else if (microphoneIsGranted) {
                openAppSettings();
            }
        });

        cameraIsGranted = hasPermission(Manifest.permission.CAMERA);
        igSwCamera.setChecked(cameraIsGranted);
        igSwCamera.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                requestPermissionsSafely(new String[]{Manifest.permission.CAMERA},
                        REQUEST_CODE_CAMERA_PERMISSION);
            } else if (cameraIsGranted) {
                openAppSettings();
            }
        });

        // The gallery counts as granted only when both READ_EXTERNAL_STORAGE and
        // WRITE_EXTERNAL_STORAGE are held; with just one, the switch starts off.
        galleryIsGranted = hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        igSwGallery.setChecked(galleryIsGranted);
        igSwGallery.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                requestPermissionsSafely(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_READ_EXTERNAL_PERMISSION);
            } else if (galleryIsGranted) {
                openAppSettings();
            }
        });

        // Each flag shows or hides a switch together with its paired view. When the presenter
        // returns null, all rows keep their layout visibility. The battery switch is not covered
        // here.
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

        // setUp runs on every resume, so key 4 is unregistered before subscribing again; each
        // event on it makes the presenter run onSaveFinishGuides.
        RxBus.unregister(4);
        RxBus.subscribe(4, this, event -> mPresenter.onSaveFinishGuides());
    }
}
