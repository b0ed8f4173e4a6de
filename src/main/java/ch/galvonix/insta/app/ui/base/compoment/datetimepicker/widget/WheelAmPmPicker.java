/*
 * A two-value wheel for the half of the day, labelled with the default locale's AM and PM strings.
 */
package ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;

/**
 * Wheel of the two halves of the day: 0 is AM, 1 is PM.
 */
public class WheelAmPmPicker extends NumberPicker {

    public WheelAmPmPicker(Context context) {
        this(context, null);
    }

    public WheelAmPmPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(0);
        setMaxValue(1);
        // The two strings cover values 0 and 1. NumberPicker rejects a label array shorter than
        // its range.
        setDisplayedValues(new DateFormatSymbols().getAmPmStrings());
    }
}
