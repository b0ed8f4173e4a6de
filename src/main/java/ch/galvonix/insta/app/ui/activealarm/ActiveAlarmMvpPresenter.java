package ch.galvonix.insta.app.ui.activealarm;

import android.content.Context;

import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;

public interface ActiveAlarmMvpPresenter<V extends ActiveAlarmMvpView> extends MvpPresenter<V> {

    /**
     * orderType is 1..4, matching the fragment's sort labels. Called when the network is
     * available.
     */
    void onViewPrepared(int orderType, boolean isShowLoadingMessage);

    /**
     * Used instead of onViewPrepared when there is no network.
     */
    void onViewPreparedCache(int orderType);

    void onServiceInitialized(Context context);

    void orderBy(int orderType, List<ActiveAlarm> mActiveAlarmList);

    void saveEpisodeOnDataBaseForCache(List<ActiveAlarm> episodeEvents);

    String getEpisodeDeactivationImage();

    String getEpisodeDeactivationMessage();

}
