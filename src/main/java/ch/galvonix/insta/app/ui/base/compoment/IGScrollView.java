/*
 * A scroll view that only forwards its two constructors to ScrollView.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class IGScrollView extends ScrollView {
    public IGScrollView(Context context) {
        super(context);
    }

    public IGScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
