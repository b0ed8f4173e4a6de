/*
 * A radio button that adds no behaviour: its three constructors pass their arguments unchanged to
 * AppCompatRadioButton, for use in layouts or in code.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

public class IGRadioButton extends AppCompatRadioButton {

    public IGRadioButton(@NonNull Context context) {
        super(context);
    }

    public IGRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IGRadioButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
