/*
 * Builds a vertical password field by inflating a layout that holds an input layout and its edit
 * text, then looking both up by id. A string read from the XML attributes becomes the floating
 * hint. A left icon is scaled to the icon_l dimension. Callers read the typed text and can replace
 * the field's validation with one regular expression.
 */
package ch.galvonix.insta.ui.base.compoment;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.validator.RegexValidator;

public class IGPasswordEditText extends LinearLayout {
    IGTextInputEditText mEtPassword;
    IGTextInputLayout mTlPassword;
    private String mText;

    /**
     * Inflation must come before the findViewById calls, and init must run before setHint because
     * it fills mText; only this attribute-taking constructor exists.
     */
    public IGPasswordEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
        setOrientation(LinearLayout.VERTICAL);
        init(context, attrs);
        mEtPassword = findViewById(R.id.et_password);
        mTlPassword = findViewById(R.id.tl_password);

        Drawable d = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_password_layer, context.getTheme());
        // setCompoundDrawables draws with the drawable's own bounds, so without this square of
        // icon_l pixels per side the icon would have no size.
        d.setBounds(0, 0, (int) context.getResources().getDimension(R.dimen.icon_l),
                (int) context.getResources().getDimension(R.dimen.icon_l));
        mEtPassword.setCompoundDrawables(d, null, null, null);

        mTlPassword.setHint(mText);
    }

    private void inflate(Context context) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ig_password_edit_text, this, true);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.iGPasswordEditText, 0, 0);
        // Index 0 is the first attribute of the iGPasswordEditText styleable; if it is absent the
        // result is null and the hint stays empty.
        mText = typedArray.getString(0);
    }

    public IGTextInputEditText getEtPassword() {
        return mEtPassword;
    }

    public String getPassword() {
        return mEtPassword.getText().toString();
    }

    /**
     * At least one message argument is needed because vs[0] is read unguarded. An empty pattern
     * changes nothing, an empty message falls back to the default string, and a new rule replaces
     * every existing validator rather than adding to them.
     */
    public void setRegexValidate(String pattern, String... vs) {
        String message = vs[0];
        if (!TextUtils.isEmpty(pattern)) {
            if (TextUtils.isEmpty(message)) {
                message = getContext().getString(R.string.default_regex_validation_message);
            }
            mTlPassword.clearValidators();
            mTlPassword.addValidator(new RegexValidator(pattern, message));
        }
    }
}
