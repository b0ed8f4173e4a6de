/*
 * Callbacks the presenter uses to return the alarm list and selection to the screen. The interface
 * also extends the swipe layout's refresh listener, so every implementation must provide
 * onRefresh.
 */
package ch.galvonix.insta.ui.activealarm;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.galvonix.insta.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface ActiveAlarmMvpView extends MvpView, SwipeRefreshLayout.OnRefreshListener {

    void viewPrepared();

    void updateActiveAlarmList(List<ActiveAlarm> activeAlarmList);

    void showDetailAlarm(int position, ActiveAlarm object);
}
