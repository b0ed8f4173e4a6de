/*
 * Builds and shows an AppCompat alert dialog with an optional title, message, up to two buttons
 * and an optional don't-show-again checkbox, and reports how it closed as a DialogResult. Callers
 * set values on Builder, call build() to copy them into a CustomDialog, then call show() with a
 * Context; the AlertDialog itself is created only inside show(). Each button click and each
 * dismissal calls the single DialogResultListener with the current checkbox state, which a
 * checkbox lambda keeps in isFlagDontShowAgainChecked. cancel() and isShowing() act on the most
 * recently shown dialog and do nothing or return false before show() has run.
 */
package ch.galvonix.insta.utils.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import ch.galvonix.insta.R;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;

public class CustomDialog {

    // -----------------------------------------------------------------------------------------
    // Variables
    // -----------------------------------------------------------------------------------------
    private AlertDialog alertDialog; 

    private final String header;
    private final String body;
    private final String positiveButtonLabel;
    private final String negativeButtonLabel;
    /**
     * Must be non-null before show(): the button and dismiss handlers call it without a null
     * check.
     */
    private final DialogResultListener dialogResultListener;
    private final boolean isCancellable;
    private final boolean isDontShowAgainOptionAvailable;
    /**
     * Not reset by show(), so a second show() on the same instance starts with the previous value
     * while the new checkbox is unchecked.
     */
    private boolean isFlagDontShowAgainChecked = false;

    
    // -----------------------------------------------------------------------------------------
    // Contructor
    // -----------------------------------------------------------------------------------------
    public CustomDialog (Builder builder)
    {
        this.header = builder.header;
        this.body = builder.body;
        this.positiveButtonLabel = builder.positiveButtonLabel;
        this.negativeButtonLabel = builder.negativeButtonLabel;
        this.dialogResultListener = builder.dialogResultListener;
        this.isCancellable = builder.isCancellable;
        this.isDontShowAgainOptionAvailable = builder.isDontShowAgainOptionAvailable;
    }

    
    // -----------------------------------------------------------------------------------------
    // Static Classes
    // -----------------------------------------------------------------------------------------
    
    /**
     * Custom Alert Dialog Builder.
     * NOTE: OMITTED SETTER METHODS WILL USE DEFAULT VALUES
     */
    public static class Builder
    {
        /**
         * Null or empty strings make show() leave out the matching title, message or button.
         */
        private String header;
        private String body;
        private String positiveButtonLabel;
        private String negativeButtonLabel;

        private DialogResultListener dialogResultListener;
        private boolean isCancellable;
        private boolean isDontShowAgainOptionAvailable = true;



        public Builder() {
        }

        public Builder body(String body)
        {
            this.body = body;
            return this;
        }

        /**
         * Construct Diag
         * @return The Constructed Custom Diag Instance 
         */
        public CustomDialog build(){return new CustomDialog(this);}

        /**
         *
         * Will be notified of the users action on the Dialog Actions
         * (DialogResultListener is required.)
         */
        public Builder dialogActionListener(DialogResultListener val)
        {
            dialogResultListener = val;
            return this;
        }
        public Builder header(String header) {
            this.header = header;
            return this;
        }

        /**
         * Set if Dialog is Cancellable or not
         * (By default, it is <b>Not Cancellable</b>)
         * @param val Whether Dialog Is (<i>true</i>) or Is Not (<i>false</i>) Cancellable.
         */
        public Builder isCancellable(boolean val)
        {
            isCancellable = val;
            return this;
        }

        /**
         * @param val Button Text
         */
        public Builder negativeButtonLabel(String val)
        {
            negativeButtonLabel = val;
            return this;
        }
        

        /**
         * @param val Button Text
         */
        public Builder positiveButtonLabel(String val)
        {
            positiveButtonLabel = val;
            return this;
        }

