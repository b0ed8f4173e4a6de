/*
 * How quick activation is triggered in a list: through the icon, the whole item, or not at all,
 * coded 0 to 2.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc : define type of quick activation
 */

public class QuickActivationType {
    @IntDef({ICON, WHOLE_ITEM, DISABLED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface QuickActivationTypeDef {}

    public static final int ICON = 0;
    public static final int WHOLE_ITEM = 1;
    public static final int DISABLED = 2;

}
