/*
 * Gives layouts their own switch type with no added behaviour: inflation goes through the
 * two-argument constructor, which passes the XML attributes on, and all drawing and state come
 * from SwitchCompat.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Thin subclass of SwitchCompat that forwards the standard constructors unchanged.
 */
public class IGSwitch extends SwitchCompat {

    public IGSwitch(@NonNull Context context) {
        super(context);
    }

    public IGSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IGSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
