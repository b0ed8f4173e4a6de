/*
 * Declares the alarm detail screen's presenter calls: feature and permission reads, the stored
 * episode code, sending an alarm confirmation with a security code, and a hook for when the view
 * is ready.
 */
package ch.galvonix.insta.ui.detail.alarm;

import ch.galvonix.insta.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface DetailAlarmMvpPresenter<V extends DetailAlarmMvpView> extends MvpPresenter<V> {
    Feature getFeatureVisibility();

    boolean getTouchPermissionEpisodeCode();

    String onGetEpisodeCode();

    void onSendConfirmAlarm(AlarmAction alarmAction, String securityCode);

    void onViewInitialized();
}
