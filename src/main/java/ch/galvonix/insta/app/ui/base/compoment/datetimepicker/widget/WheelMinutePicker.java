/*
 * A numeric minute wheel. The formatter pads only the shown text, so values stay plain ints; for
 * example, 5 is shown as 05.
 */
package ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Wheel of the minutes of an hour, 0 to 59, shown with two digits.
 */
public class WheelMinutePicker extends NumberPicker {

    public WheelMinutePicker(Context context) {
        this(context, null);
    }

    public WheelMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(0);
        setMaxValue(59);
        setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
    }
}
