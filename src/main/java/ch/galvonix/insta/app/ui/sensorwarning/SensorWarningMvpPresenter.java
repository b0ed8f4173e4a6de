/*
 * Declares what the sensor warning screen needs from its presenter. That covers reads of the
 * user's template settings (pre-alarm test stop, emergency call, find-me), the pending find-me and
 * pre-alarm waiting flags, sending a lone-worker sensor action, and handling sensor movement for a
 * template item.
 */
package ch.galvonix.insta.app.ui.sensorwarning;

import android.app.Activity;

import ch.galvonix.insta.app.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.app.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface SensorWarningMvpPresenter<V extends SensorWarningMvpView> extends MvpPresenter<V> {
    boolean checkTestRequired(int testingCount);

    Boolean isEmergencyCallEnabled();

    String getEmergencyCallPhoneNumber();

    boolean hasFindMe();

    String findMeSound();

    void setPendingFindMe();

    boolean getPendingFindMe();

    EpisodePostActivation getEpisodePostActivation();

    void setIsWaitingForPrealarm(Boolean isWaitingForPrealarm);

    void sendLoneWorkerInfo(LWSensorActionRequest request);

    void sensorMovement(Activity activity, LWTemplateItemModel itemModel, String vehicle, String destination);
}
