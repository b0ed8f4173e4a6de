/*
 * Labels a wheel with 731 days around the construction day. It converts between wheel values and
 * midnight dates by counting whole-day offsets from that fixed day.
 */
package ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Wheel of the days from a year before to a year after today, e.g. "Mon 12 Dec". The value is
 * the day's offset from today plus DAYS, because a NumberPicker takes no negative values.
 */
public class WheelDayPicker extends NumberPicker {

    private static final int DAYS = 365;

    /**
     * Midnight of the day the view was built. All offsets are counted from it, and it is never
     * updated afterwards.
     */
    private final Calendar mToday;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mToday = startOfDay(new Date());
        SimpleDateFormat format = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
        // 2 × 365 + 1 gives 731 labels. Index 0 is 365 days back, index 365 is today and index 730
        // is 365 days ahead.
        String[] labels = new String[2 * DAYS + 1];
        // Cloned so that stepping through the days does not move mToday.
        Calendar day = (Calendar) mToday.clone();
        day.add(Calendar.DAY_OF_YEAR, -DAYS);
        for (int i = 0; i < labels.length; i++) {
            labels[i] = format.format(day.getTime());
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(DAYS);
    }

    /**
     * Midnight of the selected day.
     */
    public Date getDay() {
        // Cloned for the same reason. For example, value 368 adds 3 days to today's midnight.
        Calendar day = (Calendar) mToday.clone();
        day.add(Calendar.DAY_OF_YEAR, getValue() - DAYS);
        return day.getTime();
    }

    /**
     * Selects the day of the date; days outside the wheel select its first or last day.
     */
    public void setDay(Date date) {
        long diff = startOfDay(date).getTimeInMillis() - mToday.getTimeInMillis();
        // Rounded, so a daylight saving change between the two days does not shift the result.
        int offset = (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
        // Clamped to 0 through 730, so a date 400 days ahead gives 765 and selects 730.
        setValue(Math.max(0, Math.min(2 * DAYS, offset + DAYS)));
    }

    /**
     * The same day in the default time zone, with the time cleared to 00:00:00.000.
     */
    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
