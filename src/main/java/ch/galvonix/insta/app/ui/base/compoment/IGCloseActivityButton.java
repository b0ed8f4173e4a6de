/*
 * Sets up a bordered close button from XML attributes. It reads a tint colour and a border colour
 * from the iGCloseActivityButton styleable, tints the X icon, and applies uniform padding, a fixed
 * view id and a border width taken from dimension resources. Only the two-argument constructor
 * exists, so the button is created by layout inflation or with an explicit AttributeSet.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ch.galvonix.insta.R;

public class IGCloseActivityButton extends IGButton {

    public IGCloseActivityButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.iGCloseActivityButton, 0, 0);
        int defaultColor = a.getColor(31, 0);

        // The border colour falls back to the tint colour, which itself falls back to 0 when its
        // attribute is unset.
        int iconBorderColor = a.getColor(6, defaultColor);
        Drawable backIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_svg_x);
        backIcon.setTint(defaultColor);

        this.setPadding((int) context.getResources().getDimension(R.dimen.padding_dimen),
                (int) context.getResources().getDimension(R.dimen.padding_dimen),
                (int) context.getResources().getDimension(R.dimen.padding_dimen),
                (int) context.getResources().getDimension(R.dimen.padding_dimen));
        this.setIconResource(backIcon);
        // Every instance gets the same id, so a lookup by R.id.btn_close finds this button.
        this.setId(R.id.btn_close);
        this.setBorderWidth((int) this.getResources().getDimension(R.dimen.border_width));
        this.setBorderColor(iconBorderColor);

        a.recycle();
    }

}
