/*
 * Declares what the detail tab's view can ask of its presenter: event and alarm detail requests in
 * API and cache variants, saving details for cache, fetching live and location logs, and filtering
 * users in log data.
 */
package ch.galvonix.insta.ui.detail.tabdetails;

import ch.galvonix.insta.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.data.network.model.entity.EventDetail;
import ch.galvonix.insta.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.ui.base.MvpPresenter;

/**
 * The generic bound ties each presenter to a TabDetailsMvpView, so the presenter's view type is
 * fixed by whoever binds it.
 */
public interface TabDetailsMvpPresenter <V extends TabDetailsMvpView> extends MvpPresenter<V> {

    void onViewInitialized(boolean showPB);

    void getAlarmDetailLiveLog(String alarmId, int pageNumber, boolean isClearData);

    void getAlarmDetailLocationLog(String alarmId);

    void onGetEventDetailAPI(String eventId);

    void onGetEventDetailCache(String eventId);

    void onGetAlarmDetailAPI(String eventId);

    void onGetAlarmDetailCache(String eventId);

    void saveAlarmForCache(ActiveAlarmDetail eventDetail);

    void saveEventForCache(EventDetail eventDetail);

    /**
     * Returns a log object instead of pushing to the view, so the caller decides what to do with
     * the result.
     */
    AlarmDetailLiveLog filterUsers(AlarmDetailLiveLog alarmDetailLog, int from);

    GroupCentricModel filterUsersForBottomSheet(GroupCentricModel model, int from);

    Menu getMenuVisibility();
}
