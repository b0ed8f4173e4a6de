/*
 * Lists what the sensor-warning screen asks its presenter for: the stored episode activation, the
 * find-me check, sending a sensor action, and whether sensor testing is required.
 */
package ch.galvonix.insta.ui.sensorwarning;

import android.content.Context;

import ch.galvonix.insta.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface SensorWarningMvpPresenter<V extends SensorWarningMvpView> extends MvpPresenter<V> {

    EpisodePostActivation getEpisodePostActivation();

    boolean hasFindMe(Context context);

    void sendLoneWorkerInfo(int countHeartBeat, LWSensorActionRequest lwSensorActionRequest);

    boolean checkTestRequired(int actionType);
}
