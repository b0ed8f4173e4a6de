/*
 * Adds only the three standard constructors and no behaviour, so it can stand anywhere an
 * AppCompatImageView is used, from XML or from code.
 */
package ch.galvonix.insta.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Custom image view as wrapper
 * of original {@link AppCompatImageView}
 */
public class IGImageView extends AppCompatImageView {

    public IGImageView(Context context) {
        super(context);
    }

    public IGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
