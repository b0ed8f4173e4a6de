/*
 * Declares what the settings tab's presenter offers its view: sending a changed app setting,
 * reloading the user setting, reading the cached setting and location provider, turning a
 * sensitivity value into a label, and preparing the sensor test list.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.AppSettingRequest;
import ch.galvonix.insta.app.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface TabSettingMvpPresenter<V extends TabSettingMvpView> extends MvpPresenter<V> {

    DataManager getDataManager();
    void changeUserSetting(AppSettingRequest request);
    LocationProvider getLocationProvider();
    String getSensitivityDescription(double sensitivity);
    void getUserInfo(boolean showLoading);
    UserSetting getUserSetting();
    void initSensorTest();
}
