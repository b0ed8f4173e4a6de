/*
 * Callbacks the presenter calls on the post log detail tab to deliver episode detail, live log,
 * group centric and location data. It also reports a detail error and supplies the localized text
 * shown through onFeatureView.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails;

import ch.galvonix.insta.data.network.model.entity.ActivatorLocation;
import ch.galvonix.insta.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.data.network.model.entity.GroupCentricListModel;
import ch.galvonix.insta.ui.base.MvpView;

/**
 * Interface for TabPostLogDetail
 */
public interface TabPostLogDetailMvpView extends MvpView {

    void onFeatureView(String str);

    void saveInitialLogs(AlarmDetailLiveLog alarmDetailLiveLog);

    void updateDetailLogList(AlarmDetailLiveLog alarmDetailLiveLog, boolean updateBoolean);

    void updateGroupCentricLog(GroupCentricListModel groupCentricModel);

    void updateLocationLogView(ActivatorLocation activatorLocation);

    void updateLogDetail(ActiveAlarmDetail activeAlarmDetail);

    void updateLogDetailError();
}
