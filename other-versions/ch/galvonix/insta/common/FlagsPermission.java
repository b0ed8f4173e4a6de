/*
 * READ_ONLY is 1 and REQUIRED is 2. As distinct powers of two they also work as bits, so 1 | 2 = 3
 * sets both.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FlagsPermission{
    public static final int READ_ONLY = 1; //read only permission
    public static final int REQUIRED = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({READ_ONLY, REQUIRED})
    public @interface FlagsPermissionDef{}
}
