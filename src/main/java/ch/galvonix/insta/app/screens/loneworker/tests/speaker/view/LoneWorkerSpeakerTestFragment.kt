/*
 * Runs a speaker check in a full-screen dialog built from the shared sensor-test layout. Arguments
 * supply a JSON template item and a test-mode flag, and onStart shows the dialog. The start button
 * asks the presenter to play the item's tone. The user then says whether it was heard, which
 * records the result on the item and swaps in a green or red result panel; tapping that panel
 * exits through the router. Pause stops playback, resume replays it mid-test, and destroying the
 * view passes the item to the result listener.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.speaker.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import ch.galvonix.insta.R
import ch.galvonix.insta.app.common.SoundType
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener.TestResultListener
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter.LoneWorkerSpeakerTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter.LoneWorkerSpeakerTestMvpView
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.databinding.FragmentLoneWorkerSpeakerTestBinding
import ch.galvonix.insta.databinding.LayoutSensorTestBinding

import com.github.terrakok.cicerone.Router
import com.google.gson.Gson

import javax.inject.Inject

import timber.log.Timber

class LoneWorkerSpeakerTestFragment : BaseFragment(), LoneWorkerSpeakerTestMvpView {

    /**
     * The fragment's own view, returned from onCreateView; testBinding holds the dialog content,
     * which is inflated separately and never added to this view.
     */
    private lateinit var binding: FragmentLoneWorkerSpeakerTestBinding

    private lateinit var testBinding: LayoutSensorTestBinding

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var presenter: LoneWorkerSpeakerTestMvpPresenter<LoneWorkerSpeakerTestMvpView>

    /**
     * Set in onCreate by a safe cast; it is null under any other host, and then injection and
     * every startSpeakerTest call are skipped.
     */
    private var loneWorkerActivity: LoneWorkerActivity? = null

    /**
     * Parsed from the "lw_template_item" argument; if the argument is missing it stays null, and
     * the result writes and the listener call are skipped.
     */
    private var lwTemplateItemModel: LWTemplateItemModel? = null

    /**
     * Created only in startSpeakerTest, when the dialog content has no parent yet, so
     * onDestroyView checks isInitialized before dismissing it.
     */
    private lateinit var dialog: Dialog

    /**
     * All of these are assigned in setUp from testBinding, and startSpeakerTest reads them, so
     * setUp must run before onStart.
     */
    private lateinit var cancelTestBtn: IGTextView
    private lateinit var testTitle: IGTextView
    private lateinit var testTitleContainer: RelativeLayout
    private lateinit var testInstruction: IGTextView
    private lateinit var startTestBtn: IGTextView
    private lateinit var rejectTestBtn: IGTextView
    private lateinit var testDialogLayout: LinearLayout
    private lateinit var testContentLayout: RelativeLayout
    private lateinit var testResultImage: IGImageView
    private lateinit var testResultLayout: LinearLayout
    private lateinit var testResultDescription: IGTextView
    private lateinit var tapToExitLabel: IGTextView
    private lateinit var testImageView: ImageView

    /**
     * Read from "lw_is_sensor_test_mode"; when true, pass or fail is also copied to the item's
     * top-level result.
     */
    private var isTestMode: Boolean = false

    private var testResultListener: TestResultListener? = null

    /**
     * True from the tap that starts playback until a pass or fail is recorded; onPause and
     * onResume use it to decide whether to stop and replay the tone.
     */
    private var isTestStarted = false

    /**
     * Marks the item data as tested and stores 1 for a pass or 0 for a fail. Example:
     * setTestResult(false) in test mode gives data.tested=1, data.result=0 and result=0. Clearing
     * isTestStarted stops onResume from replaying after a result.
     */
    private fun setTestResult(isPassed: Boolean) {
        isTestStarted = false
        lwTemplateItemModel?.let {
            it.data.apply {
                tested = 1
                result = if (isPassed) 1 else 0
            }
            if (isTestMode) it.result = if (isPassed) 1 else 0
        }
    }

    private fun startSpeakerTest(context: Activity) {
        // A view can have only one parent, so a dialog is created only while the content is
        // unattached; later calls reuse the existing dialog.
        testBinding.root.let { v ->
            if (v.parent == null) {
                dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
                dialog.setContentView(v)
                dialog.show()
            }
        }

        testInstruction.movementMethod = ScrollingMovementMethod()
        // Hidden until startTest turns it into the "no sound" answer.
        rejectTestBtn.visibility = View.GONE

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        presenter.colorHeader?.let {
            testTitleContainer.setBackgroundColor(Color.parseColor(it))
        }
        presenter.appHeaderFont?.let {
            testTitle.setTextColor(Color.parseColor(it))
        }

        // Playback is stopped before the dialog closes and the screen is left.
        cancelTestBtn.setOnClickListener {
            presenter.stopSpeakerTest()
            dialog.cancel()
            router.exit()
        }

        dialog.show()
        // startTest later rebinds this same button, so the first tap starts playback and the next
        // tap records a pass.
        startTestBtn.setOnClickListener {
            startTest(context)
        }

        // Back cancels the dialog and leaves the screen, returning true to consume the event;
        // other keys return false so the dialog handles them normally.
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    dialogInterface.cancel()
                    router.exit()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Moves the dialog from the instruction state to the answering state, then starts playback.
     */
    private fun startTest(context: Activity){
        isTestStarted = true

        // The tone's display name is looked up in SoundType.SOUND_NAMES by the item's speakerTone,
        // with the same "fire.wav" fallback the presenter uses.
        val message = String.format(
            L.get(R.string.test_speaker_mode_description),
            SoundType.SOUND_NAMES[lwTemplateItemModel?.speakerTone ?: "fire.wav"]
        )
        testInstruction.text = message

        testImageView.setImageResource(R.drawable.audio_volume)
        testImageView.visibility = View.VISIBLE

        // The reject button becomes "no sound": it stops playback, records a fail and shows the
        // red result panel.
        rejectTestBtn.apply {
            visibility = View.VISIBLE
            text = L.get(R.string.mobile_no_sound)
            setOnClickListener {
                presenter.stopSpeakerTest()
                // The fail is recorded only while the dialog is still showing.
                if (dialog.isShowing) {
                    setTestResult(false)
                    testContentLayout.visibility = View.GONE
                    testResultLayout.visibility = View.VISIBLE
                    testDialogLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            dialog.context, R.color.light_red
                        )
                    )
                    testResultDescription.text = L.get(R.string.test_speaker_failed)
                    testResultImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, R.drawable.ic_test_cross
                        )
                    )
                    // Once a result is shown, tapping the dialog root closes it and exits.
                    testDialogLayout.setOnClickListener {
                        dialog.cancel()
                        router.exit()
                    }
                }
            }
        }

        // The start button becomes the "heard it" answer, which records a pass with a green panel;
        // unlike reject, it does not check isShowing.
        startTestBtn.apply {
            text = L.get(R.string.mobile_heard_sound)
            setOnClickListener {
                presenter.stopSpeakerTest()
                setTestResult(true)
                testResultDescription.text = L.get(R.string.test_speaker_passed)
                testDialogLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.light_green
                    )
                )
                testContentLayout.visibility = View.GONE
                testResultLayout.visibility = View.VISIBLE
                testDialogLayout.setOnClickListener {
                    dialog.cancel()
                    router.exit()
                }
            }
        }
        // Playback begins only after both answer buttons are wired, so either one can stop it.
        presenter.startSpeakerTest(context,lwTemplateItemModel?.speakerTone)
    }

    /**
     * Initial texts only; startTest later replaces the instruction and the start button label.
     */
    override fun initLocalization() {
        cancelTestBtn.text = L.get(R.string.btn_cancel)
        testTitle.text = L.get(R.string.test_mobile_title_speaker)
        testInstruction.text = L.get(R.string.test_speaker_mode_instuction)
        startTestBtn.text = L.get(R.string.test_speaker_mode_start_test_btn)
        tapToExitLabel.text = L.get(R.string.mobile_tap_to_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        loneWorkerActivity = activity as? LoneWorkerActivity
        // The router and presenter are injected here, before any later callback uses them.
        loneWorkerActivity?.lwComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoneWorkerSpeakerTestBinding.inflate(inflater, container, false)
        // Inflated without a parent because it becomes the dialog content rather than part of the
        // fragment layout.
        testBinding = LayoutSensorTestBinding.inflate(layoutInflater)
        // Attached before onStart, where startSpeakerTest reads the presenter's header values.
        presenter.onAttach(this)
        arguments?.run {
            // A missing key leaves the model null, and getBoolean defaults to false when its key
            // is absent.
            val template = getString("lw_template_item")
            template?.run {
                lwTemplateItemModel =
                    Gson().fromJson(template, LWTemplateItemModel::class.java)
            }
            isTestMode = getBoolean("lw_is_sensor_test_mode")
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the sound and reports the item, tested or not, to the listener before the dialog
        // is dismissed.
        presenter.stopSpeakerTest()
        lwTemplateItemModel?.let {
            testResultListener?.onResult(it)
        }
        if (::dialog.isInitialized) dialog.dismiss()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving mid-test stops the tone and closes the dialog; isTestStarted stays true so
        // onResume can restart the test.
        if (isTestStarted) {
            presenter.stopSpeakerTest()
            dialog.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning mid-test stops any playback first so sounds do not stack. It then reshows the
        // dialog, and startTest rewires the answers and replays the tone.
        if (isTestStarted) {
            presenter.stopSpeakerTest()
            loneWorkerActivity?.let { activity ->
                startSpeakerTest(activity)
                startTest(activity)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        // Runs on every start, so coming back to the fragment reshows the dialog and rebinds its
        // listeners.
        loneWorkerActivity?.let {
            startSpeakerTest(it)
        }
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
        testImageView = testBinding.imageView
    }

    /**
     * The listener receives the template item in onDestroyView; a listener set after that point is
     * never called.
     */
    fun setupTestResultListener(listener:TestResultListener){
        testResultListener = listener
    }
}
