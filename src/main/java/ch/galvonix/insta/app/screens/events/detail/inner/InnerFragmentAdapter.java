/*
 * Supplies the pages of a slider whose entries are map, image or text slides. With two or more
 * entries it reports a near-endless page count and wraps each position back onto the list, so
 * swiping loops. getItem turns each entry into a new MapFragment, ImageFragment or TextFragment.
 * Gesture support and username are plain fields read when a page is built, so setting them affects
 * only pages built afterwards.
 */
package ch.galvonix.insta.app.screens.events.detail.inner;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ch.galvonix.insta.app.entity.SliderEntity;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InnerFragmentAdapter extends InnerFragmentStatePagerAdapter {

    private List<SliderEntity> fragmentEntityList;
    private boolean supportGesture = false;
    private String username;

    public InnerFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentEntityList = new ArrayList<>();
    }

    public InnerFragmentAdapter(FragmentManager fm, List<SliderEntity> fragmentEntityList) {
        super(fm);
        this.fragmentEntityList = new ArrayList<>();
        this.fragmentEntityList = fragmentEntityList;
    }

    /**
     * Replaces the contents of the current list in place and tells the pager to refresh.
     */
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
        if (fragmentEntityList.size() == 1) {
            return 1;
        }
        // With more than one entry the count is Integer.MAX_VALUE, so getItem must reduce
        // positions by modulo.
        return Integer.MAX_VALUE;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    /**
     * Returning null leaves no saved page state, and restoreState ignores whatever it receives.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
         // For three entries, position 7 gives 7 % 3 = 1, the second entry. An empty list never
         // reaches this line because getCount is then 0.
         position = position % fragmentEntityList.size();

        SliderEntity sliderEntity = fragmentEntityList.get(position);
        if (sliderEntity.getType().equals("map")) {
            MapFragment mapFragment =   MapFragment.newInstance("",
                    sliderEntity.getLocation().getLatitude(), sliderEntity.getLocation().getLongitude());
            mapFragment.setSupportGesture(supportGesture);
            mapFragment.setAccuracy(sliderEntity.getLocation().getAccuracy());
            return mapFragment;
        }else if(sliderEntity.getType().equals("image")){
            if(sliderEntity.getImage().getType() == 2){
                // The image timestamp is multiplied by 1000 because Date takes milliseconds, so a
                // value of 90 becomes 90000.
                Date date = new Date(sliderEntity.getImage().getTimestamp() * 1000L);
                String userName = username;
                String timeStamp = CommonUtils.dateTimeToString(date, "dd.MM.yyyy HH:mm:ss");
                return ImageFragment.newInstance(sliderEntity.getImage().getUrl(), String.format("%s\n%s", timeStamp, userName));
            }else {
                return ImageFragment.newInstance(sliderEntity.getImage().getUrl());
            }
        }else {
            //Text slider
            return TextFragment.newInstance(sliderEntity.getText().getDescription());
        }
    }

    @Override
    public int getItemPosition(Object object) {
        if(fragmentEntityList.contains(object))
            return fragmentEntityList.indexOf(object);
        else
            return POSITION_NONE;
    }



    public void setSupportGesture(boolean supportGesture) {
        this.supportGesture = supportGesture;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
