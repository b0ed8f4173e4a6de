/*
 * Backs a tabbed pager with two parallel lists, fragments and tab titles, kept in step by index.
 * addFragment appends to both lists, and removeItem drops the first pair whose title matches. The
 * pager reads pages, titles and count from these lists, and getItemPosition lets it drop pages
 * that are no longer listed.
 */
package ch.galvonix.insta.app.screens.events.detail.alarm;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailAlarmAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public DetailAlarmAdapter(FragmentManager fragmentManager) {
        // With this behaviour only the page on screen reaches the resumed state, and neighbouring
        // pages stop at started.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        int index = mFragmentList.indexOf(object);

        // POSITION_NONE tells the pager to destroy a removed fragment's page. Returning the
        // current index lets the remaining pages shift left after a removal.
        if (index == -1)
            return POSITION_NONE;
        else
            return index;
    }

    /**
     * Hands out the backing list itself, so any change a caller makes alters the pager's contents
     * without a notifyDataSetChanged call.
     */
    public List<Fragment> getItems() {
        return mFragmentList;
    }

    public synchronized void removeItem(String tabTitle) {

        int count = mFragmentTitleList.size();
        // The loop stops at the first match, since count is not updated after a removal. An
        // unknown title removes nothing, but the pager is still notified.
        for (int i = 0; i < count; i++) {
            if (mFragmentTitleList.get(i).equals(tabTitle)) {
                mFragmentList.remove(i);
                mFragmentTitleList.remove(i);
                break;
            }
        }
        this.notifyDataSetChanged();
    }
}
