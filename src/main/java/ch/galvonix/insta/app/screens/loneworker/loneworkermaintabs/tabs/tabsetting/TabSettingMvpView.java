/*
 * Callbacks the settings tab presenter drives: the sensor test list for a template, whether a test
 * may start, and the freshly loaded user setting after a reload.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting;

import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface TabSettingMvpView extends MvpView {
    void updateSettingSensor(int templateId, List<LWTemplateItemModel> items);
    void enableStartTest(boolean isServiceRunning);
    void updateSettingSuccess(UserSetting setting);
}
