/*
 * Builds the tabs of an ad hoc alarm pager from whatever data and permissions are given, keeping
 * each tab as a ready-made page view keyed by its position. The constructor decides which pages
 * exist. The PagerAdapter overrides then add, remove and title those same page objects. The
 * getters and setters let the hosting screen read selections from, or push media and location
 * into, the pages that were created. Callers can use every getter without null checks, since an
 * absent page yields an empty string or a new empty list.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import ch.galvonix.insta.app.common.UserPermission;
import ch.galvonix.insta.app.data.network.model.entity.Group;
import ch.galvonix.insta.app.data.network.model.entity.ItemTask;
import ch.galvonix.insta.app.data.network.model.entity.Location;
import ch.galvonix.insta.app.data.network.model.entity.Task;
import ch.galvonix.insta.app.data.network.model.entity.User;
import ch.galvonix.insta.app.ui.base.IGPageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class AdHocViewPagerAdapter extends PagerAdapter {

    /**
     * Keys run from 0 without gaps because index only grows when a page is stored, so the key set
     * always matches positions 0 to getCount()-1.
     */
    private final Map<Integer, IGPageView> mPages = new HashMap<>();

    /**
     * Each page field stays null when its page was not created, and the delegating methods below
     * check it before use.
     */
    AdHocTaskPage adHocTaskPage;
    AdHocAppMessagePage adHocAppMessagePage;
    AdHocGroupInEventPage adHocGroupInEventPage;
    AdHocUserInGroupPage adHocUserInGroupPage;
    public AdHocViewPagerAdapter(String message, List<User> users, List<Group> groups, Task tasks,
                                 FragmentActivity activity,
                                 Map<String, String> latitudeAndLongitude, int permissionActive,LinearLayout attachment) {

        Timber.d( "AdHocViewPagerAdapter");
        int index = 0;
        // The task page and the message page exclude each other: a non-empty task list takes the
        // first slot, otherwise the message page is added only with AD_HOC_MESSAGE permission. For
        // example, tasks present with AD_HOC_USER and both lists non-empty gives task at 0, users
        // at 1 and groups at 2. No tasks, no message permission and only groups gives groups at 0
        // and a count of 1.
        if (tasks != null && !tasks.getItems().isEmpty()) {
            adHocTaskPage = new AdHocTaskPage(tasks, activity, latitudeAndLongitude,attachment);
            mPages.put(index++, adHocTaskPage);
        } else {
            if (CommonUtils.checkPermission(UserPermission.AD_HOC_MESSAGE, permissionActive)) {
                adHocAppMessagePage = new AdHocAppMessagePage(message, activity);
                mPages.put(index++, adHocAppMessagePage);
            }
        }
        if (CommonUtils.checkPermission(UserPermission.AD_HOC_USER, permissionActive)) {
            if (users != null && !users.isEmpty()) {
                adHocUserInGroupPage = new AdHocUserInGroupPage(users, activity);
                mPages.put(index++, adHocUserInGroupPage);
            }
            if (groups != null && !groups.isEmpty()) {
                adHocGroupInEventPage = new AdHocGroupInEventPage(groups, activity);
                // There is no increment here, since the group page is the last one that can be
                // placed.
                mPages.put(index, adHocGroupInEventPage);
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        container.removeView((View) object);
    }


    public String getAppMessage() {
        // Returns an empty string when no message page exists, for instance when tasks were shown
        // instead.
        return adHocAppMessagePage != null ? adHocAppMessagePage.getAppMessage() : "";
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPages.get(position).getTabName();
    }

    public List<Group> getSelectedGroups() {
        return adHocGroupInEventPage != null ? adHocGroupInEventPage.getSelectedGroups() : new ArrayList<>();
    }

    public List<User> getSelectedUsers() {
        return adHocUserInGroupPage != null ? adHocUserInGroupPage.getSelectedUsers() : new ArrayList<>();
    }

    public List<ItemTask> getTaskSelected() {
        return adHocTaskPage != null ? adHocTaskPage.getTaskSelected() : new ArrayList<>();
    }

    @NotNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The stored page is itself the view, so it is attached directly and also returned as the
        // key object. That is what lets isViewFromObject compare by identity and destroyItem cast
        // the key back to a View.
        container.addView(mPages.get(position));

        return mPages.get(position);
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }


    public void setImage(IGRectCornerImageView imageView, String bitmap) {
        // Media and location updates are dropped silently when there is no task page.
        if (adHocTaskPage != null) {
            adHocTaskPage.setImage(imageView, bitmap);
        }
    }

    public void setLocation(IGTextInputEditText inputEditText, Location location) {
        if (adHocTaskPage != null) {
            adHocTaskPage.setLocation(inputEditText, location);
        }
    }

    public void setRecord(IGTextView recordPath, int positionAudio) {
        if (adHocTaskPage != null) {
            adHocTaskPage.setRecord(recordPath, positionAudio);
        }
    }
}
