/*
 * Runs the lone-worker sensor test screen. It shows a list of template items, and tapping an item
 * opens the test that matches its type code: a manual prompt, movement, vertical, WIFI, or GPS
 * with a map. Each test writes tested and result flags back into the item's data model, redraws
 * the list and calls activeLoneWorker. Unless the screen was opened in start-test mode,
 * activeLoneWorker builds a request from every item and hands it to the presenter along with a
 * cache of the results; in start-test mode the Done button does that instead. The presenter fills
 * the list through updateSensorSetting and ends the screen through updateSendConfirm, which
 * returns the pass flag to the caller.
 */
package ch.galvonix.insta.ui.loneworkertest;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.db.model.Sensor;
import ch.galvonix.insta.data.network.model.LWSensorRequest;
import ch.galvonix.insta.data.network.model.entity.LWDataModel;
import ch.galvonix.insta.data.network.model.entity.LWSensorModel;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGMapView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.GpsUtils;
import ch.galvonix.insta.utils.LoneWorkerUtils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves both as the view the presenter drives and as the list's click listener, so adapter taps
 * arrive in onItemClick.
 */
public class LoneWorkerTestActivity extends BaseActivity implements LoneWorkerTestMvpView, BaseAdapter.OnItemClickListener {

    public static final String TAG = "LoneWorkerTestActivity";

    @Inject
    LoneWorkerTestMvpPresenter<LoneWorkerTestMvpView> mPresenter;
    @Inject
    SensorAdapter sensorAdapter;
    @BindView(R.id.rvSensor)
    RecyclerView rvSensor;
    @BindView(R.id.tvLWCancel)
    IGTextView tvLWCancel;
    @BindView(R.id.tvLWDone)
    IGTextView tvLWDone;
    @BindView(R.id.llLWHeader)
    RelativeLayout llLWHeader;
    @BindView(R.id.tvLWHeader)
    IGTextView tvLWHeader;

    LoneWorkerTestActivity mContext;

    /**
     * When true, the Done button is shown and finished tests are not sent automatically; it is
     * read from the launching intent in onCreate before setUp uses it.
     */
    private boolean isStartTest;
    /**
     * Comes from updateSensorSetting and is sent only as the id of type 7 entries in the request.
     */
    private int templateId;
    /**
     * Kept from onCreate so the GPS dialog's MapView is created with the same state bundle.
     */
    private Bundle savedInstanceState;
    /**
     * The GPS dialog currently open; setGPSFailed and setMap look up its views and act only while
     * it is showing.
     */
    Dialog gpdDialog;
    /**
     * Filled asynchronously by getMapAsync and replaced with an empty reference each time a GPS
     * dialog opens, so setMap returns early until a map has been delivered.
     */
    AtomicReference<GoogleMap> mGoogleMap;

    /**
     * Sends the whole list after one test finishes, but only outside start-test mode. A passing
     * test (true) sends only when no item has result 0, while a failing test (false) sends at
     * once, whatever the other results are.
     */
    private void activeLoneWorker(boolean isSensorTest) {
        if(!isStartTest){
            sendActionResultTest(isSensorTest);
        }
    }

