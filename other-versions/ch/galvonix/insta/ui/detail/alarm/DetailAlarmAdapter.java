/*
 * Feeds a view pager with fragments and tab titles held in two parallel lists that addFragment
 * fills in step, so index i of one list belongs with index i of the other. removeItem drops the
 * first entry whose title matches and notifies the pager, which then asks getItemPosition where
 * each known fragment now sits. Only the current page is resumed, because of the behaviour flag
 * passed to the superclass.
 */
package ch.galvonix.insta.ui.detail.alarm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailAlarmAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public DetailAlarmAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // fragments no longer in the list are dropped when the data set changes
        int index = mFragmentList.indexOf(object);
        // A fragment still in the list reports its current index, so after a removal it keeps its
        // instance and moves to its new slot.
        if (index == -1)
            return POSITION_NONE;
        else
            return index;
    }

    public List<Fragment> getItems() {
        return mFragmentList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    public synchronized void removeItem(String title) {
        int size = mFragmentTitleList.size();
        // A null title argument never matches, since equals is called on the stored title. With
        // duplicate titles only the first is removed, and the break leaves the loop before the
        // shrunken lists are read again. The pager is notified even when nothing matched.
        for (int index = 0; index < size; index++) {
            String fragmentTitle = mFragmentTitleList.get(index);
            if (fragmentTitle.equals(title)) {
                mFragmentList.remove(index);
                mFragmentTitleList.remove(index);
                break;
            }
        }
        notifyDataSetChanged();
    }
}
