/*
 * Supplies pages to a FragmentStatePagerAdapter pager from two parallel lists of fragments and
 * titles that addFragment grows and removeItem shrinks.
 */
package ch.galvonix.insta.ui.lonworker.tabsetting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoneWorkerAdapter extends FragmentStatePagerAdapter {

    /**
     * Index i in this list and in mFragmentTitleList describe the same page; both are changed
     * together to keep them aligned.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public LoneWorkerAdapter(FragmentManager manager) {
        super(manager);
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
        // Fragments no longer in the list report POSITION_NONE so the pager drops their pages
        // after notifyDataSetChanged; remaining ones report their current index.
        int index = mFragmentList.indexOf(object);
        if (index == -1) {
            return POSITION_NONE;
        } else {
            return index;
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it bypass the title
     * list.
     */
    public List<Fragment> getItems () {
        return mFragmentList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    /**
     * Removes only the first page whose title equals the given one; notifyDataSetChanged runs even
     * when nothing matched.
     */
    public synchronized void removeItem(String title) {
        int sizeFragmentList = mFragmentTitleList.size();
        for(int i=0; i<sizeFragmentList; i++) {
            if(mFragmentTitleList.get(i).equals(title)) {
                mFragmentList.remove(i);
                mFragmentTitleList.remove(i);
                break;
            }
        }

        notifyDataSetChanged();
    }
}
