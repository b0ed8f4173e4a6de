/*
 * Compound view that inflates its own layout into itself, then shows a title label and a toggle
 * button that switches between two keyboard modes. Each click runs perform with the stored
 * buttonType. perform swaps the icon, stores the opposite type and notifies the matching listener,
 * so successive clicks alternate between the two listeners. Hosts register one listener of each
 * kind through the setListener overloads and can preset the next mode with setKeyboardType.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.extensions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat

import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.ui.base.compoment.IGTextView

class TextBlockWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {
    private var switchBtn: AppCompatImageView? = null
    private var titleLbl: IGTextView? = null
    private var iTextBlockListener: ITextBlockListener? = null
    private var iKeyboardListener: IKeyboardListener? = null
    /**
     * Mode the next click passes to perform. It starts as TEXT_BLOCK, so the first click notifies
     * the keyboard listener.
     */
    private var buttonType : KeyboardType = KeyboardType.TEXT_BLOCK

    init {
        initView(context)
    }

    fun getSwitchBtn() = switchBtn
    fun setListener(textListener : ITextBlockListener) {
        iTextBlockListener = textListener
    }
    fun setListener(iconListener: IKeyboardListener) {
        iKeyboardListener = iconListener
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.text_block_widget_layout, this, true)

        titleLbl = findViewById<View>(R.id.title_mita_insta) as IGTextView
        switchBtn = findViewById<View>(R.id.btn_switch_keyboard) as AppCompatImageView

        switchBtn?.setOnClickListener {
            perform(buttonType)
        }
    }

    fun disableButton() {
        switchBtn?.visibility = GONE
    }

    /**
     * Any type other than KEYBOARD takes the second branch. Listeners are null-checked, so a call
     * before setListener only changes the icon and the stored mode.
     */
    fun perform(type: KeyboardType) {
        if (type == KeyboardType.KEYBOARD) {
            switchBtn?.setImageResource(R.drawable.ic_text_block_off)
            buttonType = KeyboardType.TEXT_BLOCK
            iTextBlockListener?.onTextBlockListener()
        } else {
            switchBtn?.setImageResource(R.drawable.ic_keyboard)
            buttonType = KeyboardType.KEYBOARD
            iKeyboardListener?.onKeyboardListener()
        }
    }

    /**
     * Changes only the stored mode, not the icon.
     */
    fun setKeyboardType(type: KeyboardType) {
        buttonType = type
    }

    /**
     * With isRequest, the title is inserted into the request string resource and the result is
     * parsed as HTML.
     */
    fun setTitle(title: String, isRequest: Boolean = false) {
        if (isRequest) {
            titleLbl?.text = HtmlCompat.fromHtml(String.format(context.getString(R.string.title_mita_insta_request), title), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            titleLbl?.text = title
        }
    }

    interface ITextBlockListener {
        fun onTextBlockListener()
    }

    interface IKeyboardListener {
        fun onKeyboardListener()
    }
}
