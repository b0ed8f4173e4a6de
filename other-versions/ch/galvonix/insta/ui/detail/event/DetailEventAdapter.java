/*
 * Holds an ordered list of page fragments and their titles for a view pager. Pages are appended
 * with addFragment and removed by title. getItemPosition reports removed fragments as gone, so the
 * pager drops their pages after notifyDataSetChanged.
 */
package ch.galvonix.insta.ui.detail.event;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailEventAdapter extends FragmentStatePagerAdapter {

    /**
     * Entry i here and entry i in the title list stay aligned, as long as only addFragment and
     * removeItem change the lists.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public DetailEventAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(final Fragment fragment, final String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(final int position) {
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return mFragmentTitleList.get(position);
    }

    @Override
    public int getItemPosition(final Object object) {
        // Returning POSITION_NONE for a fragment no longer in the list makes the pager destroy its
        // page; kept fragments report their new index.
        int index = mFragmentList.indexOf(object);
        if (index == -1)
            return POSITION_NONE;
        else
            return index;
    }

    /**
     * Only the first page whose title equals kw is removed. With no match the lists stay
     * unchanged, but the pager is still notified.
     */
    public synchronized void removeItem(final String kw) {
        int size = mFragmentTitleList.size();
        for (int i = 0; i < size; i++) {
            if (mFragmentTitleList.get(i).equals(kw)) {
                mFragmentList.remove(i);
                mFragmentTitleList.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Returns the live list, not a copy.
     */
    public List<Fragment> getItems() {
        return mFragmentList;
    }
}
