/*
 * A numeric year wheel centred on the year current at construction time.
 */
package ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Wheel of the years from 100 years before to 100 years after the current one.
 */
public class WheelYearPicker extends NumberPicker {

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // For a current year Y, the range is Y − 100 to Y + 100, which is 201 values, and Y is
        // selected. The range stays fixed once the view is built.
        setMinValue(year - 100);
        setMaxValue(year + 100);
        setValue(year);
    }
}
