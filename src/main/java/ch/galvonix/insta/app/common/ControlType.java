/*
 * String keys naming the control kinds a flow step can hold, such as titles, media, choice lists,
 * text and date inputs, amounts, coordinates and tree pickers.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class contains Flow step control value
 */
public class ControlType {
    /**
     * StringDef is checked by lint only, so any String passes at runtime; compare keys with equals
     * rather than ==.
     */
    @StringDef({TYPE_TITLE, TYPE_SUB_TITLE, TYPE_IMAGE, TYPE_AUDIO, TYPE_MULTI, TYPE_SINGLE, TYPE_BREAK, TYPE_TEXT_FIELD, TYPE_TEXTAREA_FIELD, TYPE_DATETIME,TYPE_AMOUNT, TYPE_COORDINATE, TYPE_TREE_MULTI, TYPE_TREE_ONE, TYPE_SIMPLE_CONFIRMATION, TYPE_DATE, TYPE_TIME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ControlTypeDef {
    }

    /**
     * Keys are case-sensitive CamelCase, except TYPE_SUB_TITLE, which has an underscore; a key
     * that differs only in case or separator will not match.
     */
    public static final String TYPE_TITLE = "Title";
    public static final String TYPE_SUB_TITLE = "Sub_Title";
    public static final String TYPE_IMAGE = "Image";
    public static final String TYPE_AUDIO = "Audio";
    public static final String TYPE_MULTI = "Multi";
    public static final String TYPE_SINGLE = "Single";
    public static final String TYPE_BREAK = "Break";
    public static final String TYPE_TEXT_FIELD = "TextField";
    public static final String TYPE_TEXTAREA_FIELD = "TextAreaField";
    public static final String TYPE_DATETIME = "DateTime";
    public static final String TYPE_AMOUNT = "Amount";
    public static final String TYPE_COORDINATE = "Coordinate";
    public static final String TYPE_TREE_MULTI = "TreeMulti";
    public static final String TYPE_TREE_ONE = "TreeOne";
    public static final String TYPE_SIMPLE_CONFIRMATION = "SimpleConfirmation";
    public static final String TYPE_DIVIDE_LINE = "DivideLine";
    public static final String TYPE_DATE = "Date";
    public static final String TYPE_TIME = "Time";

}
