/*
 * Serves pages for a view pager from a list of SliderFeedbackEntity objects. The first entity in
 * the list gets the gauge fragment and every other entity gets the pie-chart fragment, which also
 * receives the confirmation statistics. With two or more entities the page count is huge, and
 * positions wrap around the list.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.inner.feedback;

import android.os.Parcelable;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ch.galvonix.insta.entity.SliderFeedbackEntity;
import ch.galvonix.insta.ui.detail.inner.InnerFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InnerFragmentAdapter extends InnerFragmentStatePagerAdapter {
    private ArrayList<SliderFeedbackEntity> fragmentEntityList = new ArrayList<>();
    private List<Pair<String, Float>> confirmationStat = new ArrayList<>();

    /**
     * Restoring does nothing, and saving returns null, so no pager state is kept here.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public InnerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public InnerFragmentAdapter(FragmentManager fm, List<SliderFeedbackEntity> list, List<Pair<String, Float>> confirmationStat) {
        super(fm);
        // The list must really be an ArrayList, or this cast throws ClassCastException.
        this.fragmentEntityList = (ArrayList<SliderFeedbackEntity>) list;
        this.confirmationStat = confirmationStat;
    }

    @Override
    public int getCount() {
        if (fragmentEntityList == null || fragmentEntityList.isEmpty())
            return 0;
        if (fragmentEntityList.size() == 1) {
            return 1;
        }
        // A count of Integer.MAX_VALUE lets the user keep swiping; getItem maps each position back
        // into the list.
        return Integer.MAX_VALUE;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // With three entities, position 7 gives index 1 and builds a FeedbackSecondFragment for
        // the second entity.
        int numberFragment = position % fragmentEntityList.size();
        SliderFeedbackEntity entity = fragmentEntityList.get(numberFragment);
        if (numberFragment == 0) {
            return FeedbackFirstFragment.newInstance(entity);
        }
        return FeedbackSecondFragment.newInstance(entity, confirmationStat);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns the object's index if the entity list contains it, otherwise POSITION_NONE,
        // which makes the pager rebuild that page.
        if (fragmentEntityList.contains(object)) {
            return fragmentEntityList.indexOf(object);
        }
        return POSITION_NONE;
    }
}
