/*
 * Operations the settings screen's presenter offers its view: loading settings from the server or
 * from the stored copy, sending changed flags, comparing candidate values with stored ones, font
 * scale access and pin code checking.
 */
package ch.galvonix.insta.app.ui.setting;

import android.content.Context;

import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface SettingMvpPresenter<V extends SettingMvpView> extends MvpPresenter<V> {

  void changeAppSetting(Context context, UserSetting userSetting);

  boolean checkConfigChanged(boolean isMute, int timeOutMute, boolean isRespectDevice, boolean is_must_be_online);

  @Override
  float getFontScale();

  String getURL();

  UserSetting getUserSetting();

  void onViewPrepared(Context context, boolean showLoading);

  void onViewPreparedCache();

  void setFontScale(float scale);

  @Override
  boolean verifyPinCode(String enhancePinCode);

}
