/*
 * Pager adapter that tracks the fragment currently alive at each position. A fragment is added
 * when the pager instantiates its page and removed when that page is destroyed.
 */
package ch.galvonix.insta.ui.detail.inner;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class InnerFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keyed by pager position, not by list index, so wrapped positions that show the same entry
     * are separate keys.
     */
    private SparseArray<Fragment> registeredFragments;

    protected InnerFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
        registeredFragments = new SparseArray<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    public Fragment getRegisteredFragment(int position) {
        // Returns null for any position that is not currently instantiated.
        return registeredFragments.get(position);
    }
}
