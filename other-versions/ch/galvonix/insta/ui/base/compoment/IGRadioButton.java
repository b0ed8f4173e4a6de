/*
 * A radio button that adds no behaviour of its own, passing each of its three constructors
 * straight through to the AppCompat radio button.
 */
package ch.galvonix.insta.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class IGRadioButton extends AppCompatRadioButton {

    public IGRadioButton(Context context) {
        super(context);
    }

    public IGRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IGRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
