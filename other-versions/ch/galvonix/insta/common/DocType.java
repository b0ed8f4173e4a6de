/*
 * String labels for document change kinds: added, modified and removed. TYPE_ADD holds 'ADDED',
 * not 'ADD', so comparisons must use the value, not the name.
 */
package ch.galvonix.insta.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DocType {
    public static final String TYPE_ADD = "ADDED";
    public static final String TYPE_MODIFIED = "MODIFIED";
    public static final String TYPE_REMOVED = "REMOVED";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_ADD, TYPE_MODIFIED, TYPE_REMOVED})
    public @interface DocTypeDef {
    }
}
