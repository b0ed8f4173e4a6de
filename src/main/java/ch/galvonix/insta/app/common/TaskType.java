/*
 * Integer codes for task types, 1 to 19 with 16 unused, and COMPLEX set apart at 99; TaskTypeDef
 * lists every constant here, so lint accepts any of them on parameters annotated with it.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TaskType {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({INT, FLT, LBL, STR, TXT, COMPLEX, IMG, DATE, TIME, DATETIME,
            LIST_ONE,LIST_FEW,
            COORDINATE, VOICE, TREE_ONE, TREE_FEW, DIVIDE_LINE, TYPE_SIMPLE_CONFIRMATION,BREAK})
    public @interface TaskTypeDef {
    }

    /**
     * Plain ints rather than an enum, so a code read from elsewhere compares directly: a stored 10
     * equals LIST_ONE.
     */
    public static final int INT = 1;
    public static final int FLT = 2;
    public static final int LBL = 3;
    public static final int STR = 4;
    public static final int TXT = 5;
    public static final int IMG = 6;
    public static final int DATE = 7;
    public static final int TIME = 8;
    public static final int DATETIME = 9;
    public static final int LIST_ONE = 10;
    public static final int LIST_FEW = 11;
    public static final int COORDINATE = 12;
    public static final int VOICE = 13;
    public static final int TREE_ONE = 14;
    public static final int TREE_FEW = 15;
    public static final int DIVIDE_LINE = 17;
    public static final int BREAK = 18;
    public static final int TYPE_SIMPLE_CONFIRMATION = 19;
    public static final int COMPLEX = 99;
}
