/*
 * Email input made of a text input layout and edit text inflated from ig_email_edit_text, stacked
 * vertically, with an email icon drawn at the start of the field. getEmail returns the current
 * text, and getEtEmail hands callers the field itself for further setup.
 */
package ch.galvonix.insta.ui.base.compoment;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ch.galvonix.insta.R;

public class IGEmailEditText extends LinearLayout {

    IGTextInputLayout mTlEmail;
    IGTextInputEditText mEtEmail;

    public IGEmailEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's children children of this LinearLayout, so the
        // findViewById calls below can reach et_email and tl_email.
        inflater.inflate(R.layout.ig_email_edit_text, this, true);
        setOrientation(LinearLayout.VERTICAL);

        init(context, attrs);

        mEtEmail = findViewById(R.id.et_email);
        mTlEmail = findViewById(R.id.tl_email);

        Drawable emailDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_email_layer);
        // Bounds are set to an icon_l square because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws the drawable at whatever bounds it already has.
        emailDrawable.setBounds(0, 0, (int) context.getResources().getDimension(R.dimen.icon_l), (int) context.getResources().getDimension(R.dimen.icon_l));

        mEtEmail.setCompoundDrawables(emailDrawable, null, null,
                null);
    }

    private void init(Context context, @Nullable AttributeSet attributeSet) {
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, R.styleable.iGEmailEditText, 0, 0);
    }

    public String getEmail() {
        return mEtEmail.getText().toString();
    }

    public IGTextInputEditText getEtEmail() {
        return mEtEmail;
    }
}
