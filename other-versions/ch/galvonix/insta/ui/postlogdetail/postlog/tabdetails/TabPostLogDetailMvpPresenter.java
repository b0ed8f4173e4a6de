/*
 * Declares what the post log detail tab's presenter offers: requests for episode detail, live log
 * and activator location by episode id, filtering of live log users by reaction, and menu
 * visibility. V ties it to the tab's view type.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails;

import ch.galvonix.insta.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.ui.base.MvpPresenter;

/**
 * Interface for TabPostLogDetail
 */
public interface TabPostLogDetailMvpPresenter<V extends TabPostLogDetailMvpView> extends MvpPresenter<V> {

    AlarmDetailLiveLog filterUsers(AlarmDetailLiveLog logDetail, int filterReaction);

    GroupCentricModel filterUsersForBottomSheet(GroupCentricModel logDetail, int filterReaction);

    void getLocationLog(String episodeId);

    Menu getMenuVisibility();

    void getPostLiveLog(String episodeId, int reaction, boolean updateBoolean);

    void onViewInitialized();

    void onViewPrepared(String episode);
}