        /**
         * Display Dont Show Again (DSA) checkbox option or not (displayed by default)
         * @param isDontShowAgainOptionAvailable
         */
        public Builder setDontShowAgain(boolean isDontShowAgainOptionAvailable)
        {
            this.isDontShowAgainOptionAvailable = isDontShowAgainOptionAvailable;
            return this;
        }

    }

    // -----------------------------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------------------------
    
    /**
     * Dismiss Alert Dialog
     */
    public void cancel()
    {
        // Cancelling a visible dialog also runs the dismiss listener, so the caller receives a
        // DISMISSED result.
        if(alertDialog != null)
            alertDialog.cancel();
    }

    /**
     * Check if Alert Dialog Is Actively Displayed or Not
     * @return IsDialogVisible
     */
    public boolean isShowing()
    {
        if(alertDialog != null)
            return alertDialog.isShowing();
        return false;
    }

    
    /**
     * Show the Alert Dialog.
     * @param activity Activity to display dialog (REQUIRED).
     */
    public void show(Context activity)
    {
        // Construct Alert Dialog builder
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity,R.style.AppCompatAlertDialogStyle);
        // With false, back presses and outside touches do not close the dialog; only buttons or
        // cancel() do.
        alertDialogBuilder.setCancelable(isCancellable);

        if(!TextUtils.isEmpty(header))
        {
            alertDialogBuilder.setTitle(header);
        }
 
        if(!TextUtils.isEmpty(body))
        {
            alertDialogBuilder.setMessage(body);
        }

        // Dont Show Again option
        AppCompatCheckBox dontShowAgainCheckBox = new AppCompatCheckBox(activity);
        dontShowAgainCheckBox.setText(Language.getText(TextIds.SKIP_SHOW_AGAIN.toString()));
        LinearLayout container = new LinearLayout(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(container.getResources().getDimensionPixelSize(R.dimen.margin_m));
        params.setMarginEnd(0);
        params.bottomMargin = 0;
        params.topMargin = 0;

        dontShowAgainCheckBox.setLayoutParams(params);
        container.addView(dontShowAgainCheckBox);
        if(isDontShowAgainOptionAvailable) {
            // Set the View for Don't Show Again Option
            alertDialogBuilder.setView(container);
        }

        // Keeps the flag current so any later result carries the box state at the moment of the
        // click or dismissal.
        dontShowAgainCheckBox.setOnCheckedChangeListener( (compoundButton, checked) -> isFlagDontShowAgainChecked = checked );
        
        // An empty label means no button; a dialog with neither label can only be closed by
        // cancel() or, if cancellable, by the user.
        if(!TextUtils.isEmpty(positiveButtonLabel))
        {
            alertDialogBuilder.setPositiveButton(positiveButtonLabel, (dialogInterface, i) -> {

                DialogResult dialogResult = new DialogResult(DialogResult.ResponseStatus.POSITIVE, isFlagDontShowAgainChecked);
                // AlertDialog closes itself after a button click, so the dismiss listener then
                // sends a DISMISSED result as well; listeners see two results per click.
                dialogResultListener.onDialogResult(dialogResult);

            });
        }

        // Negative button action
        if(!TextUtils.isEmpty(negativeButtonLabel))
        {
            alertDialogBuilder.setNegativeButton(negativeButtonLabel, (dialogInterface, i) -> {

                DialogResult response = new DialogResult(DialogResult.ResponseStatus.NEGATIVE, isFlagDontShowAgainChecked);
                dialogResultListener.onDialogResult(response);

            });
        }

        // The dismiss listener is set on the created dialog, so create() must come first.
        alertDialog = alertDialogBuilder.create();

        // Runs for every way the dialog closes: after a button click, after cancel(), or after a
        // back press when cancellable.
        alertDialog.setOnDismissListener(dialog -> {

            DialogResult response = new DialogResult(DialogResult.ResponseStatus.DISMISSED, isFlagDontShowAgainChecked);
            dialogResultListener.onDialogResult(response);

        });

        alertDialog.show();

    }

}
