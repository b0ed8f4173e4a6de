/*
 * dispatchTouchEvent is overridden to hand each event to the listener and then carry on unchanged,
 * so the listener observes touches but cannot consume or alter them.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that also reports each touch to an optional {@link OnTouchListener}.
 */
public class IGViewPager extends ViewPager {

    public IGViewPager(@NonNull Context context) {
        super(context);
    }

    public IGViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private OnTouchListener onTouchListener;

    /**
     * Sees every touch on the pager, its pages included, before the pager handles it.
     */
    public interface OnTouchListener {
        void onTouch(MotionEvent event);
    }

    /**
     * This takes IGViewPager.OnTouchListener, so it is an overload beside View.setOnTouchListener,
     * and a View.OnTouchListener set the usual way is kept separately from this one.
     */
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onTouchListener != null) {
            onTouchListener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
