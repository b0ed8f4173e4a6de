/*
 * Navigation and loading actions that the permission presenter triggers on its screen.
 */
package ch.galvonix.insta.ui.permission;

import ch.galvonix.insta.ui.base.MvpView;

public interface PermissionMvpView extends MvpView {

    void openWelcomeActivity();

    void openAppSettings();

    void openEnhanceSecurity();

    void openMainActivity(boolean isEpisodesScreen);

    void getEpisodes();

}
