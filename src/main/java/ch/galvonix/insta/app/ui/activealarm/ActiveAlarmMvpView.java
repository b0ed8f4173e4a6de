/*
 * Callbacks the presenter uses to push alarms, selection and readiness to the screen; extending
 * OnRefreshListener makes every implementation handle swipe refreshes too.
 */
package ch.galvonix.insta.app.ui.activealarm;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface ActiveAlarmMvpView extends MvpView, SwipeRefreshLayout.OnRefreshListener {
    void showDetailAlarm(int position, ActiveAlarm activeAlarm);

    void updateActiveAlarmList(List<ActiveAlarm> mActiveAlarmList);

    void viewPrepared();

    void requestSystemAlertPermission();

}
