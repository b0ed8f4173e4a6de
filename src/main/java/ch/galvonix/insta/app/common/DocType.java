/*
 * String labels for the kind of change made to a document: added, removed or modified.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DocType {
    @StringDef({TYPE_ADD, TYPE_REMOVED, TYPE_MODIFIED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DocTypeDef {}

    /**
     * Values are upper-case past-tense words and must match exactly.
     */
    public static final String TYPE_ADD = "ADDED";
    public static final String TYPE_REMOVED = "REMOVED";
    public static final String TYPE_MODIFIED = "MODIFIED";
}
