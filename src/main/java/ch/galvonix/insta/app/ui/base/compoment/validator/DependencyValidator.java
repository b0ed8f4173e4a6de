/*
 * Validates a field by comparing its text with another input's value at the time of the check.
 */
package ch.galvonix.insta.app.ui.base.compoment.validator;

import androidx.annotation.NonNull;

import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;

/**
 * Checks a text against the current value of another input. Mode 0 requires both to be equal
 * (e.g. a password and its confirmation); any other mode requires them to differ.
 */
public class DependencyValidator extends BaseValidator {

    private final IGTextInputLayout mDependency;
    private final int mMode;

    public DependencyValidator(@NonNull IGTextInputLayout dependency, int mode, @NonNull String errorMessage) {
        super(errorMessage);
        this.mDependency = dependency;
        this.mMode = mode;
    }

    @Override
    public boolean isValid(String text) {
        // The other input is read on each call, so its changes count only when this field is
        // checked again.
        boolean equal = text.equals(mDependency.getValue());
        // Any mode other than 0, such as 1, inverts the result.
        return mMode == 0 ? equal : !equal;
    }
}
