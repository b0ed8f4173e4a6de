/*
 * Integer tenant ids with MAIN as 0; TenantIdDef lets lint check parameters annotated with it.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TenantId {
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MAIN, TENANT_1, TENANT_100042})
    public @interface TenantIdDef {
    }

    public static final int MAIN = 0;
    public static final int TENANT_1 = 1;
    public static final int TENANT_100042 = 100042;

    /**
     * These three ids are not in TenantIdDef, so lint flags them on parameters annotated with it.
     */
    public static final int TENANT_TESLA = 100263;
    public static final int TENANT_ABB = 100266;
    public static final int TENANT_KOSTER = 100269;

}
