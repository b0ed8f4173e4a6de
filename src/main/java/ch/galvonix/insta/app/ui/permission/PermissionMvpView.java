/*
 * Navigation and loading callbacks the permission presenter drives on its screen.
 */
package ch.galvonix.insta.app.ui.permission;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface PermissionMvpView extends MvpView {
    void openWelcomeActivity();

    void openMainActivity(boolean isShowEpisodeScreen);

    void openAppSettings();

    void openEnhanceSecurity();

    void getEpisodes();
}
