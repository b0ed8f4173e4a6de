/*
 * Lists the callbacks a presenter uses to push results into the detail tab: event details, errors,
 * instructions, feature names, live and location logs and group data.
 */
package ch.galvonix.insta.ui.detail.tabdetails;

import ch.galvonix.insta.data.network.model.entity.ActivatorLocation;
import ch.galvonix.insta.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.data.network.model.entity.EventDetail;
import ch.galvonix.insta.data.network.model.entity.GroupCentricListModel;
import ch.galvonix.insta.ui.base.MvpView;

public interface TabDetailsMvpView extends MvpView {


    void updateDetailViewAPI(EventDetail detail);

    void updateDetailError();

    void onFeatureView(String featueNames);

    void updateInstructions(EventDetail detail);

    void saveInitialLogs(AlarmDetailLiveLog log);

    /**
     * Overloaded: one form takes a log and a clear flag, the other takes an EventDetail.
     */
    void updateLiveLogView(AlarmDetailLiveLog log, boolean isClear);

    void updateLiveLogView(EventDetail detail);

    void updateLocationLogView(ActivatorLocation log);

    void updateGroupCentricLog(GroupCentricListModel model);
}
