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
    void onViewInitialized(boolean isActivator);

    void onGetEventDetailAPI(String eventId);

    void onGetAlarmDetailAPI(String episodeId);

    void onGetEventDetailCache(String eventId);

    void onGetAlarmDetailCache(String episodeId);

    void saveEventForCache(EventDetail eventDetail);

    void saveAlarmForCache(ActiveAlarmDetail episodeDetail);

    /**
     * A userState other than -1 shows only the users with that reaction. isActivator is passed on
     * to the view's updateLiveLogView.
     */
    void getAlarmDetailLiveLog(String episodeId,int userState,boolean isActivator);

    void getAlarmDetailLocationLog(String episodeId);

    Menu getMenuVisibility();

    /**
     * Returns a filtered AlarmDetailLiveLog narrowed to the users whose reaction is userAction.
     */
    AlarmDetailLiveLog filterUsers(AlarmDetailLiveLog response, int userAction);

    GroupCentricModel filterUsersForGroupUsersDialog(GroupCentricModel groupCentricModel, int userAction);
}
