// Stand-in for com.tbuonomo.viewpagerdotsindicator.DotsIndicator (dotsindicator): one dot per ViewPager page, the current
// page's dot highlighted; tapping a dot turns to its page.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {

    private static final int SELECTED_COLOR = Color.rgb(0x33, 0x99, 0xFF);
    private static final int DOT_COLOR = Color.rgb(0xCC, 0xCC, 0xCC);

    private ViewPager viewPager;
    private final DataSetObserver pagesObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshDots();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            highlight(position);
        }
    };
    private PagerAdapter observedAdapter;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs reach only LinearLayout. Dotsindicator's DotsIndicator reads dot colour, size,
     * spacing and width factor from them, while here every dot is 8 dp with fixed colours.
     */
    public DotsIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Follows this pager: its page count, set adapter changes included, and its current page. */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> refreshDots());
        refreshDots();
    }

    private void refreshDots() {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterDataSetObserver(pagesObserver);
            }
            observedAdapter = adapter;
            if (adapter != null) {
                adapter.registerDataSetObserver(pagesObserver);
            }
        }
        removeAllViews();
        int count = adapter != null ? adapter.getCount() : 0;
        int size = dp(8);
        int margin = dp(4);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            int page = i;
            dot.setOnClickListener(v -> viewPager.setCurrentItem(page, true));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(dot, params);
        }
        highlight(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    /**
     * Only colour marks the current dot here, while dotsindicator's DotsIndicator also stretches
     * that dot wider by its width factor as pages scroll.
     */
    private void highlight(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? SELECTED_COLOR : DOT_COLOR);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
