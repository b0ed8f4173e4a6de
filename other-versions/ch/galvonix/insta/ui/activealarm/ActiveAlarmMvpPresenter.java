/*
 * Operations the alarm fragment calls on its presenter: loading from network or cache with an
 * order type from 1 to 4, sorting a given list, caching alarms, and the deactivation text and
 * image used to style the adapter.
 */
package ch.galvonix.insta.ui.activealarm;

import ch.galvonix.insta.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.util.List;

public interface ActiveAlarmMvpPresenter<V extends ActiveAlarmMvpView> extends MvpPresenter<V> {

    void onViewPrepared(int orderType, boolean showProgressBar);

    void onViewPreparedCache(int orderType);

    void saveEpisodeOnDataBaseForCache(List<ActiveAlarm> activeAlarmList);

    void orderBy(int orderType, List<ActiveAlarm> activeAlarmList);

    String getEpisodeDeactivationMessage();

    String getEpisodeDeactivationImage();

}
