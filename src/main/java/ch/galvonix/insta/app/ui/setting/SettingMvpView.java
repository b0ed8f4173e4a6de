/*
 * Callbacks the settings presenter uses to drive its screen: opening sub-screens, setting switch
 * states, and receiving loaded UserSetting data. SettingPresenter calls updateUserSetting and then
 * updateUserSettingSuccess after each successful load.
 */
package ch.galvonix.insta.app.ui.setting;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface SettingMvpView extends MvpView {

  void openArmDisarmGroup();

  void openArmDisarmUser();

  void openEnhanceSecurity(boolean isOpenEC);

  void openEnhanceSecurityCheckAlert();

  void openFontSizeController();

  void openTimeframe();

  void setPositionService(boolean isSWCheck);

  void setRespectDeviceSettings(boolean isSWCheck);

  void setStatusMuteSound(boolean isSWCheck);

  void updateUserSetting(UserSetting userSetting);

  void updateUserSettingSuccess(UserSetting userSetting, DataManager dataManager);

}
