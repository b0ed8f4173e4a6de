/*
 * A scroll view that adds no behaviour of its own, passing both constructors through to the
 * platform ScrollView.
 */
package ch.galvonix.insta.ui.base.compoment;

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
