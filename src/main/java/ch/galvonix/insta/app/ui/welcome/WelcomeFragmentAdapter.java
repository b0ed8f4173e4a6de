/*
 * Supplies the welcome pager's pages from a list of SliderEntity items, picking the page kind from
 * each entry's type string. addFragments replaces the list contents and tells the pager to
 * refresh. saveState returns null and restoreState ignores its input, so pages are not brought
 * back from saved state.
 */
package ch.galvonix.insta.app.ui.welcome;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ch.galvonix.insta.app.entity.SliderEntity;
import ch.galvonix.insta.app.screens.events.detail.inner.InnerFragmentStatePagerAdapter;
import ch.galvonix.insta.app.screens.events.detail.inner.TextFragment;
import ch.galvonix.insta.app.ui.welcome.last.LastFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WelcomeFragmentAdapter extends InnerFragmentStatePagerAdapter {

    private ArrayList<SliderEntity> fragmentEntityList = new ArrayList<>();


    public WelcomeFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public WelcomeFragmentAdapter(FragmentManager fragmentManager, List<SliderEntity> fragmentEntityList) {
        super(fragmentManager);

        // Keeps the caller's list object itself, so later addFragments calls clear and refill that
        // same list. The cast requires an ArrayList at runtime.
        this.fragmentEntityList = (ArrayList<SliderEntity>) fragmentEntityList;
    }

    public void addFragments(List<SliderEntity> fragmentEntityList) {
        this.fragmentEntityList.clear();
        this.fragmentEntityList.addAll(fragmentEntityList);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (fragmentEntityList == null || fragmentEntityList.isEmpty()) {
            return 0;
        }

        return fragmentEntityList.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        SliderEntity sliderEntity = fragmentEntityList.get(position);

        // Any type other than "image" or "text" falls through to LastFragment.
        if (sliderEntity.getType().equals("image")) {
            return WelcomeImageFragment.newInstance(sliderEntity.getImage().getUrl());
        } else if (sliderEntity.getType().equals("text")) {
            return TextFragment.newInstance(sliderEntity.getText().getDescription());
        } else {
            return LastFragment.newInstance();
        }
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        if (fragmentEntityList.contains(object)) {
            return fragmentEntityList.indexOf(object);
        }
        // POSITION_NONE makes the pager drop that page and build it again after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
