/*
 * Runs the lone-worker Wi-Fi check in a full-screen dialog built from a sensor-test layout.
 * onCreateView decodes the template item from the arguments. onStart opens the dialog. The start
 * button writes tested and result into the item's data according to the current Wi-Fi state.
 * Cancel, the back key or a tap on the result closes the dialog and leaves the screen through the
 * router, and destroying the view hands the item, with whatever was written, to the result
 * listener. The widget fields come from setUp, so setUp must run before initLocalization and
 * sensorWifi touch them.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.wifi.view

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
import ch.galvonix.insta.app.data.network.model.entity.LWDataModel
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener.TestResultListener
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestMvpView
import ch.galvonix.insta.app.service.network.DefaultNetworkService
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.databinding.FragmentLoneWorkerWifiTestBinding
import ch.galvonix.insta.databinding.LayoutSensorTestBinding

import com.github.terrakok.cicerone.Router
import com.google.gson.Gson

import javax.inject.Inject

import timber.log.Timber

class LoneWorkerWifiTestFragment() : BaseFragment(), LoneWorkerWifiTestMvpView {

    private lateinit var binding: FragmentLoneWorkerWifiTestBinding
    /**
     * Inflated on its own and used as the dialog's content, so it is never part of binding.root.
     */
    private lateinit var testBinding: LayoutSensorTestBinding

    /**
     * Created only when onStart finds a template item, which is why onDestroyView checks
     * isInitialized before dismissing it.
     */
    private lateinit var dialog: Dialog
    private lateinit var cancelTestBtn: IGTextView
    private lateinit var testTitle: IGTextView
    private lateinit var testTitleContainer: RelativeLayout
    private lateinit var testInstruction: IGTextView
    private lateinit var startTestBtn: IGTextView
    private lateinit var rejectTestBtn: IGTextView
    private lateinit var testDialogLayout: LinearLayout
    private lateinit var testContentLayout: RelativeLayout
    private lateinit var testResultLayout: LinearLayout
    private lateinit var testResultImage: IGImageView
    private lateinit var testResultDescription: IGTextView
    private lateinit var tapToExitLabel: IGTextView

    private var loneWorkerActivity: LoneWorkerActivity? = null
    /**
     * Stays null when the arguments carry no item; then no dialog appears and no result is
     * reported.
     */
    private var lwTemplateItem: LWTemplateItemModel? = null
    private var testResultListener: TestResultListener? = null
    private var isTestMode: Boolean = false

    @Inject
    lateinit var presenter: LoneWorkerWifiTestMvpPresenter<LoneWorkerWifiTestMvpView>

    @Inject
    lateinit var router: Router

    /**
     * The listener must be set before the view is destroyed, or the result is dropped.
     */
    fun setTestResultListener(listener: TestResultListener) {
        this.testResultListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host must be a LoneWorkerActivity; otherwise injection is skipped and presenter and
        // router stay unset.
        loneWorkerActivity = activity as? LoneWorkerActivity
        loneWorkerActivity?.lwComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoneWorkerWifiTestBinding.inflate(inflater, container, false)
        // Inflated without a container because it is attached to a Dialog, not to the fragment's
        // root.
        testBinding = LayoutSensorTestBinding.inflate(layoutInflater)

        // Attached here, before onStart asks the presenter for header colours.
        presenter.onAttach(this)
        arguments?.let {
            // The item arrives as JSON, so the listener later receives a decoded copy, not the
            // caller's object.
            val templateItemString = it.getString("lw_template_item")
            if (templateItemString != null) {
                lwTemplateItem = Gson().fromJson(templateItemString, LWTemplateItemModel::class.java)
            }
            // getBoolean gives false when the key is absent.
            isTestMode = it.getBoolean("lw_is_sensor_test_mode")
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Reports on every view teardown, whether or not the test ran; the listener sees the same
        // data the start button changed.
        lwTemplateItem?.let { it -> testResultListener?.onResult(it) }
        // Dismissing here keeps the dialog window from outliving the fragment's view.
        if (::dialog.isInitialized) dialog.dismiss()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        // Runs on every start, so sensorWifi must tolerate being called again for the same dialog.
        loneWorkerActivity?.let { a -> lwTemplateItem?.let { sensorWifi(a, it) } }
    }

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

    override fun initLocalization() {
        cancelTestBtn.text = L.get(R.string.btn_cancel)
        testTitle.text = L.get(R.string.lw_sensor_wifi)
        testInstruction.text = L.get(R.string.lw_wifi_turn_on)
        startTestBtn.text = L.get(R.string.btn_start_test)
        tapToExitLabel.text = L.get(R.string.tap_to_exit)
    }

    /**
     * Builds or reuses the dialog, styles it, and wires the cancel, start and back handlers.
     */
    private fun sensorWifi(context: Activity, templateItem: LWTemplateItemModel) {
        val view: View = testBinding.root
        // A view can have only one parent: on the first call a dialog is created, and on later
        // starts the layout is already inside the existing dialog, which is reused.
        if (view.parent == null) {
            dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
            dialog.setContentView(view)
            dialog.show()
        }
        // Lets long instructions scroll inside the text view.
        testInstruction.movementMethod = ScrollingMovementMethod()
        rejectTestBtn.visibility = View.GONE
        val headerColor = presenter.getColorHeader()
        if (headerColor != null) {
            // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything else; for example, "#FF0000" gives a red
            // header.
            testTitleContainer.setBackgroundColor(Color.parseColor(headerColor))
        }
        val headerFont = presenter.getAppHeaderFont()
        if (headerFont != null) {
            testTitle.setTextColor(Color.parseColor(headerFont))
        }
        // Setting the listeners replaces the old ones, so repeated starts do not stack handlers.
        cancelTestBtn.setOnClickListener {
            dialog.cancel()
            router.exit()
        }
        // Shows the dialog on every call, including restarts where no new dialog was created.
        dialog.show()
        startTestBtn.setOnClickListener {
            // Without data, the press does nothing and the instruction panel stays on screen.
            val data: LWDataModel = templateItem.data ?: return@setOnClickListener

            // tested is set to 1 whatever the outcome; result then becomes 1 when connected and 0
            // when not.
            data.tested = 1
            // Hiding the content panel also hides the start button, so the check is taken once per
            // dialog.
            testContentLayout.visibility = View.GONE
            testResultLayout.visibility = View.VISIBLE
            // The connection is sampled once, at the moment of the press.
            val isWiFiConnected = DefaultNetworkService(context).isWifiConnected()

            if (isWiFiConnected) {
                data.result = 1

                testResultDescription.text = L.get(R.string.lw_test_wifi_connected)
                testDialogLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.green
                    )
                )
                testResultImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_dialog_success_wifi
                    )
                )
            } else {
                data.result = 0
                testDialogLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.red2
                    )
                )
                testResultDescription.text =
                    L.get(R.string.lw_test_wifi_not_connected)
                testResultImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_dialog_fail_wifi
                    )
                )
            }

            // Tap-to-exit is enabled only after a result is shown.
            testDialogLayout.setOnClickListener {
                dialog.cancel()
                router.exit()
            }
        }
        dialog.setOnKeyListener { dialogInterface, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the back key so the dialog's own handling does not also
                // run; any other key returns false and behaves as usual.
                dialogInterface.cancel()
                router.exit()
                return@setOnKeyListener true
            }
            false
        }
    }
}
