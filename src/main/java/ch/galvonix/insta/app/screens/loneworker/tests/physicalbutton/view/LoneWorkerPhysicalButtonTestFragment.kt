/*
 * Runs a physical-button test for the lone-worker feature in a full-screen dialog built from a
 * separate sensor-test layout, and records the outcome in the template item it was given. onCreate
 * injects the presenter and router through the hosting LoneWorkerActivity, onCreateView inflates
 * both bindings, attaches the presenter and reads the template JSON and test-mode flag from the
 * arguments, and setUp copies the dialog layout's views into fields. onStart shows the dialog and
 * wires its buttons, and the start button registers the presenter's button listener. The presenter
 * reports back through updateInstructionsToRelease and setTestResult, and onDestroyView passes the
 * template item to the result listener.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.view

import android.app.Dialog
import android.content.Context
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
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener.TestResultListener
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter.LoneWorkerPhysicalButtonTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter.LoneWorkerPhysicalButtonTestMvpView
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.databinding.FragmentLoneWorkerPhysicalButtonTestBinding
import ch.galvonix.insta.databinding.LayoutSensorTestBinding
import com.github.terrakok.cicerone.Router
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

class LoneWorkerPhysicalButtonTestFragment : BaseFragment(), LoneWorkerPhysicalButtonTestMvpView {

    @Inject
    lateinit var presenter: LoneWorkerPhysicalButtonTestMvpPresenter<LoneWorkerPhysicalButtonTestMvpView>

    @Inject
    lateinit var router: Router

    private lateinit var binding: FragmentLoneWorkerPhysicalButtonTestBinding
    private lateinit var testBinding: LayoutSensorTestBinding

    /**
     * Null when the arguments carry no template JSON; every update and the final callback are then
     * skipped.
     */
    private var lwTemplateItemModel: LWTemplateItemModel? = null
    private lateinit var dialog: Dialog

    // views
    private lateinit var cancelTestBtn: IGTextView
    private lateinit var testTitleContainer: RelativeLayout
    private lateinit var testTitle: IGTextView
    private lateinit var testInstruction: IGTextView
    private lateinit var tapToExitLabel: IGTextView
    private lateinit var startTestBtn: IGTextView
    private lateinit var rejectTestBtn: IGTextView
    private lateinit var testDialogLayout: LinearLayout
    private lateinit var testContentLayout: RelativeLayout
    private lateinit var testResultImage: IGImageView
    private lateinit var testResultLayout: LinearLayout
    private lateinit var testResultDescription: IGTextView

    private var loneWorkerActivity: LoneWorkerActivity? = null

    private var testResultListener: TestResultListener? = null
    private var isTestMode: Boolean = false

    override fun initLocalization() {
        cancelTestBtn.setText(L.get(R.string.cancel))
        testTitle.setText(L.get(R.string.physical_button))
        testInstruction.setText(L.get(R.string.physical_button_test_instruction))
        startTestBtn.setText(L.get(R.string.physical_button_start))
        tapToExitLabel.setText(L.get(R.string.tap_to_exit))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        // If the host is not a LoneWorkerActivity, nothing is injected and any later use of
        // presenter or router throws UninitializedPropertyAccessException.
        loneWorkerActivity = activity as? LoneWorkerActivity
        loneWorkerActivity?.lwComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoneWorkerPhysicalButtonTestBinding.inflate(inflater, container, false)
        // Inflated without a parent, so its root stays detached until the dialog takes it; the
        // parent check in startPhysicalButtonTest relies on this.
        testBinding = LayoutSensorTestBinding.inflate(layoutInflater)
        presenter.onAttach(this)

        arguments?.apply {
            getString("lw_template_item")?.let {
                lwTemplateItemModel = Gson().fromJson(it, LWTemplateItemModel::class.java)
            }
            // getBoolean returns false when the key is missing, so the top-level result is then
            // left untouched.
            isTestMode = getBoolean("lw_is_sensor_test_mode")
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The listener gets the item even if no test finished; in that case its tested and result
        // fields keep whatever values came from the arguments.
        lwTemplateItemModel?.let {
            testResultListener?.onResult(it)
        }
        loneWorkerActivity?.let {
            presenter.unregisterButtonEventListener(it)
        }
        // The dialog field is assigned only in startPhysicalButtonTest, so dismissing without this
        // check would throw if onStart never ran.
        if (::dialog.isInitialized) dialog.dismiss()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        loneWorkerActivity?.apply {
            startPhysicalButtonTest(this)
        }
    }

    /**
     * Uses the fragment's view fields, so setUp must have run before onStart or the lateinit
     * fields throw. On a later onStart the root is already attached, so the existing dialog is
     * reused and only the listeners and colours are set again.
     */
    private fun startPhysicalButtonTest(context: Context) {
        testBinding.run {
            val rootView = root
            // the dialog is only created once, while the layout is not attached yet
            if (root.parent == null) {
                dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
                dialog.setContentView(rootView)
                dialog.show()
            }
            testInstruction.movementMethod = ScrollingMovementMethod()
            rejectTestBtn.visibility = View.GONE
            // set custom colors
            presenter.getColorHeader()?.let {
                testTitleContainer.setBackgroundColor(Color.parseColor(it))
            }

            presenter.getAppHeaderFont()?.let {
                testTitle.setTextColor(Color.parseColor(it))
            }
            cancelTestBtn.setOnClickListener {
                // Unregistering before closing stops a later button press from reaching a screen
                // that is being left.
                presenter.unregisterButtonEventListener(context)
                dialog.cancel()
                router.exit()
            }

            startTestBtn.setOnClickListener {
                testInstruction.text = L.get(R.string.physical_button_press)
                startTestBtn.visibility = View.GONE
                // Button events reach the presenter only after this tap, so presses before it
                // cannot produce a result.
                presenter.registerButtonEventListener(context)
            }
            // Returning true consumes the back key so the dialog closes through the same
            // cancel-and-exit path as the cancel button; other keys return false and keep their
            // default handling.
            dialog.setOnKeyListener { dialogInterface, keyCode, _ ->
                return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogInterface.cancel()
                    router.exit()
                    true
                } else false
            }

        }
    }

    override fun setUp(view: View?) {
        testBinding.run {
            cancelTestBtn = layoutSensorTvCancel
            testTitle = layoutSensorTvHeader
            testTitleContainer = layoutSensorLlHeader
            testInstruction = layoutSensorTvMessage
            startTestBtn = layoutSensorBtnPositive
            rejectTestBtn = layoutSensorBtnNegative
            testDialogLayout = layoutSensorLlRoot
            testContentLayout = layoutSensorRlTest
            testResultImage = layoutSensorIvTestResult
            testResultLayout = layoutSensorLlTestResult
            testResultDescription = layoutSensorTvTestResult
            tapToExitLabel = layoutSensorTvTapToExit
        }
    }

    fun setupTestResultListener(listener: TestResultListener) {
        this.testResultListener = listener
    }

    override fun setTestResult(isSuccess: Boolean) {
        loneWorkerActivity?.apply {
            // Inside apply, this is the activity, so the fragment's presenter is named explicitly;
            // the listener is removed first so no further press can report a second result.
            this@LoneWorkerPhysicalButtonTestFragment.presenter.unregisterButtonEventListener(this)
            updateLoneWorkerTemplate(isSuccess)
            if (isSuccess) {
                setSuccessResult(this)
            } else {
                setFailedResult(this)
            }
            hideLoading()
        }
    }

    /**
     * The nested data always records that a test ran and its outcome, while the item's own result
     * changes only in test mode; for example, a failure in test mode sets data.tested to 1,
     * data.result to 0 and result to 0.
     */
    private fun updateLoneWorkerTemplate(isSuccess: Boolean) {
        lwTemplateItemModel?.run {
            data.tested = 1
            data.result = if (isSuccess) 1
            else 0
            if (isTestMode) {
                result = if (isSuccess) 1 else 0
            }

        }
    }

    /**
     * Unlike the failure path, this keeps the result image from the layout and does not check
     * whether the dialog is showing.
     */
    private fun setSuccessResult(context: Context) {
        testResultDescription.text = L.get(R.string.test_passed)
        testDialogLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.success_green))

        testContentLayout.visibility = View.GONE
        testResultLayout.visibility = View.VISIBLE
        // The whole result panel becomes the exit target, closing the dialog and leaving the
        // screen on any tap.
        testDialogLayout.setOnClickListener {
            dialog.cancel()
            router.exit()
        }
    }

    private fun setFailedResult(context: Context) {
        // show failed message
        if (dialog.isShowing) {
            testContentLayout.visibility = View.GONE
            testResultLayout.visibility = View.VISIBLE
            testDialogLayout.setBackgroundColor(
                ContextCompat.getColor(
                    dialog.context,
                    R.color.error_red
                )
            )
            testResultDescription.text = L.get(R.string.test_failed)
            testResultImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_error_outline
                )
            )

            testDialogLayout.setOnClickListener {
                dialog.cancel()
                router.exit()
            }
        }
    }

    override fun updateInstructionsToRelease() {
        // Replaces the press prompt set by the start button, so the user is told the next step is
        // releasing the button.
        testInstruction.text = L.get(R.string.physical_button_release)
    }
}