    /**
     * Builds a plain explicit intent; onCreate turns on start-test mode only if the caller adds
     * the kw_start_test boolean extra.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, LoneWorkerTestActivity.class);
        return intent;
    }

    /**
     * Show cho sensor GPS
     */
    private void sensorGPS(final int position) {
        // Builds a full-screen GPS dialog whose coordinates and address show the not-updated text
        // until setMap receives a location.
        View prompt = getLayoutInflater().inflate(R.layout.layout_gps_test, null);
        gpdDialog = new Dialog(LoneWorkerTestActivity.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        gpdDialog.setContentView(prompt);

        final LWTemplateItemModel model = sensorAdapter.getItems().get(position);

        RelativeLayout llHeader = (RelativeLayout) prompt.findViewById(R.id.layout_sensor_llHeader);
        TextView tvCancel = (IGTextView) prompt.findViewById(R.id.layout_sensor_tvCancel);
        TextView tvHeader = (IGTextView) prompt.findViewById(R.id.layout_sensor_tvHeader);
        TextView tvMessage = (IGTextView) prompt.findViewById(R.id.layout_sensor_tvMessage);
        MapView mapView = (IGMapView) prompt.findViewById(R.id.layout_sensor_mapView);
        TextView tvLatLonTitle = (IGTextView) prompt.findViewById(R.id.layout_sensor_tvLatLonTitle);
        TextView tvLatLon = (IGTextView) prompt.findViewById(R.id.layout_sensor_tvLatLon);
        TextView tvAddressTitle = (IGTextView) prompt.findViewById(R.id.layout_sensor_tvAddressTitle);
        TextView tvAddress = (IGTextView) prompt.findViewById(R.id.layout_sensor_tvAddress);
        TextView btnPositive = (IGTextView) prompt.findViewById(R.id.layout_sensor_btnPositive);
        TextView tvTapToExit = (IGTextView) prompt.findViewById(R.id.layout_sensor_tvTapToExit);

        // Long guide text scrolls inside its own view.
        tvMessage.setMovementMethod(new ScrollingMovementMethod());
        tvCancel.setText(Language.getText(TextIds.CANCEL.toString()));
        tvHeader.setText(Language.getText(TextIds.GPS_TEST_TITLE.toString()));
        tvMessage.setText(Language.getText(TextIds.GPS_GUIDLE.toString()));
        btnPositive.setText(Language.getText(TextIds.START_GPS_SENSOR_TEST.toString()));
        tvTapToExit.setText(Language.getText(TextIds.TAP_BACK_TO_TEST.toString()));
        tvLatLonTitle.setText(Language.getText(TextIds.LATLONG.toString()));
        tvAddressTitle.setText(Language.getText(TextIds.ADDRESS.toString()));
        tvLatLon.setText(Language.getText(TextIds.NOT_UPDATE_YET.toString()));
        tvAddress.setText(Language.getText(TextIds.NOT_UPDATE_YET.toString()));

        // Empty header color or font strings keep the layout's colors; non-empty ones are passed
        // to Color.parseColor.
        String callerHeaderColor = mPresenter.getColorHeader();
        String callerHeaderFont = mPresenter.getAppHeaderFont();

        if(!TextUtils.isEmpty(callerHeaderColor)) {
            llHeader.setBackgroundColor(Color.parseColor(callerHeaderColor));
        }

        if(!TextUtils.isEmpty(callerHeaderFont)){
            tvHeader.setTextColor(Color.parseColor(callerHeaderFont));
        }

        // Item-specific GPS instructions replace the default guide text only when they are present
        // and non-empty.
        if (model != null && model.getInstructions() != null && !TextUtils.isEmpty(model.getInstructions().getGps())) {
            tvMessage.setText(model.getInstructions().getGps());
        }

        tvCancel.setOnClickListener(v -> gpdDialog.cancel());
        gpdDialog.show();

        // MapView renders only once onCreate and onResume are forwarded to it by hand.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        // Starts empty for this dialog, so setMap returns early until getMapAsync delivers a map.
        mGoogleMap = new AtomicReference<>();

        mapView.getMapAsync(googleMap -> {
            mGoogleMap.set(googleMap);
            mGoogleMap.get().getUiSettings().setZoomControlsEnabled(false);
        });

        // Starting the test marks the item as tested before permission is known; the spinner shown
        // here is hidden by setMap's location or timeout paths or by setGPSFailed.
        btnPositive.setOnClickListener(v -> {
            showLoading();

            if (model != null) {
                model.getData().setTested(1);

                CommonUtils.requestLocationPermission(mContext, new MultiplePermissionsListener() {
                    @Override
                    @SuppressLint("MissingPermission")
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Denied permission fails the test at once. Granted permission moves on to
                        // the device location-accuracy check, and only an enabled result starts
                        // setMap.
                        if (report.areAllPermissionsGranted()) {
                            GpsUtils gpsUtils = new GpsUtils(mContext);
                            gpsUtils.requestAccuracySettings((isGPSEnable) -> {
                                if(isGPSEnable){
                                    setMap();
                                }
                            });
                        } else {
                            setGPSFailed(model);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        CommonUtils.requestLocationAlert(mContext, permissionToken);
                    }
                });
            }
        });
    }

    /**
     * Show cho sensor manual
     */
    private void sensorManual(int position) {
        // In the manual check dialog, the title, message and button texts come from the item's
        // data model where they are set, and from the layout's defaults otherwise.
        final View prompt = getLayoutInflater().inflate(R.layout.layout_sensor_test, null);
        Dialog sensorDialog = new Dialog(LoneWorkerTestActivity.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        sensorDialog.setContentView(prompt);

        RelativeLayout llHeader = (RelativeLayout) prompt.findViewById(R.id.layout_sensor_llHeader);
        TextView tvCancel = (IGTextView) prompt.findViewById(R.id.layout_sensor_tvCancel);
        TextView tvHeader = (IGTextView) prompt.findViewById(R.id.layout_sensor_tvHeader);
        TextView tvMessage = (IGTextView) prompt.findViewById(R.id.layout_sensor_tvMessage);
        TextView btnPositive = (IGTextView) prompt.findViewById(R.id.layout_sensor_btnPositive);
        TextView btnNegative = (IGTextView) prompt.findViewById(R.id.layout_sensor_btnNegative);

        tvMessage.setMovementMethod(new ScrollingMovementMethod());
        tvCancel.setText(Language.getText(TextIds.CANCEL.toString()));
        final LWTemplateItemModel model = sensorAdapter.getItems().get(position);

        if (model != null && model.getData() != null) {
            LWDataModel dataModel = model.getData();

            if (!TextUtils.isEmpty(dataModel.getTitle())) {
                tvHeader.setText(dataModel.getTitle());
            }
            if (!TextUtils.isEmpty(dataModel.getMessage())) {
                tvMessage.setText(dataModel.getMessage());
            }
            if (!TextUtils.isEmpty(dataModel.getNegativeButton())) {
                btnNegative.setText(dataModel.getNegativeButton());
            }
            if (!TextUtils.isEmpty(dataModel.getPositiveButton())) {
                btnPositive.setText(dataModel.getPositiveButton());
            }
        }

        String callerHeaderColor = mPresenter.getColorHeader();
        String callerHeaderFont = mPresenter.getAppHeaderFont();

        if(!TextUtils.isEmpty(callerHeaderColor)) {
            llHeader.setBackgroundColor(Color.parseColor(callerHeaderColor));
        }

        if(!TextUtils.isEmpty(callerHeaderFont)){
            tvHeader.setTextColor(Color.parseColor(callerHeaderFont));
        }

        tvCancel.setOnClickListener(v -> sensorDialog.cancel());
        // Each button records tested=1 and the answer as result 1 or 0, redraws the list, closes
        // the dialog and passes the answer to activeLoneWorker. Nothing happens if the item or its
        // data is null.
        btnPositive.setOnClickListener(v -> {
            if (model != null && model.getData() != null) {
                model.getData().setTested(1);
                model.getData().setResult(1);
                sensorAdapter.notifyDataSetChanged();
                sensorDialog.cancel();
                activeLoneWorker(true);
            }
        });

        // A negative answer fails the item, and outside start-test mode activeLoneWorker sends the
        // list right away; a positive answer waits until no item has result 0.
        btnNegative.setOnClickListener(v -> {
            if (model != null && model.getData() != null) {
                model.getData().setTested(1);
                model.getData().setResult(0);
                sensorAdapter.notifyDataSetChanged();
                sensorDialog.cancel();
                activeLoneWorker(false);
            }
        });

        sensorDialog.show();
    }

    private void sensorMovement(int position) {
        final LWTemplateItemModel model = sensorAdapter.getItems().get(position);

        // The subscription is made before the test is launched so its result event can be
        // received. It is dropped after the first event on that channel, whether or not that event
        // is a Boolean, so each tap handles one result.
        RxBus.subscribe(62, this, event -> {
            if(event instanceof Boolean){
                sensorAdapter.notifyDataSetChanged();
                activeLoneWorker((Boolean) event);
            }
            RxBus.unregister(62);
        });

        LoneWorkerUtils.sensorMovement(LoneWorkerTestActivity.this, model, mPresenter.getColorHeader(), mPresenter.getAppHeaderFont());
    }

    private void sensorVertical(int position) {
        final LWTemplateItemModel model = sensorAdapter.getItems().get(position);

        // Same one-shot result subscription as the movement test, here for the vertical test.
        RxBus.subscribe(62, this, event -> {
            if(event instanceof Boolean){
                boolean result = (boolean) event;

                sensorAdapter.notifyDataSetChanged();
                activeLoneWorker(result);
            }
            RxBus.unregister(62);
        });

        LoneWorkerUtils.sensorVertical(LoneWorkerTestActivity.this, model, mPresenter.getColorHeader(), mPresenter.getAppHeaderFont());
    }

    private void sensorWIFI(int position) {
        final LWTemplateItemModel model = sensorAdapter.getItems().get(position);

        // Same one-shot result subscription as the movement test, here for the WIFI test.
        RxBus.subscribe(62, this, event -> {
            if(event instanceof Boolean){
                boolean result = (boolean) event;

                sensorAdapter.notifyDataSetChanged();
                activeLoneWorker(result);
            }
            RxBus.unregister(62);
        });

        LoneWorkerUtils.sensorWIFI(LoneWorkerTestActivity.this, model, mPresenter.getColorHeader(), mPresenter.getAppHeaderFont());
    }

    /**
     * Gửi xác nhận test sensors
     */
    private void sendActionResultTest(boolean isSensorTest) {
        // Builds one request entry and one cache Sensor for each item, all stamped with the same
        // time in whole seconds; for example, 5,250 ms becomes 5.
        List<LWTemplateItemModel> items = sensorAdapter.getItems();
        // A null list sends nothing.
        if (items != null) {
            boolean isSensorPass = true;
            List<LWSensorModel> sensorModels = new ArrayList<>();
            LWSensorModel sensorModel;
            Calendar calendarCurrent = Calendar.getInstance();
            long currentDateTime = calendarCurrent.getTimeInMillis() / 1000L;
            List<Sensor> sensors = new ArrayList<>();

            for (LWTemplateItemModel model : items) {
                sensorModel = new LWSensorModel();
                sensorModel.setTested(model.getData().getTested() == 1);
                sensorModel.setResult(model.getData().getResult() == 1);
                // isSensorPass can only go from true to false. Results [1, 0, 1] give true, then
                // false, then it stays false. Only a result of exactly 0 clears it, while
                // setResult above takes true only for exactly 1.
                isSensorPass = model.getData().getResult() == 0 ? false : isSensorPass;

                // Item type codes become request codes as follows: 1 to 0, 2 to 1, 3 to 2, 99 to 3
                // and 7 to 4. Only type 7 also carries its title and templateId, and any other
                // type leaves setType uncalled.
                if (model.getType() == 7) {
                    sensorModel.setType(4);
                    sensorModel.setTitle(model.getData().getTitle());
                    sensorModel.setId(templateId);
                } else if (model.getType() == 1) {
                    sensorModel.setType(0);
                } else if (model.getType() == 2) {
                    sensorModel.setType(1);
                } else if (model.getType() == 3) {
                    sensorModel.setType(2);

                } else if (model.getType() == 99) {
                    sensorModel.setType(3);
                }
                // The cache keeps the item's own type code and raw result, not the translated
                // request values.
                Sensor sensor = new Sensor(model.getId(), model.getType(), model.getStatus(), model.getData().getResult(), currentDateTime);
                sensors.add(sensor);
                sensorModels.add(sensorModel);
            }
            // A passing single test stops here unless no item has result 0. A failing test or the
            // Done button, which both pass false, always go on to send.
            if(isSensorTest && !isSensorPass){
                return;
            }
            LWSensorRequest sensorRequest = new LWSensorRequest(sensorModels);
            // The presenter receives the overall pass flag together with the request, and the
            // result cache is saved after that.
            mPresenter.onSendConfirmTestSensor(sensorRequest, isSensorPass);
            mPresenter.onSaveTestResultCache(sensors);
        }
    }

    private void setGPSFailed(LWTemplateItemModel model){
        // Hides the spinner even when no GPS dialog is open; marking the item failed, showing the
        // fail panel and sending happen only while the dialog is showing.
        hideLoading();
        if(gpdDialog != null && gpdDialog.isShowing()){
            LinearLayout llRoot = (LinearLayout) gpdDialog.findViewById(R.id.layout_sensor_llRoot);
            RelativeLayout rlTest = (RelativeLayout) gpdDialog.findViewById(R.id.layout_sensor_rlTest);
            AppCompatImageView ivTestResult = (IGImageView) gpdDialog.findViewById(R.id.layout_sensor_ivTestResult);
            LinearLayout llTestResult = (LinearLayout) gpdDialog.findViewById(R.id.layout_sensor_llTestResult);
            TextView tvTestResult = (IGTextView) gpdDialog.findViewById(R.id.layout_sensor_tvTestResult);

            rlTest.setVisibility(View.GONE);
            llTestResult.setVisibility(View.VISIBLE);
            model.getData().setResult(0);
            model.getData().setTested(1);
            // Swaps the test panel for a red fail panel; a tap anywhere on the root then closes
            // the dialog.
            llRoot.setBackgroundColor(ContextCompat.getColor(gpdDialog.getContext(), R.color.red));
            tvTestResult.setText(Language.getText(TextIds.TEST_FAIL.toString()));
            ivTestResult.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_sensor_fail));

            sensorAdapter.notifyDataSetChanged();
            activeLoneWorker(false);
            llRoot.setOnClickListener(view -> {
                gpdDialog.cancel();
            });
        }
    }

