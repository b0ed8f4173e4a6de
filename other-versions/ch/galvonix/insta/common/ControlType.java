/*
 * String identifiers for form control kinds. They range from layout pieces such as titles, divider
 * lines and breaks to input controls for amounts, choices, dates and times, coordinates, trees,
 * text, images and audio. As strings, they only equal text with exactly the same case and
 * spelling, so 'Sub_Title' needs its underscore and 'TextAreaField' differs from 'TextField'.
 */
package ch.galvonix.insta.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ControlType {
    // Data type
    public static final String TYPE_TITLE = "Title";
    public static final String TYPE_SUB_TITLE = "Sub_Title";
    public static final String TYPE_DIVIDE_LINE = "DivideLine";
    public static final String TYPE_BREAK = "Break";
    public static final String TYPE_SIMPLE_CONFIRMATION = "SimpleConfirmation";
    public static final String TYPE_AMOUNT = "Amount";
    public static final String TYPE_SINGLE = "Single";
    public static final String TYPE_MULTI = "Multi";
    public static final String TYPE_DATE = "Date";
    public static final String TYPE_COORDINATE = "Coordinate";
    public static final String TYPE_TREE_ONE = "TreeOne";
    public static final String TYPE_TREE_MULTI = "TreeMulti";
    public static final String TYPE_DATETIME = "DateTime";
    public static final String TYPE_TIME = "Time";
    public static final String TYPE_TEXT_FIELD = "TextField";
    public static final String TYPE_TEXTAREA_FIELD = "TextAreaField";
    public static final String TYPE_IMAGE = "Image";
    public static final String TYPE_AUDIO = "Audio";

    /**
     * Every constant above is listed here. A new control type must be added to this list as well,
     * or lint rejects it wherever ControlTypeDef is required.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_TITLE, TYPE_SUB_TITLE, TYPE_DIVIDE_LINE, TYPE_BREAK, TYPE_SIMPLE_CONFIRMATION,TYPE_AMOUNT,
            TYPE_SINGLE, TYPE_MULTI, TYPE_DATE,TYPE_COORDINATE,TYPE_TREE_ONE,TYPE_TREE_MULTI, TYPE_DATETIME,
            TYPE_TIME,TYPE_TEXT_FIELD,TYPE_TEXTAREA_FIELD,TYPE_IMAGE,TYPE_AUDIO})
    public @interface ControlTypeDef{}

}
