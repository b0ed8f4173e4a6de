/*
 * Toolbar type for layouts with no overrides, so menus, the navigation icon and the title behave
 * as in the AppCompat Toolbar. The three constructors let it be created in code, inflated, or
 * inflated with a style attribute.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * Thin subclass of Toolbar that forwards the standard constructors unchanged.
 */
public class IGToolbar extends Toolbar {

    public IGToolbar(@NonNull Context context) {
        super(context);
    }

    public IGToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IGToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
