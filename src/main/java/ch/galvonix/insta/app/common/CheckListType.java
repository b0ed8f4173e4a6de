package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Define checklist type
 *
 */

public class CheckListType {
    @IntDef({CHECKLIST_NONE, CHECKLIST_OPTION, CHECKLIST_REQUIRED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CheckListTypeDef {}

    // no checklist view. checkList : after startFlow-> close step.
    public static final int CHECKLIST_NONE = 0; // 0
    // optional view checklist.
    public static final int CHECKLIST_OPTION = 1;
    // mandatory view checklist. the operator must check before close step.
    public static final int CHECKLIST_REQUIRED = 2;
}
