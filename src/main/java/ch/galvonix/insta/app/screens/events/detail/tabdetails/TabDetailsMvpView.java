package ch.galvonix.insta.app.screens.events.detail.tabdetails;

import ch.galvonix.insta.app.data.network.model.entity.ActivatorLocation;
import ch.galvonix.insta.app.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.app.data.network.model.entity.EventDetail;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricListModel;
import ch.galvonix.insta.app.ui.base.MvpView;

/**
 * View callbacks the details-tab presenter drives.
 */
public interface TabDetailsMvpView extends MvpView {
    void onFeatureView(String title);

    void updateInstructions(EventDetail eventDetail);

    void updateDetailViewAPI(EventDetail eventDetail);
    /**
     * Called when loading event details fails.
     */
    void updateDetailError();

    /**
     * The first overload takes the whole event detail. The second takes the live log plus
     * whether the current user is the activator.
     */
    void updateLiveLogView(EventDetail eventDetail);

    void updateLiveLogView(AlarmDetailLiveLog liveLog,boolean isActivator);

    void updateLocationLogView(ActivatorLocation activatorLocation);
    void saveInitialLogs(AlarmDetailLiveLog liveLog);
    void updateGroupCentricLog(GroupCentricListModel groupCentricListModel);
}
