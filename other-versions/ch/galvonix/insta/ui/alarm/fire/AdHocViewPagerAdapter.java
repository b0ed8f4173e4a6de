/*
 * Builds the ad hoc pages shown in a ViewPager from the data and permission level given at
 * construction, and lets the caller read back what was entered on them. The first slot is the task
 * page when the checklist has items; otherwise it is the message page, if the level grants message
 * permission. With user permission, a user page and a group page follow, each only for a non-empty
 * list, for at most three pages. Pages are stored under consecutive indexes from 0, so the map
 * size is the page count. Each page view is built once and reused, and the setters and getters
 * forward to the page if it exists or return an empty default.
 */
package ch.galvonix.insta.ui.alarm.fire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import ch.galvonix.insta.common.UserPermission;
import ch.galvonix.insta.data.network.model.entity.Group;
import ch.galvonix.insta.data.network.model.entity.ItemTask;
import ch.galvonix.insta.data.network.model.entity.Location;
import ch.galvonix.insta.data.network.model.entity.Task;
import ch.galvonix.insta.data.network.model.entity.User;
import ch.galvonix.insta.ui.base.IGPageView;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class AdHocViewPagerAdapter extends PagerAdapter {

    /**
     * Position to page; keys stay contiguous because pageIndex only advances right after a put.
     */
    private final Map<Integer, IGPageView> mPages = new HashMap<>();
    AdHocTaskPage adHocTaskPage;
    AdHocAppMessagePage adHocAppMessagePage;
    AdHocUserInGroupPage adHocUserInGroupPage;
    AdHocGroupInEventPage adHocGroupInEventPage;

    public AdHocViewPagerAdapter(
            String appMessage,
            List<User> users,
            List<Group> groups,
            Task checkList,
            FragmentActivity activity,
            Map<String, String> extras,
            int userLevel,
            LinearLayout rlTaskList) {

        int pageIndex = 0;
        Timber.d("AdHocViewPagerAdapter");

        // Tasks take priority: the message page appears only when there is no checklist with
        // items.
        if (checkList != null && !checkList.getItems().isEmpty()) {
            adHocTaskPage = new AdHocTaskPage(checkList,
                    activity,
                    extras,
                    rlTaskList);
            mPages.put(pageIndex, adHocTaskPage);
            pageIndex++;
        } else if (CommonUtils.checkPermission(UserPermission.AD_HOC_MESSAGE, userLevel)) {
            adHocAppMessagePage = new AdHocAppMessagePage(appMessage, activity);
            mPages.put(pageIndex, adHocAppMessagePage);
            pageIndex++;
        }

        // Example: no checklist and no message permission, but user permission with two users and
        // an empty group list, gives a single user page at position 0 and a count of 1.
        if (CommonUtils.checkPermission(UserPermission.AD_HOC_USER, userLevel)) {
            if (users != null && !users.isEmpty()) {
                adHocUserInGroupPage = new AdHocUserInGroupPage(users, activity);
                mPages.put(pageIndex, adHocUserInGroupPage);
                pageIndex++;
            }

            if (groups != null && !groups.isEmpty()) {
                adHocGroupInEventPage = new AdHocGroupInEventPage(groups, activity);
                // Last possible page, so pageIndex is not advanced.
                mPages.put(pageIndex, adHocGroupInEventPage);
            }
        }
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object o) {
        // Each page object is its own view, which is what instantiateItem returns.
        return view == o;
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @NotNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Keys run from 0 to size minus 1, so every position the pager asks for has a page.
        container.addView(mPages.get(position));

        return mPages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        // The view leaves the container but stays in mPages, so the same instance, with its state,
        // is added again when the page comes back.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title comes from the page itself.
        return mPages.get(position).getTabName();
    }

    /**
     * Forwards to the task page only; it is a no-op when tasks were not shown.
     */
    public void setLocation(IGTextInputEditText igTextInputEditText, Location location) {
        if (adHocTaskPage != null) {
            adHocTaskPage.setLocation(igTextInputEditText, location);
        }
    }

    public void setImage(IGRectCornerImageView igImageView, String url) {
        if (adHocTaskPage != null) {
            adHocTaskPage.setImage(igImageView, url);
        }
    }

    public void setRecord(IGTextView igTextView, int downloadCount) {
        if (adHocTaskPage != null) {
            adHocTaskPage.setRecord(igTextView, downloadCount);
        }
    }

    public List<ItemTask> getTaskSelected() {
        if (adHocTaskPage != null) {
            return adHocTaskPage.getTaskSelected();
        }
        return new ArrayList<>();
    }

    public List<User> getSelectedUsers() {
        if (adHocUserInGroupPage != null) {
            return adHocUserInGroupPage.getSelectedUsers();
        }
        return new ArrayList<>();
    }

    public List<Group> getSelectedGroups() {
        if (adHocGroupInEventPage != null) {
            return adHocGroupInEventPage.getSelectedGroups();
        }
        return new ArrayList<>();
    }

    /**
     * Empty string when no message page was created, which includes every case where the task page
     * took the first slot.
     */
    public String getAppMessage() {
        if (adHocAppMessagePage != null) {
            return adHocAppMessagePage.getAppMessage();
        }
        return "";
    }
}
