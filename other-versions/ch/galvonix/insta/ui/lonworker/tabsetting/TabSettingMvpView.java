/*
 * Callbacks the presenter uses to push results to the settings tab: the sensor list with its
 * template id, whether the start-test action is enabled, and refreshed settings.
 */
package ch.galvonix.insta.ui.lonworker.tabsetting;

import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface TabSettingMvpView extends MvpView {
    void updateSettingSensor(int templateId, List<LWTemplateItemModel> items);
    void enableStartTest(boolean isEnabled);
    void updateSettingSuccess(UserSetting setting);

}
