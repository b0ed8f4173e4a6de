/*
 * Declares what the settings tab's view can ask of its presenter: reading the stored user settings
 * and location provider, loading and changing settings on the server, building the sensor test
 * list, and wording a sensitivity value.
 */
package ch.galvonix.insta.ui.lonworker.tabsetting;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.AppSettingRequest;
import ch.galvonix.insta.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface TabSettingMvpPresenter<V extends TabSettingMvpView> extends MvpPresenter<V> {

    DataManager getDataManager();

    String getSensitivityDescription(double value);

    void getUserInfo(boolean isShowLoading);

    UserSetting getUserSetting();

    void initSensorTest();

    void changeUserSetting(AppSettingRequest request);

    LocationProvider getLocationProvider();
}
