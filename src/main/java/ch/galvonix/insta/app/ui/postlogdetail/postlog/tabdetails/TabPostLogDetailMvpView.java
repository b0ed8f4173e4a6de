package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails;

import ch.galvonix.insta.app.data.network.model.entity.ActivatorLocation;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.app.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricListModel;
import ch.galvonix.insta.app.ui.base.MvpView;

/**
 * Callbacks the presenter makes on the ui scheduler when a request succeeds or fails.
 */
public interface TabPostLogDetailMvpView extends MvpView {
    void onFeatureView(String title);
    /**
     * Receives the unfiltered live log, and only when a reaction filter is active.
     */
    void saveInitialLogs(AlarmDetailLiveLog initialAlarmDetailLiveLog);
    void updateDetailLogList(AlarmDetailLiveLog liveLog, boolean isRefresh);
    void updateGroupCentricLog(GroupCentricListModel groupCentricListModel);
    void updateLocationLogView(ActivatorLocation locationList);
    void updateLogDetail(ActiveAlarmDetail model);
    void updateLogDetailError();
}
