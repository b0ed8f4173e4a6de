/*
 * Base for tab pages laid out linearly; each subclass must return a tab name through getTabName.
 */
package ch.galvonix.insta.ui.base;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class IGPageView extends LinearLayout {

    protected IGPageView(Context context) {
        super(context);
    }

    public abstract String getTabName();
}
