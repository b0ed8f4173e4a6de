/*
 * A radio group that adds no behaviour of its own, passing both constructors through to the
 * platform RadioGroup.
 */
package ch.galvonix.insta.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class IGRadioGroup extends RadioGroup {
    public IGRadioGroup(Context context) {
        super(context);
    }

    public IGRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
