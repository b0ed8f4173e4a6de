/*
 * Callbacks the presenter uses to push results into the post-log detail tab: the feature title,
 * the unfiltered and displayed live logs, the group-centric list, the activator location, and the
 * episode detail or a failure signal.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails;

import ch.galvonix.insta.app.data.network.model.entity.ActivatorLocation;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.app.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricListModel;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface TabPostLogDetailMvpView extends MvpView {
    void onFeatureView(String featureName);
    void saveInitialLogs(AlarmDetailLiveLog alarmDetailLiveLog);
    void updateDetailLogList(AlarmDetailLiveLog liveLog, boolean isGroupSelected);
    void updateGroupCentricLog(GroupCentricListModel groupCentricListModel);
    void updateLocationLogView(ActivatorLocation activatorLocation);
    void updateLogDetail(ActiveAlarmDetail alarm);
    void updateLogDetailError();
}
