/*
 * A two-digit hour wheel whose range and reading switch between 24-hour and 12-hour modes.
 */
package ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Wheel of the hours: 0 to 23, or 1 to 12 when the day is split into AM and PM.
 */
public class WheelHourPicker extends NumberPicker {

    private boolean mIsAmPm;

    public WheelHourPicker(Context context) {
        this(context, null);
    }

    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
        setIsAmPm(false);
    }

    public void setIsAmPm(boolean isAmPm) {
        mIsAmPm = isAmPm;
        // No value is converted here. SingleDateAndTimePicker writes the hour again after it
        // switches the mode.
        setMinValue(isAmPm ? 1 : 0);
        setMaxValue(isAmPm ? 12 : 23);
    }

    /**
     * The selected hour of the day, 0 to 23; in AM/PM mode 12 counts as 0 before pm is added.
     */
    public int getHourOfDay(boolean pm) {
        if (!mIsAmPm) {
            return getValue();
        }
        // 12 first maps to 0, so 12 AM is 0 and 12 PM is 12. 5 PM is 5 + 12 = 17.
        return getValue() % 12 + (pm ? 12 : 0);
    }

    public void setHourOfDay(int hourOfDay) {
        if (!mIsAmPm) {
            setValue(hourOfDay);
        } else {
            // For example, 0 becomes 12 and 13 becomes 1. The half is not stored in this wheel.
            int hour = hourOfDay % 12;
            setValue(hour == 0 ? 12 : hour);
        }
    }
}
