/*
 * Supplies the pages and tab titles for a view pager from two parallel lists, where a fragment and
 * its title share the same index. The pager reads count, items and titles from these lists.
 * removeItem deletes the first entry whose title matches and refreshes the pager. After that,
 * getItemPosition returns POSITION_NONE for the removed fragment, so the pager drops its page.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AlarmPostLogDetailAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public AlarmPostLogDetailAdapter(FragmentManager fm) {
        super(fm);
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
    public int getItemPosition(@NotNull Object object) {
        int index = mFragmentList.indexOf(object);

        if (index == -1) {
            return POSITION_NONE;
        } else {
            return index;
        }
    }

    public List<Fragment> getItems() {
        return mFragmentList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    /**
     * Example: with titles [Tasks, Details, Documents], removeItem("Details") removes index 1 from
     * both lists and Documents moves to index 1. An unknown title removes nothing but still
     * refreshes the pager.
     */
    public synchronized void removeItem(String title) {
        for (int i = 0, count = mFragmentTitleList.size(); i < count; ++i) {
            if (mFragmentTitleList.get(i).equals(title)) {
                // Both lists must lose the same index so that titles stay aligned with their
                // fragments.
                mFragmentList.remove(i);
                mFragmentTitleList.remove(i);
                break;
            }
        }

        notifyDataSetChanged();
    }
}
