/*
 * Checklist levels, from none to optional to required, as ints 0 to 2 that CheckListTypeDef
 * restricts annotated fields and parameters to.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CheckListType{
    public static final int CHECKLIST_NONE = 0;
    public static final int CHECKLIST_OPTION = 1;
    public static final int CHECKLIST_REQUIRED = 2;


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CHECKLIST_NONE, CHECKLIST_OPTION,CHECKLIST_REQUIRED})
    public @interface CheckListTypeDef{}
}
