/*
 * Builds the tabs of an ad hoc alarm pager where users and groups share one combined page instead
 * of separate tabs, so at most two pages exist. The constructor picks the pages from the inputs
 * and permissions and stores each under its position. The PagerAdapter overrides attach, title and
 * detach those stored page views. The remaining methods read selections from, or forward media,
 * placeholder and location updates to, whichever pages were created, and missing pages give empty
 * strings or new empty lists, never null.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import ch.galvonix.insta.app.common.UserPermission;
import ch.galvonix.insta.app.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.app.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.app.data.network.model.entity.ItemTask;
import ch.galvonix.insta.app.data.network.model.entity.Location;
import ch.galvonix.insta.app.data.network.model.entity.Task;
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

public class AdHocViewPagerGroupUserAdapter extends PagerAdapter {

    /**
     * Positions map to page views, and keys start at 0 and stay contiguous, matching getCount().
     */
    private final Map<Integer, IGPageView> mPages = new HashMap<>();

    AdHocTaskPage adHocTaskPage;
    AdHocAppMessagePage adHocAppMessagePage;
    AdHocGroupUserEventPage adHocGroupUserEventPage;
    public AdHocViewPagerGroupUserAdapter(String message, List<AdHocUserResponse> users, List<AdHocGroupsResponse> groups, Task tasks,
                                          FragmentActivity activity,
                                          Map<String, String> params, int permissionActive,LinearLayout attachment) {

        Timber.d( "AdHocViewPagerGroupUserAdapter");
        int index = 0;
            // A task page with items takes the first slot; otherwise the message page does, but
            // only under AD_HOC_MESSAGE permission. With neither, the next page lands at 0.
            if (tasks != null && !tasks.getItems().isEmpty()) {
                adHocTaskPage = new AdHocTaskPage(tasks, activity, params,attachment);
                mPages.put(index++, adHocTaskPage);
            } else {
                if (CommonUtils.checkPermission(UserPermission.AD_HOC_MESSAGE, permissionActive)) {
                    adHocAppMessagePage = new AdHocAppMessagePage(message, activity);
                    mPages.put(index++, adHocAppMessagePage);
                }
            }
        if (CommonUtils.checkPermission(UserPermission.AD_HOC_USER, permissionActive)) {
            // One non-empty list is enough to build the combined page, which receives both lists,
            // possibly one null, and the same params map given to the task page. For example, with
            // no tasks, message permission and AD_HOC_USER, users empty and two groups, the
            // message page is at 0, the combined page at 1, and the count is 2.
            if ((groups != null && !groups.isEmpty()) || (users != null && !users.isEmpty())) {
                adHocGroupUserEventPage = new AdHocGroupUserEventPage(activity, users, groups, params);
                // index is not advanced because nothing is added after this page.
                mPages.put(index, adHocGroupUserEventPage);
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        container.removeView((View) object);
    }


    public String getAppMessage() {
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

    public List<AdHocGroupsResponse> getSelectedGroups() {
        // Groups and users both come from the one combined page, so both return empty lists
        // together when it was not created.
        return adHocGroupUserEventPage != null ? adHocGroupUserEventPage.getSelectedGroups() : new ArrayList<>();
    }

    public List<AdHocUserResponse> getSelectedUsers() {
        return adHocGroupUserEventPage != null ? adHocGroupUserEventPage.getSelectedUsers() : new ArrayList<>();
    }

    public List<ItemTask> getTaskSelected() {
        return adHocTaskPage != null ? adHocTaskPage.getTaskSelected() : new ArrayList<>();
    }

    @NotNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The page object is both the attached view and the returned key, and isViewFromObject's
        // identity check and the View cast in destroyItem rely on this.
        container.addView(mPages.get(position));

        return mPages.get(position);
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }

    public void setDefaultImagePlaceholder(IGRectCornerImageView placeholder) {
        // Like the other setters below, this has no effect when no task page was created.
        if (adHocTaskPage != null) {
            adHocTaskPage.setDefaultImagePlaceholder(placeholder);
        }
    }
    public void setImage(IGRectCornerImageView imageView, String bitmap) {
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
