/*
 * Abstract LinearLayout page that each subclass must label with a tab name through getTabName.
 */
package ch.galvonix.insta.app.ui.base;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class IGPageView extends LinearLayout {
    protected IGPageView(Context context) {
        super(context);
    }

    abstract public String getTabName();
}
