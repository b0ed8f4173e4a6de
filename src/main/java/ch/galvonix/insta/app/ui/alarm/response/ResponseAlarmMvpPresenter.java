/*
 * Presenter contract for the response dialog: start-up, sending an action together with the
 * episode id the dialog passes, biometric permission and the stored episode code.
 */
package ch.galvonix.insta.app.ui.alarm.response;

import ch.galvonix.insta.app.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface ResponseAlarmMvpPresenter<V extends ResponseAlarmMvpView> extends MvpPresenter<V> {
    void onViewInitialized();

    void onSendConfirmAlarm(AlarmAction alarmAction, String pinCode);

    boolean getTouchPermissionEpisodeCode();

    String onGetEpisodeCode();
}
