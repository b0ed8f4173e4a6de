/*
 * Quick activation modes: from the icon (0), from the whole item (1), or disabled (2), limited by
 * QuickActivationTypeDef.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class QuickActivationType {
    public static final int ICON = 0;
    public static final int WHOLE_ITEM = 1;
    public static final int DISABLED = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ICON, WHOLE_ITEM, DISABLED})
    public @interface QuickActivationTypeDef{}

}
