/*
 * Declares what the alarm detail screen asks of its presenter: sending an alarm confirmation,
 * initial setup, and reading feature visibility, the episode code permission and the stored
 * episode code.
 */
package ch.galvonix.insta.app.screens.events.detail.alarm;

import ch.galvonix.insta.app.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface DetailAlarmMvpPresenter<V extends DetailAlarmMvpView> extends MvpPresenter<V> {


    /**
     * episodeId is sent together with the alarm in the confirmation request.
     */
    void onSendConfirmAlarm(AlarmAction alarmAction, String episodeId);

    void onViewInitialized();

    Feature getFeatureVisibility();

    boolean getTouchPermissionEpisodeCode();

    String onGetEpisodeCode();

}
