/*
 * Operations the post-log detail tab asks of its presenter: loading an episode's detail, live log
 * and location log by episode id, filtering log users by reaction, and reading menu visibility.
 * Results go back through the bound view type T.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails;

import ch.galvonix.insta.app.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.app.data.network.model.entity.Menu;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface TabPostLogDetailMvpPresenter<T extends TabPostLogDetailMvpView> extends MvpPresenter<T> {
    AlarmDetailLiveLog filterUsers(AlarmDetailLiveLog originalLiveLog, int filterReaction);
    GroupCentricModel filterUsersForGroupUsersDialog(GroupCentricModel originalLiveLog, int filterReaction);
    void getLocationLog(String episodeId);
    Menu getMenuVisibility();
    void getPostLiveLog(String episodeId, int filterReaction, boolean isRefresh);
    void onViewInitialized();
    void onViewPrepared(String episodeId);
}