    @SuppressLint("MissingPermission")
    private void setMap() {
        // Goes on only if fine or coarse location is granted, the map is ready and the GPS dialog
        // is still open; any failed check returns without touching the dialog.
        LocationManager mLocationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        if (ContextCompat.checkSelfPermission(LoneWorkerTestActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(LoneWorkerTestActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (mGoogleMap == null || mGoogleMap.get() == null || gpdDialog == null || !gpdDialog.isShowing()) {
            return;
        }

        IGTextView tvLatLon = (IGTextView) gpdDialog.findViewById(R.id.layout_sensor_tvLatLon);
        IGTextView tvAddress = (IGTextView) gpdDialog.findViewById(R.id.layout_sensor_tvAddress);
        IGTextView btnPositive = (IGTextView) gpdDialog.findViewById(R.id.layout_sensor_btnPositive);
        LinearLayout llRoot = (LinearLayout) gpdDialog.findViewById(R.id.layout_sensor_llRoot);
        RelativeLayout rlTest = (RelativeLayout) gpdDialog.findViewById(R.id.layout_sensor_rlTest);
        LinearLayout llTestResult = (LinearLayout) gpdDialog.findViewById(R.id.layout_sensor_llTestResult);
        IGTextView tvTestResult = (IGTextView) gpdDialog.findViewById(R.id.layout_sensor_tvTestResult);

        // Tied to the calling thread's looper, this handler carries only the timeout posted below,
        // so clearing all its callbacks cancels just that timeout.
        final Handler handler = new Handler();

        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The first fix ends the wait: the timeout is cancelled and updates are removed,
                // so later fixes do not run this again.
                hideLoading();

                handler.removeCallbacksAndMessages(null);
                mLocationManager.removeUpdates(this);

                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Centers the map on the fix at zoom level 15.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f);
                mGoogleMap.get().animateCamera(cameraUpdate);

                // Latitude and longitude go on separate lines, in Java's default text form for
                // doubles.
                tvLatLon.setText(location.getLatitude() + "\n" + location.getLongitude());

                // The geocode waits on the network, so it runs on its own thread and the address
                // is shown back on the main thread; a result of null or an empty list leaves the
                // "not updated" address text and adds no marker.
                Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                // The map is read once here so the background thread and its UI callback use this
                // same instance.
                GoogleMap googleMap = mGoogleMap.get();
                new Thread(() -> {
                    try {
                        List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        runOnUiThread(() -> {
                            if (addresses != null && !addresses.isEmpty()) {
                                tvAddress.setText(addresses.get(0).getAddressLine(0));
                                googleMap.addMarker(new MarkerOptions().position(latLng).title(addresses.get(0).getAddressLine(0))).showInfoWindow();
                            }
                        });
                    } catch (IOException e) {
                        Log.e(TAG, "Not get address from lat/lon");
                        runOnUiThread(() -> tvAddress.setText(Language.getText(TextIds.NO_ADDRESS_FOUND.toString())));
                    }
                }).start();
                // Replaces the start action with a confirm action, so the test counts as passed
                // only after the user accepts the shown location.
                btnPositive.setText(Language.getText(TextIds.CONFIRM_GPS_LOCATION.toString()));
                btnPositive.setOnClickListener(null);
                btnPositive.setOnClickListener(view -> {
                    // Only the first item of type 99 is marked passed, and the loop stops there.
                    for (LWTemplateItemModel model : sensorAdapter.getItems()) {
                        if (model.getType() == 99) {
                            model.getData().setTested(1);
                            model.getData().setResult(1);
                            break;
                        }
                    }

                    tvTestResult.setText(Language.getText(TextIds.TEST_SUCCESS.toString()));
                    sensorAdapter.notifyDataSetChanged();
                    llRoot.setBackgroundColor(ContextCompat.getColor(LoneWorkerTestActivity.this, R.color.green2));
                    rlTest.setVisibility(View.GONE);
                    llTestResult.setVisibility(View.VISIBLE);
                    llRoot.setOnClickListener(view1 -> {
                        gpdDialog.cancel();
                    });

                    // The pass goes to activeLoneWorker, which sends only outside start-test mode
                    // and only when no item has result 0.
                    activeLoneWorker(true);
                });
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };
        // Updates come from the network provider with no minimum time or distance, so the first
        // available fix triggers the listener.
        mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
        // Fail the GPS test if no location arrives within 30 seconds
        handler.postDelayed(() -> {
            hideLoading();
            mLocationManager.removeUpdates(locationListener);

            // On timeout, the first type 99 item is failed through setGPSFailed, which does
            // nothing visible unless the dialog is still open.
            for (LWTemplateItemModel model : sensorAdapter.getItems()) {
                if (model.getType() == 99) {
                    setGPSFailed(model);
                    break;
                }
            }
        }, 30000);
    }

    @OnClick(R.id.tvLWDone)
    void onDoneClick(View view) {
        // Done is shown only in start-test mode and sends the whole list whatever the results are.
        startTestLoneWorker();
    }

    @OnClick({R.id.tvLWCancel})
    void onCancelClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_lone_worker_test);
        mContext = this;
        Timber.d("onCreate");
        ApplicationComponent ag = getApplicationComponent();

