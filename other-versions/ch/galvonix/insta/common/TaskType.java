/*
 * Integer codes for task input kinds: numbers, labels, strings, text, images, dates and times,
 * list and tree choices, coordinates, voice, layout pieces and a complex type. Codes run 1 to 15,
 * skip 16, continue 17 to 19, then jump to COMPLEX at 99. None is 0, so an int field left at 0
 * matches no type.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * TaskType define TaskType
 */
public class TaskType {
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

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({INT,FLT,LBL,STR,TXT,IMG,DATE,TIME,DATETIME,LIST_ONE,LIST_FEW,COORDINATE,VOICE,TREE_ONE,TREE_FEW
            ,DIVIDE_LINE,BREAK,TYPE_SIMPLE_CONFIRMATION,COMPLEX})
    public @interface TaskTypeDef{}
}
