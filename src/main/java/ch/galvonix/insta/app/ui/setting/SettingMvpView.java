package ch.galvonix.insta.app.ui.setting;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.base.MvpView;

/**
 * These are the calls the settings presenter makes back into its screen.
 */
public interface SettingMvpView extends MvpView {

  void openArmDisarmGroup();

  void openArmDisarmUser();

  void openEnhanceSecurity(boolean isReadOnly);

  void openEnhanceSecurityCheckAlert();

  void openFontSizeController();

  void openTimeframe();

  void setPositionService(boolean isService);

  void setRespectDeviceSettings(boolean isTrue);

  void setStatusMuteSound(boolean isMute);

  void updateUserSetting(UserSetting settings);

  /**
   * This is called right after updateUserSetting with the same refreshed setting, plus the data
   * manager.
   */
  void updateUserSettingSuccess(UserSetting settings, DataManager mDataManager);

}
