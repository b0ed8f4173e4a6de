/*
 * Runs a connection test for a lone-worker template inside a full-screen dialog, records pass or
 * fail on that template and hands the template to a listener when the view is torn down. onCreate
 * injects the router and presenter from the hosting LoneWorkerActivity. onCreateView inflates both
 * bindings, attaches the presenter and reads the template JSON and test-mode flag from the
 * arguments. The lateinit widget fields are assigned only in setUp, so it must run before
 * initLocalization, onStart or setTestResult touch them. The start button has the presenter run a
 * timeout and the test; the presenter reports back through setTestStarted and setTestResult.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.connection.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter.LoneWorkerConnectionTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter.LoneWorkerConnectionTestMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener.TestResultListener
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.databinding.FragmentLoneWorkerConnectionTestBinding
import ch.galvonix.insta.databinding.LayoutSensorTestBinding
import com.github.terrakok.cicerone.Router
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

class LoneWorkerConnectionTestFragment : BaseFragment(), LoneWorkerConnectionTestMvpView {
    /**
     * Parsed from the arguments; stays null when no "lw_template_item" string is passed, and then
     * setTestStarted, updateLoneWorkerTemplate and the listener callback do nothing.
     */
    private var lwTemplateItem: LWTemplateItemModel? = null
    /**
     * When true, updateLoneWorkerTemplate also writes the template's top-level result, not only
     * data.result.
     */
    private var isTestMode: Boolean = false
    private var loneWorkerActivity: LoneWorkerActivity? = null
    private var testResultListener: TestResultListener? = null
    /**
     * Created only in startTestConnection; onDestroyView checks isInitialized before dismissing,
     * but setTestResult and the click handlers use it directly.
     */
    private lateinit var dialog: Dialog
    private lateinit var binding: FragmentLoneWorkerConnectionTestBinding
    private lateinit var testBinding: LayoutSensorTestBinding
    private lateinit var cancelTestBtn: IGTextView
    private lateinit var testTitle: IGTextView
    private var countDownTimer: CountDownTimer? = null
    private lateinit var testTitleContainer: RelativeLayout
    private lateinit var testInstruction: IGTextView
    private lateinit var startTestBtn: IGTextView
    private lateinit var rejectTestBtn: IGTextView
    private lateinit var testDialogLayout: LinearLayout
    private lateinit var testContentLayout: RelativeLayout
    private lateinit var testResultImage: IGImageView
    private lateinit var tapToExitLabel: IGTextView
    private lateinit var testResultLayout: LinearLayout
    private lateinit var testResultDescription: IGTextView

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var presenter: LoneWorkerConnectionTestMvpPresenter<LoneWorkerConnectionTestMvpView>

    override fun initLocalization() {
        cancelTestBtn.text = L.get(R.string.cancel)
        testTitle.text = L.get(R.string.IG_TEST_TITLE_CONNECTION)
        testInstruction.text = L.get(R.string.IG_TEST_INSTRUCTION_CONNECTION)
        startTestBtn.text = L.get(R.string.IG_START_TEST)
        tapToExitLabel.text = L.get(R.string.IG_TAP_TO_CONTINUE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        // For any other host, as? yields null, injection is skipped and onStart never starts the
        // test. Injection runs before super.onCreate.
        loneWorkerActivity = activity as? LoneWorkerActivity
        loneWorkerActivity?.lwComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        binding = FragmentLoneWorkerConnectionTestBinding.inflate(inflater, container, false)
        // Inflated with no parent; this root later becomes the dialog's content view.
        testBinding = LayoutSensorTestBinding.inflate(layoutInflater)
        presenter.onAttach(this)
        arguments?.let { bundle ->
            val templateItemString = bundle.getString("lw_template_item")
            templateItemString?.let { json ->
                lwTemplateItem = Gson().fromJson(json, LWTemplateItemModel::class.java)
            }
            // getBoolean returns false when the key is absent.
            isTestMode = bundle.getBoolean("lw_is_sensor_test_mode")
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The listener receives the template as it stands at teardown, including a test that was
        // started but never finished.
        lwTemplateItem?.let {
            testResultListener?.onResult(it)
        }
        // Stops the presenter's timeout so it cannot report into a destroyed view.
        presenter.cancelTimeoutCountdownTimer()
        if (::dialog.isInitialized) dialog.dismiss()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        loneWorkerActivity?.let {
            startTestConnection(activity = it)
        }
    }

    private fun startTestConnection(activity: Activity) {
        Timber.d("startTestConnection")
        // onStart runs on every return to the foreground. After the first run the root already
        // sits in the dialog, so no second dialog is created and the existing one is shown again
        // below.
        if (testBinding.root.parent == null) {
            dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
            dialog.setContentView(testBinding.root)
            dialog.show()
        }
        // Lets a long instruction text scroll inside its view.
        testInstruction.movementMethod = ScrollingMovementMethod()
        rejectTestBtn.visibility = View.GONE
        // Header colours come from the presenter as strings such as "#1A2B3C"; Color.parseColor
        // throws IllegalArgumentException on text it cannot parse.
        presenter.getColorHeader()?.let { testTitleContainer.setBackgroundColor(Color.parseColor(it)) }
        presenter.getAppHeaderFont()?.let { testTitle.setTextColor(Color.parseColor(it)) }

        // Cancelling closes the dialog and leaves the screen through the router.
        cancelTestBtn.setOnClickListener {
            dialog.cancel()
            router.exit()
        }
        dialog.show()
        // Swaps in the second instruction and hides the start button so this button cannot launch
        // the test twice, then starts the timeout before the test itself.
        startTestBtn.setOnClickListener {
            testInstruction.text = L.get(R.string.IG_TEST_INSTRUCTION_CONNECTION_2)
            startTestBtn.visibility = View.GONE
            countDownTimer?.start()
            presenter.startTimeoutCountdownTimer(activity)
            presenter.startConnectionTest(activity)
        }
        // Returning true for back consumes the event so the dialog's default back handling does
        // not also run; every other key returns false and passes through.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialogView, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialogView.cancel()
                router.exit()
                return@OnKeyListener true
            }
            false
        })
    }

    override fun setTestResult(context: Context, isSuccess: Boolean) {
        // Once a result is shown, a tap anywhere on the dialog root closes it and exits.
        testDialogLayout.setOnClickListener {
            dialog.cancel()
            router.exit()
        }
        when {
            isSuccess -> {
                testResultDescription.text = L.get(R.string.IG_TEST_PASSED_DESC)
                testDialogLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.ig_test_passed_color))
                testContentLayout.visibility = View.GONE
                testResultLayout.visibility = View.VISIBLE
            }
            else -> {
                // On failure the timeout is stopped first. The result view is updated only while
                // the dialog is still showing, but the template is updated either way below.
                presenter.cancelTimeoutCountdownTimer()
                if (dialog.isShowing) {
                    testContentLayout.visibility = View.GONE
                    testResultLayout.visibility = View.VISIBLE
                    testDialogLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            dialog.context,
                            R.color.ig_test_failed_color
                        )
                    )
                    testResultDescription.text = L.get(R.string.IG_TEST_FAILED_CONNECTION_DESC)
                    testResultImage.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_wrong)
                    )
                }
            }
        }
        // Runs for both outcomes and whether or not the dialog is showing.
        updateLoneWorkerTemplate(isSuccess)
        hideLoading()
    }

    fun setTestResultListener(listener: TestResultListener) {
        this.testResultListener = listener
    }

    override fun setTestStarted() {
        // Marks the template as tested as soon as the test begins, so an aborted test is still
        // reported as tested in onDestroyView.
        lwTemplateItem?.data?.tested = 1
    }

    private fun updateLoneWorkerTemplate(isSuccess: Boolean) {
        lwTemplateItem?.let {
            // For example, a success gives tested = 1 and data.result = 1, plus result = 1 in test
            // mode; a failure gives data.result = 0 and, in test mode, result = 0.
            it.data.tested = 1
            it.data.result = if (isSuccess) 1 else 0
            if (isTestMode)
                it.result = if (isSuccess) 1 else 0
        }
    }

    /**
     * Binds the fields from testBinding rather than from the view argument, because the test UI
     * lives in the dialog and not in the fragment's own layout.
     */
    override fun setUp(view: View?) {
        Timber.d("setUp")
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
