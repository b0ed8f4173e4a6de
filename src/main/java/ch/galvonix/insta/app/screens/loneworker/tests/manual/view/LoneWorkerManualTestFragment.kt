package ch.galvonix.insta.app.screens.loneworker.tests.manual.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener.TestResultListener
import ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter.LoneWorkerManualTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter.LoneWorkerManualTestMvpView
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.databinding.FragmentLoneWorkerManualTestBinding
import ch.galvonix.insta.databinding.LayoutSensorTestBinding
import com.github.terrakok.cicerone.Router
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows a lone worker manual sensor test as a full-screen dialog and records whether the user
 * passed or rejected it. onCreateView reads the template item from the arguments as JSON. setUp
 * caches the dialog's views, and onStart builds and shows the dialog. The buttons write the result
 * into that same template object and leave through the router. onDestroyView then hands the
 * changed object to the registered TestResultListener.
 */
class LoneWorkerManualTestFragment : BaseFragment(), LoneWorkerManualTestMvpView {

    @Inject
    lateinit var presenter: LoneWorkerManualTestMvpPresenter<LoneWorkerManualTestMvpView>

    @Inject
    lateinit var router: Router

    private lateinit var binding: FragmentLoneWorkerManualTestBinding
    private lateinit var testBinding: LayoutSensorTestBinding
    /**
     * Null when the host is not a LoneWorkerActivity. Injection and the dialog are then skipped.
     */
    private var loneWorkerActivity: LoneWorkerActivity? = null

    /**
     * Shared object: the buttons change it, and onDestroyView reports it.
     */
    private var lwTemplateItem: LWTemplateItemModel? = null
    private var isTestMode: Boolean = false
    private var dialog: Dialog? = null

    private lateinit var cancelTestBtn: IGTextView
    private lateinit var testTitle: IGTextView
    private lateinit var testInstruction: IGTextView
    private lateinit var startTestBtn: IGTextView
    private lateinit var rejectTestBtn: IGTextView
    private lateinit var testTitleContainer: RelativeLayout

    private var testResultListener: TestResultListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs only for a LoneWorkerActivity host, before the base class sets itself up.
        loneWorkerActivity = activity as? LoneWorkerActivity
        loneWorkerActivity?.lwComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initLocalization() {
        // Only texts the template supplies replace the layout's own texts. Null fields keep the
        // defaults.
        lwTemplateItem?.data?.let {
            it.title?.let { title -> testTitle.text = title }
            it.message?.let { message -> testInstruction.text = message }
            it.negativeButton?.let { negative -> rejectTestBtn.text = negative }
            it.positiveButton?.let { positive -> startTestBtn.text = positive }
        }
    }

    private fun sensorManual(context: Activity, templateItem: LWTemplateItemModel) {
        val view = testBinding.root

        // The dialog is built only while the layout has no parent. On a later onStart the layout
        // already sits in the dialog, so that dialog is reused.
        if (view.parent == null) {
            dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
            dialog?.setContentView(view)
            dialog!!.show()
        }

        testInstruction.movementMethod = ScrollingMovementMethod()
        cancelTestBtn.text = L.get(R.string.cancel)
        // The stored value must be a colour string that Color.parseColor accepts, such as
        // "#RRGGBB".
        presenter.getColorHeader()?.let {
            testTitleContainer.setBackgroundColor(Color.parseColor(it))
        }

        presenter.getAppHeaderFont()?.let {
            testTitle.setTextColor(Color.parseColor(it))
        }

        cancelTestBtn.setOnClickListener {
            dialog!!.cancel()
            router.exit()
        }

        // A pass sets tested=1 and result=1. If the template has no data, the dialog stays open,
        // and only the test-mode result is set.
        startTestBtn.setOnClickListener {
            templateItem.data?.let { data ->
                data.tested = 1
                data.result = 1
                dialog!!.cancel()
                router.exit()
            }

            if (isTestMode) {
                // In test mode the result is also stored on the template item itself, not only on
                // its data.
                templateItem.result = 1
            }
        }

        rejectTestBtn.setOnClickListener {
            // A rejection records tested=1 and result=0, so it is told apart from an untested
            // item.
            templateItem.data?.let { data ->
                data.tested = 1
                data.result = 0
                dialog!!.cancel()
                router.exit()
            }
        }

        // Back closes the screen without writing any result, the same way Cancel does.
        dialog!!.setOnKeyListener { dialog, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.cancel()
                router.exit()
                return@setOnKeyListener true
            }
            false
        }
        dialog!!.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoneWorkerManualTestBinding.inflate(inflater, container, false)
        // Inflated with no parent, so its root can become the dialog's content.
        testBinding = LayoutSensorTestBinding.inflate(layoutInflater)
        presenter.onAttach(this)

        arguments?.let {
            val json = it.getString("lw_template_item")
            if (json != null) {
                // A missing key leaves the item null. Then no dialog is shown, and no result is
                // reported.
                lwTemplateItem = Gson().fromJson(json, LWTemplateItemModel::class.java)
            }
            // This is false when the flag is absent.
            isTestMode = it.getBoolean("lw_is_sensor_test_mode")
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The item carries whatever result the buttons wrote, including none if the screen was
        // cancelled.
        lwTemplateItem?.let {
            testResultListener?.onResult(it)
        }
        dialog?.dismiss()
        // Clearing this lets the next view creation build a fresh dialog.
        dialog = null
        super.onDestroyView()
    }

    /**
     * Register this before the view is destroyed, or the result is dropped.
     */
    public fun setTestResultListener(listener: TestResultListener) {
        testResultListener = listener
    }

    /**
     * These views must be assigned before initLocalization or onStart touch them, or the lateinit
     * access throws.
     */
    override fun setUp(view: View?) {
        cancelTestBtn = testBinding.layoutSensorTvCancel
        testTitle = testBinding.layoutSensorTvHeader
        testTitleContainer = testBinding.layoutSensorLlHeader
        testInstruction = testBinding.layoutSensorTvMessage
        startTestBtn = testBinding.layoutSensorBtnPositive
        rejectTestBtn = testBinding.layoutSensorBtnNegative
    }

    /**
     * This runs on every start, so the dialog is shown again after the app returns from the
     * background.
     */
    override fun onStart() {
        super.onStart()

        Timber.d("onStart")
        loneWorkerActivity?.let {
            lwTemplateItem?.let {
                sensorManual(loneWorkerActivity!!, it)
            }
        }
    }
}
