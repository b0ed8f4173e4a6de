/*
 * Supplies the media picker's view pager with up to two pages, an image page and a video page.
 * Both are created once in the constructor and keyed by position. The pages are views themselves,
 * so instantiateItem adds the stored page to the container and returns it, and isViewFromObject
 * compares by identity.
 */
package ch.galvonix.insta.app.ui.pickmedia;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import ch.galvonix.insta.app.entity.Image;
import ch.galvonix.insta.app.entity.Video;
import ch.galvonix.insta.app.ui.base.IGPageView;
import ch.galvonix.insta.app.ui.pickmedia.image.PickImagePage;
import ch.galvonix.insta.app.ui.pickmedia.video.PickVideoPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickMediaPagerAdapter extends PagerAdapter {
    private Map<Integer, IGPageView> mPages = new HashMap<>();
    private FragmentActivity mContext;

    public PickMediaPagerAdapter(FragmentActivity context, List<Image> images, List<Video> videos, PickMediaDialog.OnItemSelectListener onItemSelectListener) {
        this.mContext = context;
        // Positions are given in order, and only for non-empty lists. Images and videos get 0 and
        // 1, videos alone get 0, and two empty lists give no pages.
        int index = 0;

        if (images.isEmpty() == false) {
            mPages.put(index, new PickImagePage(mContext, images, onItemSelectListener));
            index++;
        }

        if (videos.isEmpty() == false) {
            mPages.put(index, new PickVideoPage(mContext, videos, onItemSelectListener));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This only detaches the view. The page stays in the map and is added again when the pager
        // needs that position.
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
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
