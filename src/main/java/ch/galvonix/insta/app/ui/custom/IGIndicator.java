package ch.galvonix.insta.app.ui.custom;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.ViewPager;

import ch.galvonix.insta.app.ui.base.compoment.Utils;

/**
 * Row of page dots for a ViewPager, one per page, drawn with the given drawable; the dot of the
 * current page is the selected one.
 */
public class IGIndicator implements ViewPager.OnPageChangeListener {

    private final Activity mActivity;
    private final LinearLayout mContainer;
    private final ViewPager mViewPager;
    private final int mDrawableRes;
    private int mPageCount;
    private int mInitialPage;

    public IGIndicator(Activity activity, LinearLayout container, ViewPager viewPager, @DrawableRes int drawableRes) {
        this.mActivity = activity;
        this.mContainer = container;
        this.mViewPager = viewPager;
        this.mDrawableRes = drawableRes;
    }

    public void setPageCount(int pageCount) {
        this.mPageCount = pageCount;
    }

    public void setInitialPage(int initialPage) {
        this.mInitialPage = initialPage;
    }

    /**
     * Puts the dots into the container and follows the pager's page changes from now on.
     */
    public void show() {
        mContainer.removeAllViews();
        int margin = (int) Utils.dpToPx(mActivity, 4f);
        for (int i = 0; i < mPageCount; i++) {
            ImageView dot = new ImageView(mActivity);
            dot.setImageResource(mDrawableRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            mContainer.addView(dot, params);
        }
        onPageSelected(mInitialPage);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
