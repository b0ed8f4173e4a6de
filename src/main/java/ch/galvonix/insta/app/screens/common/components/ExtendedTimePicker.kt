/*
 * A compound view that inflates a layout with three NumberPickers for hours, minutes and seconds,
 * limited to 0..23, 0..59 and 0..59 by the shared constants. Picker change listeners are installed
 * when the view attaches to a window and cleared when it detaches, so callbacks only run while the
 * view is on screen. Each change reports the full current time to one optional TimeChangeListener,
 * while setTime writes the pickers directly.
 */
package ch.galvonix.insta.app.screens.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.NumberPicker
import android.widget.RelativeLayout
import ch.galvonix.insta.R

class ExtendedTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val hoursPicker: NumberPicker
    private val minutesPicker: NumberPicker
    private val secondsPicker: NumberPicker
    /**
     * Null until setTimeChangeListener is called and again after removeTimeChangeListener; picker
     * changes are then ignored.
     */
    private var timeChangeListener: TimeChangeListener? = null

    init {
        // Inflating with attachToRoot true makes the pickers children of this view, which must
        // happen before the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.extended_time_picker_layout, this, true)
        hoursPicker = this.findViewById(R.id.timerPickerHours)
        minutesPicker = this.findViewById(R.id.timerPickerMins)
        secondsPicker = this.findViewById(R.id.timerPickerSecs)
        setupNumberPicker(hoursPicker, MAX_HOURS)
        setupNumberPicker(minutesPicker, MAX_MINUTES)
        setupNumberPicker(secondsPicker, MAX_SECONDS)
    }

    /**
     * Reads all three pickers so the listener always gets the whole time, for example 1, 30, 0,
     * not just the value that changed.
     */
    private fun notifyTimeChanged() {
        val hours = hoursPicker.value
        val minutes = minutesPicker.value
        val seconds = secondsPicker.value
        timeChangeListener?.onTimeChanged(hours, minutes, seconds)
    }

    private fun removeNumberPickerListeners() {
        hoursPicker.setOnValueChangedListener(null)
        minutesPicker.setOnValueChangedListener(null)
        secondsPicker.setOnValueChangedListener(null)
    }

    private fun setupNumberPicker(numberPicker: NumberPicker, maxValue: Int) {
        numberPicker.minValue = MIN_PICKER_VALUE
        numberPicker.maxValue = maxValue
    }

    /**
     * The lambdas ignore the picker, old and new arguments and reread every picker through
     * notifyTimeChanged.
     */
    private fun setupNumberPickerListeners() {
        hoursPicker.setOnValueChangedListener { _, _, _ -> notifyTimeChanged() }
        minutesPicker.setOnValueChangedListener { _, _, _ -> notifyTimeChanged() }
        secondsPicker.setOnValueChangedListener { _, _, _ -> notifyTimeChanged() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupNumberPickerListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeNumberPickerListeners()
    }

    fun removeTimeChangeListener() {
        timeChangeListener = null
    }

    /**
     * Only assigns values and never calls notifyTimeChanged itself.
     */
    fun setTime(hours: Int, minutes: Int, seconds: Int) {
        hoursPicker.value = hours
        minutesPicker.value = minutes
        secondsPicker.value = seconds
    }

    fun setTimeChangeListener(listener: TimeChangeListener) {
        timeChangeListener = listener
    }
}
