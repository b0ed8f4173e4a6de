/*
 * Tenant identifiers: MAIN is 0, TENANT_1 is 1, and four fixed ids fall in the 100000 range. All
 * six are listed in TenantIdDef, so lint flags any other value where it is required.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TenantId{
    public static final int MAIN = 0;
    public static final int TENANT_1 = 1;
    public static final int TENANT_ABB = 100266;
    public static final int TENANT_KOSTER = 100269;
    public static final int TENANT_TESLA = 100263;
    public static final int TENANT_100042 = 100042;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MAIN, TENANT_1, TENANT_ABB, TENANT_KOSTER,TENANT_TESLA,TENANT_100042})
    public @interface TenantIdDef{}

}
