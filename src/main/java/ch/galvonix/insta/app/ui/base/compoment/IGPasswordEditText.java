/*
 * Wraps a password input. The constructor inflates view_password into this vertical LinearLayout
 * and reads a hint string from the iGPasswordEditText attributes. It then finds the inner field
 * and its layout, adds a lock icon at the start of the field and sets the hint. setRegexValidate
 * replaces the layout's validators with a single RegexValidator built from a pattern and a
 * message.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.validator.RegexValidator;

public class IGPasswordEditText extends LinearLayout {

    /**
     * Hint text read from XML in init; it is null when the attribute is absent.
     */
    private String mText;
    IGTextInputEditText mEtPassword;
    IGTextInputLayout mTlPassword;

    public IGPasswordEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_password, this, true);
        this.setOrientation(LinearLayout.VERTICAL);

        // init must run before setHint below, because init fills mText.
        init(context, attrs);
        mEtPassword = findViewById(R.id.et_password);
        mTlPassword = findViewById(R.id.tl_password);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_svg_lock, context.getTheme());
        // The bounds are set before setCompoundDrawables, which draws within them, giving a square
        // of icon_dimen pixels.
        drawable.setBounds(0, 0, (int) context.getResources().getDimension(R.dimen.icon_dimen), (int) context.getResources().getDimension(R.dimen.icon_dimen));
        mEtPassword.setCompoundDrawables(drawable, null, null, null);
        mTlPassword.setHint(mText);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();

        @SuppressLint("CustomViewStyleable") TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.iGPasswordEditText, 0, 0);
        mText = a.getString(0);
    }

    public IGTextInputEditText getEtPassword() {
        return mEtPassword;
    }

    public String getPassword() {
        return mEtPassword.getText().toString();
    }

    /**
     * Callers must pass at least one message argument, because message[0] is read unconditionally.
     * Pass null or an empty string to use the default invalid-password text.
     */
    public void setRegexValidate(String regex, String...message) {
        String msg = message[0];
        // An empty or null regex leaves the current validators as they are. For example,
        // setRegexValidate("", "x") changes nothing, while setRegexValidate("[a-z]+", "") installs
        // a validator with the default message.
        if (!TextUtils.isEmpty(regex)) {
            if (TextUtils.isEmpty(msg)) {
                msg = getContext().getString(R.string.lbl_message_invalid_password);
            }
            // Clearing first keeps a single regex validator, so repeated calls replace the rule
            // rather than stack rules.
            mTlPassword.clearValidators();
            mTlPassword.addValidator(new RegexValidator(regex, msg));
        }
    }
}
