/*
 * Navigation targets that the splash presenter can send the screen to.
 */
package ch.galvonix.insta.ui.splash;

import ch.galvonix.insta.ui.base.MvpView;

public interface SplashMvpView extends MvpView {
    void openMainActivity(boolean showEpisodeScreen);

    void openPermission();
}
