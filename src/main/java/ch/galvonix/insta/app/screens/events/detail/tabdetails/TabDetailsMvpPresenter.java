package ch.galvonix.insta.app.screens.events.detail.tabdetails;

import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.app.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.app.data.network.model.entity.EventDetail;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.app.data.network.model.entity.Menu;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

/**
 * Presenter contract for the details tab. Detail loading comes in pairs, one from the API and one
 * from cache, for both events and alarms.
 */
public interface TabDetailsMvpPresenter<V extends TabDetailsMvpView> extends MvpPresenter<V> {
    void onViewInitialized(boolean calledThruPagerAdapter);

    void onGetEventDetailAPI(String eventId);

    void onGetAlarmDetailAPI(String alarmId);

    void onGetEventDetailCache(String eventId);

    void onGetAlarmDetailCache(String alarmId);

    void saveEventForCache(EventDetail eventDetail);

    void saveAlarmForCache(ActiveAlarmDetail alarmDetail);

    /**
     * page selects which chunk of the live log to load. isRefresh is passed on to the view's
     * updateLiveLogView.
     */
    void getAlarmDetailLiveLog(String alarmId,int page,boolean isRefresh);

    void getAlarmDetailLocationLog(String alarmId);

    Menu getMenuVisibility();

    /**
     * Returns a filtered AlarmDetailLiveLog narrowed by registerUserId.
     */
    AlarmDetailLiveLog filterUsers(AlarmDetailLiveLog body, int registerUserId);

    GroupCentricModel filterUsersForGroupUsersDialog(GroupCentricModel body, int registerUserId);
}
