/*
 * Bottom sheet behaviour that hides its sheet when a touch starts outside it while it is expanded.
 * It checks only ACTION_DOWN, compares the raw touch point with the sheet's global visible
 * rectangle, sets the sheet GONE on a miss, and always hands the event to the superclass so normal
 * dragging still works.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class IGAutoCloseBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public IGAutoCloseBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            int touchX = (int) event.getRawX();
            int touchY = (int) event.getRawY();

            int state = getState();
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                Rect rectangle = new Rect();
                child.getGlobalVisibleRect(rectangle);
                Boolean insideRect = rectangle.contains(touchX, touchY);
                if (!insideRect) {
                    // Only visibility changes here; the behaviour's own state stays expanded.
                    child.setVisibility(View.GONE);
                }
            }

        }
        return super.onInterceptTouchEvent(parent, child, event);
    }
}
