/*
 * Combines the day, hour, minute and AM/PM wheels into one date. getDate reads the wheels into a
 * Calendar, and setDate writes a date back onto them. Every wheel change and every new bound runs
 * keepInRange, which reads the current date and writes the violated bound back. The wheels are the
 * only store of the selected date. mDisplayAmPm tells how the hour wheel's value is read.
 */
package ch.galvonix.insta.app.ui.base.compoment.datetimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelAmPmPicker;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelDayOfMonthPicker;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelDayPicker;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelHourPicker;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelMinutePicker;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelMonthPicker;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelYearPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and time on wheels of days, hours, minutes and, when shown, AM/PM. The chosen
 * date is kept between the minimum and maximum dates when they are set.
 */
public class SingleDateAndTimePicker extends LinearLayout {

    private final WheelDayPicker mDaysPicker;
    private final WheelHourPicker mHoursPicker;
    private final WheelMinutePicker mMinutesPicker;
    private final WheelAmPmPicker mAmPmPicker;

    /**
     * When true, the hour wheel holds 1 to 12 and the AM/PM wheel decides the half. When false,
     * the wheel holds 0 to 23 and the AM/PM wheel is ignored.
     */
    private boolean mDisplayAmPm;
    @Nullable
    private Date mMinDate;
    @Nullable
    private Date mMaxDate;

    public SingleDateAndTimePicker(@NonNull Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout must hold all seven wheel ids, because the three hidden wheels are looked up
        // and used right below.
        LayoutInflater.from(context).inflate(R.layout.single_day_picker, this, true);
        mDaysPicker = findViewById(R.id.daysPicker);
        mHoursPicker = findViewById(R.id.hoursPicker);
        mMinutesPicker = findViewById(R.id.minutesPicker);
        mAmPmPicker = findViewById(R.id.amPmPicker);
        // This picker works on whole days, so the month, year and day-of-month wheels stay hidden.
        WheelMonthPicker monthPicker = findViewById(R.id.monthPicker);
        WheelYearPicker yearPicker = findViewById(R.id.yearPicker);
        WheelDayOfMonthPicker daysOfMonthPicker = findViewById(R.id.daysOfMonthPicker);
        monthPicker.setVisibility(GONE);
        yearPicker.setVisibility(GONE);
        daysOfMonthPicker.setVisibility(GONE);

        // One listener serves all four wheels, so any scroll by the user re-checks the bounds.
        NumberPicker.OnValueChangeListener keepInRange = (picker, oldVal, newVal) -> keepInRange();
        mDaysPicker.setOnValueChangedListener(keepInRange);
        mHoursPicker.setOnValueChangedListener(keepInRange);
        mMinutesPicker.setOnValueChangedListener(keepInRange);
        mAmPmPicker.setOnValueChangedListener(keepInRange);

        // mDisplayAmPm starts false, so this call reads no date. It only hides the AM/PM wheel and
        // sets the hour range to 0 to 23.
        setDisplayAmPm(false);
        // Starts on the current time, which the day wheel maps to its middle entry.
        setDefaultDate(new Date());
    }

    public void setDisplayDays(boolean display) {
        mDaysPicker.setVisibility(display ? VISIBLE : GONE);
    }

    public void setDisplayHours(boolean display) {
        mHoursPicker.setVisibility(display ? VISIBLE : GONE);
    }

    public void setDisplayMinutes(boolean display) {
        mMinutesPicker.setVisibility(display ? VISIBLE : GONE);
    }

    /**
     * With AM/PM the hours run from 1 to 12; the selected time is kept.
     */
    public void setDisplayAmPm(boolean display) {
        // The date is read in the old mode, before the hour wheel's range changes, because
        // afterwards its value would no longer mean the same hour. For example, 15:00 is then
        // written back as hour 3 with PM. When the mode stays the same, nothing is read or
        // written.
        Date date = mDisplayAmPm == display ? null : getDate();
        mDisplayAmPm = display;
        mAmPmPicker.setVisibility(display ? VISIBLE : GONE);
        mHoursPicker.setIsAmPm(display);
        if (date != null) {
            setDate(date);
        }
    }

    /**
     * Null removes the bound. The current selection is moved at once if it now lies outside the
     * range.
     */
    public void setMinDate(@Nullable Date minDate) {
        mMinDate = minDate;
        keepInRange();
    }

    public void setMaxDate(@Nullable Date maxDate) {
        mMaxDate = maxDate;
        keepInRange();
    }

    /**
     * Selects the date, moved into the allowed range.
     */
    public void setDefaultDate(@NonNull Date date) {
        setDate(date);
        keepInRange();
    }

    /**
     * The selected day at the selected hour and minute, with 0 seconds.
     */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDaysPicker.getDay());
        // In AM/PM mode the AM/PM wheel gives the half, so hour 1 with value 1 gives 13. In
        // 24-hour mode that wheel is ignored.
        calendar.set(Calendar.HOUR_OF_DAY, mHoursPicker.getHourOfDay(mDisplayAmPm && mAmPmPicker.getValue() == 1));
        calendar.set(Calendar.MINUTE, mMinutesPicker.getValue());
        return calendar.getTime();
    }

    private void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // NumberPicker.setValue does not call the value-change listener, so writing the wheels
        // here does not re-enter keepInRange.
        mDaysPicker.setDay(date);
        mHoursPicker.setHourOfDay(calendar.get(Calendar.HOUR_OF_DAY));
        mMinutesPicker.setValue(calendar.get(Calendar.MINUTE));
        // Set in both modes, so the half is already right when AM/PM display is turned on later.
        mAmPmPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY) < 12 ? 0 : 1);
    }

    private void keepInRange() {
        Date date = getDate();
        // The minimum is checked first, so if the minimum lies after the maximum, the minimum
        // wins. A date exactly on a bound is kept.
        if (mMinDate != null && date.before(mMinDate)) {
            setDate(mMinDate);
        } else if (mMaxDate != null && date.after(mMaxDate)) {
            setDate(mMaxDate);
        }
    }
}
