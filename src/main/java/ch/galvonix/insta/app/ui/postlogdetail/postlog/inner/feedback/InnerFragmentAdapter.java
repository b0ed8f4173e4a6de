/*
 * Pages through feedback slides: the entity at list index 0 becomes a FeedbackFirstFragment, and
 * every other index becomes a FeedbackSecondFragment that also gets the confirmation statistics.
 * The list is set once in the constructor and read by getCount and getItem.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.feedback;

import android.os.Parcelable;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ch.galvonix.insta.app.entity.SliderFeedbackEntity;
import ch.galvonix.insta.app.screens.events.detail.inner.InnerFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InnerFragmentAdapter extends InnerFragmentStatePagerAdapter {

    private ArrayList<SliderFeedbackEntity> fragmentEntityList = new ArrayList<>();
    private List<Pair<String, Float>> confirmationStat = new ArrayList<>();

    public InnerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public InnerFragmentAdapter(FragmentManager fm, List<SliderFeedbackEntity> feedbackEntities, List<Pair<String, Float>>
            sConfirmationStat) {
        super(fm);
        // The list passed in must be an ArrayList, or the cast throws ClassCastException; only the
        // reference is stored, not a copy.
        this.fragmentEntityList = (ArrayList<SliderFeedbackEntity>) feedbackEntities;
        this.confirmationStat = sConfirmationStat;
    }

    // More than one entry pages endlessly; positions wrap in getItem
    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so the pager never asks getItem, whose modulo
        // would divide by zero, for a page.
        if (fragmentEntityList == null || fragmentEntityList.isEmpty()) {
            return 0;
        } else {
            return fragmentEntityList.size() == 1 ? 1 : Integer.MAX_VALUE;
        }
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // Wraps the pager position onto the list: with three entities, position 7 gives 7 % 3 = 1,
        // a second-style slide, and position 9 gives 0, the first-style slide.
        int realPosition = position % (fragmentEntityList.size());
        SliderFeedbackEntity entity = fragmentEntityList.get(realPosition);
        if (realPosition == 0) {
            return FeedbackFirstFragment.newInstance(entity);
        } else {
            return FeedbackSecondFragment.newInstance(entity, confirmationStat);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        if (fragmentEntityList.contains(object)) {
            return fragmentEntityList.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
