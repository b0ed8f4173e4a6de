/*
 * A checkbox that adds no behaviour of its own: each of its three constructors passes its
 * arguments straight to AppCompatCheckBox, so it can be declared in layouts or built in code.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

public class IGCheckBox extends AppCompatCheckBox {

    public IGCheckBox(@NonNull Context context) {
        super(context);
    }

    public IGCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IGCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
