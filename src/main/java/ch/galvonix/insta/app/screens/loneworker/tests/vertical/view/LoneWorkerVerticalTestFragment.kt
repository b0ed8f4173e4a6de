/*
 * Runs a two-step accelerometer test (vertical, then horizontal) for a lone worker template item
 * and shows it in a full-screen dialog built from a separately inflated sensor-test layout.
 * onCreate injects dependencies, onCreateView reads the item and test-mode flag from the
 * arguments, setUp caches the dialog's views, and onStart builds or reuses the dialog through
 * sensorVertical. Results come back through RxBus subjects and are written into the same item
 * object. onDestroyView hands that object to the result listener and dismisses the dialog.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.vertical.view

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
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestMvpView
import ch.galvonix.insta.app.service.AccelerometerService
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.databinding.FragmentLoneWorkerVerticalTestBinding
import ch.galvonix.insta.databinding.LayoutSensorTestBinding

import com.github.terrakok.cicerone.Router
import com.google.gson.Gson

import javax.inject.Inject

import timber.log.Timber

class LoneWorkerVerticalTestFragment : BaseFragment(), LoneWorkerVerticalTestMvpView {

    @Inject
    lateinit var presenter: LoneWorkerVerticalTestMvpPresenter<LoneWorkerVerticalTestMvpView>
    @Inject
    lateinit var router: Router

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Decoded from the "lw_template_item" JSON argument. It is the same object passed to
     * sensorVertical, so the result and tested values set there are what onDestroyView reports.
     */
    private var lwTemplateItem: LWTemplateItemModel? = null
    /**
     * When true, a finished horizontal test also copies data.result onto the item's own result
     * field.
     */
    private var isTestMode: Boolean = false
    private var testResultListener: TestResultListener? = null

    /**
     * Null when the host activity is not a LoneWorkerActivity; then nothing is injected and
     * onStart never opens the test dialog.
     */
    private var loneWorkerActivity: LoneWorkerActivity? = null

    private lateinit var binding: FragmentLoneWorkerVerticalTestBinding
    /**
     * Inflated without a parent and used as the dialog's content, not as part of this fragment's
     * view.
     */
    private lateinit var testBinding: LayoutSensorTestBinding

    /**
     * These views are cached from testBinding in setUp and must be assigned before
     * initLocalization or sensorVertical reads them, otherwise the lateinit access throws.
     */
    private lateinit var testDialogLayout: LinearLayout
    private lateinit var cancelTestBtn: IGTextView
    private lateinit var testTitleContainer: RelativeLayout
    private lateinit var testTitle: IGTextView
    private lateinit var testInstruction: IGTextView
    private lateinit var startTestBtn: IGTextView
    private lateinit var rejectTestBtn: IGTextView
    private lateinit var testContentLayout: RelativeLayout
    private lateinit var testResultLayout: LinearLayout
    private lateinit var testResultDescription: IGTextView
    private lateinit var testResultImage: IGImageView
    private lateinit var tapToExitLabel: IGTextView


    // Dialog
    private lateinit var dialog: Dialog

    /**
     * Sets the dialog's fixed texts. testInstruction is later overwritten with the item's vertical
     * and horizontal instructions once a test starts.
     */
    override fun initLocalization() {
        cancelTestBtn.text = L.get(R.string.shared_cancel)
        testTitle.text = L.get(R.string.lone_worker_test_vertical_title)
        testInstruction.text = L.get(R.string.lone_worker_test_horizontal_vertical)
        startTestBtn.text = L.get(R.string.shared_start)
        tapToExitLabel.text = L.get(R.string.shared_tap_to_exit)
    }



    /**
     * Shows the dialog and wires its buttons. Start subscribes to the vertical result and launches
     * the sensor. A vertical pass subscribes to the horizontal result, and any final outcome shows
     * a pass or fail screen that is closed by tapping it. Cancel and Back stop the sensor and
     * leave the screen. Because onStart calls this on every start, all listeners are set again
     * each time.
     */
    private fun sensorVertical(context: Activity, templateItemModel: LWTemplateItemModel) {
        Timber.d("sensorVertical - dialog.show()")

        val dialogRoot = testBinding.root

        // On a later onStart the root already belongs to the earlier dialog, so that dialog is
        // kept. Adding a view that already has a parent to a second dialog would throw.
        if(dialogRoot.parent == null) {
            dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
            dialog.setContentView(testBinding.root)
            dialog.show()
        }

        rejectTestBtn.visibility = View.GONE

        testInstruction.movementMethod = ScrollingMovementMethod()

        // Color.parseColor throws IllegalArgumentException if the presenter returns a string that
        // is not a valid color.
        presenter.getColorHeader()?.let {
            testTitleContainer.setBackgroundColor(Color.parseColor(it))
        }

        presenter.getAppHeaderFont()?.let {
            testTitle.setTextColor(Color.parseColor(it))
        }


        cancelTestBtn.setOnClickListener {
            // stop test

            Timber.d("sensorVertical - tvCancel.setOnClickListener")

            // Cancel is published before the context's subscriptions are removed, then the sensor
            // is stopped and the screen exits.
            RxBus.publish(RxBus.SUBJECT_SENSOR_TEST_CANCEL, true)
            RxBus.unregister(context)

            presenter.stopSensorTest(context)
            dialog.cancel()
            router.exit()
        }

        startTestBtn.setOnClickListener {
            // Nothing happens while the item has no data. The start button hides itself so the
            // test cannot be launched twice.
            templateItemModel.data?.let { _ ->
                // start vertical test

                Timber.d("sensorVertical - btnPositive.setOnClickListener")

                startTestBtn.visibility = View.GONE

                // set vertical test message
                templateItemModel.instructions?.vertical?.let {
                    testInstruction.text = it
                }


                // vertical test result
                RxBus.subscribe(RxBus.SUBJECT_SENSOR_VERTICAL_TEST, context) {
                    Timber.d("sensorVertical - subscribe - SUBJECT_SENSOR_VERTICAL_TEST")

                    // Only the value 1 counts as a vertical pass. Any other value, including a
                    // non-Int payload, takes the failure branch.
                    val isPassed = (it == 1)
                    if (isPassed) {
                        Timber.d("sensorVertical - subscribe - KEY_SENSOR_PASSED")

                        // success -> vertical test passed -> start horizontal test

                        templateItemModel.instructions?.horizontal?.let {
                            testInstruction.text = it
                        }

                        // horizontal test result
                        RxBus.subscribe(RxBus.SUBJECT_SENSOR_HORIZONTAL_TEST, context) {
                            Timber.d("sensorVertical - subscribe - SUBJECT_SENSOR_HORIZONTAL_TEST")
                            // The sensor is stopped for every horizontal message, even one whose
                            // payload is not an Int and is therefore ignored below.
                            presenter.stopSensorTest(context)
                            if (it is Int) {
                                // test done
                                // set item result based on test result codes

                                testContentLayout.visibility = View.GONE
                                testResultLayout.visibility = View.VISIBLE
                                // Example: a payload of 1 stores result 1. A payload of 0 or -1
                                // stores result 0. tested becomes 1 in both cases.
                                templateItemModel.data.result = if (it == 1) 1 else 0
                                templateItemModel.data.tested = 1

                                if (isTestMode) {
                                    templateItemModel.result = templateItemModel.data.result
                                }


                                if (it == 1) {
                                    testDialogLayout.setBackgroundColor(ContextCompat.getColor(dialogRoot.context, R.color.color_lone_worker_success))
                                    testResultDescription.text = L.get(R.string.lone_worker_passed)
                                    testResultImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_passed))
                                } else {
                                    var message = L.get(R.string.lone_worker_fail)
                                    // Example: -1 gives the general failure text followed by the
                                    // vertical failure text. 0 gives only the general failure
                                    // text.
                                    if (it == -1) {
                                        // -1 -> append the additional failure message
                                        message = message + L.get(R.string.lone_worker_fail_vertical)
                                    }

                                    testDialogLayout.setBackgroundColor(ContextCompat.getColor(dialogRoot.context, R.color.color_lone_worker_error))
                                    testResultDescription.text = message
                                    testResultImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_failed))
                                }

                                // Broadcasts whether the whole test passed, true only for a
                                // payload of 1.
                                RxBus.publish(RxBus.SUBJECT_SENSOR_ACTIVE, it == 1)

                                // done. tap to exit
                                testDialogLayout.setOnClickListener {
                                    dialog.cancel()
                                    router.exit()
                                }

                                // Drops this context's subscriptions, including the horizontal
                                // one, so repeated messages do not redraw the result.
                                RxBus.unregister(context)



                            }
                        }
                    } else {
                        Timber.d("sensorVertical - subscribe - ELSE - KEY_SENSOR_PASSED")

                        presenter.stopSensorTest(context)

                        // test failed

                        // create test item result record
                        testContentLayout.visibility = View.GONE
                        testResultLayout.visibility = View.VISIBLE
                        // In this branch the payload is never 1, so result is always recorded as
                        // 0, with tested set to 1.
                        templateItemModel.data.result = if (it == 1) 1 else 0
                        templateItemModel.data.tested = 1

                        var message = L.get(R.string.lone_worker_fail)
                        if (it == -1) {
                            // -1 -> append the additional failure message
                            message += L.get(R.string.lone_worker_fail_vertical)
                        }

                        testDialogLayout.setBackgroundColor(ContextCompat.getColor(dialogRoot.context, R.color.color_lone_worker_error))
                        testResultDescription.text = message
                        testResultImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_failed))

                        // done. tap to exit
                        testDialogLayout.setOnClickListener {
                            dialog.cancel()
                            router.exit()
                        }

                        // A vertical failure always broadcasts the sensor as inactive, and the
                        // horizontal test is never started.
                        RxBus.publish(RxBus.SUBJECT_SENSOR_ACTIVE, false)

                        RxBus.unregister(context)

                    }
                }

                AccelerometerService.startVerticalTest(context, templateItemModel)
            }
        }

        // Back does the same as Cancel: it publishes SUBJECT_SENSOR_TEST_CANCEL, unregisters, stops the sensor and exits,
        // and returns true so the key is consumed.
        dialog.setOnKeyListener { currentDialog, keyCode, _ ->
            var result = false

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                currentDialog.cancel()

                RxBus.publish(RxBus.SUBJECT_SENSOR_TEST_CANCEL, true)
                RxBus.unregister(context)

                presenter.stopSensorTest(context)
                router.exit()
                result = true
            }

            result
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are assigned before the
        // base class continues its setup.
        loneWorkerActivity = activity as? LoneWorkerActivity
        loneWorkerActivity?.lwComponent()?.inject(this)

        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLoneWorkerVerticalTestBinding.inflate(inflater, container, false)
        // Uses the fragment's own layoutInflater with no container, because this layout becomes
        // the dialog's content view.
        testBinding = LayoutSensorTestBinding.inflate(layoutInflater)

        presenter.onAttach(this)

        //Bundle data
        arguments?.let { args ->
            args.getString("lw_template_item")?.let {
                val gson: Gson = Gson()
                lwTemplateItem = gson.fromJson(it, LWTemplateItemModel::class.java)
            }

            isTestMode = args.getBoolean("lw_is_sensor_test_mode")

        }

        return binding.root
    }

    /**
     * Hands the item to the listener whether or not a test ran. Its data holds result and tested
     * values only if a test finished.
     */
    override fun onDestroyView() {
        lwTemplateItem?.let {
            testResultListener?.onResult(it)
        }

        // clean up
        RxBus.unregister(RxBus.SUBJECT_SENSOR_VERTICAL_TEST)

        // The isInitialized check avoids an exception when onStart never created the dialog, for
        // example with no item or a non-LoneWorkerActivity host.
        if (::dialog.isInitialized) dialog.dismiss()
        super.onDestroyView()
    }


    /**
     * Only caches views from testBinding, so it relies on onCreateView having inflated testBinding
     * first. The view parameter is not used.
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

    /**
     * The dialog opens only when both the host activity and the decoded template item are present.
     */
    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        loneWorkerActivity?.let { activity ->
            lwTemplateItem?.let { templateItemModel ->
                sensorVertical(activity, templateItemModel)


            }

        }
    }

    /**
     * The listener has to be set before the view is destroyed, or the result in onDestroyView is
     * not delivered.
     */
    fun setTestResultListener(listener: TestResultListener) {
        testResultListener = listener

    }

}
