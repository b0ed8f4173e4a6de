/*
 * Adds a position-to-fragment lookup to FragmentStatePagerAdapter: instantiateItem records each
 * page fragment under its position and destroyItem drops it, so the lookup holds only pages that
 * currently exist.
 */
package ch.galvonix.insta.app.screens.events.detail.inner;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class InnerFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private SparseArray<Fragment> registeredFragments;

    protected InnerFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

        this.registeredFragments = new SparseArray<>();

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped as its page is destroyed, so the lookup keeps no reference to it.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);

    }

    public Fragment getRegisteredFragment(int position) {
        // Returns null for a position that has no live page.
        return registeredFragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

}
