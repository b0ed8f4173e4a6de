/*
 * Declares the presenter contract for the alarm-response screen: confirming an alarm, initializing
 * the view and reading stored episode-code settings.
 */
package ch.galvonix.insta.ui.alarm.response;

import ch.galvonix.insta.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface ResponseAlarmMvpPresenter<V extends ResponseAlarmMvpView> extends MvpPresenter<V> {

  void onSendConfirmAlarm(AlarmAction alarmAction, String originalMessageId);

  void onViewInitialized();

  boolean getTouchPermissionEpisodeCode();

  String onGetEpisodeCode();
}
