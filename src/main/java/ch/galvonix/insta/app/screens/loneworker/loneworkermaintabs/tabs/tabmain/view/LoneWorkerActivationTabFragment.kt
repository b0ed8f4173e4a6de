/*
 * Screen for starting, stopping, pausing and resuming lone worker monitoring, and for showing its
 * current state and the pause countdown. A click on the activation card or button passes overlay
 * and phone permission checks and then a confirmation dialog. The dialog either asks the presenter
 * to send an info request or opens the sensor tests list, whose listener result picks the request
 * instead. activeLoneWorker starts or stops AccelerometerService and the battery and sensor test
 * services. setUI rebuilds the screen from whether AccelerometerService is running, and RxBus
 * subscriptions keep the pause controller in step with pause and resume events. The view fields
 * are lateinit and are filled in setUp, so every method that touches them must run after setUp.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.view

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import ch.galvonix.insta.R
import ch.galvonix.insta.app.MvpApp
import ch.galvonix.insta.app.common.LWType
import ch.galvonix.insta.app.common.LoneworkerPauseType
import ch.galvonix.insta.app.common.LoneworkerPermission
import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.data.network.model.LWInfoRequest
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateModel
import ch.galvonix.insta.app.data.network.model.entity.LoneworkerTemplateSettings
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.common.permissionrequests.RequestPermission
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener.LoneWorkerActivationListener
import ch.galvonix.insta.app.service.AccelerometerService
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService
import ch.galvonix.insta.app.service.sensortests.ObserveSensorTestBackgroundService
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.app.utils.loneworker.WarningStack
import ch.galvonix.insta.databinding.FragmentLoneWorkerActivationTabBinding

import com.github.terrakok.cicerone.Router

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Acts as the presenter's MVP view: it is attached in onCreateView and detached in onDestroy,
 * where its RxBus subscriptions are also removed.
 */
class LoneWorkerActivationTabFragment : BaseFragment(), LoneWorkerActivationTabMvpView {
    @Inject
    lateinit var presenter: LoneWorkerActivationTabMvpPresenter<LoneWorkerActivationTabMvpView>

    @Inject
    lateinit var router: Router

    /**
     * Stays null when the host is not a LoneWorkerActivity; every use goes through ?.let, so click
     * handling and sensor service start or restart then do nothing.
     */
    private var loneWorkerActivity: LoneWorkerActivity? = null
    private lateinit var binding: FragmentLoneWorkerActivationTabBinding

    private lateinit var activateLoneWorkerCard: LinearLayout
    private lateinit var activateLoneWorkerBtn: Button

    private lateinit var loneWorkerProtectionTitle: TextView
    private lateinit var loneWorkerProtectionSubtitle: TextView
    private lateinit var loneWorkerInformationCard: CardView
    private lateinit var loneWorkerInformationText: AppCompatTextView
    private lateinit var loneWorkerPauseCountdownMessage: AppCompatTextView

    private lateinit var resumeLoneWorkerBtn: AppCompatButton

    private lateinit var pauseControllerCard: CardView
    private lateinit var pauseDurationSelector: NumberPicker
    private lateinit var pauseDurationSelectorLabel: AppCompatTextView
    private lateinit var pauseDurationTimeUnit: AppCompatTextView
    private lateinit var pauseLoneWorkerBtn: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and only when the host is a LoneWorkerActivity with
        // a non-null component. The lateinit presenter and router are read from onCreateView
        // onward, so the fragment depends on that host.
        if (activity is LoneWorkerActivity) {
            (activity as LoneWorkerActivity).lwComponent()?.inject(this)
        }
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        binding = FragmentLoneWorkerActivationTabBinding.inflate(inflater, container, false)

        // Runs on every view creation, while onDetach runs only in onDestroy.
        presenter.onAttach(this)

        // The static flag is a one-shot request: it is cleared before navigating, so the tests
        // screen opens only once per request.
        if (ObserveSensorTestBackgroundService.isRedirectToTests) {
            ObserveSensorTestBackgroundService.isRedirectToTests = false
            goToTestSensor()
        }

