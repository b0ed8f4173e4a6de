/*
 * AppCompat checkbox subclass that adds nothing; its three constructors give XML inflation and
 * code creation the same paths as the base class.
 */
package ch.galvonix.insta.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class IGCheckBox extends AppCompatCheckBox {
    public IGCheckBox(Context context) {
        super(context);
    }

    public IGCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IGCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
