/*
 * Both touch hooks return false, so the pager neither takes touches away from its pages nor
 * handles any itself.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only through setCurrentItem: swipe gestures are ignored.
 */
public class IGNonSwipableViewPager extends ViewPager {

    public IGNonSwipableViewPager(@NonNull Context context) {
        super(context);
    }

    public IGNonSwipableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves taps and scrolls inside the pages to the page views.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming nothing means a drag that reaches the pager does not move it.
        return false;
    }
}