        // Injection must come before binding and attaching, because setUp and the later calls read
        // mPresenter and sensorAdapter; without a component those fields stay null.
        if (ag != null) {
            ag.inject(this);

            setUnBinder(ButterKnife.bind(this));

            mPresenter.onAttach(LoneWorkerTestActivity.this);
        }

        // The start-test flag must be read before setUp, which decides Done's visibility from it.
        if(getIntent().getExtras() != null) {
            isStartTest = getIntent().getExtras().getBoolean(getString(R.string.kw_start_test));
        }
        setUp();
        initLocalization();
        // Asks the presenter to load the items; the list fills when updateSensorSetting is called.
        mPresenter.initSensorTest();
    }

    @Override
    protected void initLocalization() {
        tvLWCancel.setText(Language.getText(TextIds.CANCEL.toString()));
        tvLWDone.setText(Language.getText(TextIds.SEND_DONE.toString()));
        tvLWHeader.setText(Language.getText(TextIds.SENSOR_TESTING_TITLE.toString()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1001 fails the first type 99 item unless the result is OK and both fine and
        // coarse permissions are granted, in which case setMap runs again. Other request codes are
        // ignored here.
        switch (requestCode) {
            case 1001:
                if(resultCode != Activity.RESULT_OK || (
                        !(ContextCompat.checkSelfPermission(LoneWorkerTestActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(LoneWorkerTestActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))){
                    for (LWTemplateItemModel model : sensorAdapter.getItems()) {
                        if (model.getType() == 99) {
                            setGPSFailed(model);
                            break;
                        }
                    }
                }else {
                    setMap();
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        // -1 matches RecyclerView.NO_POSITION and is skipped; item types other than 7, 2, 1, 3 and
        // 99 open nothing.
        if (position != -1) {
            final LWTemplateItemModel model = sensorAdapter.getItems().get(position);

            if (model != null) {
                if (model.getType() == 7) {
                    sensorManual(position);
                } else if (model.getType() == 2) {
                    sensorMovement(position);
                } else if (model.getType() == 1) {
                    sensorVertical(position);
                } else if (model.getType() == 3) {
                    sensorWIFI(position);
                } else if (model.getType() == 99) {
                    sensorGPS(position);
                }
            }
        }
    }

    @Override
    protected void setUp() {
        Timber.d("setUp");

        // Done keeps the layout's default visibility unless start-test mode is on.
        if (isStartTest) {
            tvLWDone.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvSensor.getContext());
        rvSensor.setLayoutManager(linearLayoutManager);
        Drawable dr = ContextCompat.getDrawable(rvSensor.getContext(), R.drawable.divider);
        DividerItemDecoration divider = new DividerItemDecoration(rvSensor.getContext(), DividerItemDecoration.VERTICAL);
        if (dr != null) {
            divider.setDrawable(dr);
        }
        sensorAdapter.addItemClickListener(LoneWorkerTestActivity.this);
        rvSensor.setAdapter(sensorAdapter);

        String callerHeaderColor = mPresenter.getColorHeader();
        String callerHeaderFont = mPresenter.getAppHeaderFont();

        if(!TextUtils.isEmpty(callerHeaderColor)) {
            llLWHeader.setBackgroundColor(Color.parseColor(callerHeaderColor));
        }

        if(!TextUtils.isEmpty(callerHeaderFont)){
            tvLWHeader.setTextColor(Color.parseColor(callerHeaderFont));
        }
    }

    /**
     * Gửi xác nhận test sensor.
     */
    private void startTestLoneWorker() {
        // Passing false skips the all-passed check, so whatever results the items hold are sent.
        sendActionResultTest(false);
    }

    @Override
    public void updateSendConfirm(boolean isSensorPass) {
        Timber.d("updateSendConfirm");
        // return intent
        Intent intent = getIntent();
        // Returns the launching intent as RESULT_OK data with the overall pass flag under
        // "sensorTest", then closes the screen.
        intent.putExtra("sensorTest", isSensorPass);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateSensorSetting(int tId, List<LWTemplateItemModel> settingModels) {
        Timber.d("updateSensorSetting");
        // The template id is kept for type 7 entries in the next request, and the adapter's list
        // is replaced as a whole.
        templateId = tId;
        sensorAdapter.setList(settingModels);
    }
}
