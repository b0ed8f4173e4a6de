/*
 * Runs a no-movement sensor test for one lone-worker template item inside a full-screen dialog.
 * onCreateView reads the item (as JSON) and a test-mode flag from the arguments, and onStart opens
 * the dialog through sensorMovement. The start button subscribes to the RxBus result subject and
 * then starts the accelerometer test. An Int result is written onto the item's data, and in test
 * mode onto the item itself, before it is shown as success or failure. onDestroyView reports the
 * item to the listener and unregisters the bus subject. setUp must bind the dialog views before
 * onStart uses them.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.nomoving.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import ch.galvonix.insta.R
import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener.TestResultListener
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestMvpView
import ch.galvonix.insta.app.service.AccelerometerService
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.databinding.FragmentLoneWorkerWifiTestBinding
import ch.galvonix.insta.databinding.LayoutSensorTestBinding

import com.github.terrakok.cicerone.Router
import com.google.gson.Gson

import javax.inject.Inject

import timber.log.Timber

@Suppress("DEPRECATION")
class LoneWorkerNoMovingTestFragment : BaseFragment(), LoneWorkerNoMovingTestMvpView {
    @Inject
    lateinit var dataManager: DataManager

    /**
     * References into the testBinding layout that the dialog shows; each is assigned in setUp, and
     * reading one earlier throws because the fields are lateinit.
     */
    private lateinit var testDialogLayout: LinearLayout
    private lateinit var testContentLayout: RelativeLayout
    private lateinit var dialog: Dialog
    private lateinit var testTitleContainer: RelativeLayout
    private lateinit var cancelTestBtn: IGTextView
    private lateinit var testTitle: IGTextView
    private lateinit var testInstruction: IGTextView
    private lateinit var rejectTestBtn: IGTextView
    private lateinit var startTestBtn: IGTextView
    private lateinit var testResultImage: IGImageView
    private lateinit var testResultLayout: LinearLayout
    private lateinit var testResultDescription: IGTextView
    private lateinit var tapToExitLabel: IGTextView

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var presenter: LoneWorkerNoMovingTestMvpPresenter<LoneWorkerNoMovingTestMvpView>

    private lateinit var binding: FragmentLoneWorkerWifiTestBinding
    private lateinit var testBinding: LayoutSensorTestBinding
    /**
     * Null when the host activity is not a LoneWorkerActivity; then nothing is injected and
     * onStart opens no dialog.
     */
    private var loneWorkerActivity: LoneWorkerActivity? = null
    /**
     * The same instance is passed to sensorMovement, so the result written there is what
     * onDestroyView hands to the listener.
     */
    private var lwTemplateItem: LWTemplateItemModel? = null
    /**
     * When true, the mapped result is also copied onto the template item, not only onto its data.
     */
    private var isTestMode: Boolean = false
    private var testResultListener: TestResultListener? = null

    override fun initLocalization() {
        cancelTestBtn.text = L.get(R.string.cancel)
        testTitle.text = L.get(R.string.no_movement_none_exclamation)
        testInstruction.text = L.get(R.string.please_dont_move)
        startTestBtn.text = L.get(R.string.start_sensor_test)
        tapToExitLabel.text = L.get(R.string.tap_to_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the injected fields are set before the base
        // class runs. With any other host, router and presenter stay unset and throw on first use.
        loneWorkerActivity = activity as? LoneWorkerActivity
        loneWorkerActivity?.lwComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoneWorkerWifiTestBinding.inflate(inflater, container, false)
        // Inflated without a parent because its root later becomes the dialog's content view
        // instead of part of the fragment layout.
        testBinding = LayoutSensorTestBinding.inflate(layoutInflater)

        presenter.onAttach(this)

        this.arguments?.let {
            // Gson rebuilds the item from JSON; if the key is absent, lwTemplateItem stays null
            // and onStart shows nothing.
            it.getString("lw_template_item")?.let { lwTemplateItemStr ->
                lwTemplateItem = Gson().fromJson(lwTemplateItemStr, LWTemplateItemModel::class.java)
            }
            // Bundle.getBoolean returns false for a missing key, so the fragment defaults to
            // non-test mode.
            this.isTestMode = it.getBoolean("lw_is_sensor_test_mode")
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Reports the item before teardown, including any result copied in test mode; nothing is
        // sent when no listener was set.
        this.lwTemplateItem?.let { this.testResultListener?.onResult(it) }

        // Bus of the no-moving test result.
        RxBus.unregister(RxBus.SUBJECT_SENSOR_MOVING_TEST)
        // Unregistering SUBJECT_SENSOR_MOVING_TEST keeps a late result from touching this destroyed view.
        if (::dialog.isInitialized) dialog.dismiss()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")

        // This runs on every start of the fragment, so sensorMovement may be called more than once
        // for the same view.
        this.loneWorkerActivity?.let { activity ->
            this.lwTemplateItem?.let {
                sensorMovement(activity, it)
            }
        }
    }

    fun setTestResultListener(listener: TestResultListener) {
        this.testResultListener = listener
    }

    /**
     * Builds or reuses the dialog, styles it from the template and presenter, and wires the
     * cancel, start, result and back-key handling.
     */
    private fun sensorMovement(context: Activity, templateItemModel: LWTemplateItemModel) {
        val root = testBinding.root

        // A parent means the root is already the content of an earlier dialog. That dialog is
        // reused, because Android rejects adding a view that already has a parent.
        root.parent?.let {
            // Already opened.
        } ?: kotlin.run {
            dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
            dialog.setContentView(root)
            dialog.show()
        }

        // Scrolling lets long instructions fit in the message area; the reject button is hidden
        // because this test has no negative choice.
        testInstruction.movementMethod = ScrollingMovementMethod()
        rejectTestBtn.visibility = View.GONE

        // Template-specific instructions replace the localized default text when present.
        templateItemModel.instructions?.noMoving?.let { testInstruction.text = it }

        // Both strings must be in a form Color.parseColor accepts, such as #RRGGBB.
        presenter.colorHeader?.apply { testTitleContainer.setBackgroundColor(Color.parseColor(this)) }
        presenter.appHeaderFont?.apply { testTitle.setTextColor(Color.parseColor(this)) }

        // Stops the accelerometer test before leaving so it does not keep running after the screen
        // closes.
        cancelTestBtn.setOnClickListener {
            dialog.cancel()
            presenter.stopSensorTest(context)
            router.exit()
        }
        // Also re-shows a dialog kept from an earlier start, which the branch above did not show.
        dialog.show()

        startTestBtn.setOnClickListener {
            // Without data the button does nothing. With data, result and tested are written onto
            // this data object, the apply receiver.
            templateItemModel.data?.apply {
                startTestBtn.visibility = View.GONE
                testInstruction.text =
                        L.get(R.string.message_do_not_move_while_perform_device_test)

                // Bus of the no-moving test result.
                RxBus.subscribe(
                        RxBus.SUBJECT_SENSOR_MOVING_TEST,
                        context,
                ) { testResult ->

                    // Stop test.
                    presenter.stopSensorTest(context)

                    // The test was stopped above for any emitted value, but only an Int updates
                    // the screen; other values leave the dialog unchanged.
                    if (testResult is Int) {
                        testContentLayout.visibility = View.GONE
                        testResultLayout.visibility = View.VISIBLE

                        // Code 1 maps to 1 and every other code to 0; for example, -1 becomes 0.
                        // tested is set to 1 in both cases.
                        this.result = when (testResult) {
                            1 -> 1
                            else -> 0
                        }
                        this.tested = 1

                        // Only in test mode does the item itself get the result that onDestroyView
                        // later reports.
                        when (isTestMode) {
                            true -> {
                                templateItemModel.result = this.result
                            }

                            false -> {
                                // Nothing to do.
                            }
                        }

                        // Code 1 shows a green background with the success image; any other Int
                        // shows red with the failure image.
                        when (testResult) {
                            1 -> {
                                // Success.
                                testDialogLayout.setBackgroundColor(
                                        ContextCompat.getColor(root.context, R.color.trend_green)
                                )
                                testResultDescription.text =
                                        L.get(R.string.test_result_success)
                                testResultImage.setImageDrawable(
                                        ContextCompat.getDrawable(context, R.drawable.test_result_success)
                                )
                            }

                            else -> {
                                // Fail.
                                var errorMsg = L.get(R.string.test_result_failure)

                                // -1 appends the no-movement error to the generic failure text;
                                // other failure codes show the generic text alone.
                                when (testResult) {
                                    -1 -> {
                                        errorMsg += L.get(R.string.no_movement_error)
                                    }
                                }

                                testDialogLayout.setBackgroundColor(
                                        ContextCompat.getColor(root.context, R.color.trend_red)
                                )
                                testResultDescription.text = errorMsg
                                testResultImage.setImageDrawable(
                                        ContextCompat.getDrawable(
                                                context,
                                                R.drawable.test_result_failure
                                        )
                                )
                            }
                        }

                        // After a result, tapping the layout closes the screen; no stop call is
                        // needed because the test already stopped when the result arrived.
                        testDialogLayout.setOnClickListener {
                            dialog.cancel()
                            router.exit()
                        }
                    }
                }
                // Start no moving test.
                AccelerometerService.startNoMovingTest(context, templateItemModel)
            }
        }

        // The back key follows the same path as the cancel button: close, stop the test, leave the
        // screen.
        dialog.setOnKeyListener { dialogInterface, keyCode, _ ->
            return@setOnKeyListener when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    dialogInterface.cancel()
                    presenter.stopSensorTest(context)
                    router.exit()
                    // Returning true consumes the key so the dialog does no default back handling
                    // of its own.
                    true
                }

                else -> {
                    // Keys other than back are not consumed and get the dialog's default handling.
                    false
                }
            }
        }
    }

    /**
     * Binds the lateinit view fields to the sensor-test layout; it must run before
     * initLocalization or sensorMovement read them.
     */
    override fun setUp(view: View?) {
        cancelTestBtn = testBinding.layoutSensorTvCancel
        testTitle = testBinding.layoutSensorTvHeader
        testTitleContainer = testBinding.layoutSensorLlHeader
        testInstruction = testBinding.layoutSensorTvMessage
        startTestBtn = testBinding.layoutSensorBtnPositive
        rejectTestBtn = testBinding.layoutSensorBtnNegative
        testDialogLayout = testBinding.layoutSensorLlRoot
        testContentLayout = testBinding.layoutSensorRlTest
        testResultImage = testBinding.layoutSensorIvTestResult
        testResultLayout = testBinding.layoutSensorLlTestResult
        testResultDescription = testBinding.layoutSensorTvTestResult
        tapToExitLabel = testBinding.layoutSensorTvTapToExit
    }
}
