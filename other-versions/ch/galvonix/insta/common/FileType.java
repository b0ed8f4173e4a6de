/*
 * Lower-case extension strings for three file formats (xml, pdf, csv), with FileTypeDef
 * restricting annotated Strings to them.
 */
package ch.galvonix.insta.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FileType {
    // File type
    public static final String TYPE_XML = "xml";
    public static final String TYPE_PDF = "pdf";
    public static final String TYPE_CSV = "csv";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_CSV, TYPE_PDF, TYPE_XML})
    public @interface FileTypeDef{}
}
