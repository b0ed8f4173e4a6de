/*
 * Supplies the welcome pager's pages from a list of SliderEntity items. getItem picks the page
 * kind by the entity's type string. "image" gives a WelcomeImageFragment for the image URL, "text"
 * gives a TextFragment for the description, and any other type gives LastFragment. addFragments
 * swaps the whole list and notifies the pager, and state saving is disabled.
 */
package ch.galvonix.insta.ui.welcome;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ch.galvonix.insta.entity.SliderEntity;
import ch.galvonix.insta.ui.detail.inner.InnerFragmentStatePagerAdapter;
import ch.galvonix.insta.ui.detail.inner.TextFragment;
import ch.galvonix.insta.ui.welcome.last.LastFragment;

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
        // The list is held, not copied, and it must be an ArrayList or this cast throws
        // ClassCastException. Later clear and addAll calls change the caller's list as well.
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
    public Fragment getItem(int i) {
        SliderEntity sliderEntity = fragmentEntityList.get(i);
        // getType() must not return null here, or equals throws NullPointerException.
        if (sliderEntity.getType().equals("image")) {
            return WelcomeImageFragment.newInstance(sliderEntity.getImage().getUrl());
        } else if (sliderEntity.getType().equals("text")){
            return TextFragment.newInstance(sliderEntity.getText().getDescription());
        }else {
            return LastFragment.newInstance();
        }
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // Any object not found in the list yields POSITION_NONE. That value tells the pager to
        // discard and rebuild that page after notifyDataSetChanged.
        if (fragmentEntityList.contains(object)) {
            return fragmentEntityList.indexOf(object);
        } else {
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
        // No state is restored.
    }

    @Override
    public Parcelable saveState() {
        // No state is saved.
        return null;
    }

}
