/*
 * Contract the active-alarm fragment calls to load, sort and cache alarms and to read styling for
 * its adapter.
 */
package ch.galvonix.insta.app.ui.activealarm;

import android.content.Context;

import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;

public interface ActiveAlarmMvpPresenter<V extends ActiveAlarmMvpView> extends MvpPresenter<V> {

    /**
     * sortPosition is 1..4, matching the fragment's sort labels. Called when the network is
     * available.
     */
    void onViewPrepared(int sortPosition, boolean showProgress);

    /**
     * Offline counterpart of onViewPrepared, with the same 1..4 sort position and no progress
     * flag.
     */
    void onViewPreparedCache(int sortPosition);

    void onServiceInitialized(Context context);

    /**
     * The fragment passes its current list together with the chosen position.
     */
    void orderBy(int sortPosition, List<ActiveAlarm> activeAlarms);

    void saveEpisodeOnDataBaseForCache(List<ActiveAlarm> listItem);

    String getEpisodeDeactivationImage();

    String getEpisodeDeactivationMessage();

}
