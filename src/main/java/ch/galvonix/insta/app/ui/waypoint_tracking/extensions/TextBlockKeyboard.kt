/*
 * Custom view that shows phrases as tappable tags and types the tapped tag's text into the
 * InputConnection it was last given. Callers fill it with setTextBlock and setSpecialUnit. Each of
 * these adds a toggle to the toggle bar, and the toggle listener swaps the tag list between the
 * stored phrases and the names of the special-unit items.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.extensions

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout

import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.data.network.model.InputItemResponse

import co.lujun.androidtagview.ColorFactory
import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView

import com.savvyapps.togglebuttonlayout.Toggle
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout

import timber.log.Timber

class TextBlockKeyboard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var inputConnection: InputConnection? = null
    private var textBlockList: List<String>? = null

    private  var specialList: List<InputItemResponse>? = null;
    private var toggleButtonLayout: ToggleButtonLayout? = null
    private var tagContainerLayout: TagContainerLayout? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_text_block_keyboard, this, true)
        tagContainerLayout = findViewById(R.id.input_key)
        toggleButtonLayout = findViewById(R.id.toggle_button_layout)


        // Any toggle other than text_block is treated as special unit. Items with a null name are
        // skipped, so three items with one null name give two tags.
        toggleButtonLayout?.setOnToggledListener { _, toggleButton, _ ->

                if (toggleButton!!.id == R.id.text_block) {
                    tagContainerLayout?.setTags(textBlockList)
                } else {
                    val tags = ArrayList<String>()
                    specialList?.forEach {
                        it.name?.let { it1 -> tags.add(it1) }
                    }
                    tagContainerLayout?.setTags(tags)
                }

        }

        tagContainerLayout?.setTheme(ColorFactory.NONE)
        tagContainerLayout?.setBackgroundColor(Color.WHITE)

        tagContainerLayout?.setOnTagClickListener(object : TagView.OnTagClickListener{
            override fun onTagClick(position: Int, text: String?) {
                // Taps before setInputConnection is called, or after it is set to null, are
                // ignored.
                if(inputConnection ==null){
                    return
                }
                Timber.d("onTagClick ${text}")
                // A trailing space is appended, so tapping "left" and then "side" commits "left
                // side ".
                inputConnection?.commitText( "$text ",1)
            }

            override fun onTagLongClick(position: Int, text: String?) {

            }

            override fun onSelectedTagDrag(position: Int, text: String?) {

            }

            override fun onTagCrossClick(position: Int) {

            }

        })

    }

    fun setInputConnection(ic: InputConnection?) {
        inputConnection = ic
    }


    /**
     * An empty list changes nothing: the toggle bar keeps its visibility and no Special Unit
     * toggle is added.
     */
    fun setSpecialUnit(items: List<InputItemResponse>){
        if (items.isNotEmpty()) {
            specialList=items;
            toggleButtonLayout?.visibility = View.VISIBLE
       toggleButtonLayout?.addToggle(Toggle(R.id.special_unit, null, "Special Unit"))
        }
    }

    /**
     * Non-empty data is stored for later toggles, shown at once, and its toggle is selected. The
     * bar becomes visible here only when needShowTab is true, although setSpecialUnit shows it
     * unconditionally.
     */
    fun setTextBlock(data: List<String>, needShowTab: Boolean = false) {
        if (data.isNotEmpty()) {
            textBlockList = data
            tagContainerLayout?.setTags(data)
            if (needShowTab) {
                toggleButtonLayout?.visibility = View.VISIBLE
            }
            toggleButtonLayout?.addToggle(Toggle(R.id.text_block, null, "Text Block"))
            toggleButtonLayout?.setToggled(R.id.text_block, true)
        }}
}
