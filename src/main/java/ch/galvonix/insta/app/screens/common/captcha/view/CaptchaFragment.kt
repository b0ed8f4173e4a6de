/*
 * Shows a captcha screen for an Event that arrives as JSON in the fragment arguments. The user
 * must type back a displayed code before the event's fire alarm dialog opens. onCreateView injects
 * dependencies, attaches the presenter and parses the event. setUp binds the views and wires the
 * listeners. initLocalization fills in the texts and asks the presenter for the first code. The
 * submit button is enabled only while the input holds exactly event.codeDigits characters. A click
 * passes the text to the presenter, which calls back either fireAlarm or showErrorIncorrectInput.
 */
package ch.galvonix.insta.app.screens.common.captcha.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ch.galvonix.insta.R
import ch.galvonix.insta.app.data.network.model.entity.Event
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.common.captcha.presenter.CaptchaMvpPresenter
import ch.galvonix.insta.app.screens.common.captcha.presenter.CaptchaMvpView
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialog
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.databinding.FragmentCaptchaBinding

import com.chaos.view.PinView
import com.github.terrakok.cicerone.Router
import com.google.gson.Gson

import javax.inject.Inject

import timber.log.Timber

class CaptchaFragment : BaseFragment(), CaptchaMvpView {

    @Inject
    lateinit var presenter: CaptchaMvpPresenter<CaptchaMvpView>

    @Inject
    lateinit var router: Router

    private lateinit var binding: FragmentCaptchaBinding

    private lateinit var cancelCaptchaBtn: TextView
    private lateinit var captchaCode: TextView
    private lateinit var captchaInstructionText: TextView
    private lateinit var captchaCodeInput: PinView
    private lateinit var captchaErrorText: TextView
    private lateinit var submitCaptchaBtn: LinearLayout
    private lateinit var submitCaptchaBtnText: TextView

    /**
     * Assigned only when the arguments carry a captcha_event string. Otherwise every later access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var event: Event

    /**
     * Created in setUp. It is attached to the submit layout only while enableSubmitBtn(true) is in
     * effect.
     */
    private lateinit var submitBtnOnClickListener: View.OnClickListener
    /**
     * Obtained in onStart, and closeKeyboard depends on it having been set there.
     */
    private lateinit var inputManager: InputMethodManager

    private fun closeKeyboard() {
        inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Switches clickability, the click listener and the background colour together, so a disabled
     * button neither reacts to clicks nor looks active. The colour is set only while a context is
     * attached.
     */
    private fun enableSubmitBtn(enabled: Boolean) {
        if (enabled) {
            submitCaptchaBtn.isClickable = true
            submitCaptchaBtn.setOnClickListener(submitBtnOnClickListener)
            context?.let { submitCaptchaBtn.setBackgroundColor(ContextCompat.getColor(it, R.color.main_50)) }
        } else {
            submitCaptchaBtn.isClickable = false
            submitCaptchaBtn.setOnClickListener(null)
            context?.let { submitCaptchaBtn.setBackgroundColor(ContextCompat.getColor(it, R.color.grey_50)) }
        }
    }

    /**
     * Called by the presenter when the typed code matches. It builds the alarm dialog from the
     * event's id, flags, message and timing fields, then shows it on the hosting activity's
     * fragment manager.
     */
    override fun fireAlarm() {
        val alarmDialog = FireAlarmDialog.newInstance(
            event.id.toString(),
            event.flags,
            event.defaultAlarmMessage,
            event.delayAutoClose,
            event.countDownDuration
        )

        alarmDialog.setEvent(event)

        if (!alarmDialog.isVisible) {
            alarmDialog.show(requireActivity().supportFragmentManager)
        }

    }

    override fun initLocalization() {
        val instructionText = String.format(L.get(R.string.captcha_instructions), event.name)

        captchaInstructionText.text = instructionText
        cancelCaptchaBtn.text = L.get(R.string.btn_cancel)
        captchaErrorText.text = L.get(R.string.captcha_error_input)

        // Displays the code and also stores it in the presenter, so later checks compare against
        // exactly this value.
        captchaCode.text = presenter.generateCaptchaCode(event.codeDigits)

        val submitBtnLabel: CharSequence? = presenter.getSubmitBtnLabel()
        // Falls back to the localized turn-off label when the stored label is null or empty.
        // Otherwise the presenter is asked a second time for the label.
        val submitBtnText: String? =
            if (submitBtnLabel.isNullOrEmpty()) L.get(R.string.alarm_turn_off)
            else presenter.getSubmitBtnLabel()

        submitCaptchaBtnText.text = submitBtnText
        // Matches the PinView box count to the code length the presenter was asked to generate.
        captchaCodeInput.itemCount = event.codeDigits

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")

        binding = FragmentCaptchaBinding.inflate(inflater, container, false)
        // Injection and presenter attachment happen only if an application component is available.
        getApplicationComponent()?.let {
            it.inject(this)
            presenter.onAttach(this)
        }

        // The event is deserialized with Gson from the captcha_event argument string.
        arguments?.getString("captcha_event")?.let {
            event = Gson().fromJson(it, Event::class.java)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Focuses the pin input and asks for the soft keyboard, so typing can start at once.
        captchaCodeInput.requestFocus()

        inputManager = captchaCodeInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        inputManager.showSoftInput(captchaCodeInput, InputMethodManager.SHOW_IMPLICIT)

    }

    override fun setUp(view: View?) {
        cancelCaptchaBtn = binding.btnCancelCaptcha
        captchaCode = binding.captchaText
        captchaInstructionText = binding.captchaInstruction
        captchaCodeInput = binding.captchaInput
        captchaErrorText = binding.invalidCaptchaInput
        submitCaptchaBtn = binding.submitCaptchaLayout
        submitCaptchaBtnText = binding.submitBtnText

        captchaCodeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With codeDigits 4, typing the fourth digit enables submit, and deleting one
                // digit disables it again.
                enableSubmitBtn(s != null && s.length == event.codeDigits)
            }
        })

        submitBtnOnClickListener = View.OnClickListener {
            // The presenter compares this text with its stored code.
            presenter.checkCaptchaInput(captchaCodeInput.text.toString())
        }

        cancelCaptchaBtn.setOnClickListener {
            // Cancelling leaves the screen through the router without checking anything.
            router.exit()
        }
    }

    /**
     * On a wrong entry the error text is shown and a new code of the same length is generated and
     * displayed via updateCaptchaCode. The input is then cleared, which triggers onTextChanged and
     * disables submit again. Finally the keyboard is hidden.
     */
    override fun showErrorIncorrectInput() {
        captchaErrorText.visibility = View.VISIBLE
        presenter.regenerateCaptcha(event.codeDigits)
        captchaCodeInput.setText("")
        closeKeyboard()
    }

    override fun updateCaptchaCode(code: String) {
        captchaCode.text = code
    }

}
