/*
 * Keeps validation beside the normal TextInputLayout: a RequiredValidator held apart from a list
 * of other validators, and a TextWatcher hooked onto the EditText as it is added as a child.
 * validate reports the outcome through setError. getValue and setValue read and write that
 * EditText, so setValue also triggers validation while auto-validation is on.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.validator.BaseValidator;
import ch.galvonix.insta.app.ui.base.compoment.validator.IValidator;
import ch.galvonix.insta.app.ui.base.compoment.validator.RegexValidator;
import ch.galvonix.insta.app.ui.base.compoment.validator.RequiredValidator;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * TextInputLayout that checks its text against validators and shows the first failing one's
 * message as the error. With auto-validation on (the default) the text is checked on every
 * change.
 */
public class IGTextInputLayout extends TextInputLayout {

    private final List<IValidator> mValidators = new ArrayList<>();
    private RequiredValidator mRequiredValidator;
    private boolean mAutoValidate = true;

    /**
     * One watcher is shared by every EditText child. It reads mAutoValidate on each change, so
     * switching auto-validation off takes effect at once without removing the watcher.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mAutoValidate) {
                validate();
            }
        }
    };

    public IGTextInputLayout(@NonNull Context context) {
        super(context);
    }

    public IGTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IGTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(@NonNull View child, int index, @NonNull ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // TextInputLayout receives its EditText through addView during inflation, so this is where
        // the watcher is attached; each EditText child added gets it.
        if (child instanceof EditText) {
            ((EditText) child).addTextChangedListener(mTextWatcher);
        }
    }

    public void addValidator(IValidator validator) {
        mValidators.add(validator);
    }

    /**
     * Leaves the required check in place, since it is not kept in mValidators.
     */
    public void clearValidators() {
        mValidators.clear();
    }

    public void setAutoValidate(boolean autoValidate) {
        mAutoValidate = autoValidate;
    }

    public void setRequiredValidation(Context context, boolean required) {
        setRequiredValidation(context, required, context.getString(R.string.field_required));
    }

    /**
     * A required field fails with the given message while its text is empty.
     */
    public void setRequiredValidation(Context context, boolean required, String message) {
        // Each call replaces the previous required check, and passing false removes it.
        mRequiredValidator = required ? new RequiredValidator(message) : null;
    }

    /**
     * Adds a check that the whole text matches the regex.
     */
    public void setValidator(String regex, String message) {
        // Each call adds another validator; earlier ones stay until clearValidators.
        addValidator(new RegexValidator(regex, message));
    }

    public String getValue() {
        EditText editText = getEditText();
        // Returns an empty string when there is no EditText or it has no text, so validators never
        // receive null.
        return editText != null && editText.getText() != null ? editText.getText().toString() : "";
    }

    public void setValue(String value) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setText(value);
        }
    }

    /**
     * Runs the required check, then the other validators in the order they were added. Shows the
     * first failure as the error, or clears the error when all pass.
     */
    public boolean validate() {
        String value = getValue();
        // Example: with the required check set and the field empty, validation fails here with the
        // required message before any other validator runs. Once text is typed, the first added
        // validator that rejects it sets its message and stops the loop.
        if (mRequiredValidator != null && !mRequiredValidator.validate(value)) {
            setError(mRequiredValidator.getErrorMessage());
            return false;
        }
        for (IValidator validator : mValidators) {
            // Validators extending BaseValidator are checked through validate, any other
            // IValidator through isValid.
            boolean valid = validator instanceof BaseValidator
                    ? ((BaseValidator) validator).validate(value) : validator.isValid(value);
            if (!valid) {
                setError(validator.getErrorMessage());
                return false;
            }
        }
        // Clearing with null removes an error left by an earlier failed run.
        setError(null);
        return true;
    }
}
