/*
 * Keeps two parallel lists, pages and their tab titles, where index i in one always belongs to
 * index i in the other. addFragment appends to both lists and removeItem removes from both by
 * title. The pager reads count, pages and titles through the overrides, and getItemPosition lets
 * it discard pages that were removed.
 */
package ch.galvonix.insta.app.screens.events.detail.event;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailEventAdapter extends FragmentStatePagerAdapter {


    @NonNull
    private final List<Fragment> mFragmentList = new ArrayList<>();
    @NonNull
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public DetailEventAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }


    /**
     * Returning POSITION_NONE for a page no longer in the list makes the pager drop it after
     * notifyDataSetChanged; pages still present report their current index.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        final int position = mFragmentList.indexOf(object);
        return position == -1 ? POSITION_NONE : position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    public void addFragment(@NonNull Fragment fragment, @NonNull String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    public List<Fragment> getItems() {
        return mFragmentList;
    }

    /**
     * Removes only the first tab whose title equals the given text; with no match nothing is
     * removed but the pager is still notified. The loop stops right after removing, so the size
     * captured before the loop never indexes past the shrunken list.
     */
    public synchronized void removeItem(@NonNull String title) {
        final int size = mFragmentTitleList.size();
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
