/*
 * A radio group with no behaviour of its own; both constructors forward to RadioGroup.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

public class IGRadioGroup extends RadioGroup {

    public IGRadioGroup(Context context) {
        super(context);
    }

    public IGRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
