/*
 * A month wheel whose values follow Calendar.MONTH numbering and whose labels come from the
 * default locale.
 */
package ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

/**
 * Wheel of the months, 0 (January) to 11, shown by their short names.
 */
public class WheelMonthPicker extends NumberPicker {

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(0);
        setMaxValue(11);
        // getShortMonths can return more than 12 entries, so the array is cut to the 12 values of
        // the range.
        setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
    }
}
