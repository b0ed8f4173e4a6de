/*
 * Feeds a pager with pages built from slider entries, one map, image or text page per entry. With
 * two or more entries the count is Integer.MAX_VALUE and positions wrap around the list, so
 * swiping appears endless. Pager state is neither saved nor restored, so pages are rebuilt from
 * the list.
 */
package ch.galvonix.insta.ui.detail.inner;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ch.galvonix.insta.entity.SliderEntity;
import ch.galvonix.insta.utils.CommonUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InnerFragmentAdapter extends InnerFragmentStatePagerAdapter {

    private List<SliderEntity> fragmentEntityList = new ArrayList<>();
    private boolean supportGesture = false;
    private String username;

    public InnerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public InnerFragmentAdapter(FragmentManager fm, List<SliderEntity> fragmentEntityList) {
        super(fm);
        // Keeps the given list object itself, so addFragments later clears and refills that same
        // object.
        this.fragmentEntityList = fragmentEntityList;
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
        // A single entry gives exactly one page, so it does not repeat.
        if (fragmentEntityList.size() == 1) {
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        // Maps a virtual position into the list; with three entries, position 7 gives 7 % 3 = 1.
        int realPosition = position % fragmentEntityList.size();
        SliderEntity sliderEntity = fragmentEntityList.get(realPosition);
        if (sliderEntity.getType().equals("map")) {
            // Map pages read supportGesture and accuracy when they are created, so setter calls
            // made later affect only pages built afterwards.
            MapFragment fragment = MapFragment.newInstance("", sliderEntity.getLocation().getLatitude(), sliderEntity.getLocation().getLongitude());
            fragment.setSupportGesture(supportGesture);
            fragment.setAccuracy(sliderEntity.getLocation().getAccuracy());
            return fragment;
        } else if (sliderEntity.getType().equals("image")) {
            if (sliderEntity.getImage().getType() == 2) {
                // The timestamp is in seconds; multiplying by 1000L gives the milliseconds that
                // Date expects, computed as a long.
                Date date = new Date(sliderEntity.getImage().getTimestamp() * 1000L);
                // The watermark has two lines, the formatted date and time and then the username,
                // which prints as null if setUsername was never called.
                return ImageFragment.newInstance(sliderEntity.getImage().getUrl(),
                        String.format("%s\n%s", CommonUtils.dateTimeToString(date, "dd.MM.yyyy HH:mm:ss"), username));
            } else {
                return ImageFragment.newInstance(sliderEntity.getImage().getUrl());
            }
        }
        // Any type other than map or image becomes a text page.
        return TextFragment.newInstance(sliderEntity.getText().getDescription());
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // An object not found in the list reports POSITION_NONE, which tells the pager to drop and
        // recreate that page after notifyDataSetChanged.
        if (fragmentEntityList.contains(object)) {
            return fragmentEntityList.indexOf(object);
        }
        return POSITION_NONE;
    }

    public void setSupportGesture(boolean supportGesture) {
        this.supportGesture = supportGesture;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
