/*
 * Shows a styled AlertDialog set up through a fluent Builder and reports how it ended to a
 * DialogResultListener. The Builder collects the settings, and build() hands itself to the
 * constructor, which copies each value into final fields through the static accessors. show()
 * builds a new AlertDialog on every call. It adds a title, a message and buttons only for
 * non-empty strings, may attach a "don't show again" checkbox, and keeps the dialog so cancel()
 * and isShowing() can act on it. Every result carries the checkbox state held in
 * isFlagDontShowAgainChecked.
 */
package ch.galvonix.insta.app.utils.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.localization.L;

public class CustomDialog {

    private final String header;
    private final String body;
    private final String positiveButtonLabel;
    private final String negativeButtonLabel;
    private final boolean isCancellable;
    private final DialogResultListener dialogResultListener;
    private final boolean isDontShowAgainOptionAvailable;
    /**
     * Null until show() first runs, so cancel() does nothing and isShowing() returns false before
     * then; each later show() replaces it with the newer dialog.
     */
    private AlertDialog alertDialog = null;
    /**
     * Written by the checkbox listener and copied into every DialogResult; it stays false until
     * the checkbox is first ticked.
     */
    private boolean isFlagDontShowAgainChecked = false;

    public CustomDialog(Builder builder) {
        header = Builder.getHeader(builder);
        body = Builder.getBody(builder);
        positiveButtonLabel = Builder.getPositiveButtonLabel(builder);
        negativeButtonLabel = Builder.getNegativeButtonLabel(builder);
        dialogResultListener = Builder.getDialogResultListener(builder);
        isCancellable = Builder.getCancellable(builder);
        isDontShowAgainOptionAvailable = Builder.getDontShowAgainOption(builder);
    }

    /**
     * Cancelling runs the dialog's dismiss path, so the dismiss listener set in show() reports
     * DISMISSED.
     */
    public void cancel() {
        if (alertDialog != null) {
            alertDialog.cancel();
        }
    }

    public boolean isShowing() {
        return (alertDialog != null && alertDialog.isShowing());
    }

    public void show(Context context) {
        // With isCancellable false (the Builder default), the back key and taps outside do not
        // close the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                .setCancelable(isCancellable);

        if (!TextUtils.isEmpty(header)) {
            builder.setTitle(header);
        }

        if (!TextUtils.isEmpty(body)) {
            builder.setMessage(body);
        }

        // The checkbox is built on every call but attached only when the option is enabled;
        // otherwise nothing can tick it, so results report the flag unchanged.
        AppCompatCheckBox appCompatCheckBox = new AppCompatCheckBox(context);
        appCompatCheckBox.setText(L.Companion.get(R.string.global_dont_show_again));
        LinearLayout linearLayout = new LinearLayout(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the start side gets a margin, the dimen_15 size converted to pixels; the other
        // three margins are set to zero explicitly.
        params.setMarginStart(linearLayout.getResources().getDimensionPixelSize(R.dimen.dimen_15));
        params.setMarginEnd(0);
        params.bottomMargin = 0;
        params.topMargin = 0;

        appCompatCheckBox.setLayoutParams(params);
        linearLayout.addView(appCompatCheckBox);

        if (isDontShowAgainOptionAvailable) {
            builder.setView(linearLayout);
        }

        appCompatCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> isFlagDontShowAgainChecked = isChecked);

        // A null or empty label leaves the button out; with no labels and isCancellable false,
        // only cancel() can close the dialog.
        if (!TextUtils.isEmpty(positiveButtonLabel)) {
            // The listener must be set before show(), because each callback calls it without a
            // null check.
            builder.setPositiveButton(positiveButtonLabel, (dialogInterface, i) -> dialogResultListener.onDialogResult(new DialogResult(DialogResult.ResponseStatus.POSITIVE, isFlagDontShowAgainChecked)));
        }

        if (!TextUtils.isEmpty(negativeButtonLabel)) {
            builder.setNegativeButton(negativeButtonLabel, (dialogInterface, i) -> dialogResultListener.onDialogResult(new DialogResult(DialogResult.ResponseStatus.NEGATIVE, isFlagDontShowAgainChecked)));
        }

        alertDialog = builder.create();
        // AlertDialog buttons dismiss the dialog after their click handler runs, so a button press
        // delivers POSITIVE or NEGATIVE and then DISMISSED.
        alertDialog.setOnDismissListener(dialog -> dialogResultListener.onDialogResult(new DialogResult(DialogResult.ResponseStatus.DISMISSED, isFlagDontShowAgainChecked)));
        alertDialog.show();
    }

    public static class Builder {

        private String header;
        private String body;
        private String positiveButtonLabel;
        private String negativeButtonLabel;
        private boolean isCancellable;
        /**
         * Unlike the other settings this defaults to true, so the checkbox appears unless
         * setDontShowAgain(false) is called; isCancellable defaults to false.
         */
        private boolean isDontShowAgainOptionAvailable = true;
        private DialogResultListener dialogResultListener;

        public Builder header(String header) {
            this.header = header;
            return this;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder positiveButtonLabel(String positiveButtonMessage) {
            this.positiveButtonLabel = positiveButtonMessage;
            return this;
        }

        public Builder negativeButtonLabel(String negativeButtonMessage) {
            this.negativeButtonLabel = negativeButtonMessage;
            return this;
        }

        public Builder isCancellable(boolean isCancellable) {
            this.isCancellable = isCancellable;
            return this;
        }

        public Builder setDontShowAgain(boolean isDontShowAgainOptionAvailable) {
            this.isDontShowAgainOptionAvailable = isDontShowAgainOptionAvailable;
            return this;
        }

        public Builder dialogActionListener(DialogResultListener dialogResultListener) {
            this.dialogResultListener = dialogResultListener;
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }

        /**
         * These static accessors let the CustomDialog constructor read the Builder's private
         * fields.
         */
        static String getHeader(Builder builder) {
            return builder.header;
        }

        static DialogResultListener getDialogResultListener(Builder builder) {
            return builder.dialogResultListener;
        }

        static boolean getCancellable(Builder builder) {
            return builder.isCancellable;
        }

        static boolean getDontShowAgainOption(Builder builder) {
            return builder.isDontShowAgainOptionAvailable;
        }

        static String getBody(Builder builder) {
            return builder.body;
        }

        static String getPositiveButtonLabel(Builder builder) {
            return builder.positiveButtonLabel;
        }

        static String getNegativeButtonLabel(Builder builder) {
            return builder.negativeButtonLabel;
        }
    }
}
