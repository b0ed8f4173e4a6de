/*
 * Lets layouts name a TabLayout under this type. Nothing is overridden, so tabs, indicators and
 * selection work exactly as in TabLayout, and XML inflation goes through the two-argument
 * constructor.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;

/**
 * Thin subclass of TabLayout that forwards the standard constructors unchanged.
 */
public class IGTabLayout extends TabLayout {

    public IGTabLayout(@NonNull Context context) {
        super(context);
    }

    public IGTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IGTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
