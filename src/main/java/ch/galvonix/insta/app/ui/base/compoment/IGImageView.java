/*
 * An image view that adds nothing to AppCompatImageView: each constructor only forwards its
 * arguments, so it can be used in layouts or built in code.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class IGImageView extends AppCompatImageView {

    public IGImageView(@NonNull Context context) {
        super(context);
    }

    public IGImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IGImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