        return binding.root
    }

    override fun setUp(view: View?) {
        // as? leaves the field null instead of throwing when the host is another activity.
        loneWorkerActivity = activity as? LoneWorkerActivity

        binding.apply {
            activateLoneWorkerCard = fragmentTabLwLlActive
            activateLoneWorkerBtn = fragmentTabLwBtnActive

            loneWorkerProtectionTitle = fragmentTabLwTvTitle
            loneWorkerProtectionSubtitle = fragmentTabLwTvMessage
            loneWorkerInformationCard = fragmentTabLwInformationBox
            loneWorkerInformationText = fragmentTabLwInformation
            loneWorkerPauseCountdownMessage = fragmentTabLwPauseCountdownMessage

            resumeLoneWorkerBtn = fragmentTabLwButtonResumeLoneworker

            pauseControllerCard = fragmentTabLwPauseController
            pauseDurationSelector = fragmentTabLwPauseDurationSelector
            pauseDurationSelectorLabel = fragmentTabLwPauseDurationSelectorLabel
            pauseDurationTimeUnit = fragmentTabLwPauseDurationTimeUnit
            pauseLoneWorkerBtn = fragmentTabLwButtonPauseLoneworker

            // With emergency calls enabled, overlay and phone permissions are requested before the confirmation dialog
            val onActiveClickListener = View.OnClickListener {
                // Order matters: overlay permission first, then both phone permissions, and only
                // then the confirmation dialog. The permission branches run only while lone worker
                // is inactive. When it is active, the click always reaches the confirmation
                // dialog, even with a phone permission missing.
                loneWorkerActivity?.let { lwActivity ->
                    if (presenter.isEmergencyCallActivated() && !Settings.canDrawOverlays(context) && !presenter.isLoneWorkerActive()) {
                        // The flag is cleared while the overlay settings screen is open;
                        // onActivityResult sets it back to true whatever the request code or
                        // result.
                        MvpApp.isSetDynamicIconLauncher = false
                        startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context?.packageName)), 6)
                    } else if (presenter.isEmergencyCallActivated() &&
                            (ContextCompat.checkSelfPermission(lwActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED ||
                                    ContextCompat.checkSelfPermission(lwActivity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) &&
                            !presenter.isLoneWorkerActive()) {
                        // Request code 0 is the one onRequestPermissionsResult checks, and only
                        // the first result there, CALL_PHONE, decides whether the dialog opens.
                        ActivityCompat.requestPermissions(lwActivity, arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE), 0)
                    } else if (presenter.isEmergencyCallActivated() &&
                            ContextCompat.checkSelfPermission(lwActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(lwActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        // Both remaining branches open the same dialog. Its message depends only
                        // on whether AccelerometerService is running at click time.
                        openActiveConfirmDialog(CommonUtils.checkServiceIsRunning(context, AccelerometerService::class.java))
                    } else {
                        openActiveConfirmDialog(CommonUtils.checkServiceIsRunning(context, AccelerometerService::class.java))
                    }
                }
            }

            activateLoneWorkerCard.setOnClickListener(onActiveClickListener)
            activateLoneWorkerBtn.setOnClickListener(onActiveClickListener)
            pauseLoneWorkerBtn.setOnClickListener {
                Timber.d("Pause LW by button click")
                // The pause request is sent first. The pause is then stored locally, and
                // setupPauseController reads it back through the presenter to start the countdown
                // and show the resume button.
                presenter.sendLoneworkerPauseRequest(context, true)

                val now = System.currentTimeMillis()
                // The picker holds minutes. For example, a value of 15 gives 15 × 60000 = 900000
                // ms, stored with the start time now.
                val pauseDuration = TimeUnit.MINUTES.toMillis(pauseDurationSelector.value.toLong())
                presenter.pauseLoneworker(LoneworkerPauseDetails(1, now, pauseDuration), context)
                setupPauseController(presenter.getUserSetting()?.template)
            }

            resumeLoneWorkerBtn.setOnClickListener {
                Timber.d("Resume LW by button click")
                // Resume mirrors pause: it sends the request, clears the stored pause and stops
                // the countdown before redrawing, so setupPauseController no longer sees a paused
                // state. It then tells other RxBus listeners to resume.
                presenter.sendLoneworkerPauseRequest(context, false)

                presenter.resumeLoneworker()
                presenter.stopPauseCountdown()
                setupPauseController(presenter.getUserSetting()?.template)
                RxBus.publish(RxBus.SUBJECT_LONEWORKER_FORCE_RESUME_REQUEST, true)
            }

        }
    }

    override fun initLocalization() {
        // Writes to lateinit views, so it needs setUp to have run first.
        loneWorkerProtectionTitle.text = L.get(R.string.general_lw_tab_main_lbl_protection_title)
        resumeLoneWorkerBtn.text = L.get(R.string.general_lw_tab_main_btn_resume_lone_worker)
        pauseLoneWorkerBtn.text = L.get(R.string.general_lw_tab_main_btn_pause_lone_worker)
        pauseDurationTimeUnit.text = L.get(R.string.general_lw_tab_main_lbl_minutes)
        pauseDurationSelectorLabel.text = L.get(R.string.general_lw_tab_main_lbl_pause_for)
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // The screen is rebuilt on every resume because the service or pause state may have
        // changed while the screen was not visible.
        setUI()
    }

    override fun onPause() {
        // The countdown stops while the fragment is not in the foreground. setUI restarts it on
        // resume, through setupPauseController, only if the service is running.
        presenter.stopPauseCountdown()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.onDetach()
        RxBus.unregister(this)
        super.onDestroy()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // This also runs when the tab becomes visible. The context check skips calls made while
        // the fragment is detached.
        if (menuVisible && context != null) {
            setUI()
        }
    }

    private fun setUI() {
        Timber.d("setUI")
        // The running state comes from the service itself, not from presenter.isLoneWorkerActive,
        // so the button label always follows the real service.
        val isLoneWorkerRunning = CommonUtils.checkServiceIsRunning(context, AccelerometerService::class.java)

        if (isLoneWorkerRunning) {
            activateLoneWorkerCard.isActivated = true
            activateLoneWorkerBtn.isActivated = true
            activateLoneWorkerBtn.text = L.get(R.string.general_functions_btn_stop)
            // Shows the information card only while paused. setupPauseController right after
            // recomputes the same visibility together with the pause controls.
            loneWorkerInformationCard.visibility = if (presenter.isLoneworkerPaused()) View.VISIBLE else View.GONE
            loneWorkerProtectionSubtitle.text = L.get(R.string.general_lw_tab_main_lbl_protection_message_lws)

            setupPauseController(presenter.getUserSetting()?.template)
        } else {
            activateLoneWorkerBtn.text = L.get(R.string.general_functions_btn_activate)
            loneWorkerProtectionSubtitle.text = L.get(R.string.general_lw_tab_main_lbl_protection_message)
            hidePauseController()
        }

        // The status message is refreshed in both states, using the same template as the pause
        // controller.
        loneWorkerInformationText.text = presenter.getLoneworkerStatusMessage(presenter.getUserSetting()?.template)

        // The subscriptions are registered with this fragment as owner, and RxBus.unregister(this)
        // in onDestroy removes them.
        RxBus.subscribe(RxBus.SUBJECT_LONEWORKER_WAS_PAUSED, this  ) {
            // Only LoneworkerPauseDetails payloads are handled; any other payload type is ignored.
            if (it is LoneworkerPauseDetails) {
                Timber.d("SUBJECT_LONEWORKER_WAS_PAUSED - subscribe")
                if (it.type != LoneworkerPauseType.MANUAL) {
                    hidePauseController()
                }
                setupPauseController(presenter.getUserSetting()?.template)
            }
        }

        RxBus.subscribe(RxBus.SUBJECT_LONEWORKER_WAS_RESUMED, this  ) {
            Timber.d("SUBJECT_LONEWORKER_WAS_RESUMED - subscribe")
            // After a resume the pause state is cleared, so setupPauseController shows the pause
            // card again when the template allows pausing.
            setupPauseController(presenter.getUserSetting()?.template)
            loneWorkerInformationCard.visibility = View.GONE
        }

        RxBus.subscribe(RxBus.SUBJECT_UPDATE_LW_UI, this) {
            // This event always leads to the stop path: services stopped, WarningStack
            // unregistered and pause controls hidden.
            activeLoneWorker(false)
        }
    }

    /**
     * Both paths reset the pre-episode time to 0 and set the activated look of the card and button
     * from isActive. The true path starts the services and detectors; the false path stops them.
     */
    override fun activeLoneWorker(isActive: Boolean) {
        Timber.d("activeLoneWorker")
        val template = presenter.getUserSetting()?.template
        activateLoneWorkerCard.isActivated = isActive
        activateLoneWorkerBtn.isActivated = isActive
        WarningStack.setPreEpisodeTime(0)

        if (isActive) {
            Timber.d("activeLoneWorker - Active")
            loneWorkerActivity?.let { result ->
                RequestPermission.exectAlarm(result)
            }

            // If the context is null, no service starts, but startLWDetect still runs and the
            // labels still switch to the running state.
            context?.let { context: Context ->
                AccelerometerService.startAccelerometerServiceLive(context)

                // Battery monitoring and daily sensor testing start only when their template
                // values equal exactly 1. A null template or settings counts as off.
                if (presenter.getUserSetting()?.template?.settings?.batterySettings?.notify == 1) {
                    Timber.d("startBatteryMonitoring from button")
                    AccelerometerService.startBatteryMonitoring(context)
                }

                if (presenter.getUserSetting()?.template?.flagSensorTestingDaily == 1) {
                    startSensorTestBackgroundService()
                }
            }

            // Detectors are started only after AccelerometerService has been asked to start, using
            // the template read at the top of this method.
            startLWDetect(template)
            activateLoneWorkerBtn.text = L.get(R.string.general_functions_btn_stop)
            loneWorkerProtectionSubtitle.text = L.get(R.string.general_lw_tab_main_lbl_protection_message_lws)

            // The pause controller is built last, so it reflects the labels and service state just
            // set.
            setupPauseController(template)
        } else {
            Timber.d("activeLoneWorker - No Active")
            activateLoneWorkerBtn.text = L.get(R.string.general_functions_btn_activate)
            loneWorkerProtectionSubtitle.text = L.get(R.string.general_lw_tab_main_lbl_protection_message)
            loneWorkerInformationCard.visibility = View.GONE

            context?.let { context: Context ->
                AccelerometerService.stop(context)
                // WarningStack is unregistered together with the three services, so the stop path
                // undoes everything the start path began.
                WarningStack.getInstance(context).unregister()
                BatteryLevelBackgroundService.stop(context)
                ObserveSensorTestBackgroundService.stop(context)
            }

            hidePauseController()
        }
    }

    /**
     * Goes through every template item and acts only on items whose status is 1. For example,
     * items [PRE_ALARM status 1, WIFI status 0] start only the pre-alarm. A null template does
     * nothing.
     */
    private fun startLWDetect(template: LWTemplateModel?) {
        Timber.d("startLWDetect")
        template?.let { input: LWTemplateModel ->
            for (templateItemModel: LWTemplateItemModel in input.items) {
                if (templateItemModel.type == LWType.PRE_ALARM && templateItemModel.status == 1) {
                    AccelerometerService.startPreAlarm(templateItemModel)
                } else if (templateItemModel.type == LWType.WIFI && templateItemModel.status == 1) {
                    AccelerometerService.startWifiDetect(context, templateItemModel)
                } else if (templateItemModel.type == LWType.NO_MOVING && templateItemModel.status == 1) {
                    AccelerometerService.startNoMovingDetect(context, templateItemModel)
                } else if (templateItemModel.type == LWType.VERTICAL && templateItemModel.status == 1) {
                    AccelerometerService.startVerticalDetect(context, templateItemModel)
                } else if (templateItemModel.type == LWType.NO_ACTION && templateItemModel.status == 1) {
                    AccelerometerService.startNoActionDetection(context, templateItemModel)
                } else if (templateItemModel.type == LWType.SOS && templateItemModel.status == 1 && !Settings.canDrawOverlays(context) && !presenter.isSkipSystemAlertPermission() && isAdded && activity != null) {
                    CommonUtils.requestSystemAlertPermission(activity, object : CommonUtils.ListenerDialog {
                        override fun onSkip(isChecked: Boolean) {
                            // The stored choice feeds isSkipSystemAlertPermission, which stops the
                            // dialog on later activations when checked.
                            presenter.setSkipSystemAlertPermission(isChecked)
                        }

                        override fun onPositiveButton() {
                            MvpApp.isSetDynamicIconLauncher = false
                            // Same overlay settings launch as the activation click;
                            // onActivityResult restores the launcher flag afterward.
                            startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context?.packageName)), 6)
                        }

                        override fun onNegativeButton() {}
                    })
                }
            }
        }
    }

    /**
     * The countdown must start before the views are set because both read the same stored pause
     * details. The picker range is set only when the template has settings.
     */
    private fun setupPauseController(loneworkerTemplate: LWTemplateModel?) {
        Timber.d("setupPauseController")
        presenter.initializePauseCountdown(presenter.getLoneworkerPauseDetails())

        setupPauseControllerView(loneworkerTemplate, presenter.getLoneworkerPauseDetails())

        loneworkerTemplate?.settings?.let { settings: LoneworkerTemplateSettings ->
            pauseDurationSelector.minValue = 1
            // Range is 1 to maxPauseTime, truncated by toInt(), and the default is half of it with
            // integer division. For example, 30 gives 1..30 with 15 selected, and 5 gives 1..5
            // with 2 selected.
            pauseDurationSelector.maxValue = settings.maxPauseTime.toInt()
            pauseDurationSelector.value = settings.maxPauseTime.toInt() / 2
        }
    }

    /**
     * Starts from everything hidden and then shows at most one state. A manual pause shows the
     * card, resume button and countdown. Any other pause shows only the card. With no pause, the
     * pause card appears only if the PAUSE permission is granted and settings exist.
     */
    private fun setupPauseControllerView(loneworkerTemplate: LWTemplateModel?, loneworkerPauseDetails: LoneworkerPauseDetails?) {
        Timber.d("setupPauseControllerView")
        hidePauseController()

        if (presenter.isLoneworkerPaused() && loneworkerPauseDetails?.type == LoneworkerPauseType.MANUAL) {
            loneWorkerInformationCard.visibility = View.VISIBLE
            resumeLoneWorkerBtn.visibility = View.VISIBLE
            loneWorkerPauseCountdownMessage.visibility = View.VISIBLE
        } else if (presenter.isLoneworkerPaused()) {
            loneWorkerInformationCard.visibility = View.VISIBLE
        } else if (LoneworkerPermission.isGranted(loneworkerTemplate, LoneworkerPermission.PAUSE) && loneworkerTemplate?.settings != null) {
            pauseControllerCard.visibility = View.VISIBLE
        }
    }

    /**
     * Hides all four pause-related views. Callers rely on this as the reset before they show the
     * views for one state.
     */
    private fun hidePauseController() {
        Timber.d("hidePauseController")
        pauseControllerCard.visibility = View.GONE
        loneWorkerInformationCard.visibility = View.GONE
        resumeLoneWorkerBtn.visibility = View.GONE
        loneWorkerPauseCountdownMessage.visibility = View.GONE
    }

    override fun onRemainingPauseTimeChanged(remainingMillis: Long) {
        // Splits the remaining time into whole minutes and leftover seconds. For example, 125500
        // ms gives 125 s, then 2 min and 5 s; the 500 ms is dropped.
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis)
        val minutes = TimeUnit.SECONDS.toMinutes(totalSeconds)
        val seconds = totalSeconds - TimeUnit.MINUTES.toSeconds(minutes)

        // The localized format receives minutes first, then seconds.
        loneWorkerPauseCountdownMessage.text = String.format(L.get(R.string.general_lw_tab_main_lbl_paused_for), minutes, seconds)
    }

    override fun goToTestSensor() {
        Timber.d("gotoTestSensor")
        // The tests screen reports back through loneWorkerActivationListener, which decides
        // whether to activate, record a retest, or send the stop request.
        router.navigateTo(Screens.loneWorkerTestsList(loneWorkerActivationListener))
    }

    override fun startSensorTestBackgroundService() {
        loneWorkerActivity?.let { ObserveSensorTestBackgroundService.start(it) }
    }

    override fun restartSensorTestBackgroundService() {
        loneWorkerActivity?.let { ObserveSensorTestBackgroundService.restart(it) }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        Timber.d("onRequestPermissionsResult: ${grantResults.firstOrNull()}")
        // A denial or an empty result does nothing, and the user has to click activate again.
        // Other request codes are ignored here.
        if (requestCode == 0 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            openActiveConfirmDialog(CommonUtils.checkServiceIsRunning(context, AccelerometerService::class.java))
        }
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every request code and result, undoing the flag cleared before each overlay
        // settings launch.
        MvpApp.isSetDynamicIconLauncher = true
    }

    /**
     * isActive only picks the warning text. The positive button checks the service again when
     * clicked, so a state change while the dialog is open is honored.
     */
    private fun openActiveConfirmDialog(isActive: Boolean) {
        Timber.d("openActiveConfirmDialog")
        val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setMessage(if (isActive) L.get(R.string.general_functions_dialog_lbl_stop_warning) else L.get(R.string.general_lw_tab_main_lbl_dialog_start_warning))
        builder.setPositiveButton(L.get(R.string.general_functions_dialog_btn_yes).uppercase()) { _, _ ->
            Timber.d("activateProcess")
            // A running service means this is a stop, so the all-zero request is sent. Otherwise a
            // start either goes through sensor tests, when the start or daily testing flag is 1,
            // or sends the all-ones request at once.
            if (CommonUtils.checkServiceIsRunning(builder.context, AccelerometerService::class.java)) {
                presenter.sendLoneWorkerUserInfo(activity, LWInfoRequest(0, 0, 0))
            } else if (presenter.getUserSetting()?.template?.flagSensorTestingStart == 1 ||
                    presenter.getUserSetting()?.template?.flagSensorTestingDaily == 1) {
                goToTestSensor()
            } else {
                presenter.sendLoneWorkerUserInfo(activity, LWInfoRequest(1, 1, 1))
            }
        }
        // Cancel only closes the dialog and changes no state.
        builder.setNegativeButton(L.get(R.string.general_functions_dialog_btn_cancel)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        builder.create().show()
    }

    companion object {
        const val TAG = "LoneWorkerActivationTabFragment"
    }

    /**
     * Handles the sensor test outcome. A pass while the service runs records a retest, and a pass
     * while it is stopped sends the all-ones start request. A failure always sends the all-zero
     * request, whether or not the service is running.
     */
    private val loneWorkerActivationListener = object : LoneWorkerActivationListener {
        override fun onResult(isPassed: Boolean) {
            Timber.d("activateLoneWorker by tests result")

            // The service state is read when the result arrives, not when the tests began.
            if (isPassed && CommonUtils.checkServiceIsRunning(this@LoneWorkerActivationTabFragment.context, AccelerometerService::class.java)) {
                Timber.d("loneWorkerActivationListener - Sensor retested")
                presenter.putLWSensorsRetested()
            } else if (isPassed && !CommonUtils.checkServiceIsRunning(this@LoneWorkerActivationTabFragment.context, AccelerometerService::class.java)) {
                Timber.d("loneWorkerActivationListener - activate LW")
                presenter.sendLoneWorkerUserInfo(this@LoneWorkerActivationTabFragment.activity, LWInfoRequest(1, 1, 1))
            } else {
                Timber.d("loneWorkerActivationListener - Sensor retest failed ")
                presenter.sendLoneWorkerUserInfo(this@LoneWorkerActivationTabFragment.activity, LWInfoRequest(0, 0, 0))
            }
        }
    }

}
