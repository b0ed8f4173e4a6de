/*
 * Wraps an email input. The constructor inflates view_email into this vertical LinearLayout, then
 * finds the inner text field and its layout by id and puts a mail icon at the start of the field.
 * Callers read the entered address through getEmail, or reach the field itself through getEtEmail.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ch.galvonix.insta.R;

public class IGEmailEditText extends LinearLayout {

    IGTextInputEditText mEtEmail;
    IGTextInputLayout mTlEmail;

    public IGEmailEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated views as children of this layout, which is why the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.view_email, this, true);
        this.setOrientation(LinearLayout.VERTICAL);

        init(context, attrs);

        // These lookups must follow the inflate call, because before it the children do not exist
        // and both fields would be null.
        mEtEmail = findViewById(R.id.et_email);
        mTlEmail = findViewById(R.id.tl_email);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_svg_mail);
        // setCompoundDrawables draws only within the drawable's bounds, so the bounds must be set
        // first. Here they form a square of icon_dimen pixels, with the float dimension truncated
        // to int.
        drawable.setBounds(0, 0, (int) context.getResources().getDimension(R.dimen.icon_dimen), (int) context.getResources().getDimension(R.dimen.icon_dimen));
        mEtEmail.setCompoundDrawables(drawable, null, null, null);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();

        @SuppressLint("CustomViewStyleable") TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.iGEmailEditText, 0, 0);
    }

    public String getEmail() {
        // Converts the field's current Editable to a String, which is empty when nothing has been
        // typed.
        return mEtEmail.getText().toString();
    }

    public IGTextInputEditText getEtEmail() {
        return mEtEmail;
    }
}
