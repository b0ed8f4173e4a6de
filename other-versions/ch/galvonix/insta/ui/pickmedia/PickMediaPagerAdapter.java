/*
 * Pager adapter with an image page and a video page, each present only when its list is non-empty.
 * The pages are keyed by position from zero. The page views are built once in the constructor and
 * reused. instantiateItem adds the stored view to the container and returns that same view as the
 * page key.
 */
package ch.galvonix.insta.ui.pickmedia;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import ch.galvonix.insta.entity.Image;
import ch.galvonix.insta.entity.Video;
import ch.galvonix.insta.ui.base.IGPageView;
import ch.galvonix.insta.ui.pickmedia.image.PickImagePage;
import ch.galvonix.insta.ui.pickmedia.video.PickVideoPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickMediaPagerAdapter extends PagerAdapter {
    private FragmentActivity mContext;
    /**
     * Positions stay dense from zero; getCount is the map size, so an absent page leaves no gap.
     */
    private Map<Integer, IGPageView> mPages = new HashMap<>();

    public PickMediaPagerAdapter(FragmentActivity context, List<Image> images, List<Video> videos,
                                 PickMediaDialog.OnItemSelectListener onItemSelectListener) {
        this.mContext = context;
        int count = 0;

        if (!images.isEmpty()) {
            PickImagePage mPage = new PickImagePage(context, images, onItemSelectListener);
            mPages.put(count, mPage);
            count++;
        }

        // For example, 3 images and 2 videos put images at 0 and videos at 1, while 0 images and 2
        // videos put videos at 0.
        if (!videos.isEmpty()) {
            PickVideoPage mPage = new PickVideoPage(context, videos, onItemSelectListener);
            mPages.put(count, mPage);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPages.get(position).getTabName();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mPages.get(position));
        return mPages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself as the key, so an identity check matches a
        // view to its page.
        return view == obj;
    }
}
