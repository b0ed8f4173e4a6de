/*
 * Paged variant of the text-block keyboard. Phrases are spread over a ViewPager with a dots
 * indicator, and each chosen phrase is committed to the current InputConnection and pushed onto an
 * undo stack. The pager adapter is built in setData from textBlockList as it stands at that call,
 * so setTextBlock should come first. After that, the toggle bar swaps the adapter's data between
 * phrases and special-unit names. The undo button pops the newest phrase and hands it to the
 * registered OnUndoClickListener.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.extensions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.data.network.model.InputItemResponse
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnTextBlockClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnUndoClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters.TextBlockPagerAdapter

import com.savvyapps.togglebuttonlayout.Toggle
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import timber.log.Timber

class TextBlockKeyboardInfoPage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var inputConnection: InputConnection? = null
    private var textBlockList: List<String>? = null

    private var specialList: List<InputItemResponse>? = null;
    private var toggleButtonLayout: ToggleButtonLayout? = null
    /**
     * Set only through the two-argument setInputConnection; the one-argument overload leaves the
     * previous value in place.
     */
    var editText: EditText? = null
        private set
    private var adapter: TextBlockPagerAdapter? = null

    private var viewPager: ViewPager? = null
    private var undoBtn: Button? = null

    /**
     * Phrases in the order they were committed, with the newest at the end.
     */
    var lastTextBlock= ArrayDeque<String>();
    init {
        initView(context)
    }

    private var onUndoClickListener: OnUndoClickListener? = null

    private fun initView(context: Context) {

        LayoutInflater.from(context).inflate(R.layout.layout_text_block_keyboard_inforpage, this, true)
        viewPager = findViewById(R.id.view_pager)
        undoBtn = findViewById(R.id.undoBtn)

        toggleButtonLayout = findViewById(R.id.toggle_button_layout)


        // Toggles replace the adapter's data, not the adapter itself, so a toggle that fires
        // before setData has no effect because adapter is still null.
        toggleButtonLayout?.setOnToggledListener { _, toggleButton, _ ->

                if (toggleButton!!.id == R.id.text_block) {
                    Timber.d("TextBlock")
                    adapter?.updateData(textBlockList)
                } else {
                    Timber.d("SpecialUnit")
                    val tags = ArrayList<String>()
                    specialList?.forEach {
                        it.name?.let { it1 -> tags.add(it1) }
                    }
                    adapter?.updateData(tags)
                }

        }



        undoBtn?.setOnClickListener {
            if (lastTextBlock.isNotEmpty()) {

                // Removing the committed text is left to the listener; this view only passes the
                // phrase on and drops it from the stack. With no listener set, the entry is still
                // removed.
                onUndoClickListener?.onClick(lastTextBlock.last())
                lastTextBlock.removeLast()
            }
        }
    }

    fun setInputConnection(ic: InputConnection?) {
        inputConnection = ic
    }

    fun setInputConnection(ic: InputConnection?, editText: EditText?) {
        inputConnection = ic
        this.editText = editText
    }

    fun setUndoListener(onUndoClickListener: OnUndoClickListener) {
        this.onUndoClickListener = onUndoClickListener
    }
    /**
     * Reads textBlockList as it is at this call, so phrases stored afterwards reach the pager only
     * through a toggle calling updateData.
     */
    fun setData(fragmentManager: FragmentManager){
        val dotsIndicator = findViewById<DotsIndicator>(R.id.dots_indicator)!!
        adapter = TextBlockPagerAdapter(fragmentManager, textBlockList, OnTextBlockClickListener {
            Timber.e("setData - TextBlockPagerAdapter $it")
            // The phrase is recorded before commitText, so undo still sees it even when no
            // InputConnection is set.
            lastTextBlock.add(it)
            inputConnection?.commitText("$it ", 1)

        })
        viewPager?.adapter = adapter
        viewPager?.let { dotsIndicator.setViewPager(it) }

    }
    fun setSpecialUnit(items: List<InputItemResponse>){
        if (items.isNotEmpty()) {
            Timber.d("setSpecialUnit")
            specialList=items;
            toggleButtonLayout?.visibility = View.VISIBLE
            toggleButtonLayout?.addToggle(Toggle(R.id.special_unit, null, "Special Unit"))
        }
    }

    /**
     * Unlike TextBlockKeyboard, this only stores the data; the pager shows it once setData builds
     * the adapter or a toggle calls updateData.
     */
    fun setTextBlock(data: List<String>, needShowTab: Boolean = false) {
        if (data.isNotEmpty()) {
            Timber.d("setTextBlock")
            textBlockList = data
            if (needShowTab) {
                toggleButtonLayout?.visibility = View.VISIBLE
            }
            toggleButtonLayout?.addToggle(Toggle(R.id.text_block, null, "Text Block"))
            toggleButtonLayout?.setToggled(R.id.text_block, true)
        }}
}
