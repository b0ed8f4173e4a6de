/*
 * A plain numeric wheel with a fixed range. No month length is applied, so 31 can be picked for
 * any month.
 */
package ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Wheel of the days of a month, 1 to 31.
 */
public class WheelDayOfMonthPicker extends NumberPicker {

    public WheelDayOfMonthPicker(Context context) {
        this(context, null);
    }

    public WheelDayOfMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(31);
    }
}
