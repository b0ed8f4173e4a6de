/*
 * Runs the lone-worker GPS test in a full-screen dialog built from a separately inflated layout,
 * and records the outcome on a template item received as JSON in the arguments. onCreate injects
 * the presenter and router, onCreateView parses the arguments and attaches the presenter, and
 * setUp copies the dialog's views into fields. Each onStart calls sensorGPS, which builds the
 * dialog and map once and wires the buttons. The main button asks for location permission and
 * accuracy settings, then setMap waits for a network location fix: a fix turns the button into a
 * confirm action that marks the test passed, while a denial or the timeout goes to setGPSFailed.
 * The mutated template item is handed to the TestResultListener in onDestroyView.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.gps.view

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Geocoder
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter.LoneWorkerGpsTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter.LoneWorkerGpsTestMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener.TestResultListener
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.app.ui.base.compoment.IGMapView
import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.app.service.DefaultGpsService
import ch.galvonix.insta.databinding.FragmentLoneWorkerGpsTestBinding
import ch.galvonix.insta.databinding.LayoutGpsTestBinding
import com.github.terrakok.cicerone.Router
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import timber.log.Timber

private const val CAMERA_UPDATE_ZOOM = 15f

class LoneWorkerGpsTestFragment : BaseFragment(), LoneWorkerGpsTestMvpView {

    /**
     * Flipped by each tap on the map; true means the map fills the dialog and the header,
     * instruction, values and button are hidden.
     */
    private var isFullScreenMode = false

    /**
     * Fills the dialog views with their default texts; the three location values read
     * not_available until setMap receives a fix, and the address keeps that text when geocoding
     * returns no address.
     */
    override fun initLocalization() {
        cancelTestBtn.text = L.get(R.string.cancel)
        testTitle.text = L.get(R.string.gps_test)
        // Lets a long instruction scroll inside its own view instead of growing the dialog.
        testInstruction.movementMethod = ScrollingMovementMethod()
        testInstruction.text = L.get(R.string.gps_test_instruction)
        tapToExitLabel.text = L.get(R.string.tap_to_exit)
        btnPositive.text = L.get(R.string.gps_test_done)

        latLonTitle.text = L.get(R.string.lat_lon_title)
        addressTitle.text = L.get(R.string.address_title)
        accuracyTitle.text = L.get(R.string.accuracy_title)
        latLon.text = L.get(R.string.not_available)
        address.text = L.get(R.string.not_available)
        accuracy.text = L.get(R.string.not_available)
    }

    /**
     * Leaves only the header and the result area visible; both the pass and the fail path call it
     * before showing testResultLayout.
     */
    private fun hideUiOnTestResult() {
        testInstruction.visibility = View.GONE
        locationValuesView.visibility = View.GONE
        btnPositive.visibility = View.GONE
        mapView.visibility = View.GONE
    }

    @Inject
    lateinit var presenter: LoneWorkerGpsTestMvpPresenter<LoneWorkerGpsTestMvpView>

    @Inject
    lateinit var router: Router

    /**
     * Decoded from the arguments; the pass and fail paths write their result into it, and
     * onDestroyView hands it to testResultListener.
     */
    private var lwTemplateItem: LWTemplateItemModel? = null
    private var testResultListener: TestResultListener? = null

    /**
     * binding is the fragment's own root view, while testBinding holds the layout shown inside the
     * dialog.
     */
    private lateinit var binding: FragmentLoneWorkerGpsTestBinding
    private lateinit var testBinding: LayoutGpsTestBinding

    // sensor gps test views
    private lateinit var cancelTestBtn: IGTextView
    private lateinit var testTitle: IGTextView
    private lateinit var testTitleContainer: RelativeLayout
    private lateinit var testInstruction: IGTextView
    private lateinit var tapToExitLabel: IGTextView
    private lateinit var mapView: IGMapView

    private lateinit var locationValuesView: ScrollView
    private lateinit var latLonTitle: IGTextView
    private lateinit var latLon: IGTextView
    private lateinit var addressTitle: IGTextView
    private lateinit var address: IGTextView
    private lateinit var accuracyTitle: IGTextView
    private lateinit var accuracy: IGTextView

    private lateinit var btnPositive: IGTextView
    private lateinit var testDialog: Dialog
    private lateinit var testDialogLayout: ConstraintLayout

    private lateinit var testResultLayout: LinearLayout
    private lateinit var testResultDescription: IGTextView
    private lateinit var testResultImage: IGImageView

    /**
     * Kept from onCreate so mapView.onCreate can receive it when the dialog is first built.
     */
    private var mapSavedInstantState: Bundle? = null
    /**
     * Replaced by a new, empty reference on every sensorGPS call and filled once getMapAsync
     * delivers the map; setMap does nothing while it is empty.
     */
    private lateinit var googleMap: AtomicReference<GoogleMap>

    // in test mode the result is also stored on the template item itself
    private var isTestMode = false

    /**
     * Null when the host is not a LoneWorkerActivity; then nothing is injected and onStart never
     * starts the test.
     */
    private var loneWorkerActivity: LoneWorkerActivity? = null

    /**
     * Injection must happen before onCreateView, where presenter is first used; with any other
     * host the lateinit presenter stays unset and onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        loneWorkerActivity = activity as? LoneWorkerActivity
        loneWorkerActivity?.lwComponent()?.inject(this)
        mapSavedInstantState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoneWorkerGpsTestBinding.inflate(inflater, container, false)
        // Inflated without a parent because this layout becomes the dialog's content rather than
        // part of the fragment's view; setUp reads its views from here.
        testBinding = LayoutGpsTestBinding.inflate(layoutInflater)
        presenter.onAttach(this)
        arguments?.let {
            // Without this argument lwTemplateItem stays null and onStart never shows the dialog.
            it.getString("lw_template_item")?.let {
                lwTemplateItem = Gson().fromJson(it, LWTemplateItemModel::class.java)
            }
            // A missing key reads as false.
            isTestMode = it.getBoolean("lw_is_sensor_test_mode")
        }
        return binding.root
    }

    /**
     * The item is reported first, so the listener receives whatever result the test wrote, or no
     * result if the user left early. The map and dialog are torn down only when sensorGPS has
     * created the dialog.
     */
    override fun onDestroyView() {
        testResultListener?.let { listener ->
            lwTemplateItem?.let { listener.onResult(it) }
        }
        if (::testDialog.isInitialized) {
            mapView.onDestroy()
            testDialog.dismiss()
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")

        // Runs on every start; sensorGPS builds the dialog only the first time and rewires the
        // listeners and map on later starts.
        loneWorkerActivity?.let { activity ->
            lwTemplateItem?.let {
                sensorGPS(activity, it)
            }
        }
    }

    /**
     * Pairs with the mapView.onResume call made in sensorGPS.
     */
    override fun onStop() {
        mapView.onPause()
        super.onStop()
    }

    /**
     * The listener must be set before the view is destroyed, otherwise the test result is never
     * reported.
     */
    fun setTestResultListener(listener: TestResultListener) {
        testResultListener = listener
    }

    private fun sensorGPS(context: Activity, templateItemModel: LWTemplateItemModel) {

        // After setContentView the layout has a parent, so this block runs only on the first
        // start: it creates the full-screen dialog and calls mapView.onCreate once with the saved
        // state.
        val dialogLayout = testBinding.root
        if (dialogLayout.parent == null) {
            testDialog = Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
            testDialog.setContentView(dialogLayout)
            testDialog.show()
            mapView.onCreate(mapSavedInstantState)
        }

        // Both preference strings go through Color.parseColor, which throws
        // IllegalArgumentException for text that is not a color such as "#FF0000"; a null value
        // keeps the layout's color. The getAppHeaderFont value is used as the title's text color.
        presenter.getColorHeader()?.let { testTitleContainer.setBackgroundColor(Color.parseColor(it)) }
        presenter.getAppHeaderFont()?.let { testTitle.setTextColor(Color.parseColor(it)) }

        // Replaces the default instruction only when the template carries a GPS instruction, which
        // the tests list presenter copies from the template.
        templateItemModel.instructions?.gps?.let {
            testInstruction.text = it
        }

        // Cancelling closes the dialog and leaves the screen without writing any result to the
        // template item.
        cancelTestBtn.setOnClickListener {
            testDialog.cancel()
            router.exit()
        }

        // Also shows the existing dialog again on later starts, when the creation block above is
        // skipped.
        testDialog.show()

        // Resumed on each start and paired with onPause in onStop.
        mapView.onResume()
        googleMap = AtomicReference<GoogleMap>()
        // The map arrives asynchronously; until this callback runs, googleMap stays empty.
        mapView.getMapAsync { map ->
            googleMap.set(map)
            map.uiSettings.isZoomControlsEnabled = false
            // Each tap toggles between the full-screen map and the normal layout.
            map.setOnMapClickListener {
                isFullScreenMode = !isFullScreenMode
                setMapSizeView(isFullScreenMode)
            }
        }

        // Until a fix arrives this button starts the test; setMap later swaps this listener for
        // the confirm action.
        btnPositive.setOnClickListener {
            // The loading indicator is hidden again by the first fix, the timeout, a refused
            // accuracy request or setGPSFailed.
            showLoading()
            CommonUtils.requestLocationPermission(context, object : MultiplePermissionsListener {

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    CommonUtils.requestLocationAlert(context, token)
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Any denied location permission fails the test immediately. If the accuracy
                    // settings request is refused, the loading indicator is hidden and the test stays open.
                    if (report.areAllPermissionsGranted()) {
                        val gpsService = DefaultGpsService(context)
                        gpsService.requestAccuracySettings { isSuccess ->
                            if (isSuccess) {
                                setMap(context, templateItemModel)
                            } else {
                                hideLoading()
                            }
                        }
                    } else {
                        setGPSFailed(context, templateItemModel)
                    }
                }
            })
        }
        // Back cancels the dialog and leaves the screen, returning true so the key is consumed;
        // any other key returns false and keeps its default handling.
        testDialog.setOnKeyListener { dialog, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.cancel()
                router.exit()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Reached from a permission denial and from the location timeout. When the dialog is no longer
     * showing, it only hides the loading indicator, so a timeout that fires after the user
     * cancelled leaves the item untouched. Otherwise it records data.tested = 1 and data.result =
     * 0, and that 0 makes saveSensorTestingResult treat the whole run as failed.
     */
    fun setGPSFailed(context: Context, templateItemModel: LWTemplateItemModel) {
        hideLoading()
        if (testDialog.isShowing) {
            hideUiOnTestResult()
            testResultLayout.visibility = View.VISIBLE
            templateItemModel.data.result = 0
            templateItemModel.data.tested = 1
            if (isTestMode) {
                templateItemModel.result = 0
            }
            testDialogLayout.setBackgroundColor(
                ContextCompat.getColor(testDialog.context, R.color.lone_worker_test_failed)
            )
            testResultDescription.text = L.get(R.string.test_failed)
            testResultImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_test_result))
            // From now on a tap anywhere on the dialog closes it and leaves the screen.
            testDialogLayout.setOnClickListener {
                testDialog.cancel()
                router.exit()
            }
        }
    }

    /**
     * Called after permissions are granted and the accuracy settings request succeeded. Returns
     * without acting when neither fine nor coarse location is granted, when the map has not been
     * delivered yet, or when the dialog is no longer showing.
     */
    fun setMap(context: Activity, templateItemModel: LWTemplateItemModel) {
        val myLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        )
            return
        if (googleMap.get() != null) {

            if (testDialog.isShowing) {
                // Tied to the calling thread's Looper; its only message is the timeout posted
                // below, so removing all its callbacks cancels just that timeout.
                val timer = Handler()
                // Declared before assignment so the listener can refer to itself and unregister
                // from inside its own body.
                lateinit var locationChangeListener: LocationListener
                locationChangeListener = LocationListener { location ->

                    hideLoading()

                    // Checked again because a later sensorGPS call replaces googleMap with a new,
                    // empty reference.
                    if (googleMap.get() != null) {

                        // The first fix cancels the 30-second failure timeout and ends the
                        // updates.
                        timer.removeCallbacksAndMessages(null)
                        myLocationManager.removeUpdates(locationChangeListener)
                        val latLng = LatLng(location.latitude, location.longitude)
                        googleMap.get().animateCamera(
                            CameraUpdateFactory.newLatLngZoom(latLng, 15f)
                        )

                        // The format string receives latitude and then longitude as two Double
                        // arguments.
                        latLon.text = String.format(
                            L.get(R.string.lat_lon_format),
                            location.latitude,
                            location.longitude
                        )

                        // Location.accuracy is a Float in metres, printed as Kotlin prints it; for
                        // example, 12.5 becomes "12.5".
                        accuracy.text = location.accuracy.toString()

                        // The default locale sets the language in which the address line is
                        // returned.
                        val geocoder = Geocoder(context, Locale.getDefault())
                        // The lookup waits on the network, so it runs on its own thread and the
                        // address is shown back on the main thread.
                        Thread {
                            try {
                                // Asks for at most one address; when the result is null or empty,
                                // the address text keeps its earlier value and no marker is added.
                                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                                context.runOnUiThread {
                                    if (!addresses.isNullOrEmpty()) {
                                        address.text = addresses[0].getAddressLine(0)
                                        // The marker's title repeats the address line, and
                                        // showInfoWindow opens that label at once.
                                        val marker = googleMap.get()?.addMarker(
                                            MarkerOptions().position(latLng).title(addresses[0].getAddressLine(0))
                                        )
                                        marker?.showInfoWindow()
                                    }
                                }
                            } catch (e: IOException) {
                                // An IOException from the lookup shows address_unknown instead of
                                // an address.
                                Log.e("LoneWorkerActivity", "Not get address from lat/lon")
                                context.runOnUiThread { address.text = L.get(R.string.address_unknown) }
                            }
                        }.start()

                        // The button becomes a confirm action once a fix arrives, whether
                        // geocoding returns an address, an empty list or throws.
                        btnPositive.text = L.get(R.string.confirm_gps_test)
                        // Drops the permission-request handler before the confirm action is
                        // installed.
                        btnPositive.setOnClickListener(null)
                        // Confirming records data.tested = 1 and data.result = 1, so this item
                        // does not make saveSensorTestingResult count the run as failed.
                        btnPositive.setOnClickListener {
                            templateItemModel.data.tested = 1
                            templateItemModel.data.result = 1
                            if (isTestMode) {
                                templateItemModel.result = 1
                            }
                            hideUiOnTestResult()
                            testResultDescription.text = L.get(R.string.test_passed)
                            testDialogLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.green))
                            testResultLayout.visibility = View.VISIBLE
                            testDialogLayout.setOnClickListener {
                                testDialog.cancel()
                                router.exit()
                            }
                        }
                    }
                }
                // NETWORK_PROVIDER with a minimum time of 0 ms and a minimum distance of 0 m
                // delivers updates as often as the provider produces them; the listener stops them
                // after the first one.
                myLocationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    0,
                    0f,
                    locationChangeListener
                )
                // no location within 30 seconds fails the test
                timer.postDelayed({
                    // Updates are stopped here so that a fix arriving late cannot still mark the
                    // test passed after the failure is shown.
                    hideLoading()
                    myLocationManager.removeUpdates(locationChangeListener)
                    setGPSFailed(context, templateItemModel)
                }, 30000L)
            }
        }
    }

    /**
     * Full mode hides everything except the map and stretches it over the whole dialog; normal
     * mode restores those views and the fixed map height from R.dimen.gps_test_map.
     */
    private fun setMapSizeView(isFullMode: Boolean) {
        if (isFullMode) {
            testTitleContainer.visibility = View.GONE
            testInstruction.visibility = View.GONE
            locationValuesView.visibility = View.GONE
            btnPositive.visibility = View.GONE
            mapView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        } else {
            testTitleContainer.visibility = View.VISIBLE
            testInstruction.visibility = View.VISIBLE
            locationValuesView.visibility = View.VISIBLE
            btnPositive.visibility = View.VISIBLE
            mapView.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    resources.getDimension(R.dimen.gps_test_map).toInt()
                )

            // A new LayoutParams carries no constraints, so the map has to be anchored below the
            // instruction text again.
            val lp = mapView.layoutParams as ConstraintLayout.LayoutParams
            lp.topToBottom = testInstruction.id
            mapView.layoutParams = lp
        }
    }

    /**
     * Only copies views out of testBinding, so it needs onCreateView to have inflated that
     * binding, and it must run before any code that touches these fields, such as
     * initLocalization, sensorGPS or onStop.
     */
    override fun setUp(view: View?) {

        cancelTestBtn = testBinding.layoutSensorTvCancel
        testTitle = testBinding.layoutSensorTvHeader
        testTitleContainer = testBinding.layoutSensorLlHeader
        testInstruction = testBinding.layoutSensorTvMessage
        tapToExitLabel = testBinding.layoutSensorTvTapToExit
        mapView = testBinding.layoutSensorMapView
        locationValuesView = testBinding.locationValuesContainer
        latLonTitle = testBinding.layoutSensorTvLatLonTitle
        latLon = testBinding.layoutSensorTvLatLon
        addressTitle = testBinding.layoutSensorTvAddressTitle
        address = testBinding.layoutSensorTvAddress
        accuracyTitle = testBinding.layoutSensorTvAccuracyTitle
        accuracy = testBinding.layoutSensorTvAccuracy
        btnPositive = testBinding.layoutSensorBtnPositive
        testDialogLayout = testBinding.layoutSensorLlRoot
        testResultLayout = testBinding.layoutSensorLlTestResult
        testResultDescription = testBinding.layoutSensorTvTestResult
        testResultImage = testBinding.layoutSensorIvTestResult
    }
}
