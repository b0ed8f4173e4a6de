// Stand-in for com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout (ExpansionPanel): a
// LinearLayout holding panels that open and close on their own (open-only-one is off, as the library's default).
package com.github.florent37.expansionpanel.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A plain LinearLayout here; the library's class also groups its expansion children.
 */
public class ExpansionsViewGroupLinearLayout extends LinearLayout {

    public ExpansionsViewGroupLinearLayout(Context context) {
        super(context);
    }

    public ExpansionsViewGroupLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpansionsViewGroupLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
