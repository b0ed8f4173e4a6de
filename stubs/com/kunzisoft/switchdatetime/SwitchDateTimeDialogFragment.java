// Stand-in for com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment (SwitchDateTimePicker): a dialog to pick a date
// and a time; its header shows the choice, and a tap on the header switches between the calendar and the clock.
package com.kunzisoft.switchdatetime;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SwitchDateTimeDialogFragment extends DialogFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_POSITIVE = "positive_button";
    private static final String KEY_NEGATIVE = "negative_button";

    /**
     * The dialog always starts at the current time here, while the real fragment also has
     * setDefaultDateTime and minimum and maximum limits.
     */
    private final Calendar dateTime = Calendar.getInstance();
    private boolean startAtCalendarView;
    private boolean is24HoursMode;
    private SimpleDateFormat monthAndDayFormat = new SimpleDateFormat("MMMM dd", Locale.getDefault());
    private int alertStyle;
    private OnButtonClickListener onButtonClickListener;

    public static SwitchDateTimeDialogFragment newInstance(String title, String positiveButton, String negativeButton) {
        SwitchDateTimeDialogFragment fragment = new SwitchDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_POSITIVE, positiveButton);
        args.putString(KEY_NEGATIVE, negativeButton);
        fragment.setArguments(args);
        return fragment;
    }

    /** The dialog opens on the calendar instead of the clock. */
    public void startAtCalendarView() {
        startAtCalendarView = true;
    }

    public void set24HoursMode(boolean is24HoursMode) {
        this.is24HoursMode = is24HoursMode;
    }

    /**
     * How the header shows the month and day.
     *
     * @throws SimpleDateMonthAndDayFormatException when the pattern has fields other than day (d) and month (M)
     */
    public void setSimpleDateMonthAndDayFormat(SimpleDateFormat format) throws SimpleDateMonthAndDayFormatException {
        String pattern = format.toPattern();
        boolean quoted = false;
        for (char c : pattern.toCharArray()) {
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && Character.isLetter(c) && c != 'd' && c != 'M') {
                throw new SimpleDateMonthAndDayFormatException(pattern);
            }
        }
        monthAndDayFormat = format;
    }

    /** Theme of the dialog window. */
    public void setAlertStyle(int alertStyle) {
        this.alertStyle = alertStyle;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        dateTime.set(Calendar.SECOND, 0);
        dateTime.set(Calendar.MILLISECOND, 0);

        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);

        TextView header = new TextView(requireContext());
        header.setGravity(Gravity.CENTER);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics()));
        header.setPadding(pad, pad, pad, pad);
        content.addView(header);

        CalendarView calendar = new CalendarView(requireContext());
        calendar.setDate(dateTime.getTimeInMillis(), false, true);
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            dateTime.set(year, month, dayOfMonth);
            showChoice(header);
        });
        content.addView(calendar);

        TimePicker clock = new TimePicker(requireContext());
        clock.setIs24HourView(is24HoursMode);
        clock.setHour(dateTime.get(Calendar.HOUR_OF_DAY));
        clock.setMinute(dateTime.get(Calendar.MINUTE));
        clock.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            dateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            dateTime.set(Calendar.MINUTE, minute);
            showChoice(header);
        });
        content.addView(clock);

        calendar.setVisibility(startAtCalendarView ? View.VISIBLE : View.GONE);
        clock.setVisibility(startAtCalendarView ? View.GONE : View.VISIBLE);
        header.setOnClickListener(v -> {
            boolean showCalendar = calendar.getVisibility() != View.VISIBLE;
            calendar.setVisibility(showCalendar ? View.VISIBLE : View.GONE);
            clock.setVisibility(showCalendar ? View.GONE : View.VISIBLE);
        });
        showChoice(header);

        AlertDialog.Builder builder = alertStyle != 0
                ? new AlertDialog.Builder(requireContext(), alertStyle)
                : new AlertDialog.Builder(requireContext());
        return builder.setTitle(args.getString(KEY_TITLE))
                .setView(content)
                .setPositiveButton(args.getString(KEY_POSITIVE), (dialog, which) -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onPositiveButtonClick(dateTime.getTime());
                    }
                })
                .setNegativeButton(args.getString(KEY_NEGATIVE), (dialog, which) -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onNegativeButtonClick(dateTime.getTime());
                    }
                })
                .create();
    }

    private void showChoice(TextView header) {
        Date date = dateTime.getTime();
        String time = new SimpleDateFormat(is24HoursMode ? "HH:mm" : "hh:mm a", Locale.getDefault()).format(date);
        header.setText(monthAndDayFormat.format(date) + " " + dateTime.get(Calendar.YEAR) + "  " + time);
    }

    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    /** The month-and-day pattern has fields other than day and month. */
    public static class SimpleDateMonthAndDayFormatException extends Exception {
        public SimpleDateMonthAndDayFormatException(String pattern) {
            super("Only day (d) and month (M) fields are allowed in " + pattern);
        }
    }
}
