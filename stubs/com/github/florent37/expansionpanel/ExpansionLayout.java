// Stand-in for com.github.florent37.expansionpanel.ExpansionLayout (ExpansionPanel): a panel body that folds to zero
// height when collapsed and unfolds to its content's height when expanded, optionally animated.
package com.github.florent37.expansionpanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends NestedScrollView {

    private static final long ANIMATION_DURATION_MS = 300;

    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded;
    /** Share of the content height shown: 0 collapsed, 1 expanded. */
    private float shown;
    private ValueAnimator animator;

    public ExpansionLayout(Context context) {
        super(context);
    }

    public ExpansionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpansionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(boolean animated) {
        setExpanded(true, animated);
    }

    public void collapse(boolean animated) {
        setExpanded(false, animated);
    }

    void toggle(boolean animated) {
        setExpanded(!expanded, animated);
    }

    /** The listener hears every change between expanded and collapsed. */
    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void setExpanded(boolean expand, boolean animated) {
        if (expanded == expand) {
            return;
        }
        expanded = expand;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        float target = expand ? 1f : 0f;
        if (animated) {
            animator = ValueAnimator.ofFloat(shown, target);
            animator.setDuration(ANIMATION_DURATION_MS);
            animator.addUpdateListener(animation -> {
                shown = (float) animation.getAnimatedValue();
                requestLayout();
            });
            animator.start();
        } else {
            shown = target;
            requestLayout();
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onExpansionChanged(this, expand);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (shown < 1f) {
            setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * shown));
        }
    }

    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }
}
