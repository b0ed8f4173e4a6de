/*
 * File extensions used as type tags, limited by FileTypeDef to CSV, PDF and XML.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// File extensions
public class FileType {
    @StringDef({TYPE_CSV, TYPE_PDF, TYPE_XML})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FileTypeDef {}

    /**
     * Lower case and without a leading dot, so "report." + TYPE_PDF gives "report.pdf".
     */
    public static final String TYPE_CSV = "csv";
    public static final String TYPE_PDF = "pdf";
    public static final String TYPE_XML = "xml";
}
