/*
 * Compound LinearLayout that inflates a title label and a mode-switch icon and alternates between
 * two input modes. Debounced icon taps call perform with the stored buttonType, which swaps the
 * icon, stores the opposite mode for the next tap and notifies one of the listeners set through
 * the setListener overloads; an unset listener is skipped but the icon still toggles.
 */
package ch.galvonix.insta.ui.waypoint_tracking.extensions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import ch.galvonix.insta.R
import ch.galvonix.insta.ui.base.compoment.IGTextView
import ch.galvonix.insta.ui.waypoint_tracking.listener.setSafeOnClickListener

class TextBlockWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Value handed to perform on the next tap; starting at TEXT_BLOCK, the first tap fires the
     * keyboard listener and the second the text-block one.
     */
    private var buttonType: KeyboardType = KeyboardType.TEXT_BLOCK

    private var titleLbl: IGTextView? = null
    private var switchBtn: AppCompatImageView? = null

    private var iTextBlockListener: ITextBlockListener? = null
    private var iKeyboardListener: IKeyboardListener? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_textblock_widget, this, true)
        // The layout must contain these ids with these view types, otherwise the non-null casts
        // throw during construction.
        titleLbl = findViewById<View>(R.id.titleLbl) as IGTextView
        switchBtn = findViewById<View>(R.id.switchBtn) as AppCompatImageView
        switchBtn?.setSafeOnClickListener {
            perform(buttonType)
        }
    }

    fun disableButton() {
        switchBtn?.visibility = View.GONE
    }

    /**
     * KEYBOARD fires the text-block listener and stores TEXT_BLOCK; any other type does the
     * reverse.
     */
    fun perform(type: KeyboardType) {
        if (KeyboardType.KEYBOARD == type) {
            switchBtn?.setImageResource(R.drawable.ic_text_block)
            buttonType = KeyboardType.TEXT_BLOCK
            iTextBlockListener?.onTextBlockListener()
        } else {
            switchBtn?.setImageResource(R.drawable.ic_keyboard)
            buttonType = KeyboardType.KEYBOARD
            iKeyboardListener?.onKeyboardListener()
        }
    }

    fun setListener(textListener: ITextBlockListener) {
        iTextBlockListener = textListener
    }

    fun setListener(iconListener: IKeyboardListener) {
        iKeyboardListener = iconListener
    }

    /**
     * When required, the title is formatted into the title_required string and the result is
     * parsed as HTML.
     */
    fun setTitle(title: String, required: Boolean = false) {
        if (required) {
            titleLbl?.text = HtmlCompat.fromHtml(
                String.format(
                    context.getString(R.string.title_required), title
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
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
