package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc : Define permission type in custom field
 */
public class FlagsPermission {
    /**
     * FlagsPermissionDef is not declared with flag = true, so lint treats READ_ONLY and REQUIRED
     * as exclusive, not combinable.
     */
    @IntDef({READ_ONLY, REQUIRED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlagsPermissionDef {
    }

    // This field cannot be changed, the value will be displayed.
    public static final int READ_ONLY = 1;
    // This field can be edited and must be filled in before closing the flow run
    public static final int REQUIRED = 2;

}
