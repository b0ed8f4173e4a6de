/*
 * Close button styled from XML attributes: it tints the close icon with one styled colour, draws a
 * border in a second colour that falls back to the icon colour, pads all sides equally and fixes
 * its id to btn_close_activity so bindings looking up that id find it.
 */
package ch.galvonix.insta.ui.base.compoment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.R;

public class IGCloseActivityButton extends IGButton {
    public IGCloseActivityButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.iGCloseActivityButton, 0,0);
        // Attribute indices within the iGCloseActivityButton styleable
        int iconColor = typedArray.getColor(31, 0x00);
        // With neither attribute set, both colours end up as 0, which is fully transparent.
        int borderColor = typedArray.getColor(6, iconColor);

        Drawable buttonIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_close);
        buttonIcon.setTint(iconColor);

        int buttonPadding = (int) context.getResources().getDimension(R.dimen.margin_xxs);
        setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        setIconResource(buttonIcon);
        setId(R.id.btn_close_activity);
        setBorderWidth((int) getResources().getDimension(R.dimen.button_border_width));
        setBorderColor(borderColor);

        typedArray.recycle();
    }
}
