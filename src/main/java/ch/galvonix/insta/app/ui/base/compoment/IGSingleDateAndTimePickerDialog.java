/*
 * Collects settings in a Builder; Builder.display creates a new dialog object that inflates the
 * picker layout and copies the settings onto the picker and the check box. It shows the result in
 * a BottomSheetDialog or a plain Dialog. The OK button reads the picker's date, passes it to
 * whichever kind of listener was given, then dismisses. A Builder can call display more than once,
 * and each call shows a separate dialog built from the current settings.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.SingleDateAndTimePicker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Date;

/**
 * Dialog around a SingleDateAndTimePicker, built with its Builder. OK hands the picked date to the
 * listener; a NoEndTimeListener also learns whether "no end time" was ticked.
 */
public class IGSingleDateAndTimePickerDialog {

    private final Builder mBuilder;
    private Dialog mDialog;

    private IGSingleDateAndTimePickerDialog(Builder builder) {
        this.mBuilder = builder;
    }

    private void display() {
        Context context = mBuilder.context;
        // Inflated without a parent since the dialog, not a view group, hosts it.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_picker_bottom_sheet, null);
        SingleDateAndTimePicker picker = view.findViewById(R.id.picker);
        IGCheckBox noEndTime = view.findViewById(R.id.picker_ck_no_end_time);
        IGTextView buttonOk = view.findViewById(R.id.picker_btn_ok);

        picker.setDisplayDays(mBuilder.displayDays);
        picker.setDisplayHours(mBuilder.displayHours);
        picker.setDisplayMinutes(mBuilder.displayMinutes);
        picker.setDisplayAmPm(mBuilder.displayAmPm);
        picker.setMinDate(mBuilder.minDate);
        picker.setMaxDate(mBuilder.maxDate);
        // Without a default date the picker keeps whatever date it starts with.
        if (mBuilder.defaultDate != null) {
            picker.setDefaultDate(mBuilder.defaultDate);
        }
        // The initial tick is applied even when the box is hidden; a hidden box is never reported
        // as ticked below.
        noEndTime.setVisibility(mBuilder.displayNoEndTime ? View.VISIBLE : View.GONE);
        noEndTime.setChecked(mBuilder.noEndTime);

        buttonOk.setOnClickListener(v -> {
            Date date = picker.getDate();
            // NoEndTimeListener is tested first because it is also a Listener; the one-argument
            // method is never called for it. With no listener, OK only closes the dialog.
            if (mBuilder.listener instanceof NoEndTimeListener) {
                ((NoEndTimeListener) mBuilder.listener).onDateSelected(date,
                        mBuilder.displayNoEndTime && noEndTime.isChecked());
            } else if (mBuilder.listener != null) {
                mBuilder.listener.onDateSelected(date);
            }
            // mDialog is assigned further down but before show, so it is set by the time OK can be
            // tapped.
            mDialog.dismiss();
        });

        mDialog = mBuilder.bottomSheet ? new BottomSheetDialog(context) : new Dialog(context);
        mDialog.setContentView(view);
        mDialog.show();
        // Runs after show, so the callback gets the picker once its dialog is on screen.
        if (mBuilder.displayListener != null) {
            mBuilder.displayListener.onDisplayed(picker);
        }
    }

    public interface Listener {
        void onDateSelected(Date date);
    }

    public interface NoEndTimeListener extends Listener {
        void onDateSelected(Date date, boolean noEndTime);
    }

    public interface DisplayListener {
        void onDisplayed(SingleDateAndTimePicker picker);
    }

    /**
     * Defaults: centred dialog, days, hours and minutes shown, no AM/PM, no check box, no date
     * bounds and no listeners.
     */
    public static class Builder {

        private final Context context;
        private boolean bottomSheet;
        private boolean displayDays = true;
        private boolean displayHours = true;
        private boolean displayMinutes = true;
        private boolean displayAmPm;
        private boolean displayNoEndTime;
        private boolean noEndTime;
        @Nullable
        private Date defaultDate;
        @Nullable
        private Date minDate;
        @Nullable
        private Date maxDate;
        @Nullable
        private Listener listener;
        @Nullable
        private DisplayListener displayListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Shows the picker in a bottom sheet instead of a centred dialog.
         */
        public Builder bottomSheet() {
            this.bottomSheet = true;
            return this;
        }

        /**
         * The wheels are always drawn as curved wheels, so this changes nothing.
         */
        public Builder curved() {
            return this;
        }

        public Builder defaultDate(Date defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public Builder minDateRange(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder maxDateRange(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder displayDays(boolean displayDays) {
            this.displayDays = displayDays;
            return this;
        }

        public Builder displayHours(boolean displayHours) {
            this.displayHours = displayHours;
            return this;
        }

        public Builder displayMinutes(boolean displayMinutes) {
            this.displayMinutes = displayMinutes;
            return this;
        }

        public Builder displayAmPm(boolean displayAmPm) {
            this.displayAmPm = displayAmPm;
            return this;
        }

        /**
         * Shows the "no end time" check box.
         */
        public Builder displayNoEndTime(boolean displayNoEndTime) {
            this.displayNoEndTime = displayNoEndTime;
            return this;
        }

        /**
         * Whether the "no end time" check box starts ticked.
         */
        public Builder noEndTime(boolean noEndTime) {
            this.noEndTime = noEndTime;
            return this;
        }

        /**
         * Holds one listener at most, and a later call replaces it. A NoEndTimeListener may be
         * passed here to receive the check box state as well.
         */
        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder displayListener(DisplayListener displayListener) {
            this.displayListener = displayListener;
            return this;
        }

        /**
         * Each call makes and shows a new dialog from the Builder's current fields; nothing is
         * returned that could dismiss it from outside.
         */
        public void display() {
            new IGSingleDateAndTimePickerDialog(this).display();
        }
    }
}
