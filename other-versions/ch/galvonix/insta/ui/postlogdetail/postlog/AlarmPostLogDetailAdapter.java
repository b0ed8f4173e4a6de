/*
 * Backs a view pager with two parallel lists, fragments and their tab titles, kept at the same
 * index so page i shows mFragmentList[i] under mFragmentTitleList[i]. Pages are appended with
 * addFragment, removed by title, and the pager is then told to refresh.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog;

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
        // Returning POSITION_NONE for a fragment no longer in the list makes the pager drop that
        // page after notifyDataSetChanged. Fragments still present report their current index.
        final int indexOf = mFragmentList.indexOf(object);
        if (indexOf == -1) {
            return POSITION_NONE;
        } else {
            return indexOf;
        }
    }

    public List<Fragment> getItems(){
        return mFragmentList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    /**
     * Removes only the first tab whose title matches. An unknown title removes nothing but still
     * triggers a refresh. Both lists lose the same index, so they stay aligned.
     */
    public synchronized void removeItem(String title) {
        int size = mFragmentTitleList.size();
        for (int i = 0; i < size; i++) {
            if (mFragmentTitleList.get(i).equals(title)) {
                mFragmentList.remove(i);
                mFragmentTitleList.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }
}
