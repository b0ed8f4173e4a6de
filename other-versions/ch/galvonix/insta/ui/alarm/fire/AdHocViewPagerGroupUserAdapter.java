/*
 * Builds the ad hoc pages for a ViewPager when users and groups arrive as server response objects
 * and are picked on one shared page. The first slot is the task page when the checklist has items;
 * otherwise it is the message page, if the level grants message permission. A combined user and
 * group page follows when the level grants user permission and at least one of the two lists is
 * non-empty, giving at most two pages. Pages sit under consecutive indexes from 0, each built once
 * and reused by the pager. Setters and getters forward to whichever page exists and fall back to
 * empty results.
 */
package ch.galvonix.insta.ui.alarm.fire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import ch.galvonix.insta.common.UserPermission;
import ch.galvonix.insta.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.data.network.model.entity.ItemTask;
import ch.galvonix.insta.data.network.model.entity.Location;
import ch.galvonix.insta.data.network.model.entity.Task;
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

public class AdHocViewPagerGroupUserAdapter extends PagerAdapter {

    /**
     * Position to page; pageIndex advances only after a put, so keys run from 0 to size minus 1.
     */
    private final Map<Integer, IGPageView> mPages = new HashMap<>();
    AdHocTaskPage adHocTaskPage;
    AdHocAppMessagePage adHocAppMessagePage;
    AdHocGroupUserEventPage adHocGroupUserEventPage;

    public AdHocViewPagerGroupUserAdapter(
            String appMessage,
            List<AdHocUserResponse> users,
            List<AdHocGroupsResponse> groups,
            Task checkList,
            FragmentActivity activity,
            Map<String, String> extras,
            int userLevel,
            LinearLayout rlTaskList) {

        int pageIndex = 0;
        Timber.d("AdHocViewPagerGroupUserAdapter");

        // Tasks take priority: the message page is built only when there is no checklist with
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

        // Example: with user permission, an empty group list and one user still create the
        // combined page, while two empty lists skip it.
        if (CommonUtils.checkPermission(UserPermission.AD_HOC_USER, userLevel)
                && ((groups != null && !groups.isEmpty()) || (users != null && !users.isEmpty()))) {
            // Gets both lists and extras as passed in, including a null or empty list when only
            // the other one has entries.
            adHocGroupUserEventPage = new AdHocGroupUserEventPage(activity,
                    users,
                    groups,
                    extras);
            // Last possible page, so pageIndex is not advanced.
            mPages.put(pageIndex, adHocGroupUserEventPage);
        }
    }

    /**
     * Applies only to the task page; it does nothing when the message page took the first slot or
     * when neither page was built.
     */
    public void setDefaultImagePlaceholder(IGRectCornerImageView igImageView) {
        if (adHocTaskPage != null) {
            adHocTaskPage.setDefaultImagePlaceholder(igImageView);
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
        container.addView(mPages.get(position));

        return mPages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        // The view leaves the container but stays in mPages, so the same instance, with its
        // selections, is added back later.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPages.get(position).getTabName();
    }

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

    public List<AdHocUserResponse> getSelectedUsers() {
        if (adHocGroupUserEventPage != null) {
            return adHocGroupUserEventPage.getSelectedUsers();
        }
        return new ArrayList<>();
    }

    /**
     * Users and groups are both read from the same combined page.
     */
    public List<AdHocGroupsResponse> getSelectedGroups() {
        if (adHocGroupUserEventPage != null) {
            return adHocGroupUserEventPage.getSelectedGroups();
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
